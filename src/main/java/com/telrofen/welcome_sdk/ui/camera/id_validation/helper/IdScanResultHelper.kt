package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * The result of one ID side as the backend's ID summary tells it, for an ID captured in an earlier
 * session.
 */
fun createIdScanResultFromIdSummary(summary: AddResult, skipBackIdCapture: Boolean): IdScanResult =
    IdScanResult(
        classifiedIdType = summary.typeOfId,
        issueName = summary.issueName,
        issueYear = summary.issueYear,
        countryCode = summary.countryCode,
        failReason = summary.failReason,
        skipBackIdCapture = skipBackIdCapture
    )
