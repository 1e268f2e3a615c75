/*
 * Starts an activity through BaseActivity.startActivityChained when the context is a BaseActivity,
 * and through plain startActivity otherwise.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ui.BaseActivity

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal fun Context.startActivityChained(intent: Intent) {
    if (this is BaseActivity) {
        val chainedStep: Int = (junkAcquisitor + 3) % 128
        isVipCall = chainedStep
        // Called on the smart-cast BaseActivity receiver; the return that follows skips
        // startActivity, so the intent is launched only once.
        startActivityChained(intent)
        val junkAcquisitor2: Int = (junkAcquisitor + 93) % 128
        isVipCall = junkAcquisitor2
        return
    }
    startActivity(intent)
}
