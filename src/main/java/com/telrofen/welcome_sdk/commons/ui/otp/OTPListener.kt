package com.telrofen.welcome_sdk.commons.ui.otp

/** Told of the user's typing in an [OtpTextView]. */
interface OTPListener {
    /** Any change of the code. */
    fun onInteractionListener()

    /** Every box is filled; [otp] is the whole code. */
    fun onOTPComplete(otp: String)
}
