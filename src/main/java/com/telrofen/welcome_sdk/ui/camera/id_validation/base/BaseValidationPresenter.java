/*
 * Runs the camera screen that captures an ID front, ID back, passport or document, checks each
 * preview frame with the capture kit, and uploads the chosen picture for server checks. Preview
 * frames go through processPreviewFrame into getIdValidationResult; a frame that passes every
 * local check leads to takePicture, the autocapture countdown and a single preview grab that lands
 * in onPictureTaken. That picture is saved and pushed through scannedBitmapSubject to
 * observeCapturedBitmap, then reviewed, uploaded through scheduleCapture and
 * buildValidationObservable, or handed off directly in capture-only or delayed mode. Server
 * answers are checked, turned into scan statuses by handleError and handleScanStatus, and shown as
 * validation states, while results go out on the front, back or document buses. Many private steps
 * run through the static dispatch method, which picks its case from opcode plus keyLow, and init
 * must run before a phase is entered because it creates idScanResult.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.util.Pair;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.ResultCode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import io.reactivex.Observable;
import javax.inject.Inject;
import timber.log.Timber;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import io.reactivex.functions.Consumer;
import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import android.widget.Toast;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Objects;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.results.BaseResult;
import org.json.JSONObject;
import retrofit2.HttpException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import java.util.Date;
import kotlin.jvm.functions.Function0;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.Modules;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import java.util.HashMap;
import org.json.JSONArray;
import com.telrofen.welcome_sdk.DecodeState;
import java.util.Arrays;
import java.util.List;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static final byte[] byteTable = null;
    private static int tableSeed;
    private static int callCount;
    private static int branchCount;
    private static int decodeIndex;
    private static int decodeStep;
    private static char[] charTable;
    private static long charKey;
    /**
     * The screen this presenter drives; every state change reaches it through
     * onValidationStateChanged in setValidationState.
     */
    private final BaseValidationContract.View view;
    /**
     * Front and passport results go out here, and so do emulator and environment-check errors for
     * those phases; the back side uses its own bus below.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance()
            .getBackIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    /**
     * Supplies the image file in delayed mode, in place of the repository's images directory.
     */
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final IncodeWelcome welcome;
    /**
     * Holds picture, upload, timer and device-check subscriptions. subscribeToPictures clears it,
     * so anything added before that call is cancelled.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable scanDisposables = new CompositeDisposable();
    /**
     * Server-side upload progress. updateProgressFromState keeps only the states whose requestId
     * matches the upload that subscribed.
     */
    private final PublishSubject<ProgressState> progressSubject;
    private boolean captureKitReady;
    private boolean skipPhase;
    /**
     * Written on an io thread by onPictureTaken in manual mode and read on the main thread by
     * createRequestFactory; volatile makes the write visible across those threads.
     */
    public volatile IdValidationResult validationResult;
    /**
     * The result being built for the current side. init creates it, and publishIdScanResult
     * replaces it with a fresh one when it moves on to the back side.
     */
    private IdScanResult idScanResult;
    /**
     * Starts as ERROR in init and is switched to SUCCESS, USER_CANCELLED or EMULATOR_DETECTED as
     * the document flow ends.
     */
    private DocumentValidationResult documentValidationResult;
    /**
     * Its getDuration() sets the length of the countdown in startAutocaptureTimer; init falls back
     * to HOLD_STILL when the intent carries none.
     */
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    /**
     * Set by the provider subscription in the constructor. Until it arrives, getIdValidationResult
     * reports NOT_READY and onPictureTaken gives a zero score.
     */
    private IdCaptureKitAndroid idCaptureKit;
    private ArrayList<String> textList;
    private ValidationState validationState;
    private Disposable captureDisposable;
    private Disposable processingDisposable;
    private Disposable scanDisposable;
    private Uri resultUri = null;
    private boolean addVideoSelfie = false;
    /**
     * Drives every phase switch in this class. It is null until init applies the intent's phase,
     * and a switch on a null enum throws.
     */
    private ValidationPhase validationPhase;
    private ValidationState lastValidationState;
    /**
     * Read by handleEmulatorDetected: only BOTH lets a front emulator result go on to the back
     * side.
     */
    private IdScan.ScanStep scanStep;
    private IdCategory idCategory;
    /**
     * Chosen by setIdValidationPhase and used for the image file name, the review screen and the
     * document upload.
     */
    private DocumentType documentType;
    private boolean captureEnabled, firstFrameReceived, restartPending, manualCaptureSelected, antifraudResponseReceived, spacingEnabled = true;
    private IdScan.IdType idType;
    private int backScanAttempts, frameCounter, frameIndex = 0, contentCaptureIndex = 0, permissionDialogCount = 0;
    private float lastScore;
    private long resetDelayMs = 750, captureStartTime;
    private final PublishSubject<Bitmap> frameBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> previewBitmapSubject = PublishSubject.create();
    /**
     * retryCount counts document upload outcomes, successes and failures alike; uploadDocument
     * turns the failure that brings it to maxScanAttempts into a ScanTotalFailure.
     */
    private int scanCount, retryCount = 0, stepCount;
    /**
     * Returned by isManualCaptureMode. When true, onPictureTaken checks the picture again and
     * createRequestFactory takes the glare from that check.
     */
    private boolean autoCaptureSuspended = false;
    /**
     * Where the current side's picture is stored. setIdValidationPhase resolves it,
     * saveScannedBitmap writes it and uploadSavedScan sends it.
     */
    private File imageFile;
    private Boolean flagEnabled = false;
    /**
     * A picture and its target file wait here until zip pairs them with a signalSubject value; the
     * zip subscription in the constructor then saves them.
     */
    private final PublishSubject<Pair<Bitmap, File>> pairObservable = PublishSubject.create();
    /**
     * Fed by onIdealCaptureEnvironmentFound; each value releases one waiting picture, in the order
     * the pictures were queued.
     */
    private final PublishSubject<Boolean> signalSubject = PublishSubject.create();
    private static final int baseOffset;
    /** The ID blur and glare limits: the CommonConfig's (its defaults, as the repository reads back when none is stored). */
    private static final CommonConfig commonConfig = new CommonConfig.Builder().build();
    private static int counterPrimary;
    private static int counterSecondary;
    private static int branchCounter;
    private static int branchToggle;
    private static char[] encodedChars;
    private static long encodedCharsKey;

    static {
        // Class setup fills the tables that decodeBytes and decodeString read. Any failure is
        // rethrown unchanged, and a throw from a static initializer stops the class from loading.
        try {
            baseOffset = 0;
            // initTables must run before decodeBytes is first used, because decodeBytes reads
            // encodedBytes.
            initTables();
            counterPrimary = 0;
            counterSecondary = 1;
            branchCounter = 0;
            branchToggle = 1;
            // Loads the encoded character table from its byte form
            java.nio.CharBuffer packed = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // Every two ISO-8859-1 bytes form one big-endian char of the buffer, and Math.min caps
            // the table at 1269 chars.
            char[] cs = new char[Math.min(1269, packed.remaining())];
            packed.get(cs);
            encodedChars = cs;
            encodedCharsKey = 7308967146439085118L;
        } catch (Throwable undeclared$) {
            // rethrow throws the original Throwable as it is, checked or not, without wrapping it.
            throw rethrow(undeclared$);
        }
    }

    private static int nameKey;

    private static int decodeResidue;

    private static int flowCounter;

    private static int flowResidue = 1;

    private static long decodeKey;

    private Disposable recordDisposable;

    private final String className = BaseValidationPresenter.class.getName();

    /**
     * Fixed at construction from the welcome singleton. In this mode, with review off, the picture
     * skips the upload and goes to proceedCaptureOnlyIdScanResult.
     */
    private final boolean captureOnlyMode;

    /**
     * Selects the delayed repository's file in setIdValidationPhase and the delayed handoff in
     * observeCapturedBitmap and proceedDelayedScanResult.
     */
    private final boolean delayedMode;

    // Runs the step selected by the three keys; args[0] is the presenter where a step needs one.
    public static Object dispatch(Object[] args, int opcode, int keyLow, int keyHigh) {
        // The switch value simplifies bit by bit to opcode + keyLow with int wraparound, so
        // keyHigh never changes the case. For example -1241788228 + 1241788240 = 12 reaches
        // getDefaultFont, and 1781340329 - 1781340320 = 9 reaches the publishing step.
        int notOpcode = ~opcode;
        int mixed = ~(opcode | ~keyLow);
        // Stays null for the steps that only act: cases 2, 4, 8, 9, 11 and 13.
        Object result = null;
        // Only case 9 reads this; it drops to false when the front response asks to skip the back
        // side.
        boolean captureBack = true;
        switch (opcode * -520 + keyLow * 522 + ~(notOpcode | keyLow | keyHigh) * 521 + mixed * -1042
                + (mixed | ~(keyLow | (~keyHigh | notOpcode))) * 521) {
            // Case 1 uploads a front or passport image. The args are the presenter, the request
            // and the TypeOfID reported if classification fails.
            case 1:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                    TypeOfID id = (TypeOfID) args[2];
                    // Each dispatch step moves the shared static counters and keeps them in 0..127
                    // with % 128.
                    int step = flowCounter + 77;
                    flowResidue = step % 128;
                    // The image path, base64 copy and category are stored before the request goes
                    // out, so they are on the result even when the upload fails.
                    presenter.idScanResult.idImagePath = request.getImageFile().getPath();
                    presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                    presenter.idScanResult.idCategory = request.getIdCategory();
                    // In order: handleFrontScanResult checks the response and throws on a bad
                    // scan, onPhaseError turns an error into a retry or a total failure,
                    // recordScanResponse copies the fields, and onFrontUploadSucceeded may fetch
                    // the face crop. The work runs on io and results arrive on the main thread.
                    result = presenter.repository.sendFrontIdScan(request)
                            .doOnNext(scan -> presenter.handleFrontScanResult(id, scan)).onErrorResumeNext(error -> {
                        return presenter.onPhaseError(error);
                    }).map(scan -> presenter.recordScanResponse((ResponseIdScan) scan))
                            .flatMap(found -> presenter.onFrontUploadSucceeded(request, (Boolean) found))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int step2 = flowCounter + 99;
                    flowResidue = step2 % 128;
                    break;
                }
            // Case 2 copies the server response into idScanResult. It runs from
            // handleFrontScanResult and again from recordScanResponse, and twice in sendBackId, so
            // each copy must give the same result when repeated.
            case 2:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Object[] scanArgs = new Object[1];
                    ResponseIdScan scan = (ResponseIdScan) args[1];
                    int step = flowCounter + 95;
                    flowResidue = step % 128;
                    IdScanResult idScanResult = presenter.idScanResult;
                    String classifiedIdType = scan.typeOfId;
                    scanArgs[0] = scan;
                    idScanResult.classifiedIdType = classifiedIdType;
                    presenter.idScanResult.issueName = scan.getIssueName();
                    presenter.idScanResult.issueYear = scan.getIssueYear();
                    // The country code comes from ResponseIdScan's static dispatch, keyed by the
                    // response's identity hash, rather than from a getter.
                    presenter.idScanResult.countryCode = (String) ResponseIdScan.dispatch(scanArgs,
                            1957910493, -1957910491, System.identityHashCode(scan));
                    presenter.idScanResult.failReason = scan.getFailReason();
                    // The skipBackIdCapture flag stored here is what case 9, skipCurrentPhase and
                    // handleEmulatorDetected read to decide whether the back side is captured.
                    presenter.idScanResult.skipBackIdCapture = scan.getSkipBackIdCapture();
                    int step2 = flowResidue + 103;
                    flowCounter = step2 % 128;
                    break;
                }
            // Case 3 scores one preview frame; processPreviewFrame calls it for each frame it
            // receives.
            case 3:
                result = computeIdValidationResult(args);
                break;
            // Case 4 runs for a preview frame that passed every local check. It does nothing while
            // processing is off; otherwise it marks the side as detected and calls takePicture.
            case 4:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int step = flowCounter + 89;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    if (presenter.isProcessingEnabled()) {
                        int step2 = flowCounter + 51;
                        flowResidue = step2 % 128;
                        // The parity of flowCounter + 51 decides whether processing is re-enabled.
                        // Both branches set the same detected state for the validationPhase.
                        if (step2 % 2 == 0) {
                            presenter.enableProcessing(true);
                            switch (presenter.validationPhase) {
                                case SCAN_ID_FRONT:
                                    presenter.setValidationState(ValidationState.ID_FRONT_DETECTED);
                                    break;
                                case SCAN_ID_BACK:
                                    presenter.setValidationState(ValidationState.ID_BACK_DETECTED);
                                    break;
                                case SCAN_PASSPORT:
                                    presenter.setValidationState(ValidationState.PASSPORT_DETECTED);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            presenter.enableProcessing(false);
                            switch (presenter.validationPhase) {
                                case SCAN_ID_FRONT:
                                    presenter.setValidationState(ValidationState.ID_FRONT_DETECTED);
                                    break;
                                case SCAN_ID_BACK:
                                    presenter.setValidationState(ValidationState.ID_BACK_DETECTED);
                                    break;
                                case SCAN_PASSPORT:
                                    presenter.setValidationState(ValidationState.PASSPORT_DETECTED);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // For the ID and passport phases the state was just set to a detected
                        // state, so takePicture starts the autocapture countdown instead of
                        // grabbing a frame at once.
                        presenter.takePicture();
                    }
                    break;
                }
            case 5:
                result = subscribePictures(args);
                break;
            case 6:
                result = passThroughResult(args);
                break;
            case 7:
                result = handleTimerError(args);
                break;
            // Case 8 handles a detection event from notifyPhaseEvent. It logs the event and
            // restarts the capture and hint timers, so manual mode is reached only after a full
            // capture delay with no detection.
            case 8:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Event event = (Event) args[1];
                    int step = flowCounter + 113;
                    flowResidue = step % 128;
                    EventUtils.sendIdDetectedEvent(presenter.repository, presenter.getScreenName(), event.getValue());
                    presenter.scheduleAutoShutter();
                    presenter.scheduleCaptureHint();
                    // Any aux timer left by an earlier takePicture is cancelled, since the new
                    // detection replaces it.
                    presenter.stopAuxAutoShutterTimer();
                    int step2 = flowResidue + 83;
                    flowCounter = step2 % 128;
                    break;
                }
            // Case 9 ends a side after a successful upload or handoff. Front and passport share
            // one branch, so either one moves on to the back side unless skipBackIdCapture is set.
            case 9:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    // The status is reset before the result is stored or published, so every validationPhase
                    // below sees 0.
                    presenter.idScanResult.scanStatus = 0;
                    int step;
                    switch (presenter.validationPhase) {
                        case SCAN_ID_FRONT:
                        case SCAN_PASSPORT:
                            {
                                presenter.repository.persistIdFrontResult(presenter.idScanResult);
                                PublishSubject<IdScanResult> frontBus = presenter.frontIdScanBus;
                                IdScanResult idScanResult = presenter.idScanResult;
                                if (!idScanResult.skipBackIdCapture) {
                                    int frontStep = flowCounter + 41;
                                    flowResidue = frontStep % 128;
                                    int frontParity = frontStep % 2;
                                } else {
                                    int frontStep = flowResidue + 9;
                                    flowCounter = frontStep % 128;
                                    captureBack = false;
                                }
                                // With captureBack true, publishIdScanResult publishes the result
                                // and then switches this presenter to SCAN_ID_BACK instead of
                                // ending the screen.
                                presenter.publishIdScanResult(frontBus, idScanResult, captureBack);
                                return result;
                            }
                        case SCAN_ID_BACK:
                            // The back side always ends the screen, so captureBack is false.
                            presenter.repository.persistIdBackResult(presenter.idScanResult);
                            presenter.publishIdScanResult(presenter.backIdScanBus,
                                    presenter.idScanResult, false);
                            step = flowResidue + 47;
                            flowCounter = step % 128;
                            break;
                        case SCAN_DOCUMENT:
                            {
                                // This case dereferences documentValidationResult, so it must be set before
                                // the validationPhase reaches GLARE.
                                presenter.documentValidationResult.resultCode = ResultCode.SUCCESS;
                                // In capture-only and delayed modes an empty OCR record goes on
                                // the OCR bus before the view is told the document is done.
                                if (presenter.captureOnlyMode || presenter.delayedMode) {
                                    IncodeWelcome.getInstance().getOcrDataBus()
                                            .onNext(IncodeWelcome.OCRData.createEmpty());
                                }
                                // The mime type is read from the picked URI when the image came
                                // from outside; otherwise it is a fixed decoded value.
                                presenter.documentValidationResult.mimeType = presenter.getDocumentMimeType();
                                presenter.view.onDocumentValidationCompleted(presenter.documentValidationResult);
                                int glareStep = flowResidue + 117;
                                flowCounter = glareStep % 128;
                            }
                            // falls through
                        default:
                            step = flowCounter + 113;
                            flowResidue = step % 128;
                            break;
                    }
                    break;
                }
            case 10:
                result = saveCroppedFace(args);
                break;
            // Case 11 runs from the doOnError of subscribeDeviceCheck when the environment check
            // fails.
            case 11:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Throwable e = (Throwable) args[1];
                    int step = flowCounter + 35;
                    flowResidue = step % 128;
                    presenter.handleUnsafeEnvironment(e);
                    int step2 = flowResidue + 83;
                    flowCounter = step2 % 128;
                    break;
                }
            case 12:
                result = getDefaultFont(args);
                break;
            // Case 13 runs when the autocapture countdown ends: one preview frame is requested,
            // and it leads to onPictureTaken.
            case 13:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Long tick = (Long) args[1];
                    int step = flowCounter + 61;
                    flowResidue = step % 128;
                    // The autocapture UI is hidden before the picture is taken.
                    presenter.view.hideAutocaptureUI();
                    presenter.requestPreviewFrame();
                    int step2 = flowResidue + 109;
                    flowCounter = step2 % 128;
                    break;
                }
            // Case 14 is the retry and attempt counter for front uploads; case 15 is the
            // glare-skip test and case 16 the progress update.
            case 14:
                result = handleScanError(args);
                break;
            case 15:
                result = skipsGlareCheck(args);
                break;
            // Case 16 receives the upload id as a Number and the progress state; case 17 stores
            // the captured file on the result.
            case 16:
                result = updateProgressFromState(args);
                break;
            case 17:
                result = saveDocumentFile(args);
                break;
            // Any other sum goes here, including the 0 produced by onError's keys (-1255815081 +
            // 1255815081).
            default:
                result = handleError(args);
                break;
        }
        return result;
    }

    // Decodes `length` chars of encodedChars starting at `offset` with `key`; the string goes to out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // The table is emptied: nothing to decode.
        if (encodedChars.length == 0) {
            out[0] = "";
            return;
        }
        // Two passes: the first turns each of the length chars starting at offset into a decoded
        // long, and the second narrows each long to a char and builds the string in out[0].
        try {
            // The cursor's index is the loop position. The reflective calls below receive the
            // cursor and must move index forward, or neither loop ends.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            // A length of 0 skips straight to the build loop and produces an empty string;
            // otherwise the first pass runs before the build loop.
            decode: while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // The char cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Methods that have been looked up are cached in
                            // LayoutInfo.methodCache under fixed int keys, so the class load and
                            // name decoding happen only on the first miss.
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                // The arguments to LayoutInfo.loadClass are computed from platform
                                // values at the time of the first miss.
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classOffset = 2172 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        80 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                // The method takes two Object parameters and is called statically,
                                // with the cursor in both slots; its return value is ignored.
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // Any failure leaves both loops at once and goes to the shared rethrow
                            // below.
                            error = thrown;
                            break decode;
                        }
                        int step = decodeResidue + 13;
                        decodeStep = step % 128;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeStep + 19;
                decodeResidue = step % 128;
                int position = cursor.index;
                // offset + index selects the source char; an offset or length past the table
                // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char encoded = encodedChars[offset + cursor.index];
                long value;
                try {
                    Object[] valueArgs = {(int) encoded};
                    Object method = LayoutInfo.methodCache.get(-764543712);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) LayoutInfo.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 2089 - Color.argb(0, 0, 0, 0),
                                TextUtils.getTrimmedLength("") + 30);
                        byte first = (byte) (nameKey & 3);
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, method);
                    }
                    // One cached static method taking an int first maps the char's value to a
                    // long.
                    value = (Long) ((Method) method).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long index = cursor.index;
                long secret = decodeKey;
                long decodedValue;
                try {
                    // A second cached method mixes that value with the position, decodeKey and the
                    // caller's key; decodeKey is a static field read again at each step.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = secret;
                    decodeArgs[1] = index;
                    decodeArgs[0] = value;
                    Object method = LayoutInfo.methodCache.get(1338015595);
                    if (method == null) {
                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 41959);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) LayoutInfo.loadClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2250,
                                29 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) (nameKey & 2);
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[position] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(-1823624623);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "");
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) LayoutInfo.loadClass(classKey,
                                2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 78);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // continue goes back to the top of the first pass for the next position.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps whatever the target throws in InvocationTargetException, so its
            // cause, when present, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }
    private static int branchState = 1;
    private final String TAG = BaseValidationPresenter.class.getName();
    /**
     * Holds the capture kit and zip subscriptions made in the constructor; onDestroy clears it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final CompositeDisposable pictureSubscriptions = new CompositeDisposable();
    /**
     * Image URI handed to the activity. When set, the document phase loads this image instead of
     * showing the scanning state.
     */
    private Uri pictureUri = null;
    /**
     * Set by onPause while validation is running, so onResume knows to start it again.
     */
    private boolean validationStarted;
    private boolean validationRunning;
    private int frontScanAttempts;
    /**
     * From the intent, 3 by default. The front, back and document attempt checks all compare
     * against it.
     */
    private int maxScanAttempts;
    private boolean findFirst;
    private boolean selectionFlag;
    /**
     * Capture delay in seconds from the intent: 25 by default and raised to at least 1.
     * getCaptureDelay doubles it when voice over is on.
     */
    private int defaultFont = 0;
    /**
     * Delay in seconds of the aux timer started by scheduleAutoCaptureResume; 60 by default and
     * not clamped.
     */
    private int micValue = 0;
    private long searchTime = 750;
    private boolean scanAgain;
    private boolean pictureProvidedExternally = false;

    @Inject
    public BaseValidationPresenter(
            IncodeWelcomeRepository repository,
            PublishSubject<ProgressState> progressSubject,
            Observable<IdCaptureKitAndroid> idCaptureKitAndroidProvider,
            BaseValidationContract.View view) {
        // The CameraPresenter superclass gets the view and repository first; the fields below are
        // then filled from the welcome singleton.
        super(view, repository);
        this.repository = repository;
        this.welcome = IncodeWelcome.getInstance();
        this.delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        this.internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        // The capture kit arrives asynchronously. Until it does, getIdValidationResult reports
        // NOT_READY and onPictureTaken falls back to the last good frame.
        subscriptions.add(idCaptureKitAndroidProvider.subscribe(idCaptureKitAndroid -> {
            int counter = branchCounter;
            int entry = counter + 13;
            branchState = entry % 128;
            idCaptureKit = idCaptureKitAndroid;
            int exit = counter + 21;
            branchState = exit % 128;
        }, Timber::e));

        // Frame processing stays off until startValidation turns it on.
        enableProcessing(false);

        // Both modes are read once here, and the final fields keep them fixed for this presenter's
        // life.
        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();

        if (captureOnlyMode) {
            searchTime = 0;
        }

        // zip pairs the nth picture with the nth signal, so each picture waits until
        // onIdealCaptureEnvironmentFound has emitted once for it; extra signals wait for later
        // pictures.
        subscriptions.add(Observable.zip(pairObservable, signalSubject, (bitmapFilePair, aBoolean) -> new Pair<>(bitmapFilePair, aBoolean))
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                    int i = 2 % 2;
                    int entry = branchState + 17;
                    branchCounter = entry % 128;
                    if (entry % 2 != 0) {
                        saveScannedBitmap((Bitmap) pair.first.first, (File) pair.first.second);
                        throw null;
                    }
                    // Saving writes the file and then feeds scannedBitmapSubject, which drives
                    // review, upload or handoff in observeCapturedBitmap.
                    saveScannedBitmap((Bitmap) pair.first.first, (File) pair.first.second);
                    int exit = branchCounter + 81;
                    branchState = exit % 128;
                }, e -> {
                    int entry = branchState + 47;
                    branchCounter = entry % 128;
                    Timber.e(e);
                    int exit = branchCounter + 57;
                    branchState = exit % 128;
                    if (exit % 2 == 0) {
                        int crash = 63 / 0;
                    }
                }));
    }

    @Override
    public Point getDesiredPreviewSize(boolean useDoubleFont) {
        int entry = branchCounter + 83;
        branchState = entry % 128;
        // The preview size comes unchanged from CameraPresenter.
        Point desiredPreviewSize = super.getDesiredPreviewSize(useDoubleFont);
        int exit = branchCounter + 39;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return desiredPreviewSize;
    }

    /**
     * @return the auto-capture timeout in seconds, doubled if voice over is on
     */
    private int getCaptureDelay() {
        int entry = branchState + 117;
        branchCounter = entry % 128;
        // With voice over the delay is defaultFont * 2, so 25 becomes 50 seconds; otherwise case
        // 12 returns defaultFont as it is.
        if (view.isVoiceOverActive()) {
            return getDoubledFont();
        } else {
            // Resolved through the static dispatcher
            int font = ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240,
                    System.identityHashCode(this))).intValue();
            int exit = branchCounter + 5;
            branchState = exit % 128;
            if (exit % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return font;
        }
    }


    @Override
    public void init(Intent intent) {
        // Both results are created first because setIdValidationPhase, the error handlers and the
        // publishing steps write into them.
        idScanResult = new IdScanResult();
        documentValidationResult = new DocumentValidationResult(ResultCode.ERROR);

        //Retrieve the URI passed with the activity's intent
        pictureUri = IntentUtils.getUriFromIntent(view.getActivity().getIntent());
        // pictureProvidedExternally is only ever set to true here. An init without a URI leaves an earlier true
        // in place.
        if (pictureUri != null) {
            int entry = branchState + 23;
            branchCounter = entry % 128;
            pictureProvidedExternally = true;
        }

        // Extra keys are stored encoded and decoded at runtime
        Object[] categoryKey = new Object[1];
        // Each intent key is decoded from the character table at a fixed offset and length and
        // interned before the lookup.
        decodeString(View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                (char) (Drawable.resolveOpacity(0, 0) + 36066), categoryKey);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());
        // The ID type stored for this category comes from the repository and is copied onto the
        // result together with the category.
        idType = repository.getIdType(idCategory);

        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;

        Object[] scanStepKey = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 15, View.MeasureSpec.getMode(0) + 13,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] findFirstKey = new Object[1];
        decodeString(28 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 25729), findFirstKey);
        findFirst = intent.getBooleanExtra(((String) findFirstKey[0]).intern(), false);

        float minVolume = AudioTrack.getMinVolume();
        Object[] selectionKey = new Object[1];
        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60,
                80 - AndroidCharacter.getMirror('0'),
                (char) (-1 - TextUtils.indexOf("", '0')), selectionKey);
        selectionFlag = intent.getBooleanExtra(((String) selectionKey[0]).intern(), false);

        Object[] autocaptureModeKey = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 92, 22 - Color.argb(0, 0, 0, 0),
                (char) (45218 - TextUtils.indexOf("", '0', 0, 0)), autocaptureModeKey);
        autocaptureUxMode = intent.getParcelableExtra(((String) autocaptureModeKey[0]).intern());
        // Its key is hidden (it decodes to ""): without a mode, the ID module's default one.
        if (autocaptureUxMode == null) {
            autocaptureUxMode = IdScan.AutocaptureUXMode.HOLD_STILL;
        }

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] fontKey = new Object[1];
        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 114,
                24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), fontKey);
        defaultFont = intent.getIntExtra(((String) fontKey[0]).intern(), 25);

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] micValueKey = new Object[1];
        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 137,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), micValueKey);
        // micValue defaults to 60 seconds; unlike defaultFont it gets no lower bound.
        micValue = intent.getIntExtra(((String) micValueKey[0]).intern(), 60);
        // A zero or negative delay from the intent becomes 1 second, so the capture timer never
        // gets a zero delay.
        if(defaultFont <= 0){
            defaultFont = 1;
        }

        Object[] scanAgainKey = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 164, 12 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), scanAgainKey);
        scanAgain = intent.getBooleanExtra(((String) scanAgainKey[0]).intern(), false);

        boolean autoCaptureEnabled;
        // This reads the validationPhase before the intent's validationPhase is applied below. On a first init the
        // validationPhase is null, so auto-capture is enabled.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
            int entry = branchState + 29;
            branchCounter = entry % 128;
            autoCaptureEnabled = true;
        } else {
            autoCaptureEnabled = false;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);

        // This must run after subscribeToPictures, whose clearing would otherwise dispose an image
        // load started for the intent's validationPhase.
        subscribeToPictures();
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));

        // Capture-only runs also start the device environment check, whose failure publishes an
        // error result for the current phase.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int entry = branchCounter + 21;
            branchState = entry % 128;
            subscribeDeviceCheck();
        }

        // The emulator check schedules its timer only in test mode.
        scheduleEmulatorCheck();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexFloat = TypedValue.complexToFloat(0);
        Object[] maxAttemptsKey = new Object[1];
        decodeString(178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                MotionEvent.axisFromString("") + 21,
                (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), maxAttemptsKey);
        // The attempt counters are reset here, so each init gives every side the full
        // maxScanAttempts.
        maxScanAttempts = intent.getIntExtra(((String) maxAttemptsKey[0]).intern(), 3);
        frontScanAttempts = 0;
        backScanAttempts = 0;
        retryCount = 0;
    }

    @Override
    public void onCameraSizeParamsChanged(int width, int height, int screenWidth, int screenHeight, CropUtils.CropDimension cropDimension, int screenOrientation) {
        int entry = branchCounter + 19;
        branchState = entry % 128;
        super.onCameraSizeParamsChanged(width, height, screenWidth, screenHeight, cropDimension, screenOrientation);
        //Sizes derived from the screen width are scaled by the preview scale
        float previewScale = view.getCameraPreview().getCameraPreviewScale();
        // For example a 1080 px wide screen at scale 1.0 gives minIdWidth 648 and maxIdWidth 1026;
        // getIdValidationResult rejects ID boxes whose width falls outside that range.
        minIdWidth = (int) (screenWidth * previewScale * 0.6f);
        maxIdWidth = (int) (screenWidth * previewScale * 0.95f);
        int exit = branchState + 11;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Validation restarts only when onPause recorded that it was running; startValidation then
        // turns processing on and restarts the countdown.
        int entry = branchState + 51;
        branchCounter = entry % 128;
        resume: {
            if (entry % 2 != 0) {
                super.onResume();
                boolean started = validationStarted;
                int crash = 26 / 0;
                if (!started) {
                    break resume;
                }
            } else {
                super.onResume();
                if (!validationStarted) {
                    break resume;
                }
            }
            int mid = branchCounter + 57;
            branchState = mid % 128;
            if (mid % 2 == 0) {
                validationStarted = true;
            } else {
                validationStarted = false;
            }
            startValidation();
        }
        int exit = branchCounter + 37;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onPause() {
        // Both capture timers are cancelled so none fires while paused; the flag set below lets
        // onResume start them again.
        int entry = branchState + 63;
        branchCounter = entry % 128;
        if (entry % 2 != 0) {
            super.onPause();
            stopAuxAutoShutterTimer();
            stopAutoShutterTimer();
            throw null;
        }
        super.onPause();

        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        if (validationRunning) {
            validationStarted = true;
            int exit = branchCounter + 115;
            branchState = exit % 128;
        }
    }

    @Override
    public void onDestroy() {
        // The leak-protected bitmap is released and every subscription holder is cleared,
        // cancelling timers and uploads. TAG holds the same class name as className, under which
        // onPictureTaken requested that bitmap.
        int entry = branchState + 107;
        branchCounter = entry % 128;
        BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
        subscriptions.clear();
        pictureSubscriptions.clear();
        disposables.clear();
        timerDisposables.clear();
        super.onDestroy();
        int exit = branchCounter + 19;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            int crash = 22 / 0;
        }
    }

    public void startValidation() {
        // Turns frame processing on; with auto-capture enabled the countdown to manual capture
        // begins, and each detection event restarts it.
        validationRunning = true;
        enableProcessing(true);

        // With ID auto-capture on, the countdown to manual capture starts.
        if (isIdAutoCaptureEnabled()) {
            int entry = branchState + 107;
            branchCounter = entry % 128;
            scheduleAutoShutter();
        }
        int exit = branchCounter + 117;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void stopValidation() {
        int entry = branchCounter + 119;
        branchState = entry % 128;
        if (entry % 2 == 0) {
            validationRunning = true;
        } else {
            validationRunning = false;
        }
        // With processing off, case 4 no longer takes pictures from passing frames.
        enableProcessing(false);
        int exit = branchState + 83;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
    }

    /**
     * Case 12 returns defaultFont boxed as an Integer.
     */
    private static Object getDefaultFont(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int entry = branchCounter + 47;
        int state = branchState = entry % 128;
        int font = presenter.defaultFont;
        int exit = state + 63;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return font;
    }

    /**
     * Returns micValue, the aux timer's delay in seconds.
     */
    private int getResumeDelay() {
        int entry = branchState + 101;
        int state = entry % 128;
        branchCounter = state;
        if (entry % 2 != 0) {
            throw null;
        }
        int value = this.micValue;
        state += 75;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * A left shift by one doubles the delay: 25 gives 50.
     */
    private int getDoubledFont() {
        int state = branchState;
        int entry = state + 31;
        branchCounter = entry % 128;
        int doubled = defaultFont << 1;
        int exit = state + 123;
        branchCounter = exit % 128;
        return doubled;
    }
    private static int stateCounter;
    private static int stateIndex = 1;
    private boolean skipEnabled;
    /**
     * True by default. init clears it for the document phase, and autoShutterTimerElapsed changes
     * it.
     */
    private boolean autoCaptureEnabled = true;
    /**
     * Fires autoShutterTimerElapsed after getCaptureDelay seconds with no detection.
     */
    private Disposable captureTimer;
    /**
     * Shows the capture hint partway through the capture delay.
     */
    private Disposable metadataTimer;
    private boolean captureCompleted;

    /**
     * Event names of the validation states seen in this phase, sent with the manual capture event;
     * setIdValidationPhase gives each phase a new list.
     */
    private ArrayList<String> captureEvents;
    private ValidationState resumeState;

    private Disposable auxTimer;

    /**
     * The running capture and hint timers are cancelled before a new one starts, so at most one
     * capture timer is pending.
     */
    private void scheduleAutoShutter() {
        int i1 = stateIndex + 65;
        stateCounter = i1 % 128;
        stopAutoShutterTimer();
        // Observable.timer counts on RxJava's computation scheduler; the tick is delivered on the
        // main thread, where the view is updated.
        this.captureTimer = Observable.timer(getCaptureDelay(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            int i6 = stateIndex + 115;
            stateCounter = i6 % 128;
            autoShutterTimerElapsed();
            int i8 = stateCounter + 95;
            stateIndex = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
        }, e -> Timber.e(e));
        int i3 = stateCounter + 21;
        stateIndex = i3 % 128;
    }

    private void scheduleCaptureHint() {
        int i1 = stateCounter + 39;
        stateIndex = i1 % 128;
        disposeMetadataTimer();
        int captureDelay = getCaptureDelay();
        // The hint is only scheduled for longer capture windows
        if (captureDelay < 15) {
            return;
        }
        // For example a 25 second delay shows the hint after (int)(25 / 2.5) = 10 seconds; delays
        // under 15 seconds get no hint.
        this.metadataTimer = Observable.timer((int) (captureDelay / 2.5), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            int i6 = stateCounter + 95;
            stateIndex = i6 % 128;
            this.view.showCaptureHint();
            int i8 = stateCounter + 119;
            stateIndex = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 31 / 0;
            }
        }, e -> Timber.e(e));
        int i3 = stateCounter + 91;
        stateIndex = i3 % 128;
    }

    private void scheduleAutoCaptureResume() {
        // Both branches do the same: cancel any aux timer, clear autoCaptureSuspended and start a
        // getResumeDelay-second timer whose tick calls autoShutterTimerElapsed, as the capture
        // timer's tick does.
        int i1 = stateIndex + 43;
        stateCounter = i1 % 128;
        Observable<Long> observable;
        Consumer consumer;
        Consumer consumer1;
        if (i1 % 2 != 0) {
            stopAuxAutoShutterTimer();
            this.autoCaptureSuspended = false;
            observable = Observable.timer(getResumeDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            consumer = (Consumer<Long>) tick -> {
                int i3 = stateCounter + 95;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                autoShutterTimerElapsed();
                if (i4 == 0) {
                    int i5 = 43 / 0;
                }
                int i5 = stateCounter + 83;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 91 / 0;
                }
            };
            consumer1 = (Consumer<Throwable>) e -> Timber.e(e);
        } else {
            stopAuxAutoShutterTimer();
            this.autoCaptureSuspended = false;
            observable = Observable.timer(getResumeDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            consumer = (Consumer<Long>) tick -> {
                int i3 = stateCounter + 95;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                autoShutterTimerElapsed();
                if (i4 == 0) {
                    int i5 = 43 / 0;
                }
                int i5 = stateCounter + 83;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 91 / 0;
                }
            };
            consumer1 = (Consumer<Throwable>) e -> Timber.e(e);
        }
        this.auxTimer = observable.subscribe(consumer, consumer1);
    }

    public void stopAuxAutoShutterTimer() {
        Disposable disposable = this.auxTimer;
        if (disposable != null) {
            int i1 = stateIndex + 97;
            stateCounter = i1 % 128;
            if (i1 % 2 != 0) {
                disposable.dispose();
                this.auxTimer = null;
                ((Object) null).hashCode();
                throw null;
            }
            // The field is nulled after dispose so the next call finds nothing to cancel.
            disposable.dispose();
            this.auxTimer = null;
        }
        int i1 = stateCounter + 33;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    private void disposeMetadataTimer() {
        int i1 = stateCounter + 59;
        int i2 = i1 % 128;
        stateIndex = i2;
        // Disposing a Disposable twice has no further effect in RxJava, so the field is left set
        // after dispose.
        Disposable disposable = this.metadataTimer;
        if (disposable != null) {
            i2 += 121;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                disposable.dispose();
                int i4 = 83 / 0;
            } else {
                disposable.dispose();
            }
        }
    }

    public void stopAutoShutterTimer() {
        int i1 = stateIndex + 9;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            disposeMetadataTimer();
            Disposable disposable = this.captureTimer;
            int i2 = 48 / 0;
            if (disposable == null) {
                return;
            }
        } else {
            // The hint timer is cancelled together with the capture timer.
            disposeMetadataTimer();
            if (this.captureTimer == null) {
                return;
            }
        }
        this.captureTimer.dispose();
        this.captureTimer = null;
        int i2 = stateIndex + 107;
        stateCounter = i2 % 128;
    }

    @Override
    public void userSelectedManualCapture() {
        int i1 = stateCounter + 95;
        stateIndex = i1 % 128;
        // A decoded marker string is added to captureEvents first, so the manual capture event
        // lists the user's choice after the states seen earlier.
        AbstractCollection events = this.captureEvents;
        int i3 = 197 - (ViewConfiguration.getEdgeSlop() >> 16);
        int i4 = Color.argb(0, 0, 0, 0) + 8;
        char c = (char) (462 - Drawable.resolveOpacity(0, 0));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        events.add(((String) os[0]).intern());
        // The user's choice then follows the same path as an elapsed capture timer.
        autoShutterTimerElapsed();
        int i5 = stateCounter + 55;
        stateIndex = i5 % 128;
    }

    @Override
    public void autoShutterTimerElapsed() {
        int i2 = stateCounter + 27;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            this.autoCaptureSuspended = true;
            setIdAutoCaptureEnabled(false);
        } else {
            this.autoCaptureSuspended = false;
            setIdAutoCaptureEnabled(true);
        }
        // The view switches to manual capture, and the switch event is sent with the states
        // collected so far.
        this.view.enteredManualCaptureMode();
        sendCaptureEvent();
    }

    public void subscribeToPictures() {
        int i1 = stateIndex + 93;
        stateCounter = i1 % 128;
        // clear disposes every subscription in disposables but leaves the container usable; it
        // also cancels any pending uploads and timers.
        this.disposables.clear();
        observeCapturedBitmap();
        // Case 5 adds the view's processed-picture subscription back after observeCapturedBitmap
        // has added the capture handler back.
        dispatch(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
        int i3 = stateIndex + 93;
        stateCounter = i3 % 128;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int i1 = stateIndex + 99;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.validationPhase;
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int i1 = stateCounter + 53;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i3 = i1 % 2;
        ValidationState currentState = this.validationState;
        if (i3 == 0) {
            int i4 = 35 / 0;
        }
        i2 += 33;
        stateCounter = i2 % 128;
        return currentState;
    }

    @Override
    public IdCategory getIdCategory() {
        int i1 = stateIndex + 111;
        int i2 = i1 % 128;
        stateCounter = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        IdCategory category = this.idCategory;
        i2 += 109;
        stateIndex = i2 % 128;
        return category;
    }

    @Override
    public IdScan.IdType getIdType() {
        int counter = stateCounter;
        int i1 = counter + 19;
        stateIndex = i1 % 128;
        IdScan.IdType type = this.idType;
        int i3 = counter + 123;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return type;
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i2 = stateIndex;
        int i3 = i2 + 53;
        stateCounter = i3 % 128;
        IdScan.AutocaptureUXMode mode = this.autocaptureUxMode;
        int i5 = i2 + 121;
        stateCounter = i5 % 128;
        return mode;
    }

    @Override
    public DocumentType getDocumentType() {
        int i2 = stateIndex + 29;
        stateCounter = i2 % 128;
        DocumentType type = this.documentType;
        int i4 = stateCounter + 41;
        stateIndex = i4 % 128;
        return type;
    }

    /**
     * True once init has seen an image URI; getDocumentMimeType then asks the content resolver for
     * the type.
     */
    protected boolean isPictureProvidedExternally() {
        int i2 = stateCounter + 47;
        stateIndex = i2 % 128;
        boolean providedExternally = this.pictureProvidedExternally;
        int i4 = stateIndex + 67;
        stateCounter = i4 % 128;
        return providedExternally;
    }

    /**
     * Decides the retake setting, the capture type sent with the upload and whether preview
     * detections produce events.
     */
    @Override
    public boolean isIdAutoCaptureEnabled() {
        int i2 = stateIndex;
        int i3 = i2 + 109;
        stateCounter = i3 % 128;
        boolean enabled = this.autoCaptureEnabled;
        int i5 = i2 + 31;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        int i2 = stateIndex + 81;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.autoCaptureEnabled = enabled;
            ((Object) null).hashCode();
            throw null;
        }
        this.autoCaptureEnabled = enabled;
    }

    /**
     * Sets only the validationPhase, without the document type, image file, event list or state changes that
     * setIdValidationPhase performs.
     */
    public void initIdValidationPhase(ValidationPhase validationPhase) {
        int counter = stateCounter;
        int i1 = counter + 21;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            this.validationPhase = validationPhase;
            throw null;
        }
        this.validationPhase = validationPhase;
        counter += 59;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int i2 = 41 / 0;
        }
    }

    /**
     * Enters a scanning validationPhase: it picks the document type, resolves where the captured image is
     * stored, and moves to the matching validation state.
     */
    public void setIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;
        // Each validationPhase starts with an empty event list and no state to resume.
        this.captureEvents = new ArrayList<>();
        this.resumeState = null;
        // The document type follows the phase; for documents it is read from the activity's
        // intent.
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                this.documentType = DocumentType.FRONT_ID;
                break;
            case SCAN_ID_BACK:
                this.documentType = DocumentType.BACK_ID;
                break;
            case SCAN_DOCUMENT:
                this.documentType = IntentUtils.getDocumentType(this.view.getActivity().getIntent());
                break;
            case SCAN_PASSPORT:
                this.documentType = DocumentType.PASSPORT;
                int i2 = stateIndex + 87;
                stateCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 5 / 3;
                }
                break;
            default:
                break;
        }
        File file;
        // Delayed mode writes into the delayed onboarding repository's file; otherwise the file
        // name comes from the document type, inside the repository's images directory.
        if (!this.delayedMode) {
            file = FileUtils.resolveFile(this.repository.getImagesDirectory(), this.documentType.getImageFilename());
        } else {
            int i4 = stateIndex + 7;
            stateCounter = i4 % 128;
            file = this.delayedOnboardingRepository.newFile(this.documentType.getImageFilename());
        }
        this.imageFile = file;
        // idScanResult must already be set before a validationPhase is entered; only its path is filled in
        // here.
        this.idScanResult.idImagePath = file.getAbsolutePath();
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                setValidationState(ValidationState.SCAN_ID_FRONT);
                return;
            case SCAN_ID_BACK:
                setValidationState(ValidationState.SCAN_ID_BACK);
                int i5 = stateIndex + 113;
                stateCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            case SCAN_DOCUMENT:
                // A picture handed in from outside is loaded instead of showing the document
                // scanning state.
                Uri uri = this.pictureUri;
                if (uri != null) {
                    loadImageFromUri(uri);
                    return;
                }
                setValidationState(ValidationState.SCAN_DOCUMENT);
                return;
            case SCAN_PASSPORT:
                setValidationState(ValidationState.SCAN_PASSPORT);
                break;
            default:
                break;
        }
    }

    private void setValidationState(ValidationState newState) {
        // PREVIOUS steps back from a detected state to its scanning state and leaves any other
        // state as it is; any other value replaces the state. The view is told in both cases, even
        // when nothing changed.
        int i2 = stateIndex + 51;
        stateCounter = i2 % 128;
        if (newState == ValidationState.PREVIOUS) {
            if (this.validationState == ValidationState.ID_FRONT_DETECTED) {
                this.validationState = ValidationState.SCAN_ID_FRONT;
            } else if (this.validationState == ValidationState.ID_BACK_DETECTED) {
                this.validationState = ValidationState.SCAN_ID_BACK;
            } else if (this.validationState == ValidationState.PASSPORT_DETECTED) {
                int i4 = stateIndex + 105;
                stateCounter = i4 % 128;
                this.validationState = ValidationState.SCAN_PASSPORT;
                int i6 = stateIndex + 17;
                stateCounter = i6 % 128;
                if (i6 % 2 != 0) {
                }
            }
        } else {
            this.validationState = newState;
        }
        this.view.onValidationStateChanged(this.validationState);
    }

    @Override
    public boolean skipProcessingFrame() {
        int i2 = stateCounter + 99;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            boolean skipFrame = super.skipProcessingFrame();
            int i3 = 36 / 0;
            if (skipFrame) {
                return true;
            }
        } else if (super.skipProcessingFrame()) {
            return true;
        }
        int i4 = stateIndex + 109;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        // The document phase also skips frame processing, after the superclass check.
        ValidationPhase currentPhase = this.validationPhase;
        ValidationPhase documentPhase = ValidationPhase.SCAN_DOCUMENT;
        if (i5 != 0) {
            int i6 = 91 / 0;
            if (currentPhase == documentPhase) {
                return true;
            }
        } else if (currentPhase == documentPhase) {
            return true;
        }
        return false;
    }

    // Counters that drive the class's branch checks
    private static int controlFlowIndex;
    private static int controlFlowOffset = 1;
    private boolean captureKitProvided;

    /**
     * Both limits are 0 until onCameraSizeParamsChanged; until then no box is too small, but any
     * box wider than 0 px counts as too large.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;
    private float lastGlare;
    private Disposable autoCaptureSubscription;
    private ValidationState lastState;

    /**
     * The latest preview frame that passed every check, with its score. onPictureTaken compares
     * against it, may use its bitmap, and then resets it to (null, 0).
     */
    private Pair<Bitmap, Float> lastFrame = new Pair<>(null, 0.0F);

    private boolean backSideFound;
    private boolean frontSideCheck;

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> ob, Runnable callOnDoneFrameProcessing) {
        int step = controlFlowOffset + 93;
        controlFlowIndex = step % 128;
        // Scoring runs through case 3 on the thread that emits the frames; filtering and state
        // updates run on the main thread.
        Observable observable = ob
                .map((bitmap) -> (IdValidationResult) dispatch(new Object[]{this, bitmap}, 1998538842,
                        -1998538839, System.identityHashCode(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(validationResult -> {
                    // Every frame is logged before any filtering, so document frames and rejected
                    // frames also appear in the frame log.
                    logFrame(validationResult);

                    if (validationResult.captureResult != null) {
                        lastGlare = validationResult.captureResult.glare;
                    }

                    // In the document validationPhase every frame is dropped after handleResult and the
                    // glare update.
                    if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                        int next = controlFlowOffset + 21;
                        controlFlowIndex = next % 128;
                        return false;
                    }

                    // A non-null state means the frame was rejected or the kit is not ready; the
                    // state is shown and the frame is dropped. Only frames without a state go on
                    // toward capture.
                    if (validationResult.state != null) {
                        int next = controlFlowIndex + 41;
                        controlFlowOffset = next % 128;
                        // An event is added only when the state changes, so a run of identical
                        // states is recorded once.
                        if (validationResult.state != lastState) {
                            String event = EventUtils.validationStateToEvent(validationResult.state);
                            if (event != null) {
                                int eventStep = controlFlowOffset + 71;
                                controlFlowIndex = eventStep % 128;
                                if (eventStep % 2 != 0) {
                                    lastState = validationResult.state;
                                    captureEvents.add(event);
                                    throw null;
                                }
                                lastState = validationResult.state;
                                captureEvents.add(event);
                            }
                        }

                        setValidationState(validationResult.state);
                        // Call here on done processing because we stopped at filter
                        callOnDoneFrameProcessing.run();
                        return false;
                    }
                    int next = controlFlowIndex + 101;
                    controlFlowOffset = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return true;
                })
                .map(validationResult -> {
                    int next = controlFlowIndex + 15;
                    controlFlowOffset = next % 128;
                    if (next % 2 == 0) {
                        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
                        callOnDoneFrameProcessing.run();
                        throw null;
                    }
                    // A frame that gets here passed all checks; case 4 may start the capture, and
                    // then the done callback runs, as it does for dropped frames.
                    dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
                    callOnDoneFrameProcessing.run();
                    return validationResult;
                });
        int exitStep = controlFlowOffset + 93;
        controlFlowIndex = exitStep % 128;
        if (exitStep % 2 != 0) {
            int failure = 91 / 0;
        }
        return observable;
    }

    private static Object computeIdValidationResult(Object[] args) {
        try {
            // Case 3 checks the frame with side handling on; recognition exceptions are rethrown
            // unchecked so the Rx map can carry them.
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            int next = controlFlowOffset + 33;
            controlFlowIndex = next % 128;
            IdValidationResult validationResult = presenter.getIdValidationResult(bitmap, true);
            int after = controlFlowIndex + 125;
            controlFlowOffset = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return validationResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean withSide)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        // Checks run in a fixed order and the first failure sets state: no capture kit, too dark,
        // low classification, no quad, then width, blur, glare and side. A frame that passes keeps
        // a null state and gets a score.
        IdValidationResult validationResult = new IdValidationResult();
        validationResult.bitmap = bitmap;

        if (idCaptureKit == null) {
            int next = controlFlowIndex + 63;
            controlFlowOffset = next % 128;
            if (next % 2 == 0) {
                validationResult.state = ValidationState.NOT_READY;
                ((Object) null).hashCode();
                throw null;
            }
            validationResult.state = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0F)) {
            int next = controlFlowIndex + 107;
            controlFlowOffset = next % 128;
            int parity = next % 2;
            validationResult.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            Object[] durationArgs = new Object[1];
            long start = System.currentTimeMillis();
            // captureId runs the recognition, and the time it takes is logged in milliseconds.
            IdCaptureKitAndroid.Result captureResult = idCaptureKit.captureId(bitmap, Boolean.FALSE);
            boolean quadMissing = false;
            int timeOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 206;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int timeLength = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char timeKey = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] timeOut = new Object[1];
            decodeString(timeOffset, timeLength, timeKey, timeOut);
            String timeMessage = ((String) timeOut[0]).intern();
            durationArgs[0] = System.currentTimeMillis() - start;
            Timber.d(timeMessage, durationArgs);
            validationResult.captureResult = captureResult;

            // A classification below 0.98 counts as no ID found; getFrameScore uses the same
            // cutoff.
            if (captureResult.cls < 0.98F) {
                int next = controlFlowIndex + 65;
                controlFlowOffset = next % 128;
                int parity = next % 2;
                validationResult.state = ValidationState.DETECTION_EMPTY;
                int logOffset = 239 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int logLength = Color.argb(0, 0, 0, 0) + 26;
                char logKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] logOut = new Object[1];
                decodeString(logOffset, logLength, logKey, logOut);
                Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.cls));
            } else if (captureResult.quad != null && captureResult.quad.length != 0) {
                // With withSide and auto-capture ready, the detected side becomes a detection
                // event before the size checks, so an ID that later fails a check can still
                // restart the timers.
                if (withSide && isAutoCaptureReady()) {
                    notifyPhaseEvent(captureResult.side);
                }

                Rect rect = RectUtils.boundsOfResult(captureResult);

                // Orientation is reported only for live preview frames; onPictureTaken passes
                // withSide as false.
                if (withSide) {
                    int next = controlFlowOffset + 115;
                    controlFlowIndex = next % 128;
                    if (next % 2 != 0) {
                        rect.width();
                        rect.height();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (rect.width() > rect.height()) {
                        // landscape
                        view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
                        int logOffset = View.combineMeasuredStates(0, 0) + 319;
                        int logLength = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                        char logKey = (char) (47569 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] logOut = new Object[1];
                        decodeString(logOffset, logLength, logKey, logOut);
                        Timber.d(((String) logOut[0]).intern());
                    } else {
                        // portrait
                        view.onIdOrientationChanged(IdOrientation.PORTRAIT);
                        int logOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 357;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int logLength = 37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char logKey = (char) (14310
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] logOut = new Object[1];
                        decodeString(logOffset, logLength, logKey, logOut);
                        Timber.d(((String) logOut[0]).intern());
                    }
                }

                // Widths are compared with the limits from onCameraSizeParamsChanged: for example
                // a 600 px box against a 648 px minimum is too small.
                if (rect.width() < minIdWidth) {
                    validationResult.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                    int logOffset = ExpandableListView.getPackedPositionType(0L) + 393;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int logLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                    char logKey = (char) KeyEvent.getDeadChar(0, 0);
                    Object[] logOut = new Object[1];
                    decodeString(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                } else if (rect.width() > maxIdWidth) {
                    validationResult.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                    int logOffset = View.resolveSize(0, 0) + 405;
                    int logLength = 10 - View.combineMeasuredStates(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char logKey = (char) (1760
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] logOut = new Object[1];
                    decodeString(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                } else if (captureResult.blur > commonConfig.getIdBlurThreshold()) {
                    int logOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 415;
                    int logLength = ExpandableListView.getPackedPositionChild(0L) + 18;
                    char logKey = (char) Drawable.resolveOpacity(0, 0);
                    Object[] logOut = new Object[1];
                    decodeString(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.blur));
                    validationResult.state = ValidationState.ID_PROCESSING_BLURRED;
                } else if (!(Boolean) dispatch(new Object[]{this}, 937718046, -937718031,
                        System.identityHashCode(this)) && captureResult.glare > commonConfig.getIdGlareThreshold()) {
                    int logOffset = 432 - Color.green(0);
                    int logLength = 18 - View.resolveSize(0, 0);
                    char logKey = (char) (-1 - MotionEvent.axisFromString(""));
                    Object[] logOut = new Object[1];
                    decodeString(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.glare));
                    validationResult.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                } else {
                    // On the front validationPhase with frontSideCheck set, a side that matches the built
                    // string marks the wrong side shown. The early return skips scoring, so
                    // lastFrame keeps the previous good frame.
                    if (ValidationPhase.SCAN_ID_FRONT.equals(validationPhase) && frontSideCheck) {
                        String side = captureResult.side;
                        int sideOffset = 450 - (android.os.Process.myTid() >> 22);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int sideLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                        char sideKey = (char) (42506 - ImageFormat.getBitsPerPixel(0));
                        Object[] sideOut = new Object[1];
                        decodeString(sideOffset, sideLength, sideKey, sideOut);
                        if (side.equalsIgnoreCase(((String) sideOut[0]).intern())) {
                            int next = controlFlowOffset + 83;
                            controlFlowIndex = next % 128;
                            validationResult.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                            int logOffset = 454 - Color.alpha(0);
                            int logLength = 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char logKey = (char) (TextUtils.getTrimmedLength("") + 33153);
                            Object[] logOut = new Object[1];
                            decodeString(logOffset, logLength, logKey, logOut);
                            Timber.d(((String) logOut[0]).intern());
                            return validationResult;
                        }
                    }
                    // In the back phase with backSideFound set, a side that matches the decoded
                    // name marks the front as shown; the early return here also leaves lastFrame
                    // untouched.
                    if (ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
                        int next = controlFlowIndex + 125;
                        int wrapped = next % 128;
                        controlFlowOffset = wrapped;
                        if (backSideFound) {
                            wrapped += 25;
                            controlFlowIndex = wrapped % 128;
                            String side = captureResult.side;
                            float length = PointF.length(0.0F, 0.0F);
                            int sideOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 491;
                            int sideLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char sideKey = (char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 3190);
                            Object[] sideOut = new Object[1];
                            decodeString(sideOffset, sideLength, sideKey, sideOut);
                            if (side.equalsIgnoreCase(((String) sideOut[0]).intern())) {
                                int matchStep = controlFlowOffset + 71;
                                controlFlowIndex = matchStep % 128;
                                validationResult.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int logOffset = (elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 495;
                                int logLength = Color.rgb(0, 0, 0) + 16777253;
                                char logKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61243);
                                Object[] logOut = new Object[1];
                                decodeString(logOffset, logLength, logKey, logOut);
                                Timber.d(((String) logOut[0]).intern());
                                return validationResult;
                            }
                        }
                    }
                    int logOffset = 533 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int logLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                    char logKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 30661);
                    Object[] logOut = new Object[1];
                    decodeString(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                    Object[] scoreArgs = new Object[1];
                    // lastFrame is overwritten by every frame that gets this far, not only by a
                    // better one; onPictureTaken makes the comparison.
                    float frameScore = getFrameScore(captureResult);
                    lastFrame = new Pair<>(validationResult.bitmap, frameScore);
                    validationResult.score = frameScore;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int scoreOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 545;
                    int scoreLength = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char scoreKey = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] scoreOut = new Object[1];
                    decodeString(scoreOffset, scoreLength, scoreKey, scoreOut);
                    String scoreMessage = ((String) scoreOut[0]).intern();
                    scoreArgs[0] = frameScore;
                    Timber.d(scoreMessage, scoreArgs);
                    int next = controlFlowOffset + 7;
                    controlFlowIndex = next % 128;
                    if (next % 2 != 0) {
                    }
                }
            } else {
                // A missing or empty quad gives DETECTION_EMPTY, and the log records whether the
                // quad was null.
                validationResult.state = ValidationState.DETECTION_EMPTY;
                int logOffset = TextUtils.indexOf("", '0', 0) + 266;
                int logLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 54;
                char logKey = (char) View.resolveSize(0, 0);
                Object[] logOut = new Object[1];
                decodeString(logOffset, logLength, logKey, logOut);
                String emptyMessage = ((String) logOut[0]).intern();
                if (captureResult.quad == null) {
                    int next = controlFlowIndex + 7;
                    controlFlowOffset = next % 128;
                    quadMissing = true;
                }
                Timber.d(emptyMessage, Boolean.valueOf(quadMissing));
            }
        }
        return validationResult;
    }

    /**
     * True only in the SCAN_ID_BACK validationPhase when the repository enables skipping glare on the back
     * ID; every other validationPhase keeps the glare check.
     */
    private static Object skipsGlareCheck(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int next = controlFlowIndex + 99;
        controlFlowOffset = next % 128;
        if (next % 2 == 0) {
            ValidationPhase.SCAN_ID_BACK.equals(presenter.validationPhase);
            ((Object) null).hashCode();
            throw null;
        }
        if (ValidationPhase.SCAN_ID_BACK.equals(presenter.validationPhase) && presenter.getRepository().isSkipGlareBackId()) {
            return true;
        }
        int after = controlFlowIndex + 43;
        controlFlowOffset = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    private boolean isAutoCaptureReady() {
        // Ready means ID auto-capture is on and no autoCaptureSubscription is held.
        if (isIdAutoCaptureEnabled() && autoCaptureSubscription == null) {
            int next = controlFlowIndex + 41;
            controlFlowOffset = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        int next = controlFlowOffset + 117;
        controlFlowIndex = next % 128;
        return false;
    }
    private static int counterA;
    private static int counterB = 1;
    /**
     * Holds the autocapture countdowns; onDestroy clears it.
     */
    private final CompositeDisposable timerDisposables = new CompositeDisposable();
    /**
     * Saved pictures, which observeCapturedBitmap takes to review, upload or hand off.
     */
    private final PublishSubject<Bitmap> scannedBitmapSubject = PublishSubject.create();
    /**
     * Pictures for display, passed to view.onImageTaken by the subscription from case 5.
     */
    private final PublishSubject<Bitmap> processedBitmapSubject = PublishSubject.create();
    private boolean drawingCacheEnabled;
    private boolean recreateTaskRequired;
    private boolean frontIdSelected;
    private boolean backIdReady;

    @Override
    public void takePicture() {
        int i1 = counterA + 69;
        counterB = i1 % 128;
        // Taking a picture ends the countdown to manual mode; outside capture-only mode the aux
        // timer is started as well.
        stopAutoShutterTimer();
        if (!captureOnlyMode) {
            scheduleAutoCaptureResume();
            int i3 = counterA + 117;
            counterB = i3 % 128;
        }
        // A detected ID or passport state gets the visible autocapture countdown first; any other
        // state grabs a frame at once.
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
        int i1 = counterA + 29;
        counterB = i1 % 128;
        // getDuration() is multiplied by 1000 and used as milliseconds, so a duration of 2 waits
        // 2000 ms.
        final int autocaptureUxMode = getAutocaptureUXMode().getDuration() * 1000;
        // doOnSubscribe shows the countdown UI as soon as the timer starts, and doOnTerminate
        // hides it on completion or error; disposing the timer early does not run doOnTerminate.
        timerDisposables.add(
                Observable.timer(autocaptureUxMode, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(
                                disposable -> {
                                    int i7 = counterB + 101;
                                    counterA = i7 % 128;
                                    view.showAutocaptureUI(autocaptureUxMode);
                                    int i9 = counterA + 29;
                                    counterB = i9 % 128;
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideAutocaptureUI)
                        .subscribe(
                                tick -> dispatch(new Object[]{this, tick}, 1463225886, -1463225873, System.identityHashCode(this)),
                                e -> {
                                    int i6 = counterB + 11;
                                    counterA = i6 % 128;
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
        int i1 = counterA + 121;
        counterB = i1 % 128;
        int i3 = (android.os.Process.myPid() >> 22) + 566;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i4 = 23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char c = (char) KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString(i3, i4, c, out);
        Timber.v(((String) out[0]).intern());
        // One frame is grabbed from the preview; a null bitmap is logged and still passed to
        // onPictureTaken.
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            int i8 = KeyEvent.keyCodeFromString("") + 1255;
            int i9 = ExpandableListView.getPackedPositionType(0L) + 14;
            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            boolean hasBitmap = true;
            Object[] out1 = new Object[1];
            decodeString(i8, i9, c1, out1);
            String message = ((String) out1[0]).intern();
            if (bitmap != null) {
                int i10 = counterA + 75;
                counterB = i10 % 128;
            } else {
                hasBitmap = false;
            }
            Timber.d(message, Boolean.valueOf(hasBitmap));
            onPictureTaken(bitmap);
            int i10 = counterB + 67;
            counterA = i10 % 128;
        });
        int i5 = counterA + 125;
        counterB = i5 % 128;
    }

    // Forwards taken pictures to the view on the main thread.
    private static Object subscribePictures(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i1 = counterB + 63;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            presenter.disposables.add(
                    presenter.processedBitmapSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    presenter.view::onImageTaken,
                                    e -> Timber.e(e))
            );
            int i2 = 22 / 0;
        } else {
            presenter.disposables.add(
                    presenter.processedBitmapSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    presenter.view::onImageTaken,
                                    e -> Timber.e(e))
            );
        }
        int i2 = counterB + 57;
        counterA = i2 % 128;
        return null;
    }

    private void observeCapturedBitmap() {
        int i1 = counterB + 41;
        counterA = i1 % 128;
        disposables.add(
                scannedBitmapSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                bitmap -> {
                                    int i6 = counterB + 83;
                                    counterA = i6 % 128;
                                    // Picks the retake setting. Auto-capture uses the auto
                                    // setting. Manual capture uses the manual setting, except that
                                    // a skipped validationPhase scanning a document still uses the auto
                                    // setting.
                                    boolean showRetakeScreen;
                                    if (!isIdAutoCaptureEnabled()) {
                                        if (captureOnlyMode) {
                                            int i8 = counterB + 109;
                                            counterA = i8 % 128;
                                            if (i8 % 2 != 0) {
                                                ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
                                                throw null;
                                            }
                                            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                                                showRetakeScreen = repository.isShowRetakeScreenForAutoCapture();
                                            } else {
                                                showRetakeScreen = repository.isShowRetakeScreenForManualCapture();
                                            }
                                        } else {
                                            showRetakeScreen = repository.isShowRetakeScreenForManualCapture();
                                        }
                                    } else {
                                        showRetakeScreen = repository.isShowRetakeScreenForAutoCapture();
                                    }
                                    // Review is bypassed when retake is off or a screen reader is
                                    // active. The checks below return on the first match: a
                                    // skipped validationPhase goes to the capture-only result, then the
                                    // capture kit observable gets a delayed result, and otherwise
                                    // the saved scan is uploaded.
                                    if (!showRetakeScreen || view.isVoiceOverActive()) {
                                        if (captureOnlyMode) {
                                            int i8 = counterB + 91;
                                            counterA = i8 % 128;
                                            proceedCaptureOnlyIdScanResult();
                                            return;
                                        }
                                        if (delayedMode) {
                                            int i8 = counterA + 39;
                                            counterB = i8 % 128;
                                            proceedDelayedScanResult();
                                            return;
                                        }
                                        uploadSavedScan();
                                        return;
                                    }
                                    // With retake on and no screen reader, the review screen takes
                                    // over and nothing is uploaded here.
                                    view.showReviewActivity(documentType);
                                },
                                e -> {
                                    int i6 = counterB + 89;
                                    counterA = i6 % 128;
                                    int i8 = TextUtils.getOffsetAfter("", 0) + 1239;
                                    int i9 = TextUtils.indexOf("", "", 0, 0) + 16;
                                    char c = (char) Drawable.resolveOpacity(0, 0);
                                    Object[] out = new Object[1];
                                    decodeString(i8, i9, c, out);
                                    Timber.e(e, ((String) out[0]).intern());
                                    // Errors go to handleError through the default case, and the
                                    // handler subscribes again, since an Rx error ends this
                                    // subscription.
                                    dispatch(new Object[]{this, e}, -1255815081, 1255815081, System.identityHashCode(this));
                                    observeCapturedBitmap();
                                    int i10 = counterA + 67;
                                    counterB = i10 % 128;
                                    if (i10 % 2 == 0) {
                                        int i11 = 99 / 0;
                                    }
                                }));
        int i3 = counterA + 59;
        counterB = i3 % 128;
    }

    /**
     * Dispatches two events in a fixed order. The first carries the current imageFile and the
     * second carries only the presenter.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int i1 = counterB + 115;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            Object[] args = new Object[2];
            File file = this.imageFile;
            args[0] = this;
            args[1] = file;
            // Case 17 stores the file on the phase's result before case 9 publishes it, so the
            // published result already holds the image.
            dispatch(args, 1767612268, -1767612251, System.identityHashCode(this));
            dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        Object[] args = new Object[2];
        File file = this.imageFile;
        args[0] = this;
        args[1] = file;
        dispatch(args, 1767612268, -1767612251, System.identityHashCode(this));
        dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Turns a named event into FRONT_ID_DETECTED or BACK_ID_DETECTED depending on the validationPhase. In
     * the front validationPhase with frontIdSelected, and in the back validationPhase with backIdReady, only a
     * matching eventName gets through. Otherwise those phases always dispatch. The passport validationPhase
     * always reports a front detection, and any other validationPhase dispatches nothing.
     */
    private void notifyPhaseEvent(String eventName) {
        int i1 = counterB + 65;
        counterA = i1 % 128;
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
                        decodeString(i4, i5, c, out);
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
                        decodeString(i4, i5, c, out);
                        if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                            return;
                        }
                    }
                    dispatch(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                    int i4 = counterA + 51;
                    counterB = i4 % 128;
                    return;
                }
                // Without backIdReady, any event name in the back validationPhase counts as a back
                // detection.
                dispatch(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                return;
            }
            if (ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
                int i3 = counterB + 29;
                counterA = i3 % 128;
            }
        } else {
            if (!frontIdSelected) {
                // Without a front-side selection, any event name in the front validationPhase counts as a
                // front detection.
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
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
                decodeString(i4, i5, c, out);
                if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                    return;
                }
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 490;
                int i5 = android.os.Process.getGidForName("") + 6;
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 3189);
                Object[] out = new Object[1];
                decodeString(i4, i5, c, out);
                if (!eventName.equalsIgnoreCase(((String) out[0]).intern())) {
                    return;
                }
            }
            dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886, System.identityHashCode(this));
        }
    }

    private ScreenName getScreenName() {
        int i1 = counterB + 45;
        counterA = i1 % 128;
        // Each scanning validationPhase maps to its own capture screen. Any other validationPhase reports the generic
        // VALIDATION screen.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT: {
                ScreenName screenName = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                int i3 = counterA + 115;
                counterB = i3 % 128;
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
        int i1 = counterB + 45;
        int i2 = i1 % 128;
        counterA = i2;
        // A missing connection also shows a long toast; every error is logged.
        if (e instanceof NoConnectivityException) {
            i2 += 51;
            counterB = i2 % 128;
            Toast.makeText(view.getContext(), com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }
        Timber.e(e);
    }

    @Override
    public boolean hasClassifierFoundID() {
        int i1 = counterA + 113;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            ValidationState state = ValidationState.ID_FRONT_DETECTED;
            throw null;
        }
        // True for the detected and in-progress states of both ID sides; passport and document
        // states count as not found.
        if (validationState != ValidationState.ID_FRONT_DETECTED
                && validationState != ValidationState.ID_BACK_DETECTED
                && validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS
                && validationState != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
            return false;
        }
        int i2 = counterA + 67;
        counterB = i2 % 128;
        return true;
    }

    // Counters stepped on each call; their parity picks between equivalent branches.
    private static int tickA;
    private static int tickB = 1;
    /**
     * Glare of the picture kept by onPictureTaken; sent as a percent when not in manual mode.
     */
    private float glareScore;
    private Disposable pendingDisposable;
    /**
     * Pause in milliseconds between the in-progress and completed states, and before publishing
     * after an upload.
     */
    private long delayMillis = 750L;

    public void proceedDelayedScanResult() {
        int counter = tickB + 21;
        tickA = counter % 128;

        // The in-progress state is shown on the main thread, then after 750 ms the completed
        // state, then the delayed handler gets the file and case 9 publishes.
        disposables.add(Completable.fromAction(this::updateValidationState)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(this::completeValidationState))
                .doOnComplete(() -> {
                    int innerCounter = tickA + 35;
                    tickB = innerCounter % 128;
                    if (innerCounter % 2 == 0) {
                        ValidationPhase validationPhase = ValidationPhase.SCAN_DOCUMENT;
                        throw null;
                    }

                    // Document scans mark validationResult as SUCCESS before the file goes to the
                    // handler, so validationResult must be non-null in this validationPhase.
                    if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                        int documentCounter = tickB + 27;
                        tickA = documentCounter % 128;
                        documentValidationResult.resultCode = ResultCode.SUCCESS;
                        delayedOnboardingHandler.onDocumentScanned(imageFile, documentType, getDocumentMimeType());
                        int afterCounter = tickA + 105;
                        tickB = afterCounter % 128;
                    } else {
                        // Every other validationPhase needs idScanResult to be set; a missing chosenIdType is
                        // reported as an empty name.
                        boolean isSecondId = idCategory == IdCategory.SECOND;
                        String idTypeName;
                        if (idScanResult.chosenIdType != null) {
                            int idTypeCounter = tickA + 65;
                            tickB = idTypeCounter % 128;
                            idTypeName = idScanResult.chosenIdType.name();
                        } else {
                            idTypeName = "";
                        }
                        delayedOnboardingHandler.onIdScanned(idScanResult.idImagePath, idTypeName, isSecondId, validationPhase);
                    }

                    dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
                })
                .subscribe());

        int endCounter = tickA + 73;
        tickB = endCounter % 128;
    }

    /**
     * This maps the current validationPhase to its in-progress state; a validationPhase not listed sets no state.
     */
    private void updateValidationState() {
        int counter = tickA + 65;
        tickB = counter % 128;
        if (counter % 2 == 0) {
            validationPhase.ordinal();
            throw null;
        }
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                setValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
                return;
            case SCAN_ID_BACK:
                setValidationState(ValidationState.ID_BACK_VALIDATION_IN_PROGRESS);
                return;
            case SCAN_DOCUMENT:
                setValidationState(ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS);
                return;
            case SCAN_PASSPORT:
                setValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                break;
            default:
                break;
        }
        int endCounter = tickB + 55;
        tickA = endCounter % 128;
    }

    /**
     * When captureOnlyMode is true, no completed state is set for any validationPhase.
     */
    private void completeValidationState() {
        if (!captureOnlyMode) {
            int counter = tickA + 109;
            tickB = counter % 128;
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                    break;
                case SCAN_ID_BACK: {
                    setValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                    int backCounter = tickA + 39;
                    tickB = backCounter % 128;
                    return;
                }
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                    return;
                case SCAN_PASSPORT: {
                    setValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                    int passportCounter = tickB + 87;
                    tickA = passportCounter % 128;
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmapTaken) {
        int counter = tickB + 123;
        tickA = counter % 128;

        // Runs on an io thread: it picks the bitmap to keep, shows a preview, scores the picture
        // against lastFrame and logs the session; the chosen bitmap is then saved, or queued for
        // saving.
        disposables.add(Single.fromCallable(() -> {
            int innerCounter = tickB + 63;
            tickA = innerCounter % 128;
            // The copy is requested under className; onDestroy calls
            // deleteMemoryLeakProtectedBitmap with TAG, which holds the same name.
            Bitmap bitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmapTaken, className);

            // In manual mode the picture gets a full check without side handling, and the result
            // is kept for the glare value in createRequestFactory.
            if (isManualCaptureMode()) {
                validationResult = getIdValidationResult(bitmap, false);
                int manualCounter = tickA + 95;
                tickB = manualCounter % 128;
            }

            // Documents are shown whole; other phases are shown cropped by the view.
            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                processedBitmapSubject.onNext(bitmap);
            } else {
                processedBitmapSubject.onNext(view.getCroppedBitmap(bitmap, 0));
            }

            float frameScore;
            // Without a capture kit the score is 0 and the last good preview frame is kept, which
            // is null if no frame passed.
            if (idCaptureKit == null) {
                int missingCounter = tickA + 57;
                tickB = missingCounter % 128;
                if (missingCounter % 2 == 0) {
                    int offset = 5130 / Color.blue(0);
                    int length = 64 / TextUtils.getTrimmedLength("");
                    long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
                    char key = (char) ((packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1) * 58585);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    Timber.w(((String) decoded[0]).intern(), new Object[1]);
                } else {
                    int offset = 1095 - Color.blue(0);
                    int length = TextUtils.getTrimmedLength("") + 93;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (58585 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    Timber.w(((String) decoded[0]).intern());
                }

                frameScore = 0.0F;
                bitmap = lastFrame.first;
            } else {
                Object[] timingArgs = new Object[1];
                long startMillis = System.currentTimeMillis();
                IdCaptureKitAndroid.Result result = idCaptureKit.captureId(bitmap, Boolean.FALSE);
                int timingOffset = 1188 - TextUtils.getTrimmedLength("");
                int timingLength = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                char timingKey = (char) (TextUtils.indexOf("", "", 0, 0) + 29781);
                Object[] timingDecoded = new Object[1];
                decodeString(timingOffset, timingLength, timingKey, timingDecoded);
                String timingMessage = ((String) timingDecoded[0]).intern();
                timingArgs[0] = System.currentTimeMillis() - startMillis;
                Timber.d(timingMessage, timingArgs);

                frameScore = getFrameScore(result);

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int scoreOffset = 1220 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int scoreLength = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                char scoreKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22472);
                Object[] scoreDecoded = new Object[1];
                decodeString(scoreOffset, scoreLength, scoreKey, scoreDecoded);
                Timber.d(((String) scoreDecoded[0]).intern(), frameScore);

                // For example, if lastFrame scored 2.1 and this picture scores 2.4, the picture is
                // kept, its glare stored and the old frame recycled; a picture scoring 1.9 gives
                // way to lastFrame's bitmap.
                if (lastFrame.first == null || lastFrame.second < frameScore) {
                    glareScore = result.glare;
                    if (lastFrame.first != null) {
                        int recycleCounter = tickA + 51;
                        tickB = recycleCounter % 128;
                        if (recycleCounter % 2 == 0) {
                            lastFrame.first.recycle();
                            throw null;
                        }
                        lastFrame.first.recycle();
                    }
                } else {
                    bitmap = lastFrame.first;
                }
            }

            // The session log reports the higher of lastFrame's score and this picture's score.
            logSession(frameScore);
            // The best frame is cleared after every picture, whichever branch ran, and after the
            // session is logged.
            lastFrame = new Pair<>(null, 0.0F);

            return bitmap;
        }).subscribeOn(Schedulers.io()).subscribe(finalBitmap -> {
            int resultCounter = tickA + 67;
            tickB = resultCounter % 128;
            if (resultCounter % 2 == 0) {
                ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
                throw null;
            }

            // Documents are saved at once from the original taken bitmap; other phases wait in
            // pairObservable for the environment signal.
            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                saveScannedBitmap(bitmapTaken, imageFile);
                int savedCounter = tickA + 43;
                tickB = savedCounter % 128;
                if (savedCounter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            pairObservable.onNext(new Pair<>(finalBitmap, imageFile));
        }, e -> Timber.e(e)));

        int endCounter = tickA + 101;
        tickB = endCounter % 128;
    }

    private void saveScannedBitmap(Bitmap bitmapTaken, File imageFile) {
        int counter = tickB + 13;
        tickA = counter % 128;
        // The file is written before scannedBitmapSubject emits, so observeCapturedBitmap and the
        // upload find it on disk.
        BitmapUtils.saveBitmapToFile(bitmapTaken, imageFile);
        scannedBitmapSubject.onNext(bitmapTaken);
        int endCounter = tickB + 125;
        tickA = endCounter % 128;
    }

    /**
     * The picked image is copied into imageFile and decoded back, scaled and rotated to fit the
     * bounds. The two branches differ only in the bounds passed.
     */
    private void loadImageFromUri(Uri selectedImageUri) {
        int counter = tickB + 103;
        tickA = counter % 128;

        disposables.add(Completable.fromAction(() -> {
            int innerCounter = tickB + 37;
            tickA = innerCounter % 128;
            Bitmap bitmap;
            if (innerCounter % 2 != 0) {
                // Copies the picked image's bytes into the scan file
                File savedFile = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{view.getActivity()
                                .getContentResolver().openInputStream(selectedImageUri)}, 2081908170, -2081908170,
                                (int) System.currentTimeMillis()), imageFile},
                        -1607542651, 1607542652, (int) System.currentTimeMillis());
                bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(imageFile, 10451, 16216);
                if (bitmap != null) {
                    processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
                    scannedBitmapSubject.onNext(bitmap);
                    return;
                }
            } else {
                // Copies the picked image's bytes into the scan file
                File savedFile = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{view.getActivity()
                                .getContentResolver().openInputStream(selectedImageUri)}, 2081908170, -2081908170,
                                (int) System.currentTimeMillis()), imageFile},
                        -1607542651, 1607542652, (int) System.currentTimeMillis());
                bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(imageFile, 1440, 1920);
                if (bitmap != null) {
                    processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
                    scannedBitmapSubject.onNext(bitmap);
                    return;
                }
            }

            // The image could not be decoded: fall back to the generic document preview
            int fallbackCounter = tickA + 45;
            tickB = fallbackCounter % 128;
            if (fallbackCounter % 2 == 0) {
                BitmapUtils.getBitmapFromVectorDrawable(view.getContext(),
                        com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                ((Object) null).hashCode();
                throw null;
            }
            bitmap = BitmapUtils.getBitmapFromVectorDrawable(view.getContext(),
                    com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
            // The generic drawable is shown and also emitted as the scanned picture, so the flow
            // still goes on to review or upload.
            processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
            scannedBitmapSubject.onNext(bitmap);
        }).subscribeOn(Schedulers.io()).subscribe());

        int endCounter = tickA + 75;
        tickB = endCounter % 128;
    }
    private boolean idOverlayShown;

    // Maps a scan status code onto the validation state shown for the current validationPhase.
    private void handleScanStatus(int status) {
        // The status is recorded first, so even a code with no matching state reaches
        // idScanResult; -1 stands for a generic failure and is judged by the attempts left.
        idScanResult.scanStatus = status;
        if (status != -1) {
            // Code 11 is checked ahead of the switch, so an unacceptable ID type shows the same
            // state in every validationPhase, DOCUMENT and PASSPORT included.
            if (status == 11) {
                setValidationState(ValidationState.ID_TYPE_UNACCEPTABLE);
                return;
            }
            switch (status) {
                // Only the two ID phases have a state for this code. In DOCUMENT or PASSPORT validationPhase
                // the status is recorded but nothing is shown.
                case 1:
                    {
                        switch (validationPhase) {
                            case SCAN_ID_FRONT:
                                setValidationState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                                return;
                            case SCAN_ID_BACK:
                                setValidationState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                                break;
                            default:
                                break;
                        }
                        int next = stateIndex + 103;
                        stateCounter = next % 128;
                        return;
                    }
                case 2:
                    // The no-faces state is shown regardless of validationPhase.
                    setValidationState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            setValidationState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            setValidationState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        case SCAN_DOCUMENT:
                            {
                                // Document errors set ERROR and attach an error with a decoded
                                // message to the document result before the state changes.
                                this.documentValidationResult.resultCode = ResultCode.ERROR;
                                BaseResult result = this.documentValidationResult;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = 625 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int length = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char key = (char) (41600 - TextUtils.indexOf("", "", 0, 0));
                                Object[] out = new Object[1];
                                decodeString(start, length, key, out);
                                String message = ((String) out[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case SCAN_PASSPORT:
                            setValidationState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            setValidationState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case SCAN_DOCUMENT:
                            {
                                this.documentValidationResult.resultCode = ResultCode.ERROR;
                                BaseResult result = this.documentValidationResult;
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 589;
                                int length = 36 - TextUtils.getOffsetBefore("", 0);
                                char key = (char) (14632 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] out = new Object[1];
                                decodeString(start, length, key, out);
                                String message = ((String) out[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case SCAN_PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            setValidationState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case SCAN_DOCUMENT:
                            {
                                this.documentValidationResult.resultCode = ResultCode.ERROR;
                                BaseResult result = this.documentValidationResult;
                                int start = Color.blue(0) + 657;
                                int length = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 339);
                                Object[] out = new Object[1];
                                decodeString(start, length, key, out);
                                String message = ((String) out[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                int next = stateIndex + 69;
                                stateCounter = next % 128;
                                return;
                            }
                        case SCAN_PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    setValidationState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                case 7:
                    {
                        // Status 7 writes documentValidationResult whatever the validationPhase, so that
                        // field must be non-null whenever a document classification error can
                        // arrive.
                        this.documentValidationResult.resultCode = ResultCode.ERROR;
                        BaseResult result = this.documentValidationResult;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 689;
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 48;
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString(start, length, key, out);
                        String message = ((String) out[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case 8:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            setValidationState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            setValidationState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        // Readability has no document state. In DOCUMENT validationPhase the status is
                        // recorded and nothing is shown.
                        case SCAN_PASSPORT:
                            setValidationState(ValidationState.PASSPORT_READABILITY_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    break;
            }
        } else {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    {
                        // The front side with no attempts left shows total failure: with 3 allowed
                        // and 3 counted, 0 remain.
                        if (getFrontIdScanAttemptsRemaining() == 0) {
                            setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        setValidationState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                        int next = stateIndex + 65;
                        stateCounter = next % 128;
                        return;
                    }
                case SCAN_ID_BACK:
                    if (getBackIdScanAttemptsRemaining() == 0) {
                        setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setValidationState(ValidationState.ID_BACK_VALIDATION_ERROR);
                    return;
                case SCAN_DOCUMENT:
                    {
                        this.documentValidationResult.resultCode = ResultCode.ERROR;
                        BaseResult result = this.documentValidationResult;
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 738;
                        int length = 34 - TextUtils.getOffsetAfter("", 0);
                        char key = (char) Color.alpha(0);
                        Object[] out = new Object[1];
                        decodeString(start, length, key, out);
                        String message = ((String) out[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case SCAN_PASSPORT:
                    // The passport counts against the front attempts.
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setValidationState(ValidationState.PASSPORT_VALIDATION_ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    // Arguments: the presenter and the Throwable raised while validating a scan.
    private static Object handleError(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable error = (Throwable) args[1];
        int start = 772 - Color.green(0);
        int length = KeyEvent.keyCodeFromString("") + 22;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeString(start, length, key, out);
        // The error is logged and then mapped by type in this order: glare 3, sharpness 4, shadow
        // 5, readability 8, unacceptable type 11, classification by TypeOfID, HTTP, total failure,
        // no connectivity, and -1 for anything else.
        Timber.e(error, ((String) out[0]).intern());
        if (error instanceof ScanGlareError) {
            int next = stateCounter + 23;
            stateIndex = next % 128;
            presenter.handleScanStatus(3);
            return null;
        }
        if (error instanceof ScanSharpnessError) {
            presenter.handleScanStatus(4);
            return null;
        }
        if (error instanceof ScanShadowError) {
            presenter.handleScanStatus(5);
            return null;
        }
        if (error instanceof ReadabilityError) {
            presenter.handleScanStatus(8);
            return null;
        }
        if (error instanceof IdTypeUnacceptableError) {
            int next = stateIndex + 61;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                presenter.handleScanStatus(77);
                return null;
            }
            presenter.handleScanStatus(11);
            return null;
        }
        if (error instanceof ScanClassificationError) {
            int next = stateIndex + 115;
            stateCounter = next % 128;
            ScanClassificationError classificationError = (ScanClassificationError) error;
            // Classification of an ID gives 1, a PASSPORT 6 and a DOCUMENT 7; any other type sets
            // nothing.
            if (classificationError.getTypeOfId().equals(TypeOfID.ID)) {
                presenter.handleScanStatus(1);
                return null;
            }
            if (classificationError.getTypeOfId().equals(TypeOfID.PASSPORT)) {
                presenter.handleScanStatus(6);
                return null;
            }
            if (classificationError.getTypeOfId().equals(TypeOfID.DOCUMENT)) {
                presenter.handleScanStatus(7);
            }
            return null;
        }
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // A 400 body is read as JSON, and any code other than 4019 in the decoded field is a
            // generic failure; a body that cannot be parsed is logged and also ends as -1.
            if (httpException.code() == 400) {
                Exception parseError;
                parse: {
                    try {
                        JSONObject body = new JSONObject(httpException.response().errorBody().string());
                        int codeStart = View.combineMeasuredStates(0, 0) + 794;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int codeLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                        char codeKey = (char) ((android.os.Process.myTid() >> 22) + 30005);
                        Object[] codeOut = new Object[1];
                        decodeString(codeStart, codeLength, codeKey, codeOut);
                        if (body.optInt(((String) codeOut[0]).intern()) != 4019) {
                            presenter.handleScanStatus(-1);
                            return null;
                        }
                    } catch (Exception e) {
                        parseError = e;
                        break parse;
                    }
                    int next = stateIndex + 75;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    try {
                        if (parity != 0) {
                            presenter.handleScanStatus(3);
                            return null;
                        }
                        presenter.handleScanStatus(2);
                        return null;
                    } catch (Exception e) {
                        parseError = e;
                    }
                }
                int logStart = TextUtils.indexOf("", "") + 800;
                int logLength = 20 - KeyEvent.normalizeMetaState(0);
                char logKey = (char) (Color.rgb(0, 0, 0) + 16821883);
                Object[] logOut = new Object[1];
                decodeString(logStart, logLength, logKey, logOut);
                Timber.e(parseError, ((String) logOut[0]).intern());
            }
            presenter.handleScanStatus(-1);
            return null;
        }
        if (error instanceof ScanTotalFailure) {
            int next = stateIndex + 79;
            stateCounter = next % 128;
            // Total failure keeps the server's status and shows the phase's total failure state
            // without going through handleScanStatus.
            presenter.idScanResult.scanStatus = ((ScanTotalFailure) error).getScanStatus();
            switch (presenter.validationPhase) {
                case SCAN_ID_FRONT:
                    presenter.setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_ID_BACK:
                    presenter.setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_DOCUMENT:
                    presenter.setValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    presenter.setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return null;
                default:
                    break;
            }
            int after = stateIndex + 7;
            stateCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Only connectivity errors skip the status mapping; they show the no-network snackbar.
        if (!(error instanceof NoConnectivityException)) {
            presenter.handleScanStatus(-1);
            return null;
        }
        int next = stateCounter + 7;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            presenter.view.showNoNetworkSnackbar();
            int unreachable = 76 / 0;
            return null;
        }
        presenter.view.showNoNetworkSnackbar();
        return null;
    }

    // Arguments: the presenter and the captured image file; stores it on the result of the current validationPhase.
    private static Object saveDocumentFile(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int next = stateCounter + 59;
        stateIndex = next % 128;
        // Switching on a null enum throws NullPointerException, so validationPhase must be set before this
        // runs.
        switch (presenter.validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
            case SCAN_PASSPORT:
                // ID sides and passports keep a base64 copy as well as the path.
                presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                presenter.idScanResult.idImagePath = file.getPath();
                return null;
            case SCAN_DOCUMENT:
                {
                    // Document validationPhase keeps only the path, with no base64 copy.
                    presenter.documentValidationResult.documentPath = file.getPath();
                    int after = stateCounter + 69;
                    stateIndex = after % 128;
                    if (after % 2 == 0) {
                        int unreachable = 22 / 0;
                    }
                    return null;
                }
            default:
                {
                    // An unexpected validationPhase stores nothing on either result and only logs.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int start = 820 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) (50141 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] out = new Object[1];
                    decodeString(start, length, key, out);
                    Timber.e(((String) out[0]).intern());
                    return null;
                }
        }
    }

    @Override
    public void uploadSavedScan() {
        int next = stateIndex + 119;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            scheduleCapture(imageFile);
            ((Object) null).hashCode();
            throw null;
        }
        // This uploads whatever file was last kept in imageFile. Nothing here checks that one
        // was saved.
        scheduleCapture(imageFile);
    }

    @Override
    public boolean showIdOverlay() {
        int next = stateCounter + 25;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return idOverlayShown;
    }

    @Override
    public boolean isManualCaptureMode() {
        int index = BaseValidationPresenter.stateCounter;
        int next = index + 75;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean manualCapture = this.autoCaptureSuspended;
        index += 51;
        stateIndex = index % 128;
        return manualCapture;
    }
    private Uri requestUri = null;
    private boolean started;
    private Disposable disposable;

    @Override
    public void setIdCaptureStarted() {
        // This start time opens the frame log session that logSession reports.
        captureStartTime = new Date().getTime();
        int step = tickA + 111;
        tickB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void scheduleCapture(File photo) {
        int step = tickB + 97;
        tickA = step % 128;
        // Sequence: the in-progress state on the main thread, then the phase's upload, then case 6
        // sets the completed state, then after 750 ms case 9 publishes.
        disposables.add(Observable.fromCallable(() -> {
            int none = 2 % 2;
            updateValidationState();
            Object result = new Object();
            int lambdaStep = tickA + 59;
            tickB = lambdaStep % 128;
            if (lambdaStep % 2 == 0) {
                int fault = 75 / 0;
            }
            return result;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).flatMap(ignored -> {
            int lambdaStep = tickA + 31;
            tickB = lambdaStep % 128;
            Observable<Boolean> observable = buildValidationObservable(validationPhase, documentType, photo);
            int nextStep = tickA + 35;
            tickB = nextStep % 128;
            return observable;
        }).map(uploaded -> (Boolean) dispatch(new Object[]{this, uploaded}, 1908000505, -1908000499,
                System.identityHashCode(this)))
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(uploaded -> {
            int none = 2 % 2;
            int lambdaStep = tickB + 89;
            tickA = lambdaStep % 128;
            if (lambdaStep % 2 != 0) {
                dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        }, error -> {
            int lambdaStep = tickA + 61;
            tickB = lambdaStep % 128;
            int start = TextUtils.indexOf("", "") + 1077;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char key = (char) (2467 - TextUtils.indexOf("", "", 0, 0));
            Object[] decoded = new Object[1];
            decodeString(start, length, key, decoded);
            Timber.e(error, ((String) decoded[0]).intern());
            // Offline failures only show a message; online ones reach handleError after 500 ms.
            if (!ConnectivityInterceptor.isNetworkAvailable(view.getContext())) {
                view.showNoNetworkMessage();
                int offlineStep = tickB + 87;
                tickA = offlineStep % 128;
                if (offlineStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // online: hand the failure on after a short pause
            disposables.add(Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(elapsed -> {
                int innerStep = tickB + 81;
                tickA = innerStep % 128;
                dispatch(new Object[]{this, error}, -1255815081, 1255815081, System.identityHashCode(this));
                int afterStep = tickB + 31;
                tickA = afterStep % 128;
                if (afterStep % 2 != 0) {
                    throw null;
                }
            }, timerError -> Timber.e(timerError)));
        }));
        int lastStep = tickB + 83;
        tickA = lastStep % 128;
        if (lastStep % 2 != 0) {
            throw null;
        }
    }

    private static Object passThroughResult(Object[] args) {
        // Case 6 sets the completed state and returns the upload's Boolean unchanged.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Boolean result = (Boolean) args[1];
        int step = tickB + 75;
        tickA = step % 128;
        if (step % 2 != 0) {
            presenter.completeValidationState();
            throw null;
        }
        presenter.completeValidationState();
        int nextStep = tickB + 61;
        tickA = nextStep % 128;
        return result;
    }

    private void subscribeDeviceCheck() {
        int step = tickA + 35;
        tickB = step % 128;
        // A failed environment check reaches case 11 through doOnError and is then logged by the
        // subscriber's error handler; a passing check does nothing here.
        disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io())
                .doOnError(error -> dispatch(new Object[]{this, error}, 1010888885, -1010888874,
                System.identityHashCode(this))).subscribe(safe -> {
            int lambdaStep = tickA + 29;
            tickB = lambdaStep % 128;
            if (lambdaStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }, error -> Timber.e(error)));
        int lastStep = tickB + 121;
        tickA = lastStep % 128;
    }

    public void handleUnsafeEnvironment(Throwable throwable) {
        int step = tickB + 87;
        tickA = step % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 844 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length = View.combineMeasuredStates(0, 0) + 25;
        char key = (char) View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(start, length, key, decoded);
        Timber.d(((String) decoded[0]).intern());
        // idScanResult must be non-null here; it is updated before the validationPhase switch, even for
        // DOCUMENT, which publishes a new result instead.
        idScanResult.error = throwable;
        idScanResult.resultCode = ResultCode.ERROR;
        // Front and single-sided phases report on the front bus and the back validationPhase on the back
        // bus; any other validationPhase is only logged and publishes nothing.
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
                publishIdScanResult(frontIdScanBus, idScanResult, false);
                return;
            case SCAN_ID_BACK:
                publishIdScanResult(backIdScanBus, idScanResult, false);
                return;
            case SCAN_DOCUMENT:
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
                    int nextStep = tickB + 107;
                    tickA = nextStep % 128;
                    return;
                }
        }
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int step = tickA + 75;
        tickB = step % 128;
        // Each call releases one waiting picture through the zip in the constructor.
        signalSubject.onNext(Boolean.TRUE);
        int nextStep = tickA + 79;
        tickB = nextStep % 128;
    }

    @Override
    public void saveUnsafeEnvironmentResult(int result) {
        int step = tickB + 61;
        tickA = step % 128;
        if (step % 2 != 0) {
            idScanResult.idealCaptureEnvironmentTestResult = result;
            int fault = 14 / 0;
        } else {
            // Stored on the current side's result; the back side starts from a new result, so it
            // does not carry this value.
            idScanResult.idealCaptureEnvironmentTestResult = result;
        }
        int nextStep = tickB + 47;
        tickA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    private Observable<Boolean> buildValidationObservable(ValidationPhase validationPhase, DocumentType documentType, File file) {
        int zero = 2 % 2;
        int step = tickB + 81;
        tickA = step % 128;
        // The bar is reset to zero and the view is told the validationPhase before any request is created,
        // so a retry starts from an empty bar.
        view.setUploadProgress(0);
        view.onUploadStarted(validationPhase);
        // the upload itself fills the first half of the progress bar
        UploadProgressRequestBody.UploadProgressListener listener = (uploaded, total) -> {
            int lambdaStep = tickB + 57;
            tickA = lambdaStep % 128;
            BaseValidationContract.View view;
            int progress;
            if (lambdaStep % 2 != 0) {
                int round = Math.round((uploaded - 100.0F) % total);
                view = this.view;
                progress = round * 5;
            } else {
                // On the halving branch, 300 of 600 bytes gives round(50) / 2 = 25 percent of the
                // bar.
                int round = Math.round(uploaded * 100.0F / total);
                view = this.view;
                progress = round / 2;
            }
            view.setUploadProgress(progress);
        };
        // uploadId is a random number from 1 to 1000 that tags this upload's progress states.
        int uploadId = (int) (Math.random() * 1000.0) + 1;
        // Each upload adds another progress subscription, and the id check in case 16 keeps older
        // ones from moving the bar.
        disposables.add(progressSubject.subscribe(state -> dispatch(new Object[]{this,
                Integer.valueOf(uploadId), state}, 453795171, -453795155, uploadId), error -> Timber.e(error)));
        Function0<UploadIdScanRequest> requestFactory = createRequestFactory(file, uploadId, listener);
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                return (Observable) dispatch(new Object[]{this, requestFactory.invoke(),
                        TypeOfID.TWO_SIDED}, 1231824432, -1231824431, System.identityHashCode(this));
            case SCAN_ID_BACK:
                {
                    Observable<Boolean> sendIdScanRequest = sendBackId(requestFactory.invoke());
                    int nextStep = tickB + 117;
                    tickA = nextStep % 128;
                    return sendIdScanRequest;
                }
            case SCAN_DOCUMENT:
                // Documents do not use the request factory; uploadId goes in the last argument of
                // uploadDocument.
                return uploadDocument(documentType, file, listener, uploadId);
            case SCAN_PASSPORT:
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
                    // An unhandled validationPhase yields an error observable rather than throwing, so the
                    // failure reaches the subscriber's error handler.
                    return Observable.error(new Exception(message));
                }
        }
    }

    private static Object updateProgressFromState(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int uploadId = ((Number) args[1]).intValue();
        ProgressState progressState = (ProgressState) args[2];
        if (progressState != null) {
            int step = tickA + 73;
            tickB = step % 128;
            if (step % 2 == 0) {
                int requestId = progressState.requestId;
                ((Object) null).hashCode();
                throw null;
            }
            // For example a state with progress 40 and the same requestId sets the bar to 40 / 2 +
            // 50 = 70.
            if (progressState.requestId == uploadId) {
                int matchStep = tickA + 19;
                tickB = matchStep % 128;
                // server-side progress fills the second half of the bar
                presenter.view.setUploadProgress(progressState.progress / 2 + 50);
                int doneStep = tickA + 81;
                tickB = doneStep % 128;
            }
        }
        int lastStep = tickA + 57;
        tickB = lastStep % 128;
        return null;
    }

    private Function0<UploadIdScanRequest> createRequestFactory(File file, int uploadId, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int step = tickB + 27;
        tickA = step % 128;
        int glareValueToSend;
        // In manual mode the glare comes from the stored capture result, so validationResult and
        // its captureResult must be set before this runs.
        if (isManualCaptureMode()) {
            int manualStep = tickA + 121;
            tickB = manualStep % 128;
            glareValueToSend = toPercent(validationResult.captureResult.glare);
        } else {
            glareValueToSend = toPercent(glareScore);
        }
        // The request is built lazily, so its capture type reflects auto-capture at the time of
        // the call; the glare is included only while the GLARE_SCORE feature is on, else null.
        return () -> {
            UploadIdScanRequest request;
            request = new UploadIdScanRequest(file, idCategory,
                    isIdAutoCaptureEnabled() ? CaptureType.AUTOMATIC : CaptureType.MANUAL,
                    uploadId, uploadProgressListener, isGlareScoreEnabled() ?
                    Integer.valueOf(glareValueToSend) : null);
            return request;
        };
    }

    private static int toPercent(float value) {
        int step = tickB + 35;
        tickA = step % 128;
        // On the branch that computes 1 - value, a glare of 0.25 becomes (int)(0.75 * 100) = 75,
        // so a higher number means less glare.
        return (int) ((step % 2 != 0 ? 0.0F % value : 1.0F - value) * 100.0F);
    }

    /**
     * The feature flag is read from the internal internalConfig on every call, so a change is picked up by
     * the next request.
     */
    private boolean isGlareScoreEnabled() {
        int step = tickA + 27;
        tickB = step % 128;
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
    private static int branchSeed = 1;

    private void handleFrontScanResult(TypeOfID typeOfID, ResponseIdScan responses) throws Exception {
        // Case 2 records the response, and the back side's glare-skip flag is saved for
        // skipsGlareCheck before any check can throw.
        dispatch(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
        this.getRepository().setSkipGlareBackId((Boolean) ResponseIdScan.dispatch(new Object[]{responses}, -736885088,
                736885089, System.identityHashCode(responses)));

        // Checks run in order and the first one that fails throws: classification, glare unless
        // the front skips it, sharpness under 20, shadow confidence above 1.0, then readability.
        if (!responses.getClassification()) {
            int flow = branchSeed + 37;
            branchCounter = flow % 128;
            if (flow % 2 != 0) {
                String trapped = responses.typeOfId;
                throw null;
            }
            String idTypeName = responses.typeOfId;
            // A type name that matches the decoded value is an unacceptable ID type; any other
            // unclassified scan is a classification error for the given TypeOfID.
            if (idTypeName != null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int start = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1056;
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                char key = (char) (36447 - View.MeasureSpec.getSize(0));
                Object[] out = new Object[1];
                decodeString(start, length, key, out);
                if (idTypeName.equalsIgnoreCase(((String) out[0]).intern())) {
                    // Exceptions.propagate wraps checked throwables in a RuntimeException, which
                    // is why the error handlers look at getCause first.
                    throw Exceptions.propagate(new IdTypeUnacceptableError());
                }
            }
            throw Exceptions.propagate(new ScanClassificationError(typeOfID));
        }

        if (!responses.getSkipGlareFront() && ((Integer) ResponseIdScan.dispatch(new Object[]{responses},
                -380923722, 380923722, System.identityHashCode(responses))).intValue() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }

        if (responses.getSharpness() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }

        if (responses.shadowConfidence > 1.0) {
            throw Exceptions.propagate(new ScanShadowError());
        }

        if (!responses.getReadability()) {
            throw Exceptions.propagate(new ReadabilityError());
        }

        // A passing scan also counts as a front attempt, so getFrontIdScanAttemptsRemaining drops
        // on success too.
        frontScanAttempts++;
        BiometricConsentInfo biometricsConsentInfo = responses.getBiometricConsentInfo();
        if (biometricsConsentInfo.isConsentRequired()) {
            // The consent content is fetched in the background and handed to the welcome
            // singleton; a failure is only logged.
            disposables.add(
                    repository.fetchBiometricConsent(biometricsConsentInfo.getConsentId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    IncodeWelcome.getInstance()::setBiometricConsentContent,
                                    throwable -> Timber.e(throwable)
                            )
            );
            int flow = branchCounter + 63;
            branchSeed = flow % 128;
        }
    }

    private static Object handleScanError(Object[] parameter) {
        BaseValidationPresenter thisObj = (BaseValidationPresenter) parameter[0];
        Throwable e = (Throwable) parameter[1];
        int flow = branchCounter + 107;
        branchSeed = flow % 128;
        if (flow % 2 == 0) {
            ConnectivityInterceptor.isNetworkAvailable(thisObj.view.getContext());
            ((Object) null).hashCode();
            throw null;
        }

        // The attempt is counted only while the network is up, so offline failures do not add to
        // the count here.
        if (ConnectivityInterceptor.isNetworkAvailable(thisObj.view.getContext())) {
            thisObj.frontScanAttempts++;
            int next = branchCounter + 13;
            branchSeed = next % 128;
        }

        // For example, with maxScanAttempts 3 the third counted attempt gives 3 >= 3: manual
        // checking is requested and the error becomes a ScanTotalFailure.
        if (thisObj.frontScanAttempts >= thisObj.maxScanAttempts) {
            ScanTotalFailure scanTotalFailure = new ScanTotalFailure();

            // The reason comes from the wrapped cause: 1 for classification, 3 for glare, 4 for
            // sharpness; an unwrapped ScanFacesNotFoundServerError keeps its own reason.
            if (e.getCause() != null) {
                if (e.getCause() instanceof ScanClassificationError)
                    scanTotalFailure.setReason(1);
                else if (e.getCause() instanceof ScanGlareError)
                    scanTotalFailure.setReason(3);
                else if (e.getCause() instanceof ScanSharpnessError) {
                    int next = branchSeed + 31;
                    branchCounter = next % 128;
                    scanTotalFailure.setReason(4);
                }

            } else if (e instanceof ScanFacesNotFoundServerError) {
                int next = branchCounter + 27;
                branchSeed = next % 128;
                scanTotalFailure.setReason(((ScanFacesNotFoundServerError) e).getReason());
            }

            // The ScanTotalFailure is emitted only after setManualIdCheckNeeded emits, so an error
            // from that call takes its place.
            return thisObj.repository.setManualIdCheckNeeded(true)
                    .flatMap(verificationRet -> {
                        int inner = branchSeed + 69;
                        branchCounter = inner % 128;
                        if (inner % 2 != 0) {
                            Observable.error(scanTotalFailure);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Observable observable = Observable.error(scanTotalFailure);
                        int after = branchCounter + 11;
                        branchSeed = after % 128;
                        return observable;
                    });

        } else if (e.getCause() != null) {
            // Below the limit the cause is unwrapped so handleError sees the original error type.
            return Observable.error(e.getCause());
        } else {
            return Observable.error(e);
        }
    }

    /**
     * Records the response in idScanResult, as onIdScanResponse does, and always maps it to true.
     */
    private Boolean recordScanResponse(ResponseIdScan responses) throws Exception {
        int flow = branchSeed + 35;
        branchCounter = flow % 128;
        if (flow % 2 != 0) {
            dispatch(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
            Boolean result = Boolean.TRUE;
            throw null;
        }
        dispatch(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
        return true;
    }

    private ObservableSource onFrontUploadSucceeded(UploadIdScanRequest request, Boolean b) throws Exception {
        EventUtils.sendEvent(this.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());

        // Save Cropped ID image if internalConfig says so
        if (this.internalConfig.isDownloadImagesEnabled()) {
            int flow = branchCounter + 93;
            branchSeed = flow % 128;
            int parity = flow % 2;
            ImageType[] imageTypes = new ImageType[1];
            imageTypes[0] = ImageType.croppedIDFace;
            // Only the cropped face image is requested; case 10 saves it and yields true.
            return repository.getImages(imageTypes, request.isSecondaryCapture)
                    .map(getImagesResponse -> {
                        return (Boolean) dispatch(new Object[]{this, request, getImagesResponse}, 1357100851, -1357100841, System.identityHashCode(this));
                    });
        } else {
            Observable observable = Observable.just(true);
            int flow = branchSeed + 109;
            branchCounter = flow % 128;
            return observable;
        }
    }

    private static Object saveCroppedFace(Object[] parameter) {
        BaseValidationPresenter thisObj = (BaseValidationPresenter) parameter[0];
        UploadIdScanRequest request = (UploadIdScanRequest) parameter[1];
        ResponseGetImages getImagesResponse = (ResponseGetImages) parameter[2];
        int flow = branchCounter + 27;
        branchSeed = flow % 128;
        Boolean result;
        if (flow % 2 == 0) {
            // The repository saves the crop, using the request's secondary-capture flag, and the
            // path it returns is stored on the result.
            thisObj.idScanResult.croppedFacePath = thisObj.repository.saveFaceCrop(
                    getImagesResponse.getImage(ImageType.croppedIDFace),
                    request.isSecondaryCapture);
            result = Boolean.TRUE;
            int crash = 66 / 0;
        } else {
            thisObj.idScanResult.croppedFacePath = thisObj.repository.saveFaceCrop(
                    getImagesResponse.getImage(ImageType.croppedIDFace),
                    request.isSecondaryCapture);
            result = Boolean.TRUE;
        }
        int next = branchCounter + 99;
        branchSeed = next % 128;
        return result;
    }

    private Observable<Boolean> sendBackId(UploadIdScanRequest request) {
        int flow = branchCounter + 5;
        branchSeed = flow % 128;
        // Works like the front upload, but the checks sit inline and failures count against
        // backScanAttempts.
        idScanResult.idImagePath = request.getImageFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(
                BitmapUtils.getBitmapFromFile(request.getImageFile()));
        idScanResult.idCategory = request.getIdCategory();

        Observable<Boolean> backIdObservable = repository.sendBackIdScan(request)
                .doOnNext(scan -> {
                    dispatch(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
                    // The glare check is skipped when the response's skip-glare flag is set, the
                    // same flag the front stores for skipsGlareCheck.
                    if (scan.getClassification()) {
                        if (!(Boolean) ResponseIdScan.dispatch(new Object[]{scan}, -736885088, 736885089,
                                System.identityHashCode(scan))) {
                            int step = branchSeed + 41;
                            branchCounter = step % 128;
                            if (step % 2 != 0
                                    ? ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, -380923722, 380923722,
                                    System.identityHashCode(scan))).intValue() < 75
                                    : ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, -380923722, 380923722,
                                    System.identityHashCode(scan))).intValue() < 20) {
                                throw Exceptions.propagate(new ScanGlareError());
                            }
                        }

                        if (scan.getSharpness() < 20) {
                            throw Exceptions.propagate(new ScanSharpnessError());
                        }

                        if (scan.shadowConfidence > 1.0) {
                            throw Exceptions.propagate(new ScanShadowError());
                        }

                        if (!scan.getReadability()) {
                            throw Exceptions.propagate(new ReadabilityError());
                        }

                        // Success also counts as a back attempt.
                        backScanAttempts++;
                        int step = branchCounter + 65;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            int crash = 74 / 0;
                        }
                    } else {
                        int step = branchCounter + 11;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            String trapped = scan.typeOfId;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        String idTypeName = scan.typeOfId;
                        if (idTypeName != null) {
                            long uptime = SystemClock.uptimeMillis();
                            int start = 1058 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int length = 20 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char key = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36447);
                            Object[] out = new Object[1];
                            decodeString(start, length, key, out);
                            if (idTypeName.equalsIgnoreCase(((String) out[0]).intern())) {
                                throw Exceptions.propagate(new IdTypeUnacceptableError());
                            }
                        }
                        throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
                    }
                })

                .onErrorResumeNext(e -> {
                    // The pre-increment counts every failure, online or not; starting from 0 with
                    // 3 allowed, the third failure gives 3 >= 3 and a ScanTotalFailure.
                    if (++backScanAttempts >= maxScanAttempts) {
                        ScanTotalFailure scanTotalFailure = new ScanTotalFailure();

                        if (e.getCause() != null) {
                            if (e.getCause() instanceof ScanClassificationError) {
                                int step = branchSeed + 75;
                                branchCounter = step % 128;
                                int stepParity = step % 2;
                                scanTotalFailure.setReason(1);
                            } else if (e.getCause() instanceof ScanSharpnessError) {
                                int step = branchCounter + 37;
                                branchSeed = step % 128;
                                scanTotalFailure.setReason(4);
                            } else if (e.getCause() instanceof ScanGlareError) {
                                scanTotalFailure.setReason(3);
                            }
                        }

                        return repository.setManualIdCheckNeeded(true)
                                .flatMap(verificationRet -> {
                                    int before = branchSeed + 107;
                                    branchCounter = before % 128;
                                    Observable failed = Observable.error(scanTotalFailure);
                                    int after = branchSeed + 13;
                                    branchCounter = after % 128;
                                    return failed;
                                });

                    } else if (e.getCause() != null) {
                        return Observable.error(e.getCause());
                    } else {
                        Observable failed = Observable.error(e);
                        int step = branchCounter + 55;
                        branchSeed = step % 128;
                        return failed;
                    }
                })

                .map(scan -> {
                    int step = branchCounter + 65;
                    branchSeed = step % 128;
                    // The upload event is sent and the response recorded again before true is
                    // emitted.
                    EventUtils.sendEvent(this.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
                    dispatch(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
                    Boolean result = Boolean.TRUE;
                    int next = branchSeed + 91;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int tail = branchSeed + 3;
        branchCounter = tail % 128;
        if (tail % 2 != 0) {
            int crash = 3 / 0;
        }
        return backIdObservable;
    }

    @Override
    public IdScanResult getIdScanResult() {
        int flow = branchSeed + 77;
        int next = flow % 128;
        branchCounter = next;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        IdScanResult result = this.idScanResult;
        next += 25;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Control-flow counters shared by the members of this class.
    private static int controlCounter;
    private static int controlParity;
    /* data for SCAN_DOCUMENT */

    private Disposable timerSubscription;


    private Observable<Boolean> uploadDocument(final DocumentType documentType, final File uploadFile,
                                               UploadProgressRequestBody.UploadProgressListener uploadListener, int uploadRetryCount) {
        // The path is stored before sending, so it is on the result even if the upload fails.
        documentValidationResult.documentPath = uploadFile.getPath();
        Observable<Boolean> documentScanObservable = repository
                .sendDocumentScan(documentType, uploadFile, getDocumentMimeType(), uploadListener, uploadRetryCount)
                .observeOn(Schedulers.io())
                .flatMap(success -> {
                    // An unsuccessful response is treated as a document classification error,
                    // which handleError maps to status 7.
                    if (!success.isSuccess()) {
                        return Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
                    }

                    EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, getScreenName());

                    // retryCount also goes up on success.
                    retryCount++;

                    // Address statements and medical documents need a second processing call whose
                    // result is stored on the document result; the other listed types succeed at
                    // once, and unlisted types emit false.
                    switch (documentType) {
                        case ADDRESS_STATEMENT:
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
                        default:
                            return Observable.just(false);
                    }
                }).onErrorResumeNext(throwable -> {
                    retryCount++;
                    // When the count reaches maxScanAttempts, empty OCR data is published and the
                    // error becomes a ScanTotalFailure; before that the original error passes
                    // through.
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
            // ContentResolver.getType can return null for an unknown URI, and that null is
            // returned as it is.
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
     * Publishes the current result unchanged for the active validationPhase. A selfie reuses the front-ID
     * bus and persistence.
     */
    @Override
    public void skipCurrentPhase() {
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SELFIE:
                repository.persistIdFrontResult(idScanResult);
                // The front side moves on to the back unless the response asked to skip it.
                publishIdScanResult(frontIdScanBus, idScanResult, !idScanResult.skipBackIdCapture);
                break;
            case SCAN_ID_BACK:
                repository.persistIdBackResult(idScanResult);
                publishIdScanResult(backIdScanBus, idScanResult, false);
                break;
            case SCAN_DOCUMENT:
                //user skipped the scanning validationPhase for the camera
                documentValidationResult.resultCode = ResultCode.USER_CANCELLED;
                // Empty OCR data is published only when this presenter was created to skip the
                // validationPhase. Otherwise only the cancelled result is delivered.
                if (captureOnlyMode) {
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }
                view.onDocumentValidationCompleted(documentValidationResult);
                break;
            default:
                break;
        }
    }

    /** Publishes an ID side's result; the screen stays open for the back side when {@code captureBack}. */
    private void publishIdScanResult(PublishSubject<IdScanResult> bus, IdScanResult result, boolean captureBack) {
        // Without captureBack, the two-argument publishIdScanResult handles the result and this
        // screen does not go on to the back side.
        if (!captureBack) {
            publishIdScanResult(bus, result);
            return;
        }
        bus.onNext(result);
        // The back gets its own result, as init gives one, so the front's published one stays as it was.
        idScanResult = new IdScanResult();
        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;
        // Entering the back phase resolves its file and state; startValidation then turns
        // processing back on and restarts the countdown.
        setIdValidationPhase(ValidationPhase.SCAN_ID_BACK);
        startValidation();
    }

    public static ValidationPhase getIdValidationPhaseFromIntent(Intent data) {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(904 - ExpandableListView.getPackedPositionGroup(0L),
                22 - KeyEvent.getDeadChar(0, 0),
                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41641),
                decoded);
        // The intent must be non-null. A missing extra falls back to the front-ID validationPhase.
        ValidationPhase validationPhase = (ValidationPhase) data.getSerializableExtra(
                ((String) decoded[0]).intern());

        if (validationPhase != null) {
            return validationPhase;
        } else {
            return ValidationPhase.SCAN_ID_FRONT;
        }
    }

    @Override
    public boolean isBlurred(Bitmap bitmap) {
        // Uses a fixed blur threshold of 350.
        return isBlurred(bitmap, 350.0F);
    }

    public static float getFrameScore(IdCaptureKitAndroid.Result frame) {
        // Frames that fail the classification, blur or glare limits score 0, matching the
        // rejections in getIdValidationResult.
        if (frame.cls < 0.98f) {
            return 0f;
        }

        if (frame.blur > commonConfig.getIdBlurThreshold()) {
            return 0f;
        }

        if (frame.glare > commonConfig.getIdGlareThreshold()) {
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

        // For example cls 0.99, blur 1 and glare 0 give 0.99 + 1/2 + 1/1 = 2.49; with cls 1 and no
        // blur or glare the sum is 3.
        float result = clsScore + blurScore + glareScore;

        Timber.d(message,
                frame.cls, frame.blur, frame.glare, clsScore, blurScore, glareScore, result);
        return result;
    }

    /**
     * Runs only in test mode. After 2 s it reports an emulator for the current validationPhase. Clearing the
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
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable throwable = (Throwable) args[1];
        // Case 7 treats a timer error like a detection, so an emulator result is published either
        // way.
        presenter.handleEmulatorDetected();
        return null;
    }

    /**
     * Sets the result code before publishing, so every validationPhase sends an emulator result.
     */
    private void handleEmulatorDetected() {
        idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                idScanResult.scanStatus = 9;
                // A front emulator result goes on to the back only when both sides were requested
                // and the back was not skipped.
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
                welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                view.onDocumentValidationCompleted(documentValidationResult);
                break;
            case SELFIE:
                idScanResult.scanStatus = 9;
                publishIdScanResult(frontIdScanBus, idScanResult, false);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the capture event with the collected error states for every validationPhase except document scanning.
     */
    private void sendCaptureEvent() {
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) return;
        // The back phase sends the back-ID event; the front, passport and any other non-document
        // phase send the front-ID event.
        EventUtils.sendSwitchToManualCaptureEvent(getRepository(), validationPhase == ValidationPhase.SCAN_ID_BACK
                ? Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID : Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID, Modules.ID, captureEvents);
    }

    public int getFrontIdScanAttemptsRemaining() {
        // For example 3 allowed and 1 used leaves 2; counts above the limit are clamped to 0.
        return Math.max(maxScanAttempts - frontScanAttempts, 0);
    }

    public int getBackIdScanAttemptsRemaining() {
        return Math.max(maxScanAttempts - backScanAttempts, 0);
    }
    private static byte[] encodedBytes;
    private static int encodedSeed;
    private boolean selected;
    private boolean firstFound;
    private Disposable recordingDisposable;
    /**
     * Frame records for the session log, trimmed by logFrame to stay near 50 KB.
     */
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    /**
     * Set once any record has been dropped; the session log reports it.
     */
    private Boolean logTruncated = Boolean.FALSE;

    // Appends one frame entry; the oldest entry is dropped once the log reaches 50 KB.
    private void logFrame(IdValidationResult result) {
        int i1 = branchCounter + 5;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Point[] quad = null;
        if (i2 == 0) {
            ValidationState state = result.state;
            throw null;
        }

        String resultState = result.state != null ? result.state.name() : null;
        Float cls = null, blur = null, glare = null;
        String side = null;
        if (result.captureResult != null) {
            int i3 = branchCounter + 125;
            branchState = i3 % 128;
            cls = result.captureResult.cls;
            quad = result.captureResult.quad;
            blur = result.captureResult.blur;
            glare = result.captureResult.glare;
            side = result.captureResult.side;
        }

        Rect bounds = RectUtils.boundsOfResult(result.captureResult);
        // Fields from the capture result stay null when the frame never reached the capture kit.
        IdScanFrameLogs.FramesData data = new IdScanFrameLogs.FramesData(new Date().getTime(), getValidationPhase().name(), null, cls != null ? cls.toString() : null, quad != null ? Arrays.toString(quad) : null, blur, glare, side, (double) result.score, bounds.width(), minIdWidth, maxIdWidth, resultState);
        // The size is measured before the new entry is added, and at most one old entry is removed
        // per call, so the log can run slightly past 50 KB (51200 bytes).
        int length = frameLogs.toString().getBytes().length;
        if (length >= 50 * 1024) {
            frameLogs.removeFirst();
            logTruncated = true;
        }
        frameLogs.add(data);
        int offset = 1028 - (byte) KeyEvent.getModifierMetaStateMask();
        int count = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24269);
        Object[] os = new Object[1];
        decodeString(offset, count, key, os);
        Timber.d(((String) os[0]).intern(), Integer.valueOf(length / 1024));
    }

    private void logSession(float currentConfidence) {
        // Reports the start and end times, the best score, whether the log was cut, whether glare
        // was skipped, and the thresholds 50, blur, 0.98 and glare used by the frame checks.
        IdScanFrameLogs logs = new IdScanFrameLogs(captureStartTime, new Date().getTime(), selected, firstFound, Math.max(lastFrame.second, currentConfidence), logTruncated, isGlareCheckSkipped(), new IdScanFrameLogs.Thresholds(50.0F, commonConfig.getIdBlurThreshold(), 0.98f, commonConfig.getIdGlareThreshold()), frameLogs);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, logs.toJson());
        int i1 = branchCounter + 87;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private ObservableSource onPhaseError(Throwable error) throws Exception {
        // Reaches case 14, since 727942189 - 727942175 = 14.
        return (ObservableSource) dispatch(new Object[]{this, error}, 727942189, -727942175, System.identityHashCode(this));
    }

    private void storeAndPublishScanResult() {
        // Reaches case 9, since 1781340329 - 1781340320 = 9.
        dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
    }

    private void onIdScanResponse(ResponseIdScan responseIdScan) {
        // Reaches case 2, since -735538331 + 735538333 = 2.
        dispatch(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
    }

    private Observable<Boolean> requestIdScan(UploadIdScanRequest request, TypeOfID typeOfID) {
        // Reaches case 1, since 1231824432 - 1231824431 = 1.
        return (Observable) dispatch(new Object[]{this, request, typeOfID}, 1231824432, -1231824431, System.identityHashCode(this));
    }

    private void saveCapturedFile(File imageFile) {
        // Reaches case 17, since 1767612268 - 1767612251 = 17.
        dispatch(new Object[]{this, imageFile}, 1767612268, -1767612251, System.identityHashCode(this));
    }

    private void onError(Throwable throwable) {
        // The keys sum to 0, which has no case, so handleError runs through the default branch.
        dispatch(new Object[]{this, throwable}, -1255815081, 1255815081, System.identityHashCode(this));
    }

    private void forwardPicturesToView() {
        // Reaches case 5, since 451074303 - 451074298 = 5.
        dispatch(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    private void takePictureIfProcessing() {
        // Reaches case 4, since 1023836239 - 1023836235 = 4.
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
    }

    private void onEvent(Event event) {
        // Reaches case 8, since 739337894 - 739337886 = 8.
        dispatch(new Object[]{this, event}, 739337894, -739337886, System.identityHashCode(this));
    }

    private boolean isGlareCheckSkipped() {
        // Reaches case 15, since 937718046 - 937718031 = 15.
        return ((Boolean) dispatch(new Object[]{this}, 937718046, -937718031, System.identityHashCode(this))).booleanValue();
    }

    private int readDefaultFont() {
        // Reaches case 12, since -1241788228 + 1241788240 = 12.
        return ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240, System.identityHashCode(this))).intValue();
    }

    static void initTables() {
        // Sets the byte table that decodeBytes reads and its seed.
        encodedBytes = new byte[]{};
        encodedSeed = 159;
    }

    // Builds a string from the running sum of the encoded byte table.
    private static void decodeBytes(byte b, byte b1, short s, Object[] os) {
        // The output has b1 * 4 + 1 bytes; it starts at b + 97, and each further byte adds the
        // next table entry, read from position 4 - s * 2 onward. The hibyte form of new String
        // with 0 maps each byte to a char from 0 to 255.
        int i = b1 * 4;
        int i1 = 4 - s * 2;
        int i2 = b + 97;
        byte[] bs = encodedBytes;
        byte[] bs1 = new byte[i + 1];
        int i3;
        if (bs == null) {
            i2 = i + i2;
            i1++;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i2;
            int i4 = i3 + 1;
            if (i3 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i1];
            i1++;
            i3 = i4;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Outcome of checking one frame: state is null when every check passed, score is set only
     * then, and captureResult and bitmap hold the recognition output and the frame.
     */
    public static class IdValidationResult {
        private static byte[] methodNameBytes;
        private static int methodNameSeed;
        private static int textCounter;
        private static int textState;
        private static int formatCounter;
        private static int formatState;
        private static long cipherKey;
        public ValidationState state;
        float score;
        IdCaptureKitAndroid.Result captureResult;
        Bitmap bitmap;

        static {
            // The name table must be filled before decodeText resolves its first method.
            initMethodNames();
            textCounter = 0;
            textState = 1;
            formatCounter = 0;
            formatState = 1;
            cipherKey = -3843098412671722623L;
        }

        // Decodes a string through reflectively resolved helpers, caching the looked-up methods.
        private static void decodeText(String s, int key, Object[] os) {
            try {
                // Same two-pass scheme as decodeString, but the source chars come from the given
                // string and each decoded long is XORed with a mask built from cipherKey.
                int i2 = textState + 65;
                textCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                char[] chars = (char[]) (s != null ? s.toCharArray() : s);
                DecodeState cursor = new DecodeState();
                cursor.key = key;
                int length = chars.length;
                long[] decoded = new long[length];
                cursor.index = 0;
                Throwable e;
                while (true) {
                    if (cursor.index >= chars.length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= chars.length) {
                                os[0] = new String(result);
                                return;
                            }
                            int i3 = textCounter + 35;
                            textState = i3 % 128;
                            if (i3 % 2 == 0) {
                                result[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object o = LayoutInfo.methodCache.get(-1341534857);
                                    if (o == null) {
                                        char c = (char) (46424 - ExpandableListView.getPackedPositionType(0L));
                                        float minVolume = AudioTrack.getMinVolume();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class loaded = (Class) LayoutInfo.resolveClass(c,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2280,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 29);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, nameOut);
                                        o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1341534857, o);
                                    }
                                    ((Method) o).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                throw null;
                            }
                            result[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object o = LayoutInfo.methodCache.get(-1341534857);
                                if (o == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class loaded = (Class) LayoutInfo.resolveClass((char) (46425
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            2281 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1341534857, o);
                                }
                                ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        break;
                    }
                    int index = cursor.index;
                    char c = chars[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        Object o = LayoutInfo.methodCache.get(-1413310844);
                        if (o == null) {
                            Class loaded = (Class) LayoutInfo.resolveClass((char) (58455
                                    - android.os.Process.getGidForName("")),
                                    2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    AndroidCharacter.getMirror('0') + 9);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                            o = loaded.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1413310844, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    decoded[index] = longValue ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object o = LayoutInfo.methodCache.get(-1341534857);
                        if (o == null) {
                            char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46424);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaded = (Class) LayoutInfo.resolveClass(c1,
                                    2281 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    View.MeasureSpec.getSize(0) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, nameOut);
                            o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1341534857, o);
                        }
                        ((Method) o).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Causes of InvocationTargetException are thrown in place of the wrapper, as in
                // decodeString.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public String toString() {
            // Labels come from decodeText, and the field values are appended between them, reading
            // captureResult's fields directly.
            StringBuilder sb = new StringBuilder();
            float length = PointF.length(0.0F, 0.0F);
            int i1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20857;
            Object[] objArr = new Object[1];
            decodeText("", i1, objArr);
            sb.append(((String) objArr[0]).intern());
            sb.append(bitmap);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48947;
            Object[] objArr1 = new Object[1];
            decodeText("", i2, objArr1);
            sb.append(((String) objArr1[0]).intern());
            sb.append(state);
            int i3 = 10830 - TextUtils.indexOf("", '0');
            Object[] objArr2 = new Object[1];
            decodeText("", i3, objArr2);
            sb.append(((String) objArr2[0]).intern());
            sb.append(captureResult.cls);
            int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5527;
            Object[] objArr3 = new Object[1];
            decodeText("", i4, objArr3);
            sb.append(((String) objArr3[0]).intern());
            sb.append(Arrays.toString(captureResult.quad));
            int i5 = TextUtils.indexOf("", '0', 0) + 14208;
            Object[] objArr4 = new Object[1];
            decodeText("", i5, objArr4);
            sb.append(((String) objArr4[0]).intern());
            sb.append(captureResult.blur);
            int i6 = TextUtils.lastIndexOf("", '0') + 48908;
            Object[] objArr5 = new Object[1];
            decodeText("", i6, objArr5);
            sb.append(((String) objArr5[0]).intern());
            sb.append(captureResult.glare);
            int i7 = Color.blue(0) + 24799;
            Object[] objArr6 = new Object[1];
            decodeText("", i7, objArr6);
            sb.append(((String) objArr6[0]).intern());
            sb.append(captureResult.side);
            sb.append('\'');
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int i8 = 60293 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            Object[] objArr7 = new Object[1];
            decodeText("", i8, objArr7);
            sb.append(((String) objArr7[0]).intern());
            sb.append(score);
            sb.append('}');
            String s = sb.toString();
            int i9 = formatCounter + 7;
            formatState = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 96 / 0;
            }
            return s;
        }

        private static void decodeMethodName(byte b, byte b1, short s, Object[] os) {
            // Builds s * 3 + 1 bytes starting at b1 + 104, each further byte adding the next table
            // entry.
            int i = 4 - b * 2;
            int i1 = s * 3 + 1;
            byte[] bs = methodNameBytes;
            int i2 = b1 + 104;
            byte[] bs1 = new byte[i1];
            int i3;
            if (bs == null) {
                i2 = i1 + i2;
                i++;
                i3 = 0;
            } else {
                i3 = 0;
            }
            while (true) {
                int i4 = i3 + 1;
                bs1[i3] = (byte) i2;
                if (i4 == i1) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i2 += bs[i];
                i++;
                i3 = i4;
            }
        }

        static void initMethodNames() {
            methodNameBytes = new byte[]{};
            methodNameSeed = 198;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Throws the given Throwable as it is, checked or not, without wrapping it.
            throw (T) thrown;
        }
    }}
