/*
 * Dagger component that injects the presenter into BaseSignatureFormActivity. The repository comes
 * from IncodeWelcomeRepositoryComponent and the view from BaseSignatureFormPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.Component;

@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = BaseSignatureFormPresenterModule.class)
public interface BaseSignatureFormComponent {
    void inject(BaseSignatureFormActivity activity);
}
