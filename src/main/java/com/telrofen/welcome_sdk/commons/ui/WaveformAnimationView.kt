/*
 * Draws a simulated audio waveform: while running, an RxJava timer fires every 170 ms on the main
 * thread, replaces the five bars with random heights and invalidates, and onDraw paints the
 * current bars as rounded rectangles. start clears any earlier subscription first, so repeated
 * calls leave one timer running, and stop clears it.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.telrofen.welcome_sdk.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.random.Random

class WaveformAnimationView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    private val waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)
    private val bars = mutableListOf<RectF>()
    private val disposables = CompositeDisposable()

    init {
        paint.color = ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    fun start() {
        disposables.clear()
        Observable.interval(170, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                generateBars(Random.nextFloat())
                invalidate()
            }.let {
                disposables.add(it)
            }
    }

    fun stop() {
        disposables.clear()
    }

    /**
     * Bars are 7 px wide with starts 17 px apart, beginning at a quarter of waveformWidth, and
     * heights run from 40 to 99. With waveformHeight 200, height 60 and average 0.5, startY = (200
     * - 60.5) / 2 = 69.75 and the bottom is 129.75. Since Random.nextFloat is below 1, the average
     * shifts each bar by under half a pixel.
     */
    private fun generateBars(normalizedAverage: Float) {
        bars.clear()
        repeat(5) {
            val height = Random.nextInt(40, 100).toFloat()
            val startX = waveformWidth / 4 + (it * 17f)
            val startY = (waveformHeight - (height + normalizedAverage)) / 2
            bars.add(RectF(startX, startY, startX + 7f, height + startY))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bars.forEach {
            canvas.drawRoundRect(
                it, 14f, 14f, paint
            )
        }
    }

}
