/*
 * Wires the front-of-ID tutorial screen for injection. The builder holds a tutorial presenter
 * module and the repository component. build() verifies both are present and returns a component
 * whose inject() creates a front presenter and places it in the activity's mPresenter. The
 * repository comes through the parent component's getter, and the view is the activity handed to
 * the module.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the TutorialFrontComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerTutorialFrontComponent {
  private DaggerTutorialFrontComponent() {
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
     * Rejects null at once with a NullPointerException.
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

    public TutorialFrontComponent build() {
      // Either missing dependency makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(tutorialPresenterModule, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new TutorialFrontComponentImpl(tutorialPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class TutorialFrontComponentImpl implements TutorialFrontComponent {
    private final TutorialPresenterModule tutorialPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private TutorialFrontComponentImpl(TutorialPresenterModule tutorialPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.tutorialPresenterModule = tutorialPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * The presenter is built directly from the repository getter and the module's view provider;
     * nothing is held between calls.
     */
    private TutorialFrontPresenter presenter() {
      return TutorialFrontPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule));
    }

    @Override
    public void inject(TutorialFrontActivity activity) {
      // Populates mPresenter, which onBackPressed and safeOnDestroy in the activity rely on.
      TutorialFrontActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }
}
