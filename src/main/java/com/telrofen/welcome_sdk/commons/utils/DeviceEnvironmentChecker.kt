package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants

/**
 * Refuses to go on when the device is not a safe place for the capture (rooted).
 */
class DeviceEnvironmentChecker(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val context: Context
) {
    fun checkDeviceEnvironment() {
        if (DeviceUtils.isDeviceRooted(context)) {
            throw Constants.deviceEnvironmentException
        }
    }
}
