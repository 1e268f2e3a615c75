/*
 * Fits the camera preview to the full width of this view. layoutCameraPreview swaps the preview
 * size for portrait rotations, scales the height to keep the aspect ratio, and centres the child
 * vertically. It then notifies the layout listeners and the camera-size listener, and derives the
 * crop offsets and scale from CropUtils. Its debug-log templates come from decodeString, which
 * maps a character table through a method cached in LayoutInfo.methodCache, undoes a pair-wise
 * grid substitution and applies an XOR mask. buildDecodedName rebuilds the looked-up member names
 * from encodedBytes as running sums.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import io.reactivex.Scheduler;

import java.lang.reflect.Method;
import java.util.Iterator;

import timber.log.Timber;

public class FixedWidthCameraPreview extends CameraPreview {
    private static int decodeStateIndex;
    private static int decodeStateStep;
    private static int layoutStateIndex;
    private static int layoutStateStep;
    /**
     * Substitution grid read row by row. The static initializer leaves it empty, which makes
     * decodeString return at once.
     */
    private static char[] charTable;
    /**
     * Passed through the same cached mapping method as the table to yield the grid's side length.
     */
    private static char fallbackChar;
    private static byte[] encodedBytes;
    private static int decodeKey;

    static {
        // initialize runs before the assignments below, so encodedBytes and decodeKey are set
        // before the counters and charTable.
        FixedWidthCameraPreview.initialize();
        FixedWidthCameraPreview.decodeStateIndex = 0;
        FixedWidthCameraPreview.decodeStateStep = 1;
        FixedWidthCameraPreview.layoutStateIndex = 0;
        FixedWidthCameraPreview.layoutStateStep = 1;
        FixedWidthCameraPreview.fallbackChar = '\uf35e';
        FixedWidthCameraPreview.charTable = new char[]{};
    }

    /**
     * All thirteen arguments go unchanged to CameraPreview; this class adds only the width-fitted
     * layout and the decoding helpers.
     */
    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler scheduler, int width, int height, int targetWidth, int targetHeight, int orientation, boolean mirrored, int frameWidth, int frameHeight, boolean continuous) {
        super(view, presenter, camera, scheduler, width, height, targetWidth, targetHeight, orientation, mirrored, frameWidth, frameHeight, continuous);
    }

    @Override
    protected void layoutCameraPreview(int viewWidth, int viewHeight) {
        // layoutStateStep stays at 1 because nothing in this class writes it, so the sums in this
        // method are fixed (38, 94, 56, 118). layoutStateIndex only records them.
        int step = FixedWidthCameraPreview.layoutStateStep + 37;
        FixedWidthCameraPreview.layoutStateIndex = step % 128;
        // With no child view the whole layout is skipped, so no listener fires and the crop fields
        // keep their previous values.
        if(this.getChildCount() > 0) {
            byte sizeKey = (byte) (TextUtils.indexOf("", '0') + 53);
            int sizeLength = (android.os.Process.myPid() >> 22) + 38;
            Object[] sizeMessage = new Object[1];
            // Fills sizeMessage[0] with the template Timber formats. With the empty charTable it
            // is an empty string, so the debug line carries no text.
            FixedWidthCameraPreview.decodeString("", sizeKey, sizeLength, sizeMessage);
            Timber.d(((String) sizeMessage[0]).intern(), Integer.valueOf(viewWidth), Integer.valueOf(viewHeight));
            int width = this.previewSize.width;
            int height = this.previewSize.height;
            // The swap makes width the dimension that lies along the view's horizontal axis: a
            // 1280x720 preview becomes 720x1280 in portrait.
            if(CameraPreviewUtils.isPortraitRotation(this.displayRotation)) {
                width = this.previewSize.height;
                height = this.previewSize.width;
            }

            this.previewWidth = width;
            this.previewHeight = height;
            // Scales the rotated preview so its width equals the view width while keeping the
            // aspect ratio. For example, 720x1280 in a 1080-wide view gives 1280*1080/720 = 1920.
            // Integer division truncates, and width must be non-zero.
            int scaledHeight = height * viewWidth / width;
            byte scaleKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 85);
            int scaleLength = 64 - Drawable.resolveOpacity(0, 0);
            Object[] scaleMessage = new Object[1];
            FixedWidthCameraPreview.decodeString("", scaleKey, scaleLength, scaleMessage);
            Object[] scaleArgs = new Object[]{Integer.valueOf(viewWidth), Integer.valueOf(scaledHeight), Float.valueOf((float) viewWidth / scaledHeight)};
            Timber.d(((String) scaleMessage[0]).intern(), scaleArgs);
            // Centres the preview vertically. In a 1600-high view with scaledHeight 1920, top is
            // -160 and bottom is 1760, so a taller preview overflows the view equally above and
            // below.
            int top = (viewHeight - scaledHeight) / 2;
            int bottom = (scaledHeight + viewHeight) / 2;
            byte boundsKey = (byte) (40 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int boundsLength = 62 - TextUtils.getOffsetBefore("", 0);
            Object[] boundsMessage = new Object[1];
            FixedWidthCameraPreview.decodeString("", boundsKey, boundsLength, boundsMessage);
            Object[] boundsArgs = new Object[]{Integer.valueOf(0), Integer.valueOf(top), Integer.valueOf(viewWidth), Integer.valueOf(bottom)};
            Timber.d(((String) boundsMessage[0]).intern(), boundsArgs);
            // The child always spans the full view width; only its vertical bounds depend on the
            // aspect ratio.
            this.previewView.layout(0, top, viewWidth, bottom);
            // Each listener gets the view size and the rotated preview size; a null list skips
            // notification.
            if(this.layoutListeners != null) {
                int listenerStep = FixedWidthCameraPreview.layoutStateStep + 93;
                FixedWidthCameraPreview.layoutStateIndex = listenerStep % 128;
                Iterator<CameraPreview.OnLayoutCameraPreviewListener> iterator = this.layoutListeners.iterator();
                while(iterator.hasNext()) {
                    int loopStep = FixedWidthCameraPreview.layoutStateStep + 55;
                    FixedWidthCameraPreview.layoutStateIndex = loopStep % 128;
                    // With loopStep fixed at 56, which is even, the plain call below is the path
                    // that runs for each listener.
                    if(loopStep % 2 != 0) {
                        iterator.next().layoutCameraPreview(viewWidth, viewHeight, width, height);
                        int trap = 46 / 0;
                    }
                    else {
                        iterator.next().layoutCameraPreview(viewWidth, viewHeight, width, height);
                    }
                }
            }

            // Gets both the raw preview size and the rotated one, with WIDTH as the fitted
            // dimension and the current crop mode.
            this.cameraSizeListener.onCameraSizeParamsChanged(this.previewSize.width, this.previewSize.height, width, height, CropUtils.CropDimension.WIDTH, this.cropMode);
            Point cropSize = CropUtils.getCropSize(width, height, viewWidth, viewHeight, CropUtils.CropDimension.WIDTH);
            // Offsets are half the overflow of the crop beyond the view. If CropUtils returns
            // 1080x1920 for a 1080x1600 view, cropOffsetX is 0 and cropOffsetY is 160.
            this.cropOffsetX = (cropSize.x - viewWidth) / 2.0F;
            this.cropOffsetY = (cropSize.y - viewHeight) / 2.0F;
            // The ratio of crop height to rotated preview height: 1920 over 1280 gives 1.5.
            this.previewScale = (float) cropSize.y / height;
            // Called after the crop offsets and scale are updated, with the crop size and the
            // rotated preview size.
            this.previewLayoutListener.onPreviewLayoutChanged(cropSize.x, cropSize.y, width, height);
            int endStep = FixedWidthCameraPreview.layoutStateStep + 117;
            FixedWidthCameraPreview.layoutStateIndex = endStep % 128;
        }
    }

    // Decodes an encoded string by pair substitution through a reflectively mapped table, then an XOR mask.
    private static void decodeString(String encoded, byte offset, int length, Object[] result) {
        // The table is emptied: nothing to decode.
        if (charTable.length == 0) {
            // Callers read result[0] and intern it, so it must be non-null even on this early
            // path.
            result[0] = "";
            return;
        }
        try {
            Object source;
            // A null input is carried through as a null array. That avoids a NullPointerException
            // only when length is 0, because the tail and pair steps index chars.
            if(encoded != null) {
                int step = FixedWidthCameraPreview.decodeStateStep + 31;
                FixedWidthCameraPreview.decodeStateIndex = step % 128;
                if(step % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }

                source = encoded.toCharArray();
            }
            else {
                source = encoded;
            }

            char[] chars = (char[]) source;
            // Holds the pair position and the row and column fields read below. The helper calls
            // receive it, and those row and column fields are not assigned in this method itself.
            CipherState state = new CipherState();
            char[] table = FixedWidthCameraPreview.charTable;
            Throwable error;
            // Any failure inside this block breaks out with error set and reaches the unwrapping
            // code after it; success returns from inside the block.
            decode: {
                if(table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int step = FixedWidthCameraPreview.decodeStateStep + 97;
                    FixedWidthCameraPreview.decodeStateIndex = step % 128;
                    // Each table char is replaced by what the cached method returns for its code,
                    // building a fresh mapped array; charTable itself is not modified.
                    for(int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // Looked up by a fixed key in the shared LayoutInfo.methodCache;
                            // reflection runs only on a miss and the found Method is stored for
                            // later calls.
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if(method == null) {
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31626);
                                int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 686;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                // The sign expression is 0 because PointF.length(0, 0) is 0, so 65
                                // is passed as the third argument.
                                Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        65 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte nameLength = (byte) FixedWidthCameraPreview.encodedBytes.length;
                                Object[] name = new Object[1];
                                FixedWidthCameraPreview.buildDecodedName(zero, (byte) zero, nameLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }

                            // Invoked with a null receiver, so the target must be static; its
                            // Character result is unboxed.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable failure) {
                            error = failure;
                            break decode;
                        }

                        mapped[index] = mappedChar;
                    }

                    table = mapped;
                }

                // The mapped fallbackChar becomes gridSize, used below as both the row stride and
                // the column modulus.
                char tableKey = FixedWidthCameraPreview.fallbackChar;
                char gridSize;
                try {
                    Object[] args = {(int) tableKey};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if(method == null) {
                        // This uses the same cache key as the table loop, so whichever lookup
                        // misses first fills the cache for both.
                        Class owner = (Class) LayoutInfo.loadClass((char) (31626
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                685 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 66);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) FixedWidthCameraPreview.encodedBytes.length;
                        Object[] name = new Object[1];
                        FixedWidthCameraPreview.buildDecodedName(zero, (byte) zero, nameLength, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }

                    gridSize = (Character) ((Method) method).invoke(null, args);
                }
                catch(Throwable failure) {
                    error = failure;
                    break decode;
                }

                // Sized by the length argument rather than by the input, so length must not exceed
                // chars.length.
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves a last char with no partner, and it is only shifted back by
                // offset. For length 5, pairs sit at 0-1 and 2-3, and index 4 is handled here.
                if(length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (chars[pairLength] - offset);
                }
                else {
                    pairLength = length;
                }

                if(pairLength > 1) {
                    state.position = 0;
                    while(state.position < pairLength) {
                        int step = FixedWidthCameraPreview.decodeStateStep + 103;
                        FixedWidthCameraPreview.decodeStateIndex = step % 128;
                        state.firstChar = chars[state.position];
                        state.secondChar = chars[state.position + 1];
                        // A pair of identical chars is not substituted; both are only shifted back
                        // by offset, like the tail.
                        if(state.firstChar == state.secondChar) {
                            int sameStep = FixedWidthCameraPreview.decodeStateStep + 31;
                            FixedWidthCameraPreview.decodeStateIndex = sameStep % 128;
                            decoded[state.position] = (char) (state.firstChar - offset);
                            decoded[state.position + 1] = (char) (state.secondChar - offset);
                        }
                        else {
                            int lookupColumn;
                            try {
                                // Thirteen arguments alternate two state references with one
                                // gridSize, in the same order as the getMethod parameter list;
                                // changing one requires changing the other.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if(method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                            + 51651), TextUtils.lastIndexOf("", '0', 0, 0) + 2898,
                                            28 - ImageFormat.getBitsPerPixel(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    FixedWidthCameraPreview.buildDecodedName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }

                                lookupColumn = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch(Throwable failure) {
                                error = failure;
                                break decode;
                            }

                            // Comparing the result with the second column picks one of three
                            // cases. If they are equal, a second helper supplies the first index;
                            // if both chars share a row, both columns shift left with wrap;
                            // otherwise the columns are swapped.
                            if(lookupColumn == state.secondColumn) {
                                int decodedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if(method == null) {
                                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int classOffset = TextUtils.getCapsMode("", 0, 0) + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        FixedWidthCameraPreview.buildDecodedName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }

                                    decodedIndex = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch(Throwable failure) {
                                    error = failure;
                                    break decode;
                                }

                                // The second char is read directly from its row and column: row 2,
                                // column 3 in a 5-wide grid gives index 13.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[decodedIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                            else if(state.firstRow == state.secondRow) {
                                // Adding gridSize - 1 before the modulo moves one column left
                                // without going negative: column 0 in a 5-wide grid becomes 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                            else {
                                // Rows are kept and columns swapped. For (1,4) and (3,0) in a
                                // 5-wide grid, the indices read are 1*5+0 = 5 and 3*5+4 = 19.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }

                        // pairLength is even, so stepping by two lands exactly on it and ends the
                        // loop.
                        state.position += 2;
                    }
                }

                // The mask covers every char, including the odd tail and pairs passed through
                // unchanged.
                for(int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }

                result[0] = new String(decoded);
                return;
            }

            // Method.invoke wraps failures of the called method, so the cause is thrown when
            // present and the failure itself otherwise.
            Throwable cause = error.getCause();
            if(cause != null) {
                throw cause;
            }

            throw error;
        }
        catch(Throwable undeclared) {
            // The call itself throws, so checked throwables leave this method without a throws
            // clause and the throw statement never completes.
            throw FixedWidthCameraPreview.rethrowUnchecked(undeclared);
        }
    }

    // Rebuilds a member name as running sums over encodedBytes.
    private static void buildDecodedName(int start, short count, byte base, Object[] result) {
        // Begins at base + 117 and appends running sums of bytes read from encodedBytes, starting
        // at index start*3 + 4.
        byte[] source = FixedWidthCameraPreview.encodedBytes;
        int readIndex = start * 3 + 4;
        int scaledCount = count * 3;
        int current = base + 117;
        // The size 1 - 3*count requires count to be zero or negative: count 0 gives one byte and
        // count -1 gives four.
        byte[] name = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int writeIndex;
        // When encodedBytes is null, the first step adds readIndex in place of a table byte and
        // reading starts one position later.
        if(source == null) {
            int nextRead = readIndex;
            nextRead++;
            writeIndex = 0;
            current = readIndex + current;
            readIndex = nextRead;
        }
        else {
            writeIndex = 0;
        }

        while(true) {
            name[writeIndex] = (byte) current;
            int nextWrite = writeIndex + 1;
            // The exit check follows each write, so with count 0 the single byte base + 117 is
            // stored and nothing is read from source.
            if(writeIndex == lastIndex) {
                // String(byte[], int hibyte) makes each byte the low half of a char, with a zero
                // high half.
                result[0] = new String(name, 0);
                return;
            }

            byte delta = source[readIndex];
            readIndex++;
            writeIndex = nextWrite;
            current = delta + current;
        }
    }

    static void initialize() {
        // With this empty array, callers that pass its length as count pass 0.
        FixedWidthCameraPreview.encodedBytes = new byte[]{};
        FixedWidthCameraPreview.decodeKey = 105;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
