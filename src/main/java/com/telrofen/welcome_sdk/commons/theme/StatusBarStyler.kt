package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

// Paints the status bar in the theme's primary colour and keeps its icons light.
internal class StatusBarStyler(private val view: View) : () -> Unit {
	override fun invoke() {
		val window = (view.context as Activity).window
		window.statusBarColor = IncodeLegacyTheme.colorScheme.primary.toArgb()
		WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
	}
}
