/*
 * Wraps each ViewPump inflation and, when a theme configuration is set, replaces the image of an
 * inflated ImageView whose id is ivLogoTop. The configuration lives in a singleton field, so it
 * must be set before the logo's layout is inflated; setting null turns the swap off.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration

import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

internal object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result: InflateResult = chain.proceed(chain.request())

        themeConfiguration?.also {
            val inflatedView = result.view
            if (inflatedView is ImageView) {
                when (inflatedView.id) {
                    R.id.ivLogoTop -> {
                        // A negative logo value falls back to the bundled default drawable, so -1
                        // gives onboard_sdk_logo_top, while 0 or more goes to setImageResource as
                        // it is.
                        val logo = it.logo.takeIf { it >= 0 }
                            ?: R.drawable.onboard_sdk_logo_top
                        inflatedView.setImageResource(logo)
                    }
                }
            }
        }

        return result
    }
}
