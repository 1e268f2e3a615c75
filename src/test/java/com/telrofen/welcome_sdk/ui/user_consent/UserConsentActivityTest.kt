/*
 * Checks the user consent screen. Accept stays disabled until the consent checkbox is ticked, and
 * accepting sends the consent and publishes the outcome. The first test uses the test session's
 * backend and expects a SUCCESS result and an add-user-consent call. The second starts a local
 * HttpServer that answers every request with success false, points the SDK at it and expects
 * ERROR. A server started by a test is stopped after it.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.widget.Button
import android.widget.CheckBox
import com.sun.net.httpserver.HttpServer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserConsentActivityTest {

    /**
     * Set only by serve(). It stays null when a test uses the session backend, and then stopServer
     * does nothing.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // A delay of 0 closes the server without waiting for open exchanges to finish.
        server?.stop(0)
    }

    @Test
    fun acceptingAfterTickingTheBoxSendsTheConsentAndPublishesIt() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().userConsentBus)
        val module = UserConsent.Builder().setTitle("Terms").setContent("Share my data").build()
        val activity = Screens.open(UserConsentActivity::class.java) { UserConsentActivity.start(it, module) }
        val accept = activity.requireViewById<Button>(R.id.acceptButton)

        assertFalse(accept.isEnabled)
        activity.requireViewById<CheckBox>(R.id.consentCheckbox).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        // isSuccess is checked apart from resultCode, because the result carries both.
        assertEquals(true, results.single().isSuccess)
        assertTrue("add-user-consent" in session.calls)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aConsentTheServerDoesNotTakeIsPublishedAsAnError() {
        // This test never calls startSession: serve() initialises the SDK itself and sets the
        // token.
        serve("""{"success":false}""")
        val results = Screens.record(IncodeWelcome.getInstance().userConsentBus)
        val module = UserConsent.Builder().setTitle("Terms").setContent("Share my data").build()
        val activity = Screens.open(UserConsentActivity::class.java) { UserConsentActivity.start(it, module) }

        activity.requireViewById<CheckBox>(R.id.consentCheckbox).performClick()
        activity.requireViewById<Button>(R.id.acceptButton).performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(activity.isFinishing)
    }

    /** Points the SDK at a server that answers every call with [answer] (the stand-in takes every consent). */
    private fun serve(answer: String) {
        // Port 0 lets the system choose a free loopback port, which is read back from address for
        // the base URL. A backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // The context at "/" matches every path, so each endpoint the SDK calls gets the same
            // answer.
            createContext("/") { exchange ->
                exchange.requestBody.readBytes()
                val body = answer.toByteArray()
                // Status 200 with the body's exact length as content length, so the client reads
                // the whole JSON. The failure lies only in its success flag.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // Base URL and key for this server are set here, after it has started and its port is
        // known.
        IncodeWelcome.getInstance().init(Screens.app, "http://127.0.0.1:${server!!.address.port}/", "screens-test-key")
        // Sets a token on the repository directly, since no session is started here.
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken("token")
    }
}
