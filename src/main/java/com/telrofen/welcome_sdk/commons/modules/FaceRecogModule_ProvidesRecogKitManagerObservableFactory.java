/*
 * Supplies an Observable<RecogManager> to Dagger, handing FaceRecogModule a Lazy wrapper instead
 * of a ready RecogManager. The RecogManager provider is therefore not called while the Observable
 * is built. It runs only if and when something calls get() on the Lazy.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory<Observable<RecogManager>> {
    private final FaceRecogModule module;

    private final Provider<RecogManager> recogKitManagerLazyProvider;

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
                                                                    Provider<RecogManager> recogKitManagerLazyProvider) {
        this.module = module;
        this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
    }

    @Override
    public Observable<RecogManager> get() {
        return createObservable();
    }

    private Observable<RecogManager> createObservable() {
        // DoubleCheck.lazy memoizes: the first Lazy.get() calls the provider, and later calls
        // return that same instance. A new Lazy is made on each get(), so each Observable gets its
        // own memo. Whether two Observables see the same RecogManager depends on the provider
        // passed in.
        return providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
    }

    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule module,
                                                                                  Provider<RecogManager> recogKitManagerLazyProvider) {
        return new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
    }

    public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule instance,
                                                                             Lazy<RecogManager> recogManagerLazy) {
        // Checks only that the module returned a non-null Observable. The RecogManager inside is
        // not touched at this point.
        return Preconditions.checkNotNullFromProvides(instance.providesRecogKitManagerObservable(recogManagerLazy));
    }
}
