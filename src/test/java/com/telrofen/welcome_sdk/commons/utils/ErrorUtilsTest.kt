/*
 * Checks which errors ErrorUtils marks as non-retryable. A 404 answer is non-retryable. A
 * connectivity error, whose code is -2, and a 503 with a non-JSON body are not.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorUtilsTest {

    /**
     * Builds Retrofit's HttpException from a raw status and body, the way a failed call would
     * raise it.
     */
    private fun httpError(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun aSyncGivesUpOnlyOnWhatTheBackendTurnedDown() {
        val noNetwork = ErrorUtils.getErrorCode(NoConnectivityException())
        assertEquals(-2, noNetwork)
        assertFalse(ErrorUtils.isNonRetryableErrorCode(noNetwork))
        assertTrue(ErrorUtils.isNonRetryableErrorCode(ErrorUtils.getErrorCode(httpError(404, "{}"))))
        assertFalse(ErrorUtils.isNonRetryableErrorCode(ErrorUtils.getErrorCode(httpError(503, "not json"))))
    }
}
