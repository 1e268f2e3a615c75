/*
 * CurpValidationActivity calls builder, sets both dependencies, then calls build and inject, which
 * puts a presenter into the activity's @Inject field. The builder holds the values until build
 * checks them and passes them to the private implementation. The presenter it makes gets its view
 * from CurpValidationModule.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the CurpValidationComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerCurpValidationComponent {
  private DaggerCurpValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CurpValidationModule curpValidationModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder curpValidationModule(CurpValidationModule curpValidationModule) {
      // Null is rejected when set, not later at build.
      this.curpValidationModule = Preconditions.checkNotNull(curpValidationModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public CurpValidationComponent build() {
      // Both dependencies must have been set; build throws, naming the class of the one that was
      // not.
      Preconditions.checkBuilderRequirement(curpValidationModule, CurpValidationModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new CurpValidationComponentImpl(curpValidationModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class CurpValidationComponentImpl implements CurpValidationComponent {
    private final CurpValidationModule curpValidationModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private CurpValidationComponentImpl(CurpValidationModule curpValidationModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.curpValidationModule = curpValidationModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private CurpValidationPresenter presenter() {
      // The view comes from the module, which the activity built with itself.
      return CurpValidationPresenter_Factory.newInstance(CurpValidationModule_ProvideCurpValidationViewFactory.provideCurpValidationView(curpValidationModule));
    }

    @Override
    public void inject(CurpValidationActivity activity) {
      // Called once from safeOnCreate; it must run before the activity reads its lateinit
      // presenter.
      CurpValidationActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
