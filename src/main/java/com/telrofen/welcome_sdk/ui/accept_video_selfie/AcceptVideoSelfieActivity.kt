/*
 * Screen where the user confirms the video selfie. It reports the outcome directly to the SDK's
 * accept-video-selfie bus rather than through a view model. Confirming publishes SUCCESS and
 * finishes the activity. A back press publishes USER_CANCELLED and then runs the default back
 * handling.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

internal class AcceptVideoSelfieActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE

    private lateinit var viewBinding: OnboardSdkActivityAcceptVideoSelfieBinding

    /**
     * viewBinding is lateinit, so nothing may read it before this inflation, which runs after the
     * base setup in super.safeOnCreate.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        viewBinding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.confirmButton.setOnClickListener {
            it.preventDoubleClick()
            publishSuccessAndFinish()
        }
    }

    override fun onBackPressed() {
        // Cancellation is emitted before super.onBackPressed, so subscribers receive it before
        // default back handling runs.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(
            AcceptVideoSelfieResult(ResultCode.USER_CANCELLED),
        )
        super.onBackPressed()
    }

    private fun publishSuccessAndFinish() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(
            AcceptVideoSelfieResult(ResultCode.SUCCESS),
        )
        // finish comes after the emission, so SUCCESS is on the bus before the activity leaves.
        finish()
    }

}
