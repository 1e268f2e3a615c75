package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/**
 * Preview state with the country dropdown expanded.
 */
internal fun expandedPreviewState(): FormsCountrySelectorUiState =
    FormsCountrySelectorUiState(
        isFocused = true,
        allOptions = testCountryItems()
    )
