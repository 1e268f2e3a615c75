/*
 * Opens the geolocation screen on a Robolectric device with no location service. It checks that
 * the screen says location is unavailable and that continue still ends the step. The result is
 * read right after the click, with no wait, so it must be published on the click's own path. That
 * result carries SUCCESS together with a GeolocationUnavailableException and no latitude.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeolocationActivityTest {

    /** No location service on this device: the screen says so and the step still ends, without coordinates. */
    @Test
    fun withoutLocationServicesContinueEndsTheStepWithoutCoordinates() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().geolocationBus)
        val activity = Screens.open(GeolocationActivity::class.java) { GeolocationActivity.start(it) }

        assertEquals(
            activity.getString(R.string.onboard_sdk_geolocation_unavailable),
            activity.requireViewById<TextView>(R.id.statusText).text.toString()
        )
        activity.requireViewById<android.view.View>(R.id.continueButton).performClick()

        val result = results.single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        // A success code still carries the reason there are no coordinates.
        assertTrue(result.error is GeolocationUnavailableException)
        assertEquals(null, result.latitude)
        assertTrue(activity.isFinishing)
    }
}
