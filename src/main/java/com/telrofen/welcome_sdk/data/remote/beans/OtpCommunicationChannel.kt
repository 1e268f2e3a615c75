package com.telrofen.welcome_sdk.data.remote.beans

/**
 * How the one-time code is sent to the user.
 */
enum class OtpCommunicationChannel(val value: String) {
    SMS("sms"),
    EMAIL("email")
}
