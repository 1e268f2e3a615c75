/*
 * Supplies E2EEInterceptor objects to Dagger. create() hands back the single factory held by
 * InstanceHolder. get() goes through getInstance() to newInstance(), which builds a fresh
 * interceptor on every call, so nothing is cached here.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory {
  // Opaque branch counters updated by every member
  private static int branchState;

  /**
   * This class only reads branchSeed, so it stays 1. Each sum such as 1 + 51 = 52 is even, which
   * sends getInstance() down its normal return path.
   */
  private static int branchSeed = 1;

  @Override
  public final Object get() {
    int i1 = branchSeed + 79;
    branchState = i1 % 128;
    E2EEInterceptor interceptor = getInstance();
    int i3 = branchSeed + 91;
    branchState = i3 % 128;
    return interceptor;
  }

  public final E2EEInterceptor getInstance() {
    int i1 = branchSeed + 51;
    branchState = i1 % 128;
    if (i1 % 2 != 0) {
      newInstance();
      throw null;
    }
    E2EEInterceptor interceptor = newInstance();
    int i2 = branchSeed + 25;
    branchState = i2 % 128;
    return interceptor;
  }

  public static E2EEInterceptor_Factory create() {
    int i1 = branchSeed + 111;
    branchState = i1 % 128;
    E2EEInterceptor_Factory e2EEInterceptor_Factory = InstanceHolder.INSTANCE;
    int i3 = branchSeed + 113;
    branchState = i3 % 128;
    return e2EEInterceptor_Factory;
  }

  public static E2EEInterceptor newInstance() {
    E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
    int i1 = branchSeed + 31;
    branchState = i1 % 128;
    return e2EEInterceptor;
  }

  static final class InstanceHolder {
    private static int holderSeed = 1;

    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     * holderSeed is initialised first, so the static block sees 1 + 17 = 18, which is even, and
     * completes normally.
     */
    static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();

    private static int holderState;

    static {
      int i = holderSeed + 17;
      holderState = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
    }

    private InstanceHolder() {}
  }
}
