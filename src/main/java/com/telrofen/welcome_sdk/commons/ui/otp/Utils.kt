/*
 * Converts density-independent sizes to whole pixels using the display metrics of the given
 * context's resources.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        // The float from applyDimension is truncated by toInt, so 3 dp at density 1.5 gives 4.5
        // and returns 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun floatToPx(context: Context, float: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, float, context.resources.displayMetrics).toInt()
}
