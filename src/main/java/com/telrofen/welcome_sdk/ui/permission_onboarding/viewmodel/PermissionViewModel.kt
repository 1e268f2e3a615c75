/*
 * Runs a permission onboarding flow in which each incoming event is first reported to analytics
 * and then becomes a step change in one state flow, a settings intent or a quit request. The mock
 * prompt comes first. Accepting the mock prompt or its rationale moves to the real system request,
 * and declining the mock prompt shows a rationale. A denied real permission falls back to asking
 * the user to open settings. Both decline paths also update the shared screen name.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

import java.io.Serializable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PermissionViewModel(
    private val intentLauncher: IntentLauncher,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val screenNameHolder: ScreenNameHolder,
    private val actionsHandler: ActivityActionsHandler,
) : ViewModel() {

    /**
     * Starts at Intro, and handlers change only the step field, copying the current value inside
     * update.
     */
    private val mutableState = MutableStateFlow(State(permissionStep = PermissionOnboardingStep.Intro))

    val state: StateFlow<State> = mutableState.asStateFlow()

    fun onEvent(event: PermissionOnboardingEvent) {
        // Analytics is called before the matching handler, so every event is reported even when no
        // branch below matches it.
        viewModelScope.launch {
            idCaptureAnalytics.handlePermissionOnboardingEvent(event)

            // An event that matches none of these branches changes nothing beyond the analytics
            // call above.
            when {
                event == PermissionOnboardingEvent.OnAllowMockPermissionClicked
                        || event == PermissionOnboardingEvent.OnAcceptRationaleClicked -> { handleFakePermissionAllowance() }

                event == PermissionOnboardingEvent.OnDenyMockPermissionClicked -> { handleFakePermissionDenialClicked() }

                event == PermissionOnboardingEvent.OnOpenSystemSettingsClicked -> { handleOpenSystemSettingsClicked() }

                event is PermissionOnboardingEvent.OnPermissionResult -> { handleRealPermissionResult(event) }

                event == PermissionOnboardingEvent.OnQuitClicked -> { actionsHandler.moduleQuitAttempt() }
            }
        }
    }

    private fun handleRealPermissionResult(result: PermissionOnboardingEvent.OnPermissionResult) {
        // A granted result leaves the step unchanged, and only a denial moves it to
        // OpenSettingsFallback.
        if (!result.granted) {
            mutableState.update {
                it.copy(permissionStep = PermissionOnboardingStep.OpenSettingsFallback)
            }
            screenNameHolder.updateScreenName(ScreenName.REAL_PERMISSION_DECLINE)
        }
    }

    private fun handleOpenSystemSettingsClicked() {
        intentLauncher.openAppSettings()
    }

    private fun handleFakePermissionDenialClicked() {
        mutableState.update {
            it.copy(permissionStep = PermissionOnboardingStep.Rationale)
        }
        screenNameHolder.updateScreenName(ScreenName.FAKE_PERMISSION_DECLINE)
    }

    private fun handleFakePermissionAllowance() {
        mutableState.update {
            it.copy(permissionStep = PermissionOnboardingStep.AskForRealPermission)
        }
    }

    data class State(
        val permissionStep: PermissionOnboardingStep,
    ) : Serializable
}
