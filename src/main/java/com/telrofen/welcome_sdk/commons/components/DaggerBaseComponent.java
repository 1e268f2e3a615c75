/*
 * Wires the SDK's shared services (application, preferences, two databases, face recognition,
 * barcode detection and two Retrofit/OkHttp stacks) into one object graph and exposes them through
 * BaseComponent getters. A caller obtains a Builder, supplies the application and network modules,
 * and calls build(). build() fills in default local, face-detector and face-recognition modules
 * and constructs BaseComponentImpl. The constructor routes through dispatch into
 * initializeProviders, which creates every memoizing provider in dependency order. After that,
 * each getter reads from those providers, so most services are created lazily on first request and
 * then reused for the component's lifetime.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for creating the component; it cannot be instantiated, so builder() is the only way
 * in.
 */
public final class DaggerBaseComponent {
    private static int stateCounter;
    private static int stateOffset = 1;

    private DaggerBaseComponent() {
    }

    /**
     * Each call returns a fresh Builder with no modules set, so modules configured on one builder
     * never leak into another.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i1 = stateCounter + 17;
        stateOffset = i1 % 128;
        return builder;
    }

    /**
     * Holds one provider per service. Each provider is wrapped with DoubleCheck.provider, so its
     * factory runs at most once and later get() calls return the cached instance. The face
     * detectors are the exception: they are built anew on every request.
     */
    static final class BaseComponentImpl implements BaseComponent {
        private static int accessCounter;
        private static int layoutCounter = 1;
        private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
        private Provider<Retrofit> retrofitUnsecuredProvider;
        private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
        private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<WelcomeDatabase> welcomeDatabaseProvider;
        private Provider<E2EEInterceptor> e2eeInterceptorProvider;
        private Provider<Application> applicationProvider;
        private Provider<RecogManager> recogManagerProvider;
        private Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
        private Provider<Observable<RecogManager>> recogManagerObservableProvider;
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
        private Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
        private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<OkHttpClient> okHttpClientUnsecuredProvider;
        private Provider<BarcodeDetector> barcodeDetectorProvider;
        private final BaseComponentImpl component;
        /**
         * Kept as a plain module rather than a provider because both detector getters call its
         * factory methods directly on every request.
         */
        private final FaceDetectorModule faceDetectorModule;

        // Routes to the provider setup or to the observable lookup, depending on the key arguments.
        public static Object dispatch(Object[] objArr, int key, int key1, int key2) {
            int notKey1 = ~key1;
            int notKey2 = ~key2;
            // The whole sum reduces bit by bit to key + key1 regardless of key2, since the key2
            // terms cancel in every bit combination. The constructor passes -969678039 and
            // 969678039, which sum to 0, so it goes to initializeProviders.
            // getObservableRecogManager passes -751017320 and 751017321, which sum to 1, so it
            // goes to observableRecogManager. Any pair not summing to 1 takes the initialization
            // path.
            return key * 319 + key1 * -317 + (~(~key | key2) | notKey1) * -318 + (~(notKey1 | key2) | ~(notKey2 | key | key1)) * 318
                    + (~(key | key1 | key2) | ~(notKey1 | notKey2 | key)) * 318 != 1 ? initializeProviders(objArr)
                    : observableRecogManager(objArr);
        }

        /**
         * The face-detector module is stored directly, while the other four modules are only
         * handed to initializeProviders, which captures them inside factories.
         */
        BaseComponentImpl(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule,
                FaceDetectorModule faceDetectorModule2, FaceRecogModule faceRecogModule) {
            // Slot order (component, application, network, local, face-recognition module) must
            // match the casts in initializeProviders. Reordering the slots would cause a
            // ClassCastException there.
            Object[] objArr = new Object[5];
            this.component = this;
            this.faceDetectorModule = faceDetectorModule2;
            objArr[0] = this;
            objArr[1] = applicationModule;
            objArr[2] = networkModule;
            objArr[3] = localModule;
            objArr[4] = faceRecogModule;
            // The keys sum to 0, which selects initializeProviders. Its null return is discarded;
            // the effect is the provider fields it assigns on this instance.
            dispatch(objArr, -969678039, 969678039, System.identityHashCode(this));
        }

