/*
 * Draws a header row of fixed height that fills the available width. A centered logo and an
 * end-aligned close icon sit inside it, and tapping the icon invokes the caller's onClick. The
 * icon's tint comes from the theme, and a private composable renders the header with a handler
 * that does nothing.
 */
package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Module header with the Incode logo in the center and a close button at the end.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IncodeModuleHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 22.dp, vertical = 8.dp)
        .height(40.dp),
    contentAlignment = Alignment.TopStart
) {
    // ContentScale.FillHeight scales the logo to the 20dp height and lets its width follow the
    // drawable's aspect ratio, centered within the 40dp box.
    Image(
        painter = painterResource(id = R.drawable.onboard_sdk_incode_logo),
        contentDescription = "",
        modifier = Modifier
            .height(20.dp)
            .align(Alignment.Center)
            // The logo is decorative and hidden from accessibility services
            .semantics(mergeDescendants = false) {
                invisibleToUser()
            },
        contentScale = ContentScale.FillHeight
    )

    // Because clickable follows size, the whole 34dp square responds to taps, not only the icon's
    // drawn pixels.
    Box(
        modifier = Modifier
            .size(34.dp)
            .align(Alignment.CenterEnd)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon keeps its intrinsic size, centered in the square, while the tint recolors it
        // with the theme's close button color.
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_close_button),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                IncodeTheme.Color.closeButtonColor()
            )
        )
    }
}

@Composable
private fun PreviewIncodeModuleHeader() {
    IncodeModuleHeader(onClick = {})
}
