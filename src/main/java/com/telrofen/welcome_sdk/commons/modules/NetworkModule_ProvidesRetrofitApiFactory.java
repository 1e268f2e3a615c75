/*
 * Builds the module's Retrofit instance around an OkHttpClient taken from an injected provider.
 * get calls provide, and provide fetches the client and hands it with the module to the static
 * providesRetrofitApi. That method calls the module and rejects a null. counterB and counterD are
 * static, shared by all instances, and kept below 128 by % 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterB = 0;
    private static int counterD = 1;

    private final NetworkModule module;
    /**
     * Asked once per provide call, before the module. Whether it returns the same client each time
     * depends on how it is bound.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        int step = counterD + 97;
        counterB = step % 128;
        Retrofit output = provide();
        int next = counterD + 113;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return output;
    }

    /**
     * The client is fetched before the parity test, so the provider is asked on every call.
     */
    public final Retrofit provide() {
        int step = counterD + 75;
        counterB = step % 128;
        int parity = step % 2;
        OkHttpClient client = okHttpClientProvider.get();
        if (parity != 0) {
            providesRetrofitApi(module, client);
            throw null;
        }
        return providesRetrofitApi(module, client);
    }

    /**
     * Stores the arguments; the client is not requested until provide runs. From counterB's
     * initial 0, the step puts 11 in counterD.
     */
    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        NetworkModule_ProvidesRetrofitApiFactory factory = new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
        int step = counterB + 11;
        counterD = step % 128;
        if (step % 2 == 0) {
            int unused = 51 / 0;
        }
        return factory;
    }

    /**
     * Static form usable with an already-built client. checkNotNullFromProvides turns a null from
     * the module into an exception.
     */
    public static Retrofit providesRetrofitApi(NetworkModule instance, OkHttpClient okHttpClient) {
        int step = counterD + 51;
        counterB = step % 128;
        int parity = step % 2;
        Retrofit output = Preconditions.checkNotNullFromProvides(instance.providesRetrofitApi(okHttpClient));
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return output;
    }
}
