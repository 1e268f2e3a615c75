/*
 * Declares the view callbacks for a code that was verified or rejected.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.ui.BaseView

interface OtpContract {
    interface View : BaseView {
        fun onOtpVerified()
        fun showWrongOtp()
    }
}
