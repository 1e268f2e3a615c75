/*
 * Builds BiometricConsentPresenter objects from two providers: the repository and the consent
 * view. create and the constructor only store the providers, so nothing is resolved until get
 * runs, which resolves both on every call and passes them to newInstance.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Factory<BiometricConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BiometricConsentContract.View> viewProvider;

  public BiometricConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BiometricConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BiometricConsentPresenter get() {
    // Java evaluates arguments left to right, so the repository is resolved before the view. Each
    // call yields a new presenter, though its dependencies may be shared, depending on their
    // bindings.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static BiometricConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BiometricConsentContract.View> viewProvider) {
    return new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build a presenter without wrapping them in
   * providers.
   */
  public static BiometricConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, BiometricConsentContract.View view) {
    return new BiometricConsentPresenter(incodeWelcomeRepository, view);
  }
}
