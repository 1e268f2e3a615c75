/*
 * A fluent builder collects the presenter module and the repository component, rejects null for
 * either, and refuses to build until both are set. The built component keeps both. On inject it
 * takes the repository from the repository component and the view from the module, passes them to
 * the presenter factory, and stores the presenter in the activity's injected field.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the GeolocationComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerGeolocationComponent {
  /**
   * Private, so instances come only through builder().
   */
  private DaggerGeolocationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GeolocationPresenterModule geolocationPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder geolocationPresenterModule(GeolocationPresenterModule geolocationPresenterModule) {
      // A null argument fails here, at the setter, rather than later at build time.
      this.geolocationPresenterModule = Preconditions.checkNotNull(geolocationPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public GeolocationComponent build() {
      // Each check throws if its input was never set, so build cannot return a half-configured
      // component.
      Preconditions.checkBuilderRequirement(geolocationPresenterModule, GeolocationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new GeolocationComponentImpl(geolocationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class GeolocationComponentImpl implements GeolocationComponent {
    private final GeolocationPresenterModule geolocationPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private GeolocationComponentImpl(GeolocationPresenterModule geolocationPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.geolocationPresenterModule = geolocationPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private GeolocationPresenter presenter() {
      // The repository is fetched from the repository component on every call rather than held
      // here.
      return GeolocationPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), GeolocationPresenterModule_ProvideGeolocationViewFactory.provideGeolocationView(geolocationPresenterModule));
    }

    @Override
    public void inject(GeolocationActivity activity) {
      GeolocationActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
