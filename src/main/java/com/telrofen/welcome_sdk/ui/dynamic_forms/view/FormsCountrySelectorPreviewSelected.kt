package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

@Preview(showBackground = true)
@Composable
private fun Preview_FormsCountrySelectorScreen_Selected() {
    // Name, ISO code and selected name all point at the same country, so the preview shows one
    // consistent selection against the test list.
    FormsCountrySelectorContent(
        appBarTitle = "Select your country",
        state = FormsCountrySelectorUiState(
            countryName = "Cuba",
            countryISO = "CU",
            selectedCountryName = "Cuba",
            countryItems = testCountryItems()
        ),
        // State changes are ignored in the preview.
        onStateChanged = { _: FormsCountrySelectorUiState -> }
    )
}
