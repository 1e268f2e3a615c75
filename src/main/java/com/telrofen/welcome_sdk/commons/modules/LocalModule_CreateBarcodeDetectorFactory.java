/*
 * Dagger factory for the module's BarcodeDetector. create pairs a module with an Application
 * provider, and get delegates to getInstance. getInstance fetches the Application and passes both
 * to the static createBarcodeDetector, which calls the module's provider method and checks its
 * result for null. The static seed and counter are rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements Factory {
  /**
   * Static, so every factory of this type shares the same pair; each update takes its value modulo
   * 128.
   */
  private static int seed = 1;

  private static int counter;

  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_CreateBarcodeDetectorFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int step = counter + 111;
    seed = step % 128;
    if (step % 2 == 0) {
      getInstance();
      throw null;
    }
    BarcodeDetector detector = getInstance();
    int after = seed + 81;
    counter = after % 128;
    return detector;
  }

  public final BarcodeDetector getInstance() {
    int step = counter + 45;
    seed = step % 128;
    int parity = step % 2;
    LocalModule module = this.module;
    // The Application is fetched from the provider on each call; the factory itself keeps no
    // detector between calls.
    Application application = applicationProvider.get();
    if (parity == 0) {
      createBarcodeDetector(module, application);
      throw null;
    }
    return createBarcodeDetector(module, application);
  }

  public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    LocalModule_CreateBarcodeDetectorFactory factory = new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
    int step = counter + 1;
    seed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return factory;
  }

  public static BarcodeDetector createBarcodeDetector(LocalModule instance,
      Application application) {
    int step = counter + 37;
    seed = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because a @Provides method may not supply null.
    BarcodeDetector detector = Preconditions.checkNotNullFromProvides(instance.createBarcodeDetector(application));
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int after = seed + 111;
    counter = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return detector;
  }
}
