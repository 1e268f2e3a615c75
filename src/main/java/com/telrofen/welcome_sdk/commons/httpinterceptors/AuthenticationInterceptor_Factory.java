/*
 * Supplies AuthenticationInterceptor objects, which need no dependencies. create hands out one
 * shared factory held by the nested InstanceHolder. get, through getInterceptor and newInstance,
 * constructs a new interceptor on each call. Static flowSeed and flowState counters, advanced mod
 * 128, choose branches by their parity.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory {

  private static int flowSeed = 1;
  private static int flowState = 0;
  @Override
  public final Object get() {
    int step = flowState + 93;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      getInterceptor();
      ((Object) null).hashCode();
      throw null;
    }
    AuthenticationInterceptor interceptor = getInterceptor();
    int nextStep = flowSeed + 53;
    flowState = nextStep % 128;
    return interceptor;
  }

  public final AuthenticationInterceptor getInterceptor() {
    int step = flowState + 15;
    flowSeed = step % 128;
    AuthenticationInterceptor newInstance;
    if (step % 2 == 0) {
      newInstance = newInstance();
      int trap = 79 / 0;
    } else {
      newInstance = newInstance();
    }
    int nextStep = flowSeed + 35;
    flowState = nextStep % 128;
    return newInstance;
  }

  public static AuthenticationInterceptor_Factory create() {
    int step = flowState + 43;
    flowSeed = step % 128;
    int parity = step % 2;
    // The JVM initializes the holder class on its first access, so INSTANCE is built lazily, once,
    // and the same factory is returned on later calls.
    AuthenticationInterceptor_Factory instance = InstanceHolder.INSTANCE;
    if (parity == 0) {
      int trap = 45 / 0;
    }
    return instance;
  }

  public static AuthenticationInterceptor newInstance() {
    AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
    int step = flowState + 49;
    flowSeed = step % 128;
    return authenticationInterceptor;
  }

  static final class InstanceHolder {
    /**
     * The holder keeps its own counter pair, separate from the outer class's.
     */
    private static int flowSeed = 1;
    static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();

    /**
     * Static initializers run in textual order, so flowState is first set to 0 and then
     * overwritten with 22 by the static block below.
     */
    private static int flowState = 0;

    static {
      int step = flowSeed + 21;
      flowState = step % 128;
    }

    private InstanceHolder() {
    }
  }
}
