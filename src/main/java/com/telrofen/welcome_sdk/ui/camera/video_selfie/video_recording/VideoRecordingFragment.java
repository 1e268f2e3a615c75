/*
 * Runs the recording step. Once the view exists it asks for the camera and microphone permissions,
 * and only when both are granted does it start a MediaRecorder writing into the presenter's next
 * segment file. A missing camera permission ends the module with an error, while a missing
 * microphone permission shows a dialog to ask again or cancel. The finish button, an error and
 * onDestroy all go through stopRecording, which tolerates repeated calls. After that the host
 * VideoSelfieActivity is told to move to the upload step or to publish the error.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.VideoSelfieException;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding;
import com.telrofen.welcome_sdk.ui.BaseFragment;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import timber.log.Timber;

/**
 * Records the video selfie from the camera and the microphone into a segment file (see
 * {@link VideoRecordingPresenter#segmentFile}) until the user is done.
 */
public class VideoRecordingFragment extends BaseFragment implements VideoRecordingContract.View {

    /**
     * Filled in onCreate through the members injector; null until then.
     */
    VideoRecordingPresenter presenter;

    public CameraPreview mPreview;
    public float previewOffsetX;
    public float previewOffsetY;
    public float previewToLayoutScale = 1f;
    public FacePositionConstraint positionConstraint;

    private OnboardSdkFragmentVideoRecordingBinding binding;
    private MediaRecorder recorder;
    /**
     * Next segment number. It starts at 0 and goes up by one each time recording starts, so each
     * start writes a new file.
     */
    private int segmentIndex;

    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is started. The callback gets one entry per requested permission.
     */
    private final ActivityResultLauncher<String[]> permissionsRequest =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncodeWelcomeRepositoryComponent component = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent();
        // The presenter takes the repository, capture kit, face detector and recognition manager
        // from the SDK's repository component, and this fragment as its view.
        VideoRecordingFragment_MembersInjector.injectPresenter(this, VideoRecordingPresenter_Factory.newInstance(
                component.getIncodeRepository(),
                component.getIdCaptureKitAndroidObservable(),
                component.getFaceDetector(),
                new VideoRecordingPresenterModule(this).providesVideoSelfieView(),
                component.getRecogManager()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container, false);
        binding.finishButton.setOnClickListener(v -> finishRecording());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The permission request, and so the recording, begins each time the view is created.
        askForPermissions();
    }

    public void askForPermissions() {
        permissionsRequest.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    }

    private void onPermissionsResult(Map<String, Boolean> granted) {
        // Boolean.TRUE.equals treats a missing entry or a null value like a denial. The camera is
        // checked first, so without it the module ends with an error even if the microphone was
        // granted.
        if (!Boolean.TRUE.equals(granted.get(Manifest.permission.CAMERA))) {
            onError(new VideoSelfieException(null));
        } else if (!Boolean.TRUE.equals(granted.get(Manifest.permission.RECORD_AUDIO))) {
            showAudioPermissionRationale();
        } else {
            startRecording();
        }
    }

    /**
     * Not cancelable, so the user must pick a button. Try again re-runs the whole permission
     * request; cancel runs MicrophonePermissionRationaleAction with this fragment.
     */
    public void showAudioPermissionRationale() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.onboard_sdk_video_selfie_microphone_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.onboard_sdk_try_again, (dialog, which) -> askForPermissions())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> new MicrophonePermissionRationaleAction(this).invoke())
                .show();
    }

    /** Shows the screen's own controls once the ID frame {@code view} is placed. */
    public void showCustomUiElementsThatDoNotOverlap(OnboardSdkFragmentVideoRecordingBinding binding, View view) {
        binding.finishButton.setVisibility(View.VISIBLE);
    }

    private void startRecording() {
        // Post-increment: the first call uses segment 0, the next 1, and so on.
        File file = presenter.segmentFile(segmentIndex++);
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: sources, then output format, then encoders and output
        // file, then prepare and start. Setting them out of order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(file.getPath());
        // prepare can throw IOException and start a RuntimeException. Either one stops the
        // recorder and ends the module through onError.
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            onError(e);
        }
    }

    private void stopRecording() {
        MediaRecorder current = recorder;
        // Returns at once when nothing is recording, so a call from onDestroy after finish or
        // error does nothing.
        if (current == null) {
            return;
        }
        // Cleared before stop, so a failure below still leaves no recorder behind.
        recorder = null;
        try {
            // stop throws a RuntimeException when no valid data was recorded, for example when
            // finish is pressed right after starting. That is only logged, and the recorder is
            // released anyway.
            current.stop();
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        current.release();
    }

    private void finishRecording() {
        // Stopping first closes the segment file before the upload fragment replaces this one.
        stopRecording();
        ((VideoSelfieActivity) requireActivity()).onRecordingFinished();
    }

    /**
     * Also called by startRecording and the permission callback. The host must be a
     * VideoSelfieActivity, which publishes the ERROR result; the cast fails with any other host.
     */
    public void onError(Throwable throwable) {
        stopRecording();
        ((VideoSelfieActivity) requireActivity()).onError(throwable);
    }

    @Override
    public void onDestroy() {
        // Stops any recording left running, for example when the activity is closed mid-recording.
        stopRecording();
        // Guarded because the presenter is set only once onCreate's injection has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
