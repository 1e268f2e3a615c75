package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton

/**
 * The button under a question: "Continue" while questions follow ([canGoNext]), "Finish" on the last one;
 * enabled once the question has an answer.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BottomButtonContainer(
    canGoBack: Boolean,
    canGoNext: Boolean,
    hasAnswer: Boolean,
    onClick: () -> Unit
) {
    IncodeButton(
        modifier = Modifier.padding(vertical = 16.dp),
        onClick = onClick,
        text = stringResource(
            if (canGoNext) R.string.onboard_sdk_dynamic_forms_continue else R.string.onboard_sdk_dynamic_forms_finish
        ),
        enabled = hasAnswer
    )
}
