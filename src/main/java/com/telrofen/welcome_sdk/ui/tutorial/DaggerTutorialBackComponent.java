/*
 * Wires the back-of-ID tutorial screen for injection. The builder takes a tutorial presenter
 * module and the repository component, and build() refuses to proceed unless both are set.
 * inject() creates a back presenter from the repository and the module's view and assigns it to
 * the activity's mPresenter. The module type is the same one the front and passport tutorial
 * components take.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the TutorialBackComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerTutorialBackComponent {
  private DaggerTutorialBackComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TutorialPresenterModule tutorialPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    /**
     * Passing null fails immediately with a NullPointerException.
     */
    public Builder tutorialPresenterModule(TutorialPresenterModule tutorialPresenterModule) {
      this.tutorialPresenterModule = Preconditions.checkNotNull(tutorialPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public TutorialBackComponent build() {
      // Throws IllegalStateException if a setter was skipped; the order of the two setter calls is
      // irrelevant.
      Preconditions.checkBuilderRequirement(tutorialPresenterModule, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new TutorialBackComponentImpl(tutorialPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class TutorialBackComponentImpl implements TutorialBackComponent {
    private final TutorialPresenterModule tutorialPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private TutorialBackComponentImpl(TutorialPresenterModule tutorialPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.tutorialPresenterModule = tutorialPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * The view comes from the module's tutorial view provider, which is the same provider the
     * front and passport components use. It is paired with the shared repository.
     */
    private TutorialBackPresenter presenter() {
      return TutorialBackPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule));
    }

    @Override
    public void inject(TutorialBackActivity activity) {
      // Sets the activity's mPresenter field, which its click and lifecycle code depends on.
      TutorialBackActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }
}
