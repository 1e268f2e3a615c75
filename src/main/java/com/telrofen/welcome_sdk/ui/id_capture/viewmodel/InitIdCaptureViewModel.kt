/*
 * Exposes the pre-capture step as a StateFlow that UI events replace. nextStep() is the shared
 * decision point, used at construction and after each permission or document event. It reads the
 * mutable idType, so document events set idType before calling it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The steps before the capture: the camera permission, the choice of document when the module allows both,
 * and the tutorial.
 */
class InitIdCaptureViewModel(
    private val idScan: IdScan,
    private val screenNameHolder: ScreenNameHolder,
    private val context: Context,
    private val idCaptureAnalytics: IdCaptureAnalytics,
) : ViewModel() {

    sealed interface Step {
        object PermissionOnboarding : Step
        object DocumentSelection : Step
        data class Tutorial(val idType: IdScan.IdType) : Step
        data class Capture(val idType: IdScan.IdType) : Step
    }

    /**
     * Must stay above mutableStep, whose initializer calls nextStep(). Declared below it, idType
     * would still be null there, and the flow would start at DocumentSelection.
     */
    private var idType: IdScan.IdType? = idScan.idType

    /**
     * Permission is checked only once, at construction. If it is already granted, onboarding is
     * skipped: idScan.idType = PASSPORT with tutorials on starts at Tutorial(PASSPORT).
     */
    private val mutableStep = MutableStateFlow(
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            nextStep()
        } else {
            Step.PermissionOnboarding
        }
    )

    val step: StateFlow<Step> = mutableStep.asStateFlow()

    fun onEvent(event: InitIdCaptureUiEvent) {
        when (event) {
            InitIdCaptureUiEvent.PermissionGranted -> mutableStep.value = nextStep()
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected -> {
                idType = IdScan.IdType.ID
                mutableStep.value = nextStep()
            }
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected -> {
                idType = IdScan.IdType.PASSPORT
                mutableStep.value = nextStep()
            }
            // Throws IllegalArgumentException if the tutorial is left while idType is still null.
            InitIdCaptureUiEvent.ContinueFromTutorial -> mutableStep.value = Step.Capture(requireNotNull(idType))
        }
    }

    private fun nextStep(): Step {
        // With no type from the module or the user yet, the user must choose between ID and
        // passport.
        val type = idType ?: return Step.DocumentSelection
        return if (idScan.isShowIdTutorials) {
            // Only the tutorial step updates the screen name, and it does so on each such call,
            // including the one made during construction.
            screenNameHolder.updateScreenName(ScreenName.DOCUMENT_CAPTURE_TUTORIAL)
            Step.Tutorial(type)
        } else {
            Step.Capture(type)
        }
    }
}
