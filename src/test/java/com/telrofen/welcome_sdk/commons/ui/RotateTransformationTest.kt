/*
 * Rotates a 4 by 2 bitmap a quarter turn with RotateTransformation and expects 2 by 4. transform
 * is Glide's protected hook, so an anonymous subclass exposes it as apply.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RotateTransformationTest {

    @Test
    fun aQuarterTurnSwapsWidthAndHeight() {
        val wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)

        val rotated = object : RotateTransformation(90f) {
            fun apply(bitmap: Bitmap) = transform(BitmapPoolAdapter(), bitmap, 4, 2)
        }.apply(wide)

        assertEquals(2, rotated.width)
        assertEquals(4, rotated.height)
    }
}
