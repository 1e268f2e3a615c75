/*
 * View callbacks for tax ID validation: show whether it succeeded, or go back to the tax input
 * screen.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

interface ValidatingTaxIdContract {
    interface ValidatingTaxIdView : BaseView {
        fun updateUiState(success: Boolean)
        fun goBackToTaxInputFragment()
    }
}
