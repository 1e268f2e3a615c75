/*
 * Builds successful SelfieScanResult values for face-login flows that finish without a full selfie
 * analysis. Both builders pass positional defaults, with -1.0 in the score slots and nulls
 * elsewhere, and differ in the integer argument and in how FaceLoginResult is filled.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

class SelfieScanResultUtils {

    companion object {

        @JvmStatic
        fun getSuccessSelfieScanResult(livenessSessionId: String?): SelfieScanResult =
            SelfieScanResult(
                ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null, null, null, 9, null, null, null, null,
                FaceLoginResult(
                    faceLoginSuccess = true,
                    selfieThreshold = null,
                    selfieDistance = null,
                    selfieProcessResult = null,
                    livenessScore = null,
                    livenessSessionId = livenessSessionId
                )
            )

        /** The result that submit-only mode publishes: the transaction id of the face login alone. */
        @JvmStatic
        fun fromTransactionId(transactionId: String?): SelfieScanResult =
            SelfieScanResult(
                ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null, null, null, 0, null, null, null, null,
                FaceLoginResult(faceLoginSuccess = transactionId != null, transactionId = transactionId)
            )
    }
}
