/*
 * Picks an option string for an HBRecorder by scanning the device's codec names. It returns one
 * string on the first match and another when no name matches. All three strings come from
 * decodeString, whose per-character step and index step are reflected methods cached in
 * RuntimeReflection.methodCache, so each helper pays the lookup cost only on its first call.
 */
package com.telrofen.welcome_sdk.commons.extensions

import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.RuntimeReflection
import android.media.MediaCodecList
import java.lang.reflect.Method

/**
 * decodeString XORs KEY_SEED with a fixed constant to form the mask applied to every transformed
 * character.
 */
private const val KEY_SEED: Long = -2255843388728082340L

private var methodNameBytes: ByteArray? = byteArrayOf()
private var methodNameSeed: Int = 169

fun HBRecorder.getCodecDependentOption(): String {
    for (codecInfo in MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos) {
        val name = codecInfo.name
        // The match ignores case, and the loop returns at the first match, so later codecs are
        // never examined.
        if (name.contains(decodeString("", 49417).intern(), true)) {
            return decodeString("", 17053).intern()
        }
    }
    return decodeString("", 63521).intern()
}

// Decodes an encoded string; the per-character transform and the index step are resolved by reflection.
private fun decodeString(encoded: String, key: Int): String {
    val chars = encoded.toCharArray()
    val state = DecoderState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    // Both loops rely on the reflected advanceIndex to move state.index forward, so that method
    // alone decides the step.
    while (state.index < chars.size) {
        val index = state.index
        val ch = chars[state.index]
        values[index] = transformChar(ch, state) xor (KEY_SEED xor 0x69eac8bf1b30c788L)
        advanceIndex(state)
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // Only the low 16 bits of each stored value survive the conversion to Char.
        result[state.index] = values[state.index].toInt().toChar()
        advanceIndex(state)
    }
    return String(result)
}

private fun transformChar(ch: Char, state: DecoderState): Long {
    try {
        // The cache key is fixed, and null is passed as the receiver, so the looked-up method must
        // be static.
        var method = RuntimeReflection.methodCache[-1413310844]
        if (method == null) {
            val type = RuntimeReflection.loadClass(58456.toChar(), 2310, 57) as Class<*>
            method = type.getMethod(decodeMethodName(0, 0, 0), Integer.TYPE, Any::class.java, Any::class.java)
            RuntimeReflection.methodCache[-1413310844] = method
        }
        return (method as Method).invoke(null, ch.code, state, state) as Long
    } catch (e: Throwable) {
        // Reflection wraps errors, so the cause is rethrown when there is one, letting callers see
        // the underlying exception.
        throw e.cause ?: e
    }
}

private fun advanceIndex(state: DecoderState) {
    try {
        var method = RuntimeReflection.methodCache[-1341534857]
        if (method == null) {
            val type = RuntimeReflection.loadClass(46424.toChar(), 2280, 30) as Class<*>
            // With methodNameSeed at 169, start is 169 and 7, which is 1, and next is 0; next
            // serves as both the offset seed and the count.
            val start = (methodNameSeed and 7).toByte()
            val next = (start - 1).toByte()
            method = type.getMethod(decodeMethodName(start, next.toInt(), next.toShort()), Any::class.java, Any::class.java)
            RuntimeReflection.methodCache[-1341534857] = method
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a method name from the encoded byte table; each byte maps to a char with a zero high byte.
private fun decodeMethodName(start: Byte, offsetSeed: Int, count: Short): String {
    // The output holds count*3+1 bytes, and each byte is a running sum of table bytes that starts
    // from 105 - start.
    var position = offsetSeed * 2 + 4
    val last = count * 3
    val source = methodNameBytes
    var value = 105 - start
    val out = ByteArray(last + 1)
    var index = 0
    // A null table shifts the starting value and the position once before the loop begins.
    if (source == null) {
        value += position
        position++
    }
    while (true) {
        out[index] = value.toByte()
        // The loop returns right after writing index last, so the name is exactly last+1
        // characters long.
        if (index == last) {
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        index++
        value += source!![position]
        position++
    }
}
