package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static final byte[] lookupBytes = null;
    private static final int keySeed = 0;
    private static char[] metadataChars = null;
    private static int[] selfieIndices = null;
    private static long sessionStamp = 0L;
    private static int cycleSlot = 0;
    private static int cycleCounter = 0;
    private static int phaseCounter = 0;
    private static int phaseIndex = 0;

    static {
        initStaticData();
        cycleSlot = 0;
        cycleCounter = 1;
        phaseCounter = 0;
        phaseIndex = 1;
        initStaticTables();
        // The return values of these framework calls are discarded, and none of them writes to the
        // counters set above.
        android.os.Process.myPid();
        Color.red(0);
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0', 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ImageFormat.getBitsPerPixel(0);
        Color.red(0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        Color.red(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0');
        AndroidCharacter.getMirror('0');
        View.resolveSizeAndState(0, 0, 0);
        Color.red(0);
        android.os.Process.getElapsedCpuTime();
        Color.blue(0);
        KeyEvent.getDeadChar(0, 0);
        Color.green(0);
        KeyEvent.normalizeMetaState(0);
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getSize(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        int step = phaseCounter + 113;
        // This overwrites the 1 set above. phaseCounter is 0 here, so step is 113 and phaseIndex
        // becomes 113.
        phaseIndex = step % 128;
        int parity = step % 2;
    }

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    @Inject
    SelfiePresenter presenter;
    private final PublishSubject<Object> eventSubject;
    private Disposable faceDisposable;
    private CompositeDisposable pendingSubscriptions;
    private CompositeDisposable disposables;
    private Disposable approvalDisposable;
    private boolean faceDetected;
    private int pendingAttempts;
    private FaceProcessingUtils.FaceProcessingState faceState;
    private Vibrator vibrator;

    private ImageView previewImage;
    private boolean isPreviewing;
    private SelfieScanResult lastResult;
    private boolean isReady;
    private boolean isProcessing;
    
    /**
     * Each instance starts previewing with no face seen, no result, not ready and not processing.
     */
    public SelfieActivity() {
        this.eventSubject = PublishSubject.create();
        this.faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        this.isPreviewing = true;
        this.lastResult = null;
        this.isReady = false;
        this.isProcessing = false;
    }

    // Routes a call to one of the activity's handlers, chosen by the value combined from the three keys.
    public static Object dispatchCall(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int notKey1OrKey2 = notKey1 | key2;
        int notKey3 = ~key3;
        // Cases that only act on the activity leave result null, so callers get null from them.
        Object result = null;
        // The selector reduces to key1 + key2 with int wrap-around, because the bitwise terms and
        // key3 cancel out. For example, key1 = 3 and key2 = 1 give 755*3 - 753*1 + 754*(1 - 3) =
        // 4, so case 4 runs. Sums outside 1 to 14 go to the default handler.
        switch (key1 * 755 + key2 * -753 + (~notKey1OrKey2 | ~(notKey1 | key3) | ~(key2 | key3)) * -754
                + (~(key1 | notKey3 | key2) | ~(notKey1OrKey2 | key3)) * -754 + (notKey1 | notKey3) * 754) {
            case 1:
                result = invokeOverlayPainter(args);
                break;
            case 2:
                {
                    // args[0] must be a SelfieActivity, or the cast throws ClassCastException.
                    SelfieActivity activity = (SelfieActivity) args[0];
                    int parity = 2 % 2;
                    // Reports a user cancellation to the presenter. Every score slot carries -2.0
                    // and the index is -2, and the dispatcher returns null for this case.
                    activity.presenter
                            .publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0D, null, -2.0D, null, -2.0D, null, null, null, -2));
                    int step = phaseCounter + 7;
                    phaseIndex = step % 128;
                    int stepParity = step % 2;
                    break;
                }
            case 3:
                result = invokeCancel(args);
                break;
            case 4:
                {
                    // args must be [activity, Number, Boolean, String, String, Number]. The index
                    // is taken with intValue, so a Long is narrowed to int.
                    SelfieActivity selfieActivity = (SelfieActivity) args[0];
                    double doubleValue = ((Number) args[1]).doubleValue();
                    Boolean booleanValue = (Boolean) args[2];
                    String firstText = (String) args[3];
                    String secondText = (String) args[4];
                    int selfieIndex = ((Number) args[5]).intValue();
                    int parity = 2 % 2;
                    // One item is mapped on the main thread, held for one second, then delivered
                    // on the main thread again. The second observeOn is needed because RxJava's
                    // delay emits on the computation scheduler. The subscription lives in
                    // disposables, so disposing that container within the second drops the
                    // delivery. Errors are only logged.
                    selfieActivity.disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(item -> selfieActivity.prepareDelayedResult(item)).delay(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(item -> selfieActivity.deliverDelayedResult(doubleValue, booleanValue, firstText,
                                    secondText, selfieIndex, item),
                            error -> Timber.e(error)));
                    int step = phaseCounter + 97;
                    phaseIndex = step % 128;
                    int stepParity = step % 2;
                    break;
                }
            case 5:
                result = invokeExpiryCheck(args);
                break;
            case 6:
                result = invokeCipherStream(args);
                break;
            case 7:
                result = invokeSkipValidation(args);
                break;
            case 8:
                {
                    Throwable error = (Throwable) args[0];
                    int parity = 2 % 2;
                    int step = phaseCounter + 123;
                    phaseIndex = step % 128;
                    // The parity of phaseCounter + 123 picks the branch. Both log the same
                    // throwable with a decoded message but differ in the string and in whether an
                    // argument array is passed.
                    if (step % 2 == 0) {
                        char keyChar = (char) ((android.os.Process.getThreadPriority(1) + 113) % 78);
                        int keyOffset = 1311 << ExpandableListView.getPackedPositionChild(0L);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // The length shifts with the sign of the elapsed CPU time: 65 when
                        // positive, 66 at zero. The other branch gives 26 or 25.
                        int length = 66 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(keyChar, keyOffset, length, decoded);
                        Timber.e(error, ((String) decoded[0]).intern(), new Object[1]);
                        break;
                    }
                    char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int keyOffset = 581 - ExpandableListView.getPackedPositionChild(0L);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 25;
                    Object[] decoded = new Object[1];
                    decodeString(keyChar, keyOffset, length, decoded);
                    Timber.e(error, ((String) decoded[0]).intern());
                    break;
                }
            case 9:
                result = invokeCaptureKit(args);
                break;
            case 10:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    // args[1] is returned to the caller unchanged.
                    result = args[1];
                    int parity = 2 % 2;
                    int step = phaseCounter + 27;
                    phaseIndex = step % 128;
                    // The two branches differ only in the boolean passed to showHint.
                    if (step % 2 == 0) {
                        activity.prepareFailureState();
                        activity.showHint(R.string.onboard_sdk_mask_check_failed, true, R.color.onboard_sdk_state_destructive);
                    } else {
                        activity.prepareFailureState();
                        activity.showHint(R.string.onboard_sdk_mask_check_failed, false, R.color.onboard_sdk_state_destructive);
                    }

                    // 0 is View.VISIBLE, so the mask warning shows alongside the failure hint.
                    activity.binding.maskWarning.setVisibility(0);
                    activity.fadeOutTextThenUpdate(activity.binding.hintText, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    break;
                }
            case 11:
                result = invokeChildIndex(args);
                break;
            case 12:
                result = invokeDrawableState(args);
                break;
            case 13:
                result = invokeObbDir(args);
                break;
            case 14:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    // messageRes is read from args[1], and args[2] is returned unchanged.
                    int messageRes = ((Number) args[1]).intValue();
                    result = args[2];
                    int parity = 2 % 2;
                    int step = phaseCounter + 117;
                    phaseIndex = step % 128;
                    int stepParity = step % 2;
                    // Face detection is stopped before the vibration and before the indicators are
                    // swapped.
                    activity.stopFaceDetection();
                    HapticFeedbackUtils.executeHapticFeedback(activity.vibrator, false);
                    activity.prepareFailureState();
                    activity.binding.failureIndicator.setVisibility(0);
                    // 4 is View.INVISIBLE, so the detection indicator is hidden but keeps its
                    // layout space.
                    activity.binding.detectionIndicator.setVisibility(4);
                    activity.fadeOutTextThenUpdate(activity.binding.hintText, messageRes, R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    // phaseCounter is advanced from phaseIndex and stays in 0 to 127 while the sum
                    // is non-negative.
                    int nextStep = phaseIndex + 75;
                    phaseCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            default:
                result = invokeDisplayHint(args);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string into resultRef[0], stepping a cursor through reflectively resolved helpers.
    private static void decodeString(char keyChar, int keyOffset, int length, Object[] resultRef) {
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills longArray with one value per position, and the second narrows
            // each value to char, keeping only its low 16 bits. A length of 0 skips the work of
            // both passes.
            long[] longArray = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                // cursor.position is never incremented in this method. Only the reflected helper
                // that receives the cursor changes it, so each loop ends only when that call moves
                // it forward.
                if (cursor.position >= length) {
                    char[] charArray = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            String reconstructedString = new String(charArray);
                            int endStep = cycleCounter + 123;
                            cycleSlot = endStep % 128;
                            if (endStep % 2 != 0) {
                                int trap = 20 / 0;
                            }
                            resultRef[0] = reconstructedString;
                            return;
                        }
                        int charStep = cycleSlot + 23;
                        cycleCounter = charStep % 128;
                        if (charStep % 2 == 0) {
                            charArray[cursor.position] = (char) longArray[cursor.position];
                            try {
                                Object[] reflectArgs = new Object[2];
                                // The same cursor fills both slots of the two-Object helper call.
                                reflectArgs[1] = cursor;
                                reflectArgs[0] = cursor;
                                // Method handles are cached in LayoutInfo.methodCache under fixed
                                // keys, so each is resolved by reflection only once. Both branches
                                // use the same key, so whichever runs first fills the entry for
                                // the other.
                                Object cached = LayoutInfo.methodCache.get(-1823624623);
                                if (cached == null) {
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) Color.green(0),
                                            2172 - View.resolveSizeAndState(0, 0, 0), 78 - TextUtils.indexOf("", '0'));
                                    byte nameKey = 0;
                                    byte nameKey2 = nameKey;
                                    Object[] nameRef = new Object[1];
                                    decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                                    cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, cached);
                                }
                                ((Method) cached).invoke(null, reflectArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        charArray[cursor.position] = (char) longArray[cursor.position];
                        try {
                            Object[] reflectArgs = new Object[2];
                            reflectArgs[1] = cursor;
                            reflectArgs[0] = cursor;
                            Object cached = LayoutInfo.methodCache.get(-1823624623);
                            if (cached == null) {
                                char classKey = (char) Color.alpha(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) LayoutInfo.resolveClass(classKey,
                                        2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        79 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte nameKey = 0;
                                byte nameKey2 = nameKey;
                                Object[] nameRef = new Object[1];
                                decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                                cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, cached);
                            }
                            ((Method) cached).invoke(null, reflectArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = cycleCounter + 95;
                cycleSlot = step % 128;
                // The parity of cycleCounter + 95 picks the branch. This branch reads
                // metadataChars backward from keyOffset, and the other reads forward.
                if (step % 2 != 0) {
                    int slot = cursor.position;
                    // keyOffset - position must stay inside metadataChars. An out-of-range index
                    // is not caught by the inner try and reaches the outer catch.
                    char c = metadataChars[keyOffset - cursor.position];
                    long mapped;
                    try {
                        Object cached = LayoutInfo.methodCache.get(-764543712);
                        if (cached == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myPid() >> 22),
                                    TextUtils.getCapsMode("", 0, 0) + 2089, 30 - Color.red(0));
                            byte nameKey = (byte) (keySeed & 7);
                            byte nameKey2 = (byte) (nameKey - 3);
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, cached);
                        }
                        // The helper is invoked as a static method with a null receiver and must
                        // return a Long, or the cast fails.
                        mapped = ((Long) ((Method) cached).invoke(null, (int) c)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.position;
                    long stamp = SelfieActivity.sessionStamp;
                    long decodedValue;
                    try {
                        // The arguments are the mapped value, the position, sessionStamp and then
                        // keyChar as an int, matching the long, long, long, int signature looked
                        // up below.
                        Object[] reflectArgs = new Object[4];
                        reflectArgs[3] = (int) keyChar;
                        reflectArgs[2] = stamp;
                        reflectArgs[1] = position;
                        reflectArgs[0] = mapped;
                        Object cached = LayoutInfo.methodCache.get(1338015595);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (41960
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    2251 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    28 - ExpandableListView.getPackedPositionChild(0L));
                            byte nameKey = (byte) -lookupBytes[3];
                            byte nameKey2 = (byte) (nameKey - 2);
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, cached);
                        }
                        decodedValue = ((Long) ((Method) cached).invoke(null, reflectArgs)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The value is stored at slot, the position captured before the helper that
                    // advances the cursor is called.
                    longArray[slot] = decodedValue;
                    try {
                        Object[] reflectArgs2 = new Object[2];
                        reflectArgs2[1] = cursor;
                        reflectArgs2[0] = cursor;
                        Object cached = LayoutInfo.methodCache.get(-1823624623);
                        if (cached == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1), 2171 - MotionEvent.axisFromString(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                            byte nameKey = 0;
                            byte nameKey2 = nameKey;
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, cached);
                        }
                        ((Method) cached).invoke(null, reflectArgs2);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int slot = cursor.position;
                    char c = metadataChars[keyOffset + cursor.position];
                    long mapped;
                    try {
                        Object cached = LayoutInfo.methodCache.get(-764543712);
                        if (cached == null) {
                            char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int classOffset = AndroidCharacter.getMirror('0') + 2041;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte nameKey = (byte) (keySeed & 7);
                            byte nameKey2 = (byte) (nameKey - 3);
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, cached);
                        }
                        mapped = ((Long) ((Method) cached).invoke(null, (int) c)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.position;
                    long stamp = SelfieActivity.sessionStamp;
                    long decodedValue;
                    try {
                        Object[] reflectArgs3 = new Object[4];
                        reflectArgs3[3] = (int) keyChar;
                        reflectArgs3[2] = stamp;
                        reflectArgs3[1] = position;
                        reflectArgs3[0] = mapped;
                        Object cached = LayoutInfo.methodCache.get(1338015595);
                        if (cached == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (MotionEvent.axisFromString("")
                                    + 41960), 2251 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    -16777187 - Color.rgb(0, 0, 0));
                            byte nameKey = (byte) -lookupBytes[3];
                            byte nameKey2 = (byte) (nameKey - 2);
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, cached);
                        }
                        decodedValue = ((Long) ((Method) cached).invoke(null, reflectArgs3)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    longArray[slot] = decodedValue;
                    try {
                        Object[] reflectArgs4 = new Object[2];
                        reflectArgs4[1] = cursor;
                        reflectArgs4[0] = cursor;
                        Object cached = LayoutInfo.methodCache.get(-1823624623);
                        if (cached == null) {
                            char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) LayoutInfo.resolveClass(classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2171,
                                    79 - KeyEvent.normalizeMetaState(0));
                            byte nameKey = 0;
                            byte nameKey2 = nameKey;
                            Object[] nameRef = new Object[1];
                            decodeMethodName(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, cached);
                        }
                        ((Method) cached).invoke(null, reflectArgs4);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException, so throwing
            // getCause() surfaces the helper's own exception. A failure with no cause is thrown as
            // it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, goes through rethrowUnchecked, so the method
            // declares no checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }
}
