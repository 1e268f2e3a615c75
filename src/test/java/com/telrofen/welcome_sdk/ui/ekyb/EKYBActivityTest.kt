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

@RunWith(RobolectricTestRunner::class)
class EKYBActivityTest {

    private fun EKYBActivity.type(id: Int, text: String) = requireViewById<IncodeFormItem>(id).setText(text)

    @Test
    fun businessFormIsCheckedThenSentAndItsChecksHandedOn() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().ekybBus)
        val screen = Screens.open(EKYBActivity::class.java) { EKYBActivity.start(it) }
        mapOf(
            R.id.businessName to "Lopez SA", R.id.houseNumber to "12", R.id.street to "Main St",
            R.id.addressLine2 to "Suite 4", R.id.country to "US", R.id.city to "Austin", R.id.state to "TX",
            R.id.zipCode to "7870", R.id.taxId to "123456789"
        ).forEach { (id, text) -> screen.type(id, text) }

        // A four-digit ZIP code is refused before anything is sent.
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.formLayout).visibility)
        assertFalse("process-ekyb-checks" in session.calls)

        screen.type(R.id.zipCode, "78701")
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        Screens.waitFor { results.isNotEmpty() }

        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertTrue("process-ekyb-checks" in session.calls)
        assertTrue(screen.isFinishing)
    }
}
