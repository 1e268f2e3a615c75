/*
 * Drives the capture screen through the view callbacks that BaseValidationPresenter calls.
 * safeOnCreate injects a new presenter, hands it to the camera base class and binds the views. It
 * then lets the presenter read the intent and forces the phase given in the extras; once the
 * camera source exists, the presenter starts validating. Validation states choose the hint text
 * and whether the live preview, captured still, shutter or progress bar shows. A reviewed picture
 * either goes on to upload or restarts the same side, and leaving by back or by a denied
 * permission publishes an end result on the bus that matches the current phase.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

/**
 * Captures a side of an ID, a passport or a document with the back camera; {@link BaseValidationPresenter}
 * analyses the frames, uploads the capture and publishes the ID results. A document's result goes on
 * IncodeWelcome's documentValidationBus.
 */
public class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {

    /**
     * Key of a serializable ValidationPhase extra; startDocumentValidation sets it to
     * SCAN_DOCUMENT, and safeOnCreate passes any value found to the presenter.
     */
    public static final String EXTRA_VALIDATION_PHASE = "onboard_sdk_validation_phase";
    /**
     * Request code that lets onActivityResult tell the photo review's result from others.
     */
    private static final int REQUEST_REVIEW_PHOTO = 1;

    /**
     * Package-visible so the members injector can set it; it is null until injection in
     * safeOnCreate, so nothing may read it earlier.
     */
    BaseValidationPresenter mBaseValidationPresenter;

    /**
     * Views looked up in safeOnCreate; the view callbacks below assume they are already bound.
     */
    private View idFrame;
    private ImageView capturedImage;
    private TextView hintText;
    private TextView autocaptureText;
    private ProgressBar uploadProgress;
    private View shutterButton;
    private View manualCaptureButton;

