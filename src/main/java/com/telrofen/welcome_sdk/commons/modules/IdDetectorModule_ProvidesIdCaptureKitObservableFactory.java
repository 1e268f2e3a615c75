/*
 * Supplies an Observable of IdCaptureKitAndroid to Dagger. get() goes through getObservable(),
 * which wraps the kit provider in DoubleCheck.lazy and hands that Lazy, with the module, to the
 * static providesIdCaptureKitObservable. That method calls the module method and rejects null. The
 * kit is not built here; the module receives only the Lazy, so the kit is built when that Lazy is
 * first read. Two static counters, shared by all instances, are rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory<Observable<IdCaptureKitAndroid>> {
  private final IdDetectorModule module;

  /**
   * Source of the kit. It is never called directly here, only wrapped in a Lazy.
   */
  private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

  // Counters that drive the opaque branches below.
  private static int expiryCheckState;

  /**
   * Starts at 1, while expiryCheckState starts at 0; updates store sums modulo 128. For example,
   * from a fresh start create() sets this field to (0 + 99) % 128 = 99.
   */
  private static int displayHintState = 1;

  public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    this.module = module;
    this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
  }

  @Override
  public Observable<IdCaptureKitAndroid> get() {
    int i = displayHintState + 115;
    expiryCheckState = i % 128;
    Observable<IdCaptureKitAndroid> observable = getObservable();
    int i2 = displayHintState + 109;
    expiryCheckState = i2 % 128;
    if ((i2 % 2 != 0 ? (char) 21 : (char) 29) == 29) {
      return observable;
    }
    ((Object) null).hashCode();
    throw null;
  }

  public final Observable<IdCaptureKitAndroid> getObservable() {
    int i = expiryCheckState + 79;
    displayHintState = i % 128;
    if ((i % 2 == 0 ? (char) 29 : '<') != '<') {
      Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = providesIdCaptureKitObservable(module, DoubleCheck.lazy(idCaptureKitAndroidLazyProvider));
      ((Object) null).hashCode();
      throw null;
    }
    // A new Lazy is made on each call, so its one-time caching covers only the Observable returned
    // by this call. Two calls can therefore each trigger a separate read of the kit provider.
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable2 = providesIdCaptureKitObservable(module, DoubleCheck.lazy(idCaptureKitAndroidLazyProvider));
    int i3 = displayHintState + 67;
    expiryCheckState = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return providesIdCaptureKitObservable2;
  }

  /**
   * Builds a new factory on every call; no factory instance is shared between calls.
   */
  public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    IdDetectorModule_ProvidesIdCaptureKitObservableFactory factory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
    int i = expiryCheckState + 99;
    displayHintState = i % 128;
    if (i % 2 == 0) {
      int i1 = 68 / 0;
    }
    return factory;
  }

  public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(
      IdDetectorModule instance, Lazy<IdCaptureKitAndroid> lazy) {
    int i = expiryCheckState + 107;
    displayHintState = i % 128;
    // The Lazy is passed unevaluated. checkNotNullFromProvides throws NullPointerException if the
    // module returns null.
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKitObservable(lazy));
    int i3 = expiryCheckState + 103;
    displayHintState = i3 % 128;
    return providesIdCaptureKitObservable;
  }
}
