/*
 * Tracks a text answer whose check depends on its input type: edits store the text and hide
 * errors, and the button press either emits a navigation event or turns on validation display.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.util.Patterns
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

internal class FormsTextInputViewModel(uiState: FormsTextInputUiState) :
    BaseFormsViewModel<FormsTextInputUiState>(uiState) {

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(
            answer = newText,
            shouldValidate = false
        )
    }

    fun onButtonClicked() {
        if (!validateAnswer()) {
            _state.value = _state.value.copy(
                shouldValidate = true,
            )
            return
        }
        _state.value = _state.value.copy(
            actionEvent = ActionEvent.NAVIGATE,
        )
    }

    private fun validateAnswer(): Boolean = with(state.value) {
        when (textInputType) {
            TextInputType.TAX_ID -> {
                // Counts only digits, so separators are ignored: "123.456.789-09" has 11 digits
                // and passes.
                answer.filter { it.isDigit() }.length == 11
            }
            TextInputType.EMAIL -> {
                Patterns.EMAIL_ADDRESS.matcher(answer).matches()
            }
            else -> {
                // Any other input type accepts every answer, including an empty one.
                true
            }
        }
    }
}
