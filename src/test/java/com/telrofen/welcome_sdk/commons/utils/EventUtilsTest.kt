package com.telrofen.welcome_sdk.commons.utils

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EventResult
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's analytics event reaches the host's event bus and, in a batch, the session at the backend. */
@RunWith(RobolectricTestRunner::class)
class EventUtilsTest {

    private lateinit var backend: OnboardingBackend

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aScreenOpenedEventReachesTheHostAndTheBackend() {
        backend = OnboardingBackend().start()
        IncodeWelcome.getInstance().init(ApplicationProvider.getApplicationContext<Application>(), backend.url(), "events-test-key")
        val repo = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        // The session is opened at the backend directly: the repository's startOnboarding reads the answer's
        // JSON keys from an encoded table that the first commit holds empty.
        val start = OkHttpClient().newCall(
            Request.Builder().url(backend.url() + "onboarding/start-onboarding")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        repo.setToken(start.getString("token"))
        val session = backend.session(start.getString("token"))
        val published = mutableListOf<EventResult>()
        IncodeWelcome.getInstance().eventResultBus.subscribe { published += it }

        EventUtils.sendScreenOpened(repo, ScreenName.INTRO, Modules.INTRO)

        val end = System.currentTimeMillis() + 10_000
        while (session.data["interview-events"] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(1, (session.data["interview-events"] as JSONArray).length())
        assertEquals(listOf(Event.SCREEN_OPENED), published.map { it.event })
        assertEquals(ScreenName.INTRO, repo.currentScreenName)
    }
}
