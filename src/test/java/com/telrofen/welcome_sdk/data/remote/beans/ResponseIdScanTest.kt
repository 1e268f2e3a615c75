package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The readers that the ID upload's callers reach through the dispatcher, and the response that
 * stands in for a front scan without a face.
 */
@RunWith(RobolectricTestRunner::class)
class ResponseIdScanTest {

    @Test
    fun dispatchReadsGlareCountryCodeAndTheBackGlareFlag() {
        val scan = ResponseIdScan(
            80, 20, true, 0.1, "ID", true, "INE", 2019, "MEX", null, false,
            BiometricConsentInfo("consent", false), false, true
        )

        assertEquals(20, scan.getGlare())
        assertEquals("MEX", scan.getCountryCode())
        assertEquals(true, scan.getSkipGlareBack())
    }

    @Test
    fun aScanWithoutAFaceKeepsTheErrorAndTheIdType() {
        val error = ScanFacesNotFoundServerError()
        val scan = ResponseIdScan(error, "ID")

        assertSame(error, scan.getError())
        assertEquals("ID", scan.typeOfId)
        assertEquals(2, error.reason)
        assertNull(scan.getBiometricConsentInfo())
    }
}
