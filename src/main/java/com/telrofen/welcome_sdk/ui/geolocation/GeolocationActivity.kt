/*
 * Runs the geolocation step. It builds its injector to obtain a presenter, forwards lifecycle
 * events, the continue tap and permission results to it, and shows the status and location the
 * presenter reports. Injection must finish before the click listener can fire and before
 * presenter.onCreate, since both read the injected field. The permission request asks for fine and
 * coarse location together, but only fine location counts as granted. Back press publishes a
 * cancelled result through the presenter, and destroy releases it.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    /**
     * Set by the component's inject call in safeOnCreate. Reading it before then throws, because
     * it is lateinit.
     */
    @Inject
    lateinit var presenter: GeolocationPresenter

    private lateinit var binding: OnboardSdkActivityGeolocationBinding

    override val screenName: ScreenName = ScreenName.GEOLOCATION

    override val module: Modules = Modules.GEOLOCATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity itself goes into the module as the presenter's view.
        DaggerGeolocationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .geolocationPresenterModule(GeolocationPresenterModule(this))
            .build()
            .inject(this)

        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            presenter.onContinue()
        }
        // Called only after injection and after the listener is attached.
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, including each return to this screen.
        presenter.onStart()
    }

    /**
     * Only fine location is checked, so granting just approximate location reads as not granted.
     */
    override fun checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, or a denied or partial grant, shows the disabled message.
        if (requestCode == REQUEST_LOCATION_PERMISSION && checkLocationPermissions()) {
            presenter.onPermissionsGranted()
        } else {
            showLocationDisabled()
        }
    }

    override fun showLocationDisabled() {
        binding.statusText.setText(R.string.onboard_sdk_geolocation_disabled)
    }

    override fun showLocationUnavailable() {
        binding.statusText.setText(R.string.onboard_sdk_geolocation_unavailable)
    }

    override fun showWaitingForLocation() {
        binding.statusText.setText(R.string.onboard_sdk_geolocation_waiting)
    }

    override fun showCurrentLocation(location: String) {
        binding.locationText.text = location
    }

    override fun onServerResponse(message: String?) {
        // A null message falls back to the unavailable text, and any other message is shown as it
        // is.
        if (message == null) showLocationUnavailable() else binding.statusText.text = message
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(GeolocationResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches against.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GeolocationActivity::class.java)
            // A non-Activity context needs a new task for startActivity to succeed.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
