/*
 * MVP pair for the antifraud screen: the view adds nothing to BaseView, the presenter adds
 * processAntifraud.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface AntifraudContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun processAntifraud()
    }
}
