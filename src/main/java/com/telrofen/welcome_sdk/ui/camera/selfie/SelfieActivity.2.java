package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.lang.reflect.Method;

/**
 * Selfie capture screen built on CameraActivity; the view is inflated from the circle-camera
 * layout binding.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static final int nameKey;
    private static int[] keyWords;
    private static int cipherCounterMirror;
    private static int cipherCounter;
    private static int callCounterMirror;
    private static int callCounter;
    private int cameraId;
    /**
     * Null until setContentView() runs, so nothing may read it before that call.
     */
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private boolean duplicateParentStateEnabled = false;

    // Decrypts pairs of encoded words with the 16-round key schedule into a string of the given length.
    private static void decryptWords(int[] encoded, int length, Object[] out) {
        try {
            int flowInit = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars. For example, 4 ints give 8 chars, and a length of
            // 7 keeps the first 7.
            char[] output = new char[encoded.length * 2];
            int[] keys = SelfieActivity.keyWords;
            Throwable error;
            decode: {
                if (keys != null) {
                    int flow = cipherCounter + 15;
                    cipherCounterMirror = flow % 128;
                    int count;
                    int[] transformed;
                    // Both branches allocate the same array, so the parity of flow changes nothing
                    // here.
                    if (flow % 2 != 0) {
                        count = keys.length;
                        transformed = new int[count];
                    } else {
                        count = keys.length;
                        transformed = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int word = keys[k];
                        int value;
                        try {
                            Object[] args = {word};
                            // The reflected method is looked up once and cached under a fixed key,
                            // so later calls skip loading and name decoding.
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.getCapsMode("", 0, 0)
                                        + 53942), 750 - ExpandableListView.getPackedPositionChild(0L),
                                        65 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte mask = (byte) (nameKey & 0x2f);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(mask, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            // Invoked with a null receiver, so the target must be static and
                            // return an int.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                // The schedule takes its length from keys. The rounds read indexes 0 to 15 and the
                // final step reads 16 and 17, so at least 18 words are needed.
                int count = keys.length;
                int[] schedule = new int[count];
                int[] source = SelfieActivity.keyWords;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] expanded = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int flow = cipherCounter + 117;
                        cipherCounterMirror = flow % 128;
                        if (flow % 2 != 0) {
                            int word = source[index];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char typeChar = (char) (53943
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    int typeIndex = 751 - TextUtils.getOffsetAfter("", 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) LayoutInfo.loadClass(typeChar, typeIndex,
                                            64
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte mask = (byte) (nameKey & 0x2f);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString(mask, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            expanded[index] = value;
                        } else {
                            int word = source[index];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (53942
                                            - ExpandableListView.getPackedPositionGroup(0L)),
                                            750 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte mask = (byte) (nameKey & 0x2f);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString(mask, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            expanded[index] = value;
                            index++;
                        }
                    }
                    source = expanded;
                }
                // Copies count words from the expanded source, so source must be at least as long
                // as keys.
                System.arraycopy(source, 0, schedule, 0, count);
                // Nothing in this method advances state.index. The loop ends only through the
                // index check, so progress depends on the call made after each block.
                state.index = 0;
                rounds: while (true) {
                    // Reads encoded[index + 1], so encoded must have an even length.
                    if (state.index < encoded.length) {
                        // Splits each int into high and low 16-bit chars and rejoins them. For
                        // example, 0x00410042 gives 0x0041 and 0x0042, and left becomes 0x00410042
                        // again.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The schedule array is shared by every block. Keep this call paired with
                        // the one after the rounds so each block sees the same key order.
                        BlockCipherState.reverseKeys(schedule);
                        int round = 0;
                        // Sixteen rounds use schedule[0] to schedule[15]. Words 16 and 17 are
                        // applied only after the loop.
                        while (round < 16) {
                            int flow = cipherCounter + 91;
                            cipherCounterMirror = flow % 128;
                            int branch = flow % 2;
                            // The round key is mixed into left before the round function, so the
                            // order of these two lines matters.
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(1128742273);
                                if (method == null) {
                                    char typeChar = (char) (51699 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) LayoutInfo.loadClass(typeChar,
                                            2898 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 13, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            // Feistel step: left takes the old right, and right takes the round
                            // result.
                            state.left = state.right;
                            state.right = value;
                            round++;
                            int nextFlow = cipherCounter + 13;
                            cipherCounterMirror = nextFlow % 128;
                            int nextBranch = nextFlow % 2;
                        }
                        // Undoes the swap from the last round before the two final key words are
                        // applied.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // An unsigned shift is used here. The char cast keeps only the low 16
                        // bits, so a signed shift would give the same chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(schedule);
                        // The block at int index i fills chars 2i to 2i+3. This matches the sizing
                        // of output.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-446471101);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) LayoutInfo.loadClass((char) ((packedPositionForChild < 0L
                                        ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        3147 - View.getDefaultSize(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 31);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString((byte) 14, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the index check for the next pair of ints.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // length must not exceed encoded.length * 2, or the String constructor throws.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective calls wrap the target's exception, so the cause is thrown when present to
            // expose the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getDefaultCameraId() {
        int flowInit = 2 % 2;
        int flow = callCounter + 73;
        int mirror = callCounterMirror = flow % 128;
        int branch = flow % 2;
        int cameraId = this.cameraId;
        int nextFlow = mirror + 3;
        callCounter = nextFlow % 128;
        int nextBranch = nextFlow % 2;
        return cameraId;
    }

    @Override
    public void setContentView() {
        int flowInit = 2 % 2;
        int i = callCounter + 69;
        callCounterMirror = i % 128;
        int i2 = i % 2;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int i3 = callCounter + 59;
        callCounterMirror = i3 % 128;
        int i4 = i3 % 2;
    }
}
