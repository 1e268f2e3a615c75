/*
 * Checks StringUtils' text clean-ups. A phone number keeps its digits and a leading plus, and a
 * CPF drops its dots and dash. A join skips null and blank parts, and a base URL ends with exactly
 * one trailing slash whether or not it already had one.
 */
package com.telrofen.welcome_sdk.commons.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun phoneNumbersAndCpfsKeepOnlyTheirDigits() {
        assertEquals("+525512345678", StringUtils.sanitizePhoneNumber(" +52 (55) 1234-5678"))
        assertEquals("5512345678", StringUtils.sanitizePhoneNumber("55 1234 5678"))
        assertEquals("12345678909", StringUtils.removeSpecialCharactersFromCPF("123.456.789-09"))
    }

    @Test
    fun blankPartsAreLeftOutOfAJoinedAddress() {
        assertEquals("Austin, USA", StringUtils.joinNonBlankStringArray(arrayOf("Austin", " ", null, "USA"), ", "))
    }

    @Test
    fun baseUrlsEndWithOneSlash() {
        assertEquals("https://api.example.com/", StringUtils.addTrailingSlash("https://api.example.com"))
        assertEquals("https://api.example.com/", StringUtils.addTrailingSlash("https://api.example.com/"))
    }
}
