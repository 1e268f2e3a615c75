/*
 * Dagger factory that exposes the review photo module's view: get and the static
 * provideIdValidationView both call the module's method, which returns the view stored in the
 * module.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory<ReviewPhotoContract.View> {
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(
    ReviewPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReviewPhotoContract.View get() {
    return provideIdValidationView(module);
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(
    ReviewPhotoPresenterModule module) {
    return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
  }

  public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule instance) {
    // If the module was built with a null view, checkNotNullFromProvides throws here, so the
    // failure shows up at injection rather than when the view is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideIdValidationView());
  }
}
