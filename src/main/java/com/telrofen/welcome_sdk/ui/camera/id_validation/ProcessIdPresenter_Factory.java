/*
 * Builds ProcessIdPresenter objects for Dagger from two providers, one for the repository and one
 * for the view. get pulls a repository, then a view, and passes both to newInstance, which calls
 * the presenter constructor; create and newInstance also let callers build either directly.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Factory<ProcessIdPresenter> {
  private final Provider<IncodeWelcomeRepository> repoProvider;

  private final Provider<ProcessIdContract.View> viewProvider;

  public ProcessIdPresenter_Factory(
      Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    this.repoProvider = repoProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProcessIdPresenter get() {
    // Both providers are asked again on every call, and a new presenter is constructed each time.
    return newInstance(repoProvider.get(), viewProvider.get());
  }

  public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    return new ProcessIdPresenter_Factory(repoProvider, viewProvider);
  }

  public static ProcessIdPresenter newInstance(IncodeWelcomeRepository repo,
      ProcessIdContract.View view) {
    return new ProcessIdPresenter(repo, view);
  }
}
