/*
 * Fills the presenter field of a UserConsentActivity. injectMembers takes one presenter from the
 * provider on each call and passes it to injectPresenter, which sets the field. The static
 * injectPresenter can also be called directly with a presenter built elsewhere.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
  private final Provider<UserConsentPresenter> presenterProvider;

  public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserConsentActivity> create(
      Provider<UserConsentPresenter> presenterProvider) {
    return new UserConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(UserConsentActivity instance) {
    // get is called again for every injection, so whether two activities share a presenter depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserConsentActivity instance, UserConsentPresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }
}
