package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Control-flow counters shared by the members of this class.
    private static int controlCounter;
    private static int controlParity;

    private final BaseValidationContract.View view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private IdScan.ScanStep scanStep;

    private ValidationPhase validationPhase;

    private DocumentType documentType;
    private IdScan.IdType idType;
    private IdCategory idCategory;

    private final boolean skipCurrentValidationPhase;

    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private int maxScanAttempts, frontScanAttempts, backScanAttempts, retryCount;

    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;

    /* data for SCAN_DOCUMENT. We store it here to restore after configuration changes */
    private Uri pictureUri = null;
    /* data for SCAN_DOCUMENT */

    private Disposable timerSubscription;
    private ArrayList<String> errorStates;

    public volatile IdValidationResult validationResult;

    private final PublishSubject<IdScanResult> frontIdScanBus =
            IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus =
            IncodeWelcome.getInstance().getBackIdScanBus();


    /**
     * Uploads the file, then runs the follow-up step for its type. Emits true when that step
     * finishes, and false for types without one. Emits false when an address statement is not
     * processed.
     */
    private Observable<Boolean> uploadDocument(final DocumentType documentType, final File uploadFile,
                                               UploadProgressRequestBody.UploadProgressListener uploadListener, int uploadRetryCount) {
        // This is set while the chain is being built, so the path is recorded even if the upload
        // is never subscribed to or fails.
        documentValidationResult.documentPath = uploadFile.getPath();
        Observable<Boolean> documentScanObservable = repository
                .sendDocumentScan(documentType, uploadFile, getDocumentMimeType(), uploadListener, uploadRetryCount)
                .observeOn(Schedulers.io())
                .flatMap(success -> {
                    // A response that is not successful becomes an error, so it passes through the
                    // attempt limit below.
                    if (!success.isSuccess()) {
                        return Observable.error(new ScanClassificationError(TypeOfID.cancel));
                    }

                    EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, getScreenName());

                    // A successful upload also counts toward retryCount, so both outcomes share
                    // the same limit.
                    retryCount++;

                    switch (documentType) {
                        case ADDRESS_STATEMENT:
                            // A non-successful processing response is filtered out, and
                            // defaultIfEmpty turns the empty stream into false.
                            return repository.processAddressStatement()
                                    .filter(ResponseSuccess::isSuccess)
                                    .flatMap(s -> repository.fetchOCRData(repository.getToken()).map(ocrResult -> {
                                        documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, ocrResult);
                                        return true;
                                    })).defaultIfEmpty(false);
                        case MEDICAL_DOC:
                            return repository.processMedicalDoc().doOnNext(medicalDocResult -> {
                                documentValidationResult.setResult(DocumentType.MEDICAL_DOC, medicalDocResult);
                            }).map(s -> true);
                        case CARD_SECURITY_NUMBER_FRONT:
                        case CARD_SECURITY_NUMBER_BACK:
                        case DIGITAL_SIGNATURE:
                        case ADDRESS_DOCUMENT:
                            return Observable.just(true);
                        // Any other type uploads but reports false.
                        default:
                            return Observable.just(false);
                    }
                }).onErrorResumeNext(throwable -> {
                    // Errors from the follow-up calls above arrive here as well, because this
                    // handler sits after the flatMap.
                    retryCount++;
                    // For example, with maxScanAttempts 3, the third counted attempt publishes
                    // empty OCR data and ends with ScanTotalFailure instead of the original error.
                    if (retryCount >= maxScanAttempts) {
                        welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                        return Observable.error(new ScanTotalFailure());
                    }

                    return Observable.error(throwable);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        return documentScanObservable;
    }

    private String getDocumentMimeType() {
        if (isPictureProvidedExternally()) {
            return view.getActivity().getContentResolver().getType(pictureUri);
        } else {
            Object[] decoded = new Object[1];
            decodeString(Color.argb(0, 0, 0, 0) + 894,
                    (ViewConfiguration.getTouchSlop() >> 8) + 10,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    decoded);
            return ((String) decoded[0]).intern();
        }
    }

    /**
     * Publishes the current result unchanged for the active phase. A selfie reuses the front-ID
     * bus and persistence.
     */
    @Override
    public void skipCurrentPhase() {
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SELFIE:
                repository.persistIdFrontResult(idScanResult);
                // Back capture is requested next unless the result says to skip it.
                publishIdScanResult(frontIdScanBus, idScanResult, !idScanResult.skipBackIdCapture);
                break;
            case SCAN_ID_BACK:
                repository.persistIdBackResult(idScanResult);
                publishIdScanResult(backIdScanBus, idScanResult, false);
                break;
            case SCAN_DOCUMENT:
                //user skipped the scanning phase for the camera
                documentValidationResult.resultCode = ResultCode.USER_CANCELLED;
                // Empty OCR data is published only when this presenter was created to skip the
                // phase. Otherwise only the cancelled result is delivered.
                if (skipCurrentValidationPhase) {
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }
                view.onDocumentValidationCompleted(documentValidationResult);
                break;
            default:
                break;
        }
    }

    public static ValidationPhase getIdValidationPhaseFromIntent(Intent data) {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(904 - ExpandableListView.getPackedPositionGroup(0L),
                22 - KeyEvent.getDeadChar(0, 0),
                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41641),
                decoded);
        // The intent must be non-null. A missing extra falls back to the front-ID phase.
        ValidationPhase idValidationPhase = (ValidationPhase) data.getSerializableExtra(
                ((String) decoded[0]).intern());

        if (idValidationPhase != null) {
            return idValidationPhase;
        } else {
            return ValidationPhase.SCAN_ID_FRONT;
        }
    }

    /**
     * Uses a fixed threshold of 350 for every caller.
     */
    @Override
    public boolean isBlurred(Bitmap bitmap) {
        return isBlurred(bitmap, 350.0F);
    }

    /**
     * Returns 0 for any frame below 0.98 class confidence or above the configured blur or glare
     * threshold. Otherwise it returns cls + 1/(blur+1) + 1/(glare+1). For example, cls 0.99, blur
     * 1 and glare 0 give 0.99 + 0.5 + 1 = 2.49. The value stays below 3 because cls stays below or
     * at 1.
     */
    public static float getFrameScore(IdCaptureKitAndroid.Result frame) {
        if (frame.cls < 0.98f) {
            return 0f;
        }

        final IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();

        if (frame.blur > config.getIdBlurThreshold()) {
            return 0f;
        }

        if (frame.glare > config.getIdGlareThreshold()) {
            return 0f;
        }

        float clsScore = frame.cls;
        float blurScore = 1f / (frame.blur + 1f);
        float glareScore = 1f / (frame.glare + 1f);

        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] decoded = new Object[1];
        decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 925,
                102 - TextUtils.indexOf("", '0'),
                (char) (31095 - TextUtils.indexOf("", "", 0, 0)),
                decoded);
        String message = ((String) decoded[0]).intern();

        float result = clsScore + blurScore + glareScore;

        Timber.d(message,
                frame.cls, frame.blur, frame.glare, clsScore, blurScore, glareScore, result);
        return result;
    }

    /**
     * Runs only in test mode. After 2 s it reports an emulator for the current phase. Clearing the
     * disposables before then cancels it.
     */
    private void scheduleEmulatorCheck() {
        if (welcome.isTestMode()) {
            disposables.add(
                    Observable.timer(2000L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    tick -> handleEmulatorDetected(),
                                    throwable -> dispatch(new Object[]{this, throwable}, 1193500705, -1193500698,
                                            System.identityHashCode(this))));
        }
    }

    // Error path of the emulator timer; args are the presenter and the error.
    private static Object handleTimerError(Object[] args) {
        // The error is not inspected. The outcome is the same as when the timer fires.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable throwable = (Throwable) args[1];
        presenter.handleEmulatorDetected();
        return null;
    }

    /**
     * Sets the result code before publishing, so every phase sends an emulator result.
     */
    private void handleEmulatorDetected() {
        idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                idScanResult.scanStatus = 9;
                // Back capture follows only when both sides are scanned and the back is not
                // skipped.
                publishIdScanResult(
                        frontIdScanBus,
                        idScanResult,
                        scanStep == IdScan.ScanStep.BOTH && !idScanResult.skipBackIdCapture);
                break;
            case SCAN_ID_BACK:
                idScanResult.scanStatus = 9;
                publishIdScanResult(backIdScanBus, idScanResult, false);
                break;
            case SCAN_DOCUMENT:
                documentValidationResult.resultCode = ResultCode.EMULATOR_DETECTED;
                // Dummy OCR data is published here, unlike the empty data on skip or total
                // failure.
                welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                view.onDocumentValidationCompleted(documentValidationResult);
                break;
            // A selfie publishes on the front bus and never requests back capture.
            case SELFIE:
                idScanResult.scanStatus = 9;
                publishIdScanResult(frontIdScanBus, idScanResult, false);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the capture event with the collected error states for every phase except document scanning.
     */
    private void sendCaptureEvent() {
        // Document scanning sends no capture event.
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) return;
        SwitchCapture switchCapture = SwitchCaptureKt.switchCaptureOf(validationPhase, idCategory, idType);
        HashMap<String, Object> analyticsData = switchCapture.toMap();
        analyticsData.put(EventValues.ERROR_STATES.getValue(), new JSONArray(errorStates));
        EventUtils.supportSendEvent(getRepository(), switchCapture.getEventValue(), Modules.ID, analyticsData);
    }

    /**
     * This is clamped at 0, so for example 3 allowed and 5 used gives 0, not -2.
     */
    public int getFrontIdScanAttemptsRemaining() {
        return Math.max(maxScanAttempts - frontScanAttempts, 0);
    }

    public int getBackIdScanAttemptsRemaining() {
        return Math.max(maxScanAttempts - backScanAttempts, 0);
    }
}
