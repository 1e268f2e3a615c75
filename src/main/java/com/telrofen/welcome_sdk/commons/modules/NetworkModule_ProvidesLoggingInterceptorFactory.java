/*
 * Supplies OkHttp's HttpLoggingInterceptor from the module via the Dagger Factory contract. get
 * calls provide, provide passes the held module to the static providesLoggingInterceptor, and that
 * method asks the module and rejects a null. Two static counters, shared by all instances, are
 * updated along the way and kept under 128 by % 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * The only dependency; no providers are needed because the module's method takes no arguments.
     */
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int step = counterA + 117;
        counterB = step % 128;
        HttpLoggingInterceptor output = provide();
        int next = counterB + 105;
        counterA = next % 128;
        return output;
    }

    public final HttpLoggingInterceptor provide() {
        int step = counterB + 13;
        counterA = step % 128;
        HttpLoggingInterceptor output = providesLoggingInterceptor(module);
        int tmpCounter = counterA + 45;
        counterB = tmpCounter % 128;
        if (tmpCounter % 2 == 0) {
            throw null;
        }
        return output;
    }

    /**
     * Only stores the module. With counterB at its initial 1, a first call stores 28 in counterA.
     */
    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        NetworkModule_ProvidesLoggingInterceptorFactory factory = new NetworkModule_ProvidesLoggingInterceptorFactory(module);
        int step = counterB + 27;
        counterA = step % 128;
        return factory;
    }

    /**
     * The module call comes before the parity test, so the module is asked on every invocation.
     */
    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
        int step = counterB + 53;
        counterA = step % 128;
        int parity = step % 2;
        HttpLoggingInterceptor output = Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
        if (parity != 0) {
            throw null;
        }
        int next = counterB + 65;
        counterA = next % 128;
        return output;
    }
}
