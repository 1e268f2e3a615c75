/*
 * Serves the LocationFetcher interface through the HMS fused location client. getLastLocation
 * turns the client's one-shot query into the SDK's own Task. requestLocationUpdates wraps each SDK
 * callback in an HMS callback and records the pair in a map. removeLocationUpdates and
 * stopAllLocationUpdates use that map to unregister the exact HMS object that was registered.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.huawei.hms.location.LocationCallback as HmsLocationCallback

/** Location through Huawei Mobile Services' fused location provider. */
@SuppressLint("MissingPermission")
class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Maps each caller's callback to the HMS callback registered for it, which is the object the
     * client needs in order to remove updates.
     */
    private val callbacks = mutableMapOf<LocationCallback, HmsLocationCallback>()

    override fun getLastLocation(): Task<Location?> {
        val task = Task<Location?>()
        // Only a success listener is attached; a null location from the client is handed to the
        // task as it is.
        client.lastLocation.addOnSuccessListener { location: Location? -> task.onSuccess(location) }
        return task
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val hmsCallback = object : HmsLocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Results without a last location are dropped instead of being forwarded as null.
                locationResult.lastLocation?.let { callback.onLocationResult(it) }
            }
        }
        callbacks[callback] = hmsCallback
        // High accuracy, with an interval of UPDATE_INTERVAL_MS (1000 ms, so one update a second).
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL_MS)
        client.requestLocationUpdates(request, hmsCallback, looper)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        // A callback that was never registered, or was already removed, makes remove return null,
        // so the client is not called.
        callbacks.remove(callback)?.let { client.removeLocationUpdates(it) }
    }

    override fun stopAllLocationUpdates() {
        // Every registered HMS callback is removed from the client before the map is emptied, so
        // none is left active.
        callbacks.values.forEach { client.removeLocationUpdates(it) }
        callbacks.clear()
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
