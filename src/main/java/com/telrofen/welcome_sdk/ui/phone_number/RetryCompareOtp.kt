/*
 * A no-argument function that runs compareOtp again on the presenter with the same code and
 * channel; the presenter hands it out as a retry action.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import kotlin.jvm.internal.Lambda

internal class RetryCompareOtp(
    private val presenter: OtpPresenter,
    private val otp: String,
    private val channel: OtpCommunicationChannel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.compareOtp(otp, channel)
    }
}
