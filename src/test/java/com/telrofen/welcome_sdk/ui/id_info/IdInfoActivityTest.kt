/*
 * Fills in the ID info screen under Robolectric and checks the data that is sent and published.
 * The first test sets the six fields one by one, expecting confirm to stay disabled until the last
 * one holds text. It then checks that the add-ocr-data call was made and that the typed values
 * reached the id info bus. The second test presses confirm and destroys the activity at once. It
 * lets the upload reach the backend, keeps the looper running for another second and checks that
 * nothing is published.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.widget.Button
import android.widget.EditText
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdInfoActivityTest {

    @Test
    fun typedIdDataGoesToTheBackendAndIsHandedOnOnceEveryFieldHoldsAValue() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().idInfoBus)

        val screen = Screens.open(IdInfoActivity::class.java) { IdInfoActivity.start(it) }
        val confirm = screen.requireViewById<Button>(R.id.confirmButton)
        val fields = mapOf(
            R.id.fullNameInput to "Ana Lopez", R.id.dateOfBirthInput to "01/01/1980", R.id.sexInput to "F",
            R.id.addressInput to "Calle 1, Lima", R.id.documentNumberInput to "12345678",
            R.id.expiryDateInput to "01/01/2030"
        )
        for ((id, text) in fields) {
            // Checked before each field is set, so confirm stays disabled with zero to five fields
            // filled, and only the last setText enables it.
            assertFalse(confirm.isEnabled)
            screen.requireViewById<EditText>(id).setText(text)
        }
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        Screens.waitFor { results.isNotEmpty() }

        val result = results.single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals(listOf("Ana Lopez", "F", "Calle 1, Lima", "12345678"),
            listOf(result.fullName, result.sex, result.address, result.documentNumber))
        assertTrue("add-ocr-data" in session.calls)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUploadStillRunningWhenTheScreenIsDestroyedHandsNothingOn() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().idInfoBus)
        IdInfoActivity.start(Screens.app)
        // The activity is built from the captured start intent rather than through a scenario, so
        // the test holds the controller and can destroy the activity right after the click.
        val controller = Robolectric.buildActivity(IdInfoActivity::class.java,
            shadowOf(Screens.app).nextStartedActivity).setup()
        val screen = controller.get()
        listOf(R.id.fullNameInput, R.id.dateOfBirthInput, R.id.sexInput, R.id.addressInput,
            R.id.documentNumberInput, R.id.expiryDateInput).forEach { screen.requireViewById<EditText>(it).setText("x") }

        screen.requireViewById<Button>(R.id.confirmButton).performClick()
        controller.destroy()
        Screens.waitFor { "add-ocr-data" in session.calls }
        val end = System.currentTimeMillis() + 1_000
        Screens.waitFor { System.currentTimeMillis() > end }
        assertTrue(results.isEmpty())
    }
}
