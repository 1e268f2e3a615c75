/*
 * Implements SelfieComponent. The builder collects the presenter module and the repository
 * component, and build() checks that both were given before wrapping them in SelfieComponentImpl.
 * inject() gives the activity two providers: one reads the video streaming manager from the
 * repository component, and one constructs a SelfiePresenter from the component's repository, face
 * detector and recognition manager plus the view from the module.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/**
 * Builds the SelfieComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerSelfieComponent {
  private DaggerSelfieComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two dependencies until build(). The setters may be called in any order, and calling
   * one again replaces the earlier value.
   */
  public static final class Builder {
    private SelfiePresenterModule selfiePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    /**
     * A null module is rejected at once by checkNotNull with a NullPointerException, rather than
     * at build time.
     */
    public Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
      this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException, naming the class, when its setter was
     * never called.
     */
    public SelfieComponent build() {
      Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new SelfieComponentImpl(selfiePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class SelfieComponentImpl implements SelfieComponent {
    private final SelfiePresenterModule selfiePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private SelfieComponentImpl(SelfiePresenterModule selfiePresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.selfiePresenterModule = selfiePresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * Nothing is cached: each call constructs a new presenter and asks the module for the view
     * again.
     */
    private SelfiePresenter presenter() {
      return new SelfiePresenter(incodeWelcomeRepositoryComponent.getIncodeRepository(),
          incodeWelcomeRepositoryComponent.getFaceDetector(), incodeWelcomeRepositoryComponent.getRecogManager(),
          SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule));
    }

    @Override
    public void inject(SelfieActivity activity) {
      // The method references act as providers, so the streaming manager and the presenter are
      // obtained when injectMembers runs, not when the component is built.
      SelfieActivity_MembersInjector.create(incodeWelcomeRepositoryComponent::videoStreamingManager, this::presenter)
          .injectMembers(activity);
    }
  }
}
