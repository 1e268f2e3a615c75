/*
 * Sends a sign-document request. signDocumentRequest builds a two-field JSON body: the first key
 * maps to the caller's argument and the second maps to true. It then posts the body with the
 * stored token through CoroutinesRemoteDataSource.signDocument and returns that call's flow. Both
 * keys and the media type text come from decodeString, which offsets each char, passes it through
 * a method found by reflection, and may rotate and reverse the result. decodeBytes builds the
 * names of those methods from keyBytes, and each method found is stored in LayoutInfo.methodCache
 * under a fixed integer key so later lookups reuse it.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * sequenceA and sequenceB are file-level state shared by every call. Each update sets one from the
 * other modulo 128, so after any update both lie in 0..127.
 */
private var sequenceA: Int = 0
private val keySeed: Int = 153
private var flowCounterA: Int = 0
private var sequenceB: Int = 1
private var magicSeed: Int = 1270198592
/**
 * decodeBytes reads this array from a starting index it computes itself, and a null value takes a
 * separate branch there.
 */
private var keyBytes: ByteArray? = byteArrayOf()
private var flowCounterB: Int = 1

internal suspend fun signDocumentRequest(paramName: String): Flow<NetworkCallState<ResponseSignDocument>> {
    val counter = flowCounterA + 47
    flowCounterB = counter % 128
    val requestJSON = JSONObject()
    val firstKey = StringBuilder()
    // Color.argb(0, 0, 0, 0) is 0, so the requested length is 11, which decodeString then caps at
    // the input's char count.
    decodeString(
        "",
        11 - Color.argb(0, 0, 0, 0),
        (ViewConfiguration.getWindowTouchSlop() shr 8) + 142,
        true,
        2 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        firstKey
    )
    // putOpt adds the pair only when both key and value are non-null.
    requestJSON.putOpt(firstKey.toString().intern(), paramName)
    // PointF.length(0, 0) is 0, so the sign expression below yields 0 and the rotation is 3.
    val pointLength = PointF.length(0.0f, 0.0f)
    val secondKey = StringBuilder()
    // TextUtils.getOffsetBefore("", 0) returns 0, so the requested length is 13.
    decodeString(
        "",
        13 - TextUtils.getOffsetBefore("", 0),
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 144,
        true,
        3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
        secondKey
    )
    requestJSON.putOpt(secondKey.toString().intern(), true)
    val requestText = requestJSON.toString()
    val mediaType = StringBuilder()
    // View.getDefaultSize(0, 0) and KeyEvent.normalizeMetaState(0) are both 0, giving length 16
    // and offset 141. Because reverse is false, the text keeps its rotated order.
    decodeString(
        "",
        View.getDefaultSize(0, 0) + 16,
        141 - KeyEvent.normalizeMetaState(0),
        false,
        14 - MotionEvent.axisFromString(""),
        mediaType
    )
    // toMediaTypeOrNull returns null for text that does not parse as a media type, in which case
    // the body carries no content type.
    val inputBody = requestText.toRequestBody(mediaType.toString().intern().toMediaTypeOrNull())
    // The token is read at call time, and the flow from the remote data source is returned
    // unchanged.
    return CoroutinesRemoteDataSource.signDocument(OnboardingLocalDataSource.getToken(), inputBody)
}

/**
 * Decodes an obfuscated string: shifts each char, transforms it through a reflectively
 * loaded method, then optionally rotates and reverses the result.
 */
