package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

/**
 * IdFrameRectCallback
 *
 * Applies the ID frame rectangle to the vignette overlay, shows it, maps the
 * frame view's bounds to preview/layout coordinates and stores the result as
 * the fragment's position constraint.
 *
 * Main Responsibilities:
 *  - Position and style the [binding.idVignette] overlay using the rect
 *  - Convert the view bounds into [FacePositionConstraint] coordinates
 *  - Scale coordinates by preview scale, offset and layout scale
 *  - Invoke [VideoRecordingFragment.showCustomUiElementsThatDoNotOverlap]
 *  - Set [VideoRecordingFragment.positionConstraint]
 */
internal class IdFrameRectCallback(
    private val binding: OnboardSdkFragmentVideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
    private val view: View
) : (Rect) -> Unit {

    override fun invoke(rect: Rect) {
        binding.idVignette.setRoundedRect(
            rect,
            fragment.resources
                .getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt()
        )
        binding.idVignette.setMode(OverlayWithHoleImageView.Mode.ROUNDED_RECT)
        binding.idVignette.setVisibility(View.VISIBLE)
        view.setVisibility(View.VISIBLE)
        val constraint = FacePositionConstraint(view.left, view.top, view.right, view.bottom)
        val cameraScale = fragment.mPreview?.cameraScale ?: 1.0f
        constraint.scaleWithVerticalBias(1.0f / cameraScale, 0.5f)
        constraint.offsetBy(-fragment.previewOffsetX, -fragment.previewOffsetY)
        constraint.scaleFromOrigin(fragment.previewToLayoutScale)
        fragment.showCustomUiElementsThatDoNotOverlap(binding, view)
        fragment.positionConstraint = constraint
    }
}
