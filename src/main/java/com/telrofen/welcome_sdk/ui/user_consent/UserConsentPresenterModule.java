/*
 * Keeps the view given at construction and supplies it as the UserConsentContract.View binding.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.Provides;

@dagger.Module
public class UserConsentPresenterModule {

  private final UserConsentContract.View mView;

  public UserConsentPresenterModule(UserConsentContract.View view) {
    mView = view;
  }

  @Provides UserConsentContract.View provideUserConsentView() {
    return mView;
  }
}
