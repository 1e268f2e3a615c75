/*
 * Builds the country selector's lazy-list content during a search, adding one OptionItem per
 * filtered option, with clicks handled by optionClickHandler using the view model and focus
 * manager.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

/**
 * List content shown while searching: one option item per filtered country.
 */
private class FormsCountrySelectorSearchContent(
    private val state: FormsCountrySelectorUiState,
    private val model: FormsCountrySelectorViewModel,
    private val focusManager: FocusManager
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Reading filteredOptions once means the item count and each index lookup below use the
        // same list.
        val options = state.filteredOptions
        // An empty filtered list adds no items.
        scope.items(options.size) { index ->
            OptionItem(
                option = options[index],
                onOptionClick = optionClickHandler(model, focusManager)
            )
        }
    }
}
