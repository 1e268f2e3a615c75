/*
 * Supplies the Compose look of the SDK's screens through one shared instance. Fixed colours and
 * text styles are plain values, while the @Composable getters read the current MaterialTheme.
 * Those getters return the SDK's palette only when called inside the content passed to applyTheme;
 * outside it they reflect whatever theme surrounds them.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The SDK's Compose theme: the colours and text styles of its Compose screens, on the palette of the
 * legacy theme.
 */
class IncodeTheme private constructor() {

    /** Shows [content] in the SDK's Material theme. */
    @Composable
    fun applyTheme(content: @Composable () -> Unit) {
        // Only four colour roles are overridden. Every other role, such as onBackground, keeps the
        // lightColorScheme default, and typography is left as Material's default.
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = ComposeColor(0xFF2266D8),
                background = ComposeColor(0xFFFFFFFF),
                surface = ComposeColor(0xFFFFFFFF),
                error = ComposeColor(0xFFFF5C6F),
            ),
            content = content,
        )
    }

    /**
     * The vals are constants that ignore the active theme. The functions read MaterialTheme, so
     * for example linkColor and grantButtonColor equal the primary set in applyTheme when called
     * within it.
     */
    object Color {
        val background: ComposeColor = ComposeColor(0xFFFFFFFF)
        val screenBackground: ComposeColor = ComposeColor(0xFFF9FAFF)
        val black: ComposeColor = ComposeColor(0xFF000000)
        val text: ComposeColor = ComposeColor(0xFF20263D)

        /**
         * onBackground is not overridden in applyTheme, so titles use Material's default for that
         * role.
         */
        @Composable
        fun titleColor(): ComposeColor = MaterialTheme.colorScheme.onBackground

        @Composable
        fun closeButtonColor(): ComposeColor = ComposeColor(0xFF636670)

        @Composable
        fun linkColor(): ComposeColor = MaterialTheme.colorScheme.primary

        @Composable
        fun grantButtonColor(): ComposeColor = MaterialTheme.colorScheme.primary
    }

    /**
     * title and subtitle have fixed sizes and weights; the other three styles come from Material's
     * default typography, which applyTheme does not replace.
     */
    object Typography {
        val title = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
        val subtitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)

        @Composable
        fun body(): TextStyle = MaterialTheme.typography.bodyLarge

        @Composable
        fun textStyle(): TextStyle = MaterialTheme.typography.bodyMedium

        @Composable
        fun linkStyle(): TextStyle = MaterialTheme.typography.bodyLarge.copy(textDecoration = TextDecoration.Underline)
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val instance = IncodeTheme()
    }
}
