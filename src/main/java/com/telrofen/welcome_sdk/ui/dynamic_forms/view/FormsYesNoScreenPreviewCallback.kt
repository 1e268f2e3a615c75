package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

/** No-op state callback used by the screen preview. */
private object PreviewFormsYesNoScreenCallback : (FormsYesNoUiState) -> Unit {
    override fun invoke(it: FormsYesNoUiState) = Unit
}
