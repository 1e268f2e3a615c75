/*
 * Geolocation outcome with a location text and coordinates, each null unless the creator supplies
 * it.
 */
package com.telrofen.welcome_sdk.results

class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val location: String? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
) : BaseResult(resultCode, error)
