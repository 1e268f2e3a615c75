/*
 * Renders the tutorial step shown before ID capture as a full-screen scrollable column: a back
 * header, a title and subtitle, a looping Lottie animation, a hint, a continue button and a
 * footer. The `type` argument picks the strings and the animation, in ID and passport variants.
 * The back header calls `onBack` directly. The button only reports
 * `InitIdCaptureUiEvent.ContinueFromTutorial` through `onEvent`, so the caller decides what
 * happens next.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

@Composable
fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    type: IdScan.IdType,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(IncodeTheme.Color.screenBackground)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The header's click goes straight to `onBack` and never passes through `onEvent`, so back
        // navigation is handled apart from the tutorial's UI events.
        IncodeModuleHeader(
            onClick = onBack
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(
                id = if (type == IdScan.IdType.ID) {
                    R.string.onboard_sdk_id_capture_tutorial_title
                } else {
                    R.string.onboard_sdk_id_capture_intro_title_passport
                }
            ),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title.copy(
                color = IncodeTheme.Color.text
            )
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(
                id = if (type == IdScan.IdType.ID) {
                    R.string.onboard_sdk_id_capture_tutorial_subtitle
                } else {
                    R.string.onboard_sdk_id_capture_intro_subtitle_passport
                }
            ),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.body(
            ).copy(
                color = IncodeTheme.Color.text
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            // `rememberLottieComposition` loads the raw animation asynchronously, so
            // `compositionResult.value` is null until loading finishes, and `LottieAnimation`
            // draws nothing while it is null.
            val compositionResult: LottieCompositionResult = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(
                    if (type == IdScan.IdType.ID) {
                        R.raw.onboard_sdk_id_capture_tutorial_id
                    } else {
                        R.raw.onboard_sdk_id_capture_tutorial_passport
                    }
                )
            )
            // Playing starts as soon as the composition is available. An `iterations` value of
            // `Int.MAX_VALUE` is what Lottie treats as repeating forever, so the animation loops
            // for as long as this screen stays composed.
            val compositionAnimationStates = animateLottieCompositionAsState(
                composition = compositionResult.value,
                isPlaying = true,
                iterations = Int.MAX_VALUE)
            LottieAnimation(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                composition = compositionResult.value,
                progress = { compositionAnimationStates.value },
                contentScale = ContentScale.FillHeight
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
                textAlign = TextAlign.Center,
                style = IncodeTheme.Typography.body().copy(
                    color = IncodeTheme.Color.text
                )
            )
            Spacer(modifier = Modifier.height(38.dp))
            // The button neither navigates nor changes state itself. It emits
            // `ContinueFromTutorial`, and whatever handles `onEvent` decides what follows the
            // tutorial.
            IncodeButton(
                modifier = Modifier.padding(
                    bottom = 16.dp
                ),
                onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
                text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
            )
        }
        Spacer(modifier = Modifier.weight(0.4f))
        IncodeFooter()
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * The preview uses the ID variant with no-op callbacks, so the back header and the button do
 * nothing in it.
 */
@Preview
@Composable
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(onEvent = {}, onBack = {}, type = IdScan.IdType.ID)
}
