package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState

/** No-op state callback used by the screen preview. */
private object PreviewFormsPhoneInputScreenCallback : (FormsPhoneInputUiState) -> Unit {
    override fun invoke(it: FormsPhoneInputUiState) = Unit
}
