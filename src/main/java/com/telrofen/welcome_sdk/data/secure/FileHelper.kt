/*
 * Reads a text asset and splits it into an array of strings. readSecrets opens the asset stream
 * through a method found by reflection, readText turns the stream's bytes into a string using a
 * charset name built by randomPlayer, and randomPlayer in turn looks up helper methods whose names
 * come from decodeName. Each reflective lookup is cached under an integer key in the
 * MetadataSource or LayoutInfo method cache, so the class and method search runs once per key.
 * cipherKey and nameTable must be set before any decoding runs, and the init block sets both.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.MetadataSource
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object FileHelper {

    /**
     * Byte table that decodeName reads. initNameTable leaves it empty.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed = 0
    /**
     * Key passed, with each shifted char, to the mixing call in randomPlayer.
     */
    private var cipherKey = 0
    private var decodeSeed = 0
    private var decodeRound = 1
    /**
     * round, seed, decodeRound and decodeSeed are counters held in 0..127 by the modulo 128
     * updates in the methods.
     */
    private var round = 0
    private var seed = 1

    /**
     * Runs on first access to the object. It sets nameTable and cipherKey before readSecrets can
     * be called, so decodeName and randomPlayer have their inputs.
     */
    init {
        initNameTable()
        decodeSeed = 0
        decodeRound = 1
        round = 0
        seed = 1
        initKey()
        val next = round + 59
        seed = next % 128
    }

    /**
     * Returns the asset's text split into strings. IOException and any exception raised inside the
     * reflected calls pass to the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readSecrets(context: Context, path: String): Array<String> {
        val next = round + 113
        seed = next % 128
        val assets = context.assets
        // The stream is opened through a cached reflective lookup
        val stream = try {
            // The resolved Method is stored under a fixed key, so later calls skip the class and
            // method lookup.
            var method = MetadataSource.methodCache.get(1675684288)
            if (method == null) {
                method = (MetadataSource.resolveClass(
                    AndroidCharacter.getMirror('0').code - 10,
                    (16049 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    KeyEvent.keyCodeFromString("")
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                MetadataSource.methodCache.put(1675684288, method)
            }
            (method as Method).invoke(null, assets, path) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps the target's exception, so rethrowing its cause passes on the
            // original exception. The wrapper itself is thrown when it has no cause.
            throw e.cause ?: e
        }
        val secrets = readText(stream).split(*charArrayOf()).toTypedArray()
        val after = seed + 99
        round = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return secrets
    }

    @Throws(IOException::class)
    private fun readText(stream: InputStream): String {
        // The stream goes to FileUtils.dispatch, and its result is used as the raw bytes of the
        // text.
        val bytes = FileUtils.dispatch(
            arrayOf<Any>(stream), 2081908170, -2081908170, System.currentTimeMillis().toInt()
        ) as ByteArray
        val uptime = SystemClock.elapsedRealtimeNanos()
        val length = 6 - uptime.compareTo(0L)
        // Shifting a framework value right by 16 gives 0 for any value below 65536, so offset is
        // then 102 and rotation is 3.
        val offset = 102 - (ViewConfiguration.getTapTimeout() shr 16)
        val rotation = 3 - (ViewConfiguration.getEdgeSlop() shr 16)
        val charsetName = arrayOfNulls<Any>(1)
        randomPlayer("", length, offset, true, rotation, charsetName)
        // The charset name comes back from randomPlayer in the one-element array. Charset.forName
        // throws if the name is not supported.
        val charset = Charset.forName((charsetName[0] as String).intern())
        val text = String(bytes, charset)
        val next = round + 91
        seed = next % 128
        return text
    }

    // Decodes an encoded string by shifting, mixing with the key, rotating and optionally reversing
    private fun randomPlayer(
        encoded: String?,
        length: Int,
        offset: Int,
        reverse: Boolean,
        rotation: Int,
        out: Array<Any?>
    ) {
        val next = decodeRound + 117
        decodeSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // encoded must be non-null and at least length chars long, since each index below length
        // is read from it.
        val source = encoded?.toCharArray()
        val state = Approval()
        var chars = CharArray(length)
        state.index = 0
        // The loop body never increments state.index itself, so each pass moves on only if the
        // reflected call at its end updates state.
        while (state.index < length) {
            state.currentChar = source!![state.index]
            // Each char is first shifted by offset. It is then replaced by the Char the reflected
            // call returns for the shifted code and cipherKey.
            chars[state.index] = (offset + state.currentChar.code).toChar()
            val position = state.index
            val current = chars[position]
            val key = cipherKey
            val mixed = try {
                var method = LayoutInfo.methodCache.get(-1527143316)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2251,
                        29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // decodeName supplies the method name looked up on owner. That method takes
                    // two ints and returns a Char.
                    decodeName(first.toInt(), second, (second - 1).toShort(), name)
                    method = owner.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(-1527143316, method)
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = mixed
            try {
                var method = LayoutInfo.methodCache.get(1424251102)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        484 - TextUtils.lastIndexOf("", '0'),
                        TextUtils.lastIndexOf("", '0') + 30
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1424251102, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places, moving the first rotation chars to the end. For
        // example, abcde with rotation 2 becomes cdeab. rotation must not exceed length or
        // arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Copies chars back to front into reversed. As in the first loop, each pass moves on only
        // if the reflected call updates state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 485,
                            28 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeSeed + 71
                decodeRound = after % 128
            }
            chars = reversed
        }
        // The decoded string is handed back through out[0] rather than as a return value.
        out[0] = String(chars)
    }

    internal fun initKey() {
        cipherKey = 1270198596
    }

    // Builds a method name from the name table, one byte per character
    private fun decodeName(lengthSeed: Int, valueSeed: Byte, positionSeed: Short, out: Array<Any?>) {
        // The start position, first byte value and length each follow linearly from the seeds.
        // With lengthSeed 0 the length is 1, so only the first byte is written and the table is
        // never read.
        var position = positionSeed * 4 + 4
        val table = nameTable
        var value = valueSeed * 3 + 98
        val length = lengthSeed * 3 + 1
        val bytes = ByteArray(length)
        var i = 0
        // With no table, value and position are set again from length and position.
        if (table == null) {
            value = length + position
            position++
        }
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            if (next == length) {
                // This String constructor puts each byte in the low half of a char with a zero
                // high half, giving one char per byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Each later byte is the previous value plus the next table entry.
            value += table!![position]
            position++
            i = next
        }
    }

    /**
     * Called from init, so the table is set before decodeName can run.
     */
    internal fun initNameTable() {
        nameTable = byteArrayOf()
        nameSeed = 55
    }
}
