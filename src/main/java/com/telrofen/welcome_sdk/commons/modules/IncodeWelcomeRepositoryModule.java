/*
 * Dagger module that builds the RemoteDataSource from four service bindings told apart by @Named
 * qualifiers: a secured and an unsecured instance of each service type, plus the logging flag
 * given to the constructor.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class IncodeWelcomeRepositoryModule {

  /**
   * Set when the module is built and read each time provideRemoteDataSource runs; it is passed to
   * RemoteDataSource unchanged.
   */
  boolean enableLogging;

  // Counters updated on each call.
  private static int displayHintState = 1;

  private static int cancelState;

  public IncodeWelcomeRepositoryModule(boolean enableLogging) {
    this.enableLogging = enableLogging;
  }

  @Provides
  @ApplicationScope
  public RemoteDataSource provideRemoteDataSource(
      @Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardService,
      @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceService,
      @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardServiceUnsecured,
      @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceServiceUnsecured) {
    // Arguments go secured pair first, then the unsecured pair, then the flag. Swapping two
    // arguments of the same type would still compile, so the order has to be kept by hand.
    RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, enableLogging);
    int i = displayHintState + 67;
    cancelState = i % 128;
    return remoteDataSource;
  }
}
