/*
 * Wires the video conference screen for injection. The builder collects the conference presenter
 * module and the repository component. build() insists both are set and returns a component that
 * creates a conference presenter from them. inject() stores that presenter in the activity's
 * presenter field, which the activity needs before it wires buttons or joins the call.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the VideoConferenceComponent from the repository component and the screen's presenter module. Each
 * inject call builds a new presenter for the activity.
 */
public final class DaggerVideoConferenceComponent {
  private DaggerVideoConferenceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VideoConferencePresenterModule videoConferencePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at this setter.
     */
    public Builder videoConferencePresenterModule(VideoConferencePresenterModule videoConferencePresenterModule) {
      this.videoConferencePresenterModule = Preconditions.checkNotNull(videoConferencePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public VideoConferenceComponent build() {
      // Either dependency left unset makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(videoConferencePresenterModule, VideoConferencePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new VideoConferenceComponentImpl(videoConferencePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class VideoConferenceComponentImpl implements VideoConferenceComponent {
    private final VideoConferencePresenterModule videoConferencePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private VideoConferenceComponentImpl(VideoConferencePresenterModule videoConferencePresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.videoConferencePresenterModule = videoConferencePresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    /**
     * The conference view comes from the module's provider, and the repository from the parent
     * component's getter.
     */
    private VideoConferencePresenter presenter() {
      return VideoConferencePresenter_Factory.newInstance(incodeWelcomeRepositoryComponent.getIncodeRepository(), VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(videoConferencePresenterModule));
    }

    @Override
    public void inject(VideoConferenceActivity activity) {
      // Fills the activity's presenter field, which safeOnCreate uses right after inject returns.
      VideoConferenceActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }
}
