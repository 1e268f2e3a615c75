/*
 * Sets the presenter field on a ReferredToExecutiveActivity that already exists, for Dagger: the
 * presenter provider is stored by the constructor or create, and each injectMembers call takes one
 * presenter from it and assigns it through the static injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector<ReferredToExecutiveActivity> {
  private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

  public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReferredToExecutiveActivity> create(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    return new ReferredToExecutiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReferredToExecutiveActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReferredToExecutiveActivity instance,
      ReferredToExecutivePresenter mPresenter) {
    // Plain field assignment, so mPresenter must be reachable from this package; a later injection
    // overwrites the previous presenter.
    instance.mPresenter = mPresenter;
  }
}
