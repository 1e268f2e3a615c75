/*
 * A no-argument function that calls sendOtp again on the given presenter.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import kotlin.jvm.internal.Lambda

internal class RetrySendOtp(
    private val presenter: OtpPresenter
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.sendOtp()
    }
}
