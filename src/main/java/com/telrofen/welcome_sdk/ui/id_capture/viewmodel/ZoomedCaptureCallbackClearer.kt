/*
 * When invoked, detaches the bitmap callback from the view model's frame analyzer wrapper.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

internal class ZoomedCaptureCallbackClearer(
    private val viewModel: IdCaptureViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.frameAnalyzerWrapper.onBitmapCallback = null
    }

}
