/*
 * Supplies the secured VideoConferenceService: get() obtains a Retrofit from the provider and
 * passes it with the module to providesVideoConferenceService, which calls Retrofit.create for the
 * interface. create builds the factory from the module and provider, and the static helper lets
 * the component call the binding directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory
    implements Factory<VideoConferenceService> {
  private final RetrofitRestApiModule module;

  // Holds no qualifier itself; the component must pass the provider for the securedRetrofit
  // binding expected by the module method.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoConferenceService get() {
    return providesVideoConferenceService(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(
        module, retrofitProvider);
  }

  public static VideoConferenceService providesVideoConferenceService(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesVideoConferenceService(retrofit));
  }
}
