package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the camera reconfiguration UI once the blur image is ready and runs
 * the completion callback whether the load succeeds or fails.
 */
class CameraReconfigurationBlurListener internal constructor(
    private val onComplete: Runnable,
    private val fragment: CameraFragment,
    private val showUi: Boolean,
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        fragment.showCameraReconfigurationUi(showUi)
        onComplete.run()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        onComplete.run()
        return false
    }
}
