package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * A step of fetching the device location: its state and, once it is known, the location and the
 * address found for it.
 */
class OnDeviceGeolocationResult @JvmOverloads constructor(
    val state: FetchingState,
    val addressFields: IncodeWelcome.AddressFields? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val locality: String? = null,
    val subLocality: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val postcode: String? = null,
    val country: String? = null,
    val countryName: String? = null,
    val currentLocation: String? = null
) {
    /** The readable location reported in the module's result. */
    val location: String?
        get() = currentLocation

    // Readings of the location provider sent along with the coordinates; none is taken yet.
    val accuracy: String? = null
    val altitude: String? = null
    val bearing: String? = null
    val speed: String? = null
    val time: String? = null
    val provider: String? = null
    val extra: String? = null
    val deviceId: String? = null
    val sessionToken: String? = null

    enum class FetchingState {
        PENDING,
        FETCHING,
        SUCCESS,
        FAILED,
        UNAVAILABLE,
        NO_CONNECTION
    }
}
