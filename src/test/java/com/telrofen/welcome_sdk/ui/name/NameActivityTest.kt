package com.telrofen.welcome_sdk.ui.name

import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ScreensSession
import com.telrofen.welcome_sdk.ui.firstValueAfter
import com.telrofen.welcome_sdk.ui.tap
import com.telrofen.welcome_sdk.ui.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun typedNameIsSentPublishedAndTheScreenCloses() {
        val scenario = ActivityScenario.launch(NameActivity::class.java)
        scenario.onActivity { activity ->
            val input = activity.findViewById<EditText>(R.id.nameInput)
            val button = activity.findViewById<Button>(R.id.continueButton)
            input.type("   ")
            assertFalse(button.isEnabled)

            val result = IncodeWelcome.getInstance().nameBus.firstValueAfter {
                input.type("Ana Maria Lopez")
                button.tap()
            }

            assertEquals(ResultCode.SUCCESS, result.resultCode)
            assertEquals("Ana Maria Lopez", result.name)
            assertTrue(session.storedText("name").contains("Ana Maria Lopez"))
            assertTrue(activity.isFinishing)
        }
    }
}
