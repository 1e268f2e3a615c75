package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.Modules;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Method;
import java.util.Map;

import javax.inject.Inject;
import kotlin.jvm.functions.Function0;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] nameTable = null;
    private static final int nameSeed = 0;
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    private static int decodeCounter;
    private static int decodeCursor;
    private static int phaseIndex;
    private static int phaseCounter;
    private static int[] keyTable;
    private static char keyChar;
    private static char[] charTable;
    private int retryCount;
    private boolean tokenValid;
    private String token;
    private ScreenName screenName;
    private boolean optInEnabled;
    private boolean hasInterview;
    private int lifecycleState;
    private boolean consentGiven;
    private Modules modules;
    private boolean validationSkipped;
    private final boolean cached;
    private int loadState;
    private boolean approved;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        // mainNoSign runs before the four counters are assigned, so any value it leaves in them is
        // replaced by the assignments below.
        mainNoSign();
        decodeCounter = 0;
        decodeCursor = 1;
        phaseIndex = 0;
        phaseCounter = 1;
        keyTable = new int[]{-2050547309, -748501560, 33311785, 589507231,
                674706310, 2103677674, 32957810, -260538799, 1701248525,
                2010371559, -217537211, -1549509001, 318373035, 1001350102,
                674372966, 1068434272, -106142938, 1668959547};
        keyChar = 62302;
        charTable = new char[]{'\uc6a5', '\uc6ac', '\uc6ae', '\uc6aa', '\uc55f', '\uc6a6', '\uc69d', '\uc6a3',
                '\uc6b4', '\uc558', '\uc6b6', '\uc68c', '\uc687', '\uc6b7', '\uc6e2', '\uc551', '\uc55a', '\uc6ed',
                '\uc6b0', '\uc55b', '\uc6b5', '\uc6ab', '\uc55d', '\uc6a7', '\uc559', '\uc6b2', '\uc6a1', '\uc550',
                '\uc6a9', '\uc6a4', '\uc6ad', '\uc55c', '\uc6af', '\uc55e', '\uc6a0', '\uc6b1'};
    }

    // Routes a call to one of the members by a selector mixed from the three keys.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        // The selector is a sum of bitwise terms over the three ints, computed in int arithmetic,
        // so it wraps on overflow. Only the final value matters: 1 to 16 pick a case, and any
        // other value, including a mismatched triple, falls through to overlayDispatch.
        int mixed = ~(~first | second);
        int notSecond = ~second;
        int notThird = ~third;
        switch (first * -1975 + second * 989 + (third | mixed) * 988
                + (~(first | notThird) | ~(notSecond | first)) * -1976
                + (~(notSecond | third) | mixed | ~(second | notThird)) * 988) {
            case 1:
                return cancelDispatch(objArr);
            case 2:
                return startDispatch(objArr);
            case 3:
                return resultDispatch(objArr);
            case 4:
                return sessionDispatch(objArr);
            case 5:
                return skipDispatch(objArr);
            case 6: {
                IncodeWelcomeRepository r = (IncodeWelcomeRepository) objArr[0];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[1];

                // Each step adds a positive constant to a counter in 0..127 and takes it modulo
                // 128, so phaseIndex and phaseCounter stay in 0..127. For example, phaseIndex 100
                // plus 53 gives 153, and phaseCounter becomes 25.
                int rem = 2 % 2;
                int next = phaseIndex + 53;
                phaseCounter = next % 128;
                int parity = next % 2;
                Object validation = r.processGovernmentValidation();
                int after = phaseCounter + 53;
                phaseIndex = after % 128;
                int afterParity = after % 2;
                return validation;
            }
            case 7:
                return providesDispatch(objArr);
            case 8:
                return obbDispatch(objArr);
            case 9:
                return indexDispatch(objArr);
            case 10: {
                IncodeWelcomeRepository r2 = (IncodeWelcomeRepository) objArr[0];
                String text = (String) objArr[1];
                ResponseOnboardingStart responseOnboardingStart2 = (ResponseOnboardingStart) objArr[2];

                int rem2 = 2 % 2;
                int next = phaseCounter + 105;
                phaseIndex = next % 128;
                int parity = next % 2;
                Object laborHistory = r2.processLaborHistory(text);
                int after = phaseCounter + 55;
                phaseIndex = after % 128;
                int afterParity = after % 2;
                return laborHistory;
            }
            case 11:
                return drawableDispatch(objArr);
            case 12:
                return approvalDispatch(objArr);
            case 13:
                return settingsDispatch(objArr);
            case 14:
                return emsDispatch(objArr);
            case 15: {
                IncodeWelcomeRepository r3 = (IncodeWelcomeRepository) objArr[0];
                String videoFileName = (String) objArr[1];
                ResponseOnboardingStart responseOnboardingStart3 = (ResponseOnboardingStart) objArr[2];

                int rem3 = 2 % 2;
                int next = phaseCounter + 87;
                phaseIndex = next % 128;
                int parity = next % 2;
                Object comparison = r3.videoSelfieCompareFrontId(videoFileName);
                int after = phaseIndex + 3;
                phaseCounter = after % 128;
                int afterParity = after % 2;
                return comparison;
            }
            case 16: {
                IncodeWelcomeRepository r4 = (IncodeWelcomeRepository) objArr[0];
                String interviewId = (String) objArr[1];
                Function0 cb1 = (Function0) objArr[2];
                // objArr must hold the repository, the interview id, the callback and the start
                // response, in that order. The casts throw ClassCastException on any other shape.
                ResponseOnboardingStart responseOnboardingStart4 = (ResponseOnboardingStart) objArr[3];

                int rem4 = 2 % 2;
                int next = phaseCounter + 45;
                phaseIndex = next % 128;
                int parity = next % 2;
                // getToken() is read here, when dispatch runs, not at subscription. A token set
                // later does not reach this request.
                Object observable = r4.remoteDataSource.requestWithToken(r4.getToken(), interviewId)
                        .doOnSubscribe(disposable -> {
                            int remainder = 2 % 2;
                            int counter = phaseCounter + 5;
                            phaseIndex = counter % 128;
                            int counterParity = counter % 2;
                            cb1.invoke();
                            int later = phaseIndex + 25;
                            phaseCounter = later % 128;
                            if (later % 2 == 0) {
                                throw null;
                            }
                        });
                int after = phaseCounter + 111;
                phaseIndex = after % 128;
                int afterParity = after % 2;
                return observable;
            }
            default:
                return overlayDispatch(objArr);
        }
    }

    // Deciphers the given blocks with the key table and stores the resulting string in out[0].
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The key table holds 18 entries: 16 round keys for the loop below and two final keys,
            // at indices 16 and 17.
            int[] keys = IncodeWelcomeRepository.keyTable;
            Throwable error;
            decode: {
                if (keys != null) {
                    int cursor = decodeCursor;
                    int next = cursor + 31;
                    decodeCounter = next % 128;
                    int keyCount;
                    int[] decodedKeys;
                    int index;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    }
                    cursor += 81;
                    decodeCounter = cursor % 128;
                    int parity = cursor % 2;
                    // Each key is passed through a static method found by reflection. It is cached
                    // in LayoutInfo.methodCache under a fixed id, so lookup and name deciphering
                    // happen only on first use, and both loops share the entry.
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] callArgs = {key};
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this
                                // char is 53942, the same value the second loop builds from
                                // MeasureSpec.getMode(0) + 53942.
                                char classKey = (char) (-16723274 - Color.rgb(0, 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // With a positive CPU time, the sign term gives 751, matching 751
                                // - Color.green(0) in the second loop. The double-tap timeout
                                // shifted right by 16 is 0 for any timeout below 65536 ms, giving
                                // 65.
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 750,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xd), seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            // The receiver is null, so the method must be static. Its result is
                            // unboxed as Integer.
                            decodedKey = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Any reflection or invocation failure leaves the whole decode through
                            // the labelled break, and out[0] is not written.
                            error = thrown;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] sourceKeys = IncodeWelcomeRepository.keyTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decoded = new int[sourceCount];
                    for (int keyIndex = 0; keyIndex < sourceCount; keyIndex++) {
                        int step = decodeCursor + 109;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        int key = sourceKeys[keyIndex];
                        int decodedKey;
                        try {
                            Object[] callArgs = {key};
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (View.MeasureSpec.getMode(0)
                                        + 53942), 751 - Color.green(0), 65 - TextUtils.indexOf("", "", 0, 0));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xd), seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[keyIndex] = decodedKey;
                    }
                    sourceKeys = decoded;
                }
                // roundKeys takes as many entries as keys has, and both arrays come from the same
                // 18-entry table, so the copy fits.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        FeistelState.mixKeys(roundKeys);
                        int roundIndex = 0;
                        // Sixteen rounds: XOR left with the round key, feed the result to the
                        // round function and the reflected step, then move right into left and the
                        // step's result into right.
                        while (roundIndex < 16) {
                            int step = decodeCursor + 77;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[roundIndex];
                                int mixed = FeistelState.roundFunction(state.left);
                                int newRight;
                                try {
                                    // The reflected step takes (state, mixed, state, state) in
                                    // this order, matching the parameter types (Object, int,
                                    // Object, Object) used in getMethod.
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = mixed;
                                    callArgs[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1128742273);
                                    if (method == null) {
                                        // Color.argb(0, 0, 0, 0) is 0, so the class char is 51699
                                        // in both branches.
                                        char classKey = (char) (51699 - Color.argb(0, 0, 0, 0));
                                        int classId = View.MeasureSpec.getMode(0) + 2897;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // With a positive zoom-controls timeout, the last argument
                                        // is 29. That matches View.combineMeasuredStates(0, 0) +
                                        // 29 in the other branch, and 2897 equals Color.rgb(0, 0,
                                        // 0) + 16780113.
                                        Class type = (Class) LayoutInfo.resolveClass(classKey, classId,
                                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte seed = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString(seed, (byte) (seed | 0xb), seed, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        LayoutInfo.methodCache.put(1128742273, method);
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = newRight;
                                roundIndex += 97;
                                continue;
                            }
                            state.left ^= roundKeys[roundIndex];
                            int mixed = FeistelState.roundFunction(state.left);
                            int newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = LayoutInfo.methodCache.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0)
                                            + 51699), Color.rgb(0, 0, 0) + 16780113,
                                            View.combineMeasuredStates(0, 0) + 29);
                                    byte seed = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString(seed, (byte) (seed | 0xb), seed, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = newRight;
                            roundIndex++;
                        }
                        // The swap reverses the exchange made by the last round. The two extra
                        // keys are then XORed into the halves, index 16 into right and index 17
                        // into left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The output block is split back into four chars, high half first, and
                        // written at twice the block position.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        // mixKeys runs on the round keys once before the rounds and once after
                        // each block.
                        FeistelState.mixKeys(roundKeys);
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = LayoutInfo.methodCache.get(-446471101);
                            if (method == null) {
                                char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3147;
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) LayoutInfo.resolveClass(classKey, classId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xa), seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so padding chars from the
                    // last block are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present and the caller sees the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Every failure, unwrapped or not, leaves through rethrow.
            throw rethrow(failure);
        }
    }

    /**
     * Each instance starts with loadState 1 and approved false. cached is final and always false.
     */
    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.cached = false;
        this.loadState = 1;
        this.approved = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The remote call goes through RemoteDataSource.dispatch with the data source first, then the
     * five arguments in parameter order. The third selector key is the identity hash of that data
     * source.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(String interviewProfileId,
                                                               String interviewProfileCode,
                                                               Map<String, String> metaData,
                                                               String externalId,
                                                               String urlCallbackBE) {
        int mod = 2 % 2;
        int next = phaseIndex + 59;
        phaseCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseOnboardingStart> result
                = ((Observable) RemoteDataSource.dispatch(new Object[]{
                        remoteDataSource,
                        interviewProfileId,
                        interviewProfileCode,
                        metaData,
                        externalId,
                        urlCallbackBE}, 960702996, -960702991, System.identityHashCode(remoteDataSource)))
                .doOnNext((Consumer<ResponseOnboardingStart>) start -> {
                    int mod2 = 2 % 2;
                    int step = phaseCounter + 111;
                    phaseIndex = step % 128;
                    if (step % 2 == 0) {
                        // resetSession runs before the setters, so nothing it clears can undo the
                        // token, interview id, interview code and opt-in fields stored from this
                        // response.
                        resetSession();
                        setToken(start.getToken());
                        setInterviewId(start.getInterviewId());
                        setInterviewCode(start.getInterviewCode());
                        setOptInEnabled(start.isOptInEnabled());
                        // The company name is read through ResponseOnboardingStart.dispatch with
                        // the response itself as the only argument and its identity hash as the
                        // third key.
                        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start},
                                -2023905454, 2023905455, System.identityHashCode(start)));
                        return;
                    }
                    resetSession();
                    setToken(start.getToken());
                    setInterviewId(start.getInterviewId());
                    setInterviewCode(start.getInterviewCode());
                    setOptInEnabled(start.isOptInEnabled());
                    setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start},
                            -2023905454, 2023905455, System.identityHashCode(start)));
                    ((Object) null).hashCode();
                    throw null;
                });
        // The counter update runs when the Observable is built, before any subscription, while the
        // doOnNext update runs only on emission.
        int tail = phaseIndex + 79;
        phaseCounter = tail % 128;
        int tailParity = tail % 2;
        return result;
    }
}
