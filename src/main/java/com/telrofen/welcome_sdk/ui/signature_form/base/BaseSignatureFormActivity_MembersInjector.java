/*
 * Sets the presenter field of a BaseSignatureFormActivity through Dagger's members-injection
 * contract; injectMembers asks the stored provider for a presenter and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector<BaseSignatureFormActivity> {
  private final Provider<BaseSignatureFormPresenter> presenterProvider;

  public BaseSignatureFormActivity_MembersInjector(
      Provider<BaseSignatureFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseSignatureFormActivity> create(
      Provider<BaseSignatureFormPresenter> presenterProvider) {
    return new BaseSignatureFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseSignatureFormActivity instance) {
    // The provider is queried on each injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can also be set without a provider.
   */
  public static void injectPresenter(BaseSignatureFormActivity instance,
      BaseSignatureFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
