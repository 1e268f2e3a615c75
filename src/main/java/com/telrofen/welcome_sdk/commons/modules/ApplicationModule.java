/*
 * Dagger module that hands out the Application given to its constructor; providesApplication()
 * returns that same stored reference on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    // Opaque branch counters updated by every member
    private static int branchSeed = 1;
    private static int branchState;
    Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        // branchSeed starts at 1 and every call leaves it odd (odd + 9 is even, and adding 71
        // makes it odd again), so neither test below fires.
        int i1 = branchSeed + 9;
        int i2 = i1 % 128;
        branchState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        Application application = mApplication;
        i2 += 71;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 19 / 0;
        }
        return application;
    }
}
