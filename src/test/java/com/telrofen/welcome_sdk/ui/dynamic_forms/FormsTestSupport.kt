/*
 * Shared helpers that read a string resource from the test application and tell whether any
 * Compose node now shows a given text.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider

internal fun text(id: Int): String = ApplicationProvider.getApplicationContext<Context>().getString(id)

internal fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
