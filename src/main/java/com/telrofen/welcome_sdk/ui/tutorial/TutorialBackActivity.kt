/*
 * Shows the back-of-ID tutorial. It reuses the shared tutorial layout and swaps in the back-side
 * title. After inflating and injecting the presenter, the continue button only finishes the
 * screen. Back hands the presenter's cancel result to handleExit. In safeOnDestroy the presenter
 * is torn down first, then the base class.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var mPresenter: TutorialBackPresenter

    private lateinit var binding: OnboardSdkActivityTutorialBinding

    override val screenName: ScreenName = ScreenName.BACK_ID_TUTORIAL

    override val module: Modules = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The tutorial module passes this activity to the presenter as its TutorialContract.View.
        DaggerTutorialBackComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .tutorialPresenterModule(TutorialPresenterModule(this))
            .build()
            .inject(this)

        // The front, back and passport activities all inflate this one layout; this title string
        // is what sets them apart.
        binding.titleText.setText(R.string.onboard_sdk_tutorial_back_title)
        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            finish()
        }
    }

    override fun onBackPressed() {
        // Submitting the cancel result is passed to handleExit as a callback; the arguments it
        // receives are unused.
        handleExit { _, _ -> mPresenter.submitCancelledResult() }
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base teardown runs.
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TutorialBackActivity::class.java)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
