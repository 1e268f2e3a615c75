/*
 * The builder takes the presenter module and the repository component, build() throws if either is
 * missing, and the component keeps both. inject runs a members injector with two providers: one
 * for the repository component's video streaming manager, and one for presenter(). presenter()
 * assembles a BaseValidationPresenter from the repository, the download progress bus, the ID
 * capture kit observable and the screen's view.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/**
 * Builds the BaseValidationComponent from the repository component and the screen's presenter
 * module. Each inject call builds a new presenter for the activity.
 */
public final class DaggerBaseValidationComponent {
  private DaggerBaseValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseValidationPresenterModule baseValidationPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder baseValidationPresenterModule(BaseValidationPresenterModule baseValidationPresenterModule) {
      // A null argument throws a NullPointerException immediately.
      this.baseValidationPresenterModule = Preconditions.checkNotNull(baseValidationPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public BaseValidationComponent build() {
      // The IllegalStateException names whichever input was not supplied; the setters may be
      // called in any order.
      Preconditions.checkBuilderRequirement(baseValidationPresenterModule, BaseValidationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new BaseValidationComponentImpl(baseValidationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class BaseValidationComponentImpl implements BaseValidationComponent {
    private final BaseValidationPresenterModule baseValidationPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private BaseValidationComponentImpl(BaseValidationPresenterModule baseValidationPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.baseValidationPresenterModule = baseValidationPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * Unscoped: three values come from the repository component and the view from the module, all
     * requested again on each call.
     */
    private BaseValidationPresenter presenter() {
      return BaseValidationPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(),
          incodeWelcomeRepositoryComponent.getDownloadProgressBus(),
          incodeWelcomeRepositoryComponent.getIdCaptureKitAndroidObservable(),
          BaseValidationPresenterModule_ProvideBaseValidationViewFactory.provideBaseValidationView(baseValidationPresenterModule));
    }

    @Override
    public void inject(BaseValidationActivity activity) {
      // The method references serve as providers, so nothing is fetched until injectMembers asks
      // for each value.
      BaseValidationActivity_MembersInjector.create(incodeWelcomeRepositoryComponent::videoStreamingManager, this::presenter)
          .injectMembers(activity);
    }
  }
}
