/*
 * Declares one view callback, run when the open-settings button is clicked.
 */
package com.telrofen.welcome_sdk.ui.permissions

interface PermissionsMandatoryContract {
    interface View {
        fun onBtnOpenSettingsClicked()
    }
}
