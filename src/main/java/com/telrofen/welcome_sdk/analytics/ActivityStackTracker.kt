/*
 * Keeps, in creation order, the activities that have been created and not yet destroyed, using the
 * lifecycle callbacks it overrides, so that finishAll can finish them together.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

class ActivityStackTracker : ActivityLifecycleListener() {

    private val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    fun finishAll(): Boolean {
        var result = false
        if (activities.isNotEmpty()) {
            // Finish from the most recently created activity down to the first one.
            activities.reversed().forEach { activity ->
                if (!activity.isFinishing) {
                    activity.finish()
                    result = true
                }
            }
            activities.clear()
        }
        // True only if finish() was called on at least one activity; an empty list, or one where
        // every activity is already finishing, gives false.
        return result
    }
}
