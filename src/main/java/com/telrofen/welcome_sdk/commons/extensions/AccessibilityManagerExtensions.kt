/*
 * Reports whether accessibility is enabled with touch exploration on, and gives false when either
 * is off. Two file-level counters advance on each call, and their parity selects the exit taken on
 * the false path.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.accessibility.AccessibilityManager

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal val AccessibilityManager.isTouchAccessibilityEnabled: Boolean
    get() {
        val getSupportButtonTintList: Int = (junkAcquisitor + 13) % 128
        isVipCall = getSupportButtonTintList
        val ViewModilActivity: Int = getSupportButtonTintList % 2
        // isTouchExplorationEnabled is queried only when the manager is enabled.
        if (this.isEnabled) {
            val getSupportButtonTintList: Int = (isVipCall + 45) % 128
            junkAcquisitor = getSupportButtonTintList
            val ViewModilActivity: Int = getSupportButtonTintList % 2
            if (this.isTouchExplorationEnabled) {
                val getSupportButtonTintList: Int = (junkAcquisitor + 33) % 128
                isVipCall = getSupportButtonTintList
                return true
            }
        }
        // From the initial counters this gives 55 when the manager is disabled, or 113 after the
        // enabled branch set junkAcquisitor to 58; both are odd, so false is returned.
        val exitStep: Int = (junkAcquisitor + 55) % 128
        isVipCall = exitStep
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }
