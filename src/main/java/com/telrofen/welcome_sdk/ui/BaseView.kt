/*
 * Contract a screen implements so shared code can read its context, size and density, show a
 * no-network message and close it.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

interface BaseView {
    val context: Context?
    val screenHeight: Int
    val screenWidth: Int

    fun showNoNetworkMessage()

    /**
     * A call with no arguments picks the overload above, so the null default here applies only
     * through this interface's implementations.
     */
    fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)

    fun closeScreen()

    fun getScreenDensity(): Float
}
