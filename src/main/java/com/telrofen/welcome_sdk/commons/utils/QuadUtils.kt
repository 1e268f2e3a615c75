/*
 * Computes a polygon's signed area with the shoelace formula from integer vertices.
 */
@file:Suppress("UNUSED", "MemberVisibilityCanBePrivate")

package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object QuadUtils {

    @JvmStatic
    fun polygonArea(pointArray: Array<Point>): Int {
        var area = 0
        val k = pointArray.size
        for (i in 0 until k) {
            val j = (i + 1) % k
            area += pointArray[i].x * pointArray[j].y
        }
        for (i in 0 until k) {
            val j = (i - 1 + k) % k
            area -= pointArray[i].x * pointArray[j].y
        }
        // Integer division truncates, so a doubled area of 7 gives 3. The sign follows the vertex
        // order, and an empty array gives 0.
        return area / 2
    }
}
