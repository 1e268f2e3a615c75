package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Presenter for the ID and document capture camera. It holds the capture state and sends each
 * captured bitmap either to the retake review screen or straight on to result handling.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int counterA;
    private static int counterB;
    private final BaseValidationContract.View view;
    /**
     * When true, takePicture does not call onCaptureRequested. A capture that skips review then
     * goes to proceedCaptureOnlyIdScanResult instead of the upload or delayed-result paths.
     */
    private final boolean skipCurrentValidationPhase;
    private final boolean providesIdCaptureKitObservable;
    private final String TAG = BaseValidationPresenter.class.getName();
    /**
     * Holds only the auto-capture countdown subscriptions, separate from the picture and capture
     * streams in disposables.
     */
    private final CompositeDisposable timerDisposables = new CompositeDisposable();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Comes from the IncodeWelcome singleton rather than being created per presenter like the
     * subjects below.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus =
            IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<Bitmap> captureBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> pictureSubject = PublishSubject.create();
    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();
    private final IncodeWelcomeRepository welcomeRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private ValidationState validationState;
    private File scanFile;
    private int retryCount;
    private ValidationPhase validationPhase;
    private boolean drawingCacheEnabled;
    private boolean recreateTaskRequired;
    private boolean frontIdSelected;
    private boolean backIdReady;
    private DocumentType documentType;
    private IdScan.IdType idType;

    @Override
    public void takePicture() {
        int i = 2 % 2;
        int i1 = counterA + 69;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // Any running auto-capture countdown is stopped before deciding how this capture proceeds.
        stopAutoShutterTimer();
        if (!skipCurrentValidationPhase) {
            onCaptureRequested();
            int i3 = counterA + 117;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }
        // Once a front, back or passport has been detected, capture goes through the auto-capture
        // countdown. In any other state, one preview frame is grabbed right away.
        if (this.validationState != ValidationState.ID_FRONT_DETECTED
                && this.validationState != ValidationState.ID_BACK_DETECTED) {
            int i3 = counterB + 57;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                ValidationState validationState = this.validationState;
                ValidationState state = ValidationState.PASSPORT_DETECTED;
                int i4 = 52 / 0;
                if (validationState == state) {
                    startAutocaptureTimer();
                    return;
                }
            } else if (this.validationState == ValidationState.PASSPORT_DETECTED) {
                startAutocaptureTimer();
                return;
            }
            requestPreviewFrame();
            int i4 = counterB + 71;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 13 / 0;
            }
            return;
        }
        startAutocaptureTimer();
    }

    private void startAutocaptureTimer() {
        int i = 2 % 2;
        int i1 = counterA + 29;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // The UX mode duration is in seconds and the timer needs milliseconds. For example, a
        // duration of 3 gives a 3000 ms countdown, and the same value is passed to
        // showAutocaptureUI.
        final int autocaptureMode = getAutocaptureUXMode().getDuration() * 1000;
        // doOnSubscribe sits before observeOn, so showAutocaptureUI runs on the thread that calls
        // this method. hideAutocaptureUI and the tick handler run on the main thread.
        // doOnTerminate hides the UI on both completion and error, so the error handler's extra
        // hide call only repeats it.
        timerDisposables.add(
                Observable.timer(autocaptureMode, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(
                                disposable -> {
                                    int i6 = 2 % 2;
                                    int i7 = counterB + 101;
                                    counterA = i7 % 128;
                                    int i8 = i7 % 2;
                                    view.showAutocaptureUI(autocaptureMode);
                                    int i9 = counterA + 29;
                                    counterB = i9 % 128;
                                    int i10 = i9 % 2;
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideAutocaptureUI)
                        .subscribe(
                                tick -> dispatchEvent(new Object[]{this, tick}, 1463225886, -1463225873, System.identityHashCode(this)),
                                e -> {
                                    int i5 = 2 % 2;
                                    int i6 = counterB + 11;
                                    counterA = i6 % 128;
                                    int i7 = i6 % 2;
                                    Timber.e(e);
                                    view.hideAutocaptureUI();
                                    int i8 = counterA + 27;
                                    counterB = i8 % 128;
                                    if (i8 % 2 == 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                }));
        int i4 = counterA + 61;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void requestPreviewFrame() {
        int i = 2 % 2;
        int i1 = counterA + 121;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        int i3 = (android.os.Process.myPid() >> 22) + 566;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i4 = 23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char c = (char) KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        buildLookupKey(i3, i4, c, out);
        Timber.v(((String) out[0]).intern());
        // A null frame is still passed on to onPictureTaken. The log records only whether a bitmap
        // arrived.
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            int i7 = 2 % 2;
            int i8 = KeyEvent.keyCodeFromString("") + 1255;
            int i9 = ExpandableListView.getPackedPositionType(0L) + 14;
            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            boolean hasBitmap = true;
            Object[] out1 = new Object[1];
            buildLookupKey(i8, i9, c1, out1);
            String message = ((String) out1[0]).intern();
            if (bitmap != null) {
                int i10 = counterA + 75;
                counterB = i10 % 128;
                int i11 = i10 % 2;
            } else {
                hasBitmap = false;
            }
            Timber.d(message, Boolean.valueOf(hasBitmap));
            onPictureTaken(bitmap);
            int i10 = counterB + 67;
            counterA = i10 % 128;
            int i11 = i10 % 2;
        });
        int i5 = counterA + 125;
        counterB = i5 % 128;
        int i6 = i5 % 2;
    }

    // Forwards taken pictures to the view on the main thread.
    private static Object subscribePictures(Object[] args) {
        // args[0] must be this presenter, or the cast throws. This method always returns null.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i = 2 % 2;
        int i1 = counterB + 63;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            presenter.disposables.add(
                    presenter.pictureSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    presenter.view::onImageTaken,
                                    e -> Timber.e(e))
            );
            int i2 = 22 / 0;
        } else {
            presenter.disposables.add(
                    presenter.pictureSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    presenter.view::onImageTaken,
                                    e -> Timber.e(e))
            );
        }
        int i2 = counterB + 57;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    private void observeCapturedBitmap() {
        int i = 2 % 2;
        int i1 = counterB + 41;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(
                captureBitmapSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                bitmap -> {
                                    int i5 = 2 % 2;
                                    int i6 = counterB + 83;
                                    counterA = i6 % 128;
                                    int i7 = i6 % 2;
                                    // Picks the retake setting. Auto-capture uses the auto
                                    // setting. Manual capture uses the manual setting, except that
                                    // a skipped phase scanning a document still uses the auto
                                    // setting.
                                    boolean showRetakeScreen;
                                    if (!isIdAutoCaptureEnabled()) {
                                        if (skipCurrentValidationPhase) {
                                            int i8 = counterB + 109;
                                            counterA = i8 % 128;
                                            if (i8 % 2 != 0) {
                                                ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
                                                throw null;
                                            }
                                            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                                                showRetakeScreen = welcomeRepository.isShowRetakeScreenForAutoCapture();
                                            } else {
                                                showRetakeScreen = welcomeRepository.isShowRetakeScreenForManualCapture();
                                            }
                                        } else {
                                            showRetakeScreen = welcomeRepository.isShowRetakeScreenForManualCapture();
                                        }
                                    } else {
                                        showRetakeScreen = welcomeRepository.isShowRetakeScreenForAutoCapture();
                                    }
                                    // Review is bypassed when retake is off or a screen reader is
                                    // active. The checks below return on the first match: a
                                    // skipped phase goes to the capture-only result, then the
                                    // capture kit observable gets a delayed result, and otherwise
                                    // the saved scan is uploaded.
                                    if (!showRetakeScreen || view.isVoiceOverActive()) {
                                        if (skipCurrentValidationPhase) {
                                            int i8 = counterB + 91;
                                            counterA = i8 % 128;
                                            int i9 = i8 % 2;
                                            proceedCaptureOnlyIdScanResult();
                                            return;
                                        }
                                        if (providesIdCaptureKitObservable) {
                                            int i8 = counterA + 39;
                                            counterB = i8 % 128;
                                            int i9 = i8 % 2;
                                            proceedDelayedScanResult();
                                            return;
                                        }
                                        uploadSavedScan();
                                        return;
                                    }
                                    // Reached only when retake is enabled and no screen reader is
                                    // active. The review screen is told the current document type.
                                    view.showReviewActivity(documentType);
                                },
                                e -> {
                                    int i5 = 2 % 2;
                                    int i6 = counterB + 89;
                                    counterA = i6 % 128;
                                    int i7 = i6 % 2;
                                    int i8 = TextUtils.getOffsetAfter("", 0) + 1239;
                                    int i9 = TextUtils.indexOf("", "", 0, 0) + 16;
                                    char c = (char) Drawable.resolveOpacity(0, 0);
                                    Object[] out = new Object[1];
                                    buildLookupKey(i8, i9, c, out);
                                    Timber.e(e, ((String) out[0]).intern());
                                    dispatchEvent(new Object[]{this, e}, -1255815081, 1255815081, System.identityHashCode(this));
                                    // An error terminates this subscription, so the method
                                    // re-subscribes itself to keep receiving later bitmaps.
                                    // Bitmaps emitted on the subject before the new subscription
                                    // is made are not received. Each error adds one more
                                    // disposable to disposables.
                                    observeCapturedBitmap();
                                    int i10 = counterA + 67;
                                    counterB = i10 % 128;
                                    if (i10 % 2 == 0) {
                                        int i11 = 99 / 0;
                                    }
                                }));
        int i3 = counterA + 59;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Dispatches two events in a fixed order. The first carries the current scanFile and the
     * second carries only the presenter.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int i = 2 % 2;
        int i1 = counterB + 115;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            Object[] args = new Object[2];
            File file = this.scanFile;
            args[0] = this;
            args[1] = file;
            dispatchEvent(args, 1767612268, -1767612251, System.identityHashCode(this));
            dispatchEvent(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        Object[] args = new Object[2];
        File file = this.scanFile;
        args[0] = this;
        args[1] = file;
        dispatchEvent(args, 1767612268, -1767612251, System.identityHashCode(this));
        dispatchEvent(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Turns a named event into FRONT_ID_DETECTED or BACK_ID_DETECTED depending on the phase. In
     * the front phase with frontIdSelected, and in the back phase with backIdReady, only a
     * matching eventName gets through. Otherwise those phases always dispatch. The passport phase
     * always reports a front detection, and any other phase dispatches nothing.
     */
    private void notifyPhaseEvent(String eventName) {
        int i = 2 % 2;
        int i1 = counterB + 65;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        if (!ValidationPhase.SCAN_ID_FRONT.equals(validationPhase)) {
            if (ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
                if (backIdReady) {
                    int i3 = counterB + 93;
                    counterA = i3 % 128;
                    if (i3 % 2 != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 22532 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 5 / (ViewConfiguration.getMaximumFlingVelocity() % 88);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                        char c = (char) (42508
                                % (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1));
                        Object[] out = new Object[1];
                        buildLookupKey(i4, i5, c, out);
                        // The match ignores case. eventName must not be null on these filtered
                        // paths, because equalsIgnoreCase is called on it.
                        if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                            return;
                        }
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 451 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 42508);
                        Object[] out = new Object[1];
                        buildLookupKey(i4, i5, c, out);
                        if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                            return;
                        }
                    }
                    dispatchEvent(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                    int i4 = counterA + 51;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
                // Without backIdReady, any event name in the back phase counts as a back
                // detection.
                dispatchEvent(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                return;
            }
            if (ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
                // A passport is reported as a front ID detection. No passport-specific event is
                // used.
                dispatchEvent(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                int i3 = counterB + 29;
                counterA = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            if (!frontIdSelected) {
                // Without a front-side selection, any event name in the front phase counts as a
                // front detection.
                dispatchEvent(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                return;
            }
            int i3 = counterA + 93;
            counterB = i3 % 128;
            if (i3 % 2 == 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = 3296 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int i5 = 16 / android.os.Process.getGidForName("");
                char c = (char) (15303 >> TextUtils.getCapsMode("", 1, 1));
                Object[] out = new Object[1];
                buildLookupKey(i4, i5, c, out);
                if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                    return;
                }
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 490;
                int i5 = android.os.Process.getGidForName("") + 6;
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 3189);
                Object[] out = new Object[1];
                buildLookupKey(i4, i5, c, out);
                if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                    return;
                }
            }
            dispatchEvent(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
        }
    }

    private ScreenName getScreenName() {
        int i = 2 % 2;
        int i1 = counterB + 45;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Each scanning phase maps to its own capture screen. Any other phase reports the generic
        // VALIDATION screen.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT: {
                ScreenName screenName = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                int i3 = counterA + 115;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return screenName;
            }
            case SCAN_ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

    @Override
    public void onDetectionError(Throwable e) {
        int i = 2 % 2;
        int i1 = counterB + 45;
        int i2 = i1 % 128;
        counterA = i2;
        int i3 = i1 % 2;
        // Only connectivity loss is shown to the user, as a long Toast, and every error, including
        // that one, is logged. Showing a Toast needs a thread with a Looper, normally the main
        // thread.
        if (e instanceof NoConnectivityException) {
            i2 += 51;
            counterB = i2 % 128;
            int i4 = i2 % 2;
            Toast.makeText(view.getContext(), com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }
        Timber.e(e);
    }

    @Override
    public boolean hasClassifierFoundID() {
        int i = 2 % 2;
        int i1 = counterA + 113;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            ValidationState state = ValidationState.ID_FRONT_DETECTED;
            throw null;
        }
        // Front or back ID states count as found, whether detected or still under validation. Any
        // other state, including PASSPORT_DETECTED, gives false.
        if (validationState != ValidationState.ID_FRONT_DETECTED
                && validationState != ValidationState.ID_BACK_DETECTED
                && validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS
                && validationState != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
            return false;
        }
        int i2 = counterA + 67;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

}
