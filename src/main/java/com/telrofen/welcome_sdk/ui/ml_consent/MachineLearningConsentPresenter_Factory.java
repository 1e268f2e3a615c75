/*
 * Builds MachineLearningConsentPresenter instances for Dagger from two providers, one for a
 * repository and one for a consent view. get asks each provider once per call and passes the
 * results to newInstance, which calls the presenter constructor.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineLearningConsentPresenter_Factory implements Factory<MachineLearningConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<MachineLearningConsentContract.View> viewProvider;

  public MachineLearningConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MachineLearningConsentPresenter get() {
    // The repository is fetched before the view. The arguments follow this presenter's constructor
    // order (repository first, view second), which is the reverse of IdInfoPresenter's (view,
    // repository) order.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static MachineLearningConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    // Wraps the providers without fetching from them; resolution waits for get.
    return new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static MachineLearningConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
    // Usable directly when both dependencies are already at hand, bypassing the providers
    // entirely.
    return new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
  }
}
