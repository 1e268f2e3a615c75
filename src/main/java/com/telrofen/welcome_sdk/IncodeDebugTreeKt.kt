/*
 * Holds file-level key characters and two counters, and sets the characters through initKeyChars
 * while counterEven is initialized.
 */
@file:JvmName("IncodeDebugTreeKt")

package com.telrofen.welcome_sdk

import android.util.TypedValue

private var thirdKeyChar: Char = '\u0000'
private var secondKeyChar: Char = '\u0000'
private var fourthKeyChar: Char = '\u0000'
private var firstKeyChar: Char = '\u0000'
private var counterOdd: Int = 1
/**
 * The key characters are declared above this property, so their zero initializers run first and
 * initKeyChars then overwrites them. With counterOdd 1, step is 62, which is even, so counterEven
 * starts at 62.
 */
private var counterEven: Int = run {
    initKeyChars()
    TypedValue.complexToFloat(0)
    val step = counterOdd + 61
    val next = step % 128
    if (step % 2 != 0) {
        74 / 0
    }
    next
}

internal fun initKeyChars() {
    firstKeyChar = '\u0435'
    secondKeyChar = '\uf607'
    thirdKeyChar = '\udf76'
    fourthKeyChar = '\u8d2f'
}
