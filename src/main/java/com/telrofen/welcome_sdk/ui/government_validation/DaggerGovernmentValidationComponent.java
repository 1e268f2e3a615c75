/*
 * Dagger component for the government validation screen. The Builder collects the presenter module
 * and the repository component, and build checks that both were set before handing them to the
 * private implementation. On inject, the implementation assembles a presenter from the repository
 * component's IncodeRepository and the View that the presenter module provides. It then sets that
 * presenter on the activity through the members injector. Both builder setters must be called
 * before build.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the GovernmentValidationComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerGovernmentValidationComponent {
  private DaggerGovernmentValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GovernmentValidationPresenterModule governmentValidationPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder governmentValidationPresenterModule(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
      // A null argument fails here with NullPointerException, not later at build time.
      this.governmentValidationPresenterModule = Preconditions.checkNotNull(governmentValidationPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public GovernmentValidationComponent build() {
      // Throws IllegalStateException naming the missing class when its setter was never called.
      Preconditions.checkBuilderRequirement(governmentValidationPresenterModule, GovernmentValidationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new GovernmentValidationComponentImpl(governmentValidationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class GovernmentValidationComponentImpl implements GovernmentValidationComponent {
    private final GovernmentValidationPresenterModule governmentValidationPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private GovernmentValidationComponentImpl(GovernmentValidationPresenterModule governmentValidationPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.governmentValidationPresenterModule = governmentValidationPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private GovernmentValidationPresenter presenter() {
      // The repository is requested from the component on each call rather than kept in a field
      // here, and the View passes through the factory's static provide method, which rejects a
      // null View.
      return GovernmentValidationPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory.provideGovernmentValidationView(governmentValidationPresenterModule));
    }

    @Override
    public void inject(GovernmentValidationActivity activity) {
      // Calling inject again overwrites the activity's presenter field with a newly built
      // presenter.
      GovernmentValidationActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
