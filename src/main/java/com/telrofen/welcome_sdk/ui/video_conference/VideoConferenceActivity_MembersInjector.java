package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
  private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

  public VideoConferenceActivity_MembersInjector(Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    this.mConferencePresenterProvider = mConferencePresenterProvider;
  }

  public static MembersInjector<VideoConferenceActivity> create(Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    return new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
  }

  @Override
  public final void injectMembers(VideoConferenceActivity instance) {
    // Each injection takes a value from the provider; whether it is a fresh presenter depends on
    // its binding.
    injectMConferencePresenter(instance, mConferencePresenterProvider.get());
  }

  /**
   * Sets the field directly, so a presenter can be injected without a provider.
   */
  public static void injectMConferencePresenter(VideoConferenceActivity instance, VideoConferencePresenter mConferencePresenter) {
    instance.presenter = mConferencePresenter;
  }
}
