package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector<BaseSignatureFormActivity> {
  private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

  public BaseSignatureFormActivity_MembersInjector(
      Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    this.mBaseSignatureFormPresenterProvider = mBaseSignatureFormPresenterProvider;
  }

  public static MembersInjector<BaseSignatureFormActivity> create(
      Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    return new BaseSignatureFormActivity_MembersInjector(mBaseSignatureFormPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSignatureFormActivity instance) {
    injectMBaseSignatureFormPresenter(instance, mBaseSignatureFormPresenterProvider.get());
  }

  public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity instance,
      BaseSignatureFormPresenter mBaseSignatureFormPresenter) {
    instance.presenter = mBaseSignatureFormPresenter;
  }
}
