package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The hint box shown while the document can't be captured (blur, glare, ...). */
data class SuggestionBoxModel(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @DrawableRes val iconResId: Int,
)
