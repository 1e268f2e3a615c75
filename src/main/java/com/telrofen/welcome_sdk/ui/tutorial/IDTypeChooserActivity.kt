/*
 * Lets the user choose between an ID card and a passport before the tutorials. On create it
 * inflates the layout, then builds its component to obtain the presenter. The ID button opens the
 * front tutorial and the passport button opens the passport tutorial, and both finish this screen.
 * Back routes through handleExit to the presenter's cancel result, and destruction tears the
 * presenter down before the base class does.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdTypeChooserBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter

    private lateinit var binding: OnboardSdkActivityIdTypeChooserBinding

    override val screenName: ScreenName = ScreenName.ID_TYPE_CHOOSER

    override val module: Modules = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdTypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to finish before anything calls mPresenter; the module receives this
        // activity as the presenter's view.
        DaggerIDTypeChooserComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build()
            .inject(this)

        binding.idButton.setOnClickListener {
            TutorialFrontActivity.start(this)
            // Finishing removes this screen from the back stack, so back from the tutorial does
            // not return to the chooser.
            finish()
        }
        binding.passportButton.setOnClickListener {
            TutorialPassportActivity.start(this)
            finish()
        }
    }

    override fun onBackPressed() {
        // The callback's two arguments are ignored; it only submits the cancelled result.
        handleExit { _, _ -> mPresenter.submitCancelledResult() }
    }

    override fun safeOnDestroy() {
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, IDTypeChooserActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
