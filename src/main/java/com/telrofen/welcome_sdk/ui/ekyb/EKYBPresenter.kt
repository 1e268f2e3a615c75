/*
 * Sends the business form fields through the repository's EKYB check request off the main thread,
 * then updates the view and publishes an EKYBResult when the request emits or fails.
 * processFormFields hides the form and shows progress before submitForm subscribes. The
 * subscription is kept in a CompositeDisposable that onDestroy clears, so callbacks stop reaching
 * the view after teardown. Both the success path and the error path end by publishing to the EKYB
 * bus.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.EKYBResultCheck
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * ekyb form presenter
 */
class EKYBPresenter constructor(
    private val mView: EKYBContract.View,
    private val mRepository: IncodeWelcomeRepository
) : BaseModulePresenter(mView), EKYBContract.Presenter {

    /**
     * Holds the live request subscription so onDestroy can drop it; clear disposes it but leaves
     * the container usable for later adds.
     */
    private val mDisposables: CompositeDisposable = CompositeDisposable()

    override fun processFormFields(businessName: String, houseNumber: String, street: String, addressLine2: String, country: String, city: String, state: String, zipCode: String, taxId: String) {
        mView.hideForm()
        mView.showProcessing()
        submitForm(EKYBForm(businessName, houseNumber, street, addressLine2, country, city, state, zipCode, taxId))
    }

    private fun submitForm(eKYBForm: EKYBForm) {
        // doOnNext hides the progress indicator only on an emission, so the error path hides it
        // itself in onFormError.
        mDisposables.add(
            applySchedulers(mRepository.processEKYBChecks(eKYBForm))
                .doOnNext { mView.hideProcessing() }
                .map { it.results }
                .subscribe(
                    {
                        onFormSuccess(it)
                    },
                    {
                        onFormError(it)
                    }
                )
        )
    }

    private fun onFormSuccess(results: List<EKYBResultCheck>) {
        mView.showResult(true)
        publish(EKYBResult(ResultCode.SUCCESS, results))
    }

    private fun onFormError(throwable: Throwable) {
        Timber.e(throwable)
        // A connectivity failure gets an extra message but still falls through to the failed
        // result and the ERROR publish.
        if (throwable is NoConnectivityException) {
            mView.showNoNetworkMessage()
        }
        mView.hideProcessing()
        mView.showResult(false)
        publish(EKYBResult(ResultCode.ERROR, error = throwable))
    }

    private fun publish(result: EKYBResult) {
        publishResult(IncodeWelcome.getInstance().getEKYBBus(), result)
    }

    // Runs the request on the io scheduler and delivers results on the main thread
    private fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {
        mDisposables.clear()
    }
}
