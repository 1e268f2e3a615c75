/*
 * Runs a machine-learning consent screen: getConsent fetches a consent from the repository on an
 * IO thread, keeps its id and passes title and text to the view, and submitConsent sends the
 * user's choice with that kept id. Both results arrive on the main thread, and a failure in either
 * is published as an ERROR result on the IncodeWelcome instance's machineLearningConsentBus.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MachineLearningConsentPresenter @Inject constructor(private val incodeWelcomeRepository: IncodeWelcomeRepository,
                                                          private val view: MachineLearningConsentContract.View) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {

    /**
     * Set only when getConsent succeeds; if submitConsent runs before that, addConsent receives
     * null.
     */
    private var machineLearningConsentId: String? = null
    private val disposables = CompositeDisposable()

    override fun getConsent(regulationType: String, language: String, type: String) {
        val observable =
            incodeWelcomeRepository.fetchConsent(regulationType, language, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
            { response ->
                machineLearningConsentId = response.getId()
                view.showConsent(response.getTitle(), response.getText())
            },
            { t ->
                Timber.e(t, "")
                publishResult(MachineLearningConsentResult(ResultCode.ERROR, t))
            }
        ))
    }

    override fun submitConsent(isSigned: Boolean) {
        val observable =
            incodeWelcomeRepository.addConsent(isSigned, machineLearningConsentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On success the result carries SUCCESS, no error and the response's isSuccess flag.
        disposables.add(observable.subscribe(
            { response ->
                publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, response.isSuccess))
            },
            { t ->
                Timber.e(t, "")
                publishResult(MachineLearningConsentResult(ResultCode.ERROR, t))
            }
        ))
    }

    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        publishResult(IncodeWelcome.getInstance().machineLearningConsentBus, machineLearningConsentResult)
    }

    override fun onDestroy() {
        // clear disposes any pending fetch or submit so their callbacks never reach a destroyed
        // view, yet leaves the container usable for later adds.
        disposables.clear()
    }

}
