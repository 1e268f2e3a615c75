/*
 * Tracks a phone-number answer: edits store the text and its listed region, and the button press
 * validates it with libphonenumber, then navigates or shows validation. Both parses use the
 * constructor's countryCode as the default region for numbers lacking a leading plus.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import timber.log.Timber

internal class FormsPhoneInputViewModel(
    uiState: FormsPhoneInputUiState,
    private val countryList: List<CountryIso2>,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val countryCode: String,
) : BaseFormsViewModel<FormsPhoneInputUiState>(uiState) {

    /**
     * Starts every screen with an empty answer, whatever the passed state held.
     */
    init {
        _state.value = _state.value.copy(answer = "")
    }

    /**
     * Clearing shouldValidate hides any error while the user edits; the state's countryCode
     * becomes null when the text doesn't parse or its region isn't in countryList.
     */
    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(
            answer = if (newText.isEmpty()) "" else newText,
            countryCode = isoForNumber(newText),
            shouldValidate = false,
        )
    }

    private fun isValidNumber(): Boolean {
        return try {
            val phoneNumber = phoneNumberUtil.parse(_state.value.answer, countryCode)
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            Timber.d("" + e)
            false
        }
    }
    private fun regionForNumber(numberStr: String): String? {
        return try {
            val phoneNumber = phoneNumberUtil.parse(numberStr, countryCode)
            // Maps the dialling code back to its main region, so for example any +1 number yields
            // "US" rather than a smaller +1 region.
            phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        } catch (e: NumberParseException) {
            Timber.d("" + e)
            null
        }
    }


    private fun isoForNumber(numberString: String): String? {
        return regionForNumber(numberString)?.let { region ->
            countryList.find { it.code == region }?.code
        }
    }

    fun onButtonClicked() {
        if (isValidNumber()) {
            _state.value = _state.value.copy(actionEvent = ActionEvent.NAVIGATE)
        } else {
            _state.value = _state.value.copy(shouldValidate = true)
        }
    }
}
