/*
 * Collects an email address and reports the outcome on the email result bus. In capture-only mode
 * the address is published as a success right away. Otherwise it is sent to the repository on the
 * io scheduler and handled on the main thread. A successful response either hands off to the
 * listener for OTP or publishes success, and failures end as a retry prompt or an ERROR result.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import timber.log.Timber

class EmailAddressPresenter(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val emailAddressBus: Subject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val isCaptureOnlyMode: Boolean,
    private val isOtpVerificationEnabled: Boolean
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Holds the repository subscription so onDestroy can cancel it.
     */
    private val disposables = CompositeDisposable()

    fun submitEmail(email: String) {
        // Disabled before the mode check, so in capture-only mode the button stays disabled,
        // because only the request path re-enables it.
        view.enableContinueButton(false)
        // In capture-only mode the address is returned without sending it to the server
        if (isCaptureOnlyMode) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, null, email))
            return
        }
        disposables.add(
            incodeWelcomeRepository.addEmail(email, isOtpVerificationEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.enableContinueButton(true) }
                .subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            // With OTP on, the listener takes over and no result is published
                            // here.
                            if (isOtpVerificationEnabled) {
                                listener.onEmailProvidedOtpRequired(email)
                                return@subscribe
                            }
                            publishResult(EmailAddressResult(ResultCode.SUCCESS, null, email))
                        }
                    },
                    { throwable ->
                        if (throwable.isNoConnectivityException()) {
                            Timber.e(throwable, "")
                            // Let the user retry the same address once the connection is back
                            view.showNoNetworkMessage { submitEmail(email) }
                            return@subscribe
                        }
                        Timber.e(throwable, "")
                        // Other failures publish ERROR with the throwable and no address.
                        publishResult(EmailAddressResult(ResultCode.ERROR, throwable))
                    }
                )
        )
    }

    override fun onDestroy() {
        // Cancels a pending request so its callbacks no longer reach the view.
        disposables.clear()
    }

    private fun publishResult(emailAddressResult: EmailAddressResult) {
        // Hands off to the base presenter's helper with this module's bus.
        publishResult(emailAddressBus, emailAddressResult)
    }
}
