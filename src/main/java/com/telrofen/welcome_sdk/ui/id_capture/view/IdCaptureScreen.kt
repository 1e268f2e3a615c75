/*
 * Draws the capture screen from CaptureUiState and turns each touch into an IdCaptureUiEvent for
 * the caller's handler. Layers stack in a Box in drawing order. First come the camera preview and
 * its darkened frame, then a column of help, hints, instructions, countdown, progress and errors.
 * After that come a white flash and either the bottom button or the manual shutter. The help
 * screen is drawn last, over everything else.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

@Composable
internal fun CaptureScreenContent(
    uiState: State<CaptureUiState>,
    onEvent: (IdCaptureUiEvent) -> Unit,
    cameraView: View,
) {
    // Read once per recomposition, so every branch below works from the same snapshot.
    val state = uiState.value
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The frame is nested under the preview, so showCameraOverlay has no effect while the
        // preview is hidden.
        if (state.showCameraPreview) {
            // The factory returns the existing camera view instead of building one; AndroidView
            // calls it only when the view first enters composition.
            AndroidView(factory = { cameraView }, modifier = Modifier.fillMaxSize())
            if (state.showCameraOverlay) {
                CaptureFrame(state.captureFrameSpec)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Aligned to the end of the column, which is the right-hand side in left-to-right
            // layouts.
            TextButton(
                onClick = { onEvent(IdCaptureUiEvent.HelpClicked) },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = stringResource(R.string.onboard_sdk_id_capture_help), color = Color.White)
            }
            // A null target renders nothing, so clearing the suggestion animates the previous hint
            // box out rather than removing it at once.
            AnimatedContent(
                targetState = state.suggestionBoxModel,
                transitionSpec = {
                    @Suppress("UNCHECKED_CAST")
                    SuggestionTransition(this as AnimatedContentTransitionScope<SuggestionBoxModel>)
                },
                label = "suggestion",
            ) { model ->
                if (model != null) {
                    CaptureHintBox(stringResource(model.titleResId), stringResource(model.subtitleResId), model.iconResId)
                }
            }
            state.infoModel?.let {
                // The turn-your-ID text comes before the instruction only while the back side is
                // being scanned.
                if (state.scanSide == CaptureUiState.ScanSide.BACK) {
                    TransitionToBackId()
                }
                Text(text = stringResource(it.label), color = Color.White, textAlign = TextAlign.Center)
                Text(text = stringResource(it.buttonLabel), color = Color.White, textAlign = TextAlign.Center)
            }
            // Any non-null countdown is shown as its number, and the semantics give it the content
            // description countdown.
            state.autoCaptureCountdown?.let {
                Text(text = it.toString(), color = Color.White, modifier = Modifier.semantics { contentDescription = "countdown" })
            }
            state.analyzingDocumentModel?.let {
                Text(text = stringResource(it.titleResId), color = Color.White)
                // progress is passed as a lambda, so the indicator reads the value when it draws
                // rather than at composition.
                LinearProgressIndicator(progress = { it.progress }, modifier = Modifier.padding(16.dp))
            }
            // The error supplies its title and subtitle as string resource ids through its
            // getters.
            state.error?.let {
                Text(text = stringResource(it.getTitle()), color = Color.White)
                Text(text = stringResource(it.getSubtitle()), color = Color.White, textAlign = TextAlign.Center)
            }
        }
        // Drawn after the preview and the text, so this 60% white layer covers both and acts as
        // the capture flash.
        if (state.showFlash) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.6f))
            )
        }
        // A bottom button takes precedence. The manual shutter appears only when there is no
        // bottom button, manual capture is on and the preview is visible.
        val button = state.bottomButton
        if (button != null) {
            // Whichever button is shown is disabled while the help dialog is open, because the
            // dialog is drawn over it.
            BottomButtonContent(this, onEvent, button, !state.showHelpDialog)
        } else if (state.isManualCapture && state.showCameraPreview) {
            ManualCaptureButton(scope = this, onClick = onEvent, enabled = !state.showHelpDialog)
        }
        // Last child of the Box, so the help screen covers every other layer.
        if (state.showHelpDialog) {
            HelpScreen(onEvent)
        }
    }
}

// Darkens all but the frame the document is to fill.
@Composable
private fun CaptureFrame(spec: CaptureUiState.CaptureFrameSpec) {
    // Offscreen compositing draws the canvas into its own layer before it is combined with the
    // camera preview beneath it.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        // The width is 90% of the canvas times spec.multiplier, and the height follows from the
        // aspect ratio. For example, a 1080 px canvas with multiplier 1 and aspect ratio 1.5 gives
        // a 972 x 648 frame.
        val width = size.width * 0.9f * spec.multiplier
        val height = width / spec.aspectRatio
        // The offset centres the frame: on a 1080 x 2400 canvas, that 972 x 648 frame starts at
        // (54, 876).
        CameraCaptureFrameDraw(
            Color.Black.copy(alpha = 0.6f),
            16.dp.toPx(),
            Offset((size.width - width) / 2f, (size.height - height) / 2f),
            Size(width, height),
        ).invoke(this)
    }
}

/**
 * A full-screen white page offering three actions, each sent as its own event: HelpScanClicked,
 * HelpManualScanClicked and HelpCloseClicked.
 */
