/*
 * The corners of a 40 by 30 rectangle give an area of 1200 in their listed order and -1200 when
 * reversed. The sign of polygonArea therefore shows which way the corners wind.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuadUtilsTest {

    @Test
    fun areaOfAQuadIsSignedByTheOrderOfItsCorners() {
        val corners = arrayOf(Point(0, 0), Point(40, 0), Point(40, 30), Point(0, 30))

        assertEquals(1200, QuadUtils.polygonArea(corners))
        assertEquals(-1200, QuadUtils.polygonArea(corners.reversedArray()))
    }
}
