/*
 * Wires the ID type chooser screen for injection. The builder collects a presenter module and the
 * shared repository component, build() checks that both were given, and the component it returns
 * injects the activity. On inject, presenter() takes the repository from the repository component
 * and the view from the module, creates the presenter with both, and stores it in the activity's
 * mPresenter field. Both setters must be called before build(), in either order.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the IDTypeChooserComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerIDTypeChooserComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerIDTypeChooserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter call, rather than later at
     * build().
     */
    public Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
      this.iDTypeChooserPresenterModule = Preconditions.checkNotNull(iDTypeChooserPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public IDTypeChooserComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(iDTypeChooserPresenterModule, IDTypeChooserPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new IDTypeChooserComponentImpl(iDTypeChooserPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class IDTypeChooserComponentImpl implements IDTypeChooserComponent {
    private final IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private IDTypeChooserComponentImpl(IDTypeChooserPresenterModule iDTypeChooserPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.iDTypeChooserPresenterModule = iDTypeChooserPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * There is no scoping or caching. The arguments follow the presenter constructor: repository
     * first, then the view returned by the module's provider method.
     */
    private IDTypeChooserPresenter presenter() {
      return IDTypeChooserPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(iDTypeChooserPresenterModule));
    }

    @Override
    public void inject(IDTypeChooserActivity activity) {
      // The presenter is written straight into the activity field, so the activity can use
      // mPresenter once inject returns.
      IDTypeChooserActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }
}
