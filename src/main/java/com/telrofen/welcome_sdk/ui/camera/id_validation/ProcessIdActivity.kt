/*
 * Shows a processing layout while the backend handles one captured ID. start() puts the ID
 * category's enum name in the intent, and safeOnCreate reads it back. It then injects a presenter
 * wired to this activity as its view and asks it to process that category. Backing out, once
 * confirmed in the exit dialog, publishes USER_CANCELLED on the ID process bus and closes the
 * screen; safeOnDestroy lets the presenter drop a pending request.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityProcessingBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** The process ID module's screen: waits while the backend processes the captured ID. */
class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {

    @Inject
    lateinit var mPresenter: ProcessIdPresenter

    override val screenName: ScreenName = ScreenName.VALIDATION

    override val module: Modules = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityProcessingBinding.inflate(layoutInflater).root)

        // Injection must run before mPresenter is used below; reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        DaggerProcessIdComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .processIdPresenterModule(ProcessIdPresenterModule(this))
            .build()
            .inject(this)

        // A missing extra falls back to FIRST; a name that matches no IdCategory makes valueOf
        // throw IllegalArgumentException.
        mPresenter.processId(IdCategory.valueOf(intent.getStringExtra(EXTRA_ID_CATEGORY) ?: IdCategory.FIRST.name))
    }

    override fun onBackPressed() {
        handleExit(DialogInterface.OnClickListener { _, _ ->
            IncodeWelcome.getInstance().idProcessBus.onNext(IdProcessResult(ResultCode.USER_CANCELLED))
            finish()
        })
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base class tears down, so a request still running
        // publishes nothing afterwards.
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_ID_CATEGORY = "onboard_sdk_process_id_category"

        @JvmStatic
        fun start(context: Context, processId: ProcessId) {
            val intent = Intent(context, ProcessIdActivity::class.java)
                .putExtra(EXTRA_ID_CATEGORY, processId.idCategory.name)
            // Starting from a context that is not an activity, such as the application context,
            // needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
