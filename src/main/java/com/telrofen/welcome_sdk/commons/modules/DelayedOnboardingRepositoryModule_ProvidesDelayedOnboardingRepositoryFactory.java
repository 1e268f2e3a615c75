/*
 * Dagger factory that builds a DelayedOnboardingRepository from the module, a
 * DelayedOnboardingDatabase and the Application. Each get() goes through getInstance(), which
 * pulls fresh values from both providers. It passes them to the static
 * providesDelayedOnboardingRepository(), where the module does the work and a null result is
 * rejected. create() and the constructor only keep the three references, so each get() repeats the
 * provider lookups and the module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Factory
{

    // Opaque branch counters updated by every member
    private static int branchState;

    /**
     * branchSeed is only set to branchState + 67, and branchState only to branchSeed plus an odd
     * constant, both mod 128. Starting from 1 and 0, the seed stays odd and the state stays even.
     * As a result, get() sees an odd sum, while getInstance() and create() see an even one.
     */
    private static int branchSeed = 1;

    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    private final Provider<Application> applicationProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider)
    {
        this.module = module;
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get()
    {
        int i2 = branchState + 67;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0)
        {
            getInstance();
            throw null;
        }
        return getInstance();
    }

    public final DelayedOnboardingRepository getInstance()
    {
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        if (i2 % 2 != 0)
        {
            providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
            throw null;
        }
        // Java evaluates arguments left to right, so the database provider is queried before the
        // Application provider; if either fails, the call stops before the module runs.
        DelayedOnboardingRepository repository = providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
        int i3 = branchSeed + 19;
        branchState = i3 % 128;
        return repository;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider)
    {
        DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory factory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
        int i2 = branchSeed + 9;
        branchState = i2 % 128;
        if (i2 % 2 != 0)
            throw null;
        return factory;
    }

    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db, Application application)
    {
        int i2 = branchSeed + 119;
        branchState = i2 % 128;
        DelayedOnboardingRepository repository =
                Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingRepository(db, application));
        int i4 = branchSeed + 67;
        branchState = i4 % 128;
        return repository;
    }
}
