/*
 * Opens AcceptVideoSelfieActivity in a started session and checks that tapping confirm publishes
 * exactly one SUCCESS on acceptVideoSelfieBus and finishes the screen. The bus is recorded before
 * the screen opens so the result isn't missed. The start lambda adds FLAG_ACTIVITY_NEW_TASK
 * because it starts the activity from the application context.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.content.Intent
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptVideoSelfieActivityTest {

    @Test
    fun confirmPublishesSuccessAndCloses() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().acceptVideoSelfieBus)
        val activity = Screens.open(AcceptVideoSelfieActivity::class.java) {
            it.startActivity(Intent(it, AcceptVideoSelfieActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        activity.requireViewById<android.view.View>(R.id.confirmButton).performClick()

        assertEquals(listOf(ResultCode.SUCCESS), results.map { it.resultCode })
        assertTrue(activity.isFinishing)
    }
}
