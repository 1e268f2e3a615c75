package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

// One part of the selfie capture screen class: view setup, face detection feedback and the
// entry and detecting animations.
// Members used here but declared in other parts:
//   public static Object dispatchCall(Object[], int, int, int)
//   private static void decodeString(char, int, int, Object[])
//   private static void decryptWords(int[], int, Object[])
//   protected void showRotatingAnimation(View)
//   private static void hideAnimatedView(View)
//   private void updateUploadProgress()
//   private int getTitleResId()
//   private void clearDisposables()
//   private void showPreview()
//   private void resetScanResult()
//   private void showFeedback(int, boolean)
//   private void hideProgressImage()
//   private void resetRotatingState()
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    // Rolling counters updated on each call; some values make a call throw.
    private static int branchCounter;
    private static int branchState;
    private Disposable disposable;
    /**
     * Starting at NO_FACE means the first FACE_DETECTED always counts as a change and fires the
     * detecting animation and haptic pulse. It also means a VALIDATION_SUCCESS arriving before any
     * other result is ignored.
     */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean previewVisible = true;
    private boolean selfieVisible = false;
    private CompositeDisposable compositeDisposable;
    /**
     * Created once per activity instance and never reassigned; every skip is pushed through this
     * same subject.
     */
    private final PublishSubject<Object> skipSubject = PublishSubject.create();
    private SelfieScanResult scanResult = null;
    private Vibrator vibrator;
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private ImageView progressImage;

    private boolean lowQuality;

    /**
     * Puts the screen in its initial state: camera, content and preview shown; overlay, progress,
     * result and loading hidden; both animated views stopped. The title is set last.
     */
    private void setupViews() {
        int base = 2 % 2;
        int step = branchState + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        // getDimension returns pixels as a float; the cast drops the fraction, e.g. 240.75 becomes
        // 240.
        binding.circleCameraView.setCircleDiameter(
                (int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter)
        );
        binding.circleCameraView.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.previewLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps these views' size in the layout, so the screen does not
        // shift when they are shown later.
        binding.faceOverlay.setVisibility(View.INVISIBLE);


        binding.progressLayout.setVisibility(View.INVISIBLE);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.loadingLayout.setVisibility(View.INVISIBLE);

        hideAnimatedView(binding.rotatingView);
        hideAnimatedView(binding.shutterView);

        binding.titleText.setText(getTitleResId());
        dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        int exitStep = branchState + 49;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public CameraPreviewType getCameraType() {
        int base = 2 % 2;
        int step = branchState + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
        if (parity != 0) {
            throw null;
        }
        return type;
    }

    @Override
    public ScreenName getScreenName() {
        int base = 2 % 2;
        int step = branchState + 7;
        branchCounter = step % 128;
        int parity = step % 2;
        ScreenName name = ScreenName.SELFIE_CAMERA_CAPTURE;
        int exitStep = branchCounter + 33;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fault = 92 / 0;
        }
        return name;
    }

    @Override
    public Modules getModule() {
        int base = 2 % 2;
        int step = branchCounter + 105;
        branchState = step % 128;
        if (step % 2 == 0) {
            Modules module = Modules.SELFIE;
            ((Object) null).hashCode();
            throw null;
        }
        Modules module = Modules.SELFIE;
        int exitStep = branchCounter + 95;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return module;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int base = 2 % 2;
        int step = branchCounter + 95;
        branchState = step % 128;
        int parity = step % 2;
        return true;
    }

    @Override
    public void showInfo(int infoResourceId) {
        int base = 2 % 2;
        int step = branchCounter + 29;
        branchState = step % 128;
        int parity = step % 2;
        // The text is set before the view is made visible, so the previous message is never shown.
        binding.infoText.setText(infoResourceId);
        binding.infoText.setVisibility(View.VISIBLE);
        int exitStep = branchState + 19;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void enteredManualCaptureMode() {
        int base = 2 % 2;
        int step = branchCounter + 15;
        branchState = step % 128;
        int parity = step % 2;
        char seedChar = (char) Drawable.resolveOpacity(0, 0);
        int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 195;
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
        hideProgressImage();
        dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        hideDetectingView();
        hideAnimatedView(binding.shutterView);
        clearDisposables();
        startEntryAnimation();
        resetRotatingState();
        int exitStep = branchState + 7;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Slides the capture layout up, and only when that slide ends does the face guide scale in.
     * The guide therefore never appears before the overlay has settled. Both animations are loaded
     * again on each call.
     */
    private void startEntryAnimation() {
        int base = 2 % 2;
        int[] encoded = {1077738685, 405903038, 483668584, -571784260, 1488416432, -1268014687, 490372425, 228807018,
                -1025065447, -881518942, 2106860366, 1087535860};
        int count = 24 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptWords(encoded, count, decoded);
        Timber.d(((String) decoded[0]).intern());
        //slide up overlay animation
        final Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.onboard_sdk_slide_up_overshoot);
        //scale in animation for the Selfie FaceGuide
        final Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.onboard_sdk_scale_in);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerCounter;
            private static int listenerState = 1;

            @Override
            public void onAnimationStart(Animation animation) {
                int base = 2 % 2;
                int step = listenerCounter + 115;
                listenerState = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int base = 2 % 2;
                int step = listenerState + 59;
                listenerCounter = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int base = 2 % 2;
                int step = listenerCounter + 23;
                listenerState = step % 128;
                int parity = step % 2;
                // The guide is made visible in the same step its animation starts, so it cannot be
                // seen in its final state before scaling in.
                binding.guideImage.startAnimation(scaleIn);
                binding.guideImage.setVisibility(View.VISIBLE);
            }
        });

        binding.captureLayout.startAnimation(slideUp);
        // Set visible right after starting the animation so the layout is drawn while it slides
        // rather than popping in after.
        binding.captureLayout.setVisibility(View.VISIBLE);
        int exitStep = branchCounter + 89;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int base = 2 % 2;
        int step = branchState + 77;
        branchCounter = step % 128;
        int parity = step % 2;
        // ViewKt.setVisible uses GONE for false, so the capture layout and guide are taken out of
        // layout. That differs from setupViews, which uses INVISIBLE and keeps their space.
        ViewKt.setVisible(binding.captureLayout, visible);
        ViewKt.setVisible(binding.guideImage, visible);
        int exitStep = branchCounter + 91;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Despite the parameter name, this changes only whether the capture layout accepts input; its
     * visibility is untouched.
     */
    private void setCaptureEnabled(final boolean visible) {
        int base = 2 % 2;
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        binding.captureLayout.setEnabled(visible);
        int exitStep = branchCounter + 93;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The detecting animation is started before the skip is emitted. skipSubject is a
     * PublishSubject, so only observers subscribed at this moment receive the signal; nothing is
     * replayed to later subscribers.
     */
    private void skipCurrentValidationPhase() {
        int base = 2 % 2;
        ViewExtensionsKt.preventDoubleClick(binding.captureLayout);
        showDetectingAnimation();
        skipSubject.onNext(new Object());
        int exitStep = branchCounter + 93;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int base = 2 % 2;
        int step = branchState + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        char seedChar = (char) Color.green(0);
        int start = 226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = TextUtils.indexOf("", "") + 21;
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.i(((String) decoded[0]).intern(), state);
        // Runs for every state before the switch, so each case starts with the result layout
        // hidden. Cases that show nothing, such as default, leave it hidden.
        binding.resultLayout.setVisibility(View.INVISIBLE);
        int caseStep;
        switch (state) {
            case FACE_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                // The detecting animation and vibration run only when the face has just been
                // found, not on each repeated FACE_DETECTED. A run of detections gives one pulse.
                // A detection after any other state gives a new one.
                if (faceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    dispatchCall(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
                    showDetectingAnimation();
                    HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                }
                break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_tilted,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_RIGHT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_rotated_left,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_LEFT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_rotated_right,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case FACE_TOO_FAR:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_too_far,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_too_close,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            // Blur feedback is shown only when lowQuality is set. Otherwise this state changes
            // nothing on screen beyond the result layout hidden above, though it is still recorded
            // in faceState.
            case FACE_BLURRED:
                if (lowQuality) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    resetScanResult();
                    showFeedback(
                            R.string.onboard_sdk_feedback_blurred_crop,
                            false
                    );
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case NO_FACE:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_align_face,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case GLARE_PRESENT:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_remove_lenses,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case MASK_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_face_mask_detected,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                caseStep = branchState + 59;
                branchCounter = caseStep % 128;
                int maskParity = caseStep % 2;
                break;
            case EYES_CLOSED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_open_eyes,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES_DETECTED:
                dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_feedback_multiple_faces_detected,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            // Like FACE_BLURRED, darkness is reported only when lowQuality is set; otherwise the
            // state is silently recorded.
            case TOO_DARK:
                if (lowQuality) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    resetScanResult();
                    showFeedback(
                            R.string.onboard_sdk_face_scan_warn_selfie_too_dark,
                            false
                    );
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            // Unlike the face-position cases, the countdown does not repeat the dispatch call. It
            // starts the shutter's rotating animation and vibrates on every countdown result,
            // since no previous-state check guards it.
            case CAPTURE_COUNTDOWN:
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_face_scan_get_ready,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.shutterView);
                caseStep = branchCounter + 91;
                branchState = caseStep % 128;
                int countdownParity = caseStep % 2;
                break;
            case VALIDATION_SUCCESS:
                // A success that follows NO_FACE does nothing except hide the result layout, so
                // the preview is never shown for a frame with no face before it.
                if (faceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    dispatchCall(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    hideDetectingView();
                    binding.previewLayout.setVisibility(View.VISIBLE);
                    binding.faceOverlay.setVisibility(View.INVISIBLE);
                    resetScanResult();
                    showPreview();
                }
                break;
            // Failure only resets the scan result and shows the message; the detecting and shutter
            // views are left as they are.
            case VALIDATION_FAILED:
                resetScanResult();
                showFeedback(
                        R.string.onboard_sdk_face_scan_not_operational,
                        false
                );
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            // The upload progress state neither resets the scan result nor changes feedback; it
            // logs the event and refreshes the progress view.
            case SELFIE_UPLOAD_PROGRESS:
                EventUtils.sendEvent(
                        getRepo(),
                        Event.SELFIE_UPLOAD_PROGRESS,
                        Modules.SELFIE,
                        getScreenName()
                );
                // runOnUiThread runs the update at once when already on the UI thread and posts it
                // otherwise, so the view change never happens on a background thread.
                runOnUiThread(this::updateUploadProgress);
                break;
            // Any state not listed only hides the result layout and is then stored in faceState.
            default:
                break;
        }
        // faceState is written only after the switch, so every comparison inside the switch sees
        // the state from the previous call. This is what lets FACE_DETECTED and VALIDATION_SUCCESS
        // react to a change of state rather than to every frame.
        faceState = state;
    }

    /**
     * args[0] must be a SelfieActivity, otherwise the cast throws ClassCastException. The shutter
     * is hidden and the preview shown before the overlay is hidden. The method always returns
     * null.
     */
    private static Object restorePreviewLayout(Object[] args) {
        Object[] dispatchArgs = new Object[1];
        SelfieActivity activity = (SelfieActivity) args[0];
        int base = 2 % 2;
        int step = branchState + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        hideAnimatedView(activity.binding.shutterView);
        activity.binding.previewLayout.setVisibility(View.VISIBLE);
        OnboardSdkActivitySelfieCircleCameraBinding binding = activity.binding;
        dispatchArgs[0] = activity;
        binding.faceOverlay.setVisibility(View.INVISIBLE);
        dispatchCall(dispatchArgs, 874538463, -874538460, System.identityHashCode(activity));
        int exitStep = branchState + 83;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Counterpart of hideDetectingView; both act on rotatingView only, leaving the shutter view
     * alone.
     */
    protected void showDetectingAnimation() {
        int base = 2 % 2;
        int step = branchState + 63;
        branchCounter = step % 128;
        int parity = step % 2;
        int[] encoded = {1077738685, 405903038, -1419470049, -1736582486, 1653111394, -2020301502, -563052376, -517221718,
                1740674923, -519541928, 1692891966, -817629529, -374734995, 1129662924, -2009338104, 2142280434};
        int count = 29 - MotionEvent.axisFromString("");
        Object[] decoded = new Object[1];
        decryptWords(encoded, count, decoded);
        Timber.i(((String) decoded[0]).intern());
        showRotatingAnimation(binding.rotatingView);
        int exitStep = branchCounter + 109;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Hides only rotatingView; callers that also need the shutter stopped hide shutterView
     * themselves.
     */
    private void hideDetectingView() {
        int base = 2 % 2;
        int step = branchState + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        char seedChar = (char) (-16777216 - Color.rgb(0, 0, 0));
        int start = View.MeasureSpec.getMode(0) + 247;
        int length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(seedChar, start, length, decoded);
        Timber.i(((String) decoded[0]).intern());
        hideAnimatedView(binding.rotatingView);
        int exitStep = branchState + 123;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }
}
