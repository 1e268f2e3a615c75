package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends the next frame handed to the analyzer, then lets go of the bitmap callback. */
internal class ZoomedCaptureProducer(
    private val viewModel: IdCaptureViewModel
) : suspend (ProducerScope<Bitmap>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<Bitmap>) {
        viewModel.frameAnalyzerWrapper.onBitmapCallback = ZoomedCaptureSender(producer)
        producer.awaitClose(ZoomedCaptureCallbackClearer(viewModel))
    }
}
