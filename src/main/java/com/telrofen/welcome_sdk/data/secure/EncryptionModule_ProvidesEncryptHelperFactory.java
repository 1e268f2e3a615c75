/*
 * Supplies EncryptHelper instances to Dagger from an EncryptionModule. get delegates to getHelper,
 * which calls the static providesEncryptHelper. That method asks the module for a helper and
 * passes it through Preconditions.checkNotNullFromProvides, which rejects a null result. Each
 * method steps the shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory {
  private static int counterA;
  private static int counterB = 1;
  private final EncryptionModule module;

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int next = counterA + 109;
    counterB = next % 128;
    EncryptHelper helper = getHelper();
    int nextAfter = counterB + 75;
    counterA = nextAfter % 128;
    return helper;
  }

  public final EncryptHelper getHelper() {
    int next = counterB + 87;
    counterA = next % 128;
    int parity = next % 2;
    EncryptHelper helper = providesEncryptHelper(module);
    if (parity != 0) {
      int crash = 33 / 0;
    }
    return helper;
  }

  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int next = counterA + 109;
    counterB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  public static EncryptHelper providesEncryptHelper(EncryptionModule instance) {
    int next = counterA + 111;
    counterB = next % 128;
    int parity = next % 2;
    // A null from the module's providesEncryptHelper fails here with an exception instead of
    // reaching the injection site.
    EncryptHelper helper = Preconditions.checkNotNullFromProvides(instance.providesEncryptHelper());
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return helper;
  }
}
