package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Presenter for ID and document capture: uploads the captured photo for the current validation
 * phase, drives a two-stage progress bar and publishes results on the SDK buses.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int tickA;
    private static int tickB;
    private final String className = BaseValidationPresenter.class.getName();
    private final IncodeWelcome welcome;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BaseValidationContract.View contractView;
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.skipCurrentValidationPhase();
    private final PublishSubject<ProgressState> progressSubject;
    /**
     * Volatile so that a result written on one thread is visible to readers on another.
     */
    public volatile IdValidationResult idValidationResult;
    private ValidationPhase validationPhase;
    private float glareValue;
    private IdCategory idCategory;
    private IdScan.IdType idType;
    private DocumentType documentType;
    private int retryCount;
    private Uri requestUri = null;
    /**
     * Pause in milliseconds before the success handler of a capture upload runs.
     */
    private long delayMillis = 750L;
    private long captureStartTime;
    private boolean started;
    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject =
            PublishSubject.create();
    private final PublishSubject<Boolean> booleanResultBus =
            PublishSubject.create();
    private IdScanResult scanResult;
    private Disposable disposable;

    /**
     * Records the capture start as wall-clock milliseconds.
     */
    @Override
    public void setIdCaptureStarted() {
        int zero = 2 % 2;
        captureStartTime = new Date().getTime();
        int step = tickB + 111;
        tickA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void scheduleCapture(File photo) {
        int zero = 2 % 2;
        int step = tickA + 97;
        tickB = step % 128;
        int parity = step % 2;
        disposables.add(Observable.fromCallable(() -> {
            int none = 2 % 2;
            // prepareForUpload runs on the main thread before the upload observable is built,
            // because the flatMap only starts after this callable returns.
            prepareForUpload();
            Object result = new Object();
            int lambdaStep = tickB + 59;
            tickA = lambdaStep % 128;
            if (lambdaStep % 2 == 0) {
                int fault = 75 / 0;
            }
            return result;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).flatMap(ignored -> {
            int none = 2 % 2;
            int lambdaStep = tickB + 31;
            tickA = lambdaStep % 128;
            int lambdaParity = lambdaStep % 2;
            Observable<Boolean> observable = buildValidationObservable(validationPhase, documentType, photo);
            int nextStep = tickB + 35;
            tickA = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }).map(uploaded -> (Boolean) dispatch(new Object[]{this, uploaded}, 1908000505, -1908000499,
                System.identityHashCode(this)))
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(uploaded -> {
            int none = 2 % 2;
            int lambdaStep = tickA + 89;
            tickB = lambdaStep % 128;
            if (lambdaStep % 2 != 0) {
                dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        }, error -> {
            int none = 2 % 2;
            int lambdaStep = tickB + 61;
            tickA = lambdaStep % 128;
            int lambdaParity = lambdaStep % 2;
            int start = TextUtils.indexOf("", "") + 1077;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char key = (char) (2467 - TextUtils.indexOf("", "", 0, 0));
            Object[] decoded = new Object[1];
            decodeString(start, length, key, decoded);
            Timber.e(error, ((String) decoded[0]).intern());
            // When offline the user sees the no-network message, and the error is not handed on.
            if (!ConnectivityInterceptor.isOnline(contractView.getContext())) {
                contractView.showNoNetworkMessage();
                int offlineStep = tickA + 87;
                tickB = offlineStep % 128;
                if (offlineStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // online: hand the failure on after a short pause
            disposables.add(Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(elapsed -> {
                int innerNone = 2 % 2;
                int innerStep = tickA + 81;
                tickB = innerStep % 128;
                int innerParity = innerStep % 2;
                dispatch(new Object[]{this, error}, -1255815081, 1255815081, System.identityHashCode(this));
                int afterStep = tickA + 31;
                tickB = afterStep % 128;
                if (afterStep % 2 != 0) {
                    throw null;
                }
            }, timerError -> Timber.e(timerError)));
        }));
        int lastStep = tickA + 83;
        tickB = lastStep % 128;
        if (lastStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls onUploadFinished and returns the upload result unchanged.
     */
    private static Object passThroughResult(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Boolean result = (Boolean) args[1];
        int zero = 2 % 2;
        int step = tickA + 75;
        tickB = step % 128;
        if (step % 2 != 0) {
            presenter.onUploadFinished();
            throw null;
        }
        presenter.onUploadFinished();
        int nextStep = tickA + 61;
        tickB = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    private void subscribeDeviceCheck() {
        int zero = 2 % 2;
        int step = tickB + 35;
        tickA = step % 128;
        int parity = step % 2;
        // The check runs on the io scheduler with no observeOn, so both callbacks also run off the
        // main thread; errors are handed on before being logged.
        disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io())
                .doOnError(error -> dispatch(new Object[]{this, error}, 1010888885, -1010888874,
                System.identityHashCode(this))).subscribe(safe -> {
            int none = 2 % 2;
            int lambdaStep = tickB + 29;
            tickA = lambdaStep % 128;
            if (lambdaStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }, error -> Timber.e(error)));
        int lastStep = tickA + 121;
        tickB = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    public void handleUnsafeEnvironment(Throwable throwable) {
        int zero = 2 % 2;
        int step = tickA + 87;
        tickB = step % 128;
        int parity = step % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 844 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length = View.combineMeasuredStates(0, 0) + 25;
        char key = (char) View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(start, length, key, decoded);
        Timber.d(((String) decoded[0]).intern());
        // scanResult must be non-null here; it is updated before the phase switch, even for
        // DOCUMENT, which publishes a new result instead.
        scanResult.error = throwable;
        scanResult.resultCode = ResultCode.ERROR;
        // Front and single-sided phases report on the front bus and the back phase on the back
        // bus; any other phase is only logged and publishes nothing.
        switch (validationPhase) {
            case FRONT_ID:
            case SINGLE_SIDED_ID:
                publishIdScanResult(frontIdScanBus, scanResult, false);
                return;
            case BACK_ID:
                publishIdScanResult(backIdScanBus, scanResult, false);
                return;
            case DOCUMENT:
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(),
                        new DocumentValidationResult(ResultCode.ERROR, throwable));
                return;
            default:
                {
                    int defaultStart = 869 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int defaultLength = TextUtils.getCapsMode("", 0, 0) + 25;
                    char defaultKey = (char) Color.alpha(0);
                    Object[] defaultDecoded = new Object[1];
                    decodeString(defaultStart, defaultLength, defaultKey, defaultDecoded);
                    Timber.d(((String) defaultDecoded[0]).intern());
                    int nextStep = tickA + 107;
                    tickB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
        }
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int zero = 2 % 2;
        int step = tickB + 75;
        tickA = step % 128;
        int parity = step % 2;
        // PublishSubject does not replay, so only subscribers present at this moment receive the
        // signal.
        booleanResultBus.onNext(Boolean.TRUE);
        int nextStep = tickB + 79;
        tickA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void saveUnsafeEnvironmentResult(int result) {
        int zero = 2 % 2;
        int step = tickA + 61;
        tickB = step % 128;
        if (step % 2 != 0) {
            scanResult.idealCaptureEnvironmentTestResult = result;
            int fault = 14 / 0;
        } else {
            scanResult.idealCaptureEnvironmentTestResult = result;
        }
        int nextStep = tickA + 47;
        tickB = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    private Observable<Boolean> buildValidationObservable(ValidationPhase validationPhase, DocumentType documentType, File file) {
        int zero = 2 % 2;
        int step = tickA + 81;
        tickB = step % 128;
        int parity = step % 2;
        // The bar is reset to zero and the view is told the phase before any request is created,
        // so a retry starts from an empty bar.
        contractView.setUploadProgress(0);
        contractView.onUploadStarted(validationPhase);
        // the upload itself fills the first half of the progress bar
        UploadProgressRequestBody.UploadProgressListener listener = (uploaded, total) -> {
            int none = 2 % 2;
            int lambdaStep = tickA + 57;
            tickB = lambdaStep % 128;
            BaseValidationContract.View view;
            int progress;
            if (lambdaStep % 2 != 0) {
                int round = Math.round((uploaded - 100.0F) % total);
                view = this.contractView;
                progress = round * 5;
            } else {
                int round = Math.round(uploaded * 100.0F / total);
                view = this.contractView;
                progress = round / 2;
            }
            view.setUploadProgress(progress);
        };
        // The id ranges from 1 to 1000 and only tags this upload's progress states; two uploads
        // could draw the same id.
        int uploadId = (int) (Math.random() * 1000.0) + 1;
        // Each call adds another subscription to the shared progress subject, kept until the
        // disposables are cleared; the uploadId filter keeps older subscriptions from touching the
        // new bar.
        disposables.add(progressSubject.subscribe(state -> dispatch(new Object[]{this,
                Integer.valueOf(uploadId), state}, 453795171, -453795155, uploadId), error -> Timber.e(error)));
        Function0<UploadIdScanRequest> requestFactory = createRequestFactory(file, uploadId, listener);
        // FRONT_ID and SINGLE_SIDED_ID take the same path and differ only in the TypeOfID passed;
        // DOCUMENT builds its request from the file and listener instead of the factory.
        switch (validationPhase) {
            case FRONT_ID:
                return (Observable) dispatch(new Object[]{this, requestFactory.invoke(),
                        TypeOfID.TWO_SIDED}, 1231824432, -1231824431, System.identityHashCode(this));
            case BACK_ID:
                {
                    Observable<Boolean> sendIdScanRequest = sendIdScanRequest(requestFactory.invoke());
                    int nextStep = tickA + 117;
                    tickB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return sendIdScanRequest;
                }
            case DOCUMENT:
                return sendTypedScanRequest(documentType, file, listener, uploadId);
            case SINGLE_SIDED_ID:
                return (Observable) dispatch(new Object[]{this, requestFactory.invoke(),
                        TypeOfID.SINGLE_SIDED}, 1231824432, -1231824431, System.identityHashCode(this));
            default:
                {
                    int start = 869 - Color.blue(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) Color.alpha(0);
                    Object[] decoded = new Object[1];
                    decodeString(start, length, key, decoded);
                    String message = ((String) decoded[0]).intern();
                    // An unhandled phase yields an error observable rather than throwing, so the
                    // failure reaches the subscriber's error handler.
                    return Observable.error(new Exception(message));
                }
        }
    }

    private static Object updateProgressFromState(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int uploadId = ((Number) args[1]).intValue();
        ProgressState progressState = (ProgressState) args[2];
        int zero = 2 % 2;
        if (progressState != null) {
            int step = tickB + 73;
            tickA = step % 128;
            if (step % 2 == 0) {
                int requestId = progressState.requestId;
                ((Object) null).hashCode();
                throw null;
            }
            // Progress states from other uploads share the subject, so only states carrying this
            // call's uploadId move the bar.
            if (progressState.requestId == uploadId) {
                int matchStep = tickB + 19;
                tickA = matchStep % 128;
                int matchParity = matchStep % 2;
                // server-side progress fills the second half of the bar
                presenter.contractView.setUploadProgress(progressState.progress / 2 + 50);
                int doneStep = tickB + 81;
                tickA = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
        int lastStep = tickB + 57;
        tickA = lastStep % 128;
        int lastParity = lastStep % 2;
        return null;
    }

    private Function0<UploadIdScanRequest> createRequestFactory(File file, int uploadId, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int zero = 2 % 2;
        int step = tickA + 27;
        tickB = step % 128;
        int parity = step % 2;
        int glareValueToSend;
        // In manual mode the glare comes from the stored capture result, so idValidationResult and
        // its captureResult must be set before this runs.
        if (isManualCaptureMode()) {
            int manualStep = tickB + 121;
            tickA = manualStep % 128;
            int manualParity = manualStep % 2;
            glareValueToSend = toPercent(idValidationResult.captureResult.glare);
        } else {
            glareValueToSend = toPercent(glareValue);
        }
        // The request is built lazily on invoke, but the glare percentage is fixed when the
        // factory is created, so later changes to the glare value are not sent.
        return () -> {
            UploadIdScanRequest request;
            request = new UploadIdScanRequest(file, idCategory,
                    isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL,
                    uploadId, uploadProgressListener, isGlareScoreEnabled() ?
                    Integer.valueOf(glareValueToSend) : null);
            return request;
        };
    }

    /**
     * In the 1 - value branch a 0..1 glare score is inverted and truncated to a whole percent; 0.2
     * gives 80 and 0.255 gives 74.
     */
    private static int toPercent(float value) {
        int zero = 2 % 2;
        int step = tickA + 35;
        tickB = step % 128;
        return (int) ((step % 2 != 0 ? 0.0F % value : 1.0F - value) * 100.0F);
    }

    /**
     * The feature flag is read from the internal config on every call, so a change is picked up by
     * the next request.
     */
    private boolean isGlareScoreEnabled() {
        int zero = 2 % 2;
        int step = tickB + 27;
        tickA = step % 128;
        int parity = step % 2;
        IncodeWelcome.InternalConfig internalConfig = this.welcome.getInternalConfig();
        FeatureConfigType featureType = FeatureConfigType.GLARE_SCORE;
        if (parity == 0) {
            internalConfig.isFeatureConfigEnabledForType(featureType);
            ((Object) null).hashCode();
            throw null;
        }
        return internalConfig.isFeatureConfigEnabledForType(featureType);
    }
}