    /**
     * Opens the capture of a document of {@code documentType} in {@code activityClass} (this screen when
     * null); a {@code pictureUri} given is validated instead of a capture.
     */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> activityClass,
                                               DocumentType documentType, Uri pictureUri) {
        // A subclass passed in gets the same extras, so it also starts in the document phase.
        Intent intent = new Intent(context, activityClass != null ? activityClass : BaseValidationActivity.class)
                .putExtra(EXTRA_VALIDATION_PHASE, ValidationPhase.SCAN_DOCUMENT)
                .putExtra(IntentUtils.EXTRA_DOCUMENT_TYPE, documentType)
                .putExtra(IntentUtils.EXTRA_PICTURE_URI, pictureUri);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VALIDATION;
    }

    @Override
    public Modules getModule() {
        // Follows the presenter's current phase, so the answer can change during the screen's
        // life: the document phase reports document capture, and any other phase reports ID.
        return ValidationPhase.SCAN_DOCUMENT.equals(mBaseValidationPresenter.getValidationPhase())
                ? Modules.DOCUMENT_CAPTURE : Modules.ID;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // Injection comes first because the base class is handed the presenter on the next line.
        DaggerBaseValidationComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .baseValidationPresenterModule(new BaseValidationPresenterModule(this))
                .build()
                .inject(this);
        // The findViewById lookups below come after this call, as they rely on the layout that the
        // base class sets up through setContentView().
        super.safeOnCreate(savedInstanceState, mBaseValidationPresenter);
        idFrame = findViewById(R.id.idFrame);
        capturedImage = findViewById(R.id.capturedImage);
        hintText = findViewById(R.id.hintText);
        autocaptureText = findViewById(R.id.autocaptureText);
        uploadProgress = findViewById(R.id.uploadProgress);
        shutterButton = findViewById(R.id.shutterButton);
        manualCaptureButton = findViewById(R.id.manualCaptureButton);
        // Taps are only forwarded to the presenter; this screen keeps no capture state of its own.
        shutterButton.setOnClickListener(v -> mBaseValidationPresenter.takePicture());
        manualCaptureButton.setOnClickListener(v -> mBaseValidationPresenter.userSelectedManualCapture());
        // init reads the intent first, so a phase set afterwards takes precedence over whatever
        // init chose.
        mBaseValidationPresenter.init(getIntent());
        // The presenter's own phase key is hidden in an emptied table (it finds nothing and takes the ID front),
        // so the phase this screen was started with is handed to it directly.
        ValidationPhase validationPhase = (ValidationPhase) getIntent().getSerializableExtra(EXTRA_VALIDATION_PHASE);
        // Without the extra, the phase that init chose stands.
        if (validationPhase != null) {
            mBaseValidationPresenter.setIdValidationPhase(validationPhase);
        }
        // INVISIBLE rather than GONE keeps the guide laid out, so getCroppedBitmap can still
        // measure its bounds when no overlay is drawn.
        idFrame.setVisibility(mBaseValidationPresenter.showIdOverlay() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.onboard_sdk_activity_base_validation);
    }

    @Override
    public int getDefaultCameraId() {
        // IDs and documents are both shot with the back camera.
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FIXED_WIDTH;
    }

    @Override
    public void onCameraSourceCreated() {
        // The presenter is told the capture started before validation begins, and only once the
        // camera source is ready.
        super.onCameraSourceCreated();
        mBaseValidationPresenter.setIdCaptureStarted();
        mBaseValidationPresenter.startValidation();
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        // A denied camera permission ends the capture as ERROR, carrying the exception, on the bus
        // for the current phase.
        publishEndResult(ResultCode.ERROR, exception);
    }

    @Override
    public void onBackPressed() {
        // The listener is a dialog click handler, so the cancellation is published only when that
        // dialog's button is pressed; it carries no exception.
        handleExit((dialog, which) -> publishEndResult(ResultCode.USER_CANCELLED, null));
    }

    /** Ends the capture without a validation: the result goes on the bus of what is being captured. */
    private void publishEndResult(ResultCode resultCode, Exception exception) {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        // The document phase gets a DocumentValidationResult on the document bus, and the ID back
        // gets the back scan bus; every other phase, passport included, falls through to the front
        // scan bus.
        switch (mBaseValidationPresenter.getValidationPhase()) {
            case SCAN_DOCUMENT:
                mBaseValidationPresenter.publishResult(welcome.getDocumentValidationBus(),
                        new DocumentValidationResult(resultCode, exception));
                break;
            case SCAN_ID_BACK:
                mBaseValidationPresenter.publishResult(welcome.getBackIdScanBus(), idScanResult(resultCode, exception));
                break;
            default:
                mBaseValidationPresenter.publishResult(welcome.getFrontIdScanBus(), idScanResult(resultCode, exception));
        }
    }

    /**
     * Only the code and the error are set; other fields stay as the constructor leaves them.
     */
    private static IdScanResult idScanResult(ResultCode resultCode, Exception exception) {
        IdScanResult result = new IdScanResult();
        result.resultCode = resultCode;
        result.error = exception;
        return result;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** The part of the frame inside the ID guide, widened by {@code padding} pixels of the preview. */
    @Override
    public Bitmap getCroppedBitmap(Bitmap bitmap, int padding) {
        // Returns the input unchanged when it is null or the preview has not been laid out yet,
        // which also avoids dividing by a zero size.
        View preview = findViewById(R.id.cameraPreview);
        if (bitmap == null || preview.getWidth() == 0 || preview.getHeight() == 0) {
            return bitmap;
        }
        // Scale from preview pixels to bitmap pixels, per axis. Example: a 1920x1080 bitmap on a
        // 960x540 preview gives 2 on both axes.
        float scaleX = (float) bitmap.getWidth() / preview.getWidth();
        float scaleY = (float) bitmap.getHeight() / preview.getHeight();
        RectF frameBounds = new RectF(0, 0, idFrame.getWidth(), idFrame.getHeight());
        // mapRect applies the guide's rotation and scale, giving the bounding box of the guide as
        // drawn; after the 90 degree turn for portrait IDs, it is the rotated box.
        idFrame.getMatrix().mapRect(frameBounds);
        // Moves the box from the guide's own coordinates to its position in its parent.
        frameBounds.offset(idFrame.getLeft(), idFrame.getTop());
        // Padding widens the box on every side before scaling, and the results are clamped to the
        // bitmap. Example: a guide box from 100,50 to 860,490 with padding 10 and scale 2 gives
        // left 180, top 80, right 1740 and bottom 1000, a 1560x920 crop.
        int left = Math.max(0, Math.round((frameBounds.left - padding) * scaleX));
        int top = Math.max(0, Math.round((frameBounds.top - padding) * scaleY));
        int right = Math.min(bitmap.getWidth(), Math.round((frameBounds.right + padding) * scaleX));
        int bottom = Math.min(bitmap.getHeight(), Math.round((frameBounds.bottom + padding) * scaleY));
        // A box that is empty after clamping, such as a guide wholly off the bitmap, returns the
        // full frame, since createBitmap rejects a width or height of zero or less.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    public void enteredManualCaptureMode() {
        // Manual mode swaps the manual-capture button for the shutter and hands its string to the
        // accessibility announcement.
        manualCaptureButton.setVisibility(View.GONE);
        shutterButton.setVisibility(View.VISIBLE);
        talkBackAccessibilityText(R.string.onboard_sdk_valact_manual_capture);
    }

    @Override
    public void showAutocaptureUI(int durationMillis) {
        autocaptureText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAutocaptureUI() {
        autocaptureText.setVisibility(View.GONE);
    }

    @Override
    public void showCaptureHint() {
        // Shows the manual-capture button; enteredManualCaptureMode hides it again.
        manualCaptureButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        // A hint of 0 leaves the current text, so states with nothing to say do not blank it.
        int hint = getHint(validationState);
        if (hint != 0) {
            hintText.setText(hint);
        }
        // States not listed leave the views as they are, so a still shown by onImageTaken stays
        // until a scan state calls showPreview.
        switch (validationState) {
            case SCAN_DOCUMENT:
            case DOCUMENT_VALIDATION_ERROR:
                // a document is taken with the shutter, again after a failed try
                showPreview();
                shutterButton.setVisibility(View.VISIBLE);
                break;
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
            case SCAN_PASSPORT:
                showPreview();
                break;
            default:
                break;
        }
    }

    private void showPreview() {
        capturedImage.setVisibility(View.GONE);
        uploadProgress.setVisibility(View.GONE);
    }

    /**
     * Maps each state to a hint string, or 0 for no change. Example: ID_BACK_DETECTED gives the
     * hold-still text, ID_PROCESSING_GLARE_DETECTED the glare text, and any state not listed, such
     * as DOCUMENT_VALIDATION_ERROR, the not-accepted text.
     */
    private static int getHint(ValidationState validationState) {
        switch (validationState) {
            case SCAN_DOCUMENT:
                return R.string.onboard_sdk_valact_scan_document;
            case SCAN_ID_FRONT:
                return R.string.onboard_sdk_valact_scan_id_front;
            case SCAN_ID_BACK:
                return R.string.onboard_sdk_valact_scan_id_back;
            case SCAN_PASSPORT:
                return R.string.onboard_sdk_valact_scan_passport;
            case ID_FRONT_DETECTED:
            case ID_BACK_DETECTED:
            case PASSPORT_DETECTED:
                return R.string.onboard_sdk_valact_hold_still;
            case ID_PROCESSING_BLURRED:
                return R.string.onboard_sdk_valact_blurred;
            case ID_PROCESSING_GLARE_DETECTED:
                return R.string.onboard_sdk_valact_glare;
            case ID_PROCESSING_TOO_DARK:
                return R.string.onboard_sdk_valact_too_dark;
            case ID_PROCESSING_TOO_LARGE_ID_DETECTED:
                return R.string.onboard_sdk_valact_too_close;
            case ID_PROCESSING_TOO_SMALL_ID_DETECTED:
                return R.string.onboard_sdk_valact_too_far;
            case DOCUMENT_VALIDATION_IN_PROGRESS:
            case ID_FRONT_VALIDATION_IN_PROGRESS:
            case ID_BACK_VALIDATION_IN_PROGRESS:
            case PASSPORT_VALIDATION_IN_PROGRESS:
                return R.string.onboard_sdk_valact_uploading;
            case DOCUMENT_VALIDATION_COMPLETED:
            case ID_FRONT_VALIDATION_COMPLETED:
            case ID_BACK_VALIDATION_COMPLETED:
            case PASSPORT_VALIDATION_COMPLETED:
                return R.string.onboard_sdk_valact_accepted;
            case ID_FRONT_BACK_ID_DETECTED:
                return R.string.onboard_sdk_valact_show_front;
            case ID_BACK_FRONT_ID_DETECTED:
                return R.string.onboard_sdk_valact_show_back;
            case ID_TYPE_UNACCEPTABLE:
                return R.string.onboard_sdk_valact_id_type_unacceptable;
            case NOT_READY:
            case DETECTION_EMPTY:
            case PREVIOUS:
                return 0;
            default:
                return R.string.onboard_sdk_valact_not_accepted;
        }
    }

    /** The taken picture stays on screen while it is checked and uploaded; it is taken as it is. */
    @Override
    public void onImageTaken(Bitmap bitmap) {
        // showPreview hides the still again once a scan state comes back.
        capturedImage.setImageBitmap(bitmap);
        capturedImage.setVisibility(View.VISIBLE);
        // The presenter is told only after the still has been set on screen.
        mBaseValidationPresenter.onIdealCaptureEnvironmentFound();
    }

    @Override
    public void onIdOrientationChanged(IdOrientation orientation) {
        // Portrait turns the guide by 90 degrees; getCroppedBitmap picks this up through the
        // guide's matrix, so crops follow the orientation.
        idFrame.setRotation(orientation == IdOrientation.PORTRAIT ? 90f : 0f);
    }

    @Override
    public void onUploadStarted(ValidationPhase validationPhase) {
        // Both capture buttons go away for the upload, so no second capture can start from this
        // screen until a later callback shows one again.
        shutterButton.setVisibility(View.GONE);
        manualCaptureButton.setVisibility(View.GONE);
        hintText.setText(R.string.onboard_sdk_valact_uploading);
        uploadProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUploadProgress(int progress) {
        // The value goes straight to the ProgressBar, which clamps it to its range.
        uploadProgress.setProgress(progress);
    }

    @Override
    public void onDocumentValidationCompleted(DocumentValidationResult result) {
        // Document outcomes arrive through this callback and go to the document bus unchanged.
        mBaseValidationPresenter.publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), result);
    }

    @Override
    public void showNoNetworkSnackbar() {
        // The retry re-uploads the scan already saved rather than capturing again; returning Unit
        // satisfies the Kotlin function type when called from Java.
        showNoNetworkMessage(() -> {
            mBaseValidationPresenter.uploadSavedScan();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void showReviewActivity(DocumentType documentType) {
        // The review screen reports back through onActivityResult with REQUEST_REVIEW_PHOTO.
        startActivityForResult(new Intent(this, ReviewPhotoActivity.class)
                .putExtra(ReviewPhotoActivity.EXTRA_DOCUMENT_TYPE, documentType), REQUEST_REVIEW_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests are left to the base class, which has already been called above.
        if (requestCode != REQUEST_REVIEW_PHOTO) {
            return;
        }
        // Approval uploads the saved scan; any other result code, such as RESULT_CANCELED from a
        // back press, takes the retake branch.
        if (resultCode == RESULT_OK) {
            mBaseValidationPresenter.uploadSavedScan();
        } else {
            // retake: the capture of the same side starts again
            mBaseValidationPresenter.setIdValidationPhase(mBaseValidationPresenter.getValidationPhase());
        }
    }
}
