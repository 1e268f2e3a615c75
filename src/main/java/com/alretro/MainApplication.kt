/*
 * Sets up the React Native app process. The host serves the JS entry module "index" with only the
 * core React package and with developer support turned off. onCreate prepares native library
 * loading before any React code runs.
 */
package com.alretro

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader

class MainApplication : Application(), ReactApplication {
  override val reactNativeHost: ReactNativeHost =
    object : DefaultReactNativeHost(this) {
      override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())

      override fun getJSMainModuleName(): String = "index"

      override fun getUseDeveloperSupport(): Boolean = false
    }

  override fun onCreate() {
    super.onCreate()
    // React Native's native code is loaded through SoLoader, so SoLoader must be initialised here
    // before the host creates its instance.
    SoLoader.init(this, false)
  }
}
