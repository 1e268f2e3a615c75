/*
 * Supplies the unsecured VideoConferenceService: get() fetches a Retrofit from the injected
 * provider and hands it with the module to providesVideoConferenceServiceUnsecure, whose result is
 * checked for null before being returned. create and the static helper let the component either
 * build this factory or call the binding without one.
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
public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory
    implements Factory<VideoConferenceService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoConferenceService get() {
    // A Retrofit is requested on each call, and this factory keeps no cached service of its own.
    return providesVideoConferenceServiceUnsecure(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
        module, retrofitProvider);
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesVideoConferenceServiceUnsecure(retrofit));
  }
}
