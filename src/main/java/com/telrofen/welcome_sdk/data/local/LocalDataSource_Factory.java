/*
 * Supplies LocalDataSource instances for dependency injection by holding three providers and, on
 * get(), pulling an Application, a SharedPreferences and a WelcomeDatabase from them and passing
 * them to the LocalDataSource constructor through newInstance. The static create method builds the
 * factory from the providers, while newInstance lets callers construct a LocalDataSource straight
 * from already-resolved values. The static counters are shared by every factory instance and by
 * the static methods.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  // Opaque control-flow counters.
  private static int flowCounter = 0;
  private static int flowSeed = 1;

  /**
   * The providers are only stored here and are read in createSource, so nothing is resolved until
   * get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final LocalDataSource get() {
    int i1 = flowSeed + 3;
    flowCounter = i1 % 128;
    LocalDataSource localDataSource = createSource();
    int i3 = flowSeed + 15;
    flowCounter = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return localDataSource;
  }

  public final LocalDataSource createSource() {
    int i1 = flowCounter + 13;
    flowSeed = i1 % 128;
    // The arguments follow the LocalDataSource constructor order (application, preferences,
    // database), and each provider is queried once per call, so whether instances are shared
    // between calls depends on how those providers are scoped.
    LocalDataSource localDataSource = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
    int i3 = flowCounter + 67;
    flowSeed = i3 % 128;
    return localDataSource;
  }

  /**
   * Static entry point that wraps the three providers in a new factory; no provider is queried
   * here.
   */
  public static LocalDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    LocalDataSource_Factory localDataSource_Factory = new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    int i1 = flowCounter + 83;
    flowSeed = i1 % 128;
    return localDataSource_Factory;
  }

  public static LocalDataSource newInstance(
      Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
    LocalDataSource localDataSource = new LocalDataSource(application, sharedPreferences, database);
    int i1 = flowCounter + 75;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return localDataSource;
  }
}
