/*
 * Formats a byte array as lowercase hex, two chars per byte with no separator: bytes 0x0A and 0xFF
 * give "0aff". toHexString calls byteToHex for each element through joinToString, and both update
 * shared counters whose parity can lead to NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.extensions

import java.io.IOException

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0
private var onSessionSetError: Int = 1
/**
 * onSessionSetError starts at 1, so initStep is 54, which is even, and the counter starts at 54.
 */
private var getSupportButtonTintList: Int = run {
    val initStep: Int = onSessionSetError + 53
    if (initStep % 2 != 0) {
        throw NullPointerException()
    }
    initStep % 128
}

@Throws(IOException::class)
internal fun ByteArray.toHexString(): String {
    val ViewModilActivity: Int = junkAcquisitor + 91
    isVipCall = ViewModilActivity % 128
    // An empty array gives an empty string without calling byteToHex.
    val ColumnCursor: String = joinToString(separator = "") {
        val invokeStep: Int = onSessionSetError + 39
        getSupportButtonTintList = invokeStep % 128
        if (invokeStep % 2 != 0) {
            byteToHex(it)
            throw NullPointerException()
        }
        val hex: CharSequence = byteToHex(it)
        getSupportButtonTintList = (onSessionSetError + 81) % 128
        hex
    }
    val showLoading: Int = (isVipCall + 55) % 128
    junkAcquisitor = showLoading
    if (showLoading % 2 != 0) {
        val ViewInfoStore: Int = 75 / 0
    }
    return ColumnCursor
}

// Two-digit lowercase hex of the unsigned byte value.
private fun byteToHex(b: Byte): CharSequence {
    val hexStep: Int = (getSupportButtonTintList + 85) % 128
    onSessionSetError = hexStep
    // Masking with 0xff turns negative bytes into 128..255, so -1 gives "ff". padStart adds a
    // leading zero below 16, so 10 gives "0a".
    val ViewInfoStore: CharSequence = (b.toInt() and 0xff).toString(radix = 16).padStart(length = 2, padChar = '0')
    val SeekBarCompat: Int = (onSessionSetError + 23) % 128
    getSupportButtonTintList = SeekBarCompat
    if (SeekBarCompat % 2 != 0) {
        throw NullPointerException()
    }
    return ViewInfoStore
}
