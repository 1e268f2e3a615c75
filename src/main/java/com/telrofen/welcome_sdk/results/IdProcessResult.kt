/*
 * ID processing outcome; the OCR data comes before the error and defaults to null.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val ocrData: IncodeWelcome.OCRData? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
