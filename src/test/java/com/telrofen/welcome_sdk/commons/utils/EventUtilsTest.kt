package com.telrofen.welcome_sdk.commons.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EventResult
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A screen's analytics event reaches the host's event bus and, in a batch, the session at the backend;
 * a batch the backend refuses is dropped without an error escaping to the app.
 */
@RunWith(RobolectricTestRunner::class)
class EventUtilsTest {

    private lateinit var backend: OnboardingBackend
    private lateinit var repo: IncodeWelcomeRepository
    private val escaped = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // The batches go out on the calling thread, so each send has ended when its call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setErrorHandler { escaped += it }
        backend = OnboardingBackend().start()
        IncodeWelcome.getInstance().init(ApplicationProvider.getApplicationContext<Application>(), backend.url(), "events-test-key")
        repo = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        backend.stop()
    }

    @Test
    fun aScreenOpenedEventReachesTheHostAndTheBackend() {
        // The session is opened at the backend directly: the repository's startOnboarding reads the answer's
        // JSON keys from an encoded table that the first commit holds empty.
        val start = OkHttpClient().newCall(
            Request.Builder().url(backend.url() + "onboarding/start-onboarding")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        repo.setToken(start.getString("token"))
        val published = mutableListOf<EventResult>()
        IncodeWelcome.getInstance().eventResultBus.subscribe { published += it }

        EventUtils.sendScreenOpened(repo, ScreenName.INTRO, Modules.INTRO)

        assertEquals(1, (backend.session(start.getString("token")).data["interview-events"] as JSONArray).length())
        assertEquals(listOf(Event.SCREEN_OPENED), published.map { it.event })
        assertEquals(ScreenName.INTRO, repo.currentScreenName)
        assertEquals(listOf<Throwable>(), escaped)
    }

    @Test
    fun aBatchTheBackendRefusesIsDropped() {
        repo.setToken("a-session-the-backend-does-not-know")

        EventUtils.sendEvent(repo, Event.CONTINUE, Modules.NAME_CAPTURE, ScreenName.INTRO)

        assertEquals(listOf<Throwable>(), escaped)
    }
}
