/*
 * Fills the mPresenter field of a TutorialPassportActivity with a TutorialFrontPresenter, the same
 * presenter type the front tutorial activity receives. The presenter is taken from a provider on
 * each injectMembers call and written by injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector<TutorialPassportActivity> {
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialPassportActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    return new TutorialPassportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialPassportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialPassportActivity instance,
      TutorialFrontPresenter mPresenter) {
    // Direct field assignment, so the activity's mPresenter must accept a TutorialFrontPresenter.
    instance.mPresenter = mPresenter;
  }
}
