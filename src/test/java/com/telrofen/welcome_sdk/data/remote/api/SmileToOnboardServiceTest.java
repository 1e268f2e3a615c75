/*
 * Runs the Retrofit onboarding service end to end against a local OnboardingBackend. setUp starts
 * the backend, points Constants.BASE_URL at it and builds the service through the same module
 * method the SDK's dependency graph uses; tearDown stops the backend. The single test opens a
 * session, passes the returned token into each later call, and reads back what those calls stored.
 * Constants.BASE_URL is a static field, so setUp must assign it before the Retrofit builder reads
 * it.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;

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

/**
 * The onboarding API as the data layer's Retrofit services call it, against the backend stand-in
 * reached through the SDK's API URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SmileToOnboardServiceTest {

    /**
     * Content type for every JSON body built by json(). The screenshot upload passes a null type
     * instead because its body is raw bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json");

    private OnboardingBackend backend;
    private SmileToOnboardService service;

    @Before
    public void setUp() throws Exception {
        backend = new OnboardingBackend().start();
        // The field is static and shared, so it is overwritten on each setUp to aim that test's
        // Retrofit instance at that test's own backend.
        Constants.BASE_URL = backend.url();
        // RxJava2CallAdapterFactory lets the service methods return reactive types. The test
        // unwraps them with blockingGet and blockingFirst.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        service = new RetrofitRestApiModule().providesSmileToOnboardService(retrofit);
    }

    @After
    public void tearDown() {
        // Stops the backend so that no server started by one test outlives it.
        backend.stop();
    }

    private static RequestBody json(JSONObject object) {
        return RequestBody.create(object.toString(), JSON);
    }

    @Test
    public void aSessionKeepsWhatItsCallsAddAndUpload() throws Exception {
        // The start answer is the only source of the token, and every later call is keyed by it.
        JSONObject start = new JSONObject(service.startOnboarding(json(new JSONObject().put("configurationId", "c1")))
                .blockingGet().string());
        String token = start.getString("token");

        service.addPhone(token, json(new JSONObject().put("phone", "+15550100"))).blockingFirst();
        service.addOcrData("front", token, json(new JSONObject().put("name", "Ada"))).blockingFirst();
        service.uploadExternalScreenshot(token, RequestBody.create(new byte[]{1, 2, 3, 4}, null)).blockingFirst();

        JSONObject ocr = new JSONObject(service.fetchOCRData("front", token).blockingFirst().string());
        assertEquals("Ada", ocr.getJSONObject("ocr-data").getString("name"));
        JSONObject results = new JSONObject(service.getResults(token).blockingFirst().string());
        // The interview id must carry over from the start answer to the results, which shows that
        // both calls reached the same session.
        assertEquals(start.getString("interviewId"), results.getString("interviewId"));
        assertEquals("+15550100", results.getJSONObject("data").getJSONObject("phone").getString("phone"));
        // The backend reports the upload's size in bytes, so the four-byte body sent above reads
        // back as 4.
        assertEquals(4, results.getJSONObject("uploads").getInt("external-screenshot"));
    }
}
