/*
 * Dagger members injector for VideoConferenceActivity: injectMembers asks the provider for a
 * presenter and writes it straight into the activity's presenter field, which therefore stays
 * unset until injection runs.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
  private final Provider<VideoConferencePresenter> presenterProvider;

  public VideoConferenceActivity_MembersInjector(Provider<VideoConferencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoConferenceActivity> create(Provider<VideoConferencePresenter> presenterProvider) {
    return new VideoConferenceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(VideoConferenceActivity instance) {
    // Each injection calls get() again; whether that yields a new or shared presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoConferenceActivity instance, VideoConferencePresenter presenter) {
    instance.presenter = presenter;
  }
}
