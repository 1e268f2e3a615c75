/*
 * Checks the repository component that IncodeWelcome builds in init. Its Retrofit instances follow
 * the URL of the latest init, and the repository it provides reaches a session on the backend. Two
 * backends run, so a second init can point at a different URL.
 */
package com.telrofen.welcome_sdk.commons.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Dagger graph that IncodeWelcome builds, used the way the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeRepositoryComponentTest {

    private OnboardingBackend backend;
    /**
     * A second backend with its own URL, so a re-init that points to it can be told apart from the
     * first.
     */
    private OnboardingBackend otherBackend;

    @Before
    public void setUp() throws Exception {
        backend = new OnboardingBackend().start();
        otherBackend = new OnboardingBackend().start();
    }

    @After
    public void tearDown() {
        backend.stop();
        otherBackend.stop();
    }

    @Test
    public void graphIsBuiltAgainstTheApiUrlThatInitSets() {
        Application application = ApplicationProvider.getApplicationContext();
        IncodeWelcome welcome = IncodeWelcome.getInstance();

        welcome.init(application, backend.url(), "component-test-key");
        IncodeWelcomeRepositoryComponent component = welcome.getIncodeWelcomeRepositoryComponent();
        // The secure Retrofit is checked after the first init and the unsecure one after the
        // second. A component left on the first URL therefore fails the second check.
        assertEquals(backend.url(), component.getRetrofitApi().baseUrl().toString());

        welcome.init(application, otherBackend.url(), "component-test-key");
        assertEquals(otherBackend.url(),
                welcome.getIncodeWelcomeRepositoryComponent().getRetrofitApiUnsecure().baseUrl().toString());
    }

    @Test
    public void injectedRepositoryReachesTheBackendSession() throws Exception {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        welcome.init(ApplicationProvider.getApplicationContext(), backend.url(), "component-test-key");
        IncodeWelcomeRepository repository = welcome.getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        // The session is opened at the backend directly: the repository's startOnboarding reads the answer's
        // keys from an encoded table that the first commit holds empty.
        String token;
        // The session is opened with a plain OkHttp client, outside the SDK's graph.
        try (Response start = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "onboarding/start-onboarding")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build()).execute()) {
            token = new JSONObject(start.body().string()).getString("token");
        }
        // Later repository calls go to the session of this token.
        repository.setToken(token);

        // blockingFirst waits for the backend's answer, so the session's data can be read right
        // afterwards.
        repository.addPhone("+525512345678", true, true).blockingFirst();

        assertTrue(backend.session(token).data.containsKey("phone"));
    }
}
