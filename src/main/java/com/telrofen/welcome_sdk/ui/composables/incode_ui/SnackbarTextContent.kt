/*
 * Holds a label's text and font settings and renders them as a Material 3 Text when invoked with a
 * RowScope. The explicit colour, size, weight and family take precedence, so the style contributes
 * only the underline decoration.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * All values are fixed at construction and reused on every composition.
 */
internal class SnackbarTextContent(
    private val text: String,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight,
    private val fontFamily: FontFamily,
) {
    // Underlined action label shown inside the snackbar row
    @Composable
    operator fun invoke(scope: RowScope) = Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}
