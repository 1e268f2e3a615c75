/*
 * Renders CaptureScreenContent on its own, without the activity or view model, and checks its
 * hints and help screen by feeding it states and recording its events. The test owns the state as
 * a Compose mutableStateOf, so assigning a new value recomposes the screen. reduce applies one of
 * the view model's reducers to the current state and then asserts the expected texts. Clicks never
 * change the state; they only append an IdCaptureUiEvent to events, which the tests compare.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.view.CaptureScreenContent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.BlurryIdReducer
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.FillTheFrameReducer
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.GlareIdReducer
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.HelpClickStateReducer
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.MisalignedIdReducer
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.TooDarkReducer
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The capture screen's rules: the hint for each of the analyzer's verdicts, and its help screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCaptureRulesTest {

    @get:Rule
    val compose = createComposeRule()

    private val state = mutableStateOf(CaptureUiState())
    private val events = mutableListOf<IdCaptureUiEvent>()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    @Before
    fun showTheScreen() {
        // The content receives the test's state, an event sink that appends to events, and a plain
        // View built on the composition's context.
        compose.setContent { CaptureScreenContent(state, { events += it }, View(LocalContext.current)) }
    }

    /**
     * Reducers chain: each starts from the state the previous call left, so the verdict test below
     * moves from one hint to the next on one screen.
     */
    private fun reduce(reducer: (CaptureUiState) -> CaptureUiState, vararg shownTexts: Int) {
        state.value = reducer(state.value)
        compose.waitForIdle()
        shownTexts.forEach { compose.onNodeWithText(text(it)).assertExists() }
    }

    @Test
    fun eachVerdictOfTheAnalyzerShowsItsHint() {
        reduce(GlareIdReducer, R.string.onboard_sdk_id_capture_hint_glare_title)
        reduce(BlurryIdReducer, R.string.onboard_sdk_id_capture_hint_blur_title)
        reduce(TooDarkReducer, R.string.onboard_sdk_id_capture_hint_too_dark_title)
        reduce(MisalignedIdReducer, R.string.onboard_sdk_id_capture_hint_misaligned_title)
        // no document: fill the frame, with the instruction for the side the first time
        reduce(
            FillTheFrameReducer(Ref.BooleanRef().apply { element = true }),
            R.string.onboard_sdk_id_capture_hint_fill_the_frame_title,
            R.string.onboard_sdk_id_capture_fill_the_frame_id,
        )
    }

    @Test
    fun helpClickOpensTheHelpScreenAndItsCloseAsksToCloseIt() {
        compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help)).performClick()
        assertEquals(listOf(IdCaptureUiEvent.HelpClicked), events)

        // The help screen opens only once the help reducer is applied by hand, since the click
        // above only recorded an event.
        reduce(HelpClickStateReducer, R.string.onboard_sdk_id_capture_help_title)
        compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help_close)).performClick()
        assertEquals(IdCaptureUiEvent.HelpCloseClicked, events.last())
    }
}
