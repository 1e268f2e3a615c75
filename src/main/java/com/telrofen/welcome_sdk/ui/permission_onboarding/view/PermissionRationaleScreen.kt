/*
 * Builds the camera-permission rationale screen: a warning image and title, a blurred mock of the
 * permission dialog with a magnifying circle over it, and two buttons that forward accept or quit
 * events to the caller. The blurred dialog reports its own and its allow button's coordinates
 * through two callbacks, which copy them into one remembered state object. The loupe reads that
 * state and draws a second, sharp copy of the dialog only once the state is ready, so it follows
 * measured layout positions.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * This screen only emits OnAcceptRationaleClicked or OnQuitClicked through onEvent; what happens
 * next is up to the caller.
 */
@Composable
fun PermissionRationaleScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
  Column(
    modifier = Modifier
      .background(IncodeTheme.Color.background)
      .systemBarsPadding()
      .fillMaxSize()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
      contentDescription = "",
      modifier = Modifier.padding(top = 26.dp)
    )
    Text(
      text = stringResource(R.string.onboard_sdk_permission_camera_rationale_title),
      modifier = Modifier.padding(start = 46.dp, top = 28.dp, end = 46.dp),
      textAlign = TextAlign.Center,
      style = IncodeTheme.Typography.title
    )
    // Remembered so the coordinates survive recomposition; each callback stores a copy, which
    // changes the MutableState and makes the loupe recompose with the new positions.
    val state = remember { mutableStateOf(MockDialogLayoutDirections()) }
    Box(
      modifier = Modifier
        .wrapContentSize()
        .padding(start = 46.dp, top = 42.dp, end = 46.dp, bottom = 16.dp)
    ) {
      // Blurred dialog in the background; the loupe shows a sharp, magnified part of it
      MockedPermissionDialog(
        Modifier.blur(4.dp),
        { coordinates ->
          state.value = state.value.copy(allowButtonCoordinates = coordinates)
        },
        { coordinates ->
          state.value = state.value.copy(dialogCoordinates = coordinates)
        }
      )
      // Comes after the blurred dialog in the same Box, so it draws on top of it from the same
      // origin.
      MockedPermissionLoupe(state)
    }
    Spacer(modifier = Modifier.weight(1f))
    IncodeButton(
      onClick = { onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked) },
      text = stringResource(R.string.onboard_sdk_permission_rationale_confirm)
    )
    Button(
      onClick = { onEvent(PermissionOnboardingEvent.OnQuitClicked) },
      modifier = Modifier.padding(bottom = 16.dp),
      colors = ButtonDefaults.textButtonColors()
    ) {
      Text(text = stringResource(R.string.onboard_sdk_permission_rationale_quit))
    }
  }
}

@Composable
private fun MockedPermissionLoupe(state: MutableState<MockDialogLayoutDirections>) {
  // Nothing is drawn until the state is ready, so the loupe never clips to an unset circle.
  if (state.value.isReady()) {
    val modifier = Modifier.graphicsLayer {
      shadowElevation = 8.dp.toPx()
      // Clip to a circle around the tracked coordinates
      shape = GenericShape { _, _ ->
        val circleCoordinates = state.value.circleCoordinates
        // The offset is the circle's top-left corner, not its centre: with x=10, y=20 and
        // radius=30 the box spans (10,20) to (70,80), centred at (40,50).
        addArc(
          Rect(
            Offset(circleCoordinates.x, circleCoordinates.y),
            Size(circleCoordinates.radius * 2f, circleCoordinates.radius * 2f)
          ),
          0f,
          360f
        )
      }
      // The whole layer, circular clip included, is scaled about its centre, the default transform
      // origin.
      scaleX = 1.2f
      scaleY = 1.2f
      clip = true
    }
    MockedPermissionDialog(modifier)
  }
}

@Preview
@Composable
private fun PreviewPermissionRationaleContent() {
  // A no-op handler lets the preview render without event wiring.
  PermissionRationaleScreen(onEvent = {})
}
