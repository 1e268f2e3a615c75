/*
 * Wires the welcome SDK's object graph as a Dagger component, building a repository component on
 * top of a BaseComponent that supplies the application, preferences, database, Retrofit clients
 * and detectors. The Builder collects the required repository module and base component, fills in
 * default modules, and hands everything to the implementation class. Its constructor runs
 * initialize once, which chains factories into providers in dependency order. Most bindings are
 * wrapped in DoubleCheck, so each component instance creates them once and then reuses them.
 * Pass-through bindings ask the base component again on every call. Static counters in each class
 * are shared by all instances and steer the guard branches.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.secure.EncryptHelper;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIncodeWelcomeRepositoryComponent {
  // Control-flow counters; their parity decides the guard branches below.
  private static int flowCounter;
  private static int flowState = 1;

  /**
   * The private constructor leaves builder() as the only way in from outside.
   */
  private DaggerIncodeWelcomeRepositoryComponent() {}

  /**
   * Each call returns a new, empty Builder, so two callers never share module settings.
   */
  public static Builder builder() {
    Builder builder1 = new Builder();
    int step = flowCounter + 71;
    flowState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return builder1;
  }

  /**
   * Holds one Provider per binding: adapters over BaseComponent for upstream objects and
   * DoubleCheck-wrapped factories for objects owned by this component.
   */
  static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
    // Control-flow counters; their parity decides the guard branches below.
    private static int flowCounter;
    private static int flowState = 1;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<WelcomeDatabase> databaseProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<Retrofit> retrofitProvider;
    /**
     * Services from the secure Retrofit instance; the unsecure pair below is built the same way
     * from the base component's other Retrofit client.
     */
    private Provider<SmileToOnboardService> smileToOnboardService;
    private Provider<VideoConferenceService> videoConferenceService;
    private Provider<Retrofit> unsecureRetrofitProvider;
    private Provider<SmileToOnboardService> unsecureSmileToOnboardService;
    private Provider<VideoConferenceService> unsecureVideoConferenceService;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private Provider<IncodeWelcomeRepository> repositoryProvider;
    private Provider<IdCaptureKitAndroid> idCaptureKitProvider;
    private Provider<Observable<IdCaptureKitAndroid>> idCaptureKitObservableProvider;
    private Provider<Application> applicationProvider;
    private Provider<LocationFetcher> locationFetcherProvider;
    private Provider<GeolocationManager> geolocationManagerProvider;
    private Provider<EncryptHelper> encryptHelperProvider;
    private Provider<FieldEncryptor> fieldEncryptorProvider;
    private Provider<VideoStreamingManager> videoStreamingManagerProvider;
    /**
     * Upstream source for every pass-through getter; nothing fetched from it directly is cached
     * here.
     */
    private final BaseComponent component;
    private final IncodeWelcomeRepositoryComponentImpl componentImpl = this;

    // Evaluates to args + b: 1 yields the download progress bus, anything else the repository.
    public static Object dispatch(Object[] availableData, int args, int b, int sc1) {
        int inverted = ~sc1;
        // The sc1 terms cancel out, so the identity hash callers pass has no effect on the chosen
        // case. With sc1 = 0 the expression reduces to 951*args - 949*b + 950*b + 950 - 950*args -
        // 950, which is args + b.
        int tableSwitch = args * -949 + b * -949 + (~(~b | inverted) | ~(~args | sc1)) * 1900
                + (~(inverted | args) | ~(b | sc1)) * -950 + (~(args | sc1) | ~(b | inverted)) * 950;
        switch (tableSwitch) {
            case 1: {
                IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) availableData[0];
                int step = flowState + 103;
                flowCounter = step % 128;
                int parity = step % 2;
                // Fetched from the base component on every call, not memoized here; a null result
                // makes checkNotNullFromComponent throw rather than return.
                PublishSubject subject = Preconditions.checkNotNullFromComponent(impl.component.getDownloadProgressBus());
                if (parity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int nextStep = flowCounter + 79;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {
                    throw null;
                }
                return subject;
            }
            default: {
                IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) availableData[0];
                int step = flowCounter + 43;
                flowState = step % 128;
                int parity = step % 2;
                // repositoryProvider is DoubleCheck-scoped, so every call on one component returns
                // the same repository instance.
                IncodeWelcomeRepository repository = impl.repositoryProvider.get();
                if (parity == 0) {
                    int fault = 24 / 0;
                }
                int nextStep = flowCounter + 99;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return repository;
            }
        }
    }

    /**
     * The component field is set before initialize runs. The adapter providers receive the same
     * BaseComponent as a parameter.
     */
    IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam, RetrofitRestApiModule retrofitRestApiModuleParam, IdDetectorModule idDetectorModuleParam, GeolocationModule geolocationModuleParam, EncryptionModule encryptionModuleParam, BaseComponent baseComponentParam) {
      this.component = baseComponentParam;
      initialize(incodeWelcomeRepositoryModuleParam, retrofitRestApiModuleParam, idDetectorModuleParam, geolocationModuleParam, encryptionModuleParam, baseComponentParam);
    }

    /**
     * Assignment order matters: each factory receives provider fields that must already be set, so
     * a factory created before its inputs would capture null providers.
     */
    private void initialize(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam, final RetrofitRestApiModule retrofitRestApiModuleParam, final IdDetectorModule idDetectorModuleParam, final GeolocationModule geolocationModuleParam, final EncryptionModule encryptionModuleParam, final BaseComponent baseComponentParam) {
      this.applicationProvider = new GetApplicationProvider(baseComponentParam);
      this.sharedPreferencesProvider = new GetSharedPreferencesProvider(baseComponentParam);
      this.databaseProvider = new GetDatabaseProvider(baseComponentParam);
      // Depends on the application, preferences and database adapters assigned just above.
      // DoubleCheck makes one LocalDataSource per component, built on first use.
      this.localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(applicationProvider, sharedPreferencesProvider, databaseProvider));
      this.retrofitProvider = new GetRetrofitApiProvider(baseComponentParam);
      // Both secure services come from the same retrofitProvider adapter and are each built once.
      this.smileToOnboardService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModuleParam, retrofitProvider));
      this.videoConferenceService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModuleParam, retrofitProvider));
      // The unsecure adapter reads getRetrofitApiUnsecure, so the unsecure services never share
      // the secure client.
      this.unsecureRetrofitProvider = new GetRetrofitApiUnsecureProvider(baseComponentParam);
      this.unsecureSmileToOnboardService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModuleParam, unsecureRetrofitProvider));
      this.unsecureVideoConferenceService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModuleParam, unsecureRetrofitProvider));
      // The remote data source receives all four services, secure and unsecure, in that argument
      // order.
      this.remoteDataSourceProvider = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModuleParam, smileToOnboardService, videoConferenceService, unsecureSmileToOnboardService, unsecureVideoConferenceService));
      // The repository joins local and remote sources; being scoped, it is the single instance
      // shared with videoStreamingManagerProvider below.
      this.repositoryProvider = DoubleCheck.provider(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider));
      this.idCaptureKitProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModuleParam, applicationProvider, sharedPreferencesProvider));
      // The observable binding is built from the scoped ID capture kit provider, so it and
      // getIdCaptureKitAndroid draw from one memoized provider.
      this.idCaptureKitObservableProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModuleParam, idCaptureKitProvider));
      this.locationFetcherProvider = DoubleCheck.provider(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModuleParam, applicationProvider));
      // The manager factory reads locationFetcherProvider, the same scoped provider
      // getILocationFetcher uses.
      this.geolocationManagerProvider = DoubleCheck.provider(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModuleParam, applicationProvider, locationFetcherProvider));
      this.encryptHelperProvider = DoubleCheck.provider(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModuleParam));
      // The field encryptor needs the encrypt helper provider, which is assigned on the line
      // before it.
      this.fieldEncryptorProvider = DoubleCheck.provider(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModuleParam, applicationProvider, encryptHelperProvider));
      // Reuses repositoryProvider, so the streaming manager works against the same repository that
      // getIncodeRepository returns.
      this.videoStreamingManagerProvider = DoubleCheck.provider(VideoStreamingManager_Factory.create(applicationProvider, repositoryProvider));
      flowCounter = (flowState + 49) % 128;
    }

    @Override
    public final Retrofit getRetrofitApi() {
        int step = flowCounter + 27;
        flowState = step % 128;
        int parity = step % 2;
        Retrofit retrofit = Preconditions.checkNotNullFromComponent(component.getRetrofitApi());
        if (parity == 0) {
            throw null;
        }
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return retrofit;
    }

    @Override
    public final IncodeSelfieFaceDetector getFaceDetector() {
        int step = flowCounter + 85;
        flowState = step % 128;
        int parity = step % 2;
        // The selfie face detector is not held by this component; each call asks the base
        // component again.
        IncodeSelfieFaceDetector detector = Preconditions.checkNotNullFromComponent(component.getSelfieFaceDetector());
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = flowState + 119;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 16 / 0;
        }
        return detector;
    }

    @Override
    public final RecogManager getRecogManager() {
        int step = flowCounter + 115;
        flowState = step % 128;
        int parity = step % 2;
        // Like the other pass-through getters, a null from the base component makes this throw
        // rather than return null.
        RecogManager manager = Preconditions.checkNotNullFromComponent(component.getRecogManager());
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return manager;
    }

    /**
     * Returns the client that the unsecure services are built from, not the one behind
     * getRetrofitApi.
     */
    @Override
    public final Retrofit getRetrofitApiUnsecure() {
        int step = flowState + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        Retrofit retrofit = Preconditions.checkNotNullFromComponent(component.getRetrofitApiUnsecure());
        if (parity != 0) {
            int fault = 70 / 0;
        }
        int nextStep = flowCounter + 103;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return retrofit;
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
        flowState = (flowCounter + 75) % 128;
        // The barcode detector also comes straight from the base component with a null check and
        // no caching.
        BarcodeDetector detector = Preconditions.checkNotNullFromComponent(component.getBarcodeDetector());
        flowCounter = (flowState + 47) % 128;
        return detector;
    }

    @Override
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
        // The arguments sum to 1, which routes dispatch to the progress-bus case.
        return (PublishSubject) dispatch(new Object[]{this}, -1012623662, 1012623663, System.identityHashCode(this));
    }

    @Override
    public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
        int step = flowCounter + 25;
        flowState = step % 128;
        int parity = step % 2;
        // Scoped: the first call creates the kit from the application and preferences, and later
        // calls return that same object.
        IdCaptureKitAndroid idCaptureKit = idCaptureKitProvider.get();
        if (parity == 0) {
            throw null;
        }
        return idCaptureKit;
    }

    @Override
    public final Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
        int step = flowCounter + 121;
        flowState = step % 128;
        int parity = step % 2;
        // Shares the memoized kit provider, so subscribers and direct callers see one kit
        // instance.
        Observable<IdCaptureKitAndroid> observable = idCaptureKitObservableProvider.get();
        if (parity == 0) {
            int fault = 48 / 0;
        }
        flowCounter = (flowState + 109) % 128;
        return observable;
    }

    @Override
    public final GeolocationManager getGeolocationManager() {
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        // Built on first use from the application and the scoped location fetcher.
        GeolocationManager g_geolocationManager = geolocationManagerProvider.get();
        if (parity != 0) {
            int fault = 91 / 0;
        }
        int nextStep = flowCounter + 93;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 93 / 0;
        }
        return g_geolocationManager;
    }

    @Override
    public final IncodeWelcomeRepository getIncodeRepository() {
        // The arguments sum to 0, which routes dispatch to its default case, the scoped
        // repository.
        return (IncodeWelcomeRepository) dispatch(new Object[]{this}, -1597113415, 1597113415, System.identityHashCode(this));
    }

    @Override
    public final VideoStreamingManager videoStreamingManager() {
        int step = flowState + 63;
        flowCounter = step % 128;
        int parity = step % 2;
        // Created lazily on first call and then reused for the life of this component.
        VideoStreamingManager v_videoStreamingManager = videoStreamingManagerProvider.get();
        if (parity != 0) {
            throw null;
        }
        flowState = (flowCounter + 7) % 128;
        return v_videoStreamingManager;
    }

    @Override
    public final FieldEncryptor getFieldEncryptor() {
        flowState = (flowCounter + 29) % 128;
        // The first call builds the encryptor from the application and the scoped encrypt helper.
        FieldEncryptor f_fieldEncryptor = fieldEncryptorProvider.get();
        flowState = (flowCounter + 71) % 128;
        return f_fieldEncryptor;
    }

    @Override
    public final LocationFetcher getILocationFetcher() {
        flowState = (flowCounter + 13) % 128;
        // Returns the same fetcher instance that geolocationManagerProvider was built with.
        LocationFetcher l_locationFetcher = locationFetcherProvider.get();
        int nextStep = flowState + 3;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return l_locationFetcher;
    }

    /**
     * Adapts BaseComponent.getApplication to the raw Provider interface so factories can take it
     * as input; every get asks the base component again.
     */
    static final class GetApplicationProvider implements Provider {
        private static int flowCounter;
        private static int flowState = 1;
      private final BaseComponent component;

      GetApplicationProvider(BaseComponent baseComponentParam) {
        this.component = baseComponentParam;
      }

      @Override
      public final Object get() {
          int step = flowCounter + 95;
          flowState = step % 128;
          if (step % 2 == 0) {
              fetchApplication();
              ((Object) null).hashCode();
              throw null;
          }
          return fetchApplication();
      }

      private Application fetchApplication() {
          flowCounter = (flowState + 31) % 128;
          // Null from the base component makes this throw, so factories never receive a null
          // Application.
          Application application = Preconditions.checkNotNullFromComponent(component.getApplication());
          int nextStep = flowCounter + 63;
          flowState = nextStep % 128;
          if (nextStep % 2 == 0) {
              throw null;
          }
          return application;
      }
    }

    /**
     * Raw Provider over the base component's database, not memoized; LocalDataSource is the scoped
     * consumer.
     */
    static final class GetDatabaseProvider implements Provider {
        private static int flowCounter;
        private static int flowState = 1;
      private final BaseComponent component;

      GetDatabaseProvider(BaseComponent baseComponentParam) {
        this.component = baseComponentParam;
      }

      @Override
      public final Object get() {
          flowState = (flowCounter + 123) % 128;
          // The database is fetched on every get; caching happens only in the DoubleCheck around
          // LocalDataSource.
          WelcomeDatabase database = fetchDatabase();
          int nextStep = flowCounter + 25;
          flowState = nextStep % 128;
          if (nextStep % 2 == 0) {
              throw null;
          }
          return database;
      }

      private WelcomeDatabase fetchDatabase() {
          int step = flowState + 15;
          flowCounter = step % 128;
          int parity = step % 2;
          WelcomeDatabase database = Preconditions.checkNotNullFromComponent(component.getDatabase());
          if (parity != 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return database;
      }
    }

    /**
     * Supplies shared preferences to both LocalDataSource and the ID capture kit factory.
     */
    static final class GetSharedPreferencesProvider implements Provider {
        private static int flowCounter;
        private static int flowState = 1;
      private final BaseComponent component;

      GetSharedPreferencesProvider(BaseComponent baseComponentParam) {
        this.component = baseComponentParam;
      }

      @Override
      public final Object get() {
          int step = flowCounter + 75;
          flowState = step % 128;
          int parity = step % 2;
          SharedPreferences preferences = fetchSharedPreferences();
          if (parity == 0) {
              int fault = 7 / 0;
          }
          flowState = (flowCounter + 53) % 128;
          return preferences;
      }

      private SharedPreferences fetchSharedPreferences() {
          flowState = (flowCounter + 11) % 128;
          // The null check here guards both consumers of the preferences.
          SharedPreferences preferences = Preconditions.checkNotNullFromComponent(component.getSharedPreferences());
          flowState = (flowCounter + 15) % 128;
          return preferences;
      }
    }

    /**
     * Feeds the secure service factories; each service is built once, so this adapter is read once
     * per service.
     */
    static final class GetRetrofitApiProvider implements Provider {
        private static int flowCounter;
        private static int flowState = 1;
      private final BaseComponent component;

      GetRetrofitApiProvider(BaseComponent baseComponentParam) {
        this.component = baseComponentParam;
      }

      @Override
      public final Object get() {
          int step = flowState + 109;
          flowCounter = step % 128;
          if (step % 2 != 0) {
              fetchRetrofit();
              ((Object) null).hashCode();
              throw null;
          }
          return fetchRetrofit();
      }

      private Retrofit fetchRetrofit() {
          int step = flowState + 89;
          flowCounter = step % 128;
          int parity = step % 2;
          Retrofit retrofit = Preconditions.checkNotNullFromComponent(component.getRetrofitApi());
          if (parity != 0) {
              int fault = 44 / 0;
          }
          int nextStep = flowCounter + 29;
          flowState = nextStep % 128;
          if (nextStep % 2 == 0) {
              int fault = 38 / 0;
          }
          return retrofit;
      }
    }

    /**
     * Mirrors the secure adapter but reads the unsecure client, keeping the two service families
     * apart.
     */
    static final class GetRetrofitApiUnsecureProvider implements Provider {
        private static int flowCounter;
        private static int flowState = 1;
      private final BaseComponent component;

      GetRetrofitApiUnsecureProvider(BaseComponent baseComponentParam) {
        this.component = baseComponentParam;
      }

      @Override
      public final Object get() {
          int step = flowCounter + 31;
          flowState = step % 128;
          int parity = step % 2;
          Retrofit retrofit = fetchRetrofit();
          if (parity == 0) {
              int fault = 85 / 0;
          }
          flowCounter = (flowState + 21) % 128;
          return retrofit;
      }

      private Retrofit fetchRetrofit() {
          int step = flowState + 67;
          flowCounter = step % 128;
          int parity = step % 2;
          Retrofit retrofit = Preconditions.checkNotNullFromComponent(component.getRetrofitApiUnsecure());
          if (parity != 0) {
              int fault = 65 / 0;
          }
          int nextStep = flowCounter + 43;
          flowState = nextStep % 128;
          if (nextStep % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return retrofit;
      }
    }
  }

  /**
   * Only the repository module and the base component can be set. The other four modules have no
   * setters and are created by build.
   */
  public static final class Builder {
      private static int flowCounter;
      private static int flowState = 1;
    private IncodeWelcomeRepositoryModule repositoryModule;
    private IdDetectorModule idDetectorModule;
    private GeolocationModule geolocationModule;
    private EncryptionModule encryptionModule;
    private RetrofitRestApiModule retrofitRestApiModule;
    private BaseComponent baseComponent;

    Builder() {}

    /**
     * A null module is rejected at once by checkNotNull. Calling this again replaces the earlier
     * module.
     */
    public final Builder repositoryModule(final IncodeWelcomeRepositoryModule repositoryModuleParam) {
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 == 0) {
            repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
            int fault = 90 / 0;
        } else {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
        }
        return this;
    }

    /**
     * A null base component is rejected here, and missing one is rejected in build.
     */
    public final Builder baseComponent(final BaseComponent baseComponentParam) {
        flowState = (flowCounter + 121) % 128;
        this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 4 / 0;
        }
        return this;
    }

    /**
     * Throws if the repository module was never set, before any defaults are created.
     */
    public final IncodeWelcomeRepositoryComponent build() {
        Preconditions.checkBuilderRequirement(repositoryModule, IncodeWelcomeRepositoryModule.class);
        // These defaults are stored in the Builder's fields, so a second build on the same Builder
        // reuses the module objects created by the first.
        if (retrofitRestApiModule == null) {
            retrofitRestApiModule = new RetrofitRestApiModule();
            flowState = (flowCounter + 27) % 128;
        }
        if (idDetectorModule == null) {
            idDetectorModule = new IdDetectorModule();
        }
        if (geolocationModule == null) {
            geolocationModule = new GeolocationModule();
        }
        if (encryptionModule == null) {
            encryptionModule = new EncryptionModule();
            flowState = (flowCounter + 109) % 128;
        }
        // Checked after the defaults, so a missing base component fails only once the optional
        // modules already exist.
        Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
        // Each build yields a new component with its own scoped singletons, even when the modules
        // are shared.
        return new IncodeWelcomeRepositoryComponentImpl(repositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, encryptionModule, baseComponent);
    }
  }
}
