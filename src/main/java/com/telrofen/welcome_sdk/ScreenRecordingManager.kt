/*
 * Holds file-level key state that is set by resetKeys when the file's top-level initializer runs.
 */
package com.telrofen.welcome_sdk

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

private var keyA: Int = 0

private var keyB: Int = 0

private var keyC: Int = 0

private var keyBytes: ByteArray? = null

private fun resetKeys() {
    keyC = 977331218
    keyBytes = byteArrayOf()
    keyA = -1328629367
    keyB = 1999343753
}

/**
 * Resets the keys first, then calls several platform statics and discards their results.
 */
private val staticInit = run {
    resetKeys()
    Process.myPid()
    Drawable.resolveOpacity(0, 0)
    TextUtils.getOffsetAfter("", 0)
    ExpandableListView.getPackedPositionForGroup(0)
    KeyEvent.getMaxKeyCode()
}
