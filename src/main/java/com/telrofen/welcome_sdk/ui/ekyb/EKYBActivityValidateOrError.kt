/*
 * Validates one form item per call, clearing its error when valid, otherwise showing it and
 * clearing the shared allValid flag.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

internal class EKYBActivityValidateOrError(private val allValid : Ref.BooleanRef) : Function1<IncodeFormItem, Unit> {
    override fun invoke(formItem: IncodeFormItem) {
        if(formItem.isValidString()) {
            formItem.removeError()
        } else {
            // Nothing sets the flag back to true, so one invalid item makes the whole pass fail.
            allValid.element = false
            formItem.showErrorMessage()
        }
    }
}
