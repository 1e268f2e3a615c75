/*
 * Declares what the review screen needs from its presenter: finding a document's image file,
 * deleting that document's temporary files, and reporting an event tagged with a module and a
 * screen. The view adds nothing to BaseView.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReviewPhotoContract {
    interface Presenter {
        fun getImageFile(documentType: DocumentType): File
        fun deleteTempFiles(documentType: DocumentType)
        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)
    }

    interface View : BaseView
}
