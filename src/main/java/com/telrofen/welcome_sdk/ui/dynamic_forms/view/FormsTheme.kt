/*
 * Maps the form screens' colour and text-style names onto fixed entries of IncodeLegacyTheme's
 * palette and typography, as extensions on its Color and Typography objects. Most are @Composable
 * and can only be called during composition; borderColor, iconTint and textStyle are plain.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

// The colours and text styles that the form screens ask of the legacy theme, on its palette.

@Composable
internal fun IncodeLegacyTheme.Color.primary(): Color = royalBlue

@Composable
internal fun IncodeLegacyTheme.Color.secondary(): Color = darkGray

@Composable
internal fun IncodeLegacyTheme.Color.hint(): Color = gray

@Composable
internal fun IncodeLegacyTheme.Color.error(): Color = error

@Composable
internal fun IncodeLegacyTheme.Color.border(): Color = paleBlue

/**
 * Returns the same paleBlue as border(), but as a plain function it can also be called outside
 * composable code.
 */
internal fun IncodeLegacyTheme.Color.borderColor(): Color = paleBlue

@Composable
internal fun IncodeLegacyTheme.Color.background(): Color = white

@Composable
internal fun IncodeLegacyTheme.Color.textColor(): Color = navy

/**
 * A property rather than a function, so it reads as iconTint with no call parentheses.
 */
internal val IncodeLegacyTheme.Color.iconTint: Color
    get() = darkGray

@Composable
internal fun IncodeLegacyTheme.Typography.title(): TextStyle = bold20

@Composable
internal fun IncodeLegacyTheme.Typography.body(): TextStyle = regular16

@Composable
internal fun IncodeLegacyTheme.Typography.caption(): TextStyle = regular13

@Composable
internal fun IncodeLegacyTheme.Typography.label(): TextStyle = regular14

@Composable
internal fun IncodeLegacyTheme.Typography.input(): TextStyle = regular18

/** The text style of the form's messages; the arguments are not used. */
@Suppress("UNUSED_PARAMETER")
internal fun IncodeLegacyTheme.Typography.textStyle(args: Array<Any?>, first: Int, second: Int, seed: Int): Any = regular13
