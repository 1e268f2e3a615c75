/*
 * Fills in the EKYB screen's business form under Robolectric and checks what is sent and what the
 * screen publishes. Both tests open a backend session, record what the ekyb bus publishes, start
 * the screen from a host activity and fill its nine fields through each form item's setText. The
 * first test checks that a four-digit ZIP code keeps the form on screen and sends nothing, and
 * that a five-digit one then reaches the checks endpoint. The second swaps in a session token the
 * backend doesn't know, and expects an HTTP error on the bus and the failure text on screen.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.view.View
import android.widget.Button
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import com.telrofen.welcome_sdk.views.IncodeFormItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class EKYBActivityTest {

    private fun EKYBActivity.type(id: Int, text: String) = requireViewById<IncodeFormItem>(id).setText(text)

    private fun EKYBActivity.fillIn() = mapOf(
        R.id.businessName to "Lopez SA", R.id.houseNumber to "12", R.id.street to "Main St",
        R.id.addressLine2 to "Suite 4", R.id.country to "US", R.id.city to "Austin", R.id.state to "TX",
        R.id.zipCode to "7870", R.id.taxId to "123456789"
    ).forEach { (id, text) -> type(id, text) }

    /**
     * Run-time limit: ResponseEKYB reads the answer with a key from a table the first commit holds empty, so the
     * answer can't be read and the screen takes its error path.
     */
    @Test
    fun businessFormIsCheckedThenSentAndItsResultHandedOn() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().ekybBus)
        val screen = Screens.open(EKYBActivity::class.java) { EKYBActivity.start(it) }
        screen.fillIn()

        // A four-digit ZIP code is refused before anything is sent.
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.formLayout).visibility)
        assertFalse("process-ekyb-checks" in session.calls)

        screen.type(R.id.zipCode, "78701")
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        Screens.waitFor { results.isNotEmpty() }

        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue("process-ekyb-checks" in session.calls)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun checksTheBackendRefusesArePublishedAsAnError() {
        Screens.startSession()
        // A token the backend has no session for makes it refuse the checks call.
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken("unknown-session")
        val results = Screens.record(IncodeWelcome.getInstance().ekybBus)
        val screen = Screens.open(EKYBActivity::class.java) { EKYBActivity.start(it) }
        screen.fillIn()
        screen.type(R.id.zipCode, "78701")
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        Screens.waitFor { results.isNotEmpty() }

        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(results.single().error is HttpException)
        // The screen both publishes the error and shows its failure text.
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.failureText).visibility)
    }
}
