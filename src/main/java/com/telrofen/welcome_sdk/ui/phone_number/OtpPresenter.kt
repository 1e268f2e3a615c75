/*
 * Runs the one-time code step: sendOtp asks the repository to send a code over the channel given
 * to the constructor, and compareOtp checks a typed code. Both requests run on the IO scheduler
 * and report back on the main thread. Each subscription is held in a shared CompositeDisposable
 * that onDestroy clears. A connectivity failure gives the view a retry action that repeats the
 * same call. Any other send failure is only logged, while any other compare failure shows the code
 * as wrong.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Sends a one-time code over [channel] and checks the code the user types. */
class OtpPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: OtpContract.View,
    private val channel: OtpCommunicationChannel
) : BaseModulePresenter(view) {

    private val disposables = CompositeDisposable()

    fun sendOtp() {
        disposables.add(
            repository.sendOtp(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtpSentLogger) { error ->
                    Timber.e(error)
                    if (error.isNoConnectivityException()) {
                        view.showNoNetworkMessage(RetrySendOtp(this))
                    }
                }
        )
    }

    /**
     * Takes its own channel argument, which need not be the one sendOtp used.
     */
    fun compareOtp(otp: String, channel: OtpCommunicationChannel) {
        disposables.add(
            repository.compareOtp(otp, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) view.onOtpVerified() else view.showWrongOtp()
                }) { error ->
                    Timber.e(error)
                    if (error.isNoConnectivityException()) {
                        view.showNoNetworkMessage(RetryCompareOtp(this, otp, channel))
                    } else {
                        view.showWrongOtp()
                    }
                }
        )
    }

    override fun onDestroy() {
        // Disposes every pending request, so no callback reaches the view after this.
        disposables.clear()
    }
}
