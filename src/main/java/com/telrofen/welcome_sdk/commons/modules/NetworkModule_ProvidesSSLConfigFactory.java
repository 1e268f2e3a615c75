/*
 * Exposes the SSL configuration held by NetworkModule to the Dagger graph; get() delegates to the
 * module on every call, and because that module method takes no arguments the factory needs no
 * providers and keeps no cached value of its own.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesSSLConfigFactory implements Factory<IncodeWelcome.SSLConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvidesSSLConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public IncodeWelcome.SSLConfig get() {
    return providesSSLConfig(module);
  }

  public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesSSLConfigFactory(module);
  }

  // The SSL config may be null, so it is returned unchecked
  public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule instance) {
    return instance.providesSSLConfig();
  }
}
