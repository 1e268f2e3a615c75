/*
 * Holds composable lambdas for the date picker dialog; as vals of an object, each is created once
 * and shared by every caller.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R

internal object ComposableSingletonsIncodeDialogDatePicker {
    // Content of the date picker dialog's cancel button
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.onboard_sdk_btn_cancel))
    }
}
