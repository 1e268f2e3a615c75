/*
 * Supplies IdCaptureKitAndroid objects to Dagger. get() calls getIdCaptureKit(), which takes an
 * Application and a SharedPreferences from the two providers and passes them, with the module, to
 * the static providesIdCaptureKit. That method runs the module's own providesIdCaptureKit and
 * rejects a null result. Nothing is cached here, so every get() builds the kit through the module
 * again. Two static counters are rewritten on each call and are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory<IdCaptureKitAndroid> {
  /**
   * Module whose providesIdCaptureKit does the actual construction; it is held for the factory's
   * lifetime.
   */
  private final IdDetectorModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Counters that drive the opaque branches below.
  private static int sequenceState;

  /**
   * Starts at 1, while sequenceState starts at 0. Every update stores a sum modulo 128, so both
   * stay within 0 to 127.
   */
  private static int displayHintState = 1;

  public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IdCaptureKitAndroid get() {
    int i = sequenceState + 21;
    displayHintState = i % 128;
    IdCaptureKitAndroid idCaptureKit = getIdCaptureKit();
    int i2 = sequenceState + 69;
    displayHintState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 11 / 0;
    }
    return idCaptureKit;
  }

  public final IdCaptureKitAndroid getIdCaptureKit() {
    int i = sequenceState + 95;
    displayHintState = i % 128;
    if ((i % 2 != 0 ? 'Z' : 'X') != 'Z') {
      IdCaptureKitAndroid providesIdCaptureKit = providesIdCaptureKit(module, applicationProvider.get(), sharedPreferencesProvider.get());
      throw null;
    }
    // Both providers are queried on every call; whether they hand back the same objects depends on
    // their own bindings.
    IdCaptureKitAndroid providesIdCaptureKit2 = providesIdCaptureKit(module, applicationProvider.get(), sharedPreferencesProvider.get());
    int i2 = displayHintState + 109;
    // From a fresh start i is 95, so sequenceState becomes (95 + 109) % 128 = 204 % 128 = 76.
    sequenceState = i2 % 128;
    return providesIdCaptureKit2;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    IdDetectorModule_ProvidesIdCaptureKitFactory factory = new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
    int i = sequenceState + 19;
    displayHintState = i % 128;
    return factory;
  }

  /**
   * Static, so a caller holding the module and both inputs can run the binding without a factory
   * instance; it writes the same shared counters.
   */
  public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule instance,
      Application application, SharedPreferences sharedPreferences) {
    int i = sequenceState + 61;
    displayHintState = i % 128;
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    IdCaptureKitAndroid checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKit(application, sharedPreferences));
    int i2 = displayHintState + 7;
    sequenceState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 7 / 0;
    }
    return checkNotNullFromProvides;
  }
}
