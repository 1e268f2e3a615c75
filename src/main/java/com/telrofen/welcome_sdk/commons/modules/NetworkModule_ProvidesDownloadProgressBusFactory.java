/*
 * Builds the PublishSubject of ProgressState that the module supplies, through Dagger's Factory
 * contract. create wraps a NetworkModule, and get hands off to provide. provide passes the module
 * to the static providesDownloadProgressBus, which calls the module and rejects a null result. Two
 * static counters are shared by every instance of this class and rewritten on each call, with %
 * 128 keeping them in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory {

    // Counters whose parity drives the opaque branches below
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Module whose providesDownloadProgressBus supplies the subject; held for the life of the
     * factory.
     */
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
        this.module = module;
    }

    /**
     * Returns Object because the raw Factory type is implemented; the value is the subject that
     * provide produced.
     */
    @Override
    public final Object get() {
        int step = counterA + 9;
        counterB = step % 128;
        int parity = step % 2;
        PublishSubject<ProgressState> output = provide();
        if (parity != 0) {
            int unused = 36 / 0;
        }
        int next = counterA + 85;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return output;
    }

    public final PublishSubject<ProgressState> provide() {
        int step = counterA + 11;
        counterB = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            providesDownloadProgressBus(module);
            ((Object) null).hashCode();
            throw null;
        }
        return providesDownloadProgressBus(module);
    }

    /**
     * Only stores the module and asks it for nothing. With counterB still at its initial 0, the
     * step stores 73 in counterA.
     */
    public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
        NetworkModule_ProvidesDownloadProgressBusFactory factory = new NetworkModule_ProvidesDownloadProgressBusFactory(module);
        int step = counterB + 73;
        counterA = step % 128;
        return factory;
    }

    /**
     * Static, so it works without a factory instance. checkNotNullFromProvides turns a null from
     * the module into an exception, so this never returns null.
     */
    public static PublishSubject<ProgressState> providesDownloadProgressBus(NetworkModule instance) {
        int step = counterB + 119;
        counterA = step % 128;
        PublishSubject<ProgressState> output = Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressBus());
        int next = counterB + 99;
        counterA = next % 128;
        return output;
    }
}
