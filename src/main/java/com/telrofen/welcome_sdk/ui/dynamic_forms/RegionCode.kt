package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.content.Context
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils

/** The region (ISO-2 country) that phone numbers are read in: the one of the user's locale. */
internal fun LocaleUtils.getRegionCode(context: Context): String =
    context.resources.configuration.locales.get(0).country