@Composable
private fun HelpScreen(onEvent: (IdCaptureUiEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.onboard_sdk_id_capture_help_title), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        IncodeButton(
            onClick = HelpScanClickAction(onEvent),
            text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
        )
        TextButton(onClick = { onEvent(IdCaptureUiEvent.HelpManualScanClicked) }) {
            Text(text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text))
        }
        TextButton(onClick = HelpCloseClickAction(onEvent)) {
            Text(text = stringResource(R.string.onboard_sdk_id_capture_help_close))
        }
    }
}

/** The hint shown while the document can't be captured. */
@Composable
internal fun CaptureHintBox(title: String, subtitle: String, iconResId: Int) {
    // Padding before and after the background gives a 16 dp outer margin and 12 dp of space inside
    // the white rounded box.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is marked decorative with a null description, so screen readers take the
        // meaning from the title and subtitle.
        Image(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = title)
            Text(text = subtitle)
        }
    }
}

/**
 * Maps each bottom button kind to the event it sends and places the button at the bottom centre.
 * The when is an expression and must be exhaustive, so a new BottomButton kind fails compilation
 * until it is mapped here.
 */
@Composable
internal fun BoxScope.BottomButton(
    onEvent: (IdCaptureUiEvent) -> Unit,
    button: CaptureUiState.BottomButton,
    enabled: Boolean,
) {
    val event = when (button) {
        CaptureUiState.BottomButton.Capture -> IdCaptureUiEvent.ManualCaptureClicked
        CaptureUiState.BottomButton.CTA_WITH_RETRY -> IdCaptureUiEvent.RetryClicked
        CaptureUiState.BottomButton.ScanBack -> IdCaptureUiEvent.ScanTheBackClicked
        CaptureUiState.BottomButton.ScanFront -> IdCaptureUiEvent.ScanTheFrontClicked
        CaptureUiState.BottomButton.Continue -> IdCaptureUiEvent.ContinueClicked
    }
    // BottomButtonClick pairs the handler with the chosen event for the button's click.
    IncodeButton(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 32.dp),
        onClick = BottomButtonClick(onEvent, event),
        text = stringResource(button.textResId),
        enabled = enabled,
    )
}

/** The shutter of manual capture. */
@Composable
internal fun ManualCaptureButton(
    scope: BoxScope,
    onClick: (IdCaptureUiEvent) -> Unit,
    enabled: Boolean,
) {
    // The BoxScope arrives as a parameter rather than as a receiver; with(scope) is what makes
    // align available here.
    with(scope) {
        val description = stringResource(R.string.onboard_sdk_id_capture_btn_take_photo)
        // A 72 dp white circle with no visible label; the semantics description gives screen
        // readers the take-photo text. When disabled, taps on it do nothing.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp)
                .size(72.dp)
                .background(Color.White, CircleShape)
                .semantics { contentDescription = description }
                .clickable(enabled = enabled) { onClick(IdCaptureUiEvent.ManualCaptureClicked) }
        )
    }
}

/** Tells the user to turn the ID over. */
@Composable
internal fun TransitionToBackId() {
    Text(
        text = stringResource(R.string.onboard_sdk_id_capture_turn_your_id),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
