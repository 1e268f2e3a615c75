/*
 * A CustomTypefaceSpan is applied to a paint whose typeface is italic. The span's bold typeface
 * replaces it, and the lost italic returns as a -0.25 horizontal skew, so the drawn text still
 * leans.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.graphics.Typeface
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTypefaceSpanTest {

    @Test
    fun drawnTextTakesTheSpansTypefaceAndKeepsTheOldStyleFaked() {
        val paint = TextPaint().apply { typeface = Typeface.defaultFromStyle(Typeface.ITALIC) }

        object : CustomTypefaceSpan(Typeface.DEFAULT_BOLD) {}.updateDrawState(paint)

        assertSame(Typeface.DEFAULT_BOLD, paint.typeface)
        assertEquals(-0.25f, paint.textSkewX, 0f)
    }
}
