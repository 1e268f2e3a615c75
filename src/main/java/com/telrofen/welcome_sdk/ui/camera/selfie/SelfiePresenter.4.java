package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private final SelfieContract.View view;
    private final IncodeSelfieFaceDetector faceDetector;

    private int pendingFrames;
    private int retryCount;

    private boolean captureFlag;

    private Disposable autoShutterDisposable;
    private PublishSubject<Bitmap> frameSubject;

    // When set, the processing text is always the generic "processing" one
    private final boolean processingTextOnly;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    /**
     * Volatile so that a value written on one thread is seen by readers on other threads.
     */
    private volatile FaceProcessingUtils.DetectionData lastDetectionData;

    private AtomicInteger processingFlag;

    private Boolean serverMode = false;

    /**
     * Holds one event name for each reported change of processing state.
     */
    private ArrayList<String> logProcessingEvents;

    private FaceProcessingUtils.FaceProcessingState lastReportedState;
    /**
     * Starts as EMPTY, so the first bright frame publishes NO_FACE.
     */
    private FaceProcessingUtils.FaceProcessingState lastState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private static int seedA;
    private static int seedB;

    private final float darkThreshold;
    private final float blurThreshold;

    private final CompositeDisposable disposables;

    /**
     * Safe to call before the timer exists or after it has already been disposed, because
     * disposing twice has no further effect.
     */
    public void stopAutoShutterTimer() {
        int i = 2 % 2;
        int i1 = seedA + 49;
        seedB = i1 % 128;
        int i2 = i1 % 2;
        if (autoShutterDisposable != null) {
            autoShutterDisposable.dispose();
        }
        int i3 = seedA + 81;
        seedB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Falls back to manual capture once the auto-shutter timer fires
    private void onShutterTimerTick(Long aLong) throws Exception {
        int i = 2 % 2;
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
        int i = 2 % 2;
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
        enableProcessing(enabled);
        setAutoCaptureEnabled(enabled);
        subscribeToFrames();
        view.enteredManualCaptureMode();
        int i2 = seedA + 49;
        seedB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Each call adds a new subscription to the same subject, so calling this twice makes every
     * captured frame get saved and dispatched twice. The subject is created only once and then
     * reused.
     */
    private void subscribeToFrames() {
        int i = 2 % 2;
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
                    int i4 = 2 % 2;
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
        int i3 = i2 % 2;
    }

    /**
     * Expects os[0] to be the presenter and os[1] the detection data. FACE_PROCESSING_STARTED is
     * published before the data is stored.
     */
    private static Object publishStartedState(Object[] os) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) os[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
        int i = 2 % 2;
        int i1 = seedB + 97;
        seedA = i1 % 128;
        int i2 = i1 % 2;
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
        int i = 2 % 2;
        int i1 = seedA + 59;
        seedB = i1 % 128;
        int i2 = i1 % 2;
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            int i5 = 2 % 2;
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
                    int i8 = 2 % 4;
                }
            }
        });
        int i3 = seedA + 17;
        seedB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * processingTextOnly overrides everything. MANUAL shows processing when face auth is LOCAL, or
     * when both recognition and liveness are LOCAL. PASSIVE_LIVENESS always shows processing.
     * SMART shows processing only with LOCAL liveness. Every other case shows the uploading text.
     */
    @Override
    public int getProcessingText() {
        int i = 2 % 2;
        if (!processingTextOnly) {
            switch (mode) {
                case MANUAL: {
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
                    int i2 = i1 % 2;
                    return R.string.onboard_sdk_processing;
                }
                case PASSIVE_LIVENESS:
                    return R.string.onboard_sdk_processing;
                case SMART:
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
        int i = 2 % 2;
        int i1 = seedB + 41;
        seedA = i1 % 128;
        int i2 = i1 % 2;
        if (super.skipProcessingFrame()) {
            int seedACopy = seedA;
            int i3 = seedACopy + 77;
            seedB = i3 % 128;
            int i4 = i3 % 2;
            int i5 = seedACopy + 51;
            seedB = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        if (faceDetector.isOperational()) {
            return false;
        }
        int i3 = seedA + 57;
        seedB = i3 % 128;
        int i4 = i3 % 2;
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        int i5 = seedB + 121;
        seedA = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Records only changes of state. Null states and states with no event mapping are ignored and
     * leave lastReportedState as it was. For example, the sequence A, unmapped B, A logs A only
     * once.
     */
    private void updateProcessingState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = 2 % 2;
        if (faceProcessingState != null && faceProcessingState != lastReportedState) {
            String faceProcessingStateToEvent = EventUtils.faceProcessingStateToEvent(faceProcessingState);
            if (faceProcessingStateToEvent != null) {
                int i1 = seedA + 71;
                seedB = i1 % 128;
                int i2 = i1 % 2;
                lastReportedState = faceProcessingState;
                logProcessingEvents.add(faceProcessingStateToEvent);
                int i3 = seedA + 61;
                seedB = i3 % 128;
                int i4 = i3 % 2;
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
        int i = 2 % 2;
        int i1 = seedA + 97;
        seedB = i1 % 128;
        int i2 = i1 % 2;
        Observable observable1 = observable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bitmap -> {
                    int i5 = 2 % 2;
                    int i6 = seedB + 65;
                    seedA = i6 % 128;
                    if (i6 % 2 != 0) {
                        isBrightEnough(bitmap, darkThreshold);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A dark frame is logged as LIGHT_TOO_DARK here and then removed from the
                    // stream.
                    boolean bright = isBrightEnough(bitmap, darkThreshold);
                    if (!bright) {
                        updateProcessingState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                    }
                    int i7 = seedB + 7;
                    seedA = i7 % 128;
                    int i8 = i7 % 2;
                    return bright;
                })
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    int i5 = 2 % 2;
                    int i6 = seedB + 101;
                    seedA = i6 % 128;
                    int i7 = i6 % 2;
                    FaceProcessingUtils.DetectionData detectData = analyzeBitmap(bitmap);
                    if (detectData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        int i8 = seedB + 87;
                        seedA = i8 % 128;
                        int i9 = i8 % 2;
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
                            int i15 = 2 % 4;
                        }
                    }
                    return detectData;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    int i5 = 2 % 2;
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
                    int i5 = 2 % 2;
                    updateProcessingState(data.detectionResultState);
                    if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        int i6 = seedB + 123;
                        seedA = i6 % 128;
                        int i7 = i6 % 2;
                        enableProcessing(false);
                        return true;
                    }
                    if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.GET_READY) {
                        int i6 = seedB + 97;
                        seedA = i6 % 128;
                        int i7 = i6 % 2;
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
        int i4 = i3 % 2;
        return observable1;
    }

    /**
     * Returns false for a too-dark frame, which drops it from the stream and clears the
     * in-progress flag. Otherwise, while no state has been recorded yet, publishes NO_FACE as the
     * first visible state.
     */
    private boolean isBrightEnough(Bitmap bitmap, float f) {
        int i = 2 % 2;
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
        int i2 = i1 % 2;
        return true;
    }

    /**
     * Reports directly to the view and records LIGHT_TOO_DARK as lastState. After that, lastState
     * is no longer EMPTY, so later bright frames do not publish the initial NO_FACE.
     */
    private void notifyTooDark() {
        int i = 2 % 2;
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
        int i = 2 % 2;
        int i1 = seedB + 17;
        seedA = i1 % 128;
        int i2 = i1 % 2;
        processingFlag.set(0);
        lastState = faceProcessingState;
    }

    /**
     * Expects os[0] to be the presenter. Ends any processing in progress and records NO_FACE as
     * the last state.
     */
    private static Object handleNoFace(Object[] os) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) os[0];
        int i = 2 % 2;
        int i1 = seedA + 75;
        seedB = i1 % 128;
        int i2 = i1 % 2;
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
}
