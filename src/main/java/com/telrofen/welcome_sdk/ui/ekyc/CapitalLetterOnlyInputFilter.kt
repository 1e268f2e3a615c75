/*
 * Input filter that accepts an insertion only when every inserted character is an uppercase
 * letter.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

class CapitalLetterOnlyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (i in start ..< end) {
            val char = source[i]
            if (!char.isLetter() || !char.isUpperCase()) {
                // Returning an empty string drops the whole insertion, so pasting "AbC" adds
                // nothing.
                return ""
            }
        }

        // Null keeps the source text unchanged.
        return null
    }
}
