/*
 * Reads the content behind a Uri either as an OkHttp request body or as one string column of a
 * query result, and rebuilds the media type, column name and fallback literals at call time. Each
 * public extension derives an integer offset from a platform value, calls decryptString with a
 * one-slot output array, and casts slot 0 to String. decryptString first maps every entry of
 * encodedChars through a method looked up by reflection, then picks one of three decode paths from
 * the decodeFromBytes and decodeFromChars flags. decodeLiteral builds the reflective method names
 * from keyBytes. The counters are shared mutable top-level state, each updated modulo 128 on every
 * call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.io.FileNotFoundException
import java.lang.reflect.Method

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * decodeLiteral walks this table with a running sum and dereferences it with !! whenever a name is
 * longer than one byte.
 */
private var keyBytes: ByteArray? = byteArrayOf()
/**
 * Only the low bits matter, because decryptString masks it with 1 or 0xa to derive decodeLiteral's
 * first two arguments.
 */
private var keyState = 71
private var decodeCounter = 0
private var decodeState = 1
private var callCounter = 0
private var callState = 1
/**
 * Passed to a reflective int function, and that function's result is subtracted from every decoded
 * character.
 */
private var keyOffset = -2034610003
/**
 * decodeFromChars is consulted only when decodeFromBytes is false; with both true, decryptString
 * takes the byte path.
 */
private var decodeFromChars = true
private var decodeFromBytes = true
/**
 * decryptString replaces each entry with a reflective char mapping before using the result as its
 * lookup table.
 */
private var encodedChars: CharArray = charArrayOf()

/**
 * Returns null when the resolver gives no stream or the file is missing; any other exception
 * propagates to the caller.
 */
fun ContentResolver.readUriAsRequestBody(uri: Uri): RequestBody? {
    callState = (callCounter + 43) % 128
    return try {
        val stream = openInputStream(uri) ?: return null
        callCounter = (callState + 109) % 128
        // use closes the stream even when reading or decoding throws.
        val body = stream.use {
            val bytes = it.readBytes()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // A positive scroll friction gives offset 127, zero gives 128, and a negative value
            // gives 129.
            val offset = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, "", null, offset, decoded)
            // If the decoded literal does not parse as a media type, toMediaTypeOrNull yields null
            // and the body carries no content type.
            bytes.toRequestBody((decoded[0] as String).intern().toMediaTypeOrNull())
        }
        callCounter = (callState + 11) % 128
        body
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        null
    }
}

/**
 * Unlike readUriAsRequestBody, this catches nothing, so query failures reach the caller.
 */
fun ContentResolver.queryStringColumn(uri: Uri): String {
    callCounter = (callState + 115) % 128
    val offset = TextUtils.indexOf("", '0') + 128
    val decoded = arrayOfNulls<Any>(1)
    decryptString(null, "", null, offset, decoded)
    // The decoded literal serves as the fallback value when no column value can be read.
    val result = queryStringColumnOrDefault(uri, (decoded[0] as String).intern())
    callCounter = (callState + 55) % 128
    return result
}

// Returns the first row's value of the decoded column, or defaultValue when there is none.
private fun ContentResolver.queryStringColumnOrDefault(uri: Uri, defaultValue: String): String {
    callState = (callCounter + 43) % 128
    // A null cursor falls through to the outer elvis and returns defaultValue; use closes a
    // non-null cursor.
    return query(uri, null, null, null, null)?.use { cursor ->
        val minVolume = AudioTrack.getMinVolume()
        // A positive minimum volume gives offset 126, zero gives 127, and a negative value gives
        // 128.
        val offset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val decoded = arrayOfNulls<Any>(1)
        decryptString(null, "", null, offset, decoded)
        // Short-circuiting means moveToFirst runs only when the column exists; a missing column or
        // an empty cursor yields null.
        val columnValue = cursor.getColumnIndex((decoded[0] as String).intern())
            .takeIf { it != -1 && cursor.moveToFirst() }
            ?.let { index ->
                callState = (callCounter + 99) % 128
                cursor.getString(
                    index,
                )
            }
        // A null from getString also lands here and returns defaultValue.
        columnValue ?: run {
            callState = (callCounter + 3) % 128
            defaultValue
        }
    } ?: defaultValue
}

