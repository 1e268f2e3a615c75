package com.telrofen.welcome_sdk

import org.json.JSONObject

private const val LOGO = "logo"

/**
 * How the SDK's screens look: the logo at their top, a drawable id (negative for the SDK's own).
 */
class ThemeConfiguration(val logo: Int = -1)

/** The configuration as stored text; null stays null. */
fun serialize(themeConfiguration: ThemeConfiguration?): String? =
    themeConfiguration?.let { JSONObject().put(LOGO, it.logo).toString() }

/** The configuration back from its stored text; null when nothing is stored. */
fun parseThemeConfiguration(value: String?): ThemeConfiguration? =
    value?.let { ThemeConfiguration(JSONObject(it).optInt(LOGO, -1)) }
