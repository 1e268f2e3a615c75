/*
 * Offers the last known location as a one-shot Task and a stream of updates delivered to a
 * callback on a given looper. Updates can be stopped per callback or all at once.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/** The device's location provider (Google or Huawei services). */
interface LocationFetcher {
    fun getLastLocation(): Task<Location?>

    fun requestLocationUpdates(callback: LocationCallback, looper: Looper)

    fun removeLocationUpdates(callback: LocationCallback)

    fun stopAllLocationUpdates()
}
