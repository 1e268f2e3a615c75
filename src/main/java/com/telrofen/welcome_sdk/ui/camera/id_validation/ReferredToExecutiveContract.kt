/*
 * The view's only added call receives the ID type whose scan results it should show.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.ui.BaseView

class ReferredToExecutiveContract {
    interface View : BaseView {
        fun showResults(idType: IdType)
    }
}
