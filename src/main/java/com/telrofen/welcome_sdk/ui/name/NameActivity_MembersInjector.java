/*
 * Supplies a NameActivity's presenter field from a Dagger provider, either through a reusable
 * injector instance or the static injectPresenter helper.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameActivity_MembersInjector implements MembersInjector<NameActivity> {
  private final Provider<NamePresenter> presenterProvider;

  public NameActivity_MembersInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenterProvider) {
    return new NameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    // Asks the provider for a presenter on every injection call, so whether activities share one
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
    // Writes the field directly, so NameActivity.presenter must be visible within this package and
    // must not be private.
    instance.presenter = presenter;
  }
}