        /**
         * Assigns providers so that every provider is set before it is passed to a dependent
         * factory. Factories capture the provider reference at create time, so moving a line above
         * the assignment it depends on would hand that factory a null provider.
         */
        private static Object initializeProviders(Object[] objArr) {
            BaseComponentImpl baseComponentImpl = (BaseComponentImpl) objArr[0];
            ApplicationModule applicationModule = (ApplicationModule) objArr[1];
            NetworkModule networkModule = (NetworkModule) objArr[2];
            LocalModule localModule = (LocalModule) objArr[3];
            FaceRecogModule faceRecogModule = (FaceRecogModule) objArr[4];
            int i1 = layoutCounter + 103;
            accessCounter = i1 % 128;
            // applicationProvider is assigned inside the argument list so the same memoized
            // Application provider feeds preferences, both databases, recognition, barcode
            // detection and connectivity checks.
            baseComponentImpl.sharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule, baseComponentImpl.applicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule))));
            baseComponentImpl.welcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule, baseComponentImpl.applicationProvider));
            baseComponentImpl.delayedOnboardingDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModule, baseComponentImpl.applicationProvider));
            // The RecogManager provider is built first from the application and preferences
            // providers. The Observable provider then wraps that same memoized manager, so
            // getRecogManager and getObservableRecogManager share one instance.
            baseComponentImpl.recogManagerObservableProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule, baseComponentImpl.recogManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule, baseComponentImpl.applicationProvider, baseComponentImpl.sharedPreferencesProvider))));
            baseComponentImpl.barcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModule, baseComponentImpl.applicationProvider));
            // The download-progress bus is created once and given to the download interceptor.
            // This is the same subject getDownloadProgressBus returns, so interceptor events reach
            // whoever subscribes through the component.
            baseComponentImpl.downloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule, baseComponentImpl.downloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule))));
            // The E2EE and authentication interceptors come from no-argument factories, so they
            // depend on nothing else in the graph.
            baseComponentImpl.e2eeInterceptorProvider = DoubleCheck.provider(E2EEInterceptor_Factory.create());
            baseComponentImpl.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
            baseComponentImpl.authenticationInterceptorProvider = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
            baseComponentImpl.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(baseComponentImpl.applicationProvider));
            baseComponentImpl.sslConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
            // Keeps the SSL-pinning error interceptor provider in a local variable, which is
            // passed straight into the secured client factory on the next line.
            Provider provider = baseComponentImpl.sslPinningErrorInterceptorProvider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
            // The secured Retrofit provider wraps the secured OkHttpClient provider. The client
            // receives the seven interceptor and SSL-config providers, so building Retrofit the
            // first time also builds the client and each interceptor.
            baseComponentImpl.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule, baseComponentImpl.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, baseComponentImpl.downloadProgressInterceptorProvider, baseComponentImpl.e2eeInterceptorProvider, baseComponentImpl.loggingInterceptorProvider, baseComponentImpl.authenticationInterceptorProvider, baseComponentImpl.connectivityInterceptorProvider, baseComponentImpl.sslConfigProvider, provider))));
            // The unsecured pair receives the same seven providers, so both clients share the same
            // interceptor and SSL-config instances. Any difference between the two stacks comes
            // from the module factory method chosen.
            baseComponentImpl.retrofitUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule, baseComponentImpl.okHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule, baseComponentImpl.downloadProgressInterceptorProvider, baseComponentImpl.e2eeInterceptorProvider, baseComponentImpl.loggingInterceptorProvider, baseComponentImpl.authenticationInterceptorProvider, baseComponentImpl.connectivityInterceptorProvider, baseComponentImpl.sslConfigProvider, baseComponentImpl.sslPinningErrorInterceptorProvider))));
            int i3 = layoutCounter + 111;
            accessCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 44 / 0;
            }
            // Returns null because dispatch's caller in the constructor only needs the side effect
            // of the assigned fields.
            return null;
        }

        @Override
        public final Application getApplication() {
            int i1 = layoutCounter + 99;
            accessCounter = i1 % 128;
            // Creates the Application on first call through the module factory; later calls return
            // the cached instance.
            Application application = this.applicationProvider.get();
            int i3 = accessCounter + 117;
            layoutCounter = i3 % 128;
            return application;
        }

        @Override
        public final SharedPreferences getSharedPreferences() {
            int i1 = layoutCounter + 35;
            accessCounter = i1 % 128;
            int i2 = i1 % 2;
            // Returns the memoized preferences instance that the RecogManager provider also
            // received.
            SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
            if (i2 != 0) {
                int i3 = 87 / 0;
            }
            int i3 = accessCounter + 97;
            layoutCounter = i3 % 128;
            return sharedPreferences;
        }

        @Override
        public final WelcomeDatabase getDatabase() {
            int i1 = accessCounter + 43;
            layoutCounter = i1 % 128;
            int i2 = i1 % 2;
            // The database is created on first access and then shared by every caller of this
            // component.
            WelcomeDatabase welcomeDatabase = this.welcomeDatabaseProvider.get();
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = layoutCounter + 57;
            accessCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return welcomeDatabase;
        }

        @Override
        public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
            int i1 = layoutCounter + 81;
            accessCounter = i1 % 128;
            // Kept separate from getDatabase, with its own memoized instance.
            DelayedOnboardingDatabase delayedOnboardingDatabase = this.delayedOnboardingDatabaseProvider.get();
            int i3 = accessCounter + 23;
            layoutCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return delayedOnboardingDatabase;
        }

        @Override
        public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
            int i1 = accessCounter + 115;
            layoutCounter = i1 % 128;
            int i2 = i1 % 2;
            // Unlike the memoized services, a new selfie detector is produced on each call. It is
            // built from the face-detector module and the shared RecogManager instance.
            FaceDetectorModule module = this.faceDetectorModule;
            RecogManager recogManager = this.recogManagerProvider.get();
            if (i2 == 0) {
                FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(module, recogManager);
                throw null;
            }
            return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(module, recogManager);
        }

        @Override
        public final IncodeIdFaceDetector getIdFaceDetector() {
            int i1 = layoutCounter + 125;
            accessCounter = i1 % 128;
            // Like the selfie detector, a new ID detector is built on every call, backed by the
            // same shared RecogManager.
            IncodeIdFaceDetector provideIdFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.recogManagerProvider.get());
            int i3 = accessCounter + 5;
            layoutCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 20 / 0;
            }
            return provideIdFaceDetector;
        }

        private static Object observableRecogManager(Object[] objArr) {
            BaseComponentImpl baseComponentImpl = (BaseComponentImpl) objArr[0];
            int i1 = accessCounter + 25;
            layoutCounter = i1 % 128;
            // Reached only through dispatch with keys summing to 1. It reads only slot 0, which is
            // why getObservableRecogManager passes a one-element array.
            Observable<RecogManager> observable = baseComponentImpl.recogManagerObservableProvider.get();
            int i3 = accessCounter + 3;
            layoutCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }

        @Override
        public final RecogManager getRecogManager() {
            int i1 = accessCounter + 87;
            layoutCounter = i1 % 128;
            // Returns the same memoized manager that both face detectors and the observable
            // provider were built from.
            RecogManager recogManager = this.recogManagerProvider.get();
            int i3 = accessCounter + 41;
            layoutCounter = i3 % 128;
            return recogManager;
        }

        @Override
        public final BarcodeDetector getBarcodeDetector() {
            int i1 = layoutCounter + 97;
            accessCounter = i1 % 128;
            // The barcode detector is created once from the Application and reused across calls.
            BarcodeDetector barcodeDetector = this.barcodeDetectorProvider.get();
            int i3 = layoutCounter + 81;
            accessCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return barcodeDetector;
        }

        @Override
        public final Retrofit getRetrofitApi() {
            int i1 = accessCounter + 17;
            layoutCounter = i1 % 128;
            int i2 = i1 % 2;
            // Returns the memoized secured Retrofit instance. Its first call triggers construction
            // of the secured OkHttpClient and all of its interceptors.
            Retrofit retrofit = this.retrofitProvider.get();
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = layoutCounter + 101;
            accessCounter = i3 % 128;
            return retrofit;
        }

        @Override
        public final Retrofit getRetrofitApiUnsecure() {
            int i1 = accessCounter + 63;
            layoutCounter = i1 % 128;
            int i2 = i1 % 2;
            // Returns the memoized unsecured Retrofit instance, built on the unsecured client that
            // shares interceptors with the secured one.
            Retrofit retrofit = this.retrofitUnsecuredProvider.get();
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = layoutCounter + 123;
            accessCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 33 / 0;
            }
            return retrofit;
        }

        @Override
        public final PublishSubject<ProgressState> getDownloadProgressBus() {
            int i1 = layoutCounter + 13;
            accessCounter = i1 % 128;
            // Hands out the same PublishSubject the download interceptor publishes to. Because a
            // PublishSubject does not replay, subscribers only see progress emitted after they
            // subscribe.
            PublishSubject<ProgressState> subject = this.downloadProgressBusProvider.get();
            int i3 = accessCounter + 91;
            layoutCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 8 / 0;
            }
            return subject;
        }

        @Override
        public final Observable<RecogManager> getObservableRecogManager() {
            // The keys -751017320 and 751017321 sum to 1, which routes dispatch to
            // observableRecogManager instead of re-running initialization.
            return (Observable) dispatch(new Object[]{this}, -751017320, 751017321,
                    System.identityHashCode(this));
        }

        private void initialize(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule,
                FaceRecogModule faceRecogModule) {
            dispatch(new Object[]{this, applicationModule, networkModule, localModule, faceRecogModule}, -969678039, 969678039,
                    System.identityHashCode(this));
        }
    }

    /**
     * Collects modules before build(). Only the application and network modules have setters here;
     * the other three are default-constructed inside build() when still null.
     */
    public static final class Builder {
        private static int builderCounter = 1;
        private static int builderOffset;
        private FaceDetectorModule faceDetectorModule;
        private NetworkModule networkModule;
        private FaceRecogModule faceRecogModule;
        private ApplicationModule applicationModule;
        private LocalModule localModule;

        Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null module, so a null
         * argument never reaches the field.
         */
        public final Builder applicationModule(ApplicationModule applicationModule2) {
            int i1 = builderCounter + 91;
            builderOffset = i1 % 128;
            if (i1 % 2 != 0) {
                this.applicationModule = Preconditions.checkNotNull(applicationModule2);
                ((Object) null).hashCode();
                throw null;
            }
            this.applicationModule = Preconditions.checkNotNull(applicationModule2);
            return this;
        }

        public final Builder networkModule(NetworkModule networkModule2) {
            int i1 = builderOffset + 5;
            builderCounter = i1 % 128;
            // Rejects null in the same way, and returns this so calls can be chained.
            this.networkModule = Preconditions.checkNotNull(networkModule2);
            int i3 = builderOffset + 43;
            builderCounter = i3 % 128;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the application or network
         * module was never set. Those two modules must be supplied before calling build().
         */
        public final BaseComponent build() {
            Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);
            Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
            // A missing local module is replaced with a default instance. The face-detector and
            // face-recognition modules below get the same treatment.
            if (this.localModule == null) {
                this.localModule = new LocalModule();
                int i1 = builderCounter + 23;
                builderOffset = i1 % 128;
                if (i1 % 2 != 0) {
                }
            }
            if (this.faceDetectorModule == null) {
                this.faceDetectorModule = new FaceDetectorModule();
            }
            if (this.faceRecogModule == null) {
                this.faceRecogModule = new FaceRecogModule();
            }
            // Each build() creates a separate component with its own providers, so two components
            // never share cached databases, clients or managers.
            BaseComponentImpl baseComponentImpl = new BaseComponentImpl(this.applicationModule, this.networkModule,
                    this.localModule, this.faceDetectorModule, this.faceRecogModule);
            int i1 = builderCounter + 75;
            builderOffset = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 42 / 0;
            }
            // The returned component already has all providers assigned, but most services are not
            // created until their getter is first called.
            return baseComponentImpl;
        }
    }
}
