/*
 * Declares the root Dagger graph of the SDK, assembled from five modules. A component that lists
 * this one among its dependencies can inject only the bindings these getters declare, because
 * Dagger exposes a dependency component through its provision methods alone. Bindings provided
 * under @ApplicationScope are created once per built component and then shared.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Application-wide graph: the application, storage, detectors and the two Retrofit instances.
 * DaggerBaseComponent implements it.
 */
@ApplicationScope
@Component(modules = {ApplicationModule.class, NetworkModule.class, LocalModule.class, FaceDetectorModule.class,
        FaceRecogModule.class})
public interface BaseComponent {

    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    IncodeIdFaceDetector getIdFaceDetector();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    // Both Retrofit bindings have the same type, so the qualifier names tell them apart. A getter
    // or injection point must use exactly the providing method's string, or Dagger cannot resolve
    // the key and fails to compile the graph.
    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    // A PublishSubject replays nothing: a subscriber sees only the progress states published after
    // it subscribes.
    PublishSubject<ProgressState> getDownloadProgressBus();

    // Exposes the Observable from FaceRecogModule, so the manager is built only when a subscriber
    // asks, on whatever scheduler that subscription runs on.
    Observable<RecogManager> getObservableRecogManager();
}
