/*
 * Front ID side result; its code and error are copied from idScanResult once, at construction.
 */
package com.telrofen.welcome_sdk.results

class FrontIdScanResult(@JvmField val idScanResult: IdScanResult) :
    BaseResult(idScanResult.resultCode, idScanResult.error)
