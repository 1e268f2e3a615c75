/*
 * Collects an email address in one fragment and, when the presenter says verification is needed,
 * swaps in a one-time-code fragment handled by a second presenter. Both fragments share one
 * container and are replaced with commitNow. The email presenter receives the shared email result
 * bus, the capture-only setting and the verification flag from the start intent. A verified code
 * publishes SUCCESS with the stored address and finishes the screen. Back press publishes
 * USER_CANCELLED, and both presenters are released on destroy.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityFragmentContainerBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.phone_number.OtpContract
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter

class EmailAddressActivity : BaseActivity(), EmailAddressContract.View, EmailAddressFragment.Listener,
    OtpContract.View, OtpFragment.Listener {

    private lateinit var binding: OnboardSdkActivityFragmentContainerBinding
    private lateinit var presenter: EmailAddressPresenter
    private lateinit var emailAddressFragment: EmailAddressFragment
    private lateinit var otpPresenter: OtpPresenter
    /**
     * Null until a code is required, so showWrongOtp does nothing before then.
     */
    private var otpFragment: OtpFragment? = null
    /**
     * Stored when a code is required so onOtpVerified can report it in the result.
     */
    private var email: String? = null

    override val screenName: ScreenName = ScreenName.EMAIL_INPUT

    override val module: Modules = Modules.EMAIL

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val incodeWelcome = IncodeWelcome.getInstance()
        // The verification flag defaults to false when the intent has no such extra.
        presenter = EmailAddressPresenter(
            repo,
            incodeWelcome.emailAddressBus,
            this,
            this,
            incodeWelcome.isCaptureOnlyMode,
            intent.getBooleanExtra(EXTRA_OTP_VERIFICATION, false)
        )
        otpPresenter = OtpPresenter(repo, this, OtpCommunicationChannel.EMAIL)
        emailAddressFragment = EmailAddressFragment.newInstance()
        // commitNow runs the transaction synchronously instead of queueing it.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, emailAddressFragment)
            .commitNow()
    }

    override fun onEmailContinueClicked(email: String) {
        presenter.submitEmail(email)
    }

    override fun onEmailProvidedOtpRequired(email: String) {
        this.email = email
        val fragment = OtpFragment.newInstance()
        otpFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitNow()
        // The code is requested only after the code screen is in place.
        otpPresenter.sendOtp()
    }

    override fun onOtpEntered(otp: String) {
        otpPresenter.compareOtp(otp, OtpCommunicationChannel.EMAIL)
    }

    override fun onOtpVerified() {
        IncodeWelcome.getInstance().emailAddressBus.onNext(EmailAddressResult(ResultCode.SUCCESS, null, email))
        // Finishing here closes the screen after a success. The cancel path finishes from inside
        // the exit callback instead.
        finish()
    }

    override fun showWrongOtp() {
        otpFragment?.showWrongOtp()
    }

    override fun enableContinueButton(enabled: Boolean) {
        emailAddressFragment.enableContinueButton(enabled)
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            IncodeWelcome.getInstance().emailAddressBus.onNext(EmailAddressResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        otpPresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        /**
         * Key of the boolean extra asking for code verification after the address.
         */
        private const val EXTRA_OTP_VERIFICATION = "onboard_sdk_email_otp_verification"

        /**
         * JvmOverloads also gives Java callers a start(context) form, with verification off.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, otpVerification: Boolean = false) {
            val intent = Intent(context, EmailAddressActivity::class.java)
            intent.putExtra(EXTRA_OTP_VERIFICATION, otpVerification)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
