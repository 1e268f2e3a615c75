package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** The page of the form shown: its question, whether it is the last one, and whether its answer is being sent. */
data class FormsContainerUiState(
    val questionUiState: FormsScreenUiState<*>,
    val isLastQuestion: Boolean,
    val isLoading: Boolean = false
)
