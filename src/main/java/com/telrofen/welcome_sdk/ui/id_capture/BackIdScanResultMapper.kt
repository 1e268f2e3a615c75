/*
 * Function object that marks a generic ID scan result as a back-side result, usable wherever an
 * (IdScanResult) -> BaseResult function is expected.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * Wraps an [IdScanResult] into a [BackIdScanResult].
 */
internal object BackIdScanResultMapper : (IdScanResult) -> BaseResult {
    override fun invoke(result: IdScanResult): BaseResult {
        return BackIdScanResult(result)
    }
}
