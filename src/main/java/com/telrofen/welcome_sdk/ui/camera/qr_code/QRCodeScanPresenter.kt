/*
 * Turns a stream of preview frames into one QR code upload. processPreviewFrame decodes each frame
 * with the barcode detector and keeps the first non-empty text. It then switches processing off,
 * sends the text to the repository and, on the main thread, publishes SUCCESS or an error.
 * onDetectionError turns any error, whether raised here or passed in by the activity, into an
 * ERROR result on the QR scan bus.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.graphics.Bitmap
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.QRCodeUploadException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Reads the QR code in the camera's frames; its text goes to the onboarding session
 * (addQrCodeText), then the module's result is published.
 */
class QRCodeScanPresenter @Inject constructor(
    repository: IncodeWelcomeRepository,
    private val detector: BarcodeDetector,
    view: QRCodeScanContract.View
) : CameraPresenter(view, repository) {

    /**
     * take(1) keeps only the first readable code, so at most one upload is requested per stream.
     * enableProcessing(false) runs before that request is made.
     */
    override fun processPreviewFrame(frames: Observable<Bitmap>, callOnDoneFrameProcessing: Runnable?): Observable<Any> =
        frames.map { readQrCode(it) }
            .filter { it.isNotEmpty() }
            .take(1)
            .doOnNext { enableProcessing(false) }
            .flatMap { repository.addQrCodeText(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A response that is not successful becomes a QRCodeUploadException and ends the
                // module with ERROR.
                if (it.isSuccess) {
                    publishResult(IncodeWelcome.getInstance().qrScanBus, BaseResult(ResultCode.SUCCESS))
                } else {
                    onDetectionError(QRCodeUploadException())
                }
            }
            .map { it }

    /**
     * Only the first barcode found is used. A frame with no barcode, or one whose raw value is
     * null, gives an empty string, which the filter above drops.
     */
    private fun readQrCode(frame: Bitmap): String {
        val barcodes = detector.detect(Frame.Builder().setBitmap(frame).build())
        return if (barcodes.size() > 0) barcodes.valueAt(0).rawValue.orEmpty() else ""
    }

    /**
     * Every error ends the QR module: the throwable is published with ResultCode.ERROR.
     */
    override fun onDetectionError(throwable: Throwable) {
        publishResult(IncodeWelcome.getInstance().qrScanBus, BaseResult(ResultCode.ERROR, throwable))
    }

    override fun takePicture() {
    }
}
