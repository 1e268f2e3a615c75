/*
 * Back ID side result; its code and error are copied from idScanResult once, at construction.
 */
package com.telrofen.welcome_sdk.results

class BackIdScanResult(@JvmField val idScanResult: IdScanResult) :
    BaseResult(idScanResult.resultCode, idScanResult.error)
