/*
 * Defines the SDK's light Material 3 theme: a fixed palette, text styles built on two font
 * resources, a Typography that maps those styles to Material roles, and a colour scheme.
 * ApplyTheme wraps its content in MaterialTheme with that scheme and typography. Outside layout
 * preview it also schedules StatusBarStyler as a side effect. StatusBarStyler reads colorScheme
 * directly, so changing primary changes both the Compose colours and the status bar.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

object IncodeLegacyTheme {

	/**
	 * Raw palette in ARGB form, where the leading byte is alpha, so values starting 0x80 are
	 * partly transparent. Of these, only navy, black and white feed the theme objects below.
	 */
	internal object Color {
		val white = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
		val whiteTranslucent = androidx.compose.ui.graphics.Color(0x80FFFFFF)
		val blue = androidx.compose.ui.graphics.Color(0xFF00B2FD)
		val royalBlue = androidx.compose.ui.graphics.Color(0xFF2266D8)
		val purple = androidx.compose.ui.graphics.Color(0xFF6758F3)
		val darkPurple = androidx.compose.ui.graphics.Color(0xFF2F2D51)
		val navy = androidx.compose.ui.graphics.Color(0xFF20263D)
		val black = androidx.compose.ui.graphics.Color(0xFF000000)
		val overlay = androidx.compose.ui.graphics.Color(0x80000000)
		val scrim = androidx.compose.ui.graphics.Color(0x80000000)
		val shadow = androidx.compose.ui.graphics.Color(0x80000000)
		val paleBlue = androidx.compose.ui.graphics.Color(0xFFDFE3FA)
		val darkGray = androidx.compose.ui.graphics.Color(0xFF636670)
		val gray = androidx.compose.ui.graphics.Color(0xFF979797)
		val lightGray = androidx.compose.ui.graphics.Color(0xFFBCBCBC)
		val extraLightGray = androidx.compose.ui.graphics.Color(0xFFE9E9EB)
		val ghostWhite = androidx.compose.ui.graphics.Color(0xFFF9FAFF)
		val error = androidx.compose.ui.graphics.Color(0xFFFF5C6F)
		val orange = androidx.compose.ui.graphics.Color(0xFFF3AB3C)
		val green = androidx.compose.ui.graphics.Color(0xFF0CD5A2)
		val greenTranslucent = androidx.compose.ui.graphics.Color(0x800CD5A2)
	}

	internal object Typography {
		/**
		 * Each family holds a single font at one weight, so every style pairs a family with its
		 * matching weight: regular uses W400 (Normal) with family, and bold uses W700 (Bold) with
		 * boldFamily.
		 */
		private val family = FontFamily(Font(R.font.circular_std_book, FontWeight.Normal))
		private val boldFamily = FontFamily(Font(R.font.circular_std_bold, FontWeight.Bold))

		private val regular = TextStyle.Default.copy(
			color = Color.navy,
			fontWeight = FontWeight.W400,
			fontFamily = family
		)

		private val bold = TextStyle.Default.copy(
			color = Color.navy,
			fontWeight = FontWeight.W700,
			fontFamily = boldFamily
		)

		private val boldSecondary = TextStyle.Default.copy(
			color = Color.navy,
			fontWeight = FontWeight.W700,
			fontFamily = boldFamily
		)

		private val boldTertiary = TextStyle.Default.copy(
			color = Color.navy,
			fontWeight = FontWeight.W700,
			fontFamily = boldFamily
		)

		/**
		 * The size is in each name. Every copy keeps its base style's navy colour, weight and
		 * family and overrides only fontSize; for example, bold36 is the W700 bold family at 36
		 * sp.
		 */
		val bold36 = bold.copy(fontSize = 36.sp)
		val bold25 = bold.copy(fontSize = 25.sp)
		val regular18 = regular.copy(fontSize = 18.sp)
		val regular14 = regular.copy(fontSize = 14.sp)
		val bold40 = bold.copy(fontSize = 40.sp)
		val regular20 = regular.copy(fontSize = 20.sp)
		val regular15 = regular.copy(fontSize = 15.sp)
		val regular20Secondary = regular.copy(fontSize = 20.sp)
		val regular16 = regular.copy(fontSize = 16.sp)
		val regular13 = regular.copy(fontSize = 13.sp)
		val regular11 = regular.copy(fontSize = 11.sp)
		val bold16 = bold.copy(fontSize = 16.sp)
		val regular12 = regular.copy(fontSize = 12.sp)
		val bold20 = bold.copy(fontSize = 20.sp)
		val bold18 = bold.copy(fontSize = 18.sp)
		val bold16Secondary = bold.copy(fontSize = 16.sp)
		val bold12 = bold.copy(fontSize = 12.sp)
	}

	/**
	 * Maps Material roles to the styles above. headlineMedium and titleLarge share bold25, and the
	 * body and label roles reuse the same 16, 13 and 11 sp regular styles. Roles not listed keep
	 * Material's default styles.
	 */
	private val typography = androidx.compose.material3.Typography(
		headlineLarge = Typography.bold36,
		headlineMedium = Typography.bold25,
		headlineSmall = Typography.regular18,
		titleLarge = Typography.bold25,
		titleMedium = Typography.regular18,
		titleSmall = Typography.regular14,
		bodyLarge = Typography.regular16,
		bodyMedium = Typography.regular13,
		bodySmall = Typography.regular11,
		labelLarge = Typography.regular16,
		labelMedium = Typography.regular13,
		labelSmall = Typography.regular11
	)

	/**
	 * Public so that StatusBarStyler can read primary. Only five slots are set here;
	 * lightColorScheme fills every other slot with its own defaults.
	 */
	val colorScheme: ColorScheme = lightColorScheme(
		primary = Color.black,
		secondary = Color.black,
		tertiary = Color.black,
		onSurface = Color.black,
		surfaceVariant = Color.white
	)

	@Composable
	fun ApplyTheme(content: @Composable () -> Unit) {
		val view = LocalView.current;
		// isInEditMode is true while the view is rendered in a layout preview, so the window
		// styling step is skipped there.
		if (!view.isInEditMode) {
			// SideEffect runs the styler after each successful composition of this call, which
			// re-applies the window styling on every recomposition.
			SideEffect(StatusBarStyler(view))
		}
		MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
	}

}
