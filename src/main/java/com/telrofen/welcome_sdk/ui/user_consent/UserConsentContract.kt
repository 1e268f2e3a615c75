/*
 * Consent screen contract: the view can show a cancel dialog, and the presenter submits a
 * consent's title, content and accepted state.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface UserConsentContract {
    interface View : BaseView {
        fun showCancelDialog()
    }

    interface Presenter : BasePresenter {
        fun submitUserConsent(title: String, content: String, status: Boolean)
    }
}
