/*
 * Declares the ID info screen's view, which can only show an error, and its presenter, which takes
 * OCR data for a first or second ID and publishes the result.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface IdInfoContract {
    interface View : BaseView {
        fun showError()
    }

    interface Presenter : BasePresenter {
        fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean)
        fun publishResult(idInfoResult: IdInfoResult)
    }
}
