package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

internal class ManualCaptureTask(
    private val viewModel: IdCaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        branchCounter = (branchSeed + 27) % 128
        // Feeds each captured bitmap from the callback flow into the view model's collector
        callbackFlow<Bitmap>(ZoomedCaptureProducer(viewModel))
            .collect(ManualCaptureCollector(viewModel))
    }

    companion object {
        // Branch counters left by the obfuscator; they only feed each other
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
    }
}
