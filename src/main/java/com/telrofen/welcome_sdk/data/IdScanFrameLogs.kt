/*
 * Holds one ID capture's frame log: its start and end times, the side checks and score, the
 * thresholds in force and every analysed frame. toJson turns the whole tree into JSON through Gson
 * reflection, so each field name becomes a key, and renaming a field changes the JSON that is
 * sent.
 */
package com.telrofen.welcome_sdk.data

import com.google.gson.Gson

/** The frames that the ID capture analyzed before a capture, sent as one event's logs. */
data class IdScanFrameLogs(
    val captureStartTime: Long,
    val captureEndTime: Long,
    val backShownAsFrontCheck: Boolean,
    val frontShownAsBackCheck: Boolean,
    val score: Float,
    val logsTrimmed: Boolean,
    val skipGlare: Boolean,
    val thresholds: Thresholds,
    val frames: List<FramesData>,
) {
    /**
     * Each nullable measurement that a frame did not produce stays null, and a default Gson leaves
     * null fields out of the JSON entirely.
     */
    data class FramesData(
        val timestamp: Long,
        val documentType: String,
        val brightness: Float?,
        val cls: String?,
        val quad: String?,
        val blur: Float?,
        val glare: Float?,
        val side: String?,
        val score: Double?,
        val detectionWidth: Int?,
        val minDetectionWidth: Int?,
        val maxDetectionWidth: Int?,
        val event: String?,
    )

    /**
     * These are the limits the frames were judged against, stored with the log so each frame's
     * values can be read beside them.
     */
    data class Thresholds(
        val lightMinThreshold: Float,
        val blurThreshold: Float,
        val classificationThreshold: Float,
        val glareThreshold: Float,
    )

    /**
     * A fresh Gson with default settings is built on every call.
     */
    fun toJson(): String = Gson().toJson(this)
}
