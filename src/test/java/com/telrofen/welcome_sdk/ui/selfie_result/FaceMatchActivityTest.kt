/*
 * Runs the face match screen against the test session's backend. The first test expects one
 * SUCCESS result on the face match bus, with confidence 0, the requested categories echoed back
 * and two process-face calls. The second stops the backend and expects an ERROR result. Both
 * require the activity to be finishing once the result is out.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceMatchActivityTest {

    @Test
    fun faceMatchAsksTheBackendAndPublishesItsScores() {
        val session = Screens.startSession()
        // Recording starts before the screen opens, so a result published while the activity
        // starts is still collected.
        val results = Screens.record(IncodeWelcome.getInstance().faceMatchBus)
        val activity = Screens.open(FaceMatchActivity::class.java) {
            FaceMatchActivity.start(it, FaceMatch(animate = false, idCategories = listOf(IdCategory.FIRST, IdCategory.SECOND)))
        }

        Screens.waitFor { results.isNotEmpty() }
        val result = results.single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        // The stand-in can't compare faces: it answers a neutral confidence of 0.
        assertEquals(0.0, result.confidence, 0.0)
        // The result carries the categories in the order they were given to the module.
        assertEquals(listOf(IdCategory.FIRST, IdCategory.SECOND), result.idCategories)
        // Two categories: one request for the front face, one that asks for the similarity too.
        assertEquals(2, session.calls.count { it.contains("process-face") })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedFaceRequestIsPublishedAsAnError() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().faceMatchBus)
        // The backend is stopped before the screen opens, so the face request cannot be answered.
        // The test expects this to come out as ResultCode.ERROR.
        Screens.backend.stop()
        val activity = Screens.open(FaceMatchActivity::class.java) {
            FaceMatchActivity.start(it, FaceMatch(animate = false, idCategories = listOf(IdCategory.FIRST)))
        }

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(activity.isFinishing)
    }
}
