/*
 * Centers the mocked permission dialog on a full-screen themed background and passes onEvent
 * straight through to it.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/** The first step: the mocked permission dialog, whose answers go to [onEvent] before the real request. */
@Composable
fun PermissionIntroScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    // The order matters: background comes before systemBarsPadding, so it fills the area behind
    // the system bars, while the 46 dp padding is added inside the insets.
    Box(
        modifier = Modifier
            .background(IncodeTheme.Color.background)
            .systemBarsPadding()
            .fillMaxSize()
            .padding(46.dp),
        contentAlignment = Alignment.Center
    ) {
        MockedPermissionDialog(onEvent = onEvent)
    }
}
