package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

/**
 * NextLayoutListener
 *
 * One-shot OnLayoutChangeListener that removes itself, captures the
 * target view's global visible rectangle, and delivers it back via a
 * callback.
 *
 * Main Responsibilities:
 *  - Immediately unregister to avoid further callbacks
 *  - Populate a provided [Rect] with [View.getGlobalVisibleRect]
 *  - Notify the caller via [onRectReady]
 */
class NextLayoutListener(
    private val targetView: View,
    private val targetRect: Rect,
    private val onRectReady: (Rect) -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        targetView.getGlobalVisibleRect(targetRect)
        onRectReady(targetRect)
    }
}
