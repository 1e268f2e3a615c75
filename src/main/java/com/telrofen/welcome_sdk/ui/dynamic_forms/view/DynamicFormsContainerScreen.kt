package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = DynamicFormsContainerScreenLambda.closeIconDescription())
}
