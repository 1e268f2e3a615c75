/*
 * Hosts the React Native app in an Android activity, rendering the "IKE" component through a
 * delegate that follows the Fabric flag.
 */
package com.alretro

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {
  /**
   * Must equal the root component name registered on the JavaScript side.
   */
  override fun getMainComponentName(): String = "IKE"
  override fun createReactActivityDelegate(): ReactActivityDelegate =
    DefaultReactActivityDelegate(this, mainComponentName,
      DefaultNewArchitectureEntryPoint.fabricEnabled)
}
