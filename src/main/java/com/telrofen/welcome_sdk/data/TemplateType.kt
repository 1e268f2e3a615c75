package com.telrofen.welcome_sdk.data

/** The kind of biometric template asked of the backend. */
enum class TemplateType(val value: String) {
    FACE("face")
}
