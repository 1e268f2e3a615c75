/*
 * Supplies IncodeSelfieFaceDetector to Dagger. get() resolves a RecogManager through the stored
 * provider and passes it, with the stored FaceDetectorModule, to the static helper, which calls
 * the module and null-checks what comes back. The factory keeps no instance of its own, so every
 * get() makes a new selfie detector.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory<IncodeSelfieFaceDetector> {
    private final FaceDetectorModule module;

    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module,
                                                               Provider<RecogManager> recogManagerProvider) {
        this.module = module;
        this.recogManagerProvider = recogManagerProvider;
    }

    @Override
    public IncodeSelfieFaceDetector get() {
        return createDetector();
    }

    private IncodeSelfieFaceDetector createDetector() {
        // The provider is consulted per call, so the RecogManager used is whatever that provider
        // hands out at that moment.
        return provideSelfieFaceDetector(module, recogManagerProvider.get());
    }

    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module,
                                                                             Provider<RecogManager> recogManagerProvider) {
        return new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
    }

    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule instance,
                                                                     RecogManager recogManager) {
        // Callers holding a RecogManager can call this directly and still get the
        // NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideSelfieFaceDetector(recogManager));
    }
}
