/*
 * Builds a VideoStreamingManager for Dagger on each get call by taking an Application and an
 * IncodeWelcomeRepository from two providers and passing them to the constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStreamingManager_Factory implements Factory<VideoStreamingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoStreamingManager get() {
    // Both providers are asked again on every call, and the factory caches nothing, so whether the
    // same Application or repository comes back depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static VideoStreamingManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    return new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
  }

  public static VideoStreamingManager newInstance(Application application,
      IncodeWelcomeRepository repository) {
    return new VideoStreamingManager(application, repository);
  }
}
