/*
 * Dagger module that gives the dependency graph the view passed to its constructor whenever a
 * VideoUploadContract.View is needed.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import dagger.Module
import dagger.Provides

@Module
class VideoUploadPresenterModule(val mView: VideoUploadContract.View) {
    @Provides
    fun provideVideoUploadView(): VideoUploadContract.View {
        return mView
    }
}
