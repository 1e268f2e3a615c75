/*
 * Fills the presenter field of a review photo activity that already exists; this is needed because
 * Android, not Dagger, creates activities. injectMembers takes one presenter from the provider and
 * writes it into the activity through injectMReviewPhotoPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPhotoActivity_MembersInjector implements MembersInjector<ReviewPhotoActivity> {
  private final Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider;

  public ReviewPhotoActivity_MembersInjector(
    Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
  }

  public static MembersInjector<ReviewPhotoActivity> create(
    Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    return new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewPhotoActivity instance) {
    // Each call fetches from the provider again, so injecting the same activity twice may replace
    // its presenter, depending on the provider's scope.
    injectMReviewPhotoPresenter(instance, mReviewPhotoPresenterProvider.get());
  }

  public static void injectMReviewPhotoPresenter(ReviewPhotoActivity instance,
                                                 ReviewPhotoPresenter mReviewPhotoPresenter) {
    // This direct assignment requires the field to be visible within the package, which is why
    // this class shares the activity's package.
    instance.mReviewPhotoPresenter = mReviewPhotoPresenter;
  }
}
