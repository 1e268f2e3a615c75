/*
 * Builds a UserConsentPresenter from a repository provider and a view provider. get goes through
 * createPresenter, which takes one value from each provider and passes both to newInstance.
 * newInstance calls the constructor with the repository first and the view second.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Factory<UserConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<UserConsentContract.View> viewProvider;

  public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final UserConsentPresenter get() {
    return createPresenter();
  }

  public final UserConsentPresenter createPresenter(
      ) {
    // Every call builds a new presenter, and the repository and view it receives are whatever the
    // providers return at that moment.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static UserConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    return new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
    return new UserConsentPresenter(incodeWelcomeRepository, view);
  }
}
