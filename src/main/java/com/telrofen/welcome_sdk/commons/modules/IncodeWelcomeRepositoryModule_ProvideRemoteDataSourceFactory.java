/*
 * Dagger factory for the RemoteDataSource binding. get() calls getRemoteDataSource(), which reads
 * all four service providers and passes them, with the module, to the static
 * provideRemoteDataSource. That method calls the module's provideRemoteDataSource and throws if it
 * returns null. This class does no caching itself, so every get() runs the module method again.
 * Two static counters, shared by all instances, are rewritten on every call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final IncodeWelcomeRepositoryModule module;

  /**
   * Supplies the first module argument, the secured SmileToOnboardService.
   */
  private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceProvider;

  /**
   * Has the same type as smileToOnboardServiceProvider; only its position in the call tells the
   * two apart, so mixing them up would still compile.
   */
  private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

  // Counters that drive the opaque branches below.
  private static int cancelState = 1;

  private static int sourceState;

  public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    this.module = module;
    this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
    this.videoConferenceServiceProvider = videoConferenceServiceProvider;
    this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
    this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
  }

  @Override
  public RemoteDataSource get() {
    int i = cancelState + 75;
    sourceState = i % 128;
    RemoteDataSource remoteDataSource = getRemoteDataSource();
    int i2 = cancelState + 37;
    sourceState = i2 % 128;
    if ((i2 % 2 != 0 ? '=' : 'C') == 'C') {
      return remoteDataSource;
    }
    throw null;
  }

  public final RemoteDataSource getRemoteDataSource() {
    int i = cancelState + 23;
    sourceState = i % 128;
    // Providers are read in the order of the module's parameters: secured SmileToOnboardService,
    // secured VideoConferenceService, then the unsecured pair. Each provider is asked anew on
    // every call.
    RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(module, smileToOnboardServiceProvider.get(), videoConferenceServiceProvider.get(), smileToOnboardServiceUnsecuredProvider.get(), videoConferenceServiceUnsecuredProvider.get());
    // Reads sourceState after the static call above has rewritten it. From a fresh start that call
    // leaves sourceState at 54, so cancelState becomes (54 + 29) % 128 = 83.
    int i2 = sourceState + 29;
    cancelState = i2 % 128;
    if ((i2 % 2 == 0 ? '_' : '^') != '^') {
      throw null;
    }
    return provideRemoteDataSource;
  }

  public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    // Each call builds a separate factory bound to the given module and providers.
    IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory factory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, smileToOnboardServiceProvider, videoConferenceServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider);
    int i = sourceState + 97;
    cancelState = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Static, so a caller holding the module and the four services can run the binding without a
   * factory instance. It writes the same shared counters as the instance methods.
   */
  public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule instance,
      SmileToOnboardService smileToOnboardService,
      VideoConferenceService videoConferenceService,
      SmileToOnboardService smileToOnboardServiceUnsecured,
      VideoConferenceService videoConferenceServiceUnsecured) {
    int i = cancelState + 53;
    sourceState = i % 128;
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // RemoteDataSource never reaches callers.
    RemoteDataSource provideRemoteDataSource = Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured));
    int i3 = sourceState + 7;
    cancelState = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provideRemoteDataSource;
  }
}
