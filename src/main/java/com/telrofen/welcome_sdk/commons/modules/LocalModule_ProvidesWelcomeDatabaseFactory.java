/*
 * Dagger factory for the WelcomeDatabase. create stores a module and an Application provider, get
 * returns getInstance, and getInstance fetches the Application and calls the static
 * providesWelcomeDatabase. That static method runs the module's builder and rejects a null result.
 * The static seed and counter are shared by every instance and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory {
  /**
   * Static, so every factory of this type shares the pair; each update takes its value modulo 128.
   */
  private static int counter;

  private static int seed = 1;

  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int step = counter + 15;
    seed = step % 128;
    WelcomeDatabase database = getInstance();
    int after = seed + 33;
    counter = after % 128;
    return database;
  }

  public final WelcomeDatabase getInstance() {
    int step = seed + 115;
    counter = step % 128;
    int parity = step % 2;
    LocalModule module = this.module;
    // The Application comes from the provider on every call; the factory caches no database.
    Application application = applicationProvider.get();
    if (parity != 0) {
      providesWelcomeDatabase(module, application);
      throw null;
    }
    return providesWelcomeDatabase(module, application);
  }

  public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    LocalModule_ProvidesWelcomeDatabaseFactory factory = new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    int step = seed + 3;
    counter = step % 128;
    if (step % 2 != 0) {
      int crash = 93 / 0;
    }
    return factory;
  }

  public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance,
      Application application) {
    int step = seed + 75;
    counter = step % 128;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since a @Provides method may not supply null.
    WelcomeDatabase database = Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
    int after = counter + 17;
    seed = after % 128;
    return database;
  }
}
