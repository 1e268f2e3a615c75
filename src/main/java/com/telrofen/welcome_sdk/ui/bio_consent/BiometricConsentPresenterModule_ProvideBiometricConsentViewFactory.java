/*
 * Adapts the module's provideBiometricConsentView method to Dagger's Factory interface, so each
 * get call delegates to the module instance given at creation.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Factory<BiometricConsentContract.View> {
  /**
   * The same module instance serves every get call, so any state it holds is shared across those
   * calls.
   */
  private final BiometricConsentPresenterModule module;

  public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(
      BiometricConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public BiometricConsentContract.View get() {
    return provideBiometricConsentView(module);
  }

  public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(
      BiometricConsentPresenterModule module) {
    return new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(module);
  }

  public static BiometricConsentContract.View provideBiometricConsentView(
      BiometricConsentPresenterModule instance) {
    // checkNotNullFromProvides throws if the module method returns null. A null view is therefore
    // rejected when it is provided instead of being passed on to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricConsentView());
  }
}
