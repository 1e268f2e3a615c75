/*
 * Drives a searchable country picker: typing filters allOptions, picking an item copies its name
 * into the search text and drops focus, and clearing resets the selection. Each handler swaps in a
 * copy of the current state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FormsCountrySelectorViewModel(
    uiState: FormsCountrySelectorUiState
) : BaseFormsViewModel<FormsCountrySelectorUiState>(uiState) {

    fun onItemSelected(
        selectedCountry: FormsCountrySelectorUiState.CountryUiState
    ) {
        _state.value = _state.value.copy(
            selectedCountry = selectedCountry,
            searchText = selectedCountry.name,
            isFocused = false
        )
    }

    fun onTextChanged(newText: String) {
        // This is a lowercased substring match, so an empty newText keeps every option, and "ger"
        // matches "Germany".
        val newFilteredOptions = _state.value.allOptions.filter {
            it.name.lowercase().contains(newText.lowercase())
        }
        _state.value = _state.value.copy(
            searchText = newText,
            filteredOptions = newFilteredOptions
        )
    }

    fun onTextFieldFocusChanged(isFocused: Boolean) {
        // Each call launches its own coroutine in viewModelScope, so the update is lost if the
        // view model is cleared within 300 ms.
        viewModelScope.launch {
            // Applies the focus change after a short delay
            delay(300L)
            _state.value = _state.value.copy(isFocused = isFocused)
        }
    }

    fun onClearButtonClicked() {
        _state.value = _state.value.copy(
            selectedCountry = null,
            searchText = "",
            isFocused = false
        )
    }
}
