/*
 * Drives the permission onboarding in Compose under Robolectric and checks the path taken when the
 * camera permission is declined twice. A view model gets analytics, a screen-name holder and an
 * actions handler. One screen is rendered for each onboarding step, and each step's state is read
 * back from the view model. The test clicks the intro's decline, then the rationale's confirm,
 * then hands in a denied system answer by itself. The one ScreenNameHolder is shared by the
 * analytics and the view model, so the screen names asserted after each step come from that
 * instance. Each action is followed by waitForIdle so that the state change reaches the
 * composition before the next node lookup.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionIntroScreen
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOpenSettingsScreen
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionRationaleScreen
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The camera permission declined twice: the mocked dialog, the rationale, the system dialog, then the settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PermissionViewModelTest {

    /**
     * Starts a ComponentActivity to host the composition; that same activity also backs the
     * IntentLauncher given to the view model.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Reads the string resources through the application context, so the node lookups match
     * whatever text the resources hold.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    @Test
    fun aDeclinedRationaleEndsOnTheSettingsScreen() {
        val activity = compose.activity
        val screenNameHolder = ScreenNameHolder()
        // The analytics and the view model get the same holder, so a screen name set through
        // either one is what getCurrentScreen returns.
        val analytics = IdCaptureAnalytics(
            EventUtilsWrapper(IncodeWelcomeRepository(null, null), screenNameHolder, Modules.ID),
            screenNameHolder
        )
        // Both actions do nothing, so a close or quit request cannot take the flow away from the
        // screens under test.
        val handler = object : ActivityActionsHandler {
            override val closeScreenAction: () -> Unit = {}
            override fun moduleQuitAttempt() = Unit
        }
        val model = PermissionViewModel(IntentLauncher(activity), analytics, screenNameHolder, handler)
        // The screens of the entry point, the system's request left out: its answer is given below.
        compose.setContent {
            // Recomposes each time the state flow emits. The AskForRealPermission step renders
            // nothing, because the test answers that request itself further down.
            when (model.state.collectAsState().value.permissionStep) {
                PermissionOnboardingStep.Intro -> PermissionIntroScreen(model::onEvent)
                PermissionOnboardingStep.Rationale -> PermissionRationaleScreen(model::onEvent)
                PermissionOnboardingStep.OpenSettingsFallback -> PermissionOpenSettingsScreen(model::onEvent)
                PermissionOnboardingStep.AskForRealPermission -> Unit
            }
        }

        // More than one node may carry this text, so the first match is the one clicked.
        compose.onAllNodesWithText(text(R.string.onboard_sdk_permission_mock_dialog_do_not_allow))[0].performClick()
        compose.waitForIdle()
        assertEquals(ScreenName.FAKE_PERMISSION_DECLINE, screenNameHolder.getCurrentScreen().value)
        // Scrolls the rationale until the confirm button is on screen, and only then clicks it.
        compose.onNodeWithText(text(R.string.onboard_sdk_permission_rationale_confirm)).performScrollTo().performClick()
        compose.waitForIdle()
        // Confirming the rationale leads to the step where the real system request would be made.
        assertEquals(PermissionOnboardingStep.AskForRealPermission, model.state.value.permissionStep)

        // Hands the view model the system dialog's answer directly, as a denial. The expected
        // outcome is the REAL_PERMISSION_DECLINE screen name and the open-settings action.
        model.onEvent(PermissionOnboardingEvent.OnPermissionResult(granted = false))
        compose.waitForIdle()
        assertEquals(ScreenName.REAL_PERMISSION_DECLINE, screenNameHolder.getCurrentScreen().value)
        compose.onNodeWithText(text(R.string.onboard_sdk_permission_open_setting_action)).assertExists()
    }
}
