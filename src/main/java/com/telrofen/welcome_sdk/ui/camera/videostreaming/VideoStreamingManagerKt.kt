/*
 * Sets a group of private file-level counters, keys and a byte table once, when the file's static
 * initializer first runs. The initializer calls initState, makes several platform calls whose
 * results are discarded, and then derives stateIndex from stateCounter.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

private var stateCounter = 1
private var stateC: Int = 0
private var stateB: Int = 0
private var stateA: Int = 0
private var stateIndex: Int = 0
private var stateTable: ByteArray? = null

/**
 * Evaluated once when the file class initializes, so initState runs before any later read of these
 * fields.
 */
private val staticInit: Unit = run {
    initState()
    SystemClock.uptimeMillis()
    TypedValue.complexToFloat(0)
    View.resolveSizeAndState(0, 0, 0)
    val longPressTime = ViewConfiguration.getLongPressTimeout()
    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val i = stateCounter
    val i2 = i + 85
    // With stateCounter at its initial 1, this gives (1 + 85) % 128 = 86.
    stateIndex = i2 % 128
}

private fun initState() {
    stateA = 1319883091
    stateTable = byteArrayOf()
    stateB = -1328629370
    stateC = -1390214626
}
