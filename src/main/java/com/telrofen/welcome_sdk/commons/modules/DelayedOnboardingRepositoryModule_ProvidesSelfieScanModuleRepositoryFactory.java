/*
 * Dagger factory for SelfieScanModuleRepository. get() calls getInstance(), which fetches the
 * database from dbProvider and passes it, with the module, to the static
 * providesSelfieScanModuleRepository(). The module builds the result, and checkNotNullFromProvides
 * throws if it is null. Nothing is stored between calls, so each get() does a new database lookup
 * and a new module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Factory
{

    // Opaque branch counters updated by every member
    private static int branchState;

    /**
     * branchState only gets branchSeed plus 123, 93 or 107, and branchSeed only gets branchState
     * plus 3, 21 or 25, all mod 128. Starting from 1 and 0, the seed stays odd and the state stays
     * even.
     */
    private static int branchSeed = 1;

    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get()
    {
        int i2 = branchSeed + 123;
        branchState = i2 % 128;
        SelfieScanModuleRepository repository = getInstance();
        // An even branchState plus 3 is odd; on a first get() without create(), getInstance() has
        // left branchState at 94, so i4 is 97 and the throw is skipped.
        int i4 = branchState + 3;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0)
            throw null;
        return repository;
    }

    public final SelfieScanModuleRepository getInstance()
    {
        int i2 = branchSeed + 93;
        branchState = i2 % 128;
        SelfieScanModuleRepository repository = providesSelfieScanModuleRepository(module, dbProvider.get());
        int i4 = branchState + 21;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0)
        {
            int i5 = 41 / 0;
        }
        return repository;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory factory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
        int i2 = branchSeed + 107;
        branchState = i2 % 128;
        if (i2 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db)
    {
        int i2 = branchState + 25;
        branchSeed = i2 % 128;
        // branchState is even here, so i2 is odd, i3 is 1, and the block below is skipped.
        int i3 = i2 % 2;
        SelfieScanModuleRepository repository = Preconditions.checkNotNullFromProvides(instance.providesSelfieScanModuleRepository(db));
        if (i3 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }
}
