/*
 * Declares the Dagger graph the onboarding screens draw from: it depends on BaseComponent and adds
 * five modules. Several getters re-declare bindings that BaseComponent already exposes. A
 * dependent component offers only what it declares itself, so without these re-declarations a
 * holder of this component could not reach them.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Graph of the onboarding repository, built on BaseComponent. DaggerIncodeWelcomeRepositoryComponent
 * implements it; screens take the repository and their helpers from it.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = {IncodeWelcomeRepositoryModule.class,
        RetrofitRestApiModule.class, IdDetectorModule.class, GeolocationModule.class, EncryptionModule.class})
public interface IncodeWelcomeRepositoryComponent {

    // The qualifiers must be repeated here, because an unqualified Retrofit getter would be a
    // different key from the two named bindings BaseComponent exposes.
    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    // Dagger matches by type and qualifier, not by method name. This getter therefore resolves to
    // the IncodeSelfieFaceDetector that BaseComponent exposes as getSelfieFaceDetector.
    IncodeSelfieFaceDetector getFaceDetector();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    PublishSubject<ProgressState> getDownloadProgressBus();

    // Dagger treats Observable<IdCaptureKitAndroid> as a key distinct from the kit itself, so each
    // of the two needs its own binding in the graph.
    IdCaptureKitAndroid getIdCaptureKitAndroid();

    Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    GeolocationManager getGeolocationManager();

    IncodeWelcomeRepository getIncodeRepository();

    // The missing "get" prefix does not matter, since Dagger resolves provision methods by return
    // type.
    VideoStreamingManager videoStreamingManager();

    FieldEncryptor getFieldEncryptor();

    LocationFetcher getILocationFetcher();
}
