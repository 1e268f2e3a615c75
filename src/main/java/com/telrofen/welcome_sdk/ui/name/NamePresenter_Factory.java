/*
 * Builds NamePresenter instances for Dagger by pulling a repository and a view from two providers
 * and passing them to the presenter's constructor. The static create and newInstance methods let
 * callers either hold a reusable factory or build directly from dependencies they already have.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamePresenter_Factory implements Factory<NamePresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<NameContract.View> viewProvider;

  public NamePresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider, Provider<NameContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NamePresenter get() {
    // Every get() call draws fresh values from both providers and constructs a new presenter, in
    // the repository-then-view order the constructor takes.
    return newInstance(repositoryProvider.get(), viewProvider.get());
  }

  public static NamePresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider, Provider<NameContract.View> viewProvider) {
    return new NamePresenter_Factory(repositoryProvider, viewProvider);
  }

  /**
   * Skips the providers entirely, for callers whose dependencies are already resolved.
   */
  public static NamePresenter newInstance(IncodeWelcomeRepository repository, NameContract.View view) {
    return new NamePresenter(repository, view);
  }
}
