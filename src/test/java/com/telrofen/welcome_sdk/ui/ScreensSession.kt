package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * An onboarding session of the SDK against the backend stand-in, as a host app opens one.
 */
internal class ScreensSession {
    val backend = OnboardingBackend().start()
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        startSdk(backend.url())
    }

    /** The JSON that the screen sent under [topic] ("name", "email", ...), as text. */
    fun storedText(topic: String): String = session()?.data?.get(topic)?.toString().orEmpty()

    /** The names of the backend calls made in this session. */
    fun calls(): List<String> = session()?.calls.orEmpty()

    private fun session(): OnboardingBackend.Session? = backend.session(currentToken())

    /** The device loses (false) or regains (true) its network. */
    fun network(connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        shadowOf(info).setConnectionStatus(
            if (connected) android.net.NetworkInfo.State.CONNECTED else android.net.NetworkInfo.State.DISCONNECTED
        )
    }

    fun stop() = backend.stop()
}
