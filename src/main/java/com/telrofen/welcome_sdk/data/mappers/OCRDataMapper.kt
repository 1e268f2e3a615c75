/*
 * Wraps a whole ResponseOCRData in IncodeWelcome.OCRData through its constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

internal fun ResponseOCRData.toOCRData() = IncodeWelcome.OCRData(this)
