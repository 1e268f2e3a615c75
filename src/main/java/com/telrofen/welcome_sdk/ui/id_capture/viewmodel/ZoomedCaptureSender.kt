/*
 * Passes one bitmap to a producer channel, then closes that channel.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope

internal class ZoomedCaptureSender(
    private val collector: ProducerScope<Bitmap>
): (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // trySend never suspends; a full or closed channel drops the bitmap.
        collector.trySend(bitmap)
        collector.close()
    }

}
