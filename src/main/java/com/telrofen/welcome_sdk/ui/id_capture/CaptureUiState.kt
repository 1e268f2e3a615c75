package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

private fun generateInfoModel(documentType: DocumentType): InfoModel {
    return InfoModel(
        type = InfoModel.InfoModelType.USER_INSTRUCTION,
        label = when (documentType) {
            DocumentType.FRONT_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_id
            DocumentType.BACK_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_back_id
            else -> R.string.onboard_sdk_id_capture_fill_the_frame_passport
        },
        buttonLabel = R.string.onboard_sdk_id_capture_hint_photo_will_be_taken
    )
}
