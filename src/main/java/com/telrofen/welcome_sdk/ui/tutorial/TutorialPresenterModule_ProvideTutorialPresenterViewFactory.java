/*
 * Supplies the TutorialContract.View by calling the module's provideTutorialPresenterView. Both
 * get and the static method of the same name go through a null check, so the factory either
 * returns a view or throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory
    implements Factory<TutorialContract.View> {
  private final TutorialPresenterModule module;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(
      TutorialPresenterModule module) {
    this.module = module;
  }

  @Override
  public TutorialContract.View get() {
    return provideTutorialPresenterView(module);
  }

  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(
      TutorialPresenterModule module) {
    return new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
  }

  public static TutorialContract.View provideTutorialPresenterView(
      TutorialPresenterModule module) {
    // A null from the module raises a NullPointerException here rather than being returned as a
    // view.
    return Preconditions.checkNotNullFromProvides(module.provideTutorialPresenterView());
  }
}
