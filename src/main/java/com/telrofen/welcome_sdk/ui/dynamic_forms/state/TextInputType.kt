package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** The kinds of answer a text question takes. */
enum class TextInputType {
    NUMBER,
    TEXT,
    TAX_ID,
    EMAIL
}
