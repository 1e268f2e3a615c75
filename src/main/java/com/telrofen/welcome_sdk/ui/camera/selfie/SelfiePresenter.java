package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.lang.reflect.Method;
import java.util.Date;
import javax.inject.Inject;
import timber.log.Timber;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import io.reactivex.ObservableSource;
import java.io.File;
import android.graphics.drawable.Drawable;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Triple;
import android.util.Pair;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.TemplateModel;
import io.reactivex.functions.Function3;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static final byte[] keyBytes = null;
    private static final int keyOffset = 0;
    private static int innerFlowState;
    private static int innerFlowStep;
    private static int controlFlowState;
    private static int controlFlowStep;
    private static char[] encodedChars;
    private static long decodeSeed;

    private final SelfieContract.View view;
    private final CompositeDisposable disposables;
    private boolean isAutoCapture;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private float positionThreshold;
    private float sizeThreshold;
    private float angleThreshold;
    private AtomicInteger counter;
    private int frameCount = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean shouldSave = true;
    private Boolean isCapturing = false;

    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private Boolean isFaceDetected = false;
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private ArrayList<String> processingEvents;
    private int frameIndex;
    private PublishSubject<Bitmap> frameSubject;
    private float faceConfidence;
    private boolean isFrameProcessing;
    private boolean isWatchlistProcessed;
    private int validationPhase;
    private boolean isRecreateRequired;
    private FaceProcessingUtils.FaceProcessingState processingState;
    private Intent intent;
    private long faceDetectionStartTime;
    private boolean isPermissionSettingsOpened;
    private boolean approved;
    private Integer lastResult;
    private volatile FaceProcessingUtils.DetectionData detectionData;
    private String selection;
    private Disposable frameDisposable;
    private FacePositionConstraint facePositionConstraint;
    private Disposable videoSelfieDisposable;

    static {
        try {
            initStatics();
            innerFlowState = 0;
            innerFlowStep = 1;
            controlFlowState = 0;
            controlFlowStep = 1;
            // Fills the encoded character table from its byte form.
            char[] cs = new char[1133];
            java.nio.CharBuffer packed = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            packed.get(cs, 0, Math.min(1133, packed.remaining()));
            encodedChars = cs;
            decodeSeed = 5764993886443214574L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    private int selectedIndex;
    private static int lastStateIndex;
    private static int nextStateIndex = 1;
    private int attemptCount = 0;
    private static int stateIndex;
    private static int pendingStateIndex = 1;
    private static char[] lookupChars;
    /**
     * Oldest frames come first. The size cap in the frame logging path only ever drops from the
     * head.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    private Boolean logsTrimmed = false;
    /**
     * The three thresholds are read once from the internal config at construction. Config changes
     * made afterwards do not reach an existing presenter.
     */
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;
    private final CompositeDisposable pendingDisposables;
    /**
     * Read once at construction, like the thresholds.
     */
    private final boolean captureOnlyMode;
    private boolean settingsFlag;
    private int validationStep;

    @Inject
    public SelfiePresenter(IncodeWelcomeRepository incodeWelcomeRepository,
                    IncodeSelfieFaceDetector faceDetector,
                    RecogManager recogManager,
                    SelfieContract.View view) {
        super(view, incodeWelcomeRepository);
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        counter = new AtomicInteger(0);
        IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();

        this.disposables = new CompositeDisposable();
        this.pendingDisposables = new CompositeDisposable();
        this.captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();

        this.brightnessThreshold = internalConfig.getBrightnessThreshold();
        this.spoofThreshold = internalConfig.getSpoofThreshold();
        this.recognitionThreshold = internalConfig.getRecognitionThreshold();
        // Runs last, after every final field is assigned, so initialize can rely on the
        // thresholds, disposables and collaborators being set.
        initialize();
    }

    @Override
    public void onPause() {
        int i2 = pendingStateIndex + 27;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            super.onPause();
            stopAutoShutterTimer();
            ((Object) null).hashCode();
            throw null;
        }
        // Stops the auto-shutter timer on pause so no capture fires while the screen is not in the
        // foreground.
        super.onPause();
        stopAutoShutterTimer();
        int i4 = pendingStateIndex + 65;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void setIntent(Intent intent) {
        int i3 = pendingStateIndex + 75;
        int i2 = stateIndex = i3 % 128;
        // Stored as given, and null is accepted.
        this.intent = intent;
        int i5 = i2 + 27;
        pendingStateIndex = i5 % 128;
    }

    @Override
    public void setMode(SelfieScan.Mode mode) {
        int i2 = stateIndex;
        int i3 = i2 + 23;
        pendingStateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        // A null mode is ignored and the previous mode stays in effect, which at first is
        // SelfieScan.Mode.getDefault().
        if (mode == null) {
            i2 += 83;
            pendingStateIndex = i2 % 128;
            return;
        }
        this.mode = mode;
    }

    // Routes a call to one of the presenter's handlers, chosen by a selector computed from the three ints.
    public static Object dispatch(Object[] objArr, int n3, int n, int n2) {
        // Any selector that matches none of cases 1 to 15 falls to the default branch. That branch
        // casts objArr[0] to Throwable, so passing anything else there throws ClassCastException.
        switch (n3 * -405 + n * 407 + (~(~n | n2) | ~(~n2 | n3 | n)) * -406 + ~(~n | ~n2 | n3) * -406
                + (~(~n3 | n2) | ~(n | ~n2)) * 406) {
            default: {
                Throwable th = (Throwable) objArr[0];
                int i2 = stateIndex + 73;
                pendingStateIndex = i2 % 128;
                Object[] objArr2 = new Object[1];
                decodeString(727 - TextUtils.getCapsMode("", 0, 0), 48 + TextUtils.lastIndexOf("", '0', 0), (char) (47636 - TextUtils.indexOf("", '0', 0)), objArr2);
                Timber.e(th, ((String) objArr2[0]).intern());
                int i4 = pendingStateIndex + 15;
                stateIndex = i4 % 128;
                return null;
            }
            case 1: {
                return loginLocalLiveness(objArr);
            }
            case 2: {
                return completeSelfieCapture(objArr);
            }
            case 3: {
                return onEnvironmentCheckResult(objArr);
            }
            case 4: {
                return handleLoginResult(objArr);
            }
            case 5: {
                // Like the default branch, this only logs the given Throwable and returns null. It
                // never rethrows.
                Throwable th = (Throwable) objArr[0];
                int i2 = stateIndex + 53;
                pendingStateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    Object[] objArr2 = new Object[1];
                    decodeString((ViewConfiguration.getTouchSlop() << 124) * 10008, 108 / (ViewConfiguration.getEdgeSlop() - 109), (char) (1 + ((byte) KeyEvent.getModifierMetaStateMask())), objArr2);
                    Timber.e(th, ((String) objArr2[0]).intern(), new Object[1]);
                    return null;
                }
                Object[] objArr2 = new Object[1];
                decodeString(600 + (ViewConfiguration.getTouchSlop() >> 8), 26 + (ViewConfiguration.getEdgeSlop() >> 16), (char) (1 + ((byte) KeyEvent.getModifierMetaStateMask())), objArr2);
                Timber.e(th, ((String) objArr2[0]).intern());
                return null;
            }
            case 6: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                ArrayList arrayList = new ArrayList();
                int i2 = stateIndex + 79;
                pendingStateIndex = i2 % 128;
                // One Face log entry is written per detected face. A frame with no faces still
                // produces a FramesData, with an empty face list.
                for (int i4 = 0; i4 < detectionData.detectedFaces.size(); i4++) {
                    Face face = detectionData.detectedFaces.get(i4);
                    SelfieScanFrameLogs.FramesData.Face.Landmarks landmarks = new SelfieScanFrameLogs.FramesData.Face.Landmarks(face.rightEye, face.leftEye, face.noseTip, face.rightMouthCorner, face.leftMouthCorner);
                    FaceAttributes faceAttributes = null;
                    // Attributes are computed only when both the bitmap and the landmarks state
                    // are present. Otherwise the face is logged with null attributes rather than
                    // skipped.
                    if (detectionData.bitmap != null) {
                        int i5 = stateIndex + 41;
                        pendingStateIndex = i5 % 128;
                        if (detectionData.faceLandmarksState != null) {
                            faceAttributes = selfiePresenter.detectFaceAttributes(selfiePresenter.recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
                        }
                    }
                    arrayList.add(new SelfieScanFrameLogs.FramesData.Face(face.yaw, face.roll, face.pitch, face.rect, landmarks, faceAttributes, selfiePresenter.isFaceFlagged()));
                }
                Boolean detectionPassed;
                // Result states at switch positions 1 and 2 mark the frame as failed and position
                // 3 as passed. Every other state leaves detectionPassed null, so the log keeps
                // "unknown" apart from "failed".
                switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[detectionData.detectionResultState.ordinal()]) {
                    case 1:
                    case 2: {
                        detectionPassed = Boolean.FALSE;
                        int i8 = pendingStateIndex + 81;
                        stateIndex = i8 % 128;
                        break;
                    }
                    case 3:
                        detectionPassed = Boolean.TRUE;
                        break;
                    default:
                        detectionPassed = null;
                        break;
                }
                // The timestamp is wall-clock milliseconds since the epoch, taken when the entry
                // is built, not when the frame was captured.
                SelfieScanFrameLogs.FramesData framesData = new SelfieScanFrameLogs.FramesData(new Date().getTime(), selfiePresenter.headYAngle, selfiePresenter.headZAngle, detectionPassed, detectionData.detectionResultState.name(), arrayList);
                // Keep the frame log below 50 KB by dropping the oldest entry.
                if (selfiePresenter.frameLogs.toString().getBytes().length >= 51200) {

                    int i8 = pendingStateIndex + 123;
                    stateIndex = i8 % 128;


                    selfiePresenter.frameLogs.removeFirst();
                    // Once set, this flag stays true. Nothing here clears it, so it records that
                    // at least one frame was ever dropped.
                    selfiePresenter.logsTrimmed = Boolean.TRUE;
                }
                selfiePresenter.frameLogs.add(framesData);
                Object[] objArr2 = new Object[1];
                decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 444, 28 + View.getDefaultSize(0, 0), (char) ExpandableListView.getPackedPositionType(0L), objArr2);
                // Size is logged in whole kilobytes by integer division, so 51199 bytes reports
                // 49.
                Timber.d(((String) objArr2[0]).intern(), Integer.valueOf(selfiePresenter.frameLogs.toString().getBytes().length / 1024));
                return null;
            }
            case 7: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                int i2 = pendingStateIndex + 39;
                stateIndex = i2 % 128;
                FaceAttributes detectFaceAttributes = selfiePresenter.detectFaceAttributes(selfiePresenter.recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
                // With attributes, the mask result goes to the view. Without them, the view gets
                // onFaceScanFailed and never a mask result for this frame.
                if (detectFaceAttributes != null) {
                    selfiePresenter.view.onMaskCheckComplete(selfiePresenter.faceHasMask(detectFaceAttributes), (String) dispatch(new Object[]{selfiePresenter}, 2093627055, -2093627047, System.identityHashCode(selfiePresenter)), selfiePresenter.getCapturedImagePath());
                    int i9 = pendingStateIndex + 9;
                    stateIndex = i9 % 128;
                    return null;
                }
                SelfieContract.View view2 = selfiePresenter.view;
                Object[] objArr3 = new Object[1];

                decodeString(512 - KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 39, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), objArr3);
                String intern = ((String) objArr3[0]).intern();
                view2.onFaceScanFailed(new IllegalStateException(intern));
                return null;
            }
            case 8: {
                return lookupCroppedSelfiePath(objArr);
            }
            case 9: {
                return handleLoginResult(objArr);
            }
            case 10: {
                return handleNoFace(objArr);
            }
            case 11: {
                return scheduleAutoShutter(objArr);
            }
            case 12: {
                return detectSpoofLiveness(objArr);
            }
            // Stores the frame for later use and announces FACE_PROCESSING_STARTED. The empty
            // Observable completes at once with no items, so any chain built on it only sees
            // completion.
            case 13: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                int i2 = stateIndex + 125;
                pendingStateIndex = i2 % 128;
                // The field is volatile, so this write is visible to other threads reading
                // detectionData without extra locking.
                selfiePresenter.detectionData = detectionData;
                selfiePresenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                Observable empty = Observable.empty();
                int i4 = stateIndex + 83;
                pendingStateIndex = i4 % 128;
                return empty;
            }
            case 14: {
                return publishStartedState(objArr);
            }
            // Returns the recognition confidence as a Single. -1.0f stands for "no prediction", so
            // callers must treat negative values as absent rather than as a low score.
            case 15: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                int i2 = pendingStateIndex;
                int i3 = i2 + 59;
                stateIndex = i3 % 128;
                if (selfiePresenter.recogManager.getRecogKitAndroid() != null) {
                    RecognitionFaceInfo faceInfoFromDetectionData = RecogKitUtils.getFaceInfoFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
                    RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(selfiePresenter.recogManager.getRecogKitAndroid(), faceInfoFromDetectionData);
                    if (recognitionFaceInfo != null) {
                        int i4 = pendingStateIndex + 111;
                        stateIndex = i4 % 128;
                        return Single.just(Float.valueOf(recognitionFaceInfo.getPredictionConfidence()));
                    }
                    Single just = Single.just(Float.valueOf(-1.0f));
                    int i5 = pendingStateIndex + 9;
                    stateIndex = i5 % 128;
                    return just;
                }
                // A missing recog kit is thrown directly, not returned as Single.error, so the
                // caller sees the exception at call time instead of on subscribe.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] objArr42 = new Object[1];
                decodeString(169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getScrollBarSize() >> 8) + 39, (char) (ViewConfiguration.getEdgeSlop() >> 16), objArr42);
                String intern2 = ((String) objArr42[0]).intern();
                throw new IllegalStateException(intern2);
            }
        }
    }

    // Decodes an encoded string from lookupChars, starting at offset i with length i2, into objArr[0].
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        i2 = Math.min(i2, lookupChars == null ? 0 : lookupChars.length - i);
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] jArr = new long[i2];
            cursor.index = 0;

            // The first pass fills jArr with one long per character. The second pass narrows them
            // to chars, so every value is complete before the string is built.
            while (true) {
                // Neither loop increments cursor.index itself. Each step hands the cursor to the
                // cached reflective method, and the loop depends on that call moving the index
                // forward.
                if (cursor.index >= i2) {
                    char[] cArr = new char[i2];
                    cursor.index = 0;

                    while (true) {
                        if (cursor.index >= i2) {
                            String str = new String(cArr);
                            int i4 = nextStateIndex + 61;
                            lastStateIndex = i4 % 128;
                            if (i4 % 2 != 0) {
                                throw null;
                            }
                            objArr[0] = str;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        cArr[cursor.index] = (char) jArr[cursor.index];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = cursor;
                            objArr2[0] = cursor;
                            // Reflective lookups are cached in LayoutInfo.methodCache under a
                            // fixed int key, so resolveClass and getMethod run only on the first
                            // miss for each key. Both advance sites share the same key.
                            Object cachedMethod = LayoutInfo.methodCache.get(-1823624623);
                            if (cachedMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> cls = (Class) LayoutInfo.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 79 + (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte b = (byte) 0;
                                byte b2 = (byte) (b - 1);
                                Object[] objArr3 = new Object[1];
                                buildLookupName(b, b2, (byte) (b2 + 4), objArr3);
                                cachedMethod = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // Method.invoke wraps errors from the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and other failures such as a bad lookup are
                            // rethrown unchanged.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                } else {
                    int i6 = lastStateIndex + 107;
                    nextStateIndex = i6 % 128;

                    // The slot index is taken before the reflective calls, so the decoded value
                    // lands in the slot for this character.
                    int i8 = cursor.index;

                    char c2 = lookupChars[i + cursor.index];
                    long longValue;
                    try {
                        Object[] objArr4 = new Object[1];

                        objArr4[0] = Integer.valueOf((int) c2);
                        Object cachedMethod2 = LayoutInfo.methodCache.get(-764543712);
                        if (cachedMethod2 == null) {
                            Class<?> cls2 = (Class) LayoutInfo.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)), 2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 30);
                            byte b3 = (byte) 0;
                            byte b4 = (byte) (b3 - 1);
                            Object[] objArr5 = new Object[1];
                            buildLookupName(b3, b4, (byte) (b4 + 1), objArr5);
                            cachedMethod2 = cls2.getMethod((String) objArr5[0], Integer.TYPE);
                            LayoutInfo.methodCache.put(-764543712, cachedMethod2);
                        }
                        Long l = (Long) ((Method) cachedMethod2).invoke(null, objArr4);
                        longValue = l.longValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    long j = cursor.index;
                    long j2 = keyOffset;
                    long decodedValue;
                    try {
                        Object[] objArr6 = new Object[4];
                        objArr6[3] = Integer.valueOf((int) c);
                        objArr6[2] = Long.valueOf(j2);
                        objArr6[1] = Long.valueOf(j);
                        objArr6[0] = Long.valueOf(longValue);
                        Object cachedMethod3 = LayoutInfo.methodCache.get(1338015595);
                        if (cachedMethod3 == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> cls3 = (Class) LayoutInfo.resolveClass((char) (41959 + TextUtils.getCapsMode("", 0, 0)), 2251 - View.resolveSizeAndState(0, 0, 0), 29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b5 = (byte) 0;
                            byte b6 = (byte) (b5 - 1);
                            Object[] objArr7 = new Object[1];
                            buildLookupName(b5, b6, (byte) (-b6), objArr7);
                            cachedMethod3 = cls3.getMethod((String) objArr7[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            LayoutInfo.methodCache.put(1338015595, cachedMethod3);
                        }
                        Long l2 = (Long) ((Method) cachedMethod3).invoke(null, objArr6);
                        decodedValue = l2.longValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    jArr[i8] = decodedValue;
                    try {
                        Object[] objArr8 = new Object[2];
                        objArr8[1] = cursor;
                        objArr8[0] = cursor;
                        Object cachedMethod4 = LayoutInfo.methodCache.get(-1823624623);
                        if (cachedMethod4 == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> cls4 = (Class) LayoutInfo.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.getDeadChar(0, 0) + 2172, 80 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte b7 = (byte) 0;
                            byte b8 = (byte) (b7 - 1);
                            Object[] objArr9 = new Object[1];
                            buildLookupName(b7, b8, (byte) (b8 + 4), objArr9);
                            cachedMethod4 = cls4.getMethod((String) objArr9[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, cachedMethod4);
                        }
                        ((Method) cachedMethod4).invoke(null, objArr8);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 == null) {
                            throw th4;
                        }
                        throw cause4;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // The method declares no checked exceptions, so every throwable, checked or not,
            // leaves through rethrowUnchecked.
            throw rethrow(undeclared$);
        }
    }
  // Shared branch counters; their parity picks the paths taken below.
  private static int flowCounter;
  /**
   * Both counters are stored mod 128 after adding a small positive step, so they always stay
   * within 0..127.
   */
  private static int flowCursor = 1;
  private float displayHint;
  private FaceProcessingUtils.FaceProcessingState faceProcessingState;
  private boolean autoCaptureEnabled = true;
  private boolean closedEyesCheckEnabled = false;
  private boolean maskCheckEnabled = false;
  private boolean lensesCheckEnabled = false;
  /**
   * This is a boxed Boolean that isManualCaptureMode() unboxes, so it must never be set to null.
   */
  private Boolean manualCaptureMode = false;
  private String customerUuid;
  private Disposable autoShutterTimer;
  /**
   * The timeout is in seconds, because the timer uses TimeUnit.SECONDS. Zero or a negative value
   * means no timer is started.
   */
  private int autoCaptureTimeout;
  private int pendingCaptures = 0;
  private int captureAttempts;
  /**
   * Read only when the customer has no stored faces. When true, face auth falls back to SERVER.
   */
  private boolean allowFaceAuthFallback;

  @Override
  @Deprecated
  public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
    // A null mode leaves the current face recognition mode unchanged.
    if (faceRecognitionMode == null) {
      int next = flowCursor + 67;
      flowCounter = next % 128;
      return;
    }

    this.faceRecognitionMode = faceRecognitionMode;
    int next = flowCursor + 85;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
    int cursor = flowCursor;
    int next = cursor + 43;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.closedEyesCheckEnabled = closedEyesCheckEnabled;
      ((Object) null).hashCode();
      throw null;
    }
    this.closedEyesCheckEnabled = closedEyesCheckEnabled;
    cursor += 31;
    flowCounter = cursor % 128;
    if (cursor % 2 != 0) {
      throw null;
    }
  }

  public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
    int counter = flowCounter;
    int next = counter + 21;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      this.lensesCheckEnabled = lensesCheckEnabled;
      ((Object) null).hashCode();
      throw null;
    }
    this.lensesCheckEnabled = lensesCheckEnabled;
    counter += 89;
    flowCursor = counter % 128;
  }

  public void setMaskCheckEnabled(boolean maskCheckEnabled) {
    int next = flowCursor + 117;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.maskCheckEnabled = maskCheckEnabled;
      throw null;
    }
    this.maskCheckEnabled = maskCheckEnabled;
  }

  @Override
  public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessMode) {
    int cursor = flowCursor;
    int next = cursor + 11;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int quotient = 61 / 0;
      if (livenessMode == null) {
        cursor += 95;
        flowCounter = cursor % 128;
        return;
      }
    } else if (livenessMode == null) {
      cursor += 95;
      flowCounter = cursor % 128;
      return;
    }

    this.livenessMode = livenessMode;
  }

  @Override public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
    int next = flowCounter + 107;
    int cursor = next % 128;
    flowCursor = cursor;
    // A null mode leaves the current face auth mode unchanged, which starts as SERVER.
    if (faceAuthMode == null) {
      return;
    }

    this.faceAuthMode = faceAuthMode;
    cursor += 53;
    flowCounter = cursor % 128;
  }

  @Override
  public void setCustomerUUID(String customerUuid) {
    int next = flowCursor + 7;
    int counter = flowCounter = next % 128;
    // The value is stored as given, null included. loadCustomerFaces uses it as the customer id
    // for the face lookup.
    this.customerUuid = customerUuid;
    int after = counter + 109;
    flowCursor = after % 128;
  }

  @Override
  public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
    int cursor = flowCursor;
    int next = cursor + 101;
    flowCounter = next % 128;
    this.allowFaceAuthFallback = allowFaceAuthModeFallback;
    int after = cursor + 13;
    flowCounter = after % 128;
  }

  @Override
  public void setAutoCaptureTimeout(int autoCaptureTimeout) {
    int next = flowCursor + 113;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.autoCaptureTimeout = autoCaptureTimeout;
      throw null;
    }
    this.autoCaptureTimeout = autoCaptureTimeout;
  }

  @Override
  public void setCaptureAttempts(int captureAttempts) {
    int counter = flowCounter;
    int next = counter + 3;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      this.captureAttempts = captureAttempts;
      throw null;
    }
    this.captureAttempts = captureAttempts;
    counter += 25;
    flowCursor = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void prepare() {
    switch (mode) {
      case LOGIN:
        // Only LOCAL face auth in LOGIN mode loads faces before capture. SERVER and the other scan
        // modes skip straight to enabling auto capture.
        if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
          int next = flowCounter + 113;
          flowCursor = next % 128;
          if (next % 2 == 0) {
            recogManager.getRecogKitAndroid();
            ((Object) null).hashCode();
            throw null;
          }
          // Local login cannot run without the recognition kit, so prepare() stops here with an
          // IllegalStateException instead of capturing.
          if (recogManager.getRecogKitAndroid() != null) {
            // A ready kit is trained with every stored face. Otherwise only the faces stored under
            // customerUuid are loaded.
            if (isRecogKitReady()) {
              int step = flowCounter + 15;
              flowCursor = step % 128;
              loadRecognizerFaces();
              break;
            }
            loadCustomerFaces();
            break;
          }
          int offset = android.os.Process.myTid() >> 22;
          int length = 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          char seed = (char) (AndroidCharacter.getMirror('0') - 48);
          Object[] decoded = new Object[1];
          decodeString(offset, length, seed, decoded);
          String message = ((String) decoded[0]).intern();
          throw new IllegalStateException(message);
        }
        break;
      case MASK_CHECK:
        view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
        break;
      default:
        break;
    }

    // Auto capture is switched back on at every prepare(), overriding any earlier
    // setAutoCaptureEnabled(false).
    setAutoCaptureEnabled(true);
  }

  // Trains the recognizer with every locally stored face.
  private void loadRecognizerFaces() {
    int next = flowCounter + 117;
    flowCursor = next % 128;
    // Faces are read on the io scheduler and the recognizer is trained on the main thread. The
    // subscription is held in disposables, so disposing that composite cancels a pending load.
    disposables.add(getRepository().getFaces()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(faceInfos -> {
          int step = flowCursor + 55;
          flowCounter = step % 128;
          int stepParity = step % 2;
          RecogKitUtils.trainRecogKitWithFaceInfos(
              this.recogManager.getRecogKitAndroid(), faceInfos);
          if (stepParity != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          int after = flowCounter + 121;
          flowCursor = after % 128;
        }, e -> Timber.e(e)));
    int tail = flowCursor + 111;
    flowCounter = tail % 128;
  }

  /**
   * Loads only the faces stored for customerUuid into the recognition kit, replacing the set when
   * none exist.
   */
  private void loadCustomerFaces() {
    int next = flowCounter + 29;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      disposables.add(getRepository().getFacesByCustomerId(customerUuid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(faceInfos -> {
                int step = flowCursor + 19;
                flowCounter = step % 128;
                // An empty list means this customer has no stored faces. The recognition set is
                // cleared first, so faces trained by an earlier load cannot still match.
                if (faceInfos.isEmpty()) {
                  int check = flowCounter + 93;
                  flowCursor = check % 128;
                  if (check % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(
                        this.recogManager.getRecogKitAndroid());
                    throw null;
                  }
                  RecogKitUtils.clearRecogKitRecognitionSet(
                      this.recogManager.getRecogKitAndroid());
                  // With fallback allowed, the rest of the session switches to SERVER face auth
                  // instead of retrying. Otherwise retryFaceLoad is called with the message built
                  // just below.
                  if (allowFaceAuthFallback) {
                    int fallback = flowCounter + 19;
                    flowCursor = fallback % 128;
                    faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                    int fallbackAfter = flowCounter + 81;
                    flowCursor = fallbackAfter % 128;
                    if (fallbackAfter % 2 == 0) {
                      throw null;
                    }
                    return;
                  }
                  int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                  char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  Object[] decoded = new Object[1];
                  decodeString(offset, length, seed, decoded);
                  reportError(((String) decoded[0]).intern());
                  return;
                }
                RecogKitUtils.trainRecogKitWithFaceInfos(
                    this.recogManager.getRecogKitAndroid(), faceInfos);
              }, e -> Timber.e(e)
          ));
      int quotient = 41 / 0;
    } else {
      disposables.add(getRepository().getFacesByCustomerId(customerUuid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(faceInfos -> {
                int step = flowCursor + 19;
                flowCounter = step % 128;
                if (faceInfos.isEmpty()) {
                  int check = flowCounter + 93;
                  flowCursor = check % 128;
                  if (check % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(
                        this.recogManager.getRecogKitAndroid());
                    throw null;
                  }
                  RecogKitUtils.clearRecogKitRecognitionSet(
                      this.recogManager.getRecogKitAndroid());
                  if (allowFaceAuthFallback) {
                    int fallback = flowCounter + 19;
                    flowCursor = fallback % 128;
                    faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                    int fallbackAfter = flowCounter + 81;
                    flowCursor = fallbackAfter % 128;
                    if (fallbackAfter % 2 == 0) {
                      throw null;
                    }
                    return;
                  }
                  int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                  char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  Object[] decoded = new Object[1];
                  decodeString(offset, length, seed, decoded);
                  reportError(((String) decoded[0]).intern());
                  return;
                }
                RecogKitUtils.trainRecogKitWithFaceInfos(
                    this.recogManager.getRecogKitAndroid(), faceInfos);
              }, e -> Timber.e(e)
          ));
    }
  }

  @Override public void setFacePositionConstraint(FacePositionConstraint constraint) {
    int next = flowCursor + 13;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.facePositionConstraint = constraint;
      throw null;
    }
    this.facePositionConstraint = constraint;
  }

  /**
   * Each auto-capture run starts from a clean slate: a new start time, a fresh event list and no
   * carried-over processing state. Processing is enabled only after this reset.
   */
  @Override public void startFaceDetection(boolean resetAutoCaptureAttempts) {
    if (isAutoCaptureEnabled()) {
      // The start time is wall-clock milliseconds.
      faceDetectionStartTime = new Date().getTime();
      processingEvents = new ArrayList<>();
      faceProcessingState = null;
      enableProcessing(true);
      if (resetAutoCaptureAttempts) {
        int next = flowCounter + 23;
        flowCursor = next % 128;
        dispatch(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
        int after = flowCounter + 33;
        flowCursor = after % 128;
        if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return;
      }
    } else {
      // With auto capture off, the shutter button is shown and the switch-to-manual event is sent.
      // processingEvents here is the list from the last auto-capture run, or null if none has run
      // yet.
      view.setShutterButtonVisible(true);
      EventUtils.sendSwitchToManualCaptureEvent(
          getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, processingEvents);
      int next = flowCursor + 3;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        int quotient = 2 / 4;
      }
    }
  }

  /**
   * This only turns frame processing off. The auto-shutter timer is left as it is.
   */
  @Override public void stopFaceDetection() {
    int next = flowCursor + 69;
    flowCounter = next % 128;
    enableProcessing(false);
  }

  @Override
  public boolean isAutoCaptureEnabled() {
    int next = flowCounter + 59;
    int cursor = flowCursor = next % 128;
    boolean autoCaptureEnabled = this.autoCaptureEnabled;
    int after = cursor + 75;
    flowCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return autoCaptureEnabled;
  }

  @Override
  public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
    int next = flowCursor + 13;
    int counter = flowCounter = next % 128;
    this.autoCaptureEnabled = autoCaptureEnabled;
    int after = counter + 107;
    flowCursor = after % 128;
  }

  @Override public boolean isManualCaptureMode() {
    int next = flowCursor + 27;
    flowCounter = next % 128;
    boolean manualCaptureMode = this.manualCaptureMode;
    int after = flowCounter + 39;
    flowCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return manualCaptureMode;
  }

  /**
   * Wraps the device environment check so that an error is reported as a SelfieScanResult before
   * it propagates.
   */
  private Observable<Boolean> deviceEnvironmentObservable() {
    int next = flowCursor + 39;
    flowCounter = next % 128;
    // In capture-only mode this emits nothing and completes, so no environment check and no error
    // result happen.
    if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
      int step = flowCursor + 17;
      flowCounter = step % 128;
      return Observable.empty();
    }
    // doOnError publishes an ERROR result and then still passes the error downstream. Subscribers
    // see it too.
    Observable<Boolean> observable = isDeviceEnvironmentSafe().toObservable().doOnError(error -> {
      publishResult(new SelfieScanResult(ResultCode.ERROR, error));
      int step = flowCounter + 17;
      flowCursor = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    });
    int after = flowCounter + 19;
    flowCursor = after % 128;
    return observable;
  }

  @Override public void checkDeviceEnvironmentInCaptureOnlyMode() {
    int next = flowCounter + 13;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      // The check subscribes on the io scheduler. An error first publishes an ERROR result, then
      // reaches the logging handler.
      disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(error -> {
        publishResult(new SelfieScanResult(ResultCode.ERROR, error));
        int step = flowCounter + 65;
        flowCursor = step % 128;
      }).subscribe(safe -> dispatch(new Object[]{safe}, 33730043, -33730040,
          (int) System.currentTimeMillis()), e -> Timber.e(e)));
      ((Object) null).hashCode();
      throw null;
    }
    disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(error -> {
      publishResult(new SelfieScanResult(ResultCode.ERROR, error));
      int step = flowCounter + 65;
      flowCursor = step % 128;
    }).subscribe(safe -> dispatch(new Object[]{safe}, 33730043, -33730040,
        (int) System.currentTimeMillis()), e -> Timber.e(e)));
  }

  private static Object onEnvironmentCheckResult(Object[] args) {
    Boolean safe = (Boolean) args[0];
    int next = flowCursor + 43;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  /**
   * Any running timer is cancelled first, so at most one auto-shutter timer is live per presenter.
   */
  private static Object scheduleAutoShutter(Object[] args) {
    SelfiePresenter presenter = (SelfiePresenter) args[0];
    presenter.stopAutoShutterTimer();

    int timeout = presenter.autoCaptureTimeout;
    // A non-positive timeout skips the current validation phase at once instead of waiting.
    if (timeout <= 0) {
      presenter.enterManualCaptureMode();
      int next = flowCursor + 71;
      flowCounter = next % 128;
      return null;
    }

    // Voice-over users get twice the time
    if (presenter.view.isVoiceOverActive()) {
      int next = flowCounter + 117;
      flowCursor = next % 128;
      if (next % 2 == 0) {
        timeout /= 0;
      } else {
        // For example, a 10 s timeout becomes 20 s.
        timeout <<= 1;
      }
    }

    // This fires once after the timeout on the main thread. The handle is kept in autoShutterTimer
    // rather than in disposables, and the next call cancels it first.
    presenter.autoShutterTimer = Observable.timer(timeout, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(delay -> presenter.onShutterTimerTick(delay), e -> Timber.e(e));
    int after = flowCursor + 47;
    flowCounter = after % 128;
    if (after % 2 != 0) {
      int quotient = 11 / 0;
    }
    return null;
  }

    private int pendingFrames;
    private int retryCount;

    private boolean captureFlag;

    // When set, the processing text is always the generic "processing" one
    private boolean processingTextOnly;

    /**
     * Volatile so that a value written on one thread is seen by readers on other threads.
     */
    private volatile FaceProcessingUtils.DetectionData lastDetectionData;

    private AtomicInteger processingFlag;

    private Boolean serverMode = false;

    private FaceProcessingUtils.FaceProcessingState lastReportedState;
    /**
     * Starts as EMPTY, so the first bright frame publishes NO_FACE.
     */
    private FaceProcessingUtils.FaceProcessingState lastState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private static int seedA;
    private static int seedB = 1;
    private float blurThreshold;

    /**
     * Safe to call before the timer exists or after it has already been disposed, because
     * disposing twice has no further effect.
     */
    public void stopAutoShutterTimer() {
        int i1 = seedA + 49;
        seedB = i1 % 128;
        if (autoShutterTimer != null) {
            autoShutterTimer.dispose();
        }
        int i3 = seedA + 81;
        seedB = i3 % 128;
    }

    // Falls back to manual capture once the auto-shutter timer fires
    private void onShutterTimerTick(Long aLong) throws Exception {
        int i1 = seedA + 59;
        seedB = i1 % 128;
        int i2 = i1 % 2;
        enterManualCaptureMode();
        if (i2 == 0) {
            int i3 = 47 / 0;
        }
        int i3 = seedB + 51;
        seedA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forces server-side liveness and face auth and marks serverMode before frames can arrive. The
     * subject is subscribed before the view is told, because takePicture drops any frame while
     * frameSubject is null.
     */
    private void enterManualCaptureMode() {
        int i1 = seedA + 113;
        seedB = i1 % 128;
        boolean enabled;
        if (i1 % 2 == 0) {
            serverMode = Boolean.TRUE;
            prepareManualCapture();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            enabled = true;
        } else {
            serverMode = Boolean.TRUE;
            prepareManualCapture();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            enabled = false;
        }
        manualCaptureMode = Boolean.TRUE;
        enableProcessing(enabled);
        setAutoCaptureEnabled(enabled);
        subscribeToFrames();
        view.enteredManualCaptureMode();
        int i2 = seedA + 49;
        seedB = i2 % 128;
    }

    /**
     * Each call adds a new subscription to the same subject, so calling this twice makes every
     * captured frame get saved and dispatched twice. The subject is created only once and then
     * reused.
     */
    private void subscribeToFrames() {
        int i1 = seedA + 35;
        seedB = i1 % 128;
        if (i1 % 2 == 0) {
            PublishSubject<Bitmap> subject = this.frameSubject;
            int i2 = 67 / 0;
            if (subject == null) {
                this.frameSubject = PublishSubject.create();
            }
        } else if (this.frameSubject == null) {
            this.frameSubject = PublishSubject.create();
        }
        disposables.add(this.frameSubject
                .subscribeOn(mDetectionScheduler)
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    File imagesDirectory = getRepository().getImagesDirectory();
                    int i5 = 997 - TextUtils.indexOf("", "");
                    int i6 = 16 - ExpandableListView.getPackedPositionChild(0L);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    Object[] os = new Object[1];
                    decodeString(i5, i6, c, os);
                    BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) os[0]).intern());
                    File imagesDirectory1 = getRepository().getImagesDirectory();
                    int i7 = 162 - KeyEvent.keyCodeFromString("");
                    int i8 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                    char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 52942);
                    Object[] os1 = new Object[1];
                    decodeString(i7, i8, c1, os1);
                    BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory1, ((String) os1[0]).intern());

                    FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
                    int i9 = seedB + 37;
                    seedA = i9 % 128;
                    if (i9 % 2 != 0) {
                        throw null;
                    }
                    return data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> dispatch(new Object[]{this, data}, -1438979578, 1438979592,
                        System.identityHashCode(this)), e -> Timber.e(e))
        );
        int i2 = seedA + 67;
        seedB = i2 % 128;
    }

    /**
     * Expects os[0] to be the presenter and os[1] the detection data. FACE_PROCESSING_STARTED is
     * published before the data is stored.
     */
    private static Object publishStartedState(Object[] os) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) os[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
        int i1 = seedB + 97;
        seedA = i1 % 128;
        selfiePresenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        selfiePresenter.lastDetectionData = data;
        int i3 = seedB + 47;
        seedA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hides the shutter so it cannot be pressed twice, and stops the timer so it cannot fire
     * during the capture. If manual mode was never entered, frameSubject is null and the frame is
     * discarded.
     */
    @Override
    public void takePicture() {
        int i1 = seedA + 59;
        seedB = i1 % 128;
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            int i6 = seedA + 119;
            seedB = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            PublishSubject subject = this.frameSubject;
            if (subject != null) {
                subject.onNext(bitmap);
                int i7 = seedB + 83;
                seedA = i7 % 128;
                if (i7 % 2 != 0) {
                }
            }
        });
        int i3 = seedA + 17;
        seedB = i3 % 128;
    }

    /**
     * processingTextOnly overrides everything. LOGIN shows processing when face auth is LOCAL, or
     * when both recognition and liveness are LOCAL. MASK_CHECK always shows processing.
     * ENROLL shows processing only with LOCAL liveness. Every other case shows the uploading text.
     */
    @Override
    public int getProcessingText() {
        if (!processingTextOnly) {
            switch (mode) {
                case LOGIN: {
                    if (!SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
                        if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
                                && SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
                            int i1 = seedB + 91;
                            seedA = i1 % 128;
                            if (i1 % 2 != 0) {
                                int text = R.string.onboard_sdk_processing;
                                int i2 = 65 / 0;
                                return text;
                            }
                            return R.string.onboard_sdk_processing;
                        }
                        break;
                    }
                    int i1 = seedB + 101;
                    seedA = i1 % 128;
                    return R.string.onboard_sdk_processing;
                }
                case MASK_CHECK:
                    return R.string.onboard_sdk_processing;
                case ENROLL:
                    if (!SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
                        break;
                    }
                    return R.string.onboard_sdk_processing;
                default:
                    break;
            }
            return R.string.onboard_sdk_selfie_uploading;
        }
        int i1 = seedA + 111;
        seedB = i1 % 128;
        if (i1 % 2 == 0) {
            int text = R.string.onboard_sdk_processing;
            ((Object) null).hashCode();
            throw null;
        }
        return R.string.onboard_sdk_processing;
    }

    /**
     * Skips when the base class asks for it. While the detector is not operational, every frame is
     * skipped and NOT_READY is published, so the view can show that detection is not ready yet.
     */
    @Override
    public boolean skipProcessingFrame() {
        int i1 = seedB + 41;
        seedA = i1 % 128;
        if (super.skipProcessingFrame()) {
            int seedACopy = seedA;
            int i3 = seedACopy + 77;
            seedB = i3 % 128;
            int i5 = seedACopy + 51;
            seedB = i5 % 128;
            return true;
        }
        if (faceDetector.isOperational()) {
            return false;
        }
        int i3 = seedA + 57;
        seedB = i3 % 128;
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        int i5 = seedB + 121;
        seedA = i5 % 128;
        return true;
    }

    /**
     * Records only changes of state. Null states and states with no event mapping are ignored and
     * leave lastReportedState as it was. For example, the sequence A, unmapped B, A logs A only
     * once.
     */
    private void updateProcessingState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        if (faceProcessingState != null && faceProcessingState != lastReportedState) {
            String faceProcessingStateToEvent = EventUtils.faceProcessingStateToEvent(faceProcessingState);
            if (faceProcessingStateToEvent != null) {
                int i1 = seedA + 71;
                seedB = i1 % 128;
                lastReportedState = faceProcessingState;
                processingEvents.add(faceProcessingStateToEvent);
                int i3 = seedA + 61;
                seedB = i3 % 128;
            }
        }
    }

    /**
     * Frames go through these stages: a brightness gate on the main thread, face analysis on the
     * detection scheduler, publishing of the result on the main thread, a decision on the
     * detection scheduler, and the hand-off on the main thread. Each observeOn sets the thread for
     * the stage after it, so moving a stage changes which thread touches the view.
     */
    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> observable, Runnable runnable) {
        int i1 = seedA + 97;
        seedB = i1 % 128;
        Observable observable1 = observable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bitmap -> {
                    int i6 = seedB + 65;
                    seedA = i6 % 128;
                    if (i6 % 2 != 0) {
                        isBrightEnough(bitmap, brightnessThreshold);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A dark frame is logged as LIGHT_TOO_DARK here and then removed from the
                    // stream.
                    boolean bright = isBrightEnough(bitmap, brightnessThreshold);
                    if (!bright) {
                        updateProcessingState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                    }
                    int i7 = seedB + 7;
                    seedA = i7 % 128;
                    return bright;
                })
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    int i6 = seedB + 101;
                    seedA = i6 % 128;
                    FaceProcessingUtils.DetectionData detectData = analyzeBitmap(bitmap);
                    if (detectData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        int i8 = seedB + 87;
                        seedA = i8 % 128;
                        // A detected face cancels the auto-shutter, so the timer cannot switch to
                        // manual capture in the middle of processing.
                        stopAutoShutterTimer();

                        Bitmap frame = detectData.bitmap;
                        File imagesDirectory = getRepository().getImagesDirectory();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i10 = 997 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i11 = TextUtils.getOffsetAfter("", 0) + 17;
                        char c = (char) Color.alpha(0);
                        Object[] os = new Object[1];
                        decodeString(i10, i11, c, os);
                        BitmapUtils.saveBitmapToFile(frame, imagesDirectory, ((String) os[0]).intern());

                        final Bitmap selfie = BitmapUtils.cropFaceFromBitmap(detectData.bitmap, detectData.face);
                        File imagesDirectory1 = getRepository().getImagesDirectory();
                        int i12 = 161 - ExpandableListView.getPackedPositionChild(0L);
                        int i13 = 6 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c1 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 52941);
                        Object[] os1 = new Object[1];
                        decodeString(i12, i13, c1, os1);
                        BitmapUtils.saveBitmapToFile(selfie, imagesDirectory1, ((String) os1[0]).intern());
                        // Only the cropped copy is recycled, after it has been saved.
                        // detectData.bitmap is returned and used further down the stream, so it
                        // must stay alive.
                        selfie.recycle();
                        int i14 = seedA + 93;
                        seedB = i14 % 128;
                        if (i14 % 2 == 0) {
                        }
                    }
                    return detectData;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    int i6 = seedB + 49;
                    seedA = i6 % 128;
                    int i7 = i6 % 2;
                    publishDetectionResult(data.detectionResultState);
                    if (i7 != 0) {
                        int i8 = 84 / 0;
                    }
                })
                .observeOn(mDetectionScheduler)
                .filter(data -> {
                    updateProcessingState(data.detectionResultState);
                    if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        int i6 = seedB + 123;
                        seedA = i6 % 128;
                        enableProcessing(false);
                        return true;
                    }
                    if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.GET_READY) {
                        int i6 = seedB + 97;
                        seedA = i6 % 128;
                        enableProcessing(false);
                    } else if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED) {
                        enableProcessing(false);
                    }
                    runnable.run();
                    int i6 = seedA + 11;
                    seedB = i6 % 128;
                    if (i6 % 2 == 0) {
                        throw null;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(data -> (ObservableSource) dispatch(new Object[]{this, data}, 418848636,
                        -418848623, System.identityHashCode(this)));
        int i3 = seedA + 13;
        seedB = i3 % 128;
        return observable1;
    }

    /**
     * Returns false for a too-dark frame, which drops it from the stream and clears the
     * in-progress flag. Otherwise, while no state has been recorded yet, publishes NO_FACE as the
     * first visible state.
     */
    private boolean isBrightEnough(Bitmap bitmap, float f) {
        if (isTooDark(bitmap, f)) {
            int i1 = seedB + 13;
            seedA = i1 % 128;
            if (i1 % 2 != 0) {
                notifyTooDark();
                setProcessingInProgress(true);
                return true;
            }
            notifyTooDark();
            setProcessingInProgress(false);
            return false;
        }
        if (lastState == FaceProcessingUtils.FaceProcessingState.EMPTY) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }
        int i1 = seedB + 83;
        seedA = i1 % 128;
        return true;
    }

    /**
     * Reports directly to the view and records LIGHT_TOO_DARK as lastState. After that, lastState
     * is no longer EMPTY, so later bright frames do not publish the initial NO_FACE.
     */
    private void notifyTooDark() {
        int i1 = seedB + 47;
        seedA = i1 % 128;
        if (i1 % 2 != 0) {
            view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
            setLastDetectionState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
            throw null;
        }
        view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
        setLastDetectionState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
        int i2 = seedB + 17;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Every recorded state change also resets processingFlag to 0.
     */
    private void setLastDetectionState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i1 = seedB + 17;
        seedA = i1 % 128;
        processingFlag.set(0);
        lastState = faceProcessingState;
    }

    /**
     * Expects os[0] to be the presenter. Ends any processing in progress and records NO_FACE as
     * the last state.
     */
    private static Object handleNoFace(Object[] os) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) os[0];
        int i1 = seedA + 75;
        seedB = i1 % 128;
        int i3 = KeyEvent.getDeadChar(0, 0) + 51;
        int i4 = TextUtils.indexOf("", "", 0) + 30;
        char c = (char) (54920 - KeyEvent.normalizeMetaState(0));
        Object[] os1 = new Object[1];
        decodeString(i3, i4, c, os1);
        Timber.d(((String) os1[0]).intern());
        selfiePresenter.setProcessingInProgress(false);
        selfiePresenter.setLastDetectionState(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        int i5 = seedB + 67;
        seedA = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }
    private static int flowToggle = 1;

    private int failedAttempts = 0;

    private float qualityThreshold;
    private float auxiliaryThreshold;
    private float cropScale;

    private boolean primaryAttributeCheck;
    private boolean secondaryAttributeCheck;
    private boolean tertiaryAttributeCheck;
    private String selectedIdentityId;

    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState newState) {
        int i1 = flowCounter + 67;
        flowToggle = i1 % 128;
        // Forwards a state only when it differs from the last one, so repeated frames with the
        // same result do not re-notify the view. The initial value is EMPTY, so a first EMPTY
        // result is not forwarded.
        if (lastState != newState) {
            int i3 = 80 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
            char c = (char) (TextUtils.indexOf("", '0') + 21499);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            Timber.d(((String) os[0]).intern(), newState);
            view.onDetectionResult(newState);
            // Recorded only after the view has been notified, so the next comparison uses the last
            // state the view actually saw.
            lastState = newState;
        }
        int i3 = flowCounter + 9;
        flowToggle = i3 % 128;
    }

    // Routes a detection to the flow of the selected selfie mode.
    private Observable<?> processCapture(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i1 = flowCounter + 37;
        flowToggle = i1 % 128;
        // LOGIN goes through a Single converted to an Observable. VERIFY has its own flow, and
        // every other mode, including unlisted ones, enrolls.
        switch (mode) {
            case LOGIN: {
                Observable<?> observable = processLogin(detectionData).toObservable();
                int i3 = flowToggle + 125;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return observable;
            }
            case MASK_CHECK:
                return createDetectionObservable(detectionData);
            default:
                return processEnroll(livenessDetectionMode, detectionData);
        }
    }

    /**
     * Either reports a plain capture or runs liveness and enrollment, then turns the returned face
     * into an enroll error or completion on the view.
     */
    private Observable<?> processEnroll(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i1 = flowToggle + 57;
        flowCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                // Capture-only mode skips liveness and the server entirely. It logs the frame,
                // reports the captured paths to the view and returns an empty stream.
                boolean captureOnlyMode = this.captureOnlyMode;
                int i2 = 21 / 0;
                if (captureOnlyMode) {
                    break l1;
                }
            } else if (this.captureOnlyMode) {
                break l1;
            }
            // Detection work runs on the detection scheduler. Results are moved back to the main
            // thread before doOnNext, because that step calls the view.
            return Observable.just(detectionData)
                    .observeOn(mDetectionScheduler)
                    .flatMap(data -> {
                        int i4 = flowToggle + 7;
                        flowCounter = i4 % 128;
                        Observable<ResponseAddFace> observable1;
                        if (i4 % 2 != 0) {
                            // Deferred, so the liveness path (server or local) is chosen when the
                            // stream is subscribed rather than when it is built.
                            observable1 = Observable.defer(() -> {
                                int i7 = flowCounter + 37;
                                flowToggle = i7 % 128;
                                switch (livenessDetectionMode) {
                                    case SERVER: {
                                        Observable<ResponseAddFace> observable2 = addFaceOnServer(data);
                                        int i9 = flowCounter + 117;
                                        flowToggle = i9 % 128;
                                        return observable2;
                                    }
                                    default:
                                        return checkLivenessLocally(data);
                                }
                            });
                            int i5 = 19 / 0;
                        } else {
                            observable1 = Observable.defer(() -> {
                                int i7 = flowCounter + 37;
                                flowToggle = i7 % 128;
                                switch (livenessDetectionMode) {
                                    case SERVER: {
                                        Observable<ResponseAddFace> observable2 = addFaceOnServer(data);
                                        int i9 = flowCounter + 117;
                                        flowToggle = i9 % 128;
                                        return observable2;
                                    }
                                    default:
                                        return checkLivenessLocally(data);
                                }
                            });
                        }
                        return observable1;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(face -> {
                        int i4 = flowCounter + 35;
                        flowToggle = i4 % 128;
                        // Returns without sending frame logs or calling the view, so no error or
                        // completion is reported for this frame.
                        if (i4 % 2 == 0 ? face.getCode() == 118 : face.getCode() == -2) {
                            return;
                        }
                        sendFrameLogs(detectionData.bitmap);
                        l2: {
                            // While attempts remain, a failed spoof check is reported as an enroll
                            // error. Once failedAttempts reaches captureAttempts, the failure falls
                            // through to onEnrollComplete instead.
                            if (failedAttempts < captureAttempts) {
                                if (!face.isSpoofDetected()) {
                                    int i5 = flowCounter + 121;
                                    flowToggle = i5 % 128;
                                    if (i5 % 2 == 0) {
                                        face.getScaleA();
                                        throw null;
                                    }
                                    if (face.getScaleA() != -1.0 && !(face.getScaleA() >= 0.5)) {
                                        break l2;
                                    }
                                }
                                view.onEnrollError(ErrorUtils.getMessageResource(face.getCode()));
                                dispatch(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
                                int i5 = flowCounter + 7;
                                flowToggle = i5 % 128;
                                if (i5 % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return;
                            }
                        }
                        SelfieContract.View enrollView = view;
                        double d = face.getScaleA();
                        Boolean b = (Boolean) ResponseAddFace.dispatchLoading(new Object[]{face}, 1206779454, -1206779454, System.identityHashCode(face));
                        String imagePath = (String) dispatch(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this));
                        String s = getCapturedImagePath();
                        int i5;
                        // The failure reason is filled only when a spoof was detected. Otherwise
                        // it is 0, even if the score check failed.
                        if (face.isSpoofDetected()) {
                            int i6 = flowCounter + 107;
                            flowToggle = i6 % 128;
                            if (i6 % 2 == 0) {
                                ErrorUtils.getErrorType(face.getCode());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            i5 = ErrorUtils.getErrorType(face.getCode());
                        } else {
                            i5 = 0;
                        }
                        enrollView.onEnrollComplete(d, b, imagePath, s, i5, ErrorUtils.getMessageResource(face.getCode()));
                        int i6 = flowCounter + 55;
                        flowToggle = i6 % 128;
                    });
        }
        sendFrameLogs(detectionData.bitmap);
        view.onSelfieCaptureComplete((String) dispatch(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), getCapturedImagePath());
        Observable observable = Observable.empty();
        int i2 = flowToggle + 57;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    // Runs the on-device spoof check and falls back to the server when it passes.
    private Observable<ResponseAddFace> checkLivenessLocally(FaceProcessingUtils.DetectionData data) {
        ResponseAddFace face = new ResponseAddFace();

        // Without a RecogKit instance the local check cannot run, and the method throws
        // IllegalStateException.
        if (recogManager.getRecogKitAndroid() != null) {
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState state = data.faceLandmarksState;
                Bitmap originalBitmap = data.bitmap;
                boolean isBackgroundPainted = true;
                float cropScale = this.cropScale;
                MagicCrop magicCrop = new MagicCrop(state, originalBitmap, isBackgroundPainted, cropScale);
                // Without a cropped face no spoof score is set here. The face still goes through
                // the pass check below with whatever score ResponseAddFace starts with.
                if (magicCrop.getCroppedBitmap() != null) {
                    int i1 = flowCounter + 103;
                    flowToggle = i1 % 128;
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File facesImagesDirectory = getRepository().getImagesDirectory();
                    int i3 = Color.green(0) + 162;
                    int i4 = TextUtils.indexOf("", "") + 6;
                    char c = (char) (52941 - TextUtils.indexOf("", '0'));
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    BitmapUtils.saveBitmapToFile(faceBitmap, facesImagesDirectory, ((String) os[0]).intern());
                    // The face crop is only needed for the saved file, so it is recycled right
                    // after saving. Nothing after this line reads it.
                    faceBitmap.recycle();
                    float cliveScore;
                    try {
                        // Both the full frame and the magic crop go to the spoof detector. The
                        // resulting score drives the pass check below.
                        cliveScore = recogManager.getFacePadKitAndroid().detectSpoof(data.bitmap, magicCrop.getCroppedBitmap(), 1);
                    } catch (RecogKitInvalidInputException e) {
                        Timber.e(e);
                        cliveScore = -1;
                    } catch (RecogKitProcessException e2) {
                        Timber.e(e2);
                        cliveScore = -1;
                    } finally {
                        // Releases the crop whether detectSpoof succeeds or throws. Both RecogKit
                        // exceptions are logged and mapped to the -1 score.
                        magicCrop.recycleCroppedBitmap();
                    }
                    face.setScaleA(cliveScore);
                }
            }
            if (!face.isSpoofDetected()) {
                int i1 = flowCounter + 107;
                flowToggle = i1 % 128;
                // A face passes only when no spoof is flagged and the score is neither -1 nor at
                // least 0.5. A score of 0.49 passes, 0.5 fails, and -1 (set when the on-device
                // check throws) also fails, so an errored check never counts as live.
                if (face.getScaleA() != -1.0 && !(face.getScaleA() >= 0.5)) {
                    return addFaceOnServer(data);
                }
            }
            // Pre-increment, so the switch fires once, when this failure brings the count to one
            // below captureAttempts. With captureAttempts 3, the second local failure moves liveness and
            // face auth to the server. With captureAttempts 1 the count never equals 0, so the mode
            // never switches.
            if (++failedAttempts == captureAttempts - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            // The event carries the capture screen name so the local liveness failure can be
            // attributed to this screen.
            hashMap.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, hashMap);
            int i1 = flowCounter + 23;
            flowToggle = i1 % 128;
            if (i1 % 2 == 0) {
                Observable.just(face);
                throw null;
            }
            return Observable.just(face);
        }
        int i1 = 119 - View.MeasureSpec.getMode(0);
        int i2 = Color.red(0) + 43;
        char c = (char) (Drawable.resolveOpacity(0, 0) + 7555);
        Object[] objArr = new Object[1];
        decodeString(i1, i2, c, objArr);
        String str = ((String) objArr[0]).intern();
        throw new IllegalStateException(str);
    }

    /**
     * Sends the frame and its metadata for enrollment and applies the quality and attribute rules
     * to the response. It counts failures toward captureAttempts.
     */
    private Observable<ResponseAddFace> addFaceOnServer(FaceProcessingUtils.DetectionData data) {
        int i1 = flowCounter + 11;
        flowToggle = i1 % 128;
        if (i1 % 2 != 0) {
            String base64 = BitmapUtils.getBase64FromBitmap(data.bitmap);
            Map metaInfo = FaceProcessingUtils.getMetadata(data);
            if (IncodeWelcome.getInstance().isDelayedMode()) {
                int i2 = flowToggle + 119;
                flowCounter = i2 % 128;
                // In delayed mode the selfie is handed to DelayedOnboardingHandler and the stream
                // completes without emitting a face. The enroll doOnNext therefore never runs for
                // it. The only follow-up is the call made on completion.
                return DelayedOnboardingHandler.getInstance().completeSelfieScan(data.bitmap, metaInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> dispatch(new Object[]{this}, -592761233, 592761235, System.identityHashCode(this)))
                        .andThen(Observable.empty());
            }
            IncodeWelcomeRepository repository = getRepository();
            CaptureType type;
            // Auto-capture sends AUTOMATIC, otherwise MANUAL, so the server knows how the frame
            // was taken.
            if (!(!isAutoCaptureEnabled())) {
                int i2 = flowToggle + 29;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                type = CaptureType.AUTOMATIC;
            } else {
                type = CaptureType.MANUAL;
                int i2 = flowToggle + 65;
                flowCounter = i2 % 128;
            }
            return repository.addFace(base64, (Map<String, Float>) metaInfo, type)
                    .onErrorReturn(e -> {
                        int i5 = flowToggle + 33;
                        flowCounter = i5 % 128;
                        l1: {
                            if (i5 % 2 != 0) {
                                boolean z = e instanceof NoConnectivityException;
                                int i6 = 56 / 0;
                                if (z) {
                                    view.showNoNetworkMessage();
                                    view.onInternetUnavailable();
                                    break l1;
                                }
                            } else if (e instanceof NoConnectivityException) {
                                view.showNoNetworkMessage();
                                view.onInternetUnavailable();
                                break l1;
                            }
                            if (e instanceof UnknownHostException
                                    || !ConnectivityInterceptor.isNetworkAvailable(view.getContext())) {
                                view.showNoNetworkMessage();
                                view.onInternetUnavailable();
                            }
                        }
                        ResponseAddFace responseFace = new ResponseAddFace();
                        responseFace.setCode(((Integer) ErrorUtils.dispatch(new Object[]{e}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue());
                        int i6 = flowToggle + 123;
                        flowCounter = i6 % 128;
                        return responseFace;
                    })
                    .flatMap(face -> {
                        int i5 = flowCounter + 31;
                        flowToggle = i5 % 128;
                        l1: {
                            // Only the first matching check sets the result code. Quality runs
                            // only when qualityThreshold is positive, then the primary, secondary
                            // and tertiary attributes in that order, each gated by its own flag.
                            if ((i5 % 2 == 0 ? qualityThreshold > 1.0F : qualityThreshold > 0.0F)
                                    && !(Boolean) ResponseAddFace.dispatchLoading(new Object[]{face}, -1673166125, 1673166126, System.identityHashCode(face))) {
                                face.setCode(ErrorUtils.getTooDarkCode());
                            } else if (primaryAttributeCheck && face.isFlagB()) {
                                face.setCode(ErrorUtils.getLensesCode());
                                int i6 = flowCounter + 37;
                                flowToggle = i6 % 128;
                                int i7 = i6 % 2;
                            } else {
                                if (secondaryAttributeCheck) {
                                    int i6 = flowToggle + 119;
                                    flowCounter = i6 % 128;
                                    if (face.getNullableFlag()) {
                                        face.setCode(ErrorUtils.getMaskCode());
                                        break l1;
                                    }
                                }
                                if (tertiaryAttributeCheck) {
                                    int i6 = flowCounter + 61;
                                    flowToggle = i6 % 128;
                                    if (i6 % 2 == 0) {
                                        face.isFlagC();
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    if (face.isFlagC()) {
                                        face.setCode(ErrorUtils.getEyesCode());
                                    }
                                }
                            }
                        }
                        if (!face.isSpoofDetected()) {
                            int i6 = flowCounter + 11;
                            flowToggle = i6 % 128;
                            // Same pass rule as the local check. A passing face is emitted without
                            // touching failedAttempts; one that a quality or attribute check above
                            // has just given a result code is not passing.
                            if (face.getScaleA() != -1.0 && !(face.getScaleA() >= 0.5)) {
                                return Observable.just(face);
                            }
                        }
                        // A result code of -2 is not counted as a failed attempt. Every other
                        // failing result adds one to failedAttempts.
                        if (face.getCode() != -2) {
                            int i6 = flowToggle + 59;
                            flowCounter = i6 % 128;
                            failedAttempts = i6 % 2 != 0 ? failedAttempts % 1 : failedAttempts + 1;
                        }
                        // Equality, not at-least: only the attempt that brings the count exactly
                        // to captureAttempts flags the manual selfie check. The face is emitted after
                        // that request succeeds.
                        if (failedAttempts == captureAttempts) {
                            return getRepository().setManualSelfieCheckNeeded(true).flatMap(success -> {
                                int i9 = flowCounter + 57;
                                flowToggle = i9 % 128;
                                int i10 = i9 % 2;
                                Observable<ResponseAddFace> just = Observable.just(face);
                                if (i10 == 0) {
                                    int i11 = 6 / 0;
                                }
                                int i11 = flowCounter + 63;
                                flowToggle = i11 % 128;
                                return just;
                            });
                        }
                        return Observable.just(face);
                    });
        }
        BitmapUtils.getBase64FromBitmap(data.bitmap);
        FaceProcessingUtils.getMetadata(data);
        IncodeWelcome.getInstance().isDelayedMode();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static entry point that expects the presenter at index 0. It reports the captured image
     * paths to that presenter's view and returns null.
     */
    private static Object completeSelfieCapture(Object[] objArr) {
        Object[] args = new Object[1];
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        int i1 = flowToggle + 37;
        flowCounter = i1 % 128;
        SelfieContract.View captureView = presenter.view;
        args[0] = presenter;
        captureView.onSelfieCaptureComplete((String) dispatch(args, 2093627055, -2093627047, System.identityHashCode(presenter)), presenter.getCapturedImagePath());
        int i3 = flowToggle + 105;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    private Single<?> processLogin(FaceProcessingUtils.DetectionData data) {
        // A null identity id means no identity was chosen, so login searches for a matching face.
        // Otherwise it checks against the selected identity.
        if (isIdentityUnset()) {
            int i1 = flowCounter + 3;
            flowToggle = i1 % 128;
            if (i1 % 2 == 0) {
                resolveLogin(data);
                throw null;
            }
            return resolveLogin(data);
        }
        Single<?> single = loginFlow(data);
        int i1 = flowToggle + 65;
        flowCounter = i1 % 128;
        return single;
    }

    private boolean isIdentityUnset() {
        // Only null counts as unset. An empty string is treated as a selected identity.
        if (selectedIdentityId == null) {
            int flowCounter = SelfiePresenter.flowCounter;
            int i1 = flowCounter + 7;
            flowToggle = i1 % 128;
            int i3 = flowCounter + 53;
            flowToggle = i3 % 128;
            return true;
        }
        return false;
    }

    private static int branchSeed;
    private static int branchState;

    private boolean hintEnabled;

    private String selectedId;

    private float faceThreshold;

    /**
     * Builds a (login response, match score, liveness) triple for the current faceAuthMode. Only a
     * successful result reaches the handler in doOnSuccess, and an error skips it.
     */
    private Single<?> loginFlow(FaceProcessingUtils.DetectionData detectionData) {
        return Single.just(detectionData)
                .observeOn(mDetectionScheduler)
                .flatMap(data -> {
                    switch (faceAuthMode) {
                        case LOCAL:
                            // handleLoginResult casts the second value to Float and the third to
                            // ResponseLiveness, so these two sources must emit those types in this
                            // order.
                            return Single.zip(
                                    Single.just(new ResponseFaceLogin(selectedId)),
                                    (Single) dispatch(new Object[]{this, data}, 86707267, -86707252,
                                            System.identityHashCode(this)),
                                    (Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                            System.identityHashCode(this)),
                                    Triple::new);
                        case HYBRID:
                            // In HYBRID the match score is always -1, and only the server-style
                            // login response carries the match outcome.
                            return ((Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                    System.identityHashCode(this)))
                                    .flatMap((Function<ResponseLiveness, SingleSource>) liveness -> {
                                        // Only a valid, non-spoof liveness result goes on to the template match
                                        if (liveness.getScore() != -1.0 && !isAboveLivenessThreshold(liveness.getScore())) {
                                            return Single.zip(
                                                    loginWithTemplate(data, RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)),
                                                    Single.just(-1f),
                                                    Single.just(liveness),
                                                    Triple::new);
                                        }
                                        return Single.zip(
                                                Single.just(new ResponseFaceLogin(selectedId)),
                                                Single.just(-1f),
                                                Single.just(liveness),
                                                Triple::new);
                                    });
                        case SERVER:
                            // SERVER computes nothing on the device, so both score slots hold the
                            // -1 sentinel.
                            return Single.zip(
                                    loginOneToOne(data),
                                    Single.just(-1f),
                                    Single.just(new ResponseLiveness(-1.0)),
                                    Triple::new);
                        default:
                            // Any other mode yields an empty login with sentinel scores.
                            // handleLoginResult's default case then skips the finish and error
                            // paths.
                            return Single.just(new Triple<>(new ResponseFaceLogin(), -1f, new ResponseLiveness(-1.0)));
                    }
                }).doOnSuccess(triple -> dispatch(new Object[]{this, detectionData, triple}, -2027978369, 2027978378,
                        System.identityHashCode(this)));
    }

    // Args: presenter, detection data and the (login response, match score, liveness) triple.
    private static Object handleLoginResult(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        Triple triple = (Triple) args[2];
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        String transactionId = responseFaceLogin.transactionId;
        float faceMatchLocal = (Float) triple.getSecond();
        // Scores arrive as double and are narrowed to float. The -1.0 sentinel stays exactly -1f,
        // so the comparisons below hold.
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).getScore();
        switch (presenter.faceAuthMode) {
            case LOCAL: {
                // -1 marks a score that was never computed. LOCAL needs both the match and the
                // liveness score, otherwise the scan fails.
                if (faceMatchLocal != -1f && livenessScore != -1f) {
                    boolean faceMatch = presenter.isAboveMatchThreshold(faceMatchLocal);
                    presenter.finishLogin(faceMatch, presenter.isAboveLivenessThreshold(livenessScore), null,
                            new FaceLoginResult(faceMatch));
                    break;
                }
                Object[] message = new Object[1];
                decodeString(896 - TextUtils.getOffsetAfter("", 0), Color.red(0) + 61,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
                presenter.reportError(((String) message[0]).intern());
                break;
            }
            case HYBRID: {
                // The login response must carry a customer and the liveness score must exist. A
                // HYBRID run that skipped the match has no customerId and ends here as an error.
                if (responseFaceLogin.customerId != null && livenessScore != -1f) {
                    boolean spoofAttempt = presenter.isAboveLivenessThreshold(livenessScore);
                    if (spoofAttempt) {
                        // A detected spoof clears the transaction id, and only the authentication
                        // log below reads it, so that entry carries an empty id.
                        transactionId = "";
                    }
                    presenter.finishLogin(responseFaceLogin.faceMatch, spoofAttempt, null,
                            ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                    break;
                }
                float length = PointF.length(0.0F, 0.0F);
                Object[] message = new Object[1];
                decodeString(774 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        122 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), message);
                presenter.reportError(((String) message[0]).intern());
                break;
            }
            case SERVER: {
                // The template is saved before the customerId check, so a match with a null
                // customerId still starts a save even though an error is then reported.
                if (presenter.hintEnabled && responseFaceLogin.faceMatch) {
                    presenter.saveFaceTemplate(responseFaceLogin);
                }
                // Without a customerId the login counts as failed, whatever faceMatch says.
                if (responseFaceLogin.customerId == null) {
                    Object[] message = new Object[1];
                    decodeString(Color.red(0) + 774, 122 - TextUtils.indexOf("", "", 0, 0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)), message);
                    presenter.reportError(((String) message[0]).intern());
                    break;
                }
                presenter.finishLogin(responseFaceLogin.faceMatch, responseFaceLogin.spoofAttempt, responseFaceLogin.hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                break;
            }
            default:
                break;
        }
        // This runs after every branch, including those that reported an error, because each break
        // only leaves the switch. In HYBRID and SERVER the logged match score is always -1.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] logMessage = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 958, 30 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), logMessage);
            Timber.d(((String) logMessage[0]).intern(), responseFaceLogin.customerId);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] logLabel = new Object[1];
            decodeString(987 - KeyEvent.getDeadChar(0, 0), 9 - TextUtils.indexOf("", '0'),
                    (char) (29516 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), logLabel);
            presenter.logAuthentication(transactionId, data, faceMatchLocal, livenessScore, ((String) logLabel[0]).intern(),
                    responseFaceLogin.customerId, presenter.recognitionThreshold, presenter.spoofThreshold);
        }
        // The return value is unused, because this runs only through dispatch, which expects an
        // Object.
        return null;
    }

    /**
     * Strictly greater: with a threshold of 0.5, a score of exactly 0.5 is not treated as a spoof.
     * The result is passed on as spoofAttempt, so a higher score means more likely a spoof.
     */
    private boolean isAboveLivenessThreshold(double score) {
        return score > spoofThreshold;
    }

    /**
     * Inclusive, unlike the liveness check: a score equal to recognitionThreshold counts as a match.
     */
    private boolean isAboveMatchThreshold(float faceMatch) {
        return faceMatch >= recognitionThreshold;
    }

    /**
     * Fetches the template on the io scheduler and stores it on the main thread. It is added to
     * disposables so that clearing them cancels a pending save.
     */
    private void saveFaceTemplate(ResponseFaceLogin responseFaceLogin) {
        disposables.add(
                getRepository().getFaceTemplate(responseFaceLogin.token, TemplateType.FACE.getValue(), TemplateOrigin.LOGIN.getValue(), null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(faceTemplate -> {
                            // The local id is passed as 0L, and the customerId from the login
                            // response ties the stored face to that customer.
                            FaceInfo faceInfo = new FaceInfo(0L, faceTemplate.getTemplate(),
                                    (String) ResponseFaceTemplate.dispatch(new Object[]{faceTemplate}, -192781882,
                                            192781882, System.identityHashCode(faceTemplate)),
                                    responseFaceLogin.customerId);
                            getRepository().addFace(faceInfo);
                        }, throwable -> dispatch(new Object[]{throwable}, -2000113252, 2000113252,
                                (int) System.currentTimeMillis()))
        );
    }

    /**
     * Failures reach the view as an IllegalStateException that carries the message.
     */
    private void reportError(String message) {
        view.onFaceScanFailed(new IllegalStateException(message));
    }

    private void finishLogin(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult faceLoginResult) {
        view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask,
                (String) dispatch(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)),
                getCapturedImagePath(), faceLoginResult);
    }

    private static int sequenceCursor = 1;
    private static int sequenceStart;
    private String loginIdentifier;
    private boolean faceLoginOption;

    private int processingCount = 0;



    // Builds the (login, match score, liveness) result for the configured face auth mode.
    private Single<?> resolveLogin(FaceProcessingUtils.DetectionData data) {
        int i = sequenceStart + 43;
        sequenceCursor = i % 128;
        boolean z = i % 2 == 0;
        // The switch runs on mDetectionScheduler. Whichever branch wins, the resulting triple is
        // handed on with this and the original data only when the Single succeeds; an error Single
        // skips that step.
        Single flatMap = Single.just(data).observeOn(mDetectionScheduler).flatMap(detectionData -> {
            boolean z5 = true;
            switch (faceAuthMode) {
                case LOCAL:
                    Pair predictFaceInfo = null;
                    // When the recog kit is missing, no template is built and the branch ends in
                    // the zero-score result below.
                    TemplateModel templateFromDetectionData = recogManager.getRecogKitAndroid() != null ? RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), detectionData) : null;
                    if (templateFromDetectionData != null) {
                        predictFaceInfo = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(), templateFromDetectionData.getTemplate());
                    }
                    if (predictFaceInfo != null) {
                        // A score equal to recognitionThreshold counts as a match. For example,
                        // with a threshold of 0.8, a score of 0.8 gives faceMatch true and 0.79
                        // gives false. The raw score is carried as the second element for logging.
                        return Single.zip(Single.just(new ResponseFaceLogin(((Float) predictFaceInfo.second).floatValue() >= this.recognitionThreshold ? z5 : false)), Single.just((Float) predictFaceInfo.second), (SingleSource) dispatch(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (Function3) new Function3() {
                            @Override 
                            public final Triple apply(Object param1, Object param2, Object param3) {
                                return new Triple((ResponseFaceLogin) param1, (Float) param2, (ResponseLiveness) param3);
                            }
                        });
                    }
                    // When there is no template or no prediction, the login response is empty and
                    // the score is 0.0 rather than -1, but liveness is still evaluated.
                    return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(Float.valueOf(0.0f)), (SingleSource) dispatch(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (Function3) new Function3() {
                        @Override 
                        public final Triple apply(Object param1, Object param2, Object param3) {
                            return new Triple((ResponseFaceLogin) param1, (Float) param2, (ResponseLiveness) param3);
                        }
                    });
                case HYBRID:
                    return ((Single) dispatch(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this))).flatMap((Function<ResponseLiveness, SingleSource>) responseLiveness -> {
                        int i8 = sequenceCursor + 113;
                        sequenceStart = i8 % 128;
                        if (i8 % 2 != 0) {
                            responseLiveness.getScore();
                            throw null;
                        }
                        // A liveness score of -1 means spoof detection failed. Both that case and
                        // a detected spoof skip the login call and pass the liveness on unchanged,
                        // so the result handler can raise the error or flag the spoof.
                        if (responseLiveness.getScore() != -1.0d) {
                            int i9 = sequenceCursor + 75;
                            sequenceStart = i9 % 128;
                            boolean z6 = i9 % 2 == 0;
                            if (!isAboveLivenessThreshold(responseLiveness.getScore())) {
                                // Hybrid mode computes no local match score, so the second element
                                // is fixed at -1.
                                Single single = Single.zip((Single) dispatch(new Object[]{this, detectionData}, 478434108, -478434107, System.identityHashCode(this)), Single.just(Float.valueOf(-1.0f)), (Single) dispatch(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (o, o1, o2) -> new Triple<>(o, o1, o2));
                                int i10 = sequenceCursor + 51;
                                sequenceStart = i10 % 128;
                                boolean z7 = i10 % 2 == 0;
                                return single;
                            }
                        }
                        return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(Float.valueOf(-1.0f)), Single.just(responseLiveness), new Function3<ResponseFaceLogin, Float, ResponseLiveness, Triple<ResponseFaceLogin, Float, ResponseLiveness>>() {
                            @Override
                            public final Triple<ResponseFaceLogin, Float, ResponseLiveness> apply(ResponseFaceLogin responseFaceLogin, Float f, ResponseLiveness responseLiveness2) {
                                return new Triple<>(responseFaceLogin, f, responseLiveness2);
                            }
                        });
                    });
                case SERVER:
                    // In server mode the match and spoof decisions come in the login response.
                    // Score and liveness are fixed at -1 because neither is computed on the
                    // device.
                    return Single.zip(loginOneToNServer(detectionData), Single.just(Float.valueOf(-1.0f)), Single.just(new ResponseLiveness(-1.0d)), new Function3<ResponseFaceLogin, Float, ResponseLiveness, Triple<ResponseFaceLogin, Float, ResponseLiveness>>() {
                        @Override
                        public final Triple<ResponseFaceLogin, Float, ResponseLiveness> apply(ResponseFaceLogin responseFaceLogin, Float f, ResponseLiveness responseLiveness) {
                            return new Triple<>(responseFaceLogin, f, responseLiveness);
                        }
                    });
                default:
                    // Any mode outside the three handled ones yields an empty login with both
                    // scores at -1.
                    return Single.just(new Triple(new ResponseFaceLogin(), Float.valueOf(-1.0f), new ResponseLiveness(-1.0d)));
            }
        }).doOnSuccess(triple -> dispatch(new Object[]{this, data, triple}, -1048038348, 1048038352, System.identityHashCode(this)));
        int i2 = sequenceStart + 31;
        sequenceCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return flatMap;
    }

    /**
     * The image is encrypted with a key derived from the image and a timestamp, and that same
     * timestamp goes to the repository with it. An encryption failure returns an error Single,
     * while a failed request becomes an empty ResponseFaceLogin.
     */
    private Single<ResponseFaceLogin> loginOneToOne(FaceProcessingUtils.DetectionData detectionData) {
        // The timestamp is taken once because both the signature and the request must use the
        // identical value.
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String str = "";
        try {
            str = SecurityUtils.interleave(base64FromBitmap, SecurityUtils.signHmac(base64FromBitmap + currentTimeMillis, SecurityUtils.getDefaultBytes()));
        } catch (Exception e) {
            int i2 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
            int size = 207 - View.MeasureSpec.getSize(0);
            char deadChar = (char) KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decodeString(size, i2, deadChar, objArr);
            Timber.e(e, ((String) objArr[0]).intern());
            return Single.error(e);
        }
        int i3 = sequenceStart + 113;
        sequenceCursor = i3 % 128;
        boolean z = i3 % 2 == 0;
        IncodeWelcomeRepository repository = getRepository();
        String str2 = loginIdentifier;
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        boolean z2 = faceLoginOption;
        Intent intent = this.intent;
        float minVolume = AudioTrack.getMinVolume();
        int i4 = 20 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 229;
        char keyCode = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20740);
        Object[] objArr2 = new Object[1];
        decodeString(maximumDrawingCacheSize, i4, keyCode, objArr2);
        // intent must be non-null here. If the extra is absent, getStringExtra yields null
        // and that null is sent.
        return repository.loginFaceOneToOne(str2, str, detectionMetrics, null, z2, intent.getStringExtra(((String) objArr2[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
    }

    private Single<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        int i2 = sequenceCursor + 95;
        sequenceStart = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A missing template throws at call time instead of returning an error Single, so callers
        // must hold a template before calling.
        if (templateModel == null) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 249;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int zoomTimeoutSign = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28;
            char trimmedLength = (char) (14688 - TextUtils.getTrimmedLength(""));
            Object[] objArr = new Object[1];
            decodeString(makeMeasureSpec, zoomTimeoutSign, trimmedLength, objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
        IncodeWelcomeRepository repository = getRepository();
        String str = loginIdentifier;
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        String template = templateModel.getTemplate();
        boolean z = faceLoginOption;
        Intent intent = this.intent;
        int pressedStateDuration = 229 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int tapTimeout = 20 - (ViewConfiguration.getTapTimeout() >> 16);
        char offsetAfter = (char) (20740 - TextUtils.getOffsetAfter("", 0));
        Object[] objArr2 = new Object[1];
        decodeString(pressedStateDuration, tapTimeout, offsetAfter, objArr2);
        // The template is sent in place of the encrypted image, so the image argument is null. A
        // request failure yields an empty ResponseFaceLogin, not an error.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToOne(str, null, detectionMetrics, template, z, intent.getStringExtra(((String) objArr2[0]).intern()), System.currentTimeMillis()).onErrorReturnItem(new ResponseFaceLogin());
        int i3 = sequenceStart + 113;
        sequenceCursor = i3 % 128;
        return onErrorReturnItem;
    }

    /**
     * Same encryption and timestamp rules as loginOneToOne, but no identifier is sent, so the
     * server searches one-to-N.
     */
    private Single<ResponseFaceLogin> loginOneToNServer(FaceProcessingUtils.DetectionData detectionData) {
        String str;
        String str2 = "";
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        long currentTimeMillis = System.currentTimeMillis();
        try {
            str2 = SecurityUtils.interleave(base64FromBitmap, SecurityUtils.signHmac(base64FromBitmap + currentTimeMillis, SecurityUtils.getDefaultBytes()));
        } catch (Exception e) {
            int blue = 207 + Color.blue(0);
            int indexOf = 22 - TextUtils.indexOf("", "");
            char resolveSize = (char) View.resolveSize(0, 0);
            Object[] objArr = new Object[1];
            decodeString(blue, indexOf, resolveSize, objArr);
            str = ((String) objArr[0]).intern();
            Timber.e(e, str);
            return Single.error(e);
        }
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        boolean z = faceLoginOption;
        Intent intent = this.intent;
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 19 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
        int indexOf2 = 230 + TextUtils.indexOf("", '0', 0, 0);
        char defaultSize = (char) (20740 - View.getDefaultSize(0, 0));
        Object[] objArr2 = new Object[1];
        decodeString(indexOf2, i2, defaultSize, objArr2);
        // The timestamp used for the key is passed along so both sides can derive the same key.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToNServerLiveness(str2, detectionMetrics, z, intent.getStringExtra(((String) objArr2[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
        int i4 = sequenceStart + 81;
        sequenceCursor = i4 % 128;
        return onErrorReturnItem;
    }

    /**
     * objArr must hold the presenter and the detection data. A null template is still sent to the
     * repository as-is.
     */
    private static Object loginLocalLiveness(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i2 = sequenceStart + 109;
        sequenceCursor = i2 % 128;
        boolean z = i2 % 2 != 0;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        if (templateFromDetectionData != null) {
            int i4 = sequenceStart + 41;
            sequenceCursor = i4 % 128;
            boolean z2 = i4 % 2 != 0;
            template = templateFromDetectionData.getTemplate();
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.intent;
        int argb = 20 + Color.argb(0, 0, 0, 0);
        int windowTouchSlop = 229 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        char argb2 = (char) (20740 - Color.argb(0, 0, 0, 0));
        Object[] objArr2 = new Object[1];
        decodeString(windowTouchSlop, argb, argb2, objArr2);
        // Request failures are turned into an empty ResponseFaceLogin, so downstream never sees an
        // error from this call.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String) objArr2[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
        int i3 = sequenceCursor + 37;
        sequenceStart = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return onErrorReturnItem;
    }

    /**
     * objArr must hold the presenter and the detection data. The Single always succeeds when the
     * recog kit exists, and the method throws immediately when it does not.
     */
    private static Object detectSpoofLiveness(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i2 = sequenceStart + 21;
        sequenceCursor = i2 % 128;
        boolean z = i2 % 2 == 0;
        if (selfiePresenter.recogManager.getRecogKitAndroid() != null) {
            // The face is cropped from the landmarks at cropScale, and spoof detection takes both
            // the full frame and this crop.
            MagicCrop magicCrop = new MagicCrop(detectionData.faceLandmarksState, detectionData.bitmap, true, selfiePresenter.cropScale);
            // Stays -1 when spoof detection fails
            float f2 = -1.0f;
            try {
                f2 = selfiePresenter.recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                int i3 = sequenceCursor + 33;
                sequenceStart = i3 % 128;
                boolean z2 = i3 % 2 != 0;
            } catch (RecogKitInvalidInputException e3) {
                Timber.e(e3);
            } catch (RecogKitProcessException e4) {
                Timber.e(e4);
            }
            // Only the two RecogKit exceptions are caught and turned into a -1 score; any other
            // exception propagates to the caller.
            return Single.just(new ResponseLiveness(f2));
        }
        int tapTimeout = 119 + (ViewConfiguration.getTapTimeout() >> 16);
        int windowTouchSlop = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedPositionSign = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7556);
        Object[] objArr2 = new Object[1];
        decodeString(tapTimeout, windowTouchSlop, packedPositionSign, objArr2);
        // Thrown synchronously, not as an error Single, so it surfaces wherever the liveness
        // source is built.
        throw new IllegalStateException(((String) objArr2[0]).intern());
    }

    // Control-flow counters shared by the obfuscated branches
    private static int themeCounter;
    private static int fillCounter = 1;
    private float cropMargin;
    private boolean getReadyShown;
    private float screenHeight;
    private float screenWidth;

    private void sendLivenessStat(String scanId, FaceProcessingUtils.DetectionData detectionData, float startTime, float endTime, String interviewID, String identityID, float confidence, float livenessScore) {
        CompositeDisposable disposable = new CompositeDisposable();
        if (scanId.isEmpty()) {
            disposable.add(getRepository().insertLivenessStat(startTime, endTime, screenWidth, screenHeight, confidence, livenessScore, detectionData, interviewID, identityID, faceAuthMode).subscribeOn(Schedulers.io())
                    .doFinally(disposable::clear).subscribe(responseBody -> {
                        int counter = themeCounter + 25;
                        fillCounter = counter % 128;
                        int offset = TextUtils.indexOf("", "", 0, 0) + 626;
                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), Boolean.valueOf(responseBody.isSuccess()));
                        int nextCounter = fillCounter + 83;
                        themeCounter = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            throw null;
                        }
                    }, e -> dispatch(new Object[]{e}, -1840034162, 1840034167, (int) System.currentTimeMillis())));
            int afterCounter = themeCounter + 39;
            fillCounter = afterCounter % 128;
            if (afterCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            boolean hybrid = false;
            if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                int hybridCounter = themeCounter + 29;
                fillCounter = hybridCounter % 128;
                hybrid = hybridCounter % 2 != 0;
            }
            disposable.add(getRepository().updateLivenessStat(scanId, screenWidth, screenHeight, confidence, livenessScore, detectionData, interviewID, hybrid, endTime, faceAuthMode).subscribeOn(Schedulers.io())
                    .doFinally(disposable::clear).subscribe(response -> {
                        int counter = fillCounter + 111;
                        themeCounter = counter % 128;
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 577;
                        float minVolume = AudioTrack.getMinVolume();
                        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
                        char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45851);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), Boolean.valueOf(response.isSuccess()));
                        int nextCounter = fillCounter + 39;
                        themeCounter = nextCounter % 128;
                    }, e -> {
                        int counter = themeCounter + 107;
                        fillCounter = counter % 128;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset;
                        int length;
                        char key;
                        if (counter % 2 == 0) {
                            offset = 27550 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                            length = 26 / AndroidCharacter.getMirror('\u0001');
                            key = (char) (60382 - Color.green(0));
                        } else {
                            offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 550;
                            length = AndroidCharacter.getMirror('0') - 22;
                            key = (char) (Color.green(0) + 60382);
                        }
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.e(e, ((String) decoded[0]).intern());
                    }));
        }
    }

    private Observable<?> createDetectionObservable(FaceProcessingUtils.DetectionData current) {
        int counter = fillCounter + 41;
        themeCounter = counter % 128;

        Observable<FaceProcessingUtils.DetectionData> observable = Observable.just(current)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(mDetectionScheduler)
                .doOnNext(detectionData -> dispatch(new Object[]{this, detectionData}, 1082239203, -1082239196,
                        System.identityHashCode(this)));

        int nextCounter = fillCounter + 1;
        themeCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    @Override
    public void onDetectionError(Throwable throwable) {
        int counter = fillCounter + 123;
        themeCounter = counter % 128;
        int offset = 279 - Long.signum(android.os.Process.getElapsedCpuTime());
        int length = 21 - MotionEvent.axisFromString("");
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        Timber.e(throwable, ((String) decoded[0]).intern());
        dispatch(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
        view.onFaceScanFailed(throwable);
        if (!(throwable instanceof NoConnectivityException)) {
            view.closeScreen();
        }
        int nextCounter = fillCounter + 101;
        themeCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    private FaceProcessingUtils.DetectionData analyzeBitmap(Bitmap frame) {
        FaceProcessingUtils.DetectionData result = new FaceProcessingUtils.DetectionData(frame);
        Face firstDetected = null;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        FaceProcessingUtils.FaceProcessingState detectionResultState = FaceProcessingUtils.FaceProcessingState.EMPTY;
        headZAngle = headYAngle = Float.MAX_VALUE;

        result.detectedFaces = faceDetector.detect(result.bitmap);

        if (result.detectedFaces.size() == 0) {
            detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            Face face = result.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;

            float frameWidth = result.bitmap.getWidth();
            float frameHeight = result.bitmap.getHeight();
            float fx = face.rect.x / frameWidth;
            float fy = face.rect.y / frameHeight;
            float fr = (face.rect.x + face.rect.width) / frameWidth;
            float fb = (face.rect.y + face.rect.height) / frameHeight;
            if (facePositionConstraint != null &&// We have constraints for this screen
                    !(fx >= facePositionConstraint.getMinX()
                            && fr <= facePositionConstraint.getMaxX()
                            && fy >= facePositionConstraint.getMinY()
                            && fb <= facePositionConstraint.getMaxY())) {
                int tagOffset = 385 - ExpandableListView.getPackedPositionChild(0L);
                int tagLength = Color.rgb(0, 0, 0) + 16777238;
                char tagKey = (char) (TextUtils.indexOf("", "", 0) + 15269);
                Object[] tag = new Object[1];
                decodeString(tagOffset, tagLength, tagKey, tag);
                Timber.tag(((String) tag[0]).intern());
                int messageOffset = 408 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int messageLength = View.MeasureSpec.getSize(0) + 36;
                char messageKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] message = new Object[1];
                decodeString(messageOffset, messageLength, messageKey, message);
                Timber.i(((String) message[0]).intern(), facePositionConstraint);
                detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            } else if (isReadyForDetection()) {
                detectionResultState = FaceProcessingUtils.FaceProcessingState.GET_READY;
                getReadyShown = true;
                scheduleFaceDetection(true, 2);
                int counter = themeCounter + 93;
                fillCounter = counter % 128;
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                if (Math.abs(headYAngle) > 15 || Math.abs(headZAngle) > 15) {
                    if (Math.abs(headYAngle) > 15) {
                        if (headYAngle > 0) {
                            int counter = fillCounter + 69;
                            themeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                        } else {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                        }
                    } else if (headZAngle > 0) {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                    } else {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 300;
                    int length = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 30;
                    char key = (char) (View.resolveSize(0, 0) + 14895);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    Timber.v(((String) decoded[0]).intern(), face.roll, face.yaw);
                } else {
                    landmarksState = FaceUtils.getLandmarkState(face);
                    if (landmarksState.recognitionLandmarksDetected()) {
                        int offset = android.os.Process.getGidForName("") + 331;
                        int length = 39 - ImageFormat.getBitsPerPixel(0);
                        char key = (char) (TextUtils.getOffsetAfter("", 0) + 55330);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), face.rect.width, face.rect.height);
                        FaceAttributes attributes = detectFaceAttributes(recogManager, result.bitmap, landmarksState);
                        // detect lenses

                        if (lensesCheckEnabled && faceHasLenses(attributes)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            int counter = fillCounter + 105;
                            themeCounter = counter % 128;
                            scheduleFaceDetection(false, counter % 2 != 0 ? 5 : 3);
                        } else if (maskCheckEnabled && faceHasMask(attributes)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                        } else if (closedEyesCheckEnabled && faceHasClosedEyes(attributes, landmarksState)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                            int counter = fillCounter + 9;
                            themeCounter = counter % 128;
                        } else {
                            Object[] cropHolder = new Object[1];
                            detectionResultState = ((MagicCrop) (cropHolder[0] = new MagicCrop(landmarksState, result.bitmap, false, cropMargin))).getFaceState();
                            if (detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(landmarksState, result.bitmap, true, cropMargin);
                                if (isBlurred(magicCrop.getCroppedBitmap())) {
                                    detectionResultState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                } else {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int cropOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 369;
                                    int cropLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    char cropKey = (char) (31911 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                                    Object[] cropMessage = new Object[1];
                                    decodeString(cropOffset, cropLength, cropKey, cropMessage);
                                    Timber.d(((String) cropMessage[0]).intern());
                                    firstDetected = face;
                                }
                                magicCrop.recycleCroppedBitmap();
                            }
                        }
                    } else {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                    }
                }
            }
        }
        result.detectionResultState = detectionResultState;
        result.face = firstDetected;
        result.faceLandmarksState = landmarksState;
        dispatch(new Object[]{this, result}, 1451329589, -1451329583, System.identityHashCode(this));

        return result;
    }

    @Override
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap frame) {
        FaceProcessingUtils.DetectionData result = new FaceProcessingUtils.DetectionData(frame);

        result.detectedFaces = faceDetector.detect(result.bitmap);

        if (result.detectedFaces.size() == 0) {
            int counter = themeCounter + 27;
            fillCounter = counter % 128;
            result.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            if (counter % 2 == 0) {
                int crash = 16 / 0;
            }
        } else {
            Face face = result.detectedFaces.get(0);
            result.faceLandmarksState = FaceUtils.getLandmarkState(face);
            if (result.faceLandmarksState.recognitionLandmarksDetected()) {
                int offset = View.combineMeasuredStates(0, 0) + 330;
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 40;
                char key = (char) (55331 - Long.signum(android.os.Process.getElapsedCpuTime()));
                Object[] decoded = new Object[1];
                decodeString(offset, length, key, decoded);
                Timber.d(((String) decoded[0]).intern(), face.rect.width, face.rect.height);
                result.face = face;
                result.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;

            } else {
                result.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                int counter = themeCounter + 7;
                fillCounter = counter % 128;
            }
        }

        return result;
    }

    private boolean isReadyForDetection() {
        int counter = fillCounter + 67;
        themeCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (!getReadyShown && // Show "get ready" before every first detection...
                (lastState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY) ||
                        lastState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY) ||
                        lastState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE) ||
                        lastState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT))) {
            int nextCounter = themeCounter + 93;
            fillCounter = nextCounter % 128;
            return true;
        }
        return false;
    }

  private static byte[] nullBytes = null;
  private static int initialCount = 0;
  private static int stateCounter;
  private static int stateOffset = 1;
  private float minFaceWidth;
  private boolean primaryCheckEnabled;
  private int pendingRetries;
  private Disposable timerSubscription;
  private Integer environmentResult;
  private boolean secondaryCheckEnabled;
  private int validationCount;
  private int idCaptureCounter = 0;
  private Boolean flagged = Boolean.FALSE;
  private float pitchThreshold;
  private float rollThreshold;

  private void scheduleFaceDetection(boolean forceRecognition, int delaySec) {
    int i2 = stateOffset + 43;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      timerSubscription = Observable.timer(delaySec, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> {
                int i5 = 2 % 2;
                int i6 = stateOffset + 25;
                stateCounter = i6 % 128;
                int start = 472 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = TextUtils.indexOf("", '0') + 41;
                char key = (char) (TextUtils.getTrimmedLength("") + 28281);
                Object[] out = new Object[1];
                decodeString(start, length, key, out);
                Timber.d(((String) out[0]).intern());
                startFaceDetection(forceRecognition);
                int i10 = stateOffset + 57;
                stateCounter = i10 % 128;
              }, throwable -> {
                int i6 = stateCounter + 47;
                stateOffset = i6 % 128;
                if (i6 % 2 == 0) {
                  throw null;
                }
              });
      ((Object) null).hashCode();
      throw null;
    }
    timerSubscription = Observable.timer(delaySec, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
              int i5 = 2 % 2;
              int i6 = stateOffset + 25;
              stateCounter = i6 % 128;
              int start = 472 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int length = TextUtils.indexOf("", '0') + 41;
              char key = (char) (TextUtils.getTrimmedLength("") + 28281);
              Object[] out = new Object[1];
              decodeString(start, length, key, out);
              Timber.d(((String) out[0]).intern());
              startFaceDetection(forceRecognition);
              int i10 = stateOffset + 57;
              stateCounter = i10 % 128;
            }, throwable -> {
              int i6 = stateCounter + 47;
              stateOffset = i6 % 128;
              if (i6 % 2 == 0) {
                throw null;
              }
            });
    int i3 = stateCounter + 83;
    stateOffset = i3 % 128;
  }

  private void disposeTimer() {
    int i1 = stateCounter + 37;
    int i2 = i1 % 128;
    stateOffset = i2;
    if (i1 % 2 == 0) {
      throw null;
    }
    Disposable timerSubscription = this.timerSubscription;
    if (timerSubscription != null) {
      i2 += 51;
      stateCounter = i2 % 128;
      if (i2 % 2 != 0) {
        timerSubscription.dispose();
        throw null;
      }
      timerSubscription.dispose();
    }
    int i3 = stateOffset + 83;
    stateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }


  private void sendFrameLogs(Bitmap bitmap) {
    SelfieScanFrameLogs.Thresholds thresholds = new SelfieScanFrameLogs.Thresholds(
            facePositionConstraint, 15.0F, pitchThreshold, 50.0F,
            primaryCheckEnabled, secondaryCheckEnabled, approved, minFaceWidth);
    SelfieScanFrameLogs logs = new SelfieScanFrameLogs(faceDetectionStartTime, new Date().getTime(),
            mode.name(), faceRecognitionMode.name(), livenessMode.name(), faceAuthMode.name(),
            bitmap.getWidth(), bitmap.getHeight(), flagged, thresholds, frameLogs);
    EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, logs.toJson());
    int i1 = stateCounter + 121;
    stateOffset = i1 % 128;
  }

  private static Object lookupCroppedSelfiePath(Object[] os) {
    CameraPresenter presenter = (SelfiePresenter) os[0];
    int i2 = stateOffset + 109;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    String croppedSelfiePath = presenter.getRepository().getCroppedSelfiePath();
    if (i3 != 0) {
      int i4 = 31 / 0;
    }
    return croppedSelfiePath;
  }

  private String getFullFrameSelfiePath() {
    int i2 = stateOffset + 95;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    IncodeWelcomeRepository repository = getRepository();
    if (i3 != 0) {
      repository.getFullFrameSelfiePath();
      ((Object) null).hashCode();
      throw null;
    }
    String fullFrameSelfiePath = repository.getFullFrameSelfiePath();
    int i4 = stateCounter + 125;
    stateOffset = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return fullFrameSelfiePath;
  }

  @Override
  public void onDestroy() {
    int i2 = stateOffset + 45;
    stateCounter = i2 % 128;
    if (i2 % 2 == 0) {
      disposables.clear();
      disposables.clear();
      disposeTimer();
      super.onDestroy();
      int i3 = stateCounter + 67;
      stateOffset = i3 % 128;
      return;
    }
    disposables.clear();
    disposables.clear();
    disposeTimer();
    super.onDestroy();
    ((Object) null).hashCode();
    throw null;
  }

  private void checkEmulator() {
    if (IncodeWelcome.getInstance().isTestMode()) {
      int i1 = stateCounter + 21;
      stateOffset = i1 % 128;
      Runnable runnable = () -> {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0,
                null, -1.0, null, null, null, 9));
        int i4 = stateOffset + 75;
        stateCounter = i4 % 128;
      };
      disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> {
                int i3 = 2 % 2;
                int i4 = stateCounter + 15;
                stateOffset = i4 % 128;
                int i5 = i4 % 2;
                runnable.run();
                int i6 = stateCounter + 103;
                stateOffset = i6 % 128;
              }, throwable -> {
                int i4 = stateCounter + 35;
                stateOffset = i4 % 128;
                int i5 = i4 % 2;
                runnable.run();
                if (i5 == 0) {
                  throw null;
                }
              }));
    }
    int i1 = stateOffset + 43;
    stateCounter = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 87 / 0;
    }
  }

  @Override
  public void publishResult(SelfieScanResult result) {
    int i2 = stateOffset + 15;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      result.idealCaptureEnvironmentTestResult = environmentResult;
      publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
      int i3 = 5 / 0;
    } else {
      result.idealCaptureEnvironmentTestResult = environmentResult;
      publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
    }
  }

  @Override
  public void setMinFaceWidth(float minFaceWidth) {
    int counter = SelfiePresenter.stateCounter;
    int i2 = counter + 43;
    stateOffset = i2 % 128;
    if (i2 % 2 == 0) {
      this.minFaceWidth = minFaceWidth;
      ((Object) null).hashCode();
      throw null;
    }
    this.minFaceWidth = minFaceWidth;
    counter += 75;
    stateOffset = counter % 128;
  }

  @Override
  public void onIdealCaptureEnvironmentFound() {
    int i2 = stateOffset + 75;
    stateCounter = i2 % 128;
    disposables.add(Observable.merge(deviceEnvironmentObservable(),
            processCapture(mode, livenessMode, detectionData).doOnError(error -> view.onFaceScanFailed(error)))
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
              int i5 = 2 % 2;
              int i6 = stateCounter + 87;
              stateOffset = i6 % 128;
              if (i6 % 2 == 0) {
                throw null;
              }
            }, throwable -> {
              int i6 = stateCounter + 35;
              stateOffset = i6 % 128;
              int i7 = i6 % 2;
              Timber.d(throwable);
              if (i7 == 0) {
                throw null;
              }
            }));
    int i4 = stateOffset + 3;
    stateCounter = i4 % 128;
  }

  @Override
  public void saveUnsafeEnvironmentResult(int errorCode) {
    int i2 = stateCounter + 101;
    stateOffset = i2 % 128;
    if (i2 % 2 == 0) {
      environmentResult = errorCode;
      ((Object) null).hashCode();
      throw null;
    }
    environmentResult = errorCode;
  }

  @Override
  public FaceProcessingUtils.DetectionData getDetectionData() {
    int i2 = stateOffset + 39;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return detectionData;
  }


  // Members that the presenter's pieces call but none of them holds, written from their callers.

  private final Scheduler mDetectionScheduler = Schedulers.single();
  private float headYAngle;
  private float headZAngle;

  private void initialize() {
    processingFlag = new AtomicInteger(0);
    processingEvents = new ArrayList<>();
  }

  /** Without a customer to log in, the kit is trained with every stored face. */
  private boolean isRecogKitReady() {
    return customerUuid == null;
  }

  private boolean isFaceFlagged() {
    return flagged;
  }

  private void setProcessingInProgress(boolean inProgress) {
    isFrameProcessing = inProgress;
  }

  /** Ends the automatic capture before the screen switches to the shutter button. */
  private void prepareManualCapture() {
    stopAutoShutterTimer();
    setProcessingInProgress(false);
  }

  /** Lets frames through again after a network error or a failed attempt. */
  public void retryProcessing(boolean enabled) {
    setProcessingInProgress(false);
    enableProcessing(enabled);
  }

  /** The full frame of the last selfie, where the repository keeps it. */
  private String getCapturedImagePath() {
    return getRepository().getFullFrameSelfiePath();
  }

  /** The view's test of the current frame for an ideal capture; its fallback when the test fails. */
  public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
    return Single.fromCallable(() -> view.evaluateFrameForIdealCaptureEnvironmentTest(frameCount).getResult())
        .onErrorResumeNext(error -> view.evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle());
  }

  private FaceAttributes detectFaceAttributes(RecogManager recogManager, Bitmap bitmap,
                                              FaceProcessingUtils.FaceLandmarksState landmarksState) {
    return recogManager.getSelfieFaceDetectorKit().detectAttributes(bitmap);
  }

  private boolean faceHasMask(FaceAttributes attributes) {
    return attributes != null && attributes.maskConfidence >= 0.5f;
  }

  private boolean faceHasLenses(FaceAttributes attributes) {
    return attributes != null && attributes.lensesConfidence >= 0.5f;
  }

  private boolean faceHasClosedEyes(FaceAttributes attributes, FaceProcessingUtils.FaceLandmarksState landmarksState) {
    return attributes != null && attributes.eyesClosedConfidence >= 0.5f;
  }

  /** Too little contrast between neighbouring pixels; a blur threshold of 0 turns the check off. */
  private boolean isBlurred(Bitmap bitmap) {
    return isBlurred(bitmap, blurThreshold);
  }

  /** Reports a face login with its scores to the backend's events. */
  private void logAuthentication(String transactionId, FaceProcessingUtils.DetectionData data, float faceMatchScore,
                                 float livenessScore, String eventName, String customerId, float recognitionThreshold,
                                 float spoofThreshold) {
    HashMap<String, Object> values = new HashMap<>();
    values.put("transactionId", transactionId);
    values.put("customerId", customerId);
    values.put("faceMatchScore", faceMatchScore);
    values.put("livenessScore", livenessScore);
    values.put("recognitionThreshold", recognitionThreshold);
    values.put("spoofThreshold", spoofThreshold);
    values.put("state", data.detectionResultState == null ? null : data.detectionResultState.name());
    EventUtils.supportSendEvent(getRepository(), eventName, Modules.SELFIE, values);
  }

  private String getCroppedSelfiePath() {
    return (String) dispatch(new Object[]{this}, 2093627055, -2093627047,
            System.identityHashCode(this));
  }

  private void handleDetectionData(FaceProcessingUtils.DetectionData data) {
    dispatch(new Object[]{this, data}, 1451329589, -1451329583, System.identityHashCode(this));
  }

  private Single<ResponseFaceLogin> requestFaceLogin(FaceProcessingUtils.DetectionData data) {
    return (Single) dispatch(new Object[]{this, data}, 478434108, -478434107,
            System.identityHashCode(this));
  }

  private Single<Float> requestScore(FaceProcessingUtils.DetectionData data) {
    return (Single) dispatch(new Object[]{this, data}, 86707267, -86707252,
            System.identityHashCode(this));
  }

  private void onNoFace() {
    dispatch(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
  }

  private void restartAutoShutterTimer() {
    dispatch(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
  }

  // Builds a string from the static byte table and stores it in out[0].
  private static void buildLookupName(byte key, int packed, byte scan, Object[] out) {
    int value = 100 - scan;
    int offset = packed + 4;
    byte[] table = nullBytes;
    int byteCount = key * 3;
    byte[] buffer = new byte[1 - byteCount];
    int endIndex = 0 - byteCount;
    int index;
    if (table == null) {
      index = 0;
      value = offset + endIndex;
    } else {
      index = 0;
    }
    while (true) {
      buffer[index] = (byte) value;
      offset++;
      int nextIndex = index + 1;
      if (index == endIndex) {
        out[0] = new String(buffer, 0);
        return;
      }
      byte b = table[offset];
      index = nextIndex;
      value += b;
    }
  }

  static void initStatics() {
    nullBytes = new byte[]{};
    initialCount = 80;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }}
