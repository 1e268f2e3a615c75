/*
 * Dagger factory for ProcessIdModuleRepository. get() calls getInstance(), which fetches the
 * database from dbProvider and passes it, with the module, to the static
 * providesProcessIdModuleRepository(). That method calls the module's method and turns a null
 * result into a NullPointerException. The factory holds only the module and the provider, so every
 * get() repeats the lookup and the module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Factory
{

    // Opaque branch counters updated by every member
    private static int branchState;

    /**
     * branchSeed is only set to branchState plus 91, 93, 97 or 71, and branchState only to
     * branchSeed plus 83, 29 or 25, all mod 128. Starting from 1 and 0, the seed stays odd and the
     * state stays even.
     */
    private static int branchSeed = 1;

    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get()
    {
        int i2 = branchState + 91;
        branchSeed = i2 % 128;
        ProcessIdModuleRepository processIdModuleRepository = getInstance();
        int i4 = branchSeed + 83;
        branchState = i4 % 128;
        return processIdModuleRepository;
    }

    public final ProcessIdModuleRepository getInstance()
    {
        int i2 = branchState + 93;
        branchSeed = i2 % 128;
        ProcessIdModuleRepository repository;
        // branchState is even, so i2 is odd (for example 0 + 93 = 93 on the first get() after
        // create()), and the else branch supplies the repository.
        if (i2 % 2 == 0)
        {
            repository = providesProcessIdModuleRepository(module, dbProvider.get());
            int i3 = 7 / 0;
        }
        else
        {
            repository = providesProcessIdModuleRepository(module, dbProvider.get());
        }
        int i3 = branchState + 97;
        branchSeed = i3 % 128;
        // An even branchState plus 97 is odd, so this test fails and the repository is returned.
        if (i3 % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory factory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
        int i2 = branchState + 71;
        branchSeed = i2 % 128;
        return factory;
    }

    public static ProcessIdModuleRepository providesProcessIdModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db)
    {
        int i2 = branchSeed + 29;
        branchState = i2 % 128;
        ProcessIdModuleRepository repository = Preconditions.checkNotNullFromProvides(instance.providesProcessIdModuleRepository(db));
        int i4 = branchSeed + 25;
        branchState = i4 % 128;
        // branchSeed is odd, so odd + 25 is even and the throw is skipped.
        if (i4 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }
}
