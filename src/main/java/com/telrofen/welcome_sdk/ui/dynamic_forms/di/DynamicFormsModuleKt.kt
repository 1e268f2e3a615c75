/*
 * Registers the dynamic-forms view models with Koin, so each screen gets its view model from the
 * container. Two entries are built by hand because they mix values passed in by the caller with
 * injected dependencies. The other four are built straight from their constructors.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

fun dynamicFormsModule(): Module = module {
    viewModel { params ->
        val application = androidApplication()
        // Positional parameters: the forms module first, then the activity actions handler
        val forms: DynamicForms = params.get(0)
        // The caller must pass both values in this order; a missing value or a swapped order makes
        // resolution fail.
        val handler: ActivityActionsHandler = params.get(1)
        DynamicFormsViewModel(
            application, handler, forms, get()
        )
    }

    // The single caller value is resolved by its type. The country list is read from the context
    // each time this view model is created.
    viewModel { params ->
        FormsPhoneInputViewModel(
            params.get(),
            CountryListProvider.getCountryList(
                androidContext()
            ),
            get(),
            get()
        )
    }

    // viewModelOf builds each of these by resolving their constructor arguments through Koin.
    viewModelOf(::FormsTextInputViewModel)
    viewModelOf(::FormsCountrySelectorViewModel)
    viewModelOf(::FormsYesNoViewModel)
    viewModelOf(::FormsDateInputViewModel)
}
