/*
 * Supplies IncodeIdFaceDetector to Dagger. get() pulls a RecogManager from the stored provider at
 * call time and hands it, with the stored module, to the static provideIdFaceDetector. That method
 * delegates to FaceDetectorModule and rejects a null result. Nothing is cached, so each get()
 * yields a new detector.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory<IncodeIdFaceDetector> {
    private final FaceDetectorModule module;

    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module,
                                                           Provider<RecogManager> recogManagerProvider) {
        this.module = module;
        this.recogManagerProvider = recogManagerProvider;
    }

    @Override
    public IncodeIdFaceDetector get() {
        return createDetector();
    }

    private IncodeIdFaceDetector createDetector() {
        // The RecogManager is requested here rather than in the constructor, so creating it waits
        // until a detector is actually asked for.
        return provideIdFaceDetector(module, recogManagerProvider.get());
    }

    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module,
                                                                         Provider<RecogManager> recogManagerProvider) {
        return new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
    }

    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule instance,
                                                             RecogManager recogManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a caller never receives a null detector.
        return Preconditions.checkNotNullFromProvides(instance.provideIdFaceDetector(recogManager));
    }
}
