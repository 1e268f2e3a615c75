/*
 * Exposes the statusCode of a ResponseGovernmentValidation as a Kotlin function for the
 * presenter's map step; the private constructor makes the shared instance the only one.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation

internal class ValidationStatusMapper private constructor() :
    Function1<ResponseGovernmentValidation, Int?> {

    override fun invoke(validation: ResponseGovernmentValidation) = validation.statusCode

    companion object {
        val instance = ValidationStatusMapper()
    }
}
