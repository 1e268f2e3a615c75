/*
 * Supplies the secured SmileToOnboardService binding to Dagger: get() pulls a Retrofit from the
 * provider and passes it with the module to RetrofitRestApiModule.providesSmileToOnboardService.
 * The static create and helper methods let the component build this factory or invoke the binding
 * without one.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory
    implements Factory<SmileToOnboardService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmileToOnboardService get() {
    return providesSmileToOnboardService(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
  }

  public static SmileToOnboardService providesSmileToOnboardService(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service surfaces at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSmileToOnboardService(retrofit));
  }
}
