/*
 * Exposes the NameContract.View that NamePresenterModule provides as a Dagger Factory: get()
 * delegates to the static provideNameView, which calls the module and rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamePresenterModule_ProvideNameViewFactory implements Factory<NameContract.View> {
  private final NamePresenterModule module;

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  @Override
  public NameContract.View get() {
    return provideNameView(module);
  }

  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    return new NamePresenterModule_ProvideNameViewFactory(module);
  }

  public static NameContract.View provideNameView(NamePresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails here at
    // provision time instead of inside the presenter later.
    return Preconditions.checkNotNullFromProvides(instance.provideNameView());
  }
}
