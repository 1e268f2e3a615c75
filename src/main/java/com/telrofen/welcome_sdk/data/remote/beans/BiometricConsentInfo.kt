package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Whether the backend asks for the user's biometric consent after an ID upload, and which consent.
 */
class BiometricConsentInfo(private val consentId: String?, private val consentRequired: Boolean) {
    fun getConsentId() = consentId

    fun isConsentRequired() = consentRequired
}