// Decodes an obfuscated literal into input[0]; reflective helpers are cached in LayoutInfo.methodCache.
private fun decryptString(
    id: String?,
    value: String?,
    codes: IntArray?,
    activityContext: Int,
    input: Array<Any?>,
) {
    decodeCounter = (decodeState + 49) % 128
    var bytes: ByteArray? = null
    // bytes is built only for non-null value, and the byte path below dereferences it with !!.
    if (value != null) {
        bytes = (value as java.lang.String).getBytes("")
        decodeCounter = (decodeState + 1) % 128
    }
    // chars stays null when id is null, and the char path dereferences it with !!.
    val chars = id?.toCharArray()
    val cursor = DecodeCursor()
    var source = encodedChars
    val decodedSource = CharArray(source.size)
    var pos = 0
    // pos advances only when step is odd, and step also chooses which loadClass argument set is
    // used on a cache miss.
    while (pos < source.size) {
        val step = decodeCounter + 63
        decodeState = step % 128
        val decodedChar = try {
            // The fixed key caches the Method, so only the first lookup pays for loadClass and
            // decodeLiteral.
            var method: Any? = LayoutInfo.methodCache.get(202437794)
            if (method == null) {
                val cls = if (step % 2 == 0) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    LayoutInfo.loadClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 54877).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 2551,
                        42 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                    ) as Class<*>
                } else {
                    val uptime = SystemClock.uptimeMillis()
                    LayoutInfo.loadClass(
                        (54877 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        2550 - (Process.myTid() shr 22),
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 40,
                    ) as Class<*>
                }
                // With keyState 71, first is 1 and second is 0, so decodeLiteral gets size 1 - 0*4
                // = 1 and returns a one-character name.
                val first = (keyState and 1).toByte()
                val second = (first - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeLiteral(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(202437794, method)
            }
            (method as Method).invoke(null, source[pos].code) as Char
        } catch (ex: Throwable) {
            // Method.invoke wraps callee exceptions, so the cause is rethrown to surface the real
            // failure.
            throw ex.cause ?: ex
        }
        decodedSource[pos] = decodedChar
        if (step % 2 != 0) {
            pos++
        }
    }
    source = decodedSource

    // keyValue is computed once per call and subtracted from every output character.
    val keyValue = try {
        var method: Any? = LayoutInfo.methodCache.get(-1714181063)
        if (method == null) {
            val cls = LayoutInfo.loadClass(
                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                3105 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 42,
            ) as Class<*>
            // Zero for both arguments again gives decodeLiteral size 1 and a starting table index
            // of 3.
            val first: Byte = 0
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeLiteral(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-1714181063, method)
        }
        (method as Method).invoke(null, keyOffset) as Int
    } catch (ex: Throwable) {
        throw ex.cause ?: ex
    }

    if (!decodeFromBytes) {
        if (decodeFromChars) {
            // The char path reads chars in reverse. Each char minus activityContext indexes
            // source, and keyValue is then subtracted.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            decodeCounter = (decodeState + 47) % 128
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (source[chars[cursor.length - 1 - cursor.index].code - activityContext].code - keyValue).toChar()
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            543 - (ViewConfiguration.getTapTimeout() shr 16),
                            30 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>
                        val first = (keyState and 0xa).toByte()
                        val second = (first - 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }
            input[0] = String(result)
            return
        }
        var next = 0
        // The int-array path advances the index itself through next instead of through a
        // reflective call.
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            result[cursor.index] =
                (source[codes[cursor.length - 1 - cursor.index] - activityContext].code - keyValue).toChar()
            next = cursor.index + 1
        }
        input[0] = String(result)
        return
    }

    // The byte path adds activityContext where the other paths subtract it. For length 3,
    // result[0] comes from bytes[2].
    cursor.length = bytes!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        decodeCounter = (decodeState + 47) % 128
        result[cursor.index] =
            (source[bytes[cursor.length - 1 - cursor.index] + activityContext].code - keyValue).toChar()
        try {
            var method: Any? = LayoutInfo.methodCache.get(-363288981)
            if (method == null) {
                val cls = LayoutInfo.loadClass(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 543,
                    30 - (ViewConfiguration.getTapTimeout() shr 16),
                ) as Class<*>
                val first = (keyState and 0xa).toByte()
                val second = (first - 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeLiteral(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(-363288981, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (ex: Throwable) {
            throw ex.cause ?: ex
        }
    }
    val decoded = String(result)
    decodeState = (decodeCounter + 37) % 128
    input[0] = decoded
}

// Builds a reflective member name from keyBytes into out[0].
private fun decodeLiteral(
    n: Short,
    n2: Short,
    n3: Byte,
    out: Array<Any?>,
) {
    // The first output byte is 114 - n; each later byte adds table[tableIndex] after
    // pre-incrementing the index.
    var current = 114 - n
    val table = keyBytes
    // keyState 71 masked with 0xa is 2, so second is 0 and size is 1; the loop writes one byte and
    // returns without touching table.
    val size = 1 - n2 * 4
    // For n3 = -1 the index starts at 3, so the first table read is at index 4.
    var tableIndex = n3 + 4
    val array = ByteArray(size)
    var position = 0
    if (table == null) {
        current = size + tableIndex
    }
    while (true) {
        val next = position + 1
        array[position] = current.toByte()
        if (next == size) {
            // This String constructor takes a high byte of 0, so each byte becomes a char in the
            // range 0 to 255.
            out[0] = java.lang.String(array, 0).toString()
            return
        }
        tableIndex++
        current += table!![tableIndex]
        position = next
    }
}
