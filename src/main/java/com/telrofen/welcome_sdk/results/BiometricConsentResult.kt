/*
 * Biometric consent outcome; the error comes second and the consent flag last.
 */
package com.telrofen.welcome_sdk.results

class BiometricConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    exception: Throwable? = null,
    @JvmField val isConsentGiven: Boolean? = null
) : BaseResult(resultCode, exception)
