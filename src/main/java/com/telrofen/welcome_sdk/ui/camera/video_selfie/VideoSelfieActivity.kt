/*
 * Hosts the video selfie in one container. Setup injects the presenter and, on a fresh start only,
 * puts the recording fragment in the container. The recording fragment then calls
 * onRecordingFinished to swap in the upload fragment, or onError to end the module. Results leave
 * through the presenter's publishResult: an ERROR carrying the throwable, or USER_CANCELLED on
 * back. On destroy the presenter gets its own cleanup before the base class runs.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment

/**
 * The video selfie: the user is recorded ([VideoRecordingFragment]), then the recording is uploaded
 * ([VideoUploadFragment]), which publishes the [VideoSelfieResult].
 */
class VideoSelfieActivity : BaseActivity(), VideoSelfieContract.View {

    /**
     * Presenter that publishes the module's results. It is set by the injection in safeOnCreate
     * and must not be read before that runs.
     */
    lateinit var OverlayImagePainter: VideoSelfiePresenter

    override val screenName: ScreenName = ScreenName.SELFIE_CAMERA_CAPTURE
    override val module: Modules = Modules.VIDEO_ONBOARDING

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_video_selfie)
        // Must run before the fragment transaction below, since the fragments call back into
        // onError, which reads the presenter.
        VideoSelfieActivity_MembersInjector.injectPresenter(
            this,
            VideoSelfiePresenter_Factory.newInstance(
                VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(VideoSelfiePresenterModule(this))
            )
        )
        // On recreation the fragment manager restores the current fragment itself. Adding one here
        // again would replace whichever step was showing with a new recording step.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.videoSelfieContainer, VideoRecordingFragment())
                .commit()
        }
    }

    /** The recording is done: the upload step takes over. */
    fun onRecordingFinished() {
        // replace removes the recording fragment, whose onDestroy stops and releases any recorder
        // still running.
        supportFragmentManager.beginTransaction()
            .replace(R.id.videoSelfieContainer, VideoUploadFragment())
            .commit()
    }

    fun onError(throwable: Throwable) {
        OverlayImagePainter.publishResult(VideoSelfieResult(ResultCode.ERROR, throwable))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        OverlayImagePainter.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    override fun safeOnDestroy() {
        OverlayImagePainter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VideoSelfieActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
