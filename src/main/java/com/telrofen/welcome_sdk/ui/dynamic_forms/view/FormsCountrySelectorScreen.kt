/*
 * Shows a country question: a title, a search field bound to a FormsCountrySelectorViewModel, a
 * list of matching countries shown only while that field has focus, and a bottom button. Typing,
 * focus changes, clearing and picking a country each call into the view model. The view model owns
 * the state, and the screen collects it and recomposes from it. Picking a country goes through
 * optionClickHandler, which selects the country and then clears focus, so the list gives way to a
 * spacer. The bottom button hands the view model's current state to onStateChanged and is enabled
 * only once a country is selected.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

/**
 * A country question: a search field, the matching countries while it has the focus, and the button that
 * hands the chosen country on.
 */
@Composable
internal fun FormsCountrySelectorContent(
    appBarTitle: String,
    state: FormsCountrySelectorUiState,
    onStateChanged: (FormsCountrySelectorUiState) -> Unit,
    canGoNext: Boolean = true,
    model: FormsCountrySelectorViewModel = viewModel(key = state.id) { FormsCountrySelectorViewModel(state) },
) {
    // Collecting the view model's flow makes every emitted state recompose the screen. The default
    // view model is keyed by state.id, so questions with different ids get separate view models,
    // while recomposing with the same id reuses the existing one.
    val uiState = model.state.collectAsState().value
    // Captured here because both clearing the search and picking a country drop the focus, and
    // losing focus is what hides the list.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = appBarTitle, style = IncodeLegacyTheme.Typography.title())
        Spacer(modifier = Modifier.height(8.dp))
        // The leading icon shows the chosen country's flag only once a country is selected. The
        // trailing clear button exists only while the search text is non-empty; for empty text it
        // is null.
        OutlinedTextField(
            value = uiState.searchText,
            onValueChange = model::onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { model.onTextFieldFocusChanged(it.isFocused) },
            singleLine = true,
            leadingIcon = uiState.selectedCountry?.let { { EmojiView(text = it.flagUnicodeSymbol) } },
            trailingIcon = if (uiState.searchText.isNotEmpty()) {
                {
                    IconButton(onClick = FormsCountrySelectorSearchClearAction(model, focusManager)) {
                        // The clear icon is a composable function object, invoked directly with
                        // the current composer and a changed mask of 0.
                        FormsCountrySelectorClearIcon.instance.invoke(currentComposer, 0)
                    }
                }
            } else {
                null
            }
        )
        // While focused, the list takes the remaining height (weight 1f). Otherwise a spacer takes
        // that same weight, so the button stays at the bottom in both cases.
        if (uiState.isFocused) {
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(uiState.filteredOptions) { option ->
                    OptionItem(option = option, onOptionClick = optionClickHandler(model, focusManager))
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        // Back is always off here. hasAnswer is true only with a selected country, and the click
        // passes the whole uiState, not just the country.
        BottomButtonContainer(
            canGoBack = false,
            canGoNext = canGoNext,
            hasAnswer = uiState.selectedCountry != null,
            onClick = { onStateChanged(uiState) }
        )
    }
}

/** One country of the list: its flag and name. */
@Composable
internal fun OptionItem(
    option: FormsCountrySelectorUiState.CountryUiState,
    onOptionClick: (FormsCountrySelectorUiState.CountryUiState) -> Unit
) {
    // clickable comes before padding, so the 12 dp vertical padding is part of each row's touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOptionClick(option) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmojiView(text = option.flagUnicodeSymbol, style = IncodeLegacyTheme.Typography.input())
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = option.name, style = IncodeLegacyTheme.Typography.body())
    }
}

/** Chooses the clicked country and takes the focus off the search field. */
internal fun optionClickHandler(
    model: FormsCountrySelectorViewModel,
    focusManager: FocusManager
): (FormsCountrySelectorUiState.CountryUiState) -> Unit = { option ->
    model.onItemSelected(option)
    focusManager.clearFocus(force = true)
}

/** The countries that the previews show. */
internal fun testCountryItems(): List<FormsCountrySelectorUiState.CountryUiState> = listOf(
    FormsCountrySelectorUiState.CountryUiState(name = "Argentina", code = "AR", flagUnicodeSymbol = "\uD83C\uDDE6\uD83C\uDDF7"),
    FormsCountrySelectorUiState.CountryUiState(name = "Cuba", code = "CU", flagUnicodeSymbol = "\uD83C\uDDE8\uD83C\uDDFA"),
    FormsCountrySelectorUiState.CountryUiState(name = "Mexico", code = "MX", flagUnicodeSymbol = "\uD83C\uDDF2\uD83C\uDDFD"),
    FormsCountrySelectorUiState.CountryUiState(name = "Spain", code = "ES", flagUnicodeSymbol = "\uD83C\uDDEA\uD83C\uDDF8"),
)
