package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.ui.focus.FocusManager

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

/**
 * Clears the search field and drops the focus from it.
 *
 * @param viewModel ViewModel to handle clear action
 * @param focusManager Focus manager to clear focus after clearing
 */
internal class FormsCountrySelectorSearchClearAction(
    private val viewModel: FormsCountrySelectorViewModel,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearButtonClicked()
        // force = true drops focus from the search field even if it would otherwise refuse to
        // release it.
        focusManager.clearFocus(force = true)
    }
}
