/*
 * Renders the country selector content in a design-time preview. Its state holds only the test
 * country list, and every other field keeps its default.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/**
 * showBackground draws a backdrop behind the composable so its content shows in the preview pane.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_FormsCountrySelectorScreen_Default() {
    FormsCountrySelectorContent(
        appBarTitle = "Select your country",
        state = FormsCountrySelectorUiState(
            allOptions = testCountryItems()
        ),
        // State changes are ignored in the preview.
        onStateChanged = { _: FormsCountrySelectorUiState -> }
    )
}
