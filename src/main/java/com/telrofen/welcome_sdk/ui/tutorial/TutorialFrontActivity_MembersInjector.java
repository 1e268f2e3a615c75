/*
 * Sets a TutorialFrontActivity's mPresenter field from a TutorialFrontPresenter provider.
 * injectMembers asks the provider for a presenter on each call and leaves the write to the static
 * injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector<TutorialFrontActivity> {
  /**
   * The provider decides whether repeated injections share one presenter, because this class does
   * not cache it.
   */
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialFrontActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFrontActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    return new TutorialFrontActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialFrontActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialFrontActivity instance,
      TutorialFrontPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
