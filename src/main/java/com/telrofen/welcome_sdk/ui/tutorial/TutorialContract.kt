/*
 * Shared tutorial contract: the view adds nothing to BaseView, and the presenter can submit a
 * cancellation.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface TutorialContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun submitCancelledResult()
    }
}
