/*
 * Produces the module's DownloadProgressInterceptor, fed with a PublishSubject of ProgressState
 * taken from an injected provider. get defers to provide, which asks the provider for the subject
 * on each call. provide passes the subject and the module to the static
 * providesDownloadProgressInterceptor, where the module builds the interceptor and a null result
 * is rejected. The counter pair is static, so every instance shares it, and each addition is
 * reduced with % 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterA = 1;
    private static int counterB = 0;

    private final NetworkModule module;
    /**
     * Asked once per provide call; whether the same subject comes back each time depends on how
     * this provider is bound.
     */
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(
            NetworkModule module,
            Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
        this.module = module;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
    }

    @Override
    public final Object get() {
        int step = counterA + 85;
        counterB = step % 128;
        DownloadProgressInterceptor output = provide();
        int next = counterA + 23;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return output;
    }

    /**
     * The subject is fetched before the module is called, so an exception from the provider stops
     * the interceptor from being built at all.
     */
    public final DownloadProgressInterceptor provide() {
        int step = counterA + 31;
        counterB = step % 128;
        DownloadProgressInterceptor output = providesDownloadProgressInterceptor(module, downloadProgressBusProvider.get());
        int next = counterB + 15;
        counterA = next % 128;
        if (next % 2 == 0) {
            int unused = 38 / 0;
        }
        return output;
    }

    /**
     * Only stores the arguments; no provider is asked until provide runs. From the initial
     * counterA of 1, the step leaves 112 in counterB.
     */
    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(
            NetworkModule module, Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
        NetworkModule_ProvidesDownloadProgressInterceptorFactory factory =
                new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
        int step = counterA + 111;
        counterB = step % 128;
        return factory;
    }

    /**
     * Static, so a caller that already holds a subject can build the interceptor directly. A null
     * from the module becomes an exception from checkNotNullFromProvides rather than a returned
     * null.
     */
    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(
            NetworkModule instance, PublishSubject<ProgressState> downloadProgressBus) {
        int step = counterA + 111;
        counterB = step % 128;
        DownloadProgressInterceptor output =
            Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressInterceptor(downloadProgressBus));
        int next = counterB + 95;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return output;
    }
}
