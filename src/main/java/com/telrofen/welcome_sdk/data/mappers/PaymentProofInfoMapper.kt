/*
 * Maps a ResponsePaymentProofInfo to a PaymentProofInfoResult by copying thirteen properties as
 * they are, with no conversion or defaults.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * Named arguments pair each result parameter with the response property of the same name,
 * spellings such as surneme included.
 */
internal fun ResponsePaymentProofInfo.toPaymentProofInfoResult() =
    PaymentProofInfoResult(
        amount = amount,
        createdOn = createdOn,
        identifier = identifier,
        idnumber = idnumber,
        lastChecksum = lastChecksum,
        lastResponse = lastResponse,
        merchant = merchant,
        name = name,
        success = success,
        surneme = surneme,
        uploaderSignedUrl = uploaderSignedUrl,
        voucherReference = voucherReference,
        purchaseCountry = purchaseCountry
    )
