/*
 * Adapts MachineLearningConsentPresenterModule's provideMachineLearningConsentView method into a
 * Factory. This lets the view the module returns be supplied wherever a
 * MachineLearningConsentContract.View is requested.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Factory<MachineLearningConsentContract.View> {
  private final MachineLearningConsentPresenterModule module;

  public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MachineLearningConsentContract.View get() {
    // Delegates to the module on every call, so caching happens only if the module itself caches.
    return provideMachineLearningConsentView(module);
  }

  public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule module) {
    return new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(module);
  }

  public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule module) {
    // checkNotNullFromProvides throws if the module returns null. A null view therefore fails here
    // rather than reaching whatever consumes the factory.
    return Preconditions.checkNotNullFromProvides(module.provideMachineLearningConsentView());
  }
}
