/*
 * Renders one dynamic-form question that takes typed input, reading its UI state from the view
 * model's state flow and sending each edit and the bottom button click back to the view model. The
 * state's text input type chooses the keyboard, the field's height and line mode, the hint and the
 * error message. Navigation follows the state rather than the click: once the view model sets the
 * action event to NAVIGATE, the whole current state goes to the caller through onStateChanged.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.IncodeTextField
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

@Composable
internal fun FormsTextInputScreen(
    model: FormsTextInputViewModel,
    canGoBack: Boolean,
    canGoNext: Boolean,
    onStateChanged: (FormsTextInputUiState) -> Unit
) {
    // collectAsState keeps a subscription while this composable is in the composition, and reading
    // value here recomposes the whole screen on every new state.
    val state = model.state.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = state.questionText, style = IncodeLegacyTheme.Typography.title())
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = IncodeLegacyTheme.Typography.caption().copy(color = IncodeLegacyTheme.Color.primary())
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The when covers the four input types with no else, so a new type needs a branch here.
        // TAX_ID gets the plain text keyboard; only its hint and error message set it apart from
        // TEXT.
        val keyboardType = when (state.textInputType) {
            TextInputType.NUMBER -> {
                KeyboardType.Number
            }
            TextInputType.TEXT -> {
                KeyboardType.Text
            }
            TextInputType.TAX_ID -> {
                KeyboardType.Text
            }
            TextInputType.EMAIL -> {
                KeyboardType.Email
            }
        }


        // TEXT gets a fixed 120 dp multi-line box with an empty label. Every other type uses a
        // default-height field whose label shows a hint only for TAX_ID.
        if (state.textInputType == TextInputType.TEXT) {
            IncodeTextField(
                value = state.answer,
                onValueChange = model::onTextChanged,
                modifier = Modifier.height(120.dp),
                singleLine = false,
                options = KeyboardOptions(keyboardType = keyboardType),
                label = {}
            )
        } else {
            IncodeTextField(
                value = state.answer,
                onValueChange = model::onTextChanged,
                options = KeyboardOptions(keyboardType = keyboardType),
                label = {
                    if (state.textInputType == TextInputType.TAX_ID) {
                        Text(
                            stringResource(id = R.string.onboard_sdk_document_dynamic_forms_input_cpf_hint),
                            style = IncodeLegacyTheme.Typography.label().copy(color = IncodeLegacyTheme.Color.hint())
                        )
                    }
                }
            )
        }

        AnimatedVisibility(visible = state.showErrorMessage) {
            Spacer(modifier = Modifier.height(8.dp))
            // Only TAX_ID and EMAIL have their own message. For NUMBER or TEXT the error flag
            // still shows the caption, but with empty text.
            val message = when (state.textInputType) {
                TextInputType.TAX_ID -> {
                    stringResource(id = R.string.onboard_sdk_ekyc_tax_id_format_not_valid_message_us)
                }

                TextInputType.EMAIL -> {
                    stringResource(id = R.string.onboard_sdk_ekyc_email_format_not_valid_message)
                }

                else -> { "" }
            }
            Text(
                text = message,
                style = IncodeLegacyTheme.Typography.caption().copy(color = IncodeLegacyTheme.Color.error())
            )
        }

        // The weighted spacer takes whatever height the column has left, so the button container
        // sits at the bottom when the parent gives a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // hasAnswer is worked out from the state on each recomposition. The click lambda is
        // remembered per model, so it keeps the same identity until the model instance changes.
        BottomButtonContainer(
            canGoBack = canGoBack,
            canGoNext = canGoNext,
            hasAnswer = state.hasAnswer(),
            onClick = remember(model) { { model.onButtonClicked() } }
        )
    }

    // The effect is keyed on actionEvent, so it runs again only when that value changes. If
    // NAVIGATE arrives twice in a row with no other value between, the caller is told only once.
    // The state passed is the one from the recomposition that started the effect.
    LaunchedEffect(key1 = state.actionEvent) {
        if (state.actionEvent == ActionEvent.NAVIGATE) {
            onStateChanged(state)
        }
    }
}

/**
 * Preview setup with a sample view model from PreviewData, with both back and next turned off.
 */
@Composable
private fun Preview_FormTextInputScreen_InputText()  {
    FormsTextInputScreen(
        model = PreviewData.getFormsTextInputViewModel(),
        canGoBack = false,
        canGoNext = false,
        onStateChanged = {}
    )
}
