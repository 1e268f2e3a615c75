/*
 * Exposes the result of CurpValidationModule's provideCurpValidationView as a Dagger Factory and
 * calls that module method again on every get.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory<CurpValidationContract.View> {
  private final CurpValidationModule module;

  public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule module) {
    this.module = module;
  }

  @Override
  public CurpValidationContract.View get() {
    return provideCurpValidationView(module);
  }

  public static CurpValidationModule_ProvideCurpValidationViewFactory create(
      CurpValidationModule module) {
    return new CurpValidationModule_ProvideCurpValidationViewFactory(module);
  }

  public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // anything that depends on the View binding never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideCurpValidationView());
  }
}
