/*
 * Dagger factory for the DelayedOnboardingDatabase. create stores a module and an Application
 * provider, get delegates to getInstance, and getInstance passes the module and a freshly fetched
 * Application to the static providesDelayedOnboardingDatabase. That static method calls the module
 * method and rejects a null result. The class-wide seed and counter change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory {
  /**
   * Static, so every factory of this type shares the pair; each update takes its value modulo 128.
   */
  private static int counter;

  private static int seed = 1;

  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int step = seed + 41;
    counter = step % 128;
    if (step % 2 != 0) {
      getInstance();
      ((Object) null).hashCode();
      throw null;
    }
    DelayedOnboardingDatabase database = getInstance();
    int after = seed + 81;
    counter = after % 128;
    return database;
  }

  public final DelayedOnboardingDatabase getInstance() {
    int step = seed + 71;
    counter = step % 128;
    // The factory keeps no database of its own, so each call reaches the module method again.
    DelayedOnboardingDatabase database = providesDelayedOnboardingDatabase(module, applicationProvider.get());
    int after = counter + 87;
    seed = after % 128;
    if (after % 2 == 0) {
      int crash = 42 / 0;
    }
    return database;
  }

  public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    LocalModule_ProvidesDelayedOnboardingDatabaseFactory factory = new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
    int step = seed + 21;
    counter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(
      LocalModule instance, Application application) {
    int step = counter + 77;
    seed = step % 128;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since a @Provides method may not supply null.
    DelayedOnboardingDatabase database = Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingDatabase(application));
    int after = counter + 51;
    seed = after % 128;
    return database;
  }
}
