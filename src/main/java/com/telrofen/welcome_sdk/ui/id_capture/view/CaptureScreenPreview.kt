/*
 * Renders CaptureScreenContent for each CaptureUiState that CaptureUiStatePreviewProvider
 * supplies, by handing the state to a second composable that adapts it to the content's inputs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
private fun PreviewCaptureScreen (@PreviewParameter(CaptureUiStatePreviewProvider::class) uiState: CaptureUiState) {
    PreviewCaptureScreenWithState(uiState = uiState)
}

@Composable
private fun PreviewCaptureScreenWithState (uiState: CaptureUiState) {
    // The fixed state is wrapped in a MutableStateFlow and collected, so it arrives as Compose
    // State; an empty lambda and a plain View built from the current context fill the other two
    // arguments.
    CaptureScreenContent(MutableStateFlow(uiState).collectAsState(), {}, View(
        LocalContext.current))
}
