/*
 * Turns the two named Retrofit instances into the REST service interfaces. Each method calls
 * Retrofit.create, and the @Named qualifier on the parameter picks securedRetrofit or
 * unsecuredRetrofit, while the qualifier on the result keeps the secured and unsecured bindings of
 * the same interface apart. @ApplicationScope makes each of the four bindings built once and
 * reused within a component of that scope.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitRestApiModule {

    @ApplicationScope
    @Provides
    @Named("smileToOnboardServiceSecured")
    public SmileToOnboardService providesSmileToOnboardService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(SmileToOnboardService.class);
    }

    @ApplicationScope
    @Provides
    @Named("videoConferenceServiceSecured")
    public VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }

    @ApplicationScope
    @Provides
    @Named("smileToOnboardServiceUnsecured")
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(SmileToOnboardService.class);
    }

    @ApplicationScope
    @Provides
    @Named("videoConferenceServiceUnsecured")
    public VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }
}
