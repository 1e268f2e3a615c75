/*
 * Formats phone number input for a Compose text field using libphonenumber's as-you-type
 * formatter. On each filter call the shared formatter is cleared and the raw text's non-separator
 * characters are replayed through it, so the final formatter output is the whole formatted number.
 * The formatted string is then scanned to build two index tables between raw and formatted
 * positions. An OffsetMapping backed by these tables keeps the cursor consistent despite inserted
 * separators.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberVisualTransformation(
    countryCode: String = "",
    phoneNumberUtil: PhoneNumberUtil
) : VisualTransformation {

    /**
     * Holds state across calls and is only valid for one replay at a time, so formatDisplayHint
     * clears it first.
     */
    private val formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = formatDisplayHint(
            displayHint = text,
            cursorPosition = Selection.getSelectionEnd(text)
        )
        val phoneNumberFormattedText = transformation.formatted ?: ""
        val transformedText = AnnotatedString(text = phoneNumberFormattedText)

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Offsets outside the table are clamped to its first or last entry rather than
                // throwing.
                return transformation.originalToTransformed[offset.coerceIn(transformation.originalToTransformed.indices)]
            }

            override fun transformedToOriginal(offset: Int): Int {
                return transformation.transformedToOriginal[offset.coerceIn(transformation.transformedToOriginal.indices)]
            }
        }

        return TransformedText(transformedText, offsetMapping)
    }

    private fun formatDisplayHint(
        displayHint: CharSequence,
        cursorPosition: Int
    ): Transformation {
        formatter.clear()
        var lastNonSeparatorCharacter: Char? = null
        var transformedDisplayHint: String? = null
        // Set once the cursor has been passed; the next digit fed to the formatter remembers its position
        var hasCursor = false
        run {
            displayHint.forEachIndexed { index, char ->
                if (PhoneNumberUtils.isNonSeparator(char)) {
                    // Each character is fed one step late. By the time it is fed, the loop knows
                    // whether the cursor sat directly after it. For "123" with cursor 2, '2' is
                    // stored, hasCursor becomes true at index 1, and '2' is fed with position
                    // remembering when '3' arrives.
                    if (lastNonSeparatorCharacter != null) {
                        transformedDisplayHint = formatDigit(
                            digit = lastNonSeparatorCharacter!!,
                            lastDigit = hasCursor
                        )
                        hasCursor = false
                    }

                    lastNonSeparatorCharacter = char
                }

                if (index == cursorPosition - 1) {
                    hasCursor = true
                }
            }

            // Feeds the last pending character. Its return value is the full formatted text, which
            // replaces earlier partial results.
            if (lastNonSeparatorCharacter != null) {
                transformedDisplayHint = formatDigit(lastNonSeparatorCharacter!!, hasCursor)
            }
        }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        var separatorCharCount = 0
        // For formatted "12 3" this yields originalToTransformed [0,1,3] and transformedToOriginal
        // [0,1,2,2]. Each separator maps back to the raw index of the next character.
        transformedDisplayHint?.forEachIndexed { index, char ->
            transformedToOriginal.add(index - separatorCharCount)
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                separatorCharCount++
            } else {
                originalToTransformed.add(index)
            }
        }

        // Appends an end-of-text entry, giving [0,1,3,4] and [0,1,2,2,3] in the example. With no
        // non-separator input, formatted stays null and both tables are just [0].
        val maxIndex = originalToTransformed.maxOrNull()?.plus(1) ?: 0
        originalToTransformed.add(maxIndex)

        val maxOriginalIndex = transformedToOriginal.maxOrNull()?.plus(1) ?: 0
        transformedToOriginal.add(maxOriginalIndex)

        return Transformation(
            formatted = transformedDisplayHint,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal,
        )
    }

    /**
     * Chooses between feeding the formatter plainly and feeding it while asking it to remember
     * this digit's position.
     */
    private fun formatDigit(digit: Char, lastDigit: Boolean): String {
        return if (lastDigit) {
            formatter.inputDigitAndRememberPosition(digit)
        } else {
            formatter.inputDigit(digit)
        }
    }

    /**
     * Data class of transformation result.
     *
     * @property formatted Represents formatted phone number. Null if the input has no
     * non-separator characters.
     * @property originalToTransformed Represents mapping of original string to formatted phone
     * number.
     * @property transformedToOriginal Represents mapping of formatted phone number to original
     * string.
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )
}
