/*
 * View and presenter pair for the CURP screen. The view adds no members, and the presenter reports
 * results through publishResult or notifyResult.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface CurpValidationContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun publishResult(result: CurpValidationResult)
        fun notifyResult(result: CurpValidationResult)
    }
}
