/*
 * Checks RectUtils on worked rectangles: the bounds of a recognition result's quad, the rounding
 * of scaled rects, the square around a point, and intersection.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RectUtilsTest {

    @Test
    fun boundsOfAResultEncloseItsQuadAndAreEmptyWithoutOne() {
        val result = IdCaptureKitAndroid.Result()
        assertEquals(Rect(), RectUtils.boundsOfResult(null))
        assertEquals(Rect(), RectUtils.boundsOfResult(result))

        result.quad = arrayOf(Point(10, 40), Point(90, 20), Point(100, 70), Point(5, 80))

        // The bounds take the least and greatest x and y over the four corners: x runs from 5 to
        // 100 and y from 20 to 80.
        assertEquals(Rect(5, 20, 100, 80), RectUtils.boundsOfResult(result))
    }

    @Test
    fun scaledRectsAreRoundedAndPointsGetA25PixelSquare() {
        // Edges round to the nearest integer: 2×1.6=3.2 gives 3, 3×1.6=4.8 gives 5, and 6×1.6=9.6
        // gives 10. The square around the point reaches 25 on each side of it.
        assertEquals(Rect(3, 5, 8, 10), RectUtils.scaleRect(Rect(2, 3, 5, 6), 1.6f))
        assertEquals(Rect(75, 175, 125, 225), RectUtils.rectAroundPoint(PointF(100f, 200f)))
    }

    @Test
    fun intersectingRectsGivesTheirOverlapOrAnEmptyRectAndLeavesBothAlone() {
        val one = Rect(0, 0, 50, 50)

        assertEquals(Rect(20, 30, 50, 50), RectUtils.intersectRects(one, Rect(20, 30, 80, 90)))
        assertEquals(Rect(), RectUtils.intersectRects(one, Rect(60, 60, 80, 80)))
        // Android's Rect.intersect changes its receiver, so this checks that the first argument
        // was not intersected in place.
        assertEquals(Rect(0, 0, 50, 50), one)
    }
}
