/*
 * Answers a one-screen, five-question DynamicForms form in DynamicFormsActivity through Compose
 * test actions and checks the single result on dynamicFormsBus. Before launching, the country list
 * is replaced by reflection with two entries, a session is started, and a String region is
 * declared in Koin. After each answer, next clicks continue and waits for the following question
 * to appear. The date goes through the date dialog, the yes/no through its yes button, and the
 * nationality through the country list. The result must hold the five answers in question order.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.DynamicForms.InputType
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.id_capture.launch
import com.telrofen.welcome_sdk.ui.id_capture.startSession
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A form of five questions answered as a user does: each answer sent to the backend, then the result on dynamicFormsBus. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicFormsContainerScreenTest {

    /**
     * The empty rule starts no activity. launch opens DynamicFormsActivity, and the rule finds its
     * composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Lets the main looper's clock run (answers are sent in the background) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Expects exactly one text field on the question. The click gives it focus before typing.
     */
    private fun answer(value: String) {
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(value)
    }

    /**
     * nextQuestion is null after the last question, where nothing further is waited for.
     */
    private fun next(button: Int, nextQuestion: String?) {
        compose.onNodeWithText(text(button)).performClick()
        if (nextQuestion != null) waitFor { compose.shows(nextQuestion) }
    }

    @Test
    fun aFormIsAnsweredQuestionByQuestionAndItsAnswersPublished() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The packaged country list can't be read (its keys are hidden), so the list holds two countries here.
        CountryListProvider::class.java.getDeclaredField("countries").apply { isAccessible = true }
            .set(null, listOf(CountryIso2("MX", "Mexico", "\uD83C\uDDF2\uD83C\uDDFD", "52"), CountryIso2("ES", "Spain", "\uD83C\uDDEA\uD83C\uDDF8", "34")))
        val session = startSession()
        // The SIM's country (the phone question's region) comes from a system service whose name is hidden.
        requireNotNull(IncodeKoin.koinApplication).koin.declare("US", allowOverride = true)
        val questions = listOf(
            DynamicForms.Screen.Question("occupation", "What is your occupation?", InputType.TEXT),
            DynamicForms.Screen.Question("phone", "What is your phone number?", InputType.PHONE),
            DynamicForms.Screen.Question("birth", "When were you born?", InputType.DATE),
            DynamicForms.Screen.Question("pep", "Do you hold a public office?", InputType.YESNO),
            DynamicForms.Screen.Question("nationality", "What is your nationality?", InputType.NATIONALITY),
        )
        val forms = DynamicForms.Builder().addScreens(listOf(DynamicForms.Screen("About you", false, questions))).build()
        val results = IncodeWelcome.getInstance().dynamicFormsBus.test()
        val scenario = launch<DynamicFormsActivity> { DynamicFormsActivity.start(it, forms) }

        scenario.use {
            answer("Engineer")
            next(R.string.onboard_sdk_dynamic_forms_continue, "What is your phone number?")
            answer("2015550123")
            next(R.string.onboard_sdk_dynamic_forms_continue, "When were you born?")
            compose.onNodeWithText(text(R.string.onboard_sdk_dynamic_forms_select_date)).performClick()
            // Exactly one clickable node in the open date dialog may contain " 10, ".
            compose.onNode(hasText(" 10, ", substring = true) and hasClickAction()).performClick()
            compose.onNodeWithText(app.getString(android.R.string.ok)).performClick()
            next(R.string.onboard_sdk_dynamic_forms_continue, "Do you hold a public office?")
            compose.onNodeWithText(text(R.string.onboard_sdk_dynamic_forms_yes)).performClick()
            next(R.string.onboard_sdk_dynamic_forms_continue, "What is your nationality?")
            answer("Mex")
            // the list opens a moment after the field takes the focus
            waitFor { compose.shows("Mexico") }
            compose.onNodeWithText("Mexico").performClick()
            next(R.string.onboard_sdk_dynamic_forms_finish, null)
            // Waited for inside use, so the scenario is still open when isFinishing is read.
            waitFor { results.values().isNotEmpty() }
            scenario.onActivity { assertTrue(it.isFinishing) }
        }

        val result = results.values().single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        val answers = result.answers!!.map { it.questionId to it.answer.value }
        assertEquals(listOf("occupation", "phone", "birth", "pep", "nationality"), answers.map { it.first })
        assertEquals("Engineer", answers[0].second)
        assertEquals("2015550123", answers[1].second)
        // The date must parse as a positive number.
        assertTrue(answers[2].second!!.toLong() > 0)
        // Yes is sent as "true".
        assertEquals("true", answers[3].second)
        // The nationality is sent as the code MX, not the name that was clicked.
        assertEquals("MX", answers[4].second)
        // One submit per question: five questions, five calls.
        assertEquals(5, session.calls.count { it == "submit-dynamic-form" })
    }
}
