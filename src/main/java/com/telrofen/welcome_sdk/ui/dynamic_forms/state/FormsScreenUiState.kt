package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** The state of one question's screen; [answer] is what the user gave so far. */
sealed interface FormsScreenUiState<T> {
    val id: String
    val questionText: String
    val formInputType: DynamicForms.InputType
    val answer: T
}
