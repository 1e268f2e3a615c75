/*
 * Function object that marks a generic ID scan result as a front-side result, with the same
 * signature as the back-side mapper.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object FrontIdScanResultMapper : (IdScanResult) -> BaseResult {
    override fun invoke(result: IdScanResult): BaseResult {
        return FrontIdScanResult(result)
    }
}
