/*
 * Holds a text question's typed answer together with its TextInputType; the error flag follows
 * shouldValidate alone, whatever the answer holds.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

data class FormsTextInputUiState(
    override val id: String,
    override val questionText: String,
    override val formInputType: DynamicForms.InputType,
    val textInputType: TextInputType,
    override val answer: String = "",
    val shouldValidate: Boolean = false,
    val actionEvent: ActionEvent? = null
) : FormsScreenUiState<String> {

    val showErrorMessage: Boolean
        get() = shouldValidate

    /**
     * Whitespace-only answers count as no answer.
     */
    fun hasAnswer(): Boolean = answer.isNotBlank()
}
