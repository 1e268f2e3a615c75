/*
 * Records a user's consent answer through the repository on a background thread and turns the
 * outcome into a UserConsentResult posted on the SDK's userConsentBus. submitUserConsent hands
 * uploadUserConsent a listener that maps the outcome to a result code. The upload subscription is
 * kept in a CompositeDisposable that onDestroy clears, and RxJava delivers no callbacks after
 * that.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UserConsentPresenter @Inject constructor(mIncodeWelcomeRepository: IncodeWelcomeRepository, view: UserConsentContract.View) : BaseModulePresenter(view), UserConsentContract.Presenter {

    private val repository = mIncodeWelcomeRepository
    private val disposables = CompositeDisposable()

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        uploadUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {

                // A successful upload with status false is reported as USER_CANCELLED, so a
                // declined consent is not an error. Only status true yields SUCCESS with the flag
                // set.
                if (status) publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                else publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
            }

            override fun onError(error: Throwable?) {
                publishResult(UserConsentResult(ResultCode.ERROR, error))
            }
        })

    }

    override fun onDestroy() {
        disposables.clear()
    }

    private fun uploadUserConsent(title: String, content: String, status: Boolean, listener: IncodeWelcome.AddDataListener) {

        // subscribeOn runs the repository call on the io scheduler, and observeOn delivers the
        // listener callbacks on the Android main thread.
        disposables.add(
                repository.addUserConsent(title, content, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A response whose isSuccess is false reaches onError with a null
                            // cause. A thrown error goes through UserConsentUploadErrorHandler
                            // instead, which passes the throwable on.
                            if (it.isSuccess) listener.onSuccess() else listener.onError(null)
                        }, UserConsentUploadErrorHandler(listener))
        )
    }

    private fun publishResult(result: UserConsentResult) {
        publishResult(IncodeWelcome.getInstance().userConsentBus, result)
    }
}
