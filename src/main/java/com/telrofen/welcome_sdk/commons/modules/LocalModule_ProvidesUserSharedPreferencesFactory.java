/*
 * Dagger factory for the user SharedPreferences. create binds a module to an Application provider,
 * get returns getInstance, and getInstance hands the module and the current Application to the
 * static providesUserSharedPreferences. That static method calls the module's provider and rejects
 * a null result. Static seed and counter are shared across instances and change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Factory {
  /**
   * Static, so all factories of this type share the pair; each update takes its value modulo 128.
   */
  private static int counter;

  private static int seed = 1;

  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int step = counter + 57;
    seed = step % 128;
    if (step % 2 == 0) {
      getInstance();
      throw null;
    }
    return getInstance();
  }

  public final SharedPreferences getInstance() {
    int step = counter + 125;
    seed = step % 128;
    // The factory keeps no preferences object, so each call reaches the module method and its name
    // decoding again.
    SharedPreferences preferences = providesUserSharedPreferences(module, applicationProvider.get());
    int after = counter + 119;
    seed = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return preferences;
  }

  public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    LocalModule_ProvidesUserSharedPreferencesFactory factory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
    int step = seed + 73;
    counter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  public static SharedPreferences providesUserSharedPreferences(LocalModule instance,
      Application application) {
    int step = seed + 121;
    counter = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, as a
    // @Provides method may not supply null.
    SharedPreferences preferences = Preconditions.checkNotNullFromProvides(instance.providesUserSharedPreferences(application));
    if (parity != 0) {
      throw null;
    }
    int after = seed + 19;
    counter = after % 128;
    return preferences;
  }
}
