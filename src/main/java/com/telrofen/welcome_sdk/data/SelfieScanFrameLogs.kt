/*
 * Holds one selfie scan's frame log: its time span, the modes in use, the frame size, the
 * thresholds and the analysed frames, each frame with its detected faces and their landmarks.
 * toJson serializes the whole tree through Gson reflection, so field names become JSON keys, and
 * null fields such as flagged are left out.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.PointF
import com.google.gson.Gson
import com.telrofen.recogkitandroid.FaceAttributes
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

/** The frame log of one selfie scan: the settings, the thresholds and each frame analysed, sent as an event. */
class SelfieScanFrameLogs(
    val startTime: Long,
    val endTime: Long,
    val mode: String,
    val faceRecognitionMode: String,
    val livenessMode: String,
    val faceAuthMode: String,
    val frameWidth: Int,
    val frameHeight: Int,
    val flagged: Boolean?,
    val thresholds: Thresholds,
    val frames: List<FramesData>
) {
    /**
     * These are the limits the scan ran with. A null facePositionConstraint is omitted from the
     * JSON rather than written as null.
     */
    class Thresholds(
        val facePositionConstraint: FacePositionConstraint?,
        val headAngle: Float,
        val pitch: Float,
        val faceSize: Float,
        val primaryCheckEnabled: Boolean,
        val secondaryCheckEnabled: Boolean,
        val approved: Boolean,
        val minFaceWidth: Float
    )

    /**
     * This is one analysed frame: its time, head angles, state and every face found in it.
     * detectionPassed may be null, in which case the key is absent.
     */
    class FramesData(
        val time: Long,
        val headYAngle: Float,
        val headZAngle: Float,
        val detectionPassed: Boolean?,
        val state: String,
        val faces: List<Face>
    ) {
        /**
         * rect and attributes are recognizer library types, and Gson writes them out through their
         * own fields.
         */
        class Face(
            val yaw: Float,
            val roll: Float,
            val pitch: Float,
            val rect: com.telrofen.recogkitandroid.Face.Rect?,
            val landmarks: Landmarks,
            val attributes: FaceAttributes?,
            val flagged: Boolean?
        ) {
            /**
             * Each landmark is a PointF, or null when that point was not found; null points drop
             * out of the JSON.
             */
            class Landmarks(
                val rightEye: PointF?,
                val leftEye: PointF?,
                val noseTip: PointF?,
                val rightMouthCorner: PointF?,
                val leftMouthCorner: PointF?
            )
        }

        /**
         * toString returns the frame's JSON, so logging or concatenating a frame prints JSON
         * rather than an object reference.
         */
        override fun toString(): String = Gson().toJson(this)
    }

    /**
     * Serializes the whole log, including nested thresholds and frames, with a default Gson built
     * on each call.
     */
    fun toJson(): String = Gson().toJson(this)
}
