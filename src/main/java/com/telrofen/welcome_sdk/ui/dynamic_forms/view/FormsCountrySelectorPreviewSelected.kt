package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

@Preview(showBackground = true)
@Composable
private fun Preview_FormsCountrySelectorScreen_Selected() {
    // The selected country and the search text point at the same country of the test list.
    FormsCountrySelectorContent(
        appBarTitle = "Select your country",
        state = FormsCountrySelectorUiState(
            selectedCountry = testCountryItems().first { it.code == "CU" },
            searchText = "Cuba",
            allOptions = testCountryItems()
        ),
        // State changes are ignored in the preview.
        onStateChanged = { _: FormsCountrySelectorUiState -> }
    )
}
