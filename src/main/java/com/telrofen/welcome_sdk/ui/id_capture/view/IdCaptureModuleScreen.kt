/*
 * Routes the ID capture flow by the step exposed by the init view model, recomposing whenever that
 * step changes. Permission onboarding, document selection and the tutorial all report back through
 * viewModel.onEvent. The capture step builds the document analyzer, the camera and the capture
 * view model from Koin, then passes the view model and its camera view to the capture screen. The
 * module's IdScan must be declared in Koin before the capture step runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.app.Activity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

/** The ID capture module: camera permission, choice of document, tutorial, then the capture. */
@Composable
internal fun IdCaptureModuleScreen(
    screenRecordingInitializer: ScreenRecordingInitializer,
    viewModel: InitIdCaptureViewModel,
    activityActionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler,
) {
    val step by viewModel.step.collectAsState()
    val koin = getKoin()
    when (val current = step) {
        InitIdCaptureViewModel.Step.PermissionOnboarding -> {
            // The cast throws ClassCastException if the composition's context is not an Activity.
            val activity = LocalContext.current as Activity
            // remember keeps one PermissionViewModel while this step stays in composition, instead
            // of asking Koin again on each recomposition.
            val permissionViewModel = remember {
                koin.get<PermissionViewModel>(parameters = { parametersOf(activity, activityActionsHandler) })
            }
            PermissionOnboardingEntryPoint(permissionViewModel) {
                viewModel.onEvent(InitIdCaptureUiEvent.PermissionGranted)
            }
        }

        InitIdCaptureViewModel.Step.DocumentSelection -> DocumentSelectionScreen(
            onEvent = viewModel::onEvent,
            onDismiss = activityActionsHandler.closeScreenAction,
        )

        is InitIdCaptureViewModel.Step.Tutorial -> CaptureTutorialScreen(
            onEvent = viewModel::onEvent,
            onBack = activityActionsHandler.closeScreenAction,
            type = current.idType,
        )

        is InitIdCaptureViewModel.Step.Capture -> {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed by the ID type, so the capture view model survives recomposition and
            // configuration changes, and each type gets its own instance. The factory lambda runs
            // only when no view model exists yet for that key, so the analyzer and camera are
            // built once per type.
            val captureViewModel = viewModel(key = current.idType.name) {
                // The order matters: the analyzer is built from the Config declared by the
                // activity, the camera from that analyzer and the current lifecycle owner, and the
                // view model from that camera.
                val analyzer = koin.get<DocumentAnalyzer>(parameters = { parametersOf(koin.get<DocumentAnalyzer.Config>()) })
                val camera = koin.get<IncodeCamera<DocumentAnalysisEvent>>(parameters = { parametersOf(analyzer, lifecycleOwner) })
                koin.get<IdCaptureViewModel>(parameters = {
                    parametersOf(
                        koin.get<IdScan>(),
                        screenRecordingInitializer,
                        camera,
                        current.idType,
                        activityActionsHandler,
                        audioPermissionHandler,
                    )
                })
            }
            // The same view model supplies both the UI state and the camera's Android view.
            IdCaptureScreen(captureViewModel, captureViewModel.cameraView)
        }
    }
}

/** The capture screen of [viewModel], over the camera preview [cameraView]. */
@Composable
internal fun IdCaptureScreen(viewModel: IdCaptureViewModel, cameraView: View) {
    // collectAsState turns the view model's state into a Compose State, so the content recomposes
    // on each new value.
    CaptureScreenContent(viewModel.uiState.collectAsState(), viewModel::onEvent, cameraView)
}

/** The choice between an identity card and a passport. */
@Composable
internal fun DocumentSelectionScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeTheme.Color.screenBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The header's click closes the module through the activity's close action.
        IncodeModuleHeader(onClick = onDismiss)
        // The two weighted spacers share the free height equally, which keeps the two buttons
        // centred between the header and the footer.
        Spacer(modifier = Modifier.weight(1f))
        IncodeButton(
            onClick = { onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected) },
            text = stringResource(R.string.onboard_sdk_id_capture_select_id),
        )
        Spacer(modifier = Modifier.height(16.dp))
        IncodeButton(
            onClick = { onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected) },
            text = stringResource(R.string.onboard_sdk_id_capture_select_passport),
        )
        Spacer(modifier = Modifier.weight(1f))
        IncodeFooter()
    }
}
