/*
 * Keeps a form's UI state in one MutableStateFlow seeded by the constructor; subclasses write
 * through _state, and outside callers read the same flow through state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class BaseFormsViewModel<T>(
    uiState: T
) : ViewModel() {
    private val backingState = MutableStateFlow(uiState)
    private val readOnlyState: StateFlow<T> = backingState

    protected val _state: MutableStateFlow<T>
        get() = backingState

    val state: StateFlow<T>
        get() = readOnlyState
}
