/*
 * Holds a yes/no question's state; answer stays null until the user picks, so null means
 * unanswered rather than no.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

data class FormsYesNoUiState(
    override val id: String,
    override val questionText: String,
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.YESNO,
    override val answer: Boolean? = null
) : FormsScreenUiState<Boolean?>
