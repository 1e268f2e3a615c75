/*
 * Checks that ResponseAntifraud has value equality: two instances with the same flag are equal and
 * hash alike, while a different flag makes them unequal.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseAntifraudTest {

    @Test
    fun antifraudResponsesAreEqualByTheirFlag() {
        assertEquals(ResponseAntifraud(true), ResponseAntifraud(true))
        assertEquals(ResponseAntifraud(true).hashCode(), ResponseAntifraud(true).hashCode())
        assertNotEquals(ResponseAntifraud(true), ResponseAntifraud(false))
    }
}
