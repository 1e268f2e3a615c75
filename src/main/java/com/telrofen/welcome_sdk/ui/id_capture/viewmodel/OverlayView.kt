/*
 * Points are held as a flat x,y float array. updatePoints converts integer Points into that array
 * and invalidates the view, so onDraw repaints the dots and lines in white.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/**
 * Overlay view that draws a set of points and the closed outline joining the first four of them
 */
class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Paint to be used when drawing the overlay
     */
    private val paint = Paint().apply {
        // drawPoints uses strokeWidth as the dot size, so the 10F below sets both the dot size and
        // the line thickness.
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 10F
    }

    /**
     * Assigning this directly does not call invalidate, unlike updatePoints.
     */
    var points: FloatArray? = null

    fun updatePoints(newPoints: Array<Point>) {
        val temp = FloatArray(newPoints.size * 2)
        for (i in temp.indices) {
            // Even indexes take x and odd indexes take y of point i/2; for example, index 5 reads
            // newPoints[2].y.
            val value = if (i % 2 == 0) newPoints[i / 2].x else newPoints[i / 2].y
            temp[i] = value.toFloat()
        }
        points = temp
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        points?.let { p ->
            canvas.drawPoints(p, paint)
            // This needs at least four points (eight floats), and any points after the fourth get
            // dots but no lines.
            canvas.drawLine(p[0], p[1], p[2], p[3], paint)
            canvas.drawLine(p[2], p[3], p[4], p[5], paint)
            canvas.drawLine(p[4], p[5], p[6], p[7], paint)
            canvas.drawLine(p[6], p[7], p[0], p[1], paint)
        }
    }
}
