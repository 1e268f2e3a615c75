/*
 * CustomWatchlistActivity builds this with both dependencies and calls inject, which puts a
 * presenter in its @Inject field. The builder holds the values until build checks them. The
 * implementation makes the presenter from the repository component's repository and the view from
 * CustomWatchlistPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the CustomWatchlistComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerCustomWatchlistComponent {
  private DaggerCustomWatchlistComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomWatchlistPresenterModule customWatchlistPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder customWatchlistPresenterModule(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
      // Null is rejected when set, not later at build.
      this.customWatchlistPresenterModule = Preconditions.checkNotNull(customWatchlistPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public CustomWatchlistComponent build() {
      // Both dependencies must have been set; build throws, naming the class of the one that was
      // not.
      Preconditions.checkBuilderRequirement(customWatchlistPresenterModule, CustomWatchlistPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new CustomWatchlistComponentImpl(customWatchlistPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class CustomWatchlistComponentImpl implements CustomWatchlistComponent {
    private final CustomWatchlistPresenterModule customWatchlistPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private CustomWatchlistComponentImpl(CustomWatchlistPresenterModule customWatchlistPresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.customWatchlistPresenterModule = customWatchlistPresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private CustomWatchlistPresenter presenter() {
      // A new presenter on each call: the repository comes from the SDK component, the view from
      // the module the activity built with itself.
      return CustomWatchlistPresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(customWatchlistPresenterModule));
    }

    @Override
    public void inject(CustomWatchlistActivity activity) {
      // Called once from safeOnCreate, before the activity reads its lateinit presenter.
      CustomWatchlistActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
