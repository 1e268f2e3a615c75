package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters stepped along the control flow; their parity only steers redundant branches.
    private static int stateIndex;
    private static int stateCounter;
    private boolean idOverlayShown;
    private IdScan.IdType idType;
    /**
     * volatile makes a value written on one thread visible to readers on other threads without
     * locking.
     */
    public volatile IdValidationResult idValidationResult;
    private File savedScanFile;
    private DocumentValidationResult documentValidationResult;
    private IdScanResult idScanResult;
    private ValidationPhase phase;
    private final String tag = BaseValidationPresenter.class.getName();
    /**
     * This is read from the IncodeWelcome singleton when the presenter is constructed, so that
     * singleton must already exist by then.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private boolean autoCaptureSuspended = false;
    /**
     * Each emission pairs a bitmap with the file it belongs to.
     */
    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();
    private final BaseValidationContract.View view;

    // Maps a scan status code onto the validation state shown for the current phase.
    private void handleScanStatus(int status) {
        int unused = 2 % 2;
        // The status is recorded before any branch, so codes with no matching state (such as 9, 10
        // or 77) still leave their value in idScanResult. idScanResult must be non-null whenever
        // this runs.
        idScanResult.scanStatus = status;
        if (status != -1) {
            // Code 11 is checked ahead of the switch, so an unacceptable ID type shows the same
            // state in every phase, DOCUMENT and PASSPORT included.
            if (status == 11) {
                showValidationState(ValidationState.ID_TYPE_UNACCEPTABLE);
                return;
            }
            switch (status) {
                // Only the two ID phases have a state for this code. In DOCUMENT or PASSPORT phase
                // the status is recorded but nothing is shown.
                case 1:
                    {
                        switch (phase) {
                            case ID_FRONT:
                                showValidationState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                                return;
                            case ID_BACK:
                                showValidationState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                                break;
                            default:
                                break;
                        }
                        int next = stateCounter + 103;
                        stateIndex = next % 128;
                        int parity = next % 2;
                        return;
                    }
                case 2:
                    // The no-faces state is shown regardless of phase.
                    showValidationState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (phase) {
                        case ID_FRONT:
                            showValidationState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case ID_BACK:
                            showValidationState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                // There is no document-specific glare state. The result is marked
                                // ERROR and given its error before the generic document state is
                                // shown, so the view always sees a filled-in result.
                                this.documentValidationResult.resultCode = ResultCode.ERROR;
                                BaseResult result = this.documentValidationResult;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = 625 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int length = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char key = (char) (41600 - TextUtils.indexOf("", "", 0, 0));
                                Object[] out = new Object[1];
                                // decodeString leaves its string in out[0], and that string
                                // becomes the error message.
                                decodeString(start, length, key, out);
                                String message = ((String) out[0]).intern();
                                result.error = new IncodeGenericError(message);
                                showValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            showValidationState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (phase) {
                        case ID_FRONT:
                            showValidationState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case ID_BACK:
                            showValidationState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                // This follows the same order as the glare case: the result is
                                // filled before the state is shown.
                                this.documentValidationResult.resultCode = ResultCode.ERROR;
                                BaseResult result = this.documentValidationResult;
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 589;
                                int length = 36 - TextUtils.getOffsetBefore("", 0);
                                char key = (char) (14632 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] out = new Object[1];
                                decodeString(start, length, key, out);
                                String message = ((String) out[0]).intern();
                                result.error = new IncodeGenericError(message);
                                showValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            showValidationState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (phase) {
                        case ID_FRONT:
                            showValidationState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case ID_BACK:
                            showValidationState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case DOCUMENT:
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
                                showValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                int next = stateCounter + 69;
                                stateIndex = next % 128;
                                int parity = next % 2;
                                return;
                            }
                        case PASSPORT:
                            showValidationState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    showValidationState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                case 7:
                    {
                        // Status 7 writes documentValidationResult whatever the phase, so that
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
                        showValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case 8:
                    switch (phase) {
                        case ID_FRONT:
                            showValidationState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case ID_BACK:
                            showValidationState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        // Readability has no document state. In DOCUMENT phase the status is
                        // recorded and nothing is shown.
                        case PASSPORT:
                            showValidationState(ValidationState.PASSPORT_READABILITY_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    break;
            }
        } else {
            // Status -1 is the generic failure. ID and passport phases offer a retry, or show
            // total failure once no attempts remain.
            switch (phase) {
                case ID_FRONT:
                    {
                        // Only exactly zero remaining attempts is final. Any other count gives the
                        // retryable error state.
                        if (getFrontIdScanAttemptsRemaining() == 0) {
                            showValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        showValidationState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                        int next = stateCounter + 65;
                        stateIndex = next % 128;
                        int parity = next % 2;
                        return;
                    }
                case ID_BACK:
                    if (getBackIdScanAttemptsRemaining() == 0) {
                        showValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    showValidationState(ValidationState.ID_BACK_VALIDATION_ERROR);
                    return;
                case DOCUMENT:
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
                        showValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case PASSPORT:
                    // Passport attempts are read from the front-ID counter.
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        showValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    showValidationState(ValidationState.PASSPORT_VALIDATION_ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    // Arguments: the presenter and the Throwable raised while validating a scan.
    private static Object handleError(Object[] args) {
        // args must be [presenter, Throwable]. Any other layout fails these casts with
        // ClassCastException.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable error = (Throwable) args[1];
        int unused = 2 % 2;
        int start = 772 - Color.green(0);
        int length = KeyEvent.keyCodeFromString("") + 22;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeString(start, length, key, out);
        Timber.e(error, ((String) out[0]).intern());
        // Each known scan error becomes the same status code handleScanStatus uses, so the choice
        // of state stays in one place. The checks run in this order, so an error matched by an
        // earlier instanceof never reaches a later one.
        if (error instanceof ScanGlareError) {
            int next = stateIndex + 23;
            stateCounter = next % 128;
            int parity = next % 2;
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
            int next = stateCounter + 61;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                presenter.handleScanStatus(77);
                return null;
            }
            presenter.handleScanStatus(11);
            return null;
        }
        if (error instanceof ScanClassificationError) {
            int next = stateCounter + 115;
            stateIndex = next % 128;
            int parity = next % 2;
            ScanClassificationError classificationError = (ScanClassificationError) error;
            // A classification error whose type is none of ID, PASSPORT or DOCUMENT shows nothing
            // and leaves scanStatus unchanged.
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
            // Only a 400 has its body inspected. Any other HTTP code goes straight to the generic
            // -1 path.
            if (httpException.code() == 400) {
                Exception parseError;
                parse: {
                    try {
                        // Reading errorBody() consumes it, so the body can be read only once. A
                        // missing response or body, or text that is not a JSON object, throws into
                        // the catch below, which logs and falls back to the generic -1 status.
                        JSONObject body = new JSONObject(httpException.response().errorBody().string());
                        int codeStart = View.combineMeasuredStates(0, 0) + 794;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int codeLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                        char codeKey = (char) ((android.os.Process.myTid() >> 22) + 30005);
                        Object[] codeOut = new Object[1];
                        decodeString(codeStart, codeLength, codeKey, codeOut);
                        // optInt returns 0 when the field is absent or not numeric, so a body
                        // without it takes the generic -1 path. Only the value 4019 leads on to a
                        // specific status.
                        if (body.optInt(((String) codeOut[0]).intern()) != 4019) {
                            presenter.handleScanStatus(-1);
                            return null;
                        }
                    } catch (Exception e) {
                        parseError = e;
                        break parse;
                    }
                    int next = stateCounter + 75;
                    stateIndex = next % 128;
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
                // This is reached only when parsing failed. After logging, execution continues to
                // the generic -1 call below.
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
            int next = stateCounter + 79;
            stateIndex = next % 128;
            int parity = next % 2;
            // Total failure bypasses handleScanStatus. The status comes from the error itself, and
            // the final state is shown directly without checking remaining attempts.
            presenter.idScanResult.scanStatus = ((ScanTotalFailure) error).getScanStatus();
            switch (presenter.phase) {
                case ID_FRONT:
                    presenter.showValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return null;
                case ID_BACK:
                    presenter.showValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return null;
                case DOCUMENT:
                    presenter.showValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case PASSPORT:
                    presenter.showValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return null;
                default:
                    break;
            }
            int after = stateCounter + 7;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Any Throwable not matched above, other than lost connectivity, is treated as a generic
        // failure.
        if (!(error instanceof NoConnectivityException)) {
            presenter.handleScanStatus(-1);
            return null;
        }
        int next = stateIndex + 7;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // Lost connectivity only shows a snackbar. No validation state is shown and scanStatus
            // is left as it was.
            presenter.view.showNoNetworkSnackbar();
            int unreachable = 76 / 0;
            return null;
        }
        presenter.view.showNoNetworkSnackbar();
        return null;
    }

    // Arguments: the presenter and the captured image file; stores it on the result of the current phase.
    private static Object saveDocumentFile(Object[] args) {
        // args must be [presenter, File] in that order.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int unused = 2 % 2;
        int next = stateIndex + 59;
        stateCounter = next % 128;
        int parity = next % 2;
        // Switching on a null enum throws NullPointerException, so phase must be set before this
        // runs.
        switch (presenter.phase) {
            case ID_FRONT:
            case ID_BACK:
            case PASSPORT:
                // For ID and passport phases the image is decoded from the file and kept both as
                // base64 and as a path. The file must be readable as a bitmap at this point.
                presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                presenter.idScanResult.idImagePath = file.getPath();
                return null;
            case DOCUMENT:
                {
                    // Document phase keeps only the path, with no base64 copy.
                    presenter.documentValidationResult.documentPath = file.getPath();
                    int after = stateIndex + 69;
                    stateCounter = after % 128;
                    if (after % 2 == 0) {
                        int unreachable = 22 / 0;
                    }
                    return null;
                }
            default:
                {
                    // An unexpected phase stores nothing on either result and only logs.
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
        int unused = 2 % 2;
        int next = stateCounter + 119;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            uploadScanFile(savedScanFile);
            ((Object) null).hashCode();
            throw null;
        }
        // This uploads whatever file was last kept in savedScanFile. Nothing here checks that one
        // was saved.
        uploadScanFile(savedScanFile);
    }

    @Override
    public boolean showIdOverlay() {
        int unused = 2 % 2;
        int next = stateIndex + 25;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // This returns the stored overlay flag and never changes it.
        return idOverlayShown;
    }

    @Override
    public boolean isManualCaptureMode() {
        int unused = 2 % 2;
        int index = BaseValidationPresenter.stateIndex;
        int next = index + 75;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Manual capture is reported exactly while automatic capture is suspended.
        boolean manualCapture = this.autoCaptureSuspended;
        index += 51;
        stateCounter = index % 128;
        int parity = index % 2;
        return manualCapture;
    }
}
