package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * Result of one side of an ID capture, filled in step by step as the capture and its upload go on.
 */
class IdScanResult @JvmOverloads constructor(
    @JvmField var idImagePath: String? = null,
    @JvmField var idImageBase64: String? = null,
    @JvmField var scanStatus: Int = 0,
    @JvmField var chosenIdType: IdScan.IdType? = null,
    @JvmField var classifiedIdType: String? = null,
    @JvmField var idCategory: IdCategory? = null,
    @JvmField var croppedFacePath: String? = null,
    @JvmField var issueName: String? = null,
    @JvmField var issueYear: Int? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var failReason: String? = null,
    @JvmField var skipBackIdCapture: Boolean = false,
    @JvmField var idealCaptureEnvironmentTestResult: Int? = null
) : BaseResult(ResultCode.SUCCESS) {

    /** The ID type captured: the one chosen, an ID when none was. */
    val actualIdType: IdScan.IdType
        get() = chosenIdType ?: IdScan.IdType.ID
}
