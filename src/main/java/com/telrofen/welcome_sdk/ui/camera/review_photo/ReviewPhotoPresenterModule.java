/*
 * Dagger module that keeps the review photo view given at construction and returns that same
 * instance whenever the view is requested.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.Provides;

@dagger.Module
public class ReviewPhotoPresenterModule {
  
  private final ReviewPhotoContract.View mView;

  public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
    mView = view;
  }

  @Provides
  ReviewPhotoContract.View provideIdValidationView() {
    return mView;
  }
}
