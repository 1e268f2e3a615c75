/*
 * Holds a date question's state; its answer is selectedDate, which stays null until a date is
 * picked, and showDatePicker does not affect it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms
import java.util.Date

data class FormsDateInputUiState(
    override val id: String,
    override val questionText: String,
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.DATE,
    val selectedDate: Date? = null,
    val showDatePicker: Boolean = false
) : FormsScreenUiState<Date?> {

    override val answer: Date?
        get() = selectedDate
}
