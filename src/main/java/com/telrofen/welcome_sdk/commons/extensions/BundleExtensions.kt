/*
 * Reads a boolean from a Bundle that may be null, and gives true both when the bundle is null and
 * when the key is absent.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal fun Bundle?.getBooleanOrTrue(key: String): Boolean {
    val ViewModilActivity: Int = (isVipCall + 39) % 128
    junkAcquisitor = ViewModilActivity
    if (this != null) {
        // The default of true covers a missing key.
        val value: Boolean = getBoolean(key, true)
        val readStep: Int = (isVipCall + 69) % 128
        junkAcquisitor = readStep
        return value
    }
    return true
}
