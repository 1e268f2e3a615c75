package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** [countryCode] is the ISO-2 code of the country that the typed number belongs to, if known. */
data class FormsPhoneInputUiState(
    override val id: String,
    override val questionText: String,
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.PHONE,
    override val answer: String = "",
    val countryCode: String? = null,
    val shouldValidate: Boolean = false,
    val actionEvent: ActionEvent? = null
) : FormsScreenUiState<String> {

    val showErrorMessage: Boolean
        get() = shouldValidate

    /** The country's flag: its code's two letters as regional indicator symbols. */
    val flagEmoji: String?
        get() = countryCode?.takeIf { it.length == 2 }?.uppercase()?.let { code ->
            code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        }

    fun hasAnswer(): Boolean = answer.isNotBlank()
}
