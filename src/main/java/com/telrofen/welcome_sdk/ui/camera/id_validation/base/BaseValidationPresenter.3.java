package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Presenter for the ID and document capture flow. It builds the front scan upload, copies scan
 * responses into idScanResult, and publishes the final result for the current phase.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private static final int nameKey;

    private static int decodeStep;

    private static int decodeResidue;

    private static int flowCounter;

    private static int flowResidue;

    private static char[] encodedChars;

    private static long decodeKey;

    /**
     * Volatile because it is written and read on different threads, and readers must see the
     * latest write without locking.
     */
    public volatile IdValidationResult latestResult;

    private IdCaptureKitAndroid idCaptureKit;

    private int retryCount;

    private DocumentValidationResult documentResult;

    private IdScanResult idScanResult;

    private ValidationPhase phase;

    private Disposable recordDisposable;

    private final String className = BaseValidationPresenter.class.getName();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Front and back results go to the SDK-wide buses owned by IncodeWelcome, so subscribers
     * outside this presenter receive them.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();

    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance()
            .getBackIdScanBus();

    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();

    private final IncodeWelcomeRepository repository;

    private final BaseValidationContract.View view;

    private final boolean skipOcr;

    private final boolean emptyOcr;

    // Runs the step selected by the three keys; args[0] is the presenter where a step needs one.
    public static Object dispatch(Object[] args, int opcode, int keyLow, int keyHigh) {
        int notOpcode = ~opcode;
        int mixed = ~(opcode | ~keyLow);
        Object result = null;
        boolean captureBack = true;
        // The case is chosen by this combined expression of all three keys, not by opcode alone. A
        // call site that changes any one key can land on a different step.
        switch (opcode * -520 + keyLow * 522 + ~(notOpcode | keyLow | keyHigh) * 521 + mixed * -1042
                + (mixed | ~(keyLow | (~keyHigh | notOpcode))) * 521) {
            case 1:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                    TypeOfID id = (TypeOfID) args[2];
                    int zero = 2 % 2;
                    // flowCounter and flowResidue are always reduced modulo 128. Most parities are
                    // discarded, but case 4 reads one, so these updates affect behaviour.
                    int step = flowCounter + 77;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    // These fields are filled before the request goes out, so idScanResult has the
                    // image path, Base64 data and category even if the upload fails.
                    presenter.idScanResult.idImagePath = request.getImageFile().getPath();
                    // The file is read and encoded on the calling thread, before subscribeOn moves
                    // the request to the io scheduler.
                    presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                    presenter.idScanResult.idCategory = request.getIdCategory();
                    // doOnNext comes before onErrorResumeNext, so handleFrontScanResult runs only
                    // for a real server response. A recovered stream goes straight to map and
                    // upload.
                    result = presenter.repository.sendFrontIdScan(request)
                            .doOnNext(scan -> presenter.handleFrontScanResult(id, scan)).onErrorResumeNext(error -> {
                        return presenter.recoverFromError(error);
                    }).map(scan -> presenter.mapScanToBoolean(scan))
                            .flatMap(found -> presenter.uploadAfterScan(request, (Boolean) found))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int step2 = flowCounter + 99;
                    flowResidue = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 2:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Object[] scanArgs = new Object[1];
                    ResponseIdScan scan = (ResponseIdScan) args[1];
                    int zero = 2 % 2;
                    int step = flowCounter + 95;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    IdScanResult scanResult = presenter.idScanResult;
                    String classifiedIdType = scan.classifiedIdType;
                    // scanArgs[0] must hold the scan before the dispatch call below, which reads
                    // its country code from it.
                    scanArgs[0] = scan;
                    scanResult.classifiedIdType = classifiedIdType;
                    presenter.idScanResult.issueName = scan.getIssueName();
                    presenter.idScanResult.issueYear = scan.getIssueYear();
                    presenter.idScanResult.countryCode = (String) ResponseIdScan.dispatch(scanArgs,
                            1957910493, -1957910491, System.identityHashCode(scan));
                    presenter.idScanResult.failReason = scan.getFailReason();
                    presenter.idScanResult.skipBackIdCapture = scan.shouldSkipBackIdCapture();
                    int step2 = flowResidue + 103;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 3:
                result = dispatchCase3(args);
                break;
            case 4:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int zero = 2 % 2;
                    int step = flowCounter + 89;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    if (presenter.isProcessingEnabled()) {
                        int step2 = flowCounter + 51;
                        flowResidue = step2 % 128;
                        // The parity of flowCounter + 51 decides whether processing is re-enabled.
                        // Both branches set the same detected state for the phase.
                        if (step2 % 2 == 0) {
                            presenter.enableProcessing(true);
                            switch (presenter.phase) {
                                case ID_FRONT:
                                    presenter.setValidationState(ValidationState.ID_FRONT_DETECTED);
                                    break;
                                case ID_BACK:
                                    presenter.setValidationState(ValidationState.ID_BACK_DETECTED);
                                    break;
                                case PASSPORT:
                                    presenter.setValidationState(ValidationState.PASSPORT_DETECTED);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            presenter.enableProcessing(false);
                            switch (presenter.phase) {
                                case ID_FRONT:
                                    presenter.setValidationState(ValidationState.ID_FRONT_DETECTED);
                                    break;
                                case ID_BACK:
                                    presenter.setValidationState(ValidationState.ID_BACK_DETECTED);
                                    break;
                                case PASSPORT:
                                    presenter.setValidationState(ValidationState.PASSPORT_DETECTED);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Runs only while processing was enabled on entry, and only after the
                        // detected state is set.
                        presenter.takePicture();
                    }
                    break;
                }
            case 5:
                result = dispatchCase5(args);
                break;
            case 6:
                result = dispatchCase6(args);
                break;
            case 7:
                result = dispatchCase7(args);
                break;
            case 8:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Event event = (Event) args[1];
                    int zero = 2 % 2;
                    int step = flowCounter + 113;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    // Order is event, then capture preparation, then clearing detection, and
                    // stopping the auxiliary auto-shutter timer last.
                    EventUtils.sendIdDetectedEvent(presenter.repository, presenter.getScreenName(), event.getValue());
                    presenter.prepareForCapture();
                    presenter.clearDetectionState();
                    presenter.stopAuxAutoShutterTimer();
                    int step2 = flowResidue + 83;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 9:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int zero = 2 % 2;
                    // The status is reset before the result is stored or published, so every phase
                    // below sees 0.
                    presenter.idScanResult.scanStatus = 0;
                    int step;
                    switch (presenter.phase) {
                        case ID_FRONT:
                        case PASSPORT:
                            {
                                presenter.repository.persistIdFrontResult(presenter.idScanResult);
                                PublishSubject<IdScanResult> frontBus = presenter.frontIdScanBus;
                                IdScanResult scanResult = presenter.idScanResult;
                                // The back side is still requested unless the front response set
                                // skipBackIdCapture. In that case captureBack becomes false.
                                if (!scanResult.skipBackIdCapture) {
                                    int frontStep = flowCounter + 41;
                                    flowResidue = frontStep % 128;
                                    int frontParity = frontStep % 2;
                                } else {
                                    int frontStep = flowResidue + 9;
                                    flowCounter = frontStep % 128;
                                    int frontParity = frontStep % 2;
                                    captureBack = false;
                                }
                                presenter.publishIdScanResult(frontBus, scanResult, captureBack);
                                // Returns early with a null result, so the trailing parity step is
                                // skipped for front and passport.
                                return result;
                            }
                        case ID_BACK:
                            presenter.repository.persistIdBackResult(presenter.idScanResult);
                            presenter.publishIdScanResult(presenter.backIdScanBus,
                                    presenter.idScanResult, false);
                            step = flowResidue + 47;
                            flowCounter = step % 128;
                            break;
                        case GLARE:
                            {
                                // This case dereferences documentResult, so it must be set before
                                // the phase reaches GLARE.
                                presenter.documentResult.resultCode = ResultCode.SUCCESS;
                                // When OCR is skipped or empty, an empty OCRData is still emitted
                                // so that OCR bus listeners get a value.
                                if (presenter.skipOcr || presenter.emptyOcr) {
                                    IncodeWelcome.getInstance().getOcrDataBus()
                                            .onNext(IncodeWelcome.OCRData.createEmpty());
                                }
                                presenter.documentResult.mimeType = presenter.getMimeType();
                                presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                                int glareStep = flowResidue + 117;
                                flowCounter = glareStep % 128;
                                int glareParity = glareStep % 2;
                            }
                            // falls through
                        default:
                            step = flowCounter + 113;
                            flowResidue = step % 128;
                            break;
                    }
                    int parity = step % 2;
                    break;
                }
            case 10:
                result = dispatchCase10(args);
                break;
            case 11:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    Throwable e = (Throwable) args[1];
                    int zero = 2 % 2;
                    int step = flowCounter + 35;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    // The throwable is handed over unchanged, and this case returns null.
                    presenter.handleUnsafeEnvironment(e);
                    int step2 = flowResidue + 83;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 12:
                result = dispatchCase12(args);
                break;
            case 13:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    // The tick value is not read. Only its arrival matters.
                    Long tick = (Long) args[1];
                    int zero = 2 % 2;
                    int step = flowCounter + 61;
                    flowResidue = step % 128;
                    int parity = step % 2;
                    // The autocapture UI is hidden before the capture is triggered.
                    presenter.view.hideAutocaptureUI();
                    presenter.triggerCapture();
                    int step2 = flowResidue + 109;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 14:
                result = dispatchCase14(args);
                break;
            case 15:
                result = dispatchCase15(args);
                break;
            case 16:
                result = dispatchCase16(args);
                break;
            case 17:
                result = dispatchCase17(args);
                break;
            default:
                result = dispatchDefault(args);
                break;
        }
        return result;
    }

    // Decodes `length` chars of encodedChars starting at `offset` with `key`; the string goes to out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            decode: while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Each decoded long is narrowed to a char, so only its low 16 bits are
                        // kept.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Reflected methods are cached in LayoutInfo.methodCache under fixed
                            // ids, so the class and name lookup happens once per id. Both
                            // cursor-advance sites share this id.
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classOffset = 2172 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        80 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int step = decodeResidue + 13;
                        decodeStep = step % 128;
                        int parity = step % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeStep + 19;
                decodeResidue = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                // One encoded char is read per pass, at offset plus the cursor position.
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
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, method);
                    }
                    // The first reflected call turns the raw char into a long. The second call
                    // combines that long with the position, decodeKey and key.
                    value = (Long) ((Method) method).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long index = cursor.index;
                long secret = decodeKey;
                long decodedValue;
                try {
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
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // position was captured before the calls above, so the value lands in the slot for
                // this pass even though the cursor moves afterwards.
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
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // The cursor has advanced, so the loop goes on to the next char. Reaching the
                    // break below means the advance call failed.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // A failure inside a reflected method arrives wrapped, so its cause is thrown when
            // present. Otherwise the error is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through rethrow, so this method
            // declares none.
            throw rethrow(undeclared);
        }
    }
}
