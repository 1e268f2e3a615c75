/*
 * Creates review photo presenters for Dagger from a single repository provider: get resolves the
 * repository and passes it to newInstance, which calls the constructor. Unlike the QR presenter
 * factory, this one supplies no view, so the presenter receives only the repository.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Factory<ReviewPhotoPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public ReviewPhotoPresenter_Factory(
    Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
  }

  @Override
  public ReviewPhotoPresenter get() {
    // Each get call requests a repository from the provider; whether it is shared depends on that
    // provider's scope.
    return newInstance(mIncodeWelcomeRepositoryProvider.get());
  }

  public static ReviewPhotoPresenter_Factory create(
    Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
  }

  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository) {
    return new ReviewPhotoPresenter(mIncodeWelcomeRepository);
  }
}
