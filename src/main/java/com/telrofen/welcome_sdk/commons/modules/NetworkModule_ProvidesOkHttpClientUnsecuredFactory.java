/*
 * Builds the OkHttpClient returned by the module's providesOkHttpClientUnsecured. It takes the
 * same seven collaborators that NetworkModule_ProvidesOkHttpClientFactory uses: the interceptors
 * for download progress, E2EE, logging, authentication, connectivity and SSL-pinning errors, plus
 * SSLConfig. get reaches provide, which asks every provider and calls the static
 * providesOkHttpClientUnsecured; that method calls the module and rejects a null. Only the module
 * method differs between the two factories, so any difference between the clients lies in the
 * module. counterB and counterC are static, shared by all instances, and wrapped with % 128.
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

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterB = 1;
    private static int counterC = 0;

    /**
     * Owner of providesOkHttpClientUnsecured, where the client is actually configured.
     */
    private final NetworkModule module;
    /**
     * The provider fields mirror the parameters of providesOkHttpClientUnsecured in the same
     * order. Each is asked again on every provide call.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    /**
     * Supplies the IncodeWelcome.SSLConfig handed to the module together with the interceptors.
     */
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

    /**
     * Stores the eight references unchanged; nothing is resolved or checked here.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule module,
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
     * Returns Object because the raw Factory type is implemented. Every path through get reaches
     * provide, so every call asks all seven providers.
     */
    @Override
    public final Object get() {
        // With counterC at its initial 0, step is 119 and counterB becomes 119.
        int step = counterC + 119;
        counterB = step % 128;
        if (step % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }

    /**
     * Dependencies are resolved fresh on each call; whether they are new or shared objects depends
     * on the providers' bindings.
     */
    public final OkHttpClient provide() {
        int step = counterC + 103;
        counterB = step % 128;
        // Arguments are evaluated left to right, so the providers are asked in this order. A
        // failure in one skips the rest and the module call.
        OkHttpClient output = providesOkHttpClientUnsecured(
                module,
                downloadProgressInterceptorProvider.get(),
                e2EEInterceptorProvider.get(),
                loggingInterceptorProvider.get(),
                authInterceptorProvider.get(),
                connectivityInterceptorProvider.get(),
                sslConfigProvider.get(),
                sslPinningErrorInterceptorProvider.get());
        int next = counterB + 41;
        counterC = next % 128;
        if (next % 2 != 0) {
            int unused = 70 / 0;
        }
        return output;
    }

    /**
     * Only stores the references, resolving nothing. With counterB at its initial 1, the step
     * stores 42 in counterC.
     */
    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule module,
                                                                            Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                            Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                                            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                            Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                                            Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                            Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                                            Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        NetworkModule_ProvidesOkHttpClientUnsecuredFactory factory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(
                module,
                downloadProgressInterceptorProvider,
                e2EEInterceptorProvider,
                loggingInterceptorProvider,
                authInterceptorProvider,
                connectivityInterceptorProvider,
                sslConfigProvider,
                sslPinningErrorInterceptorProvider);
        int step = counterB + 41;
        counterC = step % 128;
        return factory;
    }

    /**
     * Static, so a client can be built from resolved dependencies without a factory.
     * checkNotNullFromProvides turns a null from the module into an exception.
     */
    public static OkHttpClient providesOkHttpClientUnsecured(
            NetworkModule instance,
            DownloadProgressInterceptor downloadProgressInterceptor,
            E2EEInterceptor e2eeInterceptor,
            HttpLoggingInterceptor loggingInterceptor,
            AuthenticationInterceptor authInterceptor,
            ConnectivityInterceptor connectivityInterceptor,
            IncodeWelcome.SSLConfig sslConfig,
            SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        int step = counterB + 17;
        counterC = step % 128;
        int parity = step % 2;
        // The module call happens before either counter test, so it runs on every invocation.
        OkHttpClient output =
                Preconditions.checkNotNullFromProvides(
                        instance.providesOkHttpClientUnsecured(
                                downloadProgressInterceptor,
                                e2eeInterceptor,
                                loggingInterceptor,
                                authInterceptor,
                                connectivityInterceptor,
                                sslConfig,
                                sslPinningErrorInterceptor));
        if (parity != 0) {
            int unused = 30 / 0;
        }
        // Reads counterB again after the module call. Any counter changes made during that call
        // are included.
        int tmpCounter = counterB + 79;
        counterC = tmpCounter % 128;
        if ((tmpCounter % 2) != 0) {
            throw null;
        }
        return output;
    }
}
