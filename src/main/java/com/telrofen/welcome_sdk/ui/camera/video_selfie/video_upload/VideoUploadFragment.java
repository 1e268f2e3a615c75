/*
 * Drives the upload screen: onViewCreated starts the first upload, and the retry button runs the
 * same upload again. upload resets the screen to its uploading state before asking the presenter.
 * The presenter answers through showError, showNetworkError or startNextStep, and the last one
 * publishes a SUCCESS result and closes the screen.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseFragment;


/**
 * Uploads the recorded video selfie ({@link VideoUploadPresenter}); on an error the user can try again
 * where the presenter allows it. When it is done the result is published and the screen closes.
 */
public class VideoUploadFragment extends BaseFragment implements VideoUploadContract.View {

    /**
     * The presenter, set in onCreate by the members injector.
     */
    VideoUploadPresenter cancel;

    private TextView uploadStatus;
    private Button retryButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoUploadFragment_MembersInjector.injectMPresenter(this, VideoUploadPresenter_Factory.newInstance(
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
                new VideoUploadPresenterModule(this).provideVideoUploadView()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, container, false);
        uploadStatus = root.findViewById(R.id.uploadStatus);
        retryButton = root.findViewById(R.id.retryButton);
        // Views are looked up here, before onViewCreated calls upload, which writes to both.
        retryButton.setOnClickListener(v -> upload());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upload();
    }

    private void upload() {
        // Hidden on each attempt, so the button only reappears when the presenter reports an error
        // again.
        retryButton.setVisibility(View.GONE);
        uploadStatus.setText(R.string.onboard_sdk_video_selfie_uploading);
        cancel.uploadVideo();
    }

    @Override
    public void showError(boolean allowRetry) {
        uploadStatus.setText(R.string.onboard_sdk_video_selfie_upload_error);
        // Retry is offered only when the presenter allows it; otherwise the user is left on the
        // error text.
        retryButton.setVisibility(allowRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkError() {
        uploadStatus.setText(R.string.onboard_sdk_no_internet_connection);
        // A network error always offers retry.
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void startNextStep(boolean success) {
        // SUCCESS is published for both values of success; the flag travels inside the result.
        cancel.publishResult(new VideoSelfieResult(ResultCode.SUCCESS, null, success));
        closeScreen();
    }

    @Override
    public void onDestroy() {
        // Guarded because the presenter is set only once onCreate's injection has run.
        if (cancel != null) {
            cancel.onDestroy();
        }
        super.onDestroy();
    }
}
