package com.telrofen.welcome_sdk.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import io.reactivex.Observable
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The module screens run as a host app runs them: the SDK set up against the backend stand-in, a session open. */
internal object Screens {

    lateinit var backend: OnboardingBackend

    val app: Application
        get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts the backend stand-in, initialises the SDK against it and opens an onboarding session. The session is
     * opened at the backend directly and its token handed to the repository: the repository's startOnboarding reads
     * the answer with JSON keys that ResponseOnboardingStart decodes from a table the first commit holds empty.
     */
    fun startSession(): OnboardingBackend.Session {
        if (::backend.isInitialized) backend.stop()
        backend = OnboardingBackend().start()
        IncodeWelcome.getInstance().init(app, backend.url(), "screens-test-key")
        val request = Request.Builder().url(backend.url() + "onboarding/start-onboarding")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken(token)
        return backend.session(token)
    }

    /** Runs [start] (the screen's own start call, as the flow makes it) and creates the Activity it opens. */
    fun <A : Activity> open(type: Class<A>, start: (Context) -> Unit): A {
        start(app)
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Records what the screen publishes on its bus. */
    fun <T : Any> record(bus: Observable<T>): MutableList<T> =
        mutableListOf<T>().also { results -> bus.subscribe { results += it } }

    /** Runs the main looper and lets the background work go on until [condition] holds. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
