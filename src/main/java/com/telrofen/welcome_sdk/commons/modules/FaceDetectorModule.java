/*
 * Declares two Dagger bindings that each build a face detector, one for selfies and one for ID
 * images, around the same injected RecogManager. No scope annotation is present, so every request
 * constructs a new detector.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceDetectorModule {

    @Provides
    IncodeSelfieFaceDetector provideSelfieFaceDetector(
            RecogManager recogManager) {
        return new IncodeSelfieFaceDetector(recogManager);
    }

    @Provides
    IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        return new IncodeIdFaceDetector(recogManager);
    }
}
