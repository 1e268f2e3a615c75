/*
 * Wraps NetworkService calls in cold flows that report Loading, Success or Error, and makes sure
 * each call runs with a token. The public fetch methods hand a token and a fetch lambda to
 * withValidToken. That function emits Loading, then, if the token is null or blank, uses the
 * onboarding id cached by OnboardingLocalDataSource to start onboarding, stores the new id and
 * token, and forwards the fetch flow. Messages, JSON keys and the media type are produced at run
 * time by decodeTokenString and decodeOnboardingString through methods kept in
 * LayoutInfo.methodCache. networkService is lateinit and must be assigned before any flow is
 * collected.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

object CoroutinesRemoteDataSource {

    /**
     * Passed as the second int argument to the per-character method that decodeTokenString
     * invokes.
     */
    private const val TOKEN_CHAR_KEY = 1270198610
    /**
     * XORed with a fixed long in decodeOnboardingString; that combined key is then XORed into
     * every value the reflected method returns.
     */
    private const val ONBOARDING_LONG_KEY = -4653767732038055552L

    /**
     * Byte table read by tokenMethodName and, at index 1, by decodeTokenString to build the
     * arguments for method names.
     */
    private val tokenKeyBytes = byteArrayOf()
    private val onboardingKeyBytes = byteArrayOf()

    /**
     * Read lazily inside each flow body, so it only has to be set before collection, not before
     * the flow is created.
     */
    lateinit var networkService: NetworkService

    /**
     * Emits exactly one state, Success or Error and never Loading, which is why withValidToken can
     * take its first() element as the final result.
     */
    private fun startOnboarding(startOnboardingBody: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> {
        // ResponseOnboardingStart is used as a value here, so this refers to its companion object
        // acting as the mapper.
        val mapper: ResponseMapper = ResponseOnboardingStart
        return flow {
            val state: NetworkCallState<ResponseOnboardingStart> = try {
                val response = networkService.startOnboarding(startOnboardingBody)
                val onboardingStart = mapper.map(response) as ResponseOnboardingStart
                // The mapped response is logged with a format string built by
                // decodeOnboardingString; intern returns the pooled instance of that string.
                Timber.d(decodeOnboardingString("", Color.alpha(0) + 7411).intern(), onboardingStart)
                NetworkCallState.Success(onboardingStart)
            } catch (exception: Exception) {
                // Network failures and a failed cast of the mapped result both end up here and
                // become an Error state instead of being thrown to the collector.
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

    /**
     * A non-blank token is used as given; otherwise a new token is fetched first, and the
     * upload-URL call only runs if that succeeds.
     */
    fun getUploadUrl(token: String?): Flow<NetworkCallState<ResponseUploadUrl>> {
        return withValidToken(token) { validToken ->
            networkCallFlow(ResponseUploadUrl.mapper) { networkService.getUploadUrl(validToken) }
        }
    }

    /**
     * Same token handling as getUploadUrl, mapped with ResponseDocuments.mapper.
     */
    fun getUnsignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
        return withValidToken(token) { validToken ->
            networkCallFlow(ResponseDocuments.mapper) { networkService.getUnsignedDocuments(validToken) }
        }
    }

    /**
     * The request body is captured by the lambda and only sent once a valid token is known.
     */
    fun signDocument(token: String?, signDocumentBody: RequestBody): Flow<NetworkCallState<ResponseSignDocument>> {
        return withValidToken(token) { validToken ->
            networkCallFlow(ResponseSignDocument.mapper) { networkService.signDocument(validToken, signDocumentBody) }
        }
    }

    /**
     * Shares ResponseDocuments.mapper with getUnsignedDocuments, so both return the same response
     * shape.
     */
    fun getSignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
        return withValidToken(token) { validToken ->
            networkCallFlow(ResponseDocuments.mapper) { networkService.getSignedDocuments(validToken) }
        }
    }

    /**
     * NetworkCallFlowCollector is passed as the flow builder block, so it runs again, with the
     * collector as receiver, each time the returned flow is collected.
     */
    private fun <T : Any> networkCallFlow(
        mapper: ResponseMapper,
        call: suspend () -> ResponseBody,
    ): Flow<NetworkCallState<T>> = flow(NetworkCallFlowCollector(call, mapper))

    /**
     * Emission order is Loading, then either a single Error or everything fetchOperation's flow
     * emits. For example, token "abc" gives Loading followed by fetchOperation("abc"), while a
     * null token with no cached id gives Loading and one Error.
     */
    private fun <T> withValidToken(
        token: String?,
        fetchOperation: suspend (String) -> Flow<NetworkCallState<T>>,
    ): Flow<NetworkCallState<T>> = flow {
        // Sent before any check, so collectors see Loading even when the flow ends in an error
        // straight away.
        emit(NetworkCallState.Loading)

        // Null, empty and whitespace-only tokens all take this recovery path.
        if (token.isNullOrBlank()) {
            // The stored onboarding id, not a token, is what gets sent to start a new onboarding.
            val cachedToken = OnboardingLocalDataSource.getOnboardingId()
            if (cachedToken.isNullOrBlank()) {
                // With no cached id there is nothing to resume, so no request is made.
                val exception = Exception(
                    decodeTokenString(
                        "",
                        38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        Color.rgb(0, 0, 0) + 16777361,
                        true,
                        26 - KeyEvent.getModifierMetaStateMask().toByte()
                    ).intern()
                )
                emit(NetworkCallState.Error(exception))
                // Ends the builder block, so collection completes right after the Error.
                return@flow
            }

            // A single-field JSON object with a run-time key; the value is the cached id, which is
            // known to be non-blank here.
            val jsonObject = JSONObject().apply {
                putOpt(
                    decodeTokenString(
                        "",
                        11 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 157,
                        true,
                        Gravity.getAbsoluteGravity(0, 0) + 4
                    ).intern(),
                    cachedToken
                )
            }.toString()

            // Must parse as a media type, because toMediaType throws on a malformed string and
            // this block has no handler around it.
            val mediaType = decodeTokenString(
                "",
                15 - TextUtils.indexOf("", '0', 0, 0),
                TextUtils.getOffsetBefore("", 0) + 155,
                false,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 11
            ).intern()
            val requestBodyObject = jsonObject.toRequestBody(mediaType.toMediaType())

            // Suspends until the one onboarding result arrives. An Error from startOnboarding is
            // replaced below by a new Exception, so the original cause is only seen in its log.
            val responseOnboarding = startOnboarding(requestBodyObject).first()
            // Past this check the smart cast makes responseOnboarding.data available.
            if (responseOnboarding !is NetworkCallState.Success) {
                val exception = Exception(
                    decodeTokenString(
                        "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 30,
                        143 - TextUtils.indexOf("", '0'),
                        false,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12
                    ).intern()
                )
                emit(NetworkCallState.Error(exception))
                return@flow
            }

            val validToken = responseOnboarding.data.getToken()
            // The interview id is stored even when the token turns out to be blank, so a later
            // call can retry onboarding with it.
            val onboardingId = responseOnboarding.data.getInterviewId()
            if (onboardingId != null) {
                OnboardingLocalDataSource.saveOnboardingId(onboardingId)
            }

            // Without a usable token the fetch is skipped and saveToken is never called.
            if (validToken.isNullOrBlank()) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val exception = Exception(
                    decodeTokenString(
                        "",
                        35 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        145 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        false,
                        16 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ).intern()
                )
                emit(NetworkCallState.Error(exception))
                return@flow
            }

            // The token is stored before the fetch runs, so it is saved even if the fetch itself
            // fails.
            OnboardingLocalDataSource.saveToken(validToken)
            emitAll(fetchOperation(validToken))
            return@flow
        }

        // A caller-supplied non-blank token is forwarded as is and not stored.
        emitAll(fetchOperation(token))
    }

    // Decodes an obfuscated string constant; the helper methods are looked up reflectively and cached.
    private fun decodeTokenString(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
        // Works in three passes. Each char is shifted by offset, replaced by a reflected static
        // method's result, and the index is advanced by a second reflected method. The chars are
        // then rotated left by rotation and optionally reversed. For example, rotation 2 on
        // "abcde" gives "cdeab", and reversing that gives "baedc".
        try {
            val source = encoded?.toCharArray()
            // The length is clamped to the source size, so a null or shorter source only shrinks
            // the output; a null source gives an empty result.
            val length = minOf(length, source?.size ?: 0)
            val approval = Approval()
            var decoded = CharArray(length)
            approval.index = 0
            // The loop body never increments approval.index itself; the reflected advance method
            // at the end of each pass has to move it.
            while (approval.index < length) {
                approval.current = source!![approval.index]
                // The shift happens before the reflected transform; for example, offset 155 and
                // char code 10 give 165 as that method's input.
                decoded[approval.index] = (offset + approval.current.code).toChar()
                val position = approval.index
                val c = decoded[position]
                // Cached under a fixed key, so the class lookup and getMethod run only on the
                // first miss; invoke(null, …) means the method must be static.
                var charMethod = LayoutInfo.methodCache[-1527143316]
                if (charMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = LayoutInfo.resolveClass(
                        (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2251,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 29
                    ) as Class<*>
                    // The same byte is used for all three tokenMethodName arguments.
                    val nameByte = (tokenKeyBytes[1] + 1).toByte()
                    charMethod = cls.getMethod(
                        tokenMethodName(nameByte, nameByte.toShort(), nameByte),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache[-1527143316] = charMethod
                }
                // The reflected result must be a Char, or the cast throws and is rethrown from the
                // catch below.
                decoded[position] = (charMethod as Method).invoke(null, c.code, TOKEN_CHAR_KEY) as Char

                // This key is also used in the reverse loop, so whichever loop runs first fills
                // the cache for the other.
                var advanceMethod = LayoutInfo.methodCache[1424251102]
                if (advanceMethod == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = LayoutInfo.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 486,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 29
                    ) as Class<*>
                    val nameByte = tokenKeyBytes[1]
                    val negated = (-nameByte).toByte()
                    advanceMethod = cls.getMethod(
                        tokenMethodName((nameByte + 1).toByte(), negated.toShort(), (negated - 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    LayoutInfo.methodCache[1424251102] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, approval, approval)
            }

            // Skipped for zero, negative or empty cases. rotation may not exceed length, since the
            // arraycopy ranges would then be out of bounds.
            if (rotation > 0 && length > 0) {
                approval.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The copy is required because both moves read the original order while writing
                // into decoded.
                System.arraycopy(copy, 0, decoded, length - approval.shift, approval.shift)
                System.arraycopy(copy, approval.shift, decoded, 0, length - approval.shift)
            }

            // Output index i takes input index length-1-i; again, only the reflected method
            // advances approval.index.
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    reversed[approval.index] = decoded[length - approval.index - 1]
                    // If the cache was already filled by the first loop, the different
                    // resolveClass arguments below are never used.
                    var advanceMethod = LayoutInfo.methodCache[1424251102]
                    if (advanceMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.resolveClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 484,
                            View.resolveSizeAndState(0, 0, 0) + 29
                        ) as Class<*>
                        val nameByte = tokenKeyBytes[1]
                        val negated = (-nameByte).toByte()
                        advanceMethod = cls.getMethod(
                            tokenMethodName((nameByte + 1).toByte(), negated.toShort(), (negated - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[1424251102] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, approval, approval)
                }
                decoded = reversed
            }

            return String(decoded)
        } catch (e: Throwable) {
            // Reflective invoke wraps failures, so the cause is rethrown to surface the real
            // error; a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    /**
     * Builds 1 - lengthByte*3 bytes. The first is 101 - start*3, and each later byte subtracts
     * bytes[position] from the previous one, starting at offsetByte*4 + 4. For example, lengthByte
     * -1 yields four bytes.
     */
    private fun tokenMethodName(lengthByte: Byte, start: Short, offsetByte: Byte): String {
        val bytes = tokenKeyBytes
        var value = 101 - start * 3
        val length = 1 - lengthByte * 3
        var position = offsetByte * 4 + 4
        val out = ByteArray(length)
        var index = 0
        if (bytes == null) {
            value = -value + position
            position++
        }
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // Reading the table also advances position, so every byte after the first consumes
            // exactly one table entry.
            value = -bytes[position] + value
            position++
            index = next
        }
    }

    // Decodes an obfuscated string constant; the helper methods are looked up reflectively and cached.
    private fun decodeOnboardingString(encoded: String?, key: Int): String {
        // Works in two passes. The first maps each char code, together with the cursor holding
        // key, through a reflected method returning a Long and XORs it with the combined key. The
        // second keeps the low 16 bits of each value as a char.
        try {
            val source = encoded?.toCharArray()
            val cursor = DecodeCursor()
            cursor.key = key
            // Unlike decodeTokenString, a null encoded fails here; the NullPointerException has no
            // cause and is rethrown as is.
            val length = source!!.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < source.size) {
                val position = cursor.index
                val c = source[cursor.index]
                var valueMethod = LayoutInfo.methodCache[-1413310844]
                if (valueMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val cls = LayoutInfo.resolveClass(
                        (58456 - (Process.myTid() shr 22)).toChar(),
                        2311 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        57 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    valueMethod = cls.getMethod(
                        onboardingMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    LayoutInfo.methodCache[-1413310844] = valueMethod
                }
                // The combined key is recomputed on every pass; the reflected method must return a
                // Long or the cast throws.
                values[position] = ((valueMethod as Method).invoke(null, c.code, cursor, cursor) as Long) xor
                    (ONBOARDING_LONG_KEY xor 0x69eac8bf1b30c788L)

                // This entry is shared with the second loop, so only the first miss resolves the
                // class.
                var advanceMethod = LayoutInfo.methodCache[-1341534857]
                if (advanceMethod == null) {
                    val cls = LayoutInfo.resolveClass(
                        (46424 - View.resolveSize(0, 0)).toChar(),
                        2279 - TextUtils.indexOf("", '0', 0, 0),
                        30 - Color.blue(0)
                    ) as Class<*>
                    advanceMethod = cls.getMethod(onboardingMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-1341534857] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < source.size) {
                // Narrowing to Int and then Char keeps only the low 16 bits of each value.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                // Again only the advance method moves cursor.index; without it the loop would not
                // end.
                var advanceMethod = LayoutInfo.methodCache[-1341534857]
                if (advanceMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = LayoutInfo.resolveClass(
                        (46424 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 2280,
                        30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>
                    advanceMethod = cls.getMethod(onboardingMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-1341534857] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            // The output has one char per source char, so the length is unchanged.
            return String(decoded)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * With lengthFactor 0, last is 0, so one byte, 105 - start, is written and the method returns
     * before the table is read. Calls (0,0,0) and (0,0,1) therefore give single-byte names of 105
     * and 104.
     */
    private fun onboardingMethodName(positionByte: Byte, lengthFactor: Int, start: Short): String {
        var value = 105 - start
        val bytes = onboardingKeyBytes
        // position is incremented before each byte is written, so the first table read would use 4
        // - positionByte*3.
        var position = 3 - positionByte * 3
        val scaled = lengthFactor * 3
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = 0
        if (bytes == null) {
            value = -value + last
        }
        while (true) {
            position++
            out[index] = value.toByte()
            // The index is compared before it is incremented, so the output holds exactly last + 1
            // bytes.
            if (index == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            index++
            value = -bytes[position] + value
        }
    }

}
