/*
 * Opens the intro screen with two checks. It checks that continue is enabled only after both rows
 * are ticked, that the ticks survive the rows being bound again, and that one SUCCESS reaches the
 * intro bus before the screen finishes.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @Test
    fun continueWorksOnlyOnceEveryCheckIsTicked() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().introBus)
        val checks = arrayListOf(IntroChecks.TERMS_AND_CONDITIONS, IntroChecks.PRIVACY_POLICY)
        val activity = Screens.open(IntroActivity::class.java) { IntroActivity.start(it, checks) }
        val list = activity.requireViewById<RecyclerView>(R.id.checksRecyclerView)
        val button = activity.requireViewById<Button>(R.id.continueButton)
        // Rows appear only after the RecyclerView lays out, so the test waits for both.
        Screens.waitFor { list.childCount == 2 }

        // Clicking the whole row ticks it; the checkbox itself is never touched.
        list.getChildAt(0).performClick()
        assertFalse(button.isEnabled)
        list.getChildAt(1).performClick()
        assertTrue(button.isEnabled)
        // Rows bound again, as after scrolling off and back, keep their ticks.
        list.adapter!!.notifyDataSetChanged()
        // Runs the rebind now, so the rows read below are the rebound ones.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((0..1).all { list.getChildAt(it).requireViewById<CheckBox>(R.id.checkbox).isChecked })
        button.performClick()

        // Comparing the whole list proves that exactly one result was published.
        assertEquals(listOf(ResultCode.SUCCESS), results)
        assertTrue(activity.isFinishing)
    }
}
