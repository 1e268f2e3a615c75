/*
 * Runs the repository's ID processing on an IO thread and handles the outcome on the main thread,
 * so the view and the bus are touched only there. Success and non-network failures both end on the
 * ID process bus. Every request's subscription goes into one CompositeDisposable, which onDestroy
 * clears.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Has the backend process the captured ID (the first or the second one) and publishes the outcome, with the ID's
 * OCR data, on the ID process bus.
 */
class ProcessIdPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: ProcessIdContract.View
) : BaseModulePresenter(view), ProcessIdContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun processId(idCategory: IdCategory) {
        // The repository takes a flag rather than the category: true for FIRST, false for any
        // other category.
        disposables.add(repository.processId(idCategory == IdCategory.FIRST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publishResult(it.first) }) { error ->
                if (error.isNoConnectivityException()) {
                    // With no connectivity nothing is published; the retry callback calls
                    // processId again with the same category, adding a new subscription.
                    view.showNoNetworkMessage { processId(idCategory) }
                } else {
                    // The ERROR result carries the throwable and null for the data that a success
                    // would hold.
                    publishResult(IdProcessResult(ResultCode.ERROR, null, error))
                }
            })
    }

    private fun publishResult(result: IdProcessResult) {
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)
    }

    override fun onDestroy() {
        // clear() disposes pending requests, so no result is published after the screen is gone;
        // unlike dispose(), it leaves the container usable.
        disposables.clear()
    }
}
