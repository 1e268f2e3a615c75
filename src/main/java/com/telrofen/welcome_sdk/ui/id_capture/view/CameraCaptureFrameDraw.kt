/*
 * Draws a solid overlay across the whole draw scope and then clears a rounded-rectangle window in
 * it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the whole area, then paints the frame region transparent with SrcIn blending.
internal class CameraCaptureFrameDraw(
    private val backgroundColor: Color,
    private val cornerValue: Float,
    private val topLeftOffset: Offset,
    private val rectSize: Size
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // With no size or offset given, the rect covers the full scope size.
        scope.drawRect(
            color = backgroundColor
        )
        // Inside the window the destination is opaque background, and SrcIn with a transparent
        // source gives source times destination alpha, so 0 times 1 leaves alpha 0; the single
        // cornerValue sets both corner radii.
        scope.drawRoundRect(
            color = Color.Transparent,
            topLeft = topLeftOffset,
            size = rectSize,
            cornerRadius = CornerRadius(cornerValue),
            blendMode = BlendMode.SrcIn
        )
    }
}
