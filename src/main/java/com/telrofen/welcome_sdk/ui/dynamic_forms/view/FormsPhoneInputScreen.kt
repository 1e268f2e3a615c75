/*
 * Renders one phone-number question of a dynamic form: the question text, a subtitle, a bordered
 * phone field with an optional flag emoji, an animated error block and the back/next buttons. Data
 * flows one way: the view model's state flow drives every composable below, and user input goes
 * back through onTextChanged and onButtonClicked. When the view model sets actionEvent to
 * NAVIGATE, a LaunchedEffect hands the current state to onContinueButtonClicked. The field keeps
 * the typed answer as is and formats it only on screen, using a locale-derived region code and an
 * injected PhoneNumberUtil.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.getRegionCode
import com.telrofen.welcome_sdk.ui.dynamic_forms.PhoneNumberVisualTransformation
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.compose.koinInject

@Suppress("LongMethod", "LambdaParameterInTrailingLambdaPosition", "MagicNumber")
@Composable
internal fun FormsPhoneInputScreen(
    formsPhoneInputViewModel: FormsPhoneInputViewModel,
    canGoBack: Boolean,
    canGoNext: Boolean,
    onContinueButtonClicked: (state: FormsPhoneInputUiState) -> Unit,
) {
    // collectAsState triggers a recomposition on each new emission, and reading value once here
    // gives the whole layout the same snapshot of the state.
    val state = formsPhoneInputViewModel.state.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.questionText,
            style = IncodeLegacyTheme.Typography.body(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = IncodeLegacyTheme.Typography.caption()
                .copy(color = IncodeLegacyTheme.Color.secondary()),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only the text of the TextFieldValue is forwarded and the selection is dropped, so the
        // view model's answer string is the single source of truth for the field.
        PhoneTextField(state, { formsPhoneInputViewModel.onTextChanged(it.text) })

        // Toggling showErrorMessage animates the error content in or out rather than making it
        // appear or vanish at once.
        AnimatedVisibility(
            visible = state.showErrorMessage,
            content = { FormsPhoneInputScreenContent() },
        )

        // The weighted spacer takes the leftover height of the column, which places the button
        // container below any free space.
        Spacer(modifier = Modifier.weight(1f))

        // hasAnswer() is evaluated again on every recomposition, so the buttons follow the answer
        // as it is typed.
        BottomButtonContainer(
            canGoBack = canGoBack,
            canGoNext = canGoNext,
            hasAnswer = state.hasAnswer(),
            onClick = { formsPhoneInputViewModel.onButtonClicked() },
        )
    }

    // Hands the state to the caller once the view model asks to navigate on.
    LaunchedEffect(key1 = state.actionEvent, block = {
        if (state.actionEvent == ActionEvent.NAVIGATE) {
            // The effect is keyed on actionEvent, so it runs only when the event changes: a later
            // recomposition while the event is still NAVIGATE does not call the callback again.
            onContinueButtonClicked(state)
        }
    })
}

@Suppress("LongMethod")
@Composable
private fun PhoneTextField(state: FormsPhoneInputUiState, onValueChange: (TextFieldValue) -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // A null flag leaves out both the emoji and its spacer, so the text field starts at the row's
    // left padding.
    val flagEmoji = state.flagEmoji

    Row(
        modifier = Modifier
            .border(
                width = 2.dp,
                color = IncodeLegacyTheme.Color.border(),
                shape = shape,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        flagEmoji?.let {
            EmojiView(
                text = it,
                style = IncodeLegacyTheme.Typography.input(),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        // remember keeps the same interaction source across recompositions, so the field's
        // interaction state is not reset.
        val interactionSource = remember { MutableInteractionSource() }
        val context = LocalContext.current
        val phoneNumberUtil: PhoneNumberUtil = koinInject()
        // The region code is read again from the context on each recomposition and is only passed
        // to the visual transformation.
        val regionCode = LocaleUtils.getRegionCode(context)
        // The value is rebuilt from state.answer with the cursor at its end. For example, an
        // answer of "5551234" places the cursor at index 7. Any cursor the user moves is therefore
        // put back at the end on the next recomposition. PhoneNumberVisualTransformation changes
        // only the displayed text, never the stored answer.
        BasicTextField(
            value = TextFieldValue(state.answer, TextRange(state.answer.length)),
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = IncodeLegacyTheme.Color.background(),
                    shape = shape,
                ),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
            ),
            visualTransformation = PhoneNumberVisualTransformation(regionCode, phoneNumberUtil),
            interactionSource = interactionSource,
            textStyle = IncodeLegacyTheme.Typography.input().copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview_FormsPhoneInputScreen() {
    // The preview passes false for both navigation flags, a no-op continue callback and a view
    // model from PreviewData.
    FormsPhoneInputScreen(
        formsPhoneInputViewModel = PreviewData.getFormsPhoneInputViewModel(LocalContext.current),
        false,
        false,
        {},
    )
}
