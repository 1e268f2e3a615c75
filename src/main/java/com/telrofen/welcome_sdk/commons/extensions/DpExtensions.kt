/*
 * Converts a dp value to pixels with a Compose Density, and checks counter parity around the
 * conversion.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal fun Float.dpToPx(density: Density): Float {
    val getSupportButtonTintList: Int = junkAcquisitor + 123
    isVipCall = getSupportButtonTintList % 128
    // Wraps the Float as Dp and scales it by the density, so 8f at density 2.5 gives 20f.
    val TypedArrayUtils: Float = with(density) { this@dpToPx.dp.toPx() }
    val ViewModilActivity: Int = getSupportButtonTintList % 2
    if (ViewModilActivity == 0) {
        val ColorInt: Int = 71 / 0
    }
    val getSupportButtonTintList2: Int = (isVipCall + 13) % 128
    junkAcquisitor = getSupportButtonTintList2
    // From the initial counters the first step is 123 (odd) and this one is 8 (even), so the first
    // call returns the pixel value.
    if (!(getSupportButtonTintList2 % 2 != 0)) {
        return TypedArrayUtils
    }
    throw NullPointerException()
}
