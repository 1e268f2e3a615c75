/*
 * Shows a yes/no question: a title, two radio rows and the bottom button. The answer is a nullable
 * Boolean in the view model's state. It is null until a row is tapped, then true or false. Tapping
 * a row calls onAnswerSelected, and the button passes the whole state to onStateChanged, enabled
 * only once the answer is non-null.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel

@Composable
internal fun FormsYesNoScreen(
    model: FormsYesNoViewModel,
    canGoBack: Boolean,
    canGoNext: Boolean,
    onStateChanged: (FormsYesNoUiState) -> Unit
) {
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
        // Comparing with true, and with false below, turns the nullable answer into a plain
        // Boolean, so a null answer leaves both rows unselected.
        YesNoOption(stringResource(R.string.onboard_sdk_dynamic_forms_yes), state.answer == true) {
            model.onAnswerSelected(true)
        }
        YesNoOption(stringResource(R.string.onboard_sdk_dynamic_forms_no), state.answer == false) {
            model.onAnswerSelected(false)
        }
        // The weighted spacer pushes the button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        BottomButtonContainer(
            canGoBack = canGoBack,
            canGoNext = canGoNext,
            hasAnswer = state.answer != null,
            onClick = { onStateChanged(state) }
        )
    }
}

@Composable
private fun YesNoOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // selectable on the full-width row makes the whole row the tap target and gives it
    // selected-state semantics.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null so the radio button takes no clicks of its own. Taps on it reach the
        // row's selectable modifier, which fires onClick once.
        RadioButton(selected = selected, onClick = null)
        Text(text = text, style = IncodeLegacyTheme.Typography.body())
    }
}
