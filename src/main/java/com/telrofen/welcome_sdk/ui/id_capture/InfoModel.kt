package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

/** An instruction shown to the user over the camera preview, with the label of its button. */
data class InfoModel(
    val type: InfoModelType,
    @StringRes val label: Int,
    @StringRes val buttonLabel: Int,
) {
    enum class InfoModelType { USER_INSTRUCTION }
}
