/*
 * Drives the geolocation screen: on creation it takes a location fetcher from the SDK component
 * and subscribes to a bus of on-device geolocation results, updating a fetching state and the view
 * as each result arrives. Starting or continuing with permissions granted asks the geolocation
 * manager for the user's location, and the outcome comes back through that bus rather than as a
 * return value. A successful fetch stores the current location text, builds the result to publish
 * and, outside capture-only mode, sends the coordinates to the server. Continuing publishes the
 * stored result or an unavailable result depending on the last state.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.google.android.gms.common.util.Strings
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GeolocationPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: GeolocationContract.View
) : BaseModulePresenter(view), GeolocationContract.Presenter {

    /**
     * Stays null when the component provides no fetcher; then the state becomes UNAVAILABLE and
     * onStart does nothing.
     */
    private var locationFetcher: LocationFetcher? = null
    /**
     * Assigned only in handleResult on SUCCESS, together with fetchingState, so onContinue reads
     * it only after it is set; reading it earlier would throw.
     */
    private lateinit var geolocationResult: GeolocationResult
    private val disposables = CompositeDisposable()
    private val geolocationManager: GeolocationManager =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.geolocationManager
    /**
     * Starts as PENDING so that a first continue checks permissions and fetches; every bus result
     * overwrites it.
     */
    private var fetchingState: OnDeviceGeolocationResult.FetchingState =
        OnDeviceGeolocationResult.FetchingState.PENDING

    override fun onCreate() {
        locationFetcher = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.iLocationFetcher
        if (locationFetcher == null) {
            fetchingState = OnDeviceGeolocationResult.FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        // Results are observed on the main thread, so state changes and view calls stay on one
        // thread; bus errors other than lost connectivity are ignored.
        disposables.add(
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res -> handleResult(res) }) { e: Throwable ->
                    if (e.isNoConnectivityException()) {
                        view.showNoNetworkMessage()
                    }
                }
        )
    }

    private fun saveCurrentLocation(location: String) {
        repository.setCurrentLocation(location)
    }

    override fun onStart() {
        if (locationFetcher != null) {
            if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.showLocationDisabled()
            }
        }
    }

    override fun onContinue() {
        // NO_CONNECTION and any other state make continue a no-op until a new result changes the
        // state.
        when (fetchingState) {
            OnDeviceGeolocationResult.FetchingState.PENDING -> {
                if (view.checkLocationPermissions()) {
                    onPermissionsGranted()
                } else {
                    view.requestPermissions()
                }
            }
            OnDeviceGeolocationResult.FetchingState.SUCCESS -> publishResult(geolocationResult)
            // An unavailable location is still reported with ResultCode.SUCCESS and carries the
            // exception as its error, so the flow can move on without a location.
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> publishResult(
                GeolocationResult(
                    ResultCode.SUCCESS,
                    error = GeolocationUnavailableException()
                )
            )
            else -> {
                // do nothing
            }
        }
    }

    override fun onPermissionsGranted() {
        getUserLocation()
    }

    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    override fun onDestroy() {
        locationFetcher?.stopAllLocationUpdates()
        // clear disposes the bus and upload subscriptions, so no result reaches the view after
        // destruction.
        disposables.clear()
    }

    private fun handleResult(result: OnDeviceGeolocationResult) {
        fetchingState = result.state
        when (fetchingState) {
            OnDeviceGeolocationResult.FetchingState.PENDING -> view.showWaitingForLocation()
            OnDeviceGeolocationResult.FetchingState.SUCCESS -> {
                geolocationResult = GeolocationResult(
                    ResultCode.SUCCESS,
                    location = result.location,
                    latitude = result.latitude,
                    longitude = result.longitude
                )
                // The result is built even without a readable location, so a later continue can
                // publish the coordinates alone.
                if (result.currentLocation != null) {
                    saveCurrentLocation(result.currentLocation)
                    view.showCurrentLocation(result.currentLocation)
                }
                // In capture-only mode nothing is sent to the server; unavailable is shown only
                // when the location text is null, empty or whitespace.
                if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
                    if (Strings.isEmptyOrWhitespace(result.currentLocation)) {
                        view.showLocationUnavailable()
                    }
                } else {
                    sendGeolocation(result)
                }
            }
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> view.showLocationUnavailable()
            OnDeviceGeolocationResult.FetchingState.NO_CONNECTION -> view.showNoNetworkMessage()
            else -> {
                // do nothing
            }
        }
    }

    private fun sendGeolocation(result: OnDeviceGeolocationResult) {
        disposables.add(
            repository.sendGeolocation(
                result.latitude,
                result.longitude,
                result.accuracy,
                result.altitude,
                result.bearing,
                result.speed,
                result.time,
                result.provider,
                result.extra,
                result.deviceId,
                result.sessionToken
            )
                .map { response -> response.location }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message: String? ->
                    view.onServerResponse(message)
                }) { throwable: Throwable? ->
                    Timber.e(throwable)
                    // Only connectivity failures show the network message; any other error reaches
                    // the view as a null response, the same path a successful reply takes.
                    if (throwable?.isNoConnectivityException() == true) {
                        view.showNoNetworkMessage()
                    } else {
                        view.onServerResponse(null)
                    }
                }
        )
    }

    override fun publishResult(result: GeolocationResult) {
        publishResult(IncodeWelcome.getInstance().geolocationBus, result)
    }

}
