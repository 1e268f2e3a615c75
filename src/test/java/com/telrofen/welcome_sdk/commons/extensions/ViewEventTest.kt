/*
 * Two separately built click events must be equal and hash alike, so a set keeps only one of them.
 */
package com.telrofen.welcome_sdk.commons.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewEventTest {

    @Test
    fun equalClickEventsAreOneEntryOfASet() {
        assertEquals(1, hashSetOf(ViewEvent.ClickEvent(), ViewEvent.ClickEvent()).size)
    }
}
