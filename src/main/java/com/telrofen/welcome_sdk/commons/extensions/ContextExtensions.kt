package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ui.BaseActivity

// Control-flow counters updated on each call.
private var isVipCall: Int = 1
private var junkAcquisitor: Int = 0

internal fun Context.startActivityChained(intent: Intent) {
    val FlowActivityConstructor: Int = 2 % 2
    if (this is BaseActivity) {
        val chainedStep: Int = (junkAcquisitor + 3) % 128
        isVipCall = chainedStep
        val chainedParity: Int = chainedStep % 2
        startActivityChained(intent)
        val junkAcquisitor2: Int = (junkAcquisitor + 93) % 128
        isVipCall = junkAcquisitor2
        val ViewInfoStore: Int = junkAcquisitor2 % 2
        return
    }
    startActivity(intent)
}
