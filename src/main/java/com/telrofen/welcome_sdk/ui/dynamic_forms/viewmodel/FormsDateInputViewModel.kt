/*
 * Tracks a date field's picker dialog: a click opens it, and OK or dismiss closes it, with OK also
 * storing a non-null chosen timestamp.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

internal class FormsDateInputViewModel(
    uiState: FormsDateInputUiState
) : BaseFormsViewModel<FormsDateInputUiState>(uiState) {

    fun onDateTextClicked() {
        _state.value = _state.value.copy(showDatePicker = true)
    }

    fun onDatePickerOkButtonClicked(selectedTimestamp: Long?) {
        // A null timestamp closes the dialog and keeps the earlier selectedDate.
        if (selectedTimestamp == null) {
            _state.value = _state.value.copy(showDatePicker = false)
            return
        }
        // These are two writes, so a collector may briefly see the new date with the picker still
        // open.
        _state.value = _state.value.copy(selectedDate = Date(selectedTimestamp))
        _state.value = _state.value.copy(showDatePicker = false)
    }

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(showDatePicker = false)
    }
}
