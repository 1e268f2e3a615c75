/*
 * Drives the dynamic forms' text and phone questions through Compose UI under Robolectric, and
 * checks that each input rule refuses a bad answer and passes a good one on. Each test builds a
 * view model with one question and shows the matching screen, whose callback appends to a list. It
 * then types two values, pressing continue after each. The first, a broken answer, must show the
 * rule's message and add nothing. The second, a valid answer, must be handed on exactly once. The
 * phone test also wraps its screen in a Koin application that holds the PhoneNumberUtil it
 * validates with.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.FormsPhoneInputScreen
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.FormsTextInputScreen
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Each form input's rule, met and broken as a user types. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormsInputRulesTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * Sets up one text question of the given type, with going back off and going forward on.
     * Returns its view model together with the list that collects every state the screen hands on
     * through onStateChanged.
     */
    private fun textQuestion(type: TextInputType): Pair<FormsTextInputViewModel, MutableList<FormsTextInputUiState>> {
        val model = FormsTextInputViewModel(
            FormsTextInputUiState("q", "Your answer?", DynamicForms.InputType.TEXT, type)
        )
        val handedOn = mutableListOf<FormsTextInputUiState>()
        compose.setContent { FormsTextInputScreen(model, canGoBack = false, canGoNext = true, onStateChanged = { handedOn.add(it) }) }
        return model to handedOn
    }

    private fun type(value: String) {
        // Replaces the whole field rather than appending, so the second attempt in a test
        // overwrites the first. onNode fails if more than one node has a set-text action, so each
        // screen must show exactly one editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement(value)
        compose.onNodeWithText(text(R.string.onboard_sdk_dynamic_forms_continue)).performClick()
        // Lets recomposition and the rule's check settle before the test reads the screen or the
        // list.
        compose.waitForIdle()
    }

    @Test
    fun anEmailNeedsTheEmailFormat() {
        val (_, handedOn) = textQuestion(TextInputType.EMAIL)
        type("ada.example.com")
        assertTrue(compose.shows(text(R.string.onboard_sdk_ekyc_email_format_not_valid_message)))
        assertTrue(handedOn.isEmpty())

        type("ada@example.com")
        // single() also proves that the refused attempt added nothing and that the valid one was
        // handed on once.
        assertEquals("ada@example.com", handedOn.single().answer)
    }

    @Test
    fun aTaxIdNeedsElevenDigits() {
        val (_, handedOn) = textQuestion(TextInputType.TAX_ID)
        // Nine digits, so it is refused. The accepted answer below has eleven, 123456789 plus 09,
        // and keeps its dots and dash as typed.
        type("123.456.789")
        assertTrue(compose.shows(text(R.string.onboard_sdk_ekyc_tax_id_format_not_valid_message_us)))
        assertTrue(handedOn.isEmpty())

        type("123.456.789-09")
        assertEquals("123.456.789-09", handedOn.single().answer)
    }

    @Test
    fun aPhoneNumberMustBeAValidNumberOfItsRegion() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        // The region passed here is US, so 2015550123 below is judged as a US number, while 555 is
        // refused.
        val model = FormsPhoneInputViewModel(FormsPhoneInputUiState("p", "Your phone?"), emptyList(), phoneNumberUtil, "US")
        val handedOn = mutableListOf<FormsPhoneInputUiState>()
        compose.setContent {
            // Registers the same PhoneNumberUtil instance as a Koin single, so anything inside the
            // screen that looks one up gets the instance the view model was built with.
            KoinApplication(application = { modules(module { single { phoneNumberUtil } }) }) {
                FormsPhoneInputScreen(model, canGoBack = false, canGoNext = true, onContinueButtonClicked = { handedOn.add(it) })
            }
        }
        type("555")
        assertTrue(compose.shows(text(R.string.onboard_sdk_ekyc_phone_format_not_valid_message)))
        assertTrue(handedOn.isEmpty())

        type("2015550123")
        assertEquals("2015550123", handedOn.single().answer)
    }
}
