/*
 * Supplies one shared two-argument function that pairs a flow configuration with a session
 * configuration. It is built as a Kotlin function reference whose name and signature strings are
 * decoded when the companion object loads. Loading fills a character table, its key and a byte
 * table, then builds INSTANCE, whose constructor calls referenceName and referenceSignature. Each
 * of those passes a shift and a length to decryptString, a two-character table cipher whose
 * helpers are static methods found by reflection. decodeMethodName builds those helpers' method
 * names from the byte table.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference that combines a flow configuration and a session configuration into a Pair.
internal class ConfigurationsByOnboardingIdReference :
    FunctionReferenceImpl(2, Pair::class.java, referenceName(), referenceSignature(), 0),
    Function2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding, Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
    /**
     * The tables and key are companion state read by every decode, and the init block is the only
     * place that assigns them.
     */
    companion object {
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0
        private var charTable: CharArray? = null
        /**
         * Passed through a reflected helper to give the row length of the character table; it is
         * not used as a character of the text.
         */
        private var tableKey = '\u0000'

        /**
         * This block must stay above INSTANCE: companion members initialize in declaration order,
         * and building INSTANCE runs decryptString, which needs charTable and tableKey to be set.
         */
        init {
            initMethodNameTable()
            initCharTable()
        }

        /**
         * Built once at class load, so referenceName and referenceSignature each run once per
         * process.
         */
        @JvmField
        val INSTANCE = ConfigurationsByOnboardingIdReference()

        /**
         * The returned Pair holds the two arguments as given, first then second, with no checks on
         * either.
         */
        private fun createPair(
            flowConfig: FlowConfigAndDelayedOnboarding,
            sessionConfig: SessionConfigAndDelayedOnboarding,
        ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> = Pair(flowConfig, sessionConfig)

        /**
         * The shift and length come from platform calls folded into small numbers. The decoded
         * text is interned, so equal strings share one instance.
         */
        private fun referenceName(): String {
            val shift = (TextUtils.indexOf("", '0', 0, 0) + 53).toByte()
            val length = (ViewConfiguration.getTouchSlop() shr 8) + 6
            val out = arrayOfNulls<Any>(1)
            decryptString("", shift, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Each sign comparison gives -1, 0 or 1, so shift falls in 0 to 2 and length in 44 to 46.
         */
        private fun referenceSignature(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift = (1 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = 45 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decryptString("", shift, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Holds the byte deltas that decodeMethodName adds up into method names.
         */
        private fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameSeed = 112
        }

        private fun initCharTable() {
            tableKey = '\uf35d'
            charTable = charArrayOf()
        }

        // Decrypts a string with a character table cipher whose helpers are looked up by reflection.
        private fun decryptString(encrypted: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val source = encrypted?.toCharArray()
            val state = CipherState()
            var table = charTable
            // Maps each table character through a reflected static method that takes an int and
            // returns a char. Only the local copy is replaced, so charTable itself is left
            // unchanged.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val code = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(code.code)
                        // The Method is looked up in a shared cache by integer key. The class is
                        // resolved and the name decoded only on a miss, and the result is stored
                        // for later calls.
                        var method = ReflectionHelper.methodCache.get(1555887860)
                        if (method == null) {
                            val helperClass = ReflectionHelper.resolveClass(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 31626).toChar(),
                                686 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                64 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = methodNameTable!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first, first, second, name)
                            method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception, so the cause is rethrown to
                        // let callers see the original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // Uses the same cache key as the table mapping above, so whichever call runs first
            // stores the method and the second reuses it.
            val rowLength = try {
                val args = arrayOf<Any?>(tableKey.code)
                var method = ReflectionHelper.methodCache.get(1555887860)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val helperClass = ReflectionHelper.resolveClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31625).toChar(),
                        AndroidCharacter.getMirror('0').code + 638,
                        Color.blue(0) + 65
                    ) as Class<*>
                    val first: Byte = 0
                    val second = methodNameTable!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first, first, second, name)
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, for example 7, pairEnd is 6: index 6 is only shifted, and
            // indices 0 to 5 are decoded as three pairs.
            if (length % 2 != 0) {
                // An odd trailing character is only shifted.
                pairEnd = length - 1
                result[pairEnd] = (source!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Walks the source two characters at a time through state.index. Each pair is decoded
            // by row and column within the table, where a character's index is row * rowLength +
            // column.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = source!![state.index]
                    state.secondChar = source[state.index + 1]
                    // A pair of equal characters is only shifted and never looked up in the table.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The state object is passed in several times. The row and column fields
                        // read after this call are not assigned by this method beforehand, so they
                        // come through the state handed to the helper.
                        val columnCheck = try {
                            val args = arrayOf<Any?>(
                                state, state, rowLength.code, state, state, rowLength.code, state,
                                state, rowLength.code, state, state, rowLength.code, state
                            )
                            var method = ReflectionHelper.methodCache.get(-1754146101)
                            if (method == null) {
                                val helperClass = ReflectionHelper.resolveClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 51700).toChar(),
                                    2896 - TextUtils.indexOf("", '0', 0),
                                    29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second, second, name)
                                method = helperClass.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionHelper.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A result equal to the second column marks the same-column case. In that
                        // case the first index comes from another reflected helper, and the second
                        // is computed directly.
                        if (columnCheck == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, rowLength.code, rowLength.code, state, state,
                                    rowLength.code, rowLength.code, state, rowLength.code, state
                                )
                                var method = ReflectionHelper.methodCache.get(550220432)
                                if (method == null) {
                                    val helperClass = ReflectionHelper.resolveClass(
                                        Color.alpha(0).toChar(),
                                        2119 - (ViewConfiguration.getTapTimeout() shr 16),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 53
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(first, second, (second + 1).toByte(), name)
                                    method = helperClass.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionHelper.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with rowLength 5, row 2 and column 3 give index 2 * 5 +
                            // 3 = 13.
                            val secondIndex = state.secondRow * rowLength.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: step each column back by one.
                            state.firstColumn = (state.firstColumn + rowLength.code - 1) % rowLength.code
                            state.secondColumn = (state.secondColumn + rowLength.code - 1) % rowLength.code
                            val firstIndex = state.firstRow * rowLength.code + state.firstColumn
                            val secondIndex = state.secondRow * rowLength.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstIndex = state.firstRow * rowLength.code + state.secondColumn
                            // With rowLength 5, firstRow 1 and secondColumn 3 give firstIndex 1 *
                            // 5 + 3 = 8, so each character takes the other's column in its own
                            // row.
                            val secondIndex = state.secondRow * rowLength.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps by two because each pass fills both result slots of the pair.
                    state.index += 2
                }
            }
            // Runs last over every position, including the shifted odd tail and the equal pairs.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The one-element array serves as the return slot that callers read at index 0.
            out[0] = String(result)
        }

        // Builds a reflected method name from the byte table.
        private fun decodeMethodName(halfLength: Byte, offset: Byte, seed: Byte, out: Array<Any?>) {
            // Each output byte is the previous byte plus the next table byte. The first byte is
            // seed + 117, reading starts at offset * 3 + 4, and halfLength * 2 + 1 bytes are
            // produced in all.
            val table = methodNameTable
            var value = seed + 117
            var position = offset * 3 + 4
            val lastIndex = halfLength * 2
            val decoded = ByteArray(lastIndex + 1)
            var index: Int
            // Without a table, the start value and read position are moved forward before the
            // loop.
            if (table == null) {
                index = 0
                value += lastIndex
                position++
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                // With halfLength 0, the loop stores one byte and returns before it reads the
                // table.
                if (index == lastIndex) {
                    // This constructor takes a high byte of 0, so each byte becomes one char from
                    // 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val next = table!![position]
                index++
                value += next
                position++
            }
        }
    }

    /**
     * Lets INSTANCE be called directly as a function of the two configurations.
     */
    override operator fun invoke(
        flowConfig: FlowConfigAndDelayedOnboarding,
        sessionConfig: SessionConfigAndDelayedOnboarding,
    ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> = createPair(flowConfig, sessionConfig)
}
