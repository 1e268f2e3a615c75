/*
 * Dagger factory that builds a BaseSignatureFormPresenter from a repository provider and a view
 * provider. get() pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor; create() only wraps the providers without resolving them.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSignatureFormPresenter_Factory implements Factory<BaseSignatureFormPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BaseSignatureFormContract.View> viewProvider;

  public BaseSignatureFormPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BaseSignatureFormContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseSignatureFormPresenter get() {
    // Both providers are read on each call, so every get() builds a new presenter; the repository
    // is fetched before the view.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static BaseSignatureFormPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BaseSignatureFormContract.View> viewProvider) {
    return new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      BaseSignatureFormContract.View view) {
    return new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
  }
}
