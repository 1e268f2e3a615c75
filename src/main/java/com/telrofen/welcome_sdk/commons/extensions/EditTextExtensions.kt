/*
 * Validation helpers for an EditText. isValidEmail requires non-empty text that matches Android's
 * Patterns.EMAIL_ADDRESS, and hasText checks for any text at all. Both read the field's current
 * text and share two counters, and in hasText an odd counter step leads to NullPointerException
 * instead of a result.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal val EditText.isValidEmail: Boolean
    get() {
        val getSupportButtonTintList: Int = isVipCall + 5
        junkAcquisitor = getSupportButtonTintList % 128
        // Empty text short-circuits below, so the pattern is never tried on it.
        val ViewInfoStore: Boolean = text.length > 0
        val SeekBarCompat: Int
        if (ViewInfoStore) {
            val ColorInt: Int = junkAcquisitor + 67
            isVipCall = ColorInt % 128
            if (ColorInt % 2 == 0) {
            }
            SeekBarCompat = 1
        } else {
            val ColorInt: Int = junkAcquisitor + 89
            isVipCall = ColorInt % 128
            SeekBarCompat = 0
        }
        // matches() tests the entire text against the pattern, not a substring.
        return SeekBarCompat == 1 && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

internal fun EditText.hasText(): Boolean {
    // With isVipCall at its initial 1, ColorInt is 72, which is even, so the text length is
    // checked.
    var ColorInt: Int = (isVipCall + 71) % 128
    junkAcquisitor = ColorInt
    var getSupportButtonTintList: Int = ColorInt % 2
    if (!(getSupportButtonTintList != 0)) {
        if (text.length > 0) {
            return true
        }
        val SeekBarCompat: Int = (junkAcquisitor + 125) % 128
        isVipCall = SeekBarCompat
        return false
    }
    text.length
    throw NullPointerException()
}
