/*
 * Builds IncodeWelcomeRepository by hand from a LocalDataSource and a RemoteDataSource instead of
 * the SDK's component. It then checks a call that reaches the backend session, and the local
 * settings the flow reads first. The local side sits on an in-memory Room database and a named
 * SharedPreferences file. The remote side uses Retrofit with the RxJava 2 adapter on the backend's
 * URL, so repository calls return Rx types that the tests block on.
 */
package com.telrofen.welcome_sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** The repository as the flow calls it, over the local data source and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeRepositoryTest {

    private OnboardingBackend backend;
    private WelcomeDatabase database;
    private SmileToOnboardService service;
    private LocalDataSource local;
    private IncodeWelcomeRepository repository;

    @Before
    public void setUp() throws Exception {
        backend = new OnboardingBackend().start();
        Application application = ApplicationProvider.getApplicationContext();
        // Robolectric runs the test on the main thread, where Room refuses queries unless
        // allowMainThreadQueries is set. The in-memory database is gone once tearDown closes it.
        database = Room.inMemoryDatabaseBuilder(application, WelcomeDatabase.class).allowMainThreadQueries().build();
        local = new LocalDataSource(application,
                application.getSharedPreferences("repository-test", Context.MODE_PRIVATE), database);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url()).client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        RetrofitRestApiModule api = new RetrofitRestApiModule();
        service = api.providesSmileToOnboardService(retrofit);
        // The same SmileToOnboardService fills both service slots, and the video conference
        // service is built twice from the same Retrofit, so every remote call goes to the one
        // backend.
        RemoteDataSource remote = new RemoteDataSource(service, api.providesVideoConferenceService(retrofit), service,
                api.providesVideoConferenceService(retrofit), false);
        // The factory's newInstance builds the repository straight from the two data sources, with
        // no component involved.
        repository = IncodeWelcomeRepository_Factory.newInstance(local, remote);
    }

    @After
    public void tearDown() {
        database.close();
        backend.stop();
    }

    @Test
    public void aNameIsAddedToTheSessionOfTheStoredToken() throws Exception {
        // The session is opened at the backend directly: the repository's startOnboarding parses its answer
        // with JSON keys that ResponseOnboardingStart decodes from an encoded table the first commit holds empty.
        JSONObject start = new JSONObject(service.startOnboarding(RequestBody.create("{}",
                MediaType.parse("application/json"))).blockingGet().string());
        String token = start.getString("token");
        repository.setToken(token);

        repository.addName("Ada Lovelace").blockingFirst();

        assertEquals(token, repository.getToken());
        // String.valueOf turns a missing name into "null", so an absent field fails the assertion
        // instead of throwing.
        assertTrue(String.valueOf(backend.session(token).data.get("name")).contains("Ada Lovelace"));
    }

    @Test
    public void theFirstCallsOfAProcessReadAndWriteTheLocalSettings() {
        // The data source's counters are static: these calls start from where the class itself leaves them.
        assertTrue(local.isAutoCapture());
        // The first read gives true, and after false is saved the next read returns false.
        local.saveAutoCapture(false);
        assertFalse(local.isAutoCapture());
        assertNotNull(local.getCacheFile());
        local.setFaces(Collections.emptyList());
    }
}
