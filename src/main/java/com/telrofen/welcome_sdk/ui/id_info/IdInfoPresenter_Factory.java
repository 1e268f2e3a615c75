/*
 * Builds IdInfoPresenter instances for Dagger. The factory keeps two providers, and each get call
 * pulls a view and a repository from them. It then passes both to newInstance, which calls the
 * presenter constructor in (view, repository) order.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdInfoPresenter_Factory implements Factory<IdInfoPresenter> {
  private final Provider<IdInfoContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public IdInfoPresenter_Factory(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdInfoPresenter get() {
    // Both providers are queried again on every call. Whether presenters share one view or
    // repository therefore depends on how those providers are scoped.
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static IdInfoPresenter_Factory create(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static IdInfoPresenter newInstance(IdInfoContract.View view,
      IncodeWelcomeRepository repository) {
    return new IdInfoPresenter(view, repository);
  }
}
