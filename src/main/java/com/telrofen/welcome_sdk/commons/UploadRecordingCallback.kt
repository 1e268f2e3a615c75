/*
 * Handles a response by passing the service's recording to ScreenRecordModule, without reading the
 * ResponseBody. invoke and uploadRecording share two counters in the companion, common to every
 * instance, and each parity check decides whether to throw.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import okhttp3.ResponseBody

internal class UploadRecordingCallback(
        private val recordModule: ScreenRecordModule,
        private val service: VideoUploadJobService
) : (ResponseBody) -> Unit {

    override fun invoke(it: ResponseBody) {
        val next = callSeed + 125
        callCounter = next % 128
        // From callSeed 1, next is 126; uploadRecording then moves callSeed to 25 and 45, and step
        // 173 is odd. callCounter stays even and callSeed odd on later calls, so neither throw
        // fires.
        val parity = next % 2
        uploadRecording()
        Unit
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    private fun uploadRecording() {
        val next = callCounter + 27
        callSeed = next % 128
        recordModule.onRecordingUploaded(VideoUploadJobService.getRecording(service))
        val step = callCounter + 47
        callSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var callSeed = 1
        private var callCounter = 0
    }
}
