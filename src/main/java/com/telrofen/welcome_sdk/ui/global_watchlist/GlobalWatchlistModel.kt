package com.telrofen.welcome_sdk.ui.global_watchlist

/**
 * The person checked against the global watchlist, as the repository sends it to the backend.
 */
data class GlobalWatchlistModel(
    val firstName: String?,
    val surName: String?,
    val birthYear: Int?,
    val countryCode: String?
)
