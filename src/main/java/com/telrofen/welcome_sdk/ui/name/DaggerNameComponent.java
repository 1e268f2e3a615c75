/*
 * Builds the component that gives the name input screen its presenter. The builder collects the
 * presenter module and the repository component, and build checks that both are present. Each
 * inject makes a NamePresenter from the repository and the module's view and sets it on the
 * activity. NameActivity calls builder, both setters, build and inject in one chain while it is
 * being created.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the NameComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerNameComponent {
  private DaggerNameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NamePresenterModule namePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder namePresenterModule(NamePresenterModule namePresenterModule) {
      // A null argument throws NullPointerException right away instead of failing at build.
      this.namePresenterModule = Preconditions.checkNotNull(namePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public NameComponent build() {
      // Each check throws IllegalStateException if its setter was never called.
      Preconditions.checkBuilderRequirement(namePresenterModule, NamePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new NameComponentImpl(namePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class NameComponentImpl implements NameComponent {
    private final NamePresenterModule namePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private NameComponentImpl(NamePresenterModule namePresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.namePresenterModule = namePresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private NamePresenter presenter() {
      // The repository comes from the dependency component, and the view comes from
      // NamePresenterModule, which returns the view it was built with.
      return NamePresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), NamePresenterModule_ProvideNameViewFactory.provideNameView(namePresenterModule));
    }

    @Override
    public void inject(NameActivity activity) {
      // Sets the activity's presenter field.
      NameActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
