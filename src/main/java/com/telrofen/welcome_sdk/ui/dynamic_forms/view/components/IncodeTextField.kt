/*
 * Builds the forms' text field from BasicTextField wrapped in
 * OutlinedTextFieldDefaults.DecorationBox, with the form's own input text style, a rounded shape
 * and a fixed border colour. A single MutableInteractionSource is shared by the field, the
 * decoration box and the container, so focus on the field drives the label animation and the
 * border. The container is an IncodeTextFieldContainer object, invoked directly with the current
 * composer and a changed mask of 0.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.input

/** The forms' text field: an outlined box ([IncodeTextFieldContainer]) around the typed text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    options: KeyboardOptions = KeyboardOptions.Default,
    label: @Composable () -> Unit
) {
    // Remembered so every recomposition sees the same source. A new one each time would drop the
    // focus and press state that the decoration and border read.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered so the container receives the same shape instance across recompositions.
    val shape = remember { RoundedCornerShape(8.dp) }
    // fillMaxWidth is appended to the caller's modifier, so the field is always full width
    // whatever the caller passes.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        keyboardOptions = options,
        interactionSource = interactionSource,
        textStyle = IncodeLegacyTheme.Typography.input()
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            label = label,
            container = { IncodeTextFieldContainer(interactionSource, shape).invoke(currentComposer, 0) }
        )
    }
}
