package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

/**
 * ViewModel for Yes/No dynamic forms questions.
 *
 * Holds a [FormsYesNoUiState] and exposes [onAnswerSelected] for the UI to
 * update the chosen boolean value.
 */
internal class FormsYesNoViewModel(uiState: FormsYesNoUiState): BaseFormsViewModel<FormsYesNoUiState>(uiState) {

    fun onAnswerSelected(newValue : Boolean) {
        _state.value = _state.value.copy (
            answer = newValue
        )
    }
}
