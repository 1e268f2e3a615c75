package com.telrofen.welcome_sdk.data

/** Where a template asked of the backend comes from. */
enum class TemplateOrigin(val value: String) {
    LOGIN("login")
}
