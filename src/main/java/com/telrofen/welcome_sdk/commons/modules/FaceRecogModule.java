/*
 * Both providers are application-scoped, so the manager and its Observable are each created once
 * per built component.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

/**
 * Supplies the face recognition manager, and an Observable that builds it on first subscription.
 */
@Module
public class FaceRecogModule {

    @Provides
    @ApplicationScope
    public RecogManager providesRecogKitManager(Application application, SharedPreferences sharedPreferences) {
        return new RecogManager(application, sharedPreferences);
    }

    @Provides
    @ApplicationScope
    public Observable<RecogManager> providesRecogKitManagerObservable(Lazy<RecogManager> recogManagerLazy) {
        // Lazy defers construction until get() is called. The callable runs on the subscribing
        // thread, and because the binding is scoped, every subscription yields the one manager.
        return Observable.fromCallable(recogManagerLazy::get);
    }
}
