/*
 * Fills the presenter field of an already-built ProcessIdActivity for Dagger: the provider is kept
 * from construction, and each injectMembers call asks it for a presenter and hands that to the
 * static setter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
  private final Provider<ProcessIdPresenter> mPresenterProvider;

  public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessIdActivity> create(
      Provider<ProcessIdPresenter> mPresenterProvider) {
    return new ProcessIdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessIdActivity instance) {
    // The provider is queried on every injection, so whether activities share one presenter
    // depends on how that provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
