/*
 * A builder collects the screen's presenter module and the repository component, in either order,
 * and build() will not finish until both are set. The resulting component keeps only those two
 * inputs. On inject it asks the repository component for the repository and the module for the
 * view, then writes a presenter made from them into the activity's mPresenter field. Nothing is
 * cached between calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the ProcessIdComponent from the repository component and the screen's presenter module. Each inject call
 * builds a new presenter for the activity.
 */
public final class DaggerProcessIdComponent {
  private DaggerProcessIdComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProcessIdPresenterModule processIdPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder processIdPresenterModule(ProcessIdPresenterModule processIdPresenterModule) {
      // A null module fails here at once with a NullPointerException, not later in build().
      this.processIdPresenterModule = Preconditions.checkNotNull(processIdPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public ProcessIdComponent build() {
      // Either input left unset makes build() throw an IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(processIdPresenterModule, ProcessIdPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ProcessIdComponentImpl(processIdPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class ProcessIdComponentImpl implements ProcessIdComponent {
    private final ProcessIdPresenterModule processIdPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private ProcessIdComponentImpl(ProcessIdPresenterModule processIdPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.processIdPresenterModule = processIdPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * Unscoped: the repository and the view are requested anew on every call.
     */
    private ProcessIdPresenter presenter() {
      return ProcessIdPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(),
          ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(processIdPresenterModule));
    }

    @Override
    public void inject(ProcessIdActivity activity) {
      // The activity must call this only after its view exists, because the module hands that
      // activity out as the presenter's view.
      ProcessIdActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }
}
