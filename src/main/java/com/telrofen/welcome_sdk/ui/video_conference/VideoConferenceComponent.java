/*
 * Dagger component that depends on the repository component, uses the presenter module, and
 * injects into a VideoConferenceActivity.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.Component;

@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = VideoConferencePresenterModule.class)
public interface VideoConferenceComponent {
    void inject(VideoConferenceActivity activity);
}
