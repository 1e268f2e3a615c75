package com.telrofen.welcome_sdk.ui.curp_validation

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ScreensSession
import com.telrofen.welcome_sdk.ui.firstValueAfter
import com.telrofen.welcome_sdk.ui.tap
import com.telrofen.welcome_sdk.ui.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurpValidationActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun typedCurpIsSentAndPublished() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CurpValidationActivity.start(app, CurpValidation.Builder().setValidationEnabled(false).build())
        val intent = shadowOf(app).nextStartedActivity

        ActivityScenario.launch<CurpValidationActivity>(intent).onActivity { activity ->
            val result = IncodeWelcome.getInstance().curpValidationBus.firstValueAfter {
                activity.findViewById<EditText>(R.id.curpInput).type("lopa800101hdfprn09")
                activity.findViewById<Button>(R.id.continueButton).tap()
            }
            assertEquals(ResultCode.SUCCESS, result.resultCode)
            assertEquals("LOPA800101HDFPRN09", result.curp)
            assertTrue(session.storedText("curp").contains("LOPA800101HDFPRN09"))
        }
    }
}
