/*
 * Defines the rejection reasons for an ID capture upload as sealed Throwable subclasses, so
 * callers can throw them and match on them exhaustively.
 */
package com.telrofen.welcome_sdk.ui.id_capture

internal sealed class IdCaptureUploadError : Throwable() {
    class NoDocumentDetected : IdCaptureUploadError()
    class Glare : IdCaptureUploadError()
    class Blur : IdCaptureUploadError()
    class Shadow : IdCaptureUploadError()
    class WrongSide : IdCaptureUploadError()
    class UnacceptableId : IdCaptureUploadError()
    class Readability : IdCaptureUploadError()
    class RetryCountLimit(wrapped: Throwable) : IdCaptureUploadError()

    /**
     * WrongSide and RetryCountLimit have no branch of their own and return -1.
     */
    fun scanStatus() = when(this) {
        is Glare -> 3
        is Blur -> 4
        is Shadow -> 5
        is NoDocumentDetected -> 1
        is Readability -> 8
        is UnacceptableId -> 11
        else -> -1
    }
}
