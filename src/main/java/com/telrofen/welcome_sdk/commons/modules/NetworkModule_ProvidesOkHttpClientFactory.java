/*
 * Assembles the OkHttpClient from seven collaborators, each pulled from its own provider: the
 * download-progress, E2EE, logging, authentication, connectivity and SSL-pinning-error
 * interceptors, plus the SSLConfig. These go with the module to the module's providesOkHttpClient.
 * get calls provide, and provide asks each provider and then calls the static
 * providesOkHttpClient, which wraps the module call in checkNotNullFromProvides. create only
 * stores the module and the providers, so no dependency is resolved until get or provide runs. The
 * two counters are static, shared by every instance, and rewritten with % 128 on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Owns the providesOkHttpClient method that configures the client from the pieces passed in.
     */
    private final NetworkModule module;
    /**
     * One provider per client dependency. Each is asked anew on every provide call, and the field
     * order matches the argument order of providesOkHttpClient.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    /**
     * Supplies the IncodeWelcome.SSLConfig passed to the module alongside the interceptors.
     */
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

    /**
     * Stores the eight references unchanged; nothing is checked or resolved here.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
                                                     Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                     Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                     Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                     Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                     Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                     Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                     Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = module;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    /**
     * Returns Object because the raw Factory type is implemented; the value is the client built by
     * provide.
     */
    @Override
    public final Object get() {
        int step = counterB + 39;
        counterA = step % 128;
        OkHttpClient output = provide();
        int next = counterA + 11;
        counterB = next % 128;
        return output;
    }

    /**
     * Each call asks all seven providers. Whether the interceptors passed in are fresh or shared
     * depends on how each provider is bound.
     */
    public final OkHttpClient provide() {
        int step = counterB + 27;
        counterA = step % 128;
        // Java evaluates arguments left to right, so the providers are asked in this order. An
        // exception from one leaves the later ones unasked and the module uncalled.
        OkHttpClient output = providesOkHttpClient(
                module,
                downloadProgressInterceptorProvider.get(),
                e2EEInterceptorProvider.get(),
                loggingInterceptorProvider.get(),
                authInterceptorProvider.get(),
                connectivityInterceptorProvider.get(),
                sslConfigProvider.get(),
                sslPinningErrorInterceptorProvider.get());
        int next = counterA + 19;
        counterB = next % 128;
        return output;
    }

    /**
     * Static counterpart to the constructor; it only stores the references. From the initial
     * counterA of 1, the step gives 46 in counterB.
     */
    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
                                                                   Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                   Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                                   Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                   Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                                   Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                   Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                                   Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        NetworkModule_ProvidesOkHttpClientFactory factory = new NetworkModule_ProvidesOkHttpClientFactory(
                module,
                downloadProgressInterceptorProvider,
                e2EEInterceptorProvider,
                loggingInterceptorProvider,
                authInterceptorProvider,
                connectivityInterceptorProvider,
                sslConfigProvider,
                sslPinningErrorInterceptorProvider);
        int step = counterA + 45;
        counterB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, so the client can be built from already-resolved dependencies without a factory
     * instance. The module does the configuration, and checkNotNullFromProvides turns a null
     * result into an exception instead of returning it.
     */
    public static OkHttpClient providesOkHttpClient(NetworkModule instance,
                                                    DownloadProgressInterceptor downloadProgressInterceptor,
                                                    E2EEInterceptor e2eeInterceptor,
                                                    HttpLoggingInterceptor loggingInterceptor,
                                                    AuthenticationInterceptor authInterceptor,
                                                    ConnectivityInterceptor connectivityInterceptor,
                                                    IncodeWelcome.SSLConfig sslConfig,
                                                    SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        // step is read from counterB before the module call; with counterB at 0 it is 117, and
        // counterA becomes 117.
        int step = counterB + 117;
        counterA = step % 128;
        int parity = step % 2;
        OkHttpClient output =
                Preconditions.checkNotNullFromProvides(
                        instance.providesOkHttpClient(
                                downloadProgressInterceptor,
                                e2eeInterceptor,
                                loggingInterceptor,
                                authInterceptor,
                                connectivityInterceptor,
                                sslConfig,
                                sslPinningErrorInterceptor));
        if (parity == 0) {
            int unused = 13 / 0;
        }
        return output;
    }
}
