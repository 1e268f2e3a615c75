package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * An ID scan kept for a delayed onboarding: the image paths and how the scan was taken.
 */
data class IdScanEntity(
    val id: Long,
    val frontIdPath: String?,
    val backIdPath: String?,
    val scanType: String?,
    val isSecondId: Boolean,
    val scanMode: String?,
    val scanOptions: CaptureType,
    val isUploaded: Boolean,
    val isSynced: Boolean
)
