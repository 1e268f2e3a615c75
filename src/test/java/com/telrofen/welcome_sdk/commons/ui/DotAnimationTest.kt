/*
 * Checks that calling start right after reset leaves DotAnimation running a single cycle loop. If
 * the first loop survived the reset, two loops would interleave, and a cycle's first dot would
 * appear less than 1600 ms after the previous one. The main looper's clock is advanced five
 * seconds, and the time of each first dot is recorded.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DotAnimationTest {

    @Test
    fun startRightAfterResetKeepsOneLoopGoing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val animation = DotAnimation(activity)
        activity.setContentView(animation)
        // Runs the pending layout of the new content view before the animation starts.
        shadowOf(Looper.getMainLooper()).idle()

        animation.start()
        animation.reset()
        animation.start()
        // The time of each cycle, taken when it adds its first dot.
        val cycles = mutableListOf(SystemClock.uptimeMillis())
        animation.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // A child count of 1 right after an add marks the first dot of a new cycle.
                if (animation.childCount == 1) cycles += SystemClock.uptimeMillis()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))

        // One loop queues its next cycle at least 1600 ms on (one dot, 1300 ms, a 200 ms pop-out).
        assertTrue(cycles.toString(), cycles.zipWithNext().all { (a, b) -> b - a >= 1600 })
    }
}
