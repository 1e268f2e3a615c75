/*
 * Dagger factory for the Application binding. get() calls getInstance(), which passes the module
 * to the static providesApplication(); that method calls the module's own method and rejects a
 * null result. create() and the constructor only store the module, so each get() asks the module
 * again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory {
  // Opaque branch counters updated by every member
  private static int branchState;

  /**
   * branchSeed stays odd and branchState stays even, because each is only set to the other plus an
   * odd number, mod 128. On the first get() after create(), 30 + 15 gives 45, then 45 + 75 = 120,
   * which is even, so no division runs.
   */
  private static int branchSeed = 1;

  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int i1 = branchState + 15;
    branchSeed = i1 % 128;
    Application application = getInstance();
    int i3 = branchSeed + 43;
    branchState = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 40 / 0;
    }
    return application;
  }

  public final Application getInstance() {
    int i1 = branchSeed + 75;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    Application providesApplication = providesApplication(module);
    if (i2 != 0) {
      int i3 = 76 / 0;
    }
    int i3 = branchSeed + 91;
    branchState = i3 % 128;
    return providesApplication;
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    ApplicationModule_ProvidesApplicationFactory applicationModule_ProvidesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(module);
    int i1 = branchSeed + 29;
    branchState = i1 % 128;
    return applicationModule_ProvidesApplicationFactory;
  }

  public static Application providesApplication(ApplicationModule instance) {
    int i1 = branchSeed + 69;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    // checkNotNullFromProvides throws a NullPointerException if the module's method returned null.
    Application application = Preconditions.checkNotNullFromProvides(instance.providesApplication());
    if (i2 != 0) {
      int i3 = 9 / 0;
    }
    return application;
  }
}
