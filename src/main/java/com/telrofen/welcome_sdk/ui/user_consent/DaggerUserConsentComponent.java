/*
 * Wires the user consent screen for injection. The builder takes a consent presenter module and
 * the repository component, and build() throws if either is missing. The component then creates a
 * consent presenter from the repository and the module's view on each inject. Unlike the tutorial
 * components, it writes the presenter into the activity field named presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the UserConsentComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerUserConsentComponent {
  private DaggerUserConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserConsentPresenterModule userConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    /**
     * A null module is rejected with NullPointerException right here.
     */
    public Builder userConsentPresenterModule(UserConsentPresenterModule userConsentPresenterModule) {
      this.userConsentPresenterModule = Preconditions.checkNotNull(userConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public UserConsentComponent build() {
      // Throws IllegalStateException if a required setter was not called beforehand.
      Preconditions.checkBuilderRequirement(userConsentPresenterModule, UserConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new UserConsentComponentImpl(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class UserConsentComponentImpl implements UserConsentComponent {
    private final UserConsentPresenterModule userConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private UserConsentComponentImpl(UserConsentPresenterModule userConsentPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.userConsentPresenterModule = userConsentPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * The arguments go to the factory in constructor order: repository first, then the consent
     * view from the module.
     */
    private UserConsentPresenter presenter() {
      return UserConsentPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(userConsentPresenterModule));
    }

    @Override
    public void inject(UserConsentActivity activity) {
      // Goes through injectPresenter, so the activity's field is named presenter rather than
      // mPresenter.
      UserConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
