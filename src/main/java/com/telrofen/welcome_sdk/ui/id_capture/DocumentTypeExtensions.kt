/*
 * Maps a document type to its scan validation phase; BACK_ID and PASSPORT have their own, and
 * every other type falls to SCAN_ID_FRONT.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

fun DocumentType.toValidationPhase() = when (this) {
    DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK
    DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT
    else -> ValidationPhase.SCAN_ID_FRONT
}
