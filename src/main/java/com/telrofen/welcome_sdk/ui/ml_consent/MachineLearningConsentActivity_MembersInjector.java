/*
 * Fills the presenter field of an already constructed MachineLearningConsentActivity.
 * injectMembers takes one presenter from the stored provider and hands it to injectPresenter,
 * which assigns the field directly.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector<MachineLearningConsentActivity> {
  private final Provider<MachineLearningConsentPresenter> presenterProvider;

  public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineLearningConsentActivity> create(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    return new MachineLearningConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineLearningConsentActivity instance) {
    // A provider lookup happens on each injection. Injecting the same activity twice can therefore
    // replace its presenter with a different object if the provider returns new instances.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding its own presenter can set the field without a provider.
   */
  public static void injectPresenter(MachineLearningConsentActivity instance,
      MachineLearningConsentPresenter presenter) {
    // Stores the presenter without any null check.
    instance.presenter = presenter;
  }
}
