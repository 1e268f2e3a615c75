/*
 * Shows the processing layout, injects the presenter through the Dagger component and starts
 * validation straight away in safeOnCreate. The View callbacks turn each validation outcome into a
 * call on the presenter to publish a result. The presenter must be injected before validate runs.
 * It is released in safeOnDestroy before the base class tears down.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityProcessingBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    @Inject
    lateinit var presenter: GovernmentValidationPresenter

    override val screenName: ScreenName = ScreenName.GOVERNMENT_VALIDATION

    override val module: Modules = Modules.GOVT_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityProcessingBinding.inflate(layoutInflater).root)

        DaggerGovernmentValidationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .governmentValidationPresenterModule(GovernmentValidationPresenterModule(this))
            .build()
            .inject(this)

        presenter.validate()
    }

    override fun onIdentityVerified() {
        // A verified identity is published as status 0 and a non-verified one as 1, while a
        // validation error forwards its own status unchanged, null included.
        presenter.publishSuccessResult(0)
    }

    override fun onIdentityNotVerified() {
        presenter.publishSuccessResult(1)
    }

    override fun onGovernmentValidationError(status: Int?) {
        presenter.publishSuccessResult(status)
    }

    override fun onError(throwable: Throwable) {
        // Thrown errors take the other publishing path, carrying ResultCode.ERROR and the
        // throwable.
        presenter.publishResult(GovernmentValidationResult(ResultCode.ERROR, throwable))
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GovernmentValidationActivity::class.java)
            // A non-activity context, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
