/*
 * Keeps the country question's list, filter and pick together; filteredOptions defaults to
 * allOptions, so a fresh state lists every option.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** A country question: the options, the ones matching [searchText], and the chosen one. */
data class FormsCountrySelectorUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.COUNTRY,
    val allOptions: List<CountryUiState> = emptyList(),
    val filteredOptions: List<CountryUiState> = allOptions,
    val selectedCountry: CountryUiState? = null,
    val searchText: String = "",
    val isFocused: Boolean = false
) : FormsScreenUiState<FormsCountrySelectorUiState.CountryUiState?> {

    /**
     * Null until a country is picked; search text alone never counts as an answer.
     */
    override val answer: CountryUiState?
        get() = selectedCountry

    /**
     * One option; the same type serves as both a list entry and the answer.
     */
    data class CountryUiState(
        val name: String,
        val code: String,
        val flagUnicodeSymbol: String
    )
}
