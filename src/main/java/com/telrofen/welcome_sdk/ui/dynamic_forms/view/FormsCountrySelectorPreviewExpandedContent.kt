/*
 * Previews the country selector in its focused, expanded state, taken from expandedPreviewState(),
 * inside a fixed frame.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/**
 * widthDp and heightDp pin the preview frame at 400 by 600 dp, so the expanded list is shown
 * within a bounded height.
 */
@Preview(
    showBackground = true,
    name = "Forms Country Selector - Expanded (Scrollable)",
    widthDp = 400,
    heightDp = 600
)
@Composable
private fun Preview_FormsCountrySelectorScreen_Expanded() {
    FormsCountrySelectorContent(
        appBarTitle = "Select your country",
        state = expandedPreviewState(),
        // State changes are ignored in the preview.
        onStateChanged = { _: FormsCountrySelectorUiState -> }
    )
}
