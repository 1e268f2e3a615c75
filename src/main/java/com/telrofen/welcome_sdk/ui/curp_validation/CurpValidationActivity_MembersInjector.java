/*
 * Fills the presenter field of a CurpValidationActivity that already exists, since Dagger does not
 * construct activities; injectMembers gets a presenter from the provider and passes it to
 * injectPresenter.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(
      Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(
      Provider<CurpValidationPresenter> presenterProvider) {
    return new CurpValidationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurpValidationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CurpValidationActivity instance,
      CurpValidationPresenter presenter) {
    // Writes straight to the field, so presenter must be visible from this package, and any value
    // set earlier is replaced.
    instance.presenter = presenter;
  }
}