private fun decodeString(
    input: String?,
    length: Int,
    offset: Int,
    reverse: Boolean,
    rotation: Int,
    result: StringBuilder
) {
    val inputChars = input?.toCharArray()
    // The length is capped at the input size so the input is never indexed past its end. A
    // negative requested length makes CharArray throw.
    val length = minOf(length, inputChars?.size ?: 0)
    // Nothing in this function increments state.position, so both loops advance only through what
    // the reflective call with (state, state) does to this object.
    val state = Approval()
    var decoded = CharArray(length)
    state.position = 0
    while (state.position < length) {
        val stepCounter = sequenceA + 41
        sequenceB = stepCounter % 128
        state.current = inputChars!![state.position]
        // Each char becomes offset plus its code. For example, offset 141 with code 10 gives code
        // 151, which the reflective call then transforms.
        decoded[state.position] = (offset + state.current.code).toChar()
        val position = state.position
        val current = decoded[position]
        val transformed: Char
        try {
            // On a cache miss, the class is loaded through LayoutInfo.loadClass and the method is
            // looked up by a name from decodeBytes, then stored so that later chars skip the
            // lookup.
            var method = LayoutInfo.methodCache[-1527143316]
            if (method == null) {
                val classChar = (41959 - View.MeasureSpec.getMode(0)).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val targetClass = LayoutInfo.loadClass(
                    classChar,
                    2251 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    29 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                ) as Class<*>
                val zero: Byte = 0
                val alsoZero: Byte = zero
                val methodName = StringBuilder()
                // With primaryInput 0 the name has size 0*4+1 = 1, so decodeBytes builds it from
                // its starting value without reading keyBytes.
                decodeBytes(zero, alsoZero.toShort(), alsoZero, methodName)
                method = targetClass.getMethod(
                    methodName.toString(),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache[-1527143316] = method
            }
            transformed = (method as Method).invoke(null, current.code, magicSeed) as Char
        } catch (e: Throwable) {
            // This unwraps the reflective wrapper so the callee's own exception propagates; an
            // exception with no cause is rethrown as is.
            throw e.cause ?: e
        }
        decoded[position] = transformed
        try {
            var method = LayoutInfo.methodCache[1424251102]
            if (method == null) {
                val targetClass = LayoutInfo.loadClass(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 485,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 29
                ) as Class<*>
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                val methodName = StringBuilder()
                decodeBytes(zero, one.toShort(), (one - 1).toByte(), methodName)
                method = targetClass.getMethod(methodName.toString(), Any::class.java, Any::class.java)
                LayoutInfo.methodCache[1424251102] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // This rotates left by shift. For example, length 5 with shift 2 turns "abcde" into "cdeab". A
    // shift larger than length gives a negative copy length, and arraycopy throws.
    if (rotation > 0 && length > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
    }
    if (reverse) {
        val reverseCounter = sequenceB + 75
        sequenceA = reverseCounter % 128
        val reversed = CharArray(length)
        state.position = 0
        // state.position is reset to 0 so that the same reflective step drives this loop as well.
        while (state.position < length) {
            reversed[state.position] = decoded[length - state.position - 1]
            try {
                // This uses the same cache key as the first loop, so after that loop has run once
                // this lookup normally finds the stored method.
                var method = LayoutInfo.methodCache[1424251102]
                if (method == null) {
                    val targetClass = LayoutInfo.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        485 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        29 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val methodName = StringBuilder()
                    decodeBytes(zero, one.toShort(), (one - 1).toByte(), methodName)
                    method = targetClass.getMethod(methodName.toString(), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[1424251102] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    val decodedText = String(decoded)
    val endCounter = sequenceB + 83
    sequenceA = endCounter % 128
    if (endCounter % 2 != 0) {
        throw NullPointerException()
    }
    // This appends rather than replaces, so any text already in the builder is kept in front.
    result.append(decodedText)
}

/**
 * Builds a method name from the key bytes; each byte becomes one char with a zero high byte.
 */
private fun decodeBytes(
    primaryInput: Byte,
    secondaryKeyStart: Short,
    keyOffset: Byte,
    resultBytesStringBuilder: StringBuilder,
) {
    // The output has primaryInput*4+1 chars, for example 1 for input 0 and 9 for input 2.
    val size = primaryInput * 4 + 1
    val source = keyBytes
    // The first char comes from value and reading starts at sourceIndex, both linear in the
    // arguments.
    var value = 101 - secondaryKeyStart * 3
    var sourceIndex = 4 - keyOffset * 3
    val decodedBytes = ByteArray(size)
    // With null keyBytes the value is mirrored around size. Any size above 1 then fails at
    // source!! on the first read.
    if (source == null) {
        sourceIndex++
        value = -value + size
    }
    var index = 0
    // Char i equals the start value minus the sum of the i key bytes read so far. For example, a
    // start of 10 with key bytes 3 and 2 gives 10, 7, 5.
    while (true) {
        val next = index + 1
        decodedBytes[index] = value.toByte()
        if (next == size) {
            // Masking with 0xff zero-extends each byte, so a stored -1 becomes char 255 rather
            // than a negative code.
            resultBytesStringBuilder.append(String(CharArray(size) { (decodedBytes[it].toInt() and 0xff).toChar() }))
            return
        }
        // size-1 key bytes are read from sourceIndex onward, and running past the end of keyBytes
        // throws an index exception.
        val keyByte = source!![sourceIndex]
        sourceIndex++
        value = -keyByte + value
        index = next
    }
}
