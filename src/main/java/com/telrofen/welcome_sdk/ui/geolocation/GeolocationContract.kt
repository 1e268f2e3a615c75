/*
 * Splits the geolocation screen into a View that checks and requests location permission and shows
 * status, location and server messages, and a Presenter that receives lifecycle calls, the
 * continue tap and permission grants and publishes a GeolocationResult.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface GeolocationContract {
    interface View : BaseView {
        fun checkLocationPermissions(): Boolean
        fun requestPermissions()
        fun showLocationDisabled()
        fun showLocationUnavailable()
        fun showWaitingForLocation()
        fun showCurrentLocation(location: String)
        fun onServerResponse(message: String?)
    }

    interface Presenter : BasePresenter {
        fun onCreate()
        fun onStart()
        fun onContinue()
        fun onPermissionsGranted()
        fun getUserLocation()
        fun publishResult(result: GeolocationResult)
    }
}
