/*
 * Pairs the government validation view's callbacks, one per outcome or error, with the presenter's
 * two entry points: start validating and publish a result.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface GovernmentValidationContract {
    interface View : BaseView {
        fun onIdentityVerified()
        fun onIdentityNotVerified()
        fun onGovernmentValidationError(status: Int?)
        fun onError(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun validate()
        fun publishResult(result: GovernmentValidationResult)
    }
}
