/*
 * Shows a date question: a title, a clickable line with the chosen date or a prompt, a bottom
 * button and, while the view model's state asks for it, a Material 3 date picker dialog. The
 * dialog's visibility lives in the view model's state, not in local Compose state. Tapping the
 * line calls onDateTextClicked. OK passes the picker's selected millis, which may be null, to
 * onDatePickerOkButtonClicked. Cancel and dismissal both call onDatePickerDismiss.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import java.text.DateFormat

/**
 * DatePicker, DatePickerDialog and rememberDatePickerState are experimental Material 3 API, so the
 * opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FormsDateInputScreen(
    model: FormsDateInputViewModel,
    canGoBack: Boolean,
    canGoNext: Boolean,
    onStateChanged: (FormsDateInputUiState) -> Unit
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
        // A selected date is formatted with the default-locale date style from
        // DateFormat.getDateInstance. With no date, the prompt string resource is shown instead.
        Text(
            text = state.selectedDate?.let { DateFormat.getDateInstance().format(it) }
                ?: stringResource(R.string.onboard_sdk_dynamic_forms_select_date),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { model.onDateTextClicked() }
                .padding(vertical = 16.dp),
            style = IncodeLegacyTheme.Typography.input()
        )
        // The weighted spacer takes the leftover height, pushing the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only once selectedDate is non-null, and its click passes the whole
        // state on.
        BottomButtonContainer(
            canGoBack = canGoBack,
            canGoNext = canGoNext,
            hasAnswer = state.selectedDate != null,
            onClick = { onStateChanged(state) }
        )
    }

    // The dialog is composed after the Column rather than inside it, so it plays no part in the
    // column's layout. It exists only while showDatePicker is true.
    if (state.showDatePicker) {
        // The picker state is created when the dialog enters composition, so every opening starts
        // from the current selectedDate's epoch millis, or from no selection when that is null.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = state.selectedDate?.time)
        DatePickerDialog(
            onDismissRequest = model::onDatePickerDismiss,
            confirmButton = {
                TextButton(onClick = { model.onDatePickerOkButtonClicked(datePickerState.selectedDateMillis) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = model::onDatePickerDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        ) {
            // The picker only edits datePickerState. Nothing reaches the view model until OK reads
            // selectedDateMillis.
            DatePicker(state = datePickerState)
        }
    }
}
