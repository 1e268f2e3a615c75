/*
 * Builds the component that gives the machine learning consent activity its presenter. The builder
 * collects the presenter module and the repository component, and build checks that both were set.
 * Inject then makes a presenter from the repository and the module's view and stores it on the
 * activity. The two setters may be called in any order, but build must come after both.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the MachineLearningConsentComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerMachineLearningConsentComponent {
  private DaggerMachineLearningConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
      // checkNotNull throws NullPointerException on a null module, so the error shows up at this
      // setter rather than later at build.
      this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(machineLearningConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public MachineLearningConsentComponent build() {
      // Throws IllegalStateException naming the class whose setter was never called. build does
      // not clear the fields, so a builder reused after build keeps its values.
      Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class MachineLearningConsentComponentImpl implements MachineLearningConsentComponent {
    private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.machineLearningConsentPresenterModule = machineLearningConsentPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private MachineLearningConsentPresenter presenter() {
      // Reads the repository from the dependency component and the view from the module on each
      // call, so the presenter gets whatever view the module was built with.
      return MachineLearningConsentPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule));
    }

    @Override
    public void inject(MachineLearningConsentActivity activity) {
      // Sets the activity's presenter through its members injector; the component keeps no
      // reference to the presenter afterwards.
      MachineLearningConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
