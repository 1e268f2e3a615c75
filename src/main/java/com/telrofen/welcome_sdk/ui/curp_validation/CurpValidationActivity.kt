/*
 * Collects a CURP typed by the user and submits it. Each edit rechecks the text, enabling the
 * continue button and showing or hiding the error text. Continue sends the trimmed, upper-cased
 * value to the repository. Whether the text must match the CURP pattern or only be non-blank comes
 * from the intent extra set by start. A stored CURP ends in a SUCCESS result and a connectivity
 * error offers a retry of the same value; any other error ends the module with ERROR, and a back
 * press with USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.CurpUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCurpValidationBinding
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CurpValidationActivity : BaseActivity(), CurpValidationContract.View {

    @Inject
    lateinit var presenter: CurpValidationPresenter

    private lateinit var binding: OnboardSdkActivityCurpValidationBinding
    private val disposables = CompositeDisposable()
    /**
     * Defaults to true, matching the extra's default when the intent lacks it.
     */
    private var validationEnabled = true

    override val screenName: ScreenName = ScreenName.CURP_VALIDATION

    override val module: Modules = Modules.CURP_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCurpValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must finish before any listener below can reach the presenter.
        DaggerCurpValidationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .curpValidationModule(CurpValidationModule(this))
            .build()
            .inject(this)

        validationEnabled = intent.getBooleanExtra(EXTRA_VALIDATION_ENABLED, true)

        binding.curpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example with pattern checking off: three spaces are blank, so continue stays
                // disabled and the error shows. An empty field also disables continue but hides
                // the error.
                val valid = isValidCurp(s?.toString().orEmpty())
                binding.continueButton.isEnabled = valid
                binding.errorText.visibility =
                    if (valid || s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            // The value sent is trimmed and upper-cased, while the check in onTextChanged ran on
            // the raw text.
            submitCurp(binding.curpInput.text.toString().trim().uppercase())
        }
    }

    private fun isValidCurp(curp: String): Boolean =
        if (validationEnabled) CurpUtils.matchesPattern(curp) else curp.isNotBlank()

    private fun submitCurp(curp: String) {
        // Disabled while the request is in flight; only the no-connectivity path enables it again.
        binding.continueButton.isEnabled = false
        // Kept in disposables so the callbacks are dropped once safeOnDestroy clears them.
        disposables.add(
            repo.addCurp(curp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The CURP is saved in the repository only after addCurp succeeded.
                    repo.setCurp(curp)
                    presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS, null, curp, true))
                }, { error ->
                    Timber.e(error)
                    // Connectivity errors keep the user on this screen; the retry passed to
                    // showNoNetworkMessage resubmits the same value.
                    if (error.isNoConnectivityException()) {
                        binding.continueButton.isEnabled = true
                        showNoNetworkMessage { submitCurp(curp) }
                    } else {
                        // Any other error ends the module with ERROR, keeping the submitted CURP
                        // and the error in the result.
                        presenter.publishResult(CurpValidationResult(ResultCode.ERROR, error, curp, false))
                    }
                })
        )
    }

    override fun onBackPressed() {
        // USER_CANCELLED is published only from handleExit's callback.
        handleExit { _, _ -> presenter.publishResult(CurpValidationResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        // Cleared before the presenter is destroyed, so a late response cannot publish a result.
        disposables.clear()
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_VALIDATION_ENABLED = "onboard_sdk_curp_validation_enabled"

        @JvmStatic
        fun start(context: Context, curpValidation: CurpValidation) {
            val intent = Intent(context, CurpValidationActivity::class.java)
            // The module's flag travels as an extra and is read back in safeOnCreate.
            intent.putExtra(EXTRA_VALIDATION_ENABLED, curpValidation.isValidationEnabled)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
