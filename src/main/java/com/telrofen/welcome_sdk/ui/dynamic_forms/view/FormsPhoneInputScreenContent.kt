/*
 * Shows an 8 dp vertical gap, then one line of localized text whose style comes from the legacy
 * theme with the color replaced by the theme's text color.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

/**
 * As an extension on AnimatedVisibilityScope, this can only be called inside an animated
 * visibility content block.
 */
@Composable
internal fun AnimatedVisibilityScope.FormsPhoneInputScreenContent() {
    Spacer(modifier = Modifier.height(8.dp))
    // The theme's textStyle result is cast to TextStyle, and copy keeps all of its other
    // attributes while overriding only the color.
    Text(
        text = stringResource(R.string.onboard_sdk_ekyc_phone_format_not_valid_message),
        style = (IncodeLegacyTheme.Typography.textStyle(emptyArray<Any?>(), -1241480138, 1241480138, System.currentTimeMillis().toInt()) as TextStyle).copy(color = IncodeLegacyTheme.Color.textColor(),),
    )
}
