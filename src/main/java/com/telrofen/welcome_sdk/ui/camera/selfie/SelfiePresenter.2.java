package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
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
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter for the selfie camera screen. It feeds frames through face detection and recognition,
 * keeps a bounded per-frame log and reports results to the view.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private int selectedIndex;
    private static int lastStateIndex;
    private static int nextStateIndex;
    private int attemptCount = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private Intent intent;
    private final SelfieContract.View view;
    private static int stateIndex;
    private static int pendingStateIndex;
    private static long keyOffset;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private static char[] lookupChars;
    /**
     * Written from detection callbacks and read elsewhere. It is volatile so readers always see
     * the latest frame's data.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;
    /**
     * Oldest frames come first. The size cap in the frame logging path only ever drops from the
     * head.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    private AtomicInteger counter;
    private Boolean logsTrimmed = false;
    /**
     * The three thresholds are read once from the internal config at construction. Config changes
     * made afterwards do not reach an existing presenter.
     */
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;
    private final CompositeDisposable disposables;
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
        int i = 2 % 2;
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
        int i = 2 % 2;
        int i3 = pendingStateIndex + 75;
        int i2 = stateIndex = i3 % 128;
        int i4 = i3 % 2;
        // Stored as given, and null is accepted.
        this.intent = intent;
        int i5 = i2 + 27;
        pendingStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void setMode(SelfieScan.Mode mode) {
        int i = 2 % 2;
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
            int i4 = i2 % 2;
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
                int i = 2 % 2;
                int i2 = stateIndex + 73;
                pendingStateIndex = i2 % 128;
                int i3 = i2 % 2;
                Object[] objArr2 = new Object[1];
                decodeString(727 - TextUtils.getCapsMode("", 0, 0), 48 + TextUtils.lastIndexOf("", '0', 0), (char) (47636 - TextUtils.indexOf("", '0', 0)), objArr2);
                Timber.e(th, ((String) objArr2[0]).intern());
                int i4 = pendingStateIndex + 15;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            case 1: {
                return performRoutedAction(objArr);
            }
            case 2: {
                return executeRoutedTask(objArr);
            }
            case 3: {
                return runRoutedStep(objArr);
            }
            case 4: {
                return applyRoutedChange(objArr);
            }
            case 5: {
                // Like the default branch, this only logs the given Throwable and returns null. It
                // never rethrows.
                Throwable th = (Throwable) objArr[0];
                int i = 2 % 2;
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
                int i = 2 % 2;
                ArrayList arrayList = new ArrayList();
                int i2 = stateIndex + 79;
                pendingStateIndex = i2 % 128;
                int i3 = i2 % 2;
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
                        int i6 = i5 % 2;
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
                        int i9 = i8 % 2;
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
                SelfieScanFrameLogs.FramesData framesData = new SelfieScanFrameLogs.FramesData(new Date().getTime(), selfiePresenter.frameLogPrimary, selfiePresenter.frameLogSecondary, detectionPassed, detectionData.detectionResultState.name(), arrayList);
                // Keep the frame log below 50 KB by dropping the oldest entry.
                if (selfiePresenter.frameLogs.toString().getBytes().length >= 51200) {

                    int i8 = pendingStateIndex + 123;
                    stateIndex = i8 % 128;
                    int i69 = i8 % 2;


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
                int i = 2 % 2;
                int i2 = pendingStateIndex + 39;
                stateIndex = i2 % 128;
                int i6969 = i2 % 2;
                FaceAttributes detectFaceAttributes = selfiePresenter.detectFaceAttributes(selfiePresenter.recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
                // With attributes, the mask result goes to the view. Without them, the view gets
                // onFaceScanFailed and never a mask result for this frame.
                if (detectFaceAttributes != null) {
                    selfiePresenter.view.onMaskCheckComplete(selfiePresenter.faceHasMask(detectFaceAttributes), (String) dispatch(new Object[]{selfiePresenter}, 2093627055, -2093627047, System.identityHashCode(selfiePresenter)), selfiePresenter.getMaskCheckSource());
                    int i9 = pendingStateIndex + 9;
                    stateIndex = i9 % 128;
                    int i10 = i9 % 2;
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
                return handleRoutedEvent(objArr);
            }
            case 9: {
                return evaluateRoutedInput(objArr);
            }
            case 10: {
                return computeRoutedValue(objArr);
            }
            case 11: {
                return resolveRoutedState(objArr);
            }
            case 12: {
                return buildRoutedResult(objArr);
            }
            // Stores the frame for later use and announces FACE_PROCESSING_STARTED. The empty
            // Observable completes at once with no items, so any chain built on it only sees
            // completion.
            case 13: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                int i = 2 % 2;
                int i2 = stateIndex + 125;
                pendingStateIndex = i2 % 128;
                int i3 = i2 % 2;
                // The field is volatile, so this write is visible to other threads reading
                // detectionData without extra locking.
                selfiePresenter.detectionData = detectionData;
                selfiePresenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                Observable empty = Observable.empty();
                int i4 = stateIndex + 83;
                pendingStateIndex = i4 % 128;
                int i7 = i4 % 2;
                return empty;
            }
            case 14: {
                return completeRoutedPhase(objArr);
            }
            // Returns the recognition confidence as a Single. -1.0f stands for "no prediction", so
            // callers must treat negative values as absent rather than as a low score.
            case 15: {
                SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
                int i = 2 % 2;
                int i2 = pendingStateIndex;
                int i3 = i2 + 59;
                stateIndex = i3 % 128;
                int i7 = i3 % 2;
                if (selfiePresenter.recogManager.getRecogKitAndroid() != null) {
                    RecognitionFaceInfo faceInfoFromDetectionData = RecogKitUtils.getFaceInfoFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
                    RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(selfiePresenter.recogManager.getRecogKitAndroid(), faceInfoFromDetectionData);
                    if (recognitionFaceInfo != null) {
                        int i4 = pendingStateIndex + 111;
                        stateIndex = i4 % 128;
                        int i6 = i4 % 2;
                        return Single.just(Float.valueOf(recognitionFaceInfo.getPredictionConfidence()));
                    }
                    Single just = Single.just(Float.valueOf(-1.0f));
                    int i5 = pendingStateIndex + 9;
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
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
        try {
            int i3 = 2 % 2;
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
                    int i7 = i6 % 2;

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
            throw rethrowUnchecked(undeclared$);
        }
    }
}
