package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** What a form screen asks of its container once its answer is accepted. */
enum class ActionEvent {
    NAVIGATE
}
