/*
 * Builds IncodeWelcomeRepository objects for a dependency-injection graph from two providers, one
 * for LocalDataSource and one for RemoteDataSource. The static create method only stores the
 * providers, and nothing is resolved until get is called. get delegates to createRepository, which
 * asks both providers for instances at that moment and passes them to the static newInstance,
 * which calls the repository constructor. Every method except the constructor also advances the
 * two static counters, which are shared by all factory instances.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Factory<IncodeWelcomeRepository> {
    /**
     * Shared by every instance and every call; each update takes a sum modulo 128, so the stored
     * values stay within 0..127.
     */
    private static int cancelCount = 1;
    private static int hintCount;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    @Override // javax.inject.Provider
    public final IncodeWelcomeRepository get() {
        int i2 = hintCount + 115;
        cancelCount = i2 % 128;
        if (i2 % 2 == 0) {
            createRepository();
            ((Object) null).hashCode();
            throw null;
        }
        // Nothing is cached here, so every successful get builds a new repository from freshly
        // requested data sources.
        return createRepository();
    }

    public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        this.localDataSourceProvider = provider;
        this.remoteDataSourceProvider = provider2;
    }

    /**
     * Both providers are queried on each call, so whether the data sources are shared between
     * repositories depends only on how those providers scope their objects.
     */
    public final IncodeWelcomeRepository createRepository() {
        int i2 = cancelCount + 21;
        hintCount = i2 % 128;
        IncodeWelcomeRepository newInstance = newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
        int i4 = cancelCount + 13;
        hintCount = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * Static entry point; it wraps the providers without calling them, so building the factory
     * never creates a data source.
     */
    public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        IncodeWelcomeRepository_Factory incodeWelcomeRepository_Factory = new IncodeWelcomeRepository_Factory(provider, provider2);
        int i2 = cancelCount + 39;
        hintCount = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return incodeWelcomeRepository_Factory;
    }

    /**
     * Calls the constructor directly with already-resolved sources, so it can be used without
     * going through providers.
     */
    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        int i2 = cancelCount + 27;
        hintCount = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return incodeWelcomeRepository;
    }
}
