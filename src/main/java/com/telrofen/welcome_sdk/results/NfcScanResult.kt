/*
 * NFC read outcome with DG1, DG2 and SOD data as strings. These are plain vals, so Java reads them
 * through getters, and the code defaults to SUCCESS.
 */
package com.telrofen.welcome_sdk.results

class NfcScanResult @JvmOverloads constructor(
    val dg1Json: String? = null,
    val dg1EncodedData: String? = null,
    val dg2Json: String? = null,
    val dg2EncodedData: String? = null,
    val sodEncodedData: String? = null,
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error)
