/*
 * Wires the biometric consent screen. builder() is the only entry point, since the constructors
 * are private. A Builder needs both the presenter module and the repository component before
 * build(). The implementation keeps both and turns them into a presenter only when inject runs.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the BiometricConsentComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerBiometricConsentComponent {
  private DaggerBiometricConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BiometricConsentPresenterModule biometricConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder biometricConsentPresenterModule(BiometricConsentPresenterModule biometricConsentPresenterModule) {
      // Null is rejected here with a NullPointerException, at the call that passes it rather than
      // later at build().
      this.biometricConsentPresenterModule = Preconditions.checkNotNull(biometricConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public BiometricConsentComponent build() {
      // A setter that was never called makes build() throw IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(biometricConsentPresenterModule, BiometricConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new BiometricConsentComponentImpl(biometricConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class BiometricConsentComponentImpl implements BiometricConsentComponent {
    private final BiometricConsentPresenterModule biometricConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private BiometricConsentComponentImpl(BiometricConsentPresenterModule biometricConsentPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.biometricConsentPresenterModule = biometricConsentPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * Nothing is cached: the repository is requested from the parent component and the view from
     * the module every time.
     */
    private BiometricConsentPresenter presenter() {
      return BiometricConsentPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory.provideBiometricConsentView(biometricConsentPresenterModule));
    }

    @Override
    public void inject(BiometricConsentActivity activity) {
      // The presenter is assigned into the activity's field; a second inject replaces the first
      // presenter.
      BiometricConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
