package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

internal class FormsTextInputViewModel(uiState: FormsTextInputUiState) :
    BaseFormsViewModel<FormsTextInputUiState>(uiState) {

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(
            answer_2 = newText,
            shouldValidate = false
        )
    }

    fun onButtonClicked() {
        if (_state.value.shouldValidate) {
            if (!validateAnswer()) {
                _state.value = _state.value.copy(
                    shouldValidate = true,
                )
                return
            }
        }
        _state.value = _state.value.copy(
            actionEvent = ActionEvent.submit,
        )
    }

    private fun validateAnswer(): Boolean = with(state.value) {
        when (textInputType) {
            TextInputType.plain -> {
                ValidationUtils.isValidText(answer_2)
            }
            TextInputType.date -> {
                ValidationUtils.isValidDate(answer_2)
            }
            else -> {
                true
            }
        }
    }
}
