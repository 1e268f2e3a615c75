/*
 * Builds view models holding fixed sample questions so the form screens can be previewed without
 * real data. The text preview needs no context. The phone preview uses the Context to load the
 * country list, create a phone-number utility and read the device region code, and passes all
 * three to the view model's constructor.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.content.Context
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.getRegionCode
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** View models with sample questions for the screens' previews. */
internal object PreviewData {

    fun getFormsTextInputViewModel(): FormsTextInputViewModel = FormsTextInputViewModel(
        FormsTextInputUiState(
            id = "preview-text",
            questionText = "What is your occupation?",
            formInputType = DynamicForms.InputType.TEXT,
            textInputType = TextInputType.TEXT
        )
    )

    /**
     * Each call builds a new view model and a new PhoneNumberUtil instance from the given context.
     */
    fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel = FormsPhoneInputViewModel(
        FormsPhoneInputUiState(id = "preview-phone", questionText = "What is your phone number?"),
        CountryListProvider.getCountryList(context),
        PhoneNumberUtil.createInstance(context),
        LocaleUtils.getRegionCode(context)
    )
}
