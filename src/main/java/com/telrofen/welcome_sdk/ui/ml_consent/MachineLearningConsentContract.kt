/*
 * Pairs the consent screen's view, which shows a title and consent text, with a presenter. The
 * presenter fetches the consent for a regulation type, language and type, submits whether it was
 * signed, and publishes the result.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface MachineLearningConsentContract {
    interface View : BaseView {
        fun showConsent(title: String, consent: String)
    }

    interface Presenter : BasePresenter {
        fun getConsent(regulationType: String, language: String, type: String)
        fun submitConsent(isSigned: Boolean)
        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }
}
