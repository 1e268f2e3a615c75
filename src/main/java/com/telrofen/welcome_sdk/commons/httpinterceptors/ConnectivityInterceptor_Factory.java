/*
 * Builds ConnectivityInterceptor instances for Dagger. create wraps an Application provider. get
 * calls getInterceptor, which fetches the Application and constructs the interceptor through
 * newInstance. The static flowSeed and flowState counters are shared by these methods: each adds a
 * constant, stores the remainder mod 128 and branches on its parity.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private static int flowSeed = 1;
  private static int flowState = 0;

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int step = flowSeed + 125;
    flowState = step % 128;
    if (step % 2 != 0) {
      getInterceptor();
      ((Object) null).hashCode();
      throw null;
    }
    ConnectivityInterceptor interceptor = getInterceptor();
    int nextStep = flowState + 57;
    flowSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return interceptor;
  }

  public final ConnectivityInterceptor getInterceptor() {
    int step = flowSeed + 21;
    flowState = step % 128;
    // The Application is fetched anew on each call and handed straight to the constructor, so
    // every interceptor built here holds the provider's current Application.
    ConnectivityInterceptor newInstance = newInstance(this.applicationProvider.get());
    int nextStep = flowSeed + 17;
    flowState = nextStep % 128;
    return newInstance;
  }

  public static ConnectivityInterceptor_Factory create(Provider<Application> applicationProvider) {
    ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(applicationProvider);
    // From the initial flowState of 0 the sum is 107, which is odd, so the new factory is
    // returned.
    int step = flowState + 107;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return connectivityInterceptor_Factory;
  }

  public static ConnectivityInterceptor newInstance(Application application) {
    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
    // Tracing on from create, which leaves flowSeed at 107, the sum here is 170 and flowState
    // becomes 42.
    int step = flowSeed + 63;
    flowState = step % 128;
    return connectivityInterceptor;
  }
}
