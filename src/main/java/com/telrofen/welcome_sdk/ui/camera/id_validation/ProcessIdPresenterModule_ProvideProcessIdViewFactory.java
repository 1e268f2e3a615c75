/*
 * Dagger factory that supplies the ProcessIdContract.View from a module instance: get delegates to
 * the static provideProcessIdView, which calls the module's own method and rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory<ProcessIdContract.View> {
  private final ProcessIdPresenterModule module;

  public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProcessIdContract.View get() {
    return provideProcessIdView(module);
  }

  public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(
      ProcessIdPresenterModule module) {
    return new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
  }

  public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails here
    // instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessIdView());
  }
}
