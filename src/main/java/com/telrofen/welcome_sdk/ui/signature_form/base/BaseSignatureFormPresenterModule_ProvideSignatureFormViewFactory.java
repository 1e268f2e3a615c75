/*
 * Dagger factory that supplies the signature-form view by asking the wrapped module. get() and the
 * static provideSignatureFormView share one path, so both fail the same way if the module returns
 * null.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Factory<BaseSignatureFormContract.View> {
  private final BaseSignatureFormPresenterModule module;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(
      BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
    public BaseSignatureFormContract.View get() {
    return provideSignatureFormView(module);
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(
      BaseSignatureFormPresenterModule module) {
    return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
  }

  public static BaseSignatureFormContract.View provideSignatureFormView(
      BaseSignatureFormPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, since
    // this binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSignatureFormView());
  }
}
