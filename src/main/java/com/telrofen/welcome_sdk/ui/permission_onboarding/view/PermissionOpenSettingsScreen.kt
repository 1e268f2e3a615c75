/*
 * Shows a full-screen notice with a warning icon, a camera-permission title and subtitle, and a
 * button that opens system settings. The screen holds no state: its only output is the button
 * click, which it passes to the caller's onEvent as OnOpenSystemSettingsClicked.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun PermissionOpenSettingsScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    // The background comes before the padding, so it covers the whole screen. The system bar
    // insets are added inside the 40dp margin.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background)
            .fillMaxSize()
            .padding(40.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below share the free height equally (weight 1f each). The icon
        // and texts sit between them, and the button is pushed to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )

        Text(
            modifier = Modifier.padding(top = 28.dp),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.onboard_sdk_permission_open_setting_camera_title),
            style = IncodeTheme.Typography.title
        )

        // The vertical padding keeps a 28dp gap both below the title and above the lower spacer.
        Text(
            modifier = Modifier.padding(vertical = 28.dp),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.onboard_sdk_permission_open_setting_camera_subtitle),
            style = IncodeTheme.Typography.subtitle
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button only sends the event; whatever handles onEvent must open the settings.
        IncodeButton(
            text = stringResource(id = R.string.onboard_sdk_permission_open_setting_action),
            onClick = { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) }
        )
    }
}

/**
 * Renders the screen in light and dark themes with a no-op handler, so clicking does nothing in
 * the preview.
 */
@Composable
@PreviewLightDark()
private fun PreviewPermissionOpenSettingsContent() {
    PermissionOpenSettingsScreen(onEvent = {})
}
