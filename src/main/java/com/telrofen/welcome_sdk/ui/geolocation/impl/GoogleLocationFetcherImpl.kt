/*
 * Adapts the fused location client to LocationFetcher. Each SDK callback is wrapped in a Play
 * services callback and kept in a map, so it can later be removed by passing the same SDK
 * callback, or together with all others. The last-location task gets only a success listener. The
 * MissingPermission check is suppressed, so callers must hold location permission before calling.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.google.android.gms.location.LocationCallback as GmsLocationCallback

/** Location through Google Play services' fused location provider. */
@SuppressLint("MissingPermission")
class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Keyed by the SDK callback. A second request with the same callback replaces the stored
     * wrapper.
     */
    private val callbacks = mutableMapOf<LocationCallback, GmsLocationCallback>()

    override fun getLastLocation(): Task<Location?> {
        val task = Task<Location?>()
        client.lastLocation.addOnSuccessListener { location: Location? -> task.onSuccess(location) }
        return task
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val gmsCallback = object : GmsLocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Results without a last location are dropped instead of reaching the callback.
                result.lastLocation?.let { callback.onLocationResult(it) }
            }
        }
        callbacks[callback] = gmsCallback
        // Asks for high-accuracy updates at an interval of 1000 ms, about one per second.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
        client.requestLocationUpdates(request, gmsCallback, looper)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        // Unknown callbacks are ignored. Because the entry is removed first, removing the same
        // callback twice does nothing the second time.
        callbacks.remove(callback)?.let { client.removeLocationUpdates(it) }
    }

    override fun stopAllLocationUpdates() {
        // Every wrapper is unregistered from the client before the map is emptied.
        callbacks.values.forEach { client.removeLocationUpdates(it) }
        callbacks.clear()
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
