/*
 * Pairs ProcessIdActivity with ProcessIdPresenter: the view needs nothing beyond BaseView, and the
 * presenter starts processing for one ID category.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class ProcessIdContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun processId(idCategory: IdCategory)
    }
}
