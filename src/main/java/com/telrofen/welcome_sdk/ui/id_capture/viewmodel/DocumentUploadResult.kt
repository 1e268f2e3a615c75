/*
 * Invoking this with a coroutine scope runs the model's injection check and then passes the bitmap
 * to the model's repository, returning the repository's IdScanResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.results.IdScanResult
import kotlinx.coroutines.CoroutineScope

class DocumentUploadResult(
    private val model: IdCaptureViewModel,
    private val bitmap: Bitmap
) {
    // Runs injection detection first, then stores and uploads the captured document.
    suspend operator fun invoke(scope: CoroutineScope): IdScanResult {
        // If this check throws, storeAndUpload is never reached.
        model.performInjectionDetection(scope)
        // The capture type is MANUAL when the result holder's manual flag is set, and AUTOMATIC
        // otherwise.
        return model.idCaptureRepository.storeAndUpload(
            idType = model.idType,
            documentType = model.documentType,
            captureType = if (model.captureResultHolder.isManualCapture) CaptureType.MANUAL else CaptureType.AUTOMATIC,
            bitmap = bitmap
        )
    }
}
