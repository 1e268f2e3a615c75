package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * The box a face must stay inside: selfie screens give it in fractions of the frame, the video
 * recording screen in pixels of its layout, moved onto the preview with the methods below.
 */
class FacePositionConstraint(
    var minX: Float,
    var minY: Float,
    var maxX: Float,
    var maxY: Float
) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    /**
     * Scales the box about its horizontal centre and about the height at [verticalBias] (0 top,
     * 0.5 middle, 1 bottom).
     */
    fun scaleWithVerticalBias(scale: Float, verticalBias: Float) {
        val centerX = (minX + maxX) / 2
        val pivotY = minY + (maxY - minY) * verticalBias
        minX = centerX + (minX - centerX) * scale
        maxX = centerX + (maxX - centerX) * scale
        minY = pivotY + (minY - pivotY) * scale
        maxY = pivotY + (maxY - pivotY) * scale
    }

    fun offsetBy(dx: Float, dy: Float) {
        minX += dx
        maxX += dx
        minY += dy
        maxY += dy
    }

    fun scaleFromOrigin(scale: Float) {
        minX *= scale
        maxX *= scale
        minY *= scale
        maxY *= scale
    }
}
