/*
 * Reports whether Huawei Mobile Services are usable on the device, giving false if the check
 * throws.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

import com.huawei.hms.api.HuaweiMobileServicesUtil

import timber.log.Timber

internal object HuaweiUtils {

    @JvmStatic
    fun isHuaweiAvailable(context: Context): Boolean {
        try {
            val resultCode: Int =
                HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context)
            // 0 means Huawei Mobile Services are available
            return resultCode == 0
        } catch (e: Exception) {
            Timber.e(e)
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
        }
        return false
    }
}
