/*
 * Payment proof details; every field is nullable and must be passed by position. It is not a
 * BaseResult, so it has no result code or error, and success is its only status.
 */
package com.telrofen.welcome_sdk.results

class PaymentProofInfoResult(
    @JvmField val amount: String?,
    @JvmField val createdOn: String?,
    @JvmField val identifier: String?,
    @JvmField val idnumber: String?,
    @JvmField val lastChecksum: String?,
    @JvmField val lastResponse: String?,
    @JvmField val merchant: String?,
    @JvmField val name: String?,
    @JvmField val success: Boolean?,
    @JvmField val surneme: String?,
    @JvmField val uploaderSignedUrl: String?,
    @JvmField val voucherReference: String?,
    @JvmField val purchaseCountry: String?
)
