/*
 * Supplies SSLPinningErrorInterceptor objects to Dagger. create() returns the shared factory from
 * InstanceHolder, get() calls getInstance(), and newInstance() constructs a new interceptor each
 * time. Every static and instance method writes the two static counters in turn, so their values
 * depend on the order of all earlier calls in the process.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory {
  // Opaque branch counters updated by every member
  private static int branchState;

  /**
   * branchSeed starts odd and is only ever set to branchState plus an odd number, mod 128.
   * branchState starts at 0 and only ever gets branchSeed plus an odd number. Because 128 is even,
   * parity is kept, so each parity test here takes the return path; for example, when create() is
   * the first call it sees 0 + 25 = 25, which is odd.
   */
  private static int branchSeed = 1;

  @Override
  public final Object get() {
    int i1 = branchSeed + 43;
    branchState = i1 % 128;
    if (i1 % 2 != 0) {
      getInstance();
      throw null;
    }
    return getInstance();
  }

  public final SSLPinningErrorInterceptor getInstance() {
    int i1 = branchState + 113;
    branchSeed = i1 % 128;
    SSLPinningErrorInterceptor newInstance = newInstance();
    int i3 = branchSeed + 37;
    branchState = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return newInstance;
  }

  public static SSLPinningErrorInterceptor_Factory create() {
    int i1 = branchState + 25;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
      ((Object) null).hashCode();
      throw null;
    }
    SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
    int i2 = branchState + 107;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return sSLPinningErrorInterceptor_Factory;
  }

  public static SSLPinningErrorInterceptor newInstance() {
    SSLPinningErrorInterceptor interceptor = new SSLPinningErrorInterceptor();
    int i1 = branchSeed + 29;
    branchState = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return interceptor;
  }

  static final class InstanceHolder {
    private static int holderState;

    static final SSLPinningErrorInterceptor_Factory INSTANCE;

    private static int holderSeed;

    static {
      holderSeed = 1;
      // holderState is still 0 at this point, so i is 99, which is odd, and the block completes.
      INSTANCE = new SSLPinningErrorInterceptor_Factory();
      int i = holderState + 99;
      holderSeed = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
    }

    private InstanceHolder() {}
  }
}
