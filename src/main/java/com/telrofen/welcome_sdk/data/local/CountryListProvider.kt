package com.telrofen.welcome_sdk.data.local

import android.content.Context

import com.telrofen.welcome_sdk.R

import org.json.JSONArray

/**
 * Loads the country list (ISO-2) from a raw resource and caches it.
 */
object CountryListProvider {

    private var countries: List<CountryIso2>? = null

    /**
     * Returns the list of countries. Loads from raw resource on first call; caches afterward.
     */
    @JvmStatic
    fun getCountryList(context: Context): List<CountryIso2> {
        return countries ?: loadCountryList(context)
    }

    // Reads the JSON array from R.raw.onboard_sdk_country_list_iso2 and stores the parsed result in the cache.
    private fun loadCountryList(context: Context): List<CountryIso2> {
        val text = context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2).bufferedReader().use { it.readText() }
        return CountryIso2.fromJsonArray(JSONArray(text)).also { countries = it }
    }
}
