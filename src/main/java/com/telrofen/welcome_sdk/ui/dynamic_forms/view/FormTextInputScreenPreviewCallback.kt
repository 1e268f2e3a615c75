package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

/** No-op state callback used by the screen preview. */
private object PreviewFormTextInputScreenInputTextCallback : (FormsTextInputUiState) -> Unit {
    override fun invoke(it: FormsTextInputUiState) = Unit
}
