/*
 * Null-safe Boolean helpers. isTrue and isFalse compare the nullable receiver with a literal, so
 * null counts as neither, while orFalse maps null to false. isTrue and isFalse share two counters
 * whose parity chooses between returning and throwing NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.extensions

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal val Boolean?.isTrue: Boolean
    get() {
        val getSupportButtonTintList: Int = (isVipCall + 1) % 128
        junkAcquisitor = getSupportButtonTintList
        val onSessionSetError: Boolean = this == true
        // Starting from isVipCall = 1, ColorInt is 66, which is even, so the value is returned;
        // this getter never changes isVipCall.
        val ColorInt: Int = (isVipCall + 65) % 128
        junkAcquisitor = ColorInt
        if (ColorInt % 2 != 0) {
            throw NullPointerException()
        }
        return onSessionSetError
    }

internal val Boolean?.isFalse: Boolean
    get() {
        // From the initial isVipCall of 1 the step is 50, which is even, so the else branch runs
        // and isVipCall becomes (50 + 97) % 128 = 19.
        val getSupportButtonTintList: Int = (isVipCall + 49) % 128
        junkAcquisitor = getSupportButtonTintList
        val ViewModilActivity: Int = getSupportButtonTintList % 2
        if (ViewModilActivity != 0) {
            this == false
            throw NullPointerException()
        } else {
            val onSessionSetError: Boolean = this == false
            val getSupportButtonTintList: Int = (junkAcquisitor + 97) % 128
            isVipCall = getSupportButtonTintList
            return onSessionSetError
        }
    }

/**
 * Unlike isTrue, returns the receiver's own value when it is non-null.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
