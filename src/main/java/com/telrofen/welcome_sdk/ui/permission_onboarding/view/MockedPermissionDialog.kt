/*
 * Draws a static imitation of a system camera-permission dialog, with an image, a title and three
 * stacked buttons, and turns button taps into PermissionOnboardingEvent values for the caller. The
 * caller can also receive layout coordinates of the whole dialog and of the allow button, for
 * example to place other UI relative to them. If no onEvent is given, every button is disabled.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * All parameters are optional. With no arguments the dialog still renders, but nothing in it
 * reacts to taps.
 */
@Composable
internal fun MockedPermissionDialog(
    modifier: Modifier = Modifier,
    onAllowPermissionPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onDialogPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onEvent: ((PermissionOnboardingEvent) -> Unit)? = null,
) {
    // The rounded clip comes before the caller's modifier and the white background, so the fill is
    // cut to the 27dp corners. The position callback runs on every global layout pass, so the
    // caller may be called repeatedly.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(27.dp))
            .then(modifier)
            .background(Color.White)
            .padding(
                start = 22.dp,
                top = 20.dp,
                end = 22.dp,
                bottom = 20.dp,
            )
            .onGloballyPositioned { coordinates -> onDialogPositioned?.invoke(coordinates) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_camera),
            contentDescription = "",
        )
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_title),
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                color = IncodeTheme.Color.titleColor(),
                fontSize = 19.sp,
            ),
        )
        // The buttons are enabled only when an onEvent handler exists. The corner radii make the
        // three buttons read as one group: 8dp on the outer edges of the top and bottom buttons,
        // and 4dp where buttons meet. This is the only button whose position is reported, through
        // onAllowPermissionPositioned.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_allow),
            enable = onEvent != null,
            roundedCornerShape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp,
                bottomStart = 4.dp,
                bottomEnd = 4.dp,
            ),
            onPositioned = onAllowPermissionPositioned,
            onClick = {
                onEvent?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked)
            },
        )
        // It sends the same OnAllowMockPermissionClicked event as the first button, so the caller
        // cannot tell the two grant choices apart.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_only_this_time),
            enable = onEvent != null,
            roundedCornerShape = RoundedCornerShape(
                4.dp,
            ),
            onClick = {
                onEvent?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked)
            },
        )
        // It is the only button that sends the deny event.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_do_not_allow),
            enable = onEvent != null,
            roundedCornerShape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp,
                bottomStart = 8.dp,
                bottomEnd = 8.dp,
            ),
            onClick = {
                onEvent?.invoke(PermissionOnboardingEvent.OnDenyMockPermissionClicked)
            },
        )
    }
}

/**
 * Builds one full-width dialog button. Position reporting is optional and is used only when
 * onPositioned is non-null.
 */
@Composable
private fun MockedPermissionDialogButton(
    text: String,
    enable: Boolean,
    roundedCornerShape: RoundedCornerShape,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The padding is applied after the 50dp height, so it eats into that height. The visible
    // button is 46dp tall, and two stacked buttons end up 4dp apart.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(2.dp)
            .onGloballyPositioned {
                onPositioned?.invoke(it)
            },
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = IncodeTheme.Color.grantButtonColor(),
        ),
        enabled = enable,
        shape = roundedCornerShape,
        onClick = {
            onClick()
        }) {
        Text(
            text = text,
            color = IncodeTheme.Color.titleColor(),
        )
    }
}

@Composable
internal fun PreviewMockedPermissionDialog() {
    // It passes no callbacks, so the preview shows all three buttons disabled.
    MockedPermissionDialog()
}
