/*
 * Supplies the IDTypeChooserContract.View by delegating to the module's provideIDTypeChooserView.
 * get and the static provideIDTypeChooserView both go through the same null check, so this factory
 * either returns a view or throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory
    implements Factory<IDTypeChooserContract.View> {
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(
      IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  @Override
  public IDTypeChooserContract.View get() {
    return provideIDTypeChooserView(module);
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(
      IDTypeChooserPresenterModule module) {
    return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(
      IDTypeChooserPresenterModule module) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to whoever asked for the view.
    return Preconditions.checkNotNullFromProvides(module.provideIDTypeChooserView());
  }
}
