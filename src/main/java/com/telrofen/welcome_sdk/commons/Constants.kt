package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException

/**
 * The backend the SDK talks to and its credentials, set when the SDK is initialised.
 */
object Constants {
    /** Base URL of the onboarding API (ends with a slash). */
    @JvmField
    var BASE_URL: String = ""

    /** The API URL the host configured, as given. */
    @JvmField
    var apiUrl: String = ""

    @JvmField
    var apiToken: String = ""

    @JvmField
    var API_HOST: String = ""

    /** Host of the end-to-end encryption handshake; blank means [API_HOST]. */
    @JvmField
    var E2EE_API_HOST: String = ""

    @JvmField
    var secretKey: String? = null

    /** Version of the SDK sent with every request. */
    @JvmField
    var CLIENT_VERSION: String = "1.0.0"

    /** API URLs of the staging environments. */
    @JvmField
    var stageApiUrls: List<String> = emptyList()

    /** Thrown when the device is not safe for a capture-only session (rooted). */
    @JvmField
    val deviceEnvironmentException = DeviceEnvironmentException("The device environment is not secure")
}
