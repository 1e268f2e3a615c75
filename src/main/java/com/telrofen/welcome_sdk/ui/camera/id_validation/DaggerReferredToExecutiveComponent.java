/*
 * Same shape as the process ID component: the builder needs the presenter module and the
 * repository component, build() checks both, and inject writes a presenter into
 * ReferredToExecutiveActivity's mPresenter field. Here the presenter is made with its constructor
 * directly, from the repository component's repository and the view that
 * ReferredToExecutivePresenterModule provides.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the ReferredToExecutiveComponent from the repository component and the screen's presenter module. Each inject call
 * builds a new presenter for the activity.
 */
public final class DaggerReferredToExecutiveComponent {
  private DaggerReferredToExecutiveComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
      // Rejects a null module at once with a NullPointerException.
      this.referredToExecutivePresenterModule = Preconditions.checkNotNull(referredToExecutivePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public ReferredToExecutiveComponent build() {
      // build() throws IllegalStateException if either setter was skipped; the order of the
      // setters does not matter.
      Preconditions.checkBuilderRequirement(referredToExecutivePresenterModule, ReferredToExecutivePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ReferredToExecutiveComponentImpl(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class ReferredToExecutiveComponentImpl implements ReferredToExecutiveComponent {
    private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private ReferredToExecutiveComponentImpl(ReferredToExecutivePresenterModule referredToExecutivePresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.referredToExecutivePresenterModule = referredToExecutivePresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private ReferredToExecutivePresenter presenter() {
      // If provideReferredToExecutiveView() returns null, checkNotNullFromProvides throws a
      // NullPointerException here, so the presenter is never built with a null view.
      return new ReferredToExecutivePresenter(incodeWelcomeRepositoryComponent.getIncodeRepository(),
          Preconditions.checkNotNullFromProvides(referredToExecutivePresenterModule.provideReferredToExecutiveView()));
    }

    @Override
    public void inject(ReferredToExecutiveActivity activity) {
      // Each call replaces mPresenter with a fresh presenter; the presenter keeps no reference to
      // this component.
      ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }
}
