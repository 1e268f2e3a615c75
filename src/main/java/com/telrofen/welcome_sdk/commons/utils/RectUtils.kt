/*
 * Geometry helpers for Android Rects. They build a fixed box around a touch point, take the
 * bounding box of a recognition result's quad, intersect two rects without mutating either, and
 * convert scaled or float rects to integer Rects. All of them are stateless static functions that
 * return a new Rect.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal object RectUtils {

    @JvmStatic
    fun rectAroundPoint(point: PointF): Rect {
        val radius = 25
        return Rect(
            (point.x - radius).toInt(),
            (point.y - radius).toInt(),
            (point.x + radius).toInt(),
            (point.y + radius).toInt()
        )
    }

    @JvmStatic
    fun boundsOfResult(result: IdCaptureKitAndroid.Result?): Rect {
        // A null result or a null quad both yield an empty Rect(0, 0, 0, 0).
        if (result?.quad == null) {
            return Rect()
        }

        // The extremes start at their opposite limits so that the first point sets all four. If
        // the quad list is empty, the sentinels remain and the Rect has left > right and top >
        // bottom.
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE

        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE

        result.quad.forEach { point ->
            if (point.x < minX) {
                minX = point.x
            }

            if (point.x > maxX) {
                maxX = point.x
            }

            if (point.y < minY) {
                minY = point.y
            }

            if (point.y > maxY) {
                maxY = point.y
            }
        }

        return Rect(minX, minY, maxX, maxY)
    }

    @JvmStatic
    fun intersectRects(one: Rect, another: Rect): Rect {
        // Rect.intersect overwrites its receiver, so it works on a copy to leave `one` unchanged.
        // When the rects do not overlap it returns an empty Rect.
        val intersection = Rect(one)
        return if (intersection.intersect(another)) intersection else Rect()
    }

    @JvmStatic
    fun scaleRect(rect: Rect, scale: Float): Rect {
        val scaledRect = Rect()

        // Each edge is multiplied as a float and then rounded to the nearest integer. For example,
        // Rect(10, 10, 21, 21) at scale 0.5 becomes 5, 5, 10.5, 10.5, which rounds to 5, 5, 11,
        // 11.
        RectF(
            rect.left * scale, rect.top * scale,
            rect.right * scale, rect.bottom * scale
        ).round(scaledRect)

        return scaledRect
    }

    @JvmStatic
    fun toRect(rectF: RectF): Rect = Rect(
        rectF.left.toInt(),
        rectF.top.toInt(),
        rectF.right.toInt(),
        rectF.bottom.toInt()
    )
}
