/*
 * Supplies a BiometricConsentActivity with its presenter. injectMembers takes a value from the
 * presenter provider and passes it to injectPresenter, which stores it on the activity.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector<BiometricConsentActivity> {
  /**
   * A provider is held instead of a presenter, so each injectMembers call asks it again. Whether
   * that gives a new or a shared presenter depends on the provider's binding.
   */
  private final Provider<BiometricConsentPresenter> presenterProvider;

  public BiometricConsentActivity_MembersInjector(
      Provider<BiometricConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BiometricConsentActivity> create(
      Provider<BiometricConsentPresenter> presenterProvider) {
    return new BiometricConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BiometricConsentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BiometricConsentActivity instance,
      BiometricConsentPresenter presenter) {
    // This is a direct write to the presenter field, so renaming it or making it private breaks
    // this line.
    instance.presenter = presenter;
  }
}
