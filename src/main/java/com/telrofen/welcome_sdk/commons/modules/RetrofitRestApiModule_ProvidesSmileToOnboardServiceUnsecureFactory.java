/*
 * Supplies the unsecured SmileToOnboardService binding: get() takes a Retrofit from the injected
 * provider and feeds it, with the module, to providesSmileToOnboardServiceUnsecure. The factory
 * itself holds no qualifier, so the component must hand it the provider for the unsecuredRetrofit
 * binding that the module method's parameter names.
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
public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory
    implements Factory<SmileToOnboardService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmileToOnboardService get() {
    return providesSmileToOnboardServiceUnsecure(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
        module, retrofitProvider);
  }

  public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSmileToOnboardServiceUnsecure(retrofit));
  }
}
