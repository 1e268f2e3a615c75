package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * A selfie kept for a delayed onboarding: the image path, its metrics and whether the result of
 * its upload is saved.
 */
data class SelfieScanEntity(
    val id: Long,
    val imagePath: String?,
    val metrics: Map<String, Float>?,
    val captureType: CaptureType,
    val onboardingCompleted: Boolean,
    val resultSaved: Boolean
) {
    val isSynced: Boolean
        get() = resultSaved

    companion object {
        /** args[0] is the entity; selector + check 1 reads the image path, 0 the completed flag. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? {
            val entity = args[0] as SelfieScanEntity
            return if (selector + check == 1) entity.imagePath else entity.onboardingCompleted
        }
    }
}
