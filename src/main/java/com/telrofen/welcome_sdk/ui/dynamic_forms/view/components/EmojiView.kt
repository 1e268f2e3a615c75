/*
 * Shows a string through Material 3 Text with emoji compatibility matching switched off.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

// Renders the text as-is, without emoji compat replacement.
@Composable
fun EmojiView(text: String, style: TextStyle = TextStyle.Default) {
    // The copy keeps the caller's style but replaces its whole platformStyle, which drops any
    // other platform settings the caller set.
    Text(
        text = text,
        style = style.copy(
            platformStyle = PlatformTextStyle(
                emojiSupportMatch = EmojiSupportMatch.None
            )
        )
    )
}
