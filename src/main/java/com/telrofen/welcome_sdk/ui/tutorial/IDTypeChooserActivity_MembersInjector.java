/*
 * Assigns an IDTypeChooserPresenter, taken from a Provider, to the mPresenter field of an
 * IDTypeChooserActivity. injectMembers fetches the presenter and hands it to the static
 * injectMPresenter, which does the plain field write.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector<IDTypeChooserActivity> {
  /**
   * Queried on every injectMembers call, so the activity gets whatever instance this provider
   * yields at that moment; this class keeps no presenter of its own.
   */
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    return new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDTypeChooserActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IDTypeChooserActivity instance,
      IDTypeChooserPresenter mPresenter) {
    // Direct field write, so any presenter already in the field is replaced.
    instance.mPresenter = mPresenter;
  }
}
