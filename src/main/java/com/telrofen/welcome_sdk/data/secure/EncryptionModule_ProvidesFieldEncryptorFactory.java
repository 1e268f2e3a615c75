/*
 * Supplies a FieldEncryptor through Dagger's Factory interface. create builds a factory that holds
 * a module and two providers. get goes through getEncryptor, which pulls an Application and an
 * EncryptHelper from the providers and hands them to the static providesFieldEncryptor. That
 * method calls the module and rejects a null result. The two static counters are shared by every
 * instance of this class and are rewritten by most of its methods.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory<FieldEncryptor> {
  /**
   * Static, so every factory instance reads and writes the same value; each update is reduced
   * modulo 128, so the stored value stays between 0 and 127.
   */
  private static int flowCounter = 1;

  private static int flowState;

  /**
   * Module whose providesFieldEncryptor does the actual construction; this factory only gathers
   * its arguments.
   */
  private final EncryptionModule module;

  /**
   * Queried once per getEncryptor call, not once per factory, so each get asks the provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptHelper> encryptHelperProvider;

  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module,
      Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }

  @Override
  public final FieldEncryptor get() {
      int i2 = flowCounter + 91;
      flowState = i2 % 128;
      FieldEncryptor fieldEncryptor = getEncryptor();
      int i4 = flowState + 83;
      flowCounter = i4 % 128;
      if (i4 % 2 == 0) {
          throw null;
      }
      return fieldEncryptor;
  }

  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module,
                                                                     Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
      EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
      int i2 = flowState + 21;
      flowCounter = i2 % 128;
      if (i2 % 2 == 0) {
          throw null;
      }
      return encryptionModule_ProvidesFieldEncryptorFactory;
    }

  /**
   * Proxies {@link EncryptionModule#providesFieldEncryptor(Application, EncryptHelper)}.
   */
  public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance,
      Application application, EncryptHelper encryptHelper) {
      int i2 = flowState + 91;
      flowCounter = i2 % 128;
      int i3 = i2 % 2;
      // Dagger's checkNotNullFromProvides throws NullPointerException when the module method
      // returns null, so callers never receive a null encryptor from here.
      FieldEncryptor providesFieldEncryptor = Preconditions.checkNotNullFromProvides(
              instance.providesFieldEncryptor(application, encryptHelper));
      if (i3 == 0) {
          int i4 = 91 / 0;
      }
      return providesFieldEncryptor;
  }

  public final FieldEncryptor getEncryptor() {
      int i2 = flowState + 1;
      flowCounter = i2 % 128;
      // Both providers are resolved here, in argument order, immediately before the module call.
      FieldEncryptor providesFieldEncryptor = providesFieldEncryptor(module, applicationProvider.get(), encryptHelperProvider.get());
      int i4 = flowState + 85;
      flowCounter = i4 % 128;
      return providesFieldEncryptor;
  }
}
