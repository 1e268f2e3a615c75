package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

/** Receives the locations that a location update request delivers. */
interface LocationCallback {
    fun onLocationResult(location: Location)
}
