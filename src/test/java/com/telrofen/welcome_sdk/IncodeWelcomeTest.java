package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.Geolocation;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A host app's flow; the modules' screens are not built yet, so each result is published on its bus as the screen does. */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeTest {

    private final List<String> told = new ArrayList<>();

    private final IncodeWelcome.OnboardingListener listener = new IncodeWelcome.OnboardingListener() {
        @Override
        public void onResult(BaseResult result) {
            told.add(result.getClass().getSimpleName() + " " + result.resultCode);
        }

        @Override
        public void onSuccess() {
            told.add("success");
        }

        @Override
        public void onError(Throwable error) {
            told.add("error " + error.getMessage());
        }

        @Override
        public void onUserCancelled() {
            told.add("cancelled");
        }
    };

    private IncodeWelcome startFlow() throws Exception {
        IncodeWelcome sdk = IncodeWelcome.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), "http://localhost:1/", "key");
        FlowConfig flowConfig = new FlowConfig.Builder()
                .addModule(new Name())
                .addModule(new Email.Builder().build())
                .addModule(new Geolocation())
                .build();
        sdk.startOnboarding(RuntimeEnvironment.getApplication(), new SessionConfig.Builder().build(), flowConfig, listener);
        return sdk;
    }

    @Test
    public void flowHandsEachModuleResultToTheHostInOrderAndFinishes() throws Exception {
        IncodeWelcome sdk = startFlow();

        sdk.getEmailAddressBus().onNext(new EmailAddressResult(ResultCode.SUCCESS)); // not its turn yet
        sdk.getNameBus().onNext(new NameResult(ResultCode.SUCCESS, null, "Ana"));
        sdk.getEmailAddressBus().onNext(new EmailAddressResult(ResultCode.SUCCESS, null, "ana@example.com"));
        sdk.getGeolocationBus().onNext(new GeolocationResult(ResultCode.SUCCESS));

        assertEquals(List.of("NameResult SUCCESS", "EmailAddressResult SUCCESS", "GeolocationResult SUCCESS", "success"), told);
    }

    @Test
    public void moduleErrorEndsTheFlow() throws Exception {
        IncodeWelcome sdk = startFlow();

        sdk.getNameBus().onNext(new NameResult(ResultCode.ERROR, new IllegalStateException("no name")));
        sdk.getEmailAddressBus().onNext(new EmailAddressResult(ResultCode.SUCCESS));

        assertEquals(List.of("NameResult ERROR", "error no name"), told);
    }

    @Test
    public void userCancelEndsTheFlow() throws Exception {
        IncodeWelcome sdk = startFlow();

        sdk.getNameBus().onNext(new NameResult(ResultCode.SUCCESS));
        sdk.getEmailAddressBus().onNext(new EmailAddressResult(ResultCode.USER_CANCELLED));
        sdk.getGeolocationBus().onNext(new GeolocationResult(ResultCode.SUCCESS));

        assertEquals(List.of("NameResult SUCCESS", "EmailAddressResult USER_CANCELLED", "cancelled"), told);
    }
}
