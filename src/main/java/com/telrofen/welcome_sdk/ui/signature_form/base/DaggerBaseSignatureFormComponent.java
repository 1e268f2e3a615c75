/*
 * Both builder inputs are required. Each setter rejects null, and build fails if either setter was
 * never called. The component keeps both inputs and, on inject, takes the repository from the
 * repository component and the view from the module to build the presenter.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the BaseSignatureFormComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerBaseSignatureFormComponent {
  private DaggerBaseSignatureFormComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseSignatureFormPresenterModule baseSignatureFormPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder baseSignatureFormPresenterModule(BaseSignatureFormPresenterModule baseSignatureFormPresenterModule) {
      // checkNotNull throws at once on a null module instead of failing later in presenter().
      this.baseSignatureFormPresenterModule = Preconditions.checkNotNull(baseSignatureFormPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public BaseSignatureFormComponent build() {
      // checkBuilderRequirement throws naming the missing type if its setter was never called.
      Preconditions.checkBuilderRequirement(baseSignatureFormPresenterModule, BaseSignatureFormPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new BaseSignatureFormComponentImpl(baseSignatureFormPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class BaseSignatureFormComponentImpl implements BaseSignatureFormComponent {
    private final BaseSignatureFormPresenterModule baseSignatureFormPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private BaseSignatureFormComponentImpl(BaseSignatureFormPresenterModule baseSignatureFormPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.baseSignatureFormPresenterModule = baseSignatureFormPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * Not scoped: a new presenter is built on each call, wired to the repository and to the view
     * that the module supplies.
     */
    private BaseSignatureFormPresenter presenter() {
      return BaseSignatureFormPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory.provideSignatureFormView(baseSignatureFormPresenterModule));
    }

    @Override
    public void inject(BaseSignatureFormActivity activity) {
      BaseSignatureFormActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
