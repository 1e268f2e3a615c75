/*
 * Wraps a UserConsentPresenterModule so its view binding can be read through get, which hands off
 * to the static provideUserConsentView.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Factory<UserConsentContract.View> {
  private final UserConsentPresenterModule module;

  public UserConsentPresenterModule_ProvideUserConsentViewFactory(
      UserConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public final UserConsentContract.View get() {
    return provideUserConsentView(module);
  }

  public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(
      UserConsentPresenterModule module) {
    return new UserConsentPresenterModule_ProvideUserConsentViewFactory(module);
  }

  public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule instance) {
    // The module returns whatever view it was built with, so a module made with a null view fails
    // here rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserConsentView());
  }
}
