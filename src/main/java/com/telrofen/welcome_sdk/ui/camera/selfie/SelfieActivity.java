/*
 * Runs a selfie capture screen: it reads capture options from its launch intent into an injected
 * presenter, shows a circular camera preview, and turns the presenter's face-detection states into
 * hints, animations, haptic pulses and TalkBack speech. When an enroll, login, mask check or plain
 * capture finishes, it builds a SelfieScanResult and publishes it through IncodeWelcome and the
 * presenter. If the activity is not running at that moment, it stores the result and publishes it
 * from onStart. Many handlers run through the static dispatchCall. Callers pass the activity and
 * its arguments in an Object array, and two integer keys choose the handler. Rx timers and result
 * chains are held in two CompositeDisposables, which safeOnDestroy clears. Static counters are
 * stepped on most calls, and their parity picks between paired copies of a branch.
 */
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
import com.telrofen.welcome_sdk.BlockCipherState;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import java.util.HashMap;
import kotlin.Unit;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import android.view.WindowManager;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import android.graphics.BitmapFactory;
import android.os.Handler;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import io.reactivex.Single;
import java.nio.ByteBuffer;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static final byte[] lookupBytes = null;
    /**
     * The name keys for the one-int helper lookup in decodeString are built from this value:
     * keySeed & 7 for the first, and that minus 3 for the second.
     */
    private static final int keySeed = 0;
    /**
     * Source characters for the char-keyed decodeString. Its length caps how many characters one
     * call may produce, and a null table counts as length 0.
     */
    private static char[] metadataChars = null;
    private static int[] selfieIndices = null;
    /**
     * Passed unchanged as the third argument of the four-argument helper for every character that
     * the char-keyed decodeString produces.
     */
    private static long sessionStamp = 0L;
    /**
     * cycleSlot and cycleCounter are stepped inside decodeString, and phaseCounter and phaseIndex
     * inside dispatchCall. Each step adds a constant and keeps the result mod 128, and the parity
     * of the sum chooses between the two copies of a branch.
     */
    private static int cycleSlot = 0;
    private static int cycleCounter = 0;
    private static int phaseCounter = 0;
    private static int phaseIndex = 0;

    static {
        // keyBytes must exist before anything else runs, because the int/short/int decodeString
        // reads it.
        initKeyBytes();
        // The counters get fixed starting values so the first parity checks are known. With
        // cycleCounter at 1, the first character step in decodeString is 1 + 95 = 96, which is
        // even, so position 0 is read from metadataChars[keyOffset].
        cycleSlot = 0;
        cycleCounter = 1;
        phaseCounter = 0;
        phaseIndex = 1;
        initTables();
        // The static calls from here to the last two lines discard their results.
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
        // phaseCounter is still 0 here, so phaseIndex ends the initializer at (0 + 113) % 128 =
        // 113.
        int step = phaseCounter + 113;
        phaseIndex = step % 128;
    }

    /**
     * Set in setContentView. Every view access below goes through it, so nothing may touch binding
     * before that call.
     */
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    /**
     * Injected by the Dagger component built at the top of safeOnCreate. Every intent option is
     * written into it before super.safeOnCreate receives it.
     */
    @Inject
    SelfiePresenter presenter;
    private final PublishSubject<Object> eventSubject;
    private Disposable faceDisposable;
    /**
     * Long-lived streams: the shutter stream, the hint and ready timers, the environment test and
     * the delayed exit. clearDisposables leaves them alone.
     */
    private CompositeDisposable subscriptions;
    /**
     * Per-attempt result and retry chains, plus the padding post. clearDisposables drops them when
     * manual mode starts.
     */
    private CompositeDisposable disposables;
    private Disposable approvalDisposable;
    private boolean faceDetected;
    private int pendingAttempts;
    /**
     * The previous detection state. onDetectionResult compares each new state with it before
     * overwriting it, which is how FACE_DETECTED and NO_FACE react only to a change of state. It
     * starts as NO_FACE.
     */
    private FaceProcessingUtils.FaceProcessingState faceState;
    /**
     * Looked up in safeOnCreate and passed to HapticFeedbackUtils for the success pulse (true) and
     * the failure pulse (false).
     */
    private Vibrator vibrator;

    private ImageView previewImage;
    private boolean isPreviewing;
    /**
     * A result computed while the activity was not running. onStart publishes it after two
     * seconds, and shouldStartDetection refuses to restart detection while it is set.
     */
    private SelfieScanResult scanResult;
    private boolean isReady;
    private boolean isProcessing;
    
    /** Opens the selfie screen with the module's defaults; its result comes on IncodeWelcome's selfie scan bus. */
    public static void start(android.content.Context context) {
        // No extras are added, so safeOnCreate reads every option at its getXxxExtra default and
        // reads the mode as null.
        Intent intent = new Intent(context, SelfieActivity.class);
        // A context that is not an Activity has no task to start into. Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public SelfieActivity() {
        // faceState starts at NO_FACE, so the NO_FACE report sent at the end of safeOnCreate
        // changes nothing but the result layout. No result is held at first.
        this.eventSubject = PublishSubject.create();
        this.faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        this.isPreviewing = true;
        this.scanResult = null;
        this.isReady = false;
        this.isProcessing = false;
    }

    // Routes a call to one of the activity's handlers, chosen by the value combined from the three keys.
    public static Object dispatchCall(Object[] args, int key1, int key2, int key3) {
        // Worked bit by bit, the weighted sum reduces to key1 + key2, with int wraparound. For
        // each bit position, with bits a, b, c of the three keys, the five terms add up to a + b
        // in all eight combinations, so key3 never changes the case. Example: 874538463 +
        // (-874538460) = 3 selects hideFeedbackText, and 933205930 + (-933205930) = 0 falls to the
        // default.
        int notKey1 = ~key1;
        int notKey1OrKey2 = notKey1 | key2;
        int notKey3 = ~key3;
        // Cases 2, 4 and 8 leave result null. Cases 10, 13 and 14 return the Rx item they were
        // given, so a map step can pass it on.
        Object result = null;
        switch (key1 * 755 + key2 * -753 + (~notKey1OrKey2 | ~(notKey1 | key3) | ~(key2 | key3)) * -754
                + (~(key1 | notKey3 | key2) | ~(notKey1OrKey2 | key3)) * -754 + (notKey1 | notKey3) * 754) {
            // Case 1 clears a view's tag. It is reached with keys -375668815 and 375668816 from
            // scheduleRetry and clearTag.
            case 1:
                result = unTag(args);
                break;
            // Case 2 publishes USER_CANCELLED, with every score and the status set to -2. It is
            // reached from the back-press dialog and publishUserCancelled (375032671 +
            // (-375032669) = 2).
            case 2:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    activity.presenter
                            .publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0D, null, -2.0D, null, -2.0D, null, null, null, -2));
                    int step = phaseCounter + 7;
                    phaseIndex = step % 128;
                    break;
                }
            // Case 3 hides the feedback text. It is used by setupViews, restorePreviewLayout,
            // manual mode and FACE_DETECTED.
            case 3:
                result = hideFeedbackText(args);
                break;
            // Case 4 is the successful-enroll path. Its arguments are, in order: the activity, the
            // liveness score, the mask flag, the cropped path, the full-frame path and the status.
            case 4:
                {
                    SelfieActivity selfieActivity = (SelfieActivity) args[0];
                    double doubleValue = ((Number) args[1]).doubleValue();
                    Boolean booleanValue = (Boolean) args[2];
                    String firstText = (String) args[3];
                    String secondText = (String) args[4];
                    int selfieIndex = ((Number) args[5]).intValue();
                    // On the main thread, onEnrollSucceeded (case 13) updates the screen at once,
                    // and one second later publishEnrollResult publishes. The chain is held in
                    // disposables, so clearDisposables or safeOnDestroy drops a publish that is
                    // still pending.
                    selfieActivity.disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(item -> selfieActivity.onEnrollSucceeded(item)).delay(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(item -> selfieActivity.publishEnrollResult(doubleValue, booleanValue, firstText,
                                    secondText, selfieIndex, item),
                            error -> Timber.e(error)));
                    int step = phaseCounter + 97;
                    phaseIndex = step % 128;
                    break;
                }
            // Case 5 sets a text view's text and colour with a fade-in. Its arguments are the
            // activity, the view, the string id, the colour id and the skip-if-tagged flag.
            case 5:
                result = updateTextInternal(args);
                break;
            // Case 6 is the frame comparison used in manual capture mode. It returns an Integer,
            // either 0 or -2.
            case 6:
                result = evaluateCaptureResult(args);
                break;
            // Case 7 builds the circular reveal Animator for createRevealAnimator. Its arguments
            // are the activity, the start radius and the end radius.
            case 7:
                result = createCircularRevealAnimator(args);
                break;
            case 8:
                {
                    // Case 8 logs a Throwable from the shutter stream. The message format comes
                    // from the char-keyed decodeString, and the two branches differ only in the
                    // keys passed and whether an argument array is given.
                    Throwable error = (Throwable) args[0];
                    int parity = 2 % 2;
                    int step = phaseCounter + 123;
                    phaseIndex = step % 128;
                    if (step % 2 == 0) {
                        char keyChar = (char) ((android.os.Process.getThreadPriority(1) + 113) % 78);
                        int keyOffset = 1311 << ExpandableListView.getPackedPositionChild(0L);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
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
            // Case 9 puts the preview layout back, stops the shutter wheel and hides the feedback
            // text.
            case 9:
                result = restorePreviewLayout(args);
                break;
            case 10:
                {
                    // Case 10 is the failed mask-check screen, reached from the Rx map in
                    // onMaskCheckAttemptFailed.
                    SelfieActivity activity = (SelfieActivity) args[0];
                    result = args[1];
                    int step = phaseCounter + 27;
                    phaseIndex = step % 128;
                    if (step % 2 == 0) {
                        activity.prepareFailureState();
                        activity.showHintText(R.string.onboard_sdk_mask_check_failed, true, R.color.onboard_sdk_state_destructive);
                    } else {
                        activity.prepareFailureState();
                        activity.showHintText(R.string.onboard_sdk_mask_check_failed, false, R.color.onboard_sdk_state_destructive);
                    }

                    // showHintText above writes feedbackText, and the fade below writes hintText,
                    // so both views carry the mask-check message.
                    activity.binding.maskWarning.setVisibility(View.VISIBLE);
                    activity.fadeOutTextThenUpdate(activity.binding.hintText, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    break;
                }
            // Case 11 returns a Boolean saying whether detection may restart.
            case 11:
                result = shouldStartDetection(args);
                break;
            // Case 12 publishes the failed attempt after the three-second pause in
            // onAttemptFailed.
            case 12:
                result = publishAfterAttemptFailed(args);
                break;
            // Case 13 is the enroll-success screen.
            case 13:
                result = showEnrollSuccess(args);
                break;
            case 14:
                {
                    // Case 14 is the failed-enroll screen at the start of scheduleRetry. args[1]
                    // is used directly as the string resource of the message.
                    SelfieActivity activity = (SelfieActivity) args[0];
                    int messageRes = ((Number) args[1]).intValue();
                    result = args[2];
                    int step = phaseCounter + 117;
                    phaseIndex = step % 128;
                    activity.stopFaceDetection();
                    // false selects the failure pulse. The FACE_DETECTED and GET_READY paths pass
                    // true.
                    HapticFeedbackUtils.executeHapticFeedback(activity.vibrator, false);
                    activity.prepareFailureState();
                    activity.binding.failureIndicator.setVisibility(View.VISIBLE);
                    activity.binding.detectionIndicator.setVisibility(View.INVISIBLE);
                    activity.fadeOutTextThenUpdate(activity.binding.hintText, messageRes, R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    int nextStep = phaseIndex + 75;
                    phaseCounter = nextStep % 128;
                    break;
                }
            // Any selector outside 1 to 14 lands here and speaks the manual-mode text. This
            // includes 0 from the delayed call in announceManualModeHint.
            default:
                result = announceManualMode(args);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string into resultRef[0], stepping a cursor through reflectively resolved helpers.
    private static void decodeString(char keyChar, int keyOffset, int length, Object[] resultRef) {
        // Capping length at metadataChars.length, or at 0 while the table is null, limits the
        // characters produced to the table size. The characters are built in two passes: the first
        // fills longArray with one computed long per position, and the second narrows each long to
        // a char, keeping its low 16 bits.
        length = Math.min(length, metadataChars == null ? 0 : metadataChars.length);
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] longArray = new long[length];
            cursor.position = 0;
            Throwable failure;
            // This is the first pass. It runs until cursor.position reaches length, and then
            // control drops into the second pass below.
            while (true) {
                if (cursor.position >= length) {
                    char[] charArray = new char[length];
                    cursor.position = 0;
                    while (true) {
                        // The string is built only after every position has been narrowed.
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
                                reflectArgs[1] = cursor;
                                reflectArgs[0] = cursor;
                                // Each helper Method is resolved once and cached in
                                // LayoutInfo.methodCache under a fixed int key. -1823624623 is the
                                // two-argument cursor helper, shared by both passes, so later
                                // characters skip resolveClass and the name decode.
                                Object cached = LayoutInfo.methodCache.get(-1823624623);
                                if (cached == null) {
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) Color.green(0),
                                            2172 - View.resolveSizeAndState(0, 0, 0), 78 - TextUtils.indexOf("", '0'));
                                    byte nameKey = 0;
                                    byte nameKey2 = nameKey;
                                    Object[] nameRef = new Object[1];
                                    // nameKey and nameKey2 are bytes, and byte does not widen to
                                    // char, so this call resolves to the decodeString(int, short,
                                    // int, Object[]) overload at the end of the class, not to this
                                    // method.
                                    decodeString(nameKey, nameKey2, nameKey2, nameRef);
                                    cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, cached);
                                }
                                ((Method) cached).invoke(null, reflectArgs);
                            } catch (Throwable thrown) {
                                // Any failure is kept in failure and ends the loops. This includes
                                // the InvocationTargetException that Method.invoke wraps around a
                                // helper's own exception. The failure is rethrown after the loops.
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
                                decodeString(nameKey, nameKey2, nameKey2, nameRef);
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
                // The parity of cycleCounter + 95 picks where the character comes from:
                // metadataChars[keyOffset - position] on odd steps and metadataChars[keyOffset +
                // position] on even ones. Example: with cycleCounter at 1 the step is 96, which is
                // even, so position 0 reads metadataChars[keyOffset].
                int step = cycleCounter + 95;
                cycleSlot = step % 128;
                if (step % 2 != 0) {
                    int slot = cursor.position;
                    char c = metadataChars[keyOffset - cursor.position];
                    long mapped;
                    try {
                        // -764543712 caches the one-int helper that maps a table character to a
                        // long.
                        Object cached = LayoutInfo.methodCache.get(-764543712);
                        if (cached == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myPid() >> 22),
                                    TextUtils.getCapsMode("", 0, 0) + 2089, 30 - Color.red(0));
                            byte nameKey = (byte) (keySeed & 7);
                            byte nameKey2 = (byte) (nameKey - 3);
                            Object[] nameRef = new Object[1];
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, cached);
                        }
                        // The char is passed as its int code. The helper's return value is cast to
                        // Long, so any other type fails the cast and is rethrown like the other
                        // failures.
                        mapped = ((Long) ((Method) cached).invoke(null, (int) c)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.position;
                    long stamp = SelfieActivity.sessionStamp;
                    long decodedValue;
                    try {
                        // The four-argument helper, cached under 1338015595, combines the mapped
                        // value with the position, sessionStamp and keyChar into the long stored
                        // for this slot.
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
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, cached);
                        }
                        decodedValue = ((Long) ((Method) cached).invoke(null, reflectArgs)).longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // slot was read from cursor.position before the helpers ran, so the value
                    // lands at the position being decoded even though the cursor moves next.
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
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
                            cached = helperClass.getMethod((String) nameRef[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, cached);
                        }
                        ((Method) cached).invoke(null, reflectArgs2);
                        // The advance succeeded, so the loop moves to the next position. The break
                        // below is reached only when the advance failed.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Even steps repeat the odd branch. They differ only in reading metadataChars
                    // at keyOffset + position and in the expressions used to locate the helper
                    // classes.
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
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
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
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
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
                            decodeString(nameKey, nameKey2, nameKey2, nameRef);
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
            // A failure that carries a cause is unwrapped, as happens with
            // InvocationTargetException, so the caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrowUnchecked lets a checked Throwable leave this method, which declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    private static int nameKey;
    /**
     * The key words for decryptWords. While this is null, decryptWords stores an empty string and
     * does nothing else.
     */
    private static int[] keyWords;
    /**
     * Stepped only inside decryptWords.
     */
    private static int cipherCounterMirror;
    private static int cipherCounter;
    /**
     * Stepped only inside getDefaultCameraId and setContentView.
     */
    private static int callCounterMirror;
    private static int callCounter;
    /**
     * Returned as-is by getDefaultCameraId.
     */
    private int cameraId;
    private boolean duplicateParentStateEnabled = false;

    // Decrypts pairs of encoded words with the 16-round key schedule into a string of the given length.
    private static void decryptWords(int[] encoded, int length, Object[] out) {
        // Each pair of ints is one 64-bit block. The high and low 16 bits of each int become four
        // chars, which are joined into left and right 32-bit halves. encoded must therefore hold
        // an even count. The output buffer has two chars per int, and only the first length are
        // returned; a length above 2 * encoded.length makes new String throw.
        if (keyWords == null) {
            out[0] = "";
            return;
        }
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = SelfieActivity.keyWords;
            Throwable error;
            decode: {
                // Before any block is processed, every key word is passed through the one-int
                // helper cached under 346812283.
                if (keys != null) {
                    int flow = cipherCounter + 15;
                    cipherCounterMirror = flow % 128;
                    int count;
                    int[] transformed;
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
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                // schedule receives count words from the transformed key copy. The rounds read
                // schedule[0] to schedule[15], and the final whitening reads schedule[16] and
                // schedule[17], so at least 18 words are needed.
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
                System.arraycopy(source, 0, schedule, 0, count);
                // state.index is the int offset of the current block within encoded. It starts at
                // 0, and the helper cached under -446471101 receives the state after each block is
                // written.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // reverseKeys runs on the schedule before the rounds of a block and again
                        // after the block's output is taken, so the calls come in pairs around
                        // every block.
                        BlockCipherState.reverseKeys(schedule);
                        int round = 0;
                        // Each of the 16 rounds XORs the left half with that round's schedule word
                        // and mixes it with roundFunction. The helper cached under 1128742273 then
                        // produces the new right half from the state and the mixed value, and the
                        // old right half moves into left.
                        while (round < 16) {
                            int flow = cipherCounter + 91;
                            cipherCounterMirror = flow % 128;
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
                            state.left = state.right;
                            state.right = value;
                            round++;
                            int nextFlow = cipherCounter + 13;
                            cipherCounterMirror = nextFlow % 128;
                        }
                        // After the rounds, the last swap is undone and the halves are whitened
                        // with schedule[16] and schedule[17] before being split back into four
                        // chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(schedule);
                        // Four chars per block go to output[index*2] through output[index*2+3],
                        // matching two output chars per input int.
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
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept. Example: the 14-int array for the
                    // closed-eyes key fills 28 chars, and 27 are kept whenever getScrollBarSize()
                    // is below 256, since 27 - (size >> 8) is then 27.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the cameraId field. The arithmetic around it only steps callCounter and
     * callCounterMirror.
     */
    @Override
    public int getDefaultCameraId() {
        int flow = callCounter + 73;
        int mirror = callCounterMirror = flow % 128;
        int cameraId = this.cameraId;
        int nextFlow = mirror + 3;
        callCounter = nextFlow % 128;
        return cameraId;
    }

    /**
     * Inflates the circle-camera layout and gives its preview and circle views to the fields the
     * animation code uses. revealView is what the circular reveal grows and shrinks, and
     * cameraPreview is what showPreview makes visible. Both stay null until this runs.
     */
    @Override
    public void setContentView() {
        int i = callCounter + 69;
        callCounterMirror = i % 128;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cameraPreview = binding.cameraPreview;
        revealView = binding.circleCameraView;
        int i3 = callCounter + 59;
        callCounterMirror = i3 % 128;
    }

    private static char[] charTable;
    private static int flowCounter;
    private static int flowCounterMirror;

    /**
     * Each shutter tap is pushed here. safeOnCreate throttles the stream so that only the first
     * tap in any two-second window takes a picture.
     */
    private final PublishSubject<Object> shutterSubject = PublishSubject.create();
    /**
     * The overlay or side icon chosen by updateOverlayViews, or null when neither is shown.
     * safeOnCreate makes it visible for the ENROLL and LOGIN modes.
     */
    private ImageView lastImageView;
    /**
     * Set back to true by the snackbar retry action.
     */
    private boolean previewReady = true;
    private int cameraFacing;

    /**
     * When true, onStart restarts capture and then also asks the presenter to retry processing.
     */
    private boolean isRetryPending = false;

    /**
     * The order matters here: inject the presenter, write every intent option into it, hand it to
     * the base class, lay out the overlays, wire the shutter stream, and only then prepare the
     * presenter and report the initial NO_FACE state.
     */
    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // Injection comes first because every step below writes into the presenter.
        DaggerSelfieComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        // Each option is read under a key built at run time. When an extra is missing, the
        // defaults are: closed-eyes check on; lenses, mask and fallback checks off; auto-capture
        // timeout 25; three capture attempts; the front camera; and stream audio off.
        Intent intent = getIntent();
        // Intent extra keys are decoded at runtime
        Object[] modeKey = new Object[1];
        decodeString((char) (33798 - TextUtils.getCapsMode("", 0, 0)), View.resolveSizeAndState(0, 0, 0),
                9 - Color.red(0), modeKey);
        // The mode extra may be absent, since start() adds none. Then mode is null, and the
        // ENROLL/LOGIN check further down is false.
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);

        Object[] recognitionModeKey = new Object[1];
        decodeString((char) (Color.alpha(0) + 34988), Color.red(0) + 9, TextUtils.indexOf("", '0') + 25,
                recognitionModeKey);
        presenter.setFaceRecognitionMode(
                (SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionModeKey[0]).intern()));
        Object[] livenessModeKey = new Object[1];
        decodeString((char) (30412 - (ViewConfiguration.getScrollBarSize() >> 8)),
                32 - TextUtils.lastIndexOf("", '0', 0), 26 - Color.green(0), livenessModeKey);
        presenter.setLivenessDetectionMode(
                (SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessModeKey[0]).intern()));
        float minVolume = AudioTrack.getMinVolume();
        Object[] faceAuthModeKey = new Object[1];
        decodeString((char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, TextUtils.indexOf("", '0') + 18,
                faceAuthModeKey);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) faceAuthModeKey[0]).intern()));
        Object[] customerUuidKey = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59924), 75 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.getOffsetBefore("", 0) + 17, customerUuidKey);
        presenter.setCustomerUUID(intent.getStringExtra(((String) customerUuidKey[0]).intern()));
        Object[] closedEyesKey = new Object[1];
        // decryptWords is given an even-length array, so every int pairs into a full block. Its
        // second argument caps the key length below the 2 * 14 = 28 chars the array can fill.
        decryptWords(new int[]{-636922447, -474658705, 1074652414, -2119670879, 1064231813, -191240294, -11838227,
                786816003, 275057698, -428156313, 635497239, -2133906328, 388376188, -1461881328},
                27 - (ViewConfiguration.getScrollBarSize() >> 8), closedEyesKey);
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) closedEyesKey[0]).intern(), true));
        Object[] lensesKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -930406275, 667779698, 234122061, -583065195, 275057698,
                -428156313, 635497239, -2133906328, 388376188, -1461881328},
                TextUtils.indexOf("", '0', 0, 0) + 24, lensesKey);
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), false));
        Object[] maskKey = new Object[1];
        decodeString((char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)),
                93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) KeyEvent.getModifierMetaStateMask() + 22, maskKey);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));
        Object[] fallbackKey = new Object[1];
        decodeString((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 114,
                29 - ImageFormat.getBitsPerPixel(0), fallbackKey);
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));
        Object[] timeoutKey = new Object[1];
        decodeString((char) (26650 - TextUtils.getOffsetAfter("", 0)), 144 - View.MeasureSpec.getMode(0),
                23 - (android.os.Process.myPid() >> 22), timeoutKey);
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));
        Object[] attemptsKey = new Object[1];
        decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 167 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                21 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), attemptsKey);
        presenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));
        Object[] cameraFacingKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -96724220, -930695235, 232515905, 613613559, 1379785128,
                -1204215273, 351290654, 2107945981},
                17 - (ViewConfiguration.getEdgeSlop() >> 16), cameraFacingKey);
        // Falls back to CameraFacing.FRONT's value when the extra is absent.
        cameraFacing = intent.getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        Object[] streamAudioKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -1792612251, 797427271, 299890780, -1124301520, -1617039998,
                -1696577420, 635497239, -2133906328, 388376188, -1461881328},
                TextUtils.lastIndexOf("", '0', 0) + 24, streamAudioKey);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) streamAudioKey[0]).intern(), false));

        // The base class is set up only after the presenter holds every option, and it receives
        // the presenter as well.
        super.safeOnCreate(savedInstanceState , this.presenter);
        Object[] serviceName = new Object[1];
        decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41967), View.resolveSize(0, 0) + 187,
                8 - TextUtils.getOffsetAfter("", 0), serviceName);
        // The service name is hidden in an emptied table: the vibrator is looked up by its class.
        vibrator = getSystemService(Vibrator.class);
        TextViewUtils.rememberTextSize(binding.vibrator);

        // This must run before the mode check below, because it is what sets lastImageView.
        updateOverlayViews();

        // In capture-only mode, the presenter is also asked to check the device environment here.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        // Both containers are created before their first add. Anything added to them later is
        // released by safeOnDestroy through clear().
        subscriptions = new CompositeDisposable();
        disposables = new CompositeDisposable();

        // throttleFirst(2, SECONDS) lets the first tap through and ignores further taps for two
        // seconds. Taps at 0.0 s, 0.5 s and 2.1 s give two takePicture calls. Errors go to case 8
        // (1338360139 + (-1338360131) = 8), which logs them.
        subscriptions.add(shutterSubject
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(o -> presenter.takePicture(),
                    e -> dispatchCall(new Object[]{e}, 1338360139, -1338360131, (int) System.currentTimeMillis())));

        // START_SELFIE is sent with the screen name, which getScreenName gives as
        // SELFIE_CAMERA_CAPTURE.
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), params);

        presenter.setIntent(intent);
        // prepare runs after setIntent, so the presenter already has the intent when it prepares.
        presenter.prepare();
        if (mode == SelfieScan.Mode.ENROLL || mode == SelfieScan.Mode.LOGIN) {
            if (lastImageView != null) {
                lastImageView.setVisibility(View.VISIBLE);
            }
        }
        // Processing starts disabled. The NO_FACE report that follows matches the initial
        // faceState, so it only logs, hides the result layout and records the state.
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        setupRetryAction();

        // Taps only feed shutterSubject, so the throttle above applies to them.
        binding.shutterButton.setOnClickListener(v -> processShutterTap());

        // The indicator is shown only when streaming is on and the layout contains the view.
        if (isStreamingEnabled() && binding.streamingIndicator != null) {
            binding.streamingIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows at most one of the two image views. The side icon wins when it already has a drawable
     * above 1 dp or the intent names an icon resource. Otherwise the overlay is kept if its
     * drawable is large enough, and otherwise both are hidden. Example: extra 0, a 1x1 dp side
     * icon and a 48x48 dp overlay give the overlay.
     */
    private void updateOverlayViews() {
        Intent intent = getIntent();
        Object[] iconKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -738268308, -275799737, -1213017702, 2137011456, 1536670577,
                644392420}, 13 - ImageFormat.getBitsPerPixel(0), iconKey);
        int iconResId = intent.getIntExtra(((String) iconKey[0]).intern(), 0);
        // 0 is never a valid resource id, so it also means that no icon was requested.
        boolean hasIconRes = iconResId != 0;
        boolean hasOverlayIcon = isDrawableValid(binding.overlayImage.getDrawable());
        boolean shouldShowIconsSide = isDrawableValid(binding.iconImage.getDrawable()) || hasIconRes;

        if (!shouldShowIconsSide) {
            if (hasOverlayIcon) {
                binding.iconImage.setVisibility(View.GONE);
                lastImageView = binding.overlayImage;
            } else {
                binding.overlayImage.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
            }
        } else {
            binding.overlayImage.setVisibility(View.GONE);
            lastImageView = binding.iconImage;
            // A drawable named by the extra replaces whatever the layout put in the side icon.
            if (iconResId != 0) {
                lastImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResId, getTheme()));
            }
        }

        // An info text that the layout left blank is removed so it takes no space.
        if (StringUtils.isBlank(binding.infoText.getText())) {
            binding.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the drawable's minimum size to dp and requires both sides to be above 1 dp, so a
     * 1x1 placeholder counts as no image. Example: a width that converts to 1.5 dp is cut to 1 by
     * the int cast and fails.
     */
    private boolean isDrawableValid(Drawable drawable) {
        int width = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
        int height = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());

        return width > 1 && height > 1;
    }

    /**
     * Tapping retry on the no-network snackbar marks the preview ready again and restarts both
     * detection and processing. The callback returns Unit.INSTANCE because the action is typed as
     * a Kotlin function.
     */
    private void setupRetryAction() {
        setNoNetworkSnackbarRetryAction(() -> {
            previewReady = true;
            presenter.startFaceDetection(true);
            presenter.retryProcessing(true);

            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // There are three cases. If a result was stored while the activity was not running, it is
        // published two seconds after the screen returns and the screen then closes. With nothing
        // stored, capture restarts. With a retry pending, capture restarts and processing is
        // retried too.
        if (scanResult != null) {
            setShutterButtonVisible(false);
            // The delay runs on the io scheduler, and the publish and close run on the main
            // thread. The stream is held in subscriptions, so safeOnDestroy drops it if the screen
            // goes away first.
            subscriptions.add(Observable.just(new Object())
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Object o) -> {
                        // prepareExit republishes the stored result, clearing scanResult first,
                        // before closeTheScreen runs.
                        prepareExit();
                        closeTheScreen();
                    }));
        } else if (!isRetryPending) {
            startCapture();
        } else {
            startCapture();
            presenter.retryProcessing(true);
        }
    }

    /**
     * Exit goes through handleExit. The listener passed here runs case 2 (375032671 + (-375032669)
     * = 2), which publishes USER_CANCELLED.
     */
    @Override public void onBackPressed() {
        handleExit((dialog, which) -> {
            dispatchCall(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
        });
    }

    @Override
    public void onPreviewLayoutChanged(int width, int height, int widthFit, int heightFit) {
        super.onPreviewLayoutChanged(width, height, widthFit, heightFit);
        // Scales the preview height to the container's width, then takes the band of it that the
        // container shows, as fractions of the scaled height. Example: a 1080x1440 preview in a
        // 540x540 container scales to 720 high. x1 = (720 - 540) / 2 = 90 and x2 = (540 + 720) / 2
        // = 630, so the vertical bounds are 0.125 and 0.875, and the horizontal ones are 0 and 1.
        int cameraPreviewHeight = (int) (height * ((float) binding.previewContainer.getWidth() / width));
        int x1 = (cameraPreviewHeight - binding.previewContainer.getHeight()) / 2;
        int x2 = (binding.previewContainer.getHeight() + cameraPreviewHeight) / 2;
        FacePositionConstraint constraint = new FacePositionConstraint(
                0,
                x1 / (float) cameraPreviewHeight,
                1,
                x2 / (float) cameraPreviewHeight
        );
        setFacePositionConstraint(constraint);
    }

    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        presenter.setFacePositionConstraint(constraint);
    }
    // Rolling counters updated on each call; some values make a call throw.
    private static int branchCounter;
    /**
     * branchCounter and branchState are stepped by the view and state methods in this part of the
     * class.
     */
    private static int branchState = 1;
    private Disposable disposable;
    private boolean previewVisible = true;
    private boolean selfieVisible = false;
    private final PublishSubject<Object> skipSubject = PublishSubject.create();

    private ImageView progressImage;

    /**
     * Gates the BLURRED_CROP and LIGHT_TOO_DARK feedback in onDetectionResult. It starts false.
     */
    private boolean lowQuality;

    private void setupViews() {
        // Resets the screen for a new capture. It sizes the circle from
        // onboard_sdk_circle_camera_diameter and shows the camera, content and preview layouts. It
        // hides the face overlay, the progress, result and loading layouts and both wheels, sets
        // the title, and hides the feedback text through case 3 (874538463 + (-874538460) = 3).
        int step = branchState + 123;
        branchCounter = step % 128;
        binding.circleCameraView.setCircleDiameter(
                (int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter)
        );
        binding.circleCameraView.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.previewLayout.setVisibility(View.VISIBLE);
        binding.faceOverlay.setVisibility(View.INVISIBLE);


        binding.progressLayout.setVisibility(View.INVISIBLE);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.loadingLayout.setVisibility(View.INVISIBLE);

        hideAnimatedView(binding.rotatingView);
        hideAnimatedView(binding.shutterView);

        binding.titleText.setText(getTitleResId());
        dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        int exitStep = branchState + 49;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public CameraPreviewType getCameraType() {
        // FIXED_WIDTH fits with onPreviewLayoutChanged, which scales the preview to the
        // container's width.
        int step = branchState + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
        if (parity != 0) {
            throw null;
        }
        return type;
    }

    @Override
    public ScreenName getScreenName() {
        // Sent with the START_SELFIE, upload, attempt and camera-opened events from this screen.
        int step = branchState + 7;
        branchCounter = step % 128;
        ScreenName name = ScreenName.SELFIE_CAMERA_CAPTURE;
        int exitStep = branchCounter + 33;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fault = 92 / 0;
        }
        return name;
    }

    @Override
    public Modules getModule() {
        int step = branchCounter + 105;
        branchState = step % 128;
        if (step % 2 == 0) {
            Modules module = Modules.SELFIE;
            ((Object) null).hashCode();
            throw null;
        }
        Modules module = Modules.SELFIE;
        int exitStep = branchCounter + 95;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return module;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int step = branchCounter + 95;
        branchState = step % 128;
        return true;
    }

    @Override
    public void showInfo(int infoResourceId) {
        int step = branchCounter + 29;
        branchState = step % 128;
        // A text set here is shown even though updateOverlayViews hid a blank one.
        binding.infoText.setText(infoResourceId);
        binding.infoText.setVisibility(View.VISIBLE);
        int exitStep = branchState + 19;
        branchCounter = exitStep % 128;
    }

    @Override
    public void enteredManualCaptureMode() {
        // Switching to manual capture tears down the automatic flow. The preview layout is
        // restored (case 9, -933590768 + 933590777 = 9), progress and feedback are hidden, both
        // wheels stop, and pending chains in disposables are dropped. Then the shutter slides in
        // and the rotating state is undone.
        int step = branchCounter + 15;
        branchState = step % 128;
        char seedChar = (char) Drawable.resolveOpacity(0, 0);
        int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 195;
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
        hideProgressImage();
        dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        hideDetectingView();
        hideAnimatedView(binding.shutterView);
        // Only disposables is cleared. The shutter stream, the timers and the environment test in
        // subscriptions keep running.
        clearDisposables();
        startEntryAnimation();
        resetRotatingState();
        int exitStep = branchState + 7;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void startEntryAnimation() {
        int base = 2 % 2;
        // Slides the capture layout up, and only when that ends scales the face guide in, so the
        // guide appears after the shutter has arrived.
        int[] encoded = {1077738685, 405903038, 483668584, -571784260, 1488416432, -1268014687, 490372425, 228807018,
                -1025065447, -881518942, 2106860366, 1087535860};
        int count = 24 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptWords(encoded, count, decoded);
        Timber.d(((String) decoded[0]).intern());
        //slide up overlay animation
        final Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.onboard_sdk_slide_up_overshoot);
        //scale in animation for the Selfie FaceGuide
        final Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.onboard_sdk_scale_in);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerCounter;
            private static int listenerState = 1;

            @Override
            public void onAnimationStart(Animation animation) {
                int step = listenerCounter + 115;
                listenerState = step % 128;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int step = listenerState + 59;
                listenerCounter = step % 128;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int step = listenerCounter + 23;
                listenerState = step % 128;
                // startAnimation comes before setVisibility, so the guide is shown with the
                // scale-in already running.
                binding.guideImage.startAnimation(scaleIn);
                binding.guideImage.setVisibility(View.VISIBLE);
            }
        });

        binding.captureLayout.startAnimation(slideUp);
        binding.captureLayout.setVisibility(View.VISIBLE);
        int exitStep = branchCounter + 89;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        // The shutter layout and the face guide are always shown and hidden together.
        int step = branchState + 77;
        branchCounter = step % 128;
        ViewKt.setVisible(binding.captureLayout, visible);
        ViewKt.setVisible(binding.guideImage, visible);
        int exitStep = branchCounter + 91;
        branchState = exitStep % 128;
    }

    private void setCaptureEnabled(final boolean visible) {
        // Enables or disables taps on the capture layout without changing its visibility.
        int step = branchCounter + 113;
        branchState = step % 128;
        binding.captureLayout.setEnabled(visible);
        int exitStep = branchCounter + 93;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void skipCurrentValidationPhase() {
        // preventDoubleClick guards the capture layout before the detecting wheel starts and the
        // skip event is emitted.
        ViewExtensionsKt.preventDoubleClick(binding.captureLayout);
        showDetectingAnimation();
        skipSubject.onNext(new Object());
        int exitStep = branchCounter + 93;
        branchState = exitStep % 128;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        // Turns each detection state into screen feedback. Most problem states follow one pattern:
        // restore the preview layout (case 9), clear the failure indicators, show the hint through
        // showFeedback, which also cancels the pending five-second hint, and speak it for
        // TalkBack. The state is stored in faceState at the end.
        int step = branchState + 49;
        branchCounter = step % 128;
        char seedChar = (char) Color.green(0);
        int start = 226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = TextUtils.indexOf("", "") + 21;
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.i(((String) decoded[0]).intern(), state);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        int caseStep;
        switch (state) {
            case FACE_DETECTED:
                // The preview and indicators are restored on every FACE_DETECTED. The feedback is
                // hidden, the wheel started and the success pulse fired only on the change from
                // another state into FACE_DETECTED.
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                if (faceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
                    showDetectingAnimation();
                    HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                }
                break;
            // Both tilt directions share one message.
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_tilted,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_RIGHT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_rotated_left,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_LEFT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_rotated_right,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case INSUFFICIENT_FACE_SIZE:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_too_far,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_too_close,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case BLURRED_CROP:
                // Blur is reported only while lowQuality is true. Otherwise the state is only
                // recorded.
                if (lowQuality) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    resetScanResult();
                    showFeedback(
                            R.string.onboard_sdk_feedback_blurred_crop,
                            false
                    );
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_NOT_IN_CONSTRAINT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_align_face,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case LENSES_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_remove_lenses,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_mask_detected,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                caseStep = branchState + 59;
                branchCounter = caseStep % 128;
                break;
            case EYES_CLOSED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_open_eyes,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_multiple_faces_detected,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            // Like BLURRED_CROP, darkness is reported only when lowQuality is set; otherwise the
            // state is silently recorded.
            case LIGHT_TOO_DARK:
                if (lowQuality) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    resetScanResult();
                    showFeedback(
                            R.string.onboard_sdk_face_scan_warn_selfie_too_dark,
                            false
                    );
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            // GET_READY does not restore the preview layout. It starts the rotating shutter wheel
            // and a success pulse.
            case GET_READY:
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_face_scan_get_ready,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.shutterView);
                caseStep = branchCounter + 91;
                branchState = caseStep % 128;
                break;
            case NO_FACE:
                // A NO_FACE that follows NO_FACE does nothing except hide the result layout, so
                // the preview is never shown for a frame with no face before it.
                if (faceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    hideDetectingView();
                    binding.previewLayout.setVisibility(View.VISIBLE);
                    binding.faceOverlay.setVisibility(View.INVISIBLE);
                    resetScanResult();
                    showPreview();
                }
                break;
            case NOT_READY:
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_face_scan_not_operational,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            // runOnUiThread runs prepareCamera at once when already on the main thread, and posts
            // it otherwise.
            case FACE_PROCESSING_STARTED:
                EventUtils.sendEvent(
                        getRepo(),
                        Event.SELFIE_UPLOAD_PROGRESS,
                        Modules.SELFIE,
                        getScreenName()
                );
                runOnUiThread(this::prepareCamera);
                break;
            default:
                break;
        }
        // Recorded for every state, including those the switch ignores, so the next call compares
        // against it.
        faceState = state;
    }

    private static Object restorePreviewLayout(Object[] args) {
        // Case 9 stops the shutter wheel, shows the preview layout, hides the face overlay and
        // hides the feedback text through case 3. It returns null.
        Object[] dispatchArgs = new Object[1];
        SelfieActivity activity = (SelfieActivity) args[0];
        int step = branchState + 93;
        branchCounter = step % 128;
        hideAnimatedView(activity.binding.shutterView);
        activity.binding.previewLayout.setVisibility(View.VISIBLE);
        OnboardSdkActivitySelfieCircleCameraBinding binding = activity.binding;
        dispatchArgs[0] = activity;
        binding.faceOverlay.setVisibility(View.INVISIBLE);
        dispatchCall(dispatchArgs, 874538463, -874538460, System.identityHashCode(activity));
        int exitStep = branchState + 83;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    protected void showDetectingAnimation() {
        // Starts the spinning wheel on rotatingView. hideDetectingView undoes it.
        int step = branchState + 63;
        branchCounter = step % 128;
        int[] encoded = {1077738685, 405903038, -1419470049, -1736582486, 1653111394, -2020301502, -563052376, -517221718,
                1740674923, -519541928, 1692891966, -817629529, -374734995, 1129662924, -2009338104, 2142280434};
        int count = 29 - MotionEvent.axisFromString("");
        Object[] decoded = new Object[1];
        decryptWords(encoded, count, decoded);
        Timber.i(((String) decoded[0]).intern());
        showRotatingAnimation(binding.rotatingView);
        int exitStep = branchCounter + 109;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void hideDetectingView() {
        // Stops and hides rotatingView, leaving the shutter wheel and the processing container as
        // they are.
        int step = branchState + 125;
        branchCounter = step % 128;
        char seedChar = (char) (-16777216 - Color.rgb(0, 0, 0));
        int start = View.MeasureSpec.getMode(0) + 247;
        int length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.i(((String) decoded[0]).intern());
        hideAnimatedView(binding.rotatingView);
        int exitStep = branchState + 123;
        branchCounter = exitStep % 128;
    }
    private static int controlFlowCounter;
    private static int controlFlowIndex = 1;
    /**
     * Set by prepareCamera while the circle collapses, and cleared by resetState.
     */
    private boolean parentStateEnabled = false;

    protected void showRotatingAnimation(View viewRotatingWheel) {
        // Replaces the camera frame with a spinning wheel. The frame is hidden, the rotation keeps
        // its last transform (setFillAfter) and runs at constant speed (LinearInterpolator), and
        // the processing container is shown. resetRotatingState reverses the three view changes.
        int i = 2 % 2;
        char c = (char) TextUtils.getOffsetBefore("", 0);
        int i1 = 277 - TextUtils.getCapsMode("", 0, 0);
        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 28;
        Object[] os = new Object[1];
        decodeString(c, i1, i2, os);
        Timber.i(((String) os[0]).intern());

        binding.cameraFrame.setVisibility(View.GONE);
        Animation rotationAnimation = AnimationUtils.loadAnimation(this, com.telrofen.welcome_sdk.R.anim.onboard_sdk_rotate);
        rotationAnimation.setFillAfter(true);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        viewRotatingWheel.startAnimation(rotationAnimation);
        viewRotatingWheel.setVisibility(View.VISIBLE);
        binding.processingContainer.setVisibility(View.VISIBLE);
        int i3 = controlFlowIndex + 27;
        controlFlowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static void hideAnimatedView(View view) {
        // Static so that dispatch cases can call it with the activity passed in. clearAnimation
        // stops and detaches the running animation before the view is set to GONE.
        int i = 2 % 2;
        int i1 = controlFlowIndex + 91;
        controlFlowCounter = i1 % 128;
        char c = (char) (14745 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 305 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i4 = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        Timber.i(((String) os[0]).intern());

        view.clearAnimation();
        view.setVisibility(View.GONE);
        int i5 = controlFlowCounter + 7;
        controlFlowIndex = i5 % 128;
    }

    private void prepareCamera() {
        int i = 2 % 2;
        // Entered when processing starts. It marks the collapse as in progress, hides the hint
        // line, hides the face guide and shrinks the camera circle through startPreview.
        int i1 = controlFlowCounter + 101;
        controlFlowIndex = i1 % 128;
        parentStateEnabled = true;
        int[] is = {1077738685, 405903038, 723244805, -425788927, 1585211236, -2140445408, 1980185959, 1442170624,
                2106860366, 1087535860};
        int i3 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] os = new Object[1];
        decryptWords(is, i3, os);
        Timber.i(((String) os[0]).intern());

        updateDisplayHint(false);
        binding.faceGuide.setVisibility(View.INVISIBLE);
        startPreview();
        int i4 = controlFlowIndex + 89;
        controlFlowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    private int getProcessingText() {
        // A string resource id from the presenter, used both for the title and for the processing
        // message.
        int i1 = controlFlowIndex + 49;
        controlFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        int processingText = presenter.getProcessingText();
        if (i2 != 0) {
            int i3 = 32 / 0;
        }
        int i3 = controlFlowCounter + 29;
        controlFlowIndex = i3 % 128;
        return processingText;
    }

    private void resetState() {
        int i = 2 % 2;
        // Counterpart of prepareCamera: clears parentStateEnabled, grows the circle back with
        // startRevealAnimation and blanks the feedback text.
        int i1 = controlFlowIndex + 7;
        controlFlowCounter = i1 % 128;
        char c = (char) (40868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i3 = 334 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        Timber.i(((String) os[0]).intern());

        parentStateEnabled = false;
        startRevealAnimation();
        binding.feedbackText.setText("");
        int i5 = controlFlowIndex + 65;
        controlFlowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Collapses the camera circle, then waits for an ideal capture environment.
    private void startPreview() {
        // Shrinks the circle (reveal false). At the start, the hole overlay is hidden and the
        // processing message is shown. At the end, the circle view is hidden, the message is set
        // again through case 5 with the skip flag on, and the ideal capture environment test is
        // subscribed.
        int i1 = controlFlowCounter + 113;
        controlFlowIndex = i1 % 128;
        createRevealAnimator(false, () -> {
            int i4 = 2 % 2;
            int i5 = controlFlowCounter + 121;
            controlFlowIndex = i5 % 128;
            OverlayWithHoleImageView overlay;
            int visibility;
            if (i5 % 2 == 0) {
                overlay = binding.holeOverlay;
                visibility = 5;
            } else {
                overlay = binding.holeOverlay;
                visibility = 4;
            }
            overlay.setVisibility(visibility);
            binding.feedbackText.setText(getProcessingText());
            int i7 = controlFlowIndex + 95;
            controlFlowCounter = i7 % 128;
            int i8 = i7 % 2;
        }, () -> {
            int i5 = controlFlowCounter + 91;
            controlFlowIndex = i5 % 128;
            revealView.setVisibility(View.INVISIBLE);
            Object[] os = new Object[5];
            OnboardSdkActivitySelfieCircleCameraBinding currentBinding = binding;
            os[0] = this;
            os[1] = currentBinding.feedbackText;
            int processingText = getProcessingText();
            int textColorDefault = com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault;
            os[2] = processingText;
            os[3] = textColorDefault;
            os[4] = true;
            // -1526300442 + 1526300447 = 5 selects updateTextInternal. The trailing true means a
            // feedbackText that already carries a tag keeps its current text.
            dispatchCall(os, -1526300442, 1526300447, processingText);
            // subscribeOn(io) with no observeOn means the callback runs on whatever thread the
            // Single emits on, not necessarily the main thread.
            subscriptions.add(presenter.getIdealCaptureEnvironmentTestSingle()
                    .subscribeOn(Schedulers.io()).subscribe(integer -> {
                // A result of -1 is only logged as a warning, and any other value also allows
                // frame streaming. Either way, the presenter is then told that an environment was
                // found.
                if (integer.intValue() == -1) {
                    int i10 = controlFlowIndex + 89;
                    controlFlowCounter = i10 % 128;
                    if (i10 % 2 != 0) {
                        float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
                        char c = (char) (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                        int i11 = 5664 << Color.alpha(0);
                        int i12 = 78 >>> ExpandableListView.getPackedPositionGroup(1L);
                        Object[] os1 = new Object[1];
                        decodeString(c, i11, i12, os1);
                        Timber.w(((String) os1[0]).intern(), new Object[1]);
                    } else {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i11 = 525 - Color.alpha(0);
                        int i12 = 57 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] os1 = new Object[1];
                        decodeString(c, i11, i12, os1);
                        Timber.w(((String) os1[0]).intern());
                    }
                } else {
                    setFrameStreamingAllowed(true);
                }
                presenter.onIdealCaptureEnvironmentFound();
                int i10 = controlFlowIndex + 33;
                controlFlowCounter = i10 % 128;
            }, e -> Timber.e(e)));
            int i7 = controlFlowIndex + 9;
            controlFlowCounter = i7 % 128;
        }).start();
        int i3 = controlFlowCounter + 99;
        controlFlowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void startRevealAnimation() {
        // Grows the circle. On start, revealView becomes visible so the reveal is drawn. On end,
        // the hole overlay and face guide appear, detection restarts if startFaceDetection allows
        // it, and the hint line is shown. Both parity branches build the same two callbacks.
        int i1 = controlFlowCounter + 43;
        controlFlowIndex = i1 % 128;
        Runnable onStart;
        Runnable onEnd;
        if (i1 % 2 == 0) {
            onStart = () -> {
                int i3 = controlFlowIndex + 97;
                controlFlowCounter = i3 % 128;
                revealView.setVisibility(View.VISIBLE);
                int i5 = controlFlowCounter + 55;
                controlFlowIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            };
            onEnd = () -> {
                int i3 = controlFlowCounter + 91;
                controlFlowIndex = i3 % 128;
                binding.holeOverlay.setVisibility(View.VISIBLE);
                binding.faceGuide.setVisibility(View.VISIBLE);
                startFaceDetection();
                updateDisplayHint(true);
                int i5 = controlFlowIndex + 13;
                controlFlowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 1 / 0;
                }
            };
        } else {
            onStart = () -> {
                int i3 = controlFlowIndex + 97;
                controlFlowCounter = i3 % 128;
                revealView.setVisibility(View.VISIBLE);
                int i5 = controlFlowCounter + 55;
                controlFlowIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            };
            onEnd = () -> {
                int i3 = controlFlowCounter + 91;
                controlFlowIndex = i3 % 128;
                binding.holeOverlay.setVisibility(View.VISIBLE);
                binding.faceGuide.setVisibility(View.VISIBLE);
                startFaceDetection();
                updateDisplayHint(true);
                int i5 = controlFlowIndex + 13;
                controlFlowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 1 / 0;
                }
            };
        }
        createRevealAnimator(true, onStart, onEnd).start();
    }

    // Grows (reveal) or shrinks the camera circle, running the callbacks at start and end.
    private Animator createRevealAnimator(final boolean reveal, final Runnable onStart, final Runnable onEnd) {
        // The radius is half of onboard_sdk_circle_camera_diameter. A reveal goes from 0 to the
        // radius, and a collapse from the radius to 0, since endRadius keeps its initial 0.
        // Example: a 300 px diameter gives 0 to 150 for a reveal and 150 to 0 for a collapse, each
        // over 200 ms at constant speed.
        int i = 2 % 2;
        char c = (char) (33930 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int endRadius = 0;
        int i2 = 352 - TextUtils.lastIndexOf("", '0', 0, 0);
        int i3 = 38 - (android.os.Process.myTid() >> 22);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.i(((String) os[0]).intern(), reveal);

        final int radius = (int) getResources().getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter)
                / 2;
        int startRadius;
        if (reveal) {
            int currentIndex = SelfieActivity.controlFlowIndex;
            int i6 = currentIndex + 73;
            controlFlowCounter = i6 % 128;
            int i8 = currentIndex + 109;
            controlFlowCounter = i8 % 128;
            startRadius = 0;
        } else {
            startRadius = radius;
        }
        if (reveal) {
            endRadius = radius;
        }
        // Case 7 is chosen by 961399348 + (-961399341) = 7. startRadius, passed as the third key,
        // plays no part in the choice.
        Animator animator = (Animator) dispatchCall(new Object[]{this, Integer.valueOf(startRadius), Integer.valueOf(endRadius)},
                961399348, -961399341, startRadius);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200L);
        final SelfieActivity activity = this;
        // Captured so that onAnimationEnd can size the hole overlay to the circle's final radius:
        // the full radius after a reveal and 0 after a collapse.
        final int targetRadius = endRadius;
        animator.addListener(new AnimatorListenerAdapter() {
            private static int listenerIndex;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationStart(Animator animator) {
                int i11 = listenerIndex + 113;
                listenerCounter = i11 % 128;
                if (i11 % 2 == 0) {
                    super.onAnimationStart(animator);
                    // onStart runs as the animation begins, which is where startRevealAnimation
                    // makes revealView visible.
                    onStart.run();
                    int i12 = 52 / 0;
                } else {
                    super.onAnimationStart(animator);
                    onStart.run();
                }
                int i12 = listenerIndex + 33;
                listenerCounter = i12 % 128;
                if (i12 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                int i11 = listenerCounter + 49;
                listenerIndex = i11 % 128;
                super.onAnimationEnd(animator);
                // The hole is resized only at the end, so during the animation it keeps its
                // previous radius.
                activity.binding.holeOverlay.setCircleRadius(targetRadius);
                onEnd.run();
                int i13 = listenerCounter + 53;
                listenerIndex = i13 % 128;
                if (i13 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        // Returned unstarted. Callers must call start().
        return animator;
    }

    // Circular reveal of the camera view, centred on the preview.
    private static Object createCircularRevealAnimator(Object[] objArr) {
        // The reveal is centred on the preview's centre, converted to revealView's coordinates by
        // subtracting revealView's own left and top. Example: a preview at left 100 with width
        // 400, and revealView at left 50, give a centre x of 100 + 200 - 50 = 250.
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        int i = ((Number) objArr[1]).intValue();
        int i2 = ((Number) objArr[2]).intValue();
        int i4 = controlFlowCounter + 101;
        controlFlowIndex = i4 % 128;
        View view = selfieActivity.binding.cameraPreview;
        Animator animator = ViewAnimationUtils.createCircularReveal(selfieActivity.revealView,
                view.getLeft() + (view.getWidth() / 2) - selfieActivity.revealView.getLeft(),
                view.getTop() + (view.getHeight() / 2) - selfieActivity.revealView.getTop(), i, i2);
        int i6 = controlFlowCounter + 115;
        controlFlowIndex = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return animator;
    }

    private void fadeOutTextThenUpdate(final TextView textView, final int textId, final int colorId) {
        // Fades the current text out over 50 ms and puts in the new text and colour only when the
        // fade ends, so the old text is not replaced while visible.
        int i2 = 2 % 2;
        int i3 = controlFlowIndex + 23;
        controlFlowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            textView.getText();
            int i4 = 34 / 0;
        }

        if (!(textView.getText() == null)) {
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            fadeOutAnimation.setDuration(50L);
            final SelfieActivity activity = this;

            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                private static int listenerIndex;
                private static int listenerCounter = 1;

                @Override
                public void onAnimationStart(Animation animation) {
                    int i1 = listenerCounter + 39;
                    listenerIndex = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 33 / 0;
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    int i1 = listenerIndex + 67;
                    listenerCounter = i1 % 128;
                    activity.updateText(textView, textId, colorId);
                    int i6 = listenerIndex + 43;
                    listenerCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    int i1 = listenerIndex + 7;
                    listenerCounter = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 91 / 0;
                    }
                }
            });
            // clearAnimation cancels any fade still running on the view before the new fade
            // starts.
            textView.clearAnimation();
            textView.startAnimation(fadeOutAnimation);
        } else {
            // With no text there is nothing to fade out, so the update runs at once.
            updateText(textView, textId, colorId);
            int i4 = controlFlowIndex + 75;
            controlFlowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }
    }

    final void updateText(TextView textView, int i, int i2) {
        // Goes through case 5 with the skip flag false, so the text is always replaced.
        int i4 = controlFlowCounter + 125;
        controlFlowIndex = i4 % 128;
        dispatchCall(new Object[]{this, textView, Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(false)},
                -1526300442, 1526300447, i);
        int i6 = controlFlowCounter + 33;
        controlFlowIndex = i6 % 128;
    }

    // With the skip flag set, a text view that is already tagged keeps its text.
    private static Object updateTextInternal(Object[] objArr) {
        // Tags the view, sets the text and colour, fades the text in over 50 ms and repeats it for
        // TalkBack. Arguments come in the order the dispatch callers pack them.
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        TextView textView = (TextView) objArr[1];
        int i = ((Number) objArr[2]).intValue();
        int i2 = ((Number) objArr[3]).intValue();
        boolean z = (Boolean) objArr[4];
        int i4 = controlFlowCounter + 83;
        int i5 = i4 % 128;
        controlFlowIndex = i5;
        if (z) {
            i5 += 117;
            controlFlowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                isTagged(textView);
                throw null;
            }
            if (isTagged(textView)) {
                return null;
            }
        }
        // The tag is a fresh Object each time. isTagged only checks for non-null.
        markTagged(textView);
        textView.setText(i);
        textView.setTextColor(ResourcesCompat.getColor(selfieActivity.getResources(), i2, null));
        Animation loadAnimation = AnimationUtils.loadAnimation(selfieActivity, android.R.anim.fade_in);
        loadAnimation.setDuration(50L);
        textView.clearAnimation();
        textView.startAnimation(loadAnimation);
        selfieActivity.talkBackAccessibilityText(i);
        int i7 = controlFlowCounter + 73;
        controlFlowIndex = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Any non-null tag counts, including one set on the same view by other code.
     */
    private static boolean isTagged(View view) {
        int i1 = controlFlowCounter + 91;
        controlFlowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            view.getTag();
            throw null;
        }
        if (view.getTag() != null) {
            return true;
        }
        int i2 = controlFlowCounter + 101;
        controlFlowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    private static void markTagged(View view) {
        view.setTag(new Object());
        int i1 = controlFlowCounter + 29;
        controlFlowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    private static Object unTag(Object[] objArr) {
        // Case 1 clears the tag, so the next skip-flag update of that view writes again.
        View view = (View) objArr[0];
        int i1 = controlFlowIndex + 41;
        controlFlowCounter = i1 % 128;
        view.setTag(null);
        int i3 = controlFlowCounter + 105;
        controlFlowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Counters that drive the opaque branch conditions throughout the class.
    private static int stateCounter;
    private static int stateOffset = 1;
    private ImageView imageView;
    private Disposable readyTimer;
    /**
     * Becomes true one second after the camera source is created.
     */
    private boolean readyToShow;
    /**
     * Starts true. When false, startFaceDetection does nothing and scheduleRetry skips the "try
     * again" message.
     */
    private boolean retryEnabled = true;
    /**
     * The pending five-second "position your face" hint, which cancelTimeoutHint disposes.
     */
    private Disposable timeoutTimer;
    /**
     * Once suppressHints sets it, showHintText returns at once, so no hint, feedback or mask
     * message reaches feedbackText.
     */
    private boolean hintSuppressed = false;
    /**
     * Checked by shouldStartDetection. While it is true, detection is not restarted.
     */
    private boolean detectionPaused = false;

    private void scheduleTimeoutHint() {
        // Five seconds after the camera opens, shows "position your face" unless showFeedback
        // cancels the timer first. The timer runs on io and the hint on the main thread. The
        // Disposable is kept in timeoutTimer for cancelling and also added to subscriptions, so
        // destroy drops it.
        int entryStep = stateOffset + 9;
        stateCounter = entryStep % 128;
        char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62418);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 391 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        timeoutTimer = Observable.timer(5L, TimeUnit.SECONDS)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(aLong -> {
                                                      int lambdaStep = stateOffset + 101;
                                                      stateCounter = lambdaStep % 128;
                                                      char hintKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                                      int hintOffset = 500 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                      int hintLength = 25 - TextUtils.indexOf("", "", 0, 0);
                                                      Object[] hintDecoded = new Object[1];
                                                      decodeString(hintKey, hintOffset, hintLength, hintDecoded);
                                                      Timber.d(((String) hintDecoded[0]).intern());
                                                      showHint(R.string.onboard_sdk_feedback_position_your_face, true);
                                                      int lambdaExitStep = stateOffset + 49;
                                                      stateCounter = lambdaExitStep % 128;
                                                      if (lambdaExitStep % 2 != 0) {
                                                          throw null;
                                                      }
                                                  }, Timber::e);
        subscriptions.add(timeoutTimer);
        int exitStep = stateOffset + 63;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    private void scheduleReadyTimer() {
        // One second after the camera opens, marks the screen ready to show. The timer is held in
        // subscriptions.
        int entryStep = stateOffset + 49;
        stateCounter = entryStep % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int offset = 432 - KeyEvent.getDeadChar(0, 0);
        int length = 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        readyTimer = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(aLong -> {
                                              int lambdaStep = stateOffset + 13;
                                              stateCounter = lambdaStep % 128;
                                              readyToShow = true;
                                          },
                                          Timber::e);
        subscriptions.add(readyTimer);
        int exitStep = stateOffset + 15;
        stateCounter = exitStep % 128;
    }

    private void cancelTimeoutHint() {
        // Only a live timer is cancelled and logged. A null or already disposed timer is left
        // alone, so repeated calls from showFeedback and stopCapture log once per timer.
        int entryStep = stateCounter + 69;
        stateOffset = entryStep % 128;
        Disposable timeoutTimer = this.timeoutTimer;
        if (timeoutTimer != null && !timeoutTimer.isDisposed()) {
            int branchStep = stateOffset + 113;
            stateCounter = branchStep % 128;
            if (branchStep % 2 != 0) {
                int[] encoded = { -1829952509, -1606207093, -959346372, 619689672, 1077738685, 405903038, -1555284098,
                        324136268, -906884988, 1563613553, -1307008616, -171045704, -120609503, 1827720066, -1616711893,
                        667153293, 388376188, -1461881328 };
                int offset = 108 - (android.os.Process.myTid() >>> 81);
                Object[] decoded = new Object[1];
                decryptWords(encoded, offset, decoded);
                Timber.d(((String) decoded[0]).intern());
            } else {
                int[] encoded = { -1829952509, -1606207093, -959346372, 619689672, 1077738685, 405903038, -1555284098,
                        324136268, -906884988, 1563613553, -1307008616, -171045704, -120609503, 1827720066, -1616711893,
                        667153293, 388376188, -1461881328 };
                int offset = (android.os.Process.myTid() >> 22) + 35;
                Object[] decoded = new Object[1];
                decryptWords(encoded, offset, decoded);
                Timber.d(((String) decoded[0]).intern());
            }
            this.timeoutTimer.dispose();
        }
        int exitStep = stateCounter + 33;
        stateOffset = exitStep % 128;
    }

    private void showHint(@StringRes int text, boolean animate) {
        // A hint in the default text colour.
        int entryStep = stateOffset + 49;
        stateCounter = entryStep % 128;
        showHintText(text, animate, R.color.onboard_sdk_TextColorDefault);
        int exitStep = stateCounter + 71;
        stateOffset = exitStep % 128;
    }

    private void showHintText(@StringRes int text, boolean animate, @ColorRes int color) {
        // Animated, the view is first given a non-visible value and the transition is begun, then
        // it is made VISIBLE, so TransitionManager sees a hidden-to-shown change to animate. Not
        // animated, its visibility is kept and then forced VISIBLE. resetAutoSize runs before
        // setText so the new text is sized afresh.
        if (hintSuppressed) {
            return;
        }
        IncodeTextView feedbackText = binding.feedbackText;
        int visibility;
        if (animate) {
            int step = stateCounter + 89;
            stateOffset = step % 128;
            visibility = step % 2 == 0 ? 5 : 4;
        } else {
            visibility = feedbackText.getVisibility();
        }
        feedbackText.setVisibility(visibility);
        TextViewUtils.resetAutoSize(feedbackText);
        feedbackText.setText(text);
        if (animate) {
            animateAppear(feedbackText);
        }
        feedbackText.setVisibility(View.VISIBLE);
        feedbackText.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
        int exitStep = stateCounter + 75;
        stateOffset = exitStep % 128;
    }

    private static Object hideFeedbackText(Object[] args) {
        // Case 3. INVISIBLE rather than GONE keeps the text's space, so the layout does not shift.
        SelfieActivity activity = (SelfieActivity) args[0];
        int entryStep = stateCounter + 49;
        stateOffset = entryStep % 128;
        activity.binding.feedbackText.setVisibility(View.INVISIBLE);
        int exitStep = stateCounter + 87;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private void suppressHints() {
        // There is no method here that clears the flag again.
        int entryStep = stateCounter + 61;
        int currentOffset = stateOffset = entryStep % 128;
        hintSuppressed = true;
        int exitStep = currentOffset + 105;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int division = 1 / 0;
        }
    }

    private void animateAppear(View view) {
        // beginDelayedTransition must run before the visibility change it animates. The transition
        // targets only the given view within contentLayout.
        int entryStep = stateOffset + 33;
        stateCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                    .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            transition.addTarget(view);
            TransitionManager.beginDelayedTransition(binding.contentLayout, transition);
            throw null;
        }
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition);
        int exitStep = stateOffset + 91;
        stateCounter = exitStep % 128;
    }

    @Override
    public void onCameraSourceCreated() {
        // Runs once the camera source exists. It starts detection, sends the camera-opened event
        // with cameraConfig, arms the hint and ready timers, forces screen brightness, hides the
        // overlay view and announces the camera for TalkBack. It then scales the preview, passing
        // presenter::setMinFaceWidth as the callback for the computed width.
        int entryStep = stateCounter + 121;
        stateOffset = entryStep % 128;
        char key = (char) (16124 - ExpandableListView.getPackedPositionGroup(0L));
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 472;
        int length = 28 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        super.onCameraSourceCreated();
        startFaceDetection();
        EventUtils.sendCameraOpenedEvent(getRepo(),
                                         Event.CAMERA_SELFIE,
                                         getModule(),
                                         getScreenName(),
                                         cameraConfig);
        scheduleTimeoutHint();
        scheduleReadyTimer();
        setScreenBrightness();
        if (binding.overlayView != null) {
            binding.overlayView.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);
        CameraPreviewUtils.applyPreviewScaleOnLayout(binding.cameraPreview, cameraSource, presenter::setMinFaceWidth);
        int exitStep = stateCounter + 105;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            int division = 53 / 0;
        }
    }

    @Override
    public void onCameraAngleMeasured(float eulerAngle, boolean isFaceInFrame) {
        // When the base class reports a face in frame, the big oval padding is posted onto the
        // preview on the main thread. With no face, nothing changes. The post is held in
        // disposables, so clearDisposables cancels it if it has not run.
        int entryStep = stateCounter + 65;
        stateOffset = entryStep % 128;
        if (entryStep % 2 == 0) {
            super.onCameraAngleMeasured(eulerAngle, isFaceInFrame);
            int division = 50 / 0;
            if (!isFaceInFrame) {
                return;
            }
        } else {
            super.onCameraAngleMeasured(eulerAngle, isFaceInFrame);
            if (!isFaceInFrame) {
                return;
            }
        }
        int padding = (int) getResources().getDimension(R.dimen.onboard_sdk_oval_face_frame_padding_big);
        disposables.add(Observable.just(new Object())
                                  .subscribeOn(AndroidSchedulers.mainThread())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(o -> {
                                      int lambdaStep = stateOffset + 25;
                                      stateCounter = lambdaStep % 128;
                                      binding.cameraPreview.setPadding(padding, padding, padding, padding);
                                      int lambdaExitStep = stateOffset + 17;
                                      stateCounter = lambdaExitStep % 128;
                                      if (lambdaExitStep % 2 != 0) {
                                          ((Object) null).hashCode();
                                          throw null;
                                      }
                                  },
                                             Timber::e));
        int exitStep = stateOffset + 101;
        stateCounter = exitStep % 128;
    }

    private void setScreenBrightness() {
        // Writes a screenBrightness override into the window attributes. The change takes effect
        // only when the attributes are passed back with setAttributes. With no window, nothing is
        // changed.
        if (getWindow() != null) {
            int step = stateCounter + 57;
            stateOffset = step % 128;
            WindowManager.LayoutParams layoutParams;
            float brightness;
            if (step % 2 == 0) {
                layoutParams = getWindow().getAttributes();
                brightness = 0.0F;
            } else {
                layoutParams = getWindow().getAttributes();
                brightness = 1.0F;
            }
            layoutParams.screenBrightness = brightness;
            getWindow().setAttributes(layoutParams);
        }
        int exitStep = stateOffset + 11;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object shouldStartDetection(Object[] args) {
        // Case 11 is true only while no result is stored and detection is not paused. A stored
        // result waits for onStart to publish it, so detection is not restarted in between.
        SelfieActivity activity = (SelfieActivity) args[0];
        int stateOffset = SelfieActivity.stateOffset;
        int entryStep = stateOffset + 15;
        stateCounter = entryStep % 128;
        if (activity.scanResult == null && !activity.detectionPaused) {
            stateOffset += 115;
            stateCounter = stateOffset % 128;
            if (stateOffset % 2 != 0) {
                throw null;
            }
            return true;
        }
        stateOffset += 123;
        stateCounter = stateOffset % 128;
        return false;
    }

    public void startFaceDetection() {
        // Asks case 11 first (179763308 + (-179763297) = 11), then requires retryEnabled. Only
        // when both hold does the presenter restart detection.
        if ((Boolean) dispatchCall(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))) {
            int stateOffset = SelfieActivity.stateOffset;
            int step = stateOffset + 107;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                boolean enabled = retryEnabled;
                int division = 20 / 0;
                if (!enabled) {
                    int returnStep = stateCounter + 33;
                    SelfieActivity.stateOffset = returnStep % 128;
                    return;
                }
            } else if (!retryEnabled) {
                int returnStep = stateCounter + 33;
                SelfieActivity.stateOffset = returnStep % 128;
                return;
            }
            stateOffset += 107;
            stateCounter = stateOffset % 128;
            presenter.startFaceDetection(true);
        }
        int exitStep = stateCounter + 33;
        SelfieActivity.stateOffset = exitStep % 128;
    }

    public void stopFaceDetection() {
        // Unlike stopCapture, this leaves captureStarted and the hint timer unchanged.
        int step = stateCounter + 53;
        stateOffset = step % 128;
        if (step % 2 == 0) {
            presenter.stopFaceDetection();
            ((Object) null).hashCode();
            throw null;
        }
        presenter.stopFaceDetection();
    }

    @Override
    public void onFaceScanFailed(Throwable cause) {
        // Errors skip the store-when-stopped path of publishScanResult and go straight to the
        // presenter.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, cause));
        int exitStep = stateCounter + 81;
        stateOffset = exitStep % 128;
    }

    @Override
    public void onSelfieCaptureComplete(String facePath, String fullSizeImagePath) {
        // Plain capture: no match, spoof or mask data, mask confidence -1 and status 0.
        int entryStep = stateOffset + 61;
        stateCounter = entryStep % 128;
        publishScanResult(null, null, -1.0, null, facePath, fullSizeImagePath, 0, null);
        int exitStep = stateOffset + 3;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onEnrollError(int errorType) {
        // Records the failed attempt, then runs the four-second failure and retry sequence.
        int entryStep = stateCounter + 37;
        stateOffset = entryStep % 128;
        if (entryStep % 2 == 0) {
            EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
            scheduleRetry(errorType);
            throw null;
        }
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        scheduleRetry(errorType);
        int exitStep = stateCounter + 9;
        stateOffset = exitStep % 128;
    }

    private void scheduleRetry(int errorType) {
        // The sequence runs on the main thread. At once, the failure screen (case 14, 1323566241 +
        // (-1323566227) = 14) stops detection and shows errorType as its message. After 3 s, "try
        // again" appears if retryEnabled. One second later, the failure views are cleared,
        // retryText's tag is removed (case 1) and capture resumes.
        disposables.add(Observable.just(new Object())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> dispatchCall(new Object[]{this, Integer.valueOf(errorType), o},
                                                           1323566241, -1323566227, errorType))
                                  .delay(3L, TimeUnit.SECONDS)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> {
                                      int stateCounter = SelfieActivity.stateCounter;
                                      int entryStep = stateCounter + 39;
                                      stateOffset = entryStep % 128;
                                      if (retryEnabled) {
                                          stateCounter += 81;
                                          stateOffset = stateCounter % 128;
                                          ImageView statusImage;
                                          int visibility;
                                          if (stateCounter % 2 == 0) {
                                              statusImage = binding.statusImage;
                                              visibility = 5;
                                          } else {
                                              statusImage = binding.statusImage;
                                              visibility = 4;
                                          }
                                          statusImage.setVisibility(visibility);
                                          binding.retryView.setVisibility(View.VISIBLE);
                                          fadeOutTextThenUpdate(binding.retryText,
                                                                R.string.onboard_sdk_try_again,
                                                                R.color.onboard_sdk_TextColorDefault);
                                      }
                                      int exitStep = stateOffset + 3;
                                      SelfieActivity.stateCounter = exitStep % 128;
                                      if (exitStep % 2 != 0) {
                                          ((Object) null).hashCode();
                                          throw null;
                                      }
                                      return o;
                                  })
                                  .delay(1L, TimeUnit.SECONDS)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> {
                                      int entryStep = stateCounter + 29;
                                      stateOffset = entryStep % 128;
                                      resetCaptureState();
                                      // -375668815 + 375668816 = 1, which is unTag on retryText.
                                      dispatchCall(new Object[]{binding.retryText}, -375668815, 375668816,
                                                     (int) System.currentTimeMillis());
                                      binding.retryView.setVisibility(View.GONE);
                                      // resumeCapture goes through startFaceDetection, so a stored
                                      // result or a cleared retryEnabled still blocks the restart.
                                      resumeCapture();
                                      int exitStep = stateCounter + 21;
                                      stateOffset = exitStep % 128;
                                      if (exitStep % 2 == 0) {
                                          int division = 84 / 0;
                                      }
                                      return o;
                                  })
                                  .subscribe(o -> {
                                          int step = stateCounter + 55;
                                          stateOffset = step % 128;
                                      },
                                             Timber::e));
        int exitStep = stateCounter + 39;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    private static char[] stringTable;
    private static int flowState = 1;
    private boolean shutterButtonReady = true;

    @Override
    public void onEnrollComplete(double livenessPercent, Boolean hasFaceMask, String croppedImgPath,
                                 String fullFrameImgPath, int status, int attemptFailedMessageRes) {
        // isAttemptRejected is true for a score of -1 or for one of at least 0.5. Only a lower
        // score with status 0 takes the success path (case 4, -2134398285 + 2134398289 = 4).
        // Example: 0.3 with status 0 succeeds, 0.3 with status 2 fails with rejected false, and
        // 0.8 fails with rejected true.
        boolean rejected = isAttemptRejected(livenessPercent);
        if (!rejected) {
            int next = flowCounter + 47;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 50 / 0;
                if (status == 0) {
                    // routed through the static dispatcher
                    dispatchCall(new Object[]{this, Double.valueOf(livenessPercent), hasFaceMask, croppedImgPath,
                            fullFrameImgPath, Integer.valueOf(status)}, -2134398285, 2134398289, status);
                    return;
                }
            } else if (status == 0) {
                dispatchCall(new Object[]{this, Double.valueOf(livenessPercent), hasFaceMask, croppedImgPath,
                        fullFrameImgPath, Integer.valueOf(status)}, -2134398285, 2134398289, status);
                return;
            }
        }
        onAttemptFailed(hasFaceMask, rejected, croppedImgPath, fullFrameImgPath, status, attemptFailedMessageRes);
        int after = flowState + 15;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object showEnrollSuccess(Object[] args) {
        // Case 13 stops capture, shows the finish button and success text, shows the result layout
        // and sends SELFIE_UPLOAD_SUCCEEDED.
        SelfieActivity activity = (SelfieActivity) args[0];
        Object value = args[1];
        int next = flowState + 5;
        flowCounter = next % 128;
        activity.stopCapture();
        activity.binding.finishButton.setVisibility(View.VISIBLE);
        activity.fadeOutTextThenUpdate(activity.binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_enroll_success,
                com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        activity.onResultShown();
        EventUtils.sendEvent(activity.getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE,
                activity.getScreenName());
        int after = flowCounter + 85;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    private void publishEnrollResult(double livenessPercent, Boolean hasFaceMask, String croppedImgPath,
                                     String fullFrameImgPath, int status, Object item) throws Exception {
        // The flag published in the isSpoofAttempt slot is livenessPercent > 0.5: 0.3 gives false,
        // 0.51 gives true, and exactly 0.5 gives false. No face-match value is given.
        int state = SelfieActivity.flowState;
        int next = state + 3;
        flowCounter = next % 128;
        boolean aboveThreshold;
        if (livenessPercent > 0.5) {
            state += 111;
            flowCounter = state % 128;
            aboveThreshold = true;
        } else {
            aboveThreshold = false;
        }
        publishScanResult(null, Boolean.valueOf(aboveThreshold), -1.0, hasFaceMask, croppedImgPath, fullFrameImgPath,
                status, null);
        int after = flowCounter + 49;
        SelfieActivity.flowState = after % 128;
        if (after % 2 == 0) {
            int trap = 55 / 0;
        }
    }

    private void onAttemptFailed(Boolean hasFaceMask, boolean rejected, String croppedImgPath, String fullFrameImgPath,
                                 int status, int attemptFailedMessageRes) {
        // Shows the failure screen at once and publishes three seconds later through case 12
        // (1397950209 + (-1397950197) = 12). rejected travels as isSpoofAttempt, and isFaceMatched
        // is FALSE.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int step = flowState + 47;
                    flowCounter = step % 128;
                    stopCapture();
                    binding.failureIcon.setVisibility(View.VISIBLE);

                    fadeOutTextThenUpdate(binding.instructions, attemptFailedMessageRes,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);

                    onResultShown();

                    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());

                    int done = flowCounter + 111;
                    flowState = done % 128;
                    if (done % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return item;
                })
                .delay(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> dispatchCall(new Object[]{this, Boolean.valueOf(rejected), hasFaceMask,
                                croppedImgPath, fullFrameImgPath, Integer.valueOf(status), item},
                        1397950209, -1397950197, status), throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowCounter + 65;
        flowState = next % 128;
    }

    private static Object publishAfterAttemptFailed(Object[] args) {
        // Publishes the failed attempt with isFaceMatched FALSE, rejected as isSpoofAttempt and
        // mask confidence -1.
        SelfieActivity activity = (SelfieActivity) args[0];
        boolean rejected = (Boolean) args[1];
        Boolean hasFaceMask = (Boolean) args[2];
        String croppedImgPath = (String) args[3];
        String fullFrameImgPath = (String) args[4];
        int status = ((Number) args[5]).intValue();
        Object item = args[6];
        int next = flowState + 83;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            activity.publishScanResult(Boolean.FALSE, Boolean.valueOf(rejected), -1.0, hasFaceMask, croppedImgPath,
                    fullFrameImgPath, status, null);
            int trap = 54 / 0;
        } else {
            activity.publishScanResult(Boolean.FALSE, Boolean.valueOf(rejected), -1.0, hasFaceMask, croppedImgPath,
                    fullFrameImgPath, status, null);
        }
        return null;
    }

    private static boolean isAttemptRejected(double score) {
        // -1 counts as rejected without checking the threshold. Otherwise, scores of 0.5 and above
        // are rejected and lower ones accepted. NaN fails the >= test and is accepted.
        if (score != -1.0) {
            int next = flowState + 59;
            int state = next % 128;
            flowCounter = state;
            if (!(score >= 0.5)) {
                state += 63;
                flowState = state % 128;
                if (state % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoginComplete(boolean isFaceMatched, boolean isSpoofAttempt, Boolean hasFaceMask,
                                String croppedImgPath, String fullFrameImgPath, FaceLoginResult faceLoginResult) {
        // Success needs a face match and no spoof flag. Then the finish button and success text
        // are shown, and faceLoginResult passes on. Otherwise, the failure icon and message are
        // shown, and a new FaceLoginResult carrying only the match flag takes its place. One
        // second later, the chosen result is published with status 0.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int step = flowCounter + 31;
                    flowState = step % 128;
                    checks:
                    {
                        if (step % 2 == 0) {
                            stopCapture();
                            onResultShown();
                            int trap = 27 / 0;
                            if (!isFaceMatched) {
                                break checks;
                            }
                        } else {
                            stopCapture();
                            onResultShown();
                            if (!isFaceMatched) {
                                break checks;
                            }
                        }
                        int matched = flowState + 103;
                        flowCounter = matched % 128;
                        if (!isSpoofAttempt) {
                            binding.finishButton.setVisibility(View.VISIBLE);

                            fadeOutTextThenUpdate(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success,
                                    com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
                            return faceLoginResult;
                        }
                    }
                    binding.failureIcon.setVisibility(View.VISIBLE);

                    fadeOutTextThenUpdate(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
                    FaceLoginResult failedResult = new FaceLoginResult(isFaceMatched);
                    int done = flowCounter + 25;
                    flowState = done % 128;
                    if (done % 2 == 0) {
                        throw null;
                    }
                    return failedResult;
                })
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceLoginResultEvent -> {
                    int step = flowState + 65;
                    flowCounter = step % 128;
                    publishScanResult(Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), -1.0,
                            hasFaceMask, croppedImgPath, fullFrameImgPath, 0, faceLoginResultEvent);
                    int done = flowCounter + 27;
                    flowState = done % 128;
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowState + 15;
        flowCounter = next % 128;
    }

    @Override
    public void onMaskCheckComplete(boolean hasFaceMask, String croppedImgPath, String fullFrameImgPath) {
        // A mask found takes the success screen and, after 1 s, publishes confidence 1.0 with
        // hasFaceMask TRUE. No mask takes the failure screen (case 10) and, after 2 s, publishes
        // 0.0 with FALSE. Both use status 9.
        int state = SelfieActivity.flowState;
        int next = state + 117;
        flowCounter = next % 128;
        if (hasFaceMask) {
            state += 11;
            flowCounter = state % 128;
            onMaskCheckUploadSucceeded(croppedImgPath, fullFrameImgPath);
            return;
        }
        onMaskCheckAttemptFailed(croppedImgPath, fullFrameImgPath);
    }

    private void onMaskCheckUploadSucceeded(String croppedImgPath, String fullFrameImgPath) {
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int step = flowState + 1;
                    flowCounter = step % 128;
                    stopCapture();
                    binding.finishButton.setVisibility(View.VISIBLE);

                    fadeOutTextThenUpdate(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_success,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);

                    onResultShown();

                    int done = flowState + 39;
                    flowCounter = done % 128;
                    if (done % 2 != 0) {
                        int trap = 7 / 0;
                    }
                    return item;
                })
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int step = flowState + 55;
                    flowCounter = step % 128;
                    publishScanResult(null, null, 1.0, Boolean.TRUE,
                            croppedImgPath, fullFrameImgPath, 9, null);
                    int done = flowCounter + 99;
                    flowState = done % 128;
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowCounter + 23;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
    }

    private void onMaskCheckAttemptFailed(String croppedImgPath, String fullFrameImgPath) {
        // -1521205172 + 1521205182 = 10 selects the mask-check failure screen, which returns the
        // item so the delayed publish still runs.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> dispatchCall(new Object[]{this, item}, -1521205172, 1521205182,
                        System.identityHashCode(this)))
                .delay(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int step = flowState + 121;
                    flowCounter = step % 128;
                    publishScanResult(null, null, 0.0, Boolean.FALSE,
                            croppedImgPath, fullFrameImgPath, 9, null);
                    int done = flowState + 105;
                    flowCounter = done % 128;
                    if (done % 2 != 0) {
                        int trap = 67 / 0;
                    }
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowState + 15;
        flowCounter = next % 128;
    }

    private void storeScanResult(Boolean isFaceMatched, Boolean isSpoofAttempt, Boolean hasFaceMask,
                                 double maskConfidence, String croppedImgPath, String fullFrameImgPath, int status,
                                 FaceLoginResult faceLoginResult) {
        // Here hasFaceMask comes before maskConfidence, the opposite of publishScanResult. The
        // stored result has no base64 images or HMACs; publishStoredResult passes it back through
        // publishScanResult, which builds them.
        scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isFaceMatched, -1.0, isSpoofAttempt,
                maskConfidence, hasFaceMask, croppedImgPath, fullFrameImgPath, status, null, null, null, null,
                faceLoginResult);
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void publishStoredResult() {
        // Requires scanResult to be set. onStart reaches prepareExit only in that case.
        int next = flowCounter + 5;
        flowState = next % 128;
        SelfieScanResult storedResult = scanResult;
        // Cleared before publishing so the same result cannot be published twice, while a result
        // that publishScanResult stores again is kept.
        scanResult = null;
        publishScanResult(storedResult.isFaceMatched, storedResult.isSpoofAttempt, storedResult.maskConfidence,
                storedResult.hasFaceMask, storedResult.croppedSelfieImgPath, storedResult.fullFrameSelfieImgPath,
                storedResult.status, storedResult.faceLoginResult);
        int after = flowCounter + 73;
        flowState = after % 128;
    }

    private void publishScanResult(Boolean isFaceMatched, Boolean isSpoofAttempt, double maskConfidence,
                                   Boolean hasFaceMask, String croppedImgPath, String fullFrameImgPath, int status,
                                   FaceLoginResult faceLoginResult) {
        // When the activity is not running, the result is stored for onStart instead of published.
        // Otherwise, both image files are decoded and base64-encoded, and each is given an HMAC.
        // The full result is handed to IncodeWelcome, and the presenter publishes either that
        // result or, in submit-only mode, one built from the login transaction id alone.
        int next = flowState + 9;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            boolean activityRunning = isActivityRunning();
            int trap = 53 / 0;
            if (!activityRunning) {
                storeScanResult(isFaceMatched, isSpoofAttempt, hasFaceMask, maskConfidence, croppedImgPath,
                        fullFrameImgPath, status, faceLoginResult);
                return;
            }
        } else if (!isActivityRunning()) {
            storeScanResult(isFaceMatched, isSpoofAttempt, hasFaceMask, maskConfidence, croppedImgPath,
                    fullFrameImgPath, status, faceLoginResult);
            return;
        }
        String faceBase64StringEncrypted = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(croppedImgPath));
        String faceImageStringEncrypted = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(fullFrameImgPath));
        SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isFaceMatched, -1.0,
                isSpoofAttempt, maskConfidence, hasFaceMask, croppedImgPath, fullFrameImgPath, status,
                BitmapUtils.generateHmacFromString(faceBase64StringEncrypted), faceBase64StringEncrypted,
                BitmapUtils.generateHmacFromString(faceImageStringEncrypted), faceImageStringEncrypted, faceLoginResult);
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            String transactionId;
            // Without a login result the transaction id is null, and fromTransactionId receives it
            // as is.
            if (faceLoginResult != null) {
                transactionId = faceLoginResult.transactionId;
                int step = flowState + 105;
                flowCounter = step % 128;
            } else {
                transactionId = null;
            }
            presenter.publishResult(SelfieScanResultUtils.fromTransactionId(transactionId));
        } else{
            presenter.publishResult(selfieScanResult);
        }
    }

    private void announceManualModeHint() {
        // Runs only with TalkBack active and manual mode on. Focus moves to the hint unless it
        // already has accessibility focus (8 is AccessibilityEvent.TYPE_VIEW_FOCUSED). Three
        // seconds later the manual-mode text is spoken through the default case, since 933205930 +
        // (-933205930) = 0.
        if (isAccessibilityVoiceOverActive() && presenter.isManualCaptureMode()){
            if(!binding.manualModeHint.isAccessibilityFocused()){
                int next = flowCounter + 69;
                flowState = next % 128;
                View hintView;
                int eventType;
                if (next % 2 == 0) {
                    hintView = binding.manualModeHint;
                    eventType = 51;
                } else {
                    hintView = binding.manualModeHint;
                    eventType = 8;
                }
                hintView.sendAccessibilityEvent(eventType);
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            new Handler().postDelayed(() -> dispatchCall(new Object[]{this}, 933205930, -933205930,
                    System.identityHashCode(this)), 3000L);
            int after = flowCounter + 99;
            flowState = after % 128;
        }
    }

    private static Object announceManualMode(Object[] args) {
        // The default case of dispatchCall speaks the manual-mode text.
        SelfieActivity activity = (SelfieActivity) args[0];
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 == 0) {
            activity.talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
            int trap = 82 / 0;
        } else {
            activity.talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        }
        int after = flowState + 123;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        // Permission failures go straight to the presenter as ERROR, as onFaceScanFailed does.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, exception));
        int next = flowState + 53;
        flowCounter = next % 128;
    }

    @Override
    public void safeOnDestroy() {
        // stopCapture cancels the hint timer and detection. clear() disposes every held stream but
        // leaves both containers usable.
        int next = flowCounter + 123;
        flowState = next % 128;
        super.safeOnDestroy();
        stopCapture();
        subscriptions.clear();
        disposables.clear();
        int after = flowCounter + 121;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onInternetUnavailable() {
        int state = SelfieActivity.flowState;
        int next = state + 41;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            shutterButtonReady = true;
        } else {
            shutterButtonReady = false;
        }
        int after = state + 1;
        flowCounter = after % 128;
    }

    @Override
    public boolean isVoiceOverActive() {
        int next = flowState + 115;
        flowCounter = next % 128;
        boolean voiceOverActive = isAccessibilityVoiceOverActive();
        int after = flowState + 1;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return voiceOverActive;
    }

    // Members that the activity's pieces call but none of them holds, written from their callers.

    private View cameraPreview;
    /**
     * Set from binding.circleCameraView in setContentView. The reveal animations grow and shrink
     * it.
     */
    private View revealView;

    private void prepareFailureState() {
        // Stops both wheels before a failure message is shown.
        hideDetectingView();
        hideAnimatedView(binding.shutterView);
    }

    private void onFailureShown() {
        setShutterButtonVisible(false);
    }

    private void onResultShown() {
        // The common end of each result screen: stops the detecting wheel, hides the shutter and
        // guide, and shows the result layout.
        hideDetectingView();
        setShutterButtonVisible(false);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    private void startCapture() {
        // captureStarted is set before setupViews resets the layout.
        captureStarted = true;
        setupViews();
    }

    private void stopCapture() {
        // Cancels the pending "position your face" hint along with detection, so the hint cannot
        // appear over a result.
        captureStarted = false;
        cancelTimeoutHint();
        presenter.stopFaceDetection();
    }

    private void resumeCapture() {
        // The restart goes through startFaceDetection and is therefore subject to its checks.
        captureStarted = true;
        startFaceDetection();
    }

    /** Clears what the failed attempt left on screen before the next attempt. */
    private void resetCaptureState() {
        binding.failureIcon.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.statusImage.setVisibility(View.VISIBLE);
    }

    /** Takes back the failure indicators of the last scan. */
    private void resetScanResult() {
        binding.failureIndicator.setVisibility(View.GONE);
        binding.maskWarning.setVisibility(View.GONE);
        binding.detectionIndicator.setVisibility(View.VISIBLE);
    }

    /** Shows a feedback message; it replaces the pending "position your face" hint. */
    private void showFeedback(@StringRes int text, boolean animate) {
        cancelTimeoutHint();
        showHint(text, animate);
    }

    private void showPreview() {
        // Shows the preview view and its layout again.
        cameraPreview.setVisibility(View.VISIBLE);
        binding.previewLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressImage() {
        binding.progressLayout.setVisibility(View.INVISIBLE);
    }

    private void clearDisposables() {
        // Drops pending result and retry chains but keeps the containers usable for later adds.
        disposables.clear();
    }

    /** Undoes showRotatingAnimation. */
    private void resetRotatingState() {
        hideAnimatedView(binding.rotatingView);
        binding.processingContainer.setVisibility(View.GONE);
        binding.cameraFrame.setVisibility(View.VISIBLE);
    }

    private void updateDisplayHint(boolean visible) {
        // Shows or hides the hint line without changing its text.
        binding.feedbackText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void processShutterTap() {
        // Only emits. The throttling and the takePicture call live in the subscription made in
        // safeOnCreate.
        shutterSubject.onNext(new Object());
    }

    private void prepareExit() {
        // Publishes the result stored while the activity was not running.
        publishStoredResult();
    }

    private int getTitleResId() {
        // The title uses the same resource as the processing message.
        return getProcessingText();
    }

    /**
     * The growth limit for eye distance between frames. Above 1.4 times the previous distance, the
     * face counts as having moved much closer.
     */
    private static final double WIDTH_RATIO = 1.4;
    // Key bytes and offset used by decodeString, filled by initKeyBytes.
    private static byte[] keyBytes = null;
    private static int keyOffset;
    private static int[] intTable;
    private static long tableSeed;
    private static int controlFlowState;
    /**
     * True from startCapture or resumeCapture until stopCapture.
     */
    private boolean captureStarted = false;

    /**
     * Evaluates the latest preview frame.
     * Returns the given code when it is negative, -2 when no frame is available,
     * otherwise the evaluation result together with the frame bitmap.
     */
    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int frameNumber) throws Exception {
        // A negative code is returned as is, without reading a frame.
        if (frameNumber < 0) {
            return new IdealEnvironmentTestResult(frameNumber, null, null);
        }
        byte[] byteArray = cameraSource.getLastCompleteFrameBytes();
        if (byteArray == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        // Read before the new frame is detected, so it describes the earlier frame.
        FaceProcessingUtils.DetectionData previousFrameData = presenter.getDetectionData();
        Bitmap frameBitmap = cameraSource.getSinglePreviewFrameSynchronous(byteArray);
        FaceProcessingUtils.DetectionData currentFrameData = presenter.getSelfieDetectionResultNoConstraints(frameBitmap);

        int result;
        if (presenter.isManualCaptureMode()) {
            // In manual mode, case 6 (-1644686919 + 1644686925 = 6) re-detects the earlier frame's
            // bitmap. In automatic mode, the stored detection is used as is.
            result = (Integer) dispatchCall(new Object[]{this, previousFrameData, currentFrameData}, -1644686919, 1644686925, System.identityHashCode(this));

        } else {
            result = computeCaptureResult(previousFrameData, currentFrameData);
        }
        // The frame bitmap and ZoomFrameSource.SELFIE's name go with the result.
        return new IdealEnvironmentTestResult(result, frameBitmap, ZoomFrameSource.SELFIE.name());
    }

    @Override
    public Single<Integer> evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle() {
        // Reports -2 without looking at any frame.
        return Single.just(-2);
    }

    private static int computeCaptureResult(FaceProcessingUtils.DetectionData previousFrameData,
                                            FaceProcessingUtils.DetectionData currentFrameData) {
        // Returns 0 when the current frame has no detected face or the face grew past WIDTH_RATIO,
        // and -2 otherwise. Example: an eye distance of 40 then 60 gives 1.5, which is over 1.4,
        // so 0. An eye distance of 40 then 50 gives 1.25, so -2.
        if (!isFaceDetected(currentFrameData.detectionResultState)) {
            return 0;
        }
        if (isFaceWidthRatioLarge(previousFrameData, currentFrameData)) {
            return 0;
        }
        return -2;
    }

    private static Object evaluateCaptureResult(Object[] args) {
        // Case 6 returns -2 only when the current frame has a face, the earlier frame's bitmap
        // also detects as FACE_DETECTED, and the face did not grow past WIDTH_RATIO. Every other
        // case gives 0, including a missing face in the earlier frame, which computeCaptureResult
        // does not check.
        SelfieActivity selfieActivity = (SelfieActivity) args[0x00];
        FaceProcessingUtils.DetectionData previousFrameData = (FaceProcessingUtils.DetectionData) args[0x01];
        FaceProcessingUtils.DetectionData currentFrameData = (FaceProcessingUtils.DetectionData) args[0x02];
        if (isFaceDetected(currentFrameData.detectionResultState)) {
            FaceProcessingUtils.DetectionData previousFrameFaceDetectionData = selfieActivity.presenter.getSelfieDetectionResultNoConstraints(previousFrameData.bitmap);
            if (previousFrameFaceDetectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                if (!isFaceWidthRatioLarge(previousFrameFaceDetectionData, currentFrameData)) {
                    return -2;
                }
            }
        }
        return 0;
    }

    private static boolean isFaceWidthRatioLarge(FaceProcessingUtils.DetectionData previousDetectionData,
                                                 FaceProcessingUtils.DetectionData currentDetectionData) {
        // Eye distance is leftEye.x minus rightEye.x in each frame, and the current distance over
        // the previous one is compared with WIDTH_RATIO. Only horizontal distance counts.
        return (currentDetectionData.face.leftEye.x - currentDetectionData.face.rightEye.x)
                / (previousDetectionData.face.leftEye.x - previousDetectionData.face.rightEye.x)
                > WIDTH_RATIO ? true : false;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState resultState) {
        // Only FACE_DETECTED counts. Every other state, including tilted or too-close faces, does
        // not.
        return resultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    // Fills the lookup tables from their packed form.
    static void initTables() {
        // Reads the packed bytes as big-endian chars, ByteBuffer's default order, copying at most
        // 628 and never more than the buffer holds, so get() cannot underflow. charTable has
        // length 628 either way, and positions not copied stay zero. tableSeed and intTable get
        // fixed values.
        try {
            char[] cs = new char[628];
            java.nio.CharBuffer packed = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            packed.get(cs, 0, Math.min(628, packed.remaining()));
            charTable = cs;
            tableSeed = -6546590769753300864L;
            intTable = new int[]{};
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Object onEnrollSucceeded(Object value) throws Exception {
        // Bridge for the Rx map in case 4. It runs case 13 (-753790955 + 753790968 = 13) and
        // returns its item.
        return dispatchCall(new Object[]{this, value}, -753790955, 753790968, System.identityHashCode(this));
    }

    private int computeManualCaptureResult(FaceProcessingUtils.DetectionData previousFrameData,
                                           FaceProcessingUtils.DetectionData currentFrameData) {
        // A typed wrapper for case 6.
        return (Integer) dispatchCall(new Object[]{this, previousFrameData, currentFrameData}, -1644686919, 1644686925, System.identityHashCode(this));
    }

    private void publishUserCancelled() {
        // A typed wrapper for case 2, which publishes USER_CANCELLED.
        dispatchCall(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
    }

    private void publishEnrollResultDelayed(double value, Boolean flag, String s, String s1, int i) {
        // A typed wrapper for case 4. The status doubles as the third key, which does not affect
        // the choice.
        dispatchCall(new Object[]{this, value, flag, s, s1, i}, -2134398285, 2134398289, i);
    }

    private	boolean canStartDetection() {
        // A typed wrapper for case 11.
        return (Boolean) dispatchCall(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this));
    }

    private void hideFeedback() {
        // A typed wrapper for case 3.
        dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
    }

    private static void clearTag(View view) {
        // A typed wrapper for case 1.
        dispatchCall(new Object[]{view}, -375668815, 375668816, (int) System.currentTimeMillis());
    }

    private void updateText(TextView textView, int i, int i1, boolean b) {
        // A typed wrapper for case 5 that takes the skip flag explicitly.
        dispatchCall(new Object[]{this, textView, i, i1, b}, -1526300442, 1526300447, i);
    }

    private Animator createAnimator(int i, int i1) {
        // A typed wrapper for case 7, where i is the start radius and i1 the end radius.
        return (Animator) dispatchCall(new Object[]{this, i, i1}, 961399348, -961399341, i);
    }

    // Rebuilds a string from the key bytes by running subtraction; the result goes into out[0].
    private static void decodeString(int base, short offset, int length, Object[] out) {
        // Output byte 0 is base + 97, and each following byte subtracts the next key byte,
        // starting at keyBytes[4 - 4*offset]. result holds 1 - 4*length bytes, and writing stops
        // at index -4*length. For length 0, the output is therefore the single byte base + 97 and
        // no key byte is read.
        int lengthTimesFour = length * 4;
        byte[] key = keyBytes;
        int value = base + 97;
        int keyIndex = 4 - offset * 4;
        byte[] result = new byte[1 - lengthTimesFour];
        int lastIndex = 0 - lengthTimesFour;
        decode: {
            int delta;
            int position;
            if (key == null) {
                delta = lastIndex;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break decode;
                }
                delta = key[keyIndex];
            }
            while (true) {
                value += -delta;
                keyIndex++;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        // new String(byte[], int) is the hibyte form: each byte becomes a char with that byte as
        // its low 8 bits and the given 0 as its high 8.
        out[0] = new String(result, 0);
    }

    static void initKeyBytes() {
        // Runs first in the static initializer. It sets keyBytes, which the int/short/int
        // decodeString reads, and keyOffset.
        keyBytes = new byte[]{};
        keyOffset = 91;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked Throwable passes without a
        // throws clause. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrowUnchecked(t) to end a branch.
        throw (T) thrown;
    }}
