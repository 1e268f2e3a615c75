/*
 * Holds the composable content of a decline button row as a three-argument lambda object: a white,
 * underlined Text that shows the decline rationale string in the theme's text style. The
 * companion's init creates the single instance after the decode table and mask are set. invoke
 * casts its arguments to RowScope, Composer and an Int of change flags. When tracing is on, it
 * names the trace section with a string that decodeString builds through reflected helpers cached
 * in LayoutInfo.methodCache. The counter fields in the companion are updated as calls run and stay
 * within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ModuleTypeInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(3) records an arity of 3 for Kotlin's function reflection, which matches the
 * Function3 the class implements.
 */
internal class PermissionRationaleDeclineButtonContent private constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * Set by initDecodeTable; decodeChunk reads successive bytes from it.
         */
        private var decodeTable: ByteArray? = null
        private var decodeKey = 0
        /**
         * Set by initDecodeMask and xored into each value that decodeString computes.
         */
        private var decodeMask = 0L
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var invokeCounter = 0
        private var invokeToggle = 0

        @JvmField
        val `instance`: PermissionRationaleDeclineButtonContent

        /**
         * initDecodeTable and initDecodeMask run before the instance is created, so decodeString
         * and decodeChunk find their inputs already set.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeToggle = 1
            invokeCounter = 0
            invokeToggle = 1
            initDecodeMask()
            `instance` = PermissionRationaleDeclineButtonContent()
            val check = invokeCounter + 121
            invokeToggle = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initDecodeTable()
        {
            decodeTable = byteArrayOf()
            decodeKey = 219
        }

        fun initDecodeMask()
        {
            val temp = 8870922141651864132L
            decodeMask = temp
        }

        // Decodes an obfuscated string through helper methods resolved by reflection and cached in LayoutInfo.
        private fun decodeString(`val`: String?, length: Int, resultHolder: Array<Any?>)
        {
            // The toggle and counter updates only keep those two fields within 0 to 127; the
            // decoded result does not depend on them.
            var toggle = decodeToggle
            val start = toggle + 89
            decodeCounter = start % 128
            val chars: CharArray?
            if (`val` != null) {
                toggle += 13
                decodeCounter = toggle % 128
                chars = `val`.toCharArray()
            } else {
                chars = null
            }

            val state = ModuleTypeInfo()
            state.key = length
            // Because of chars!!, a null val throws NullPointerException here, before any decoding
            // starts.
            val size = chars!!.size
            val values = LongArray(size)
            state.index = 0
            var failure: Throwable? = null

            // First pass: each char's code goes, together with the state object, to a reflected
            // method that returns a Long. That Long is xored with decodeMask xor a constant and
            // kept in values. This loop never changes state.index itself, so the second reflected
            // call has to advance it for the loop to end.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // Resolved only on a cache miss under -1413310844 and then stored, so later
                    // chars reuse the same Method.
                    var method = LayoutInfo.methodCache.get(-1413310844)
                    if (method == null) {
                        val classSeed = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58456).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val decoder = LayoutInfo.resolveClass(
                            classSeed,
                            2310 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.getOffsetAfter("", 0) + 57
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeChunk(zero.toInt(), zero, zero.toInt(), nameHolder)
                        method = decoder.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // A failure stops the pass and is rethrown after the loops, unwrapped to its
                    // cause when there is one.
                    failure = e
                    break
                }
                values[position] = value xor (decodeMask xor 0x69eac8bf1b30c788L)

                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val classSeed = (46424 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val classIndex = TextUtils.getOffsetAfter("", 0) + 2280
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val decoder = LayoutInfo.resolveClass(
                            classSeed,
                            classIndex,
                            31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The advance method's name comes from decodeChunk with skip 0, which
                        // makes it a single byte long.
                        decodeChunk(zero.toInt(), one, (one - 1).toByte().toInt(), nameHolder)
                        method = decoder.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                val step = decodeCounter + 21
                decodeToggle = step % 128
            }

            if (failure == null) {
                val decoded = CharArray(size)
                state.index = 0
                // Second pass: from index 0, each stored Long is cut to a char in order, and the
                // same reflected advance call moves state.index. Once the index passes the end,
                // the chars become the result. An empty input returns at once with no reflected
                // calls.
                while (true) {
                    if (state.index >= chars.size) {
                        val result = String(decoded)
                        val done = decodeCounter + 117
                        decodeToggle = done % 128
                        resultHolder[0] = result
                        return
                    }
                    val step = decodeToggle + 123
                    decodeCounter = step % 128
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Uses the same cache key as the first pass, so the Method stored there is
                        // reused.
                        var method = LayoutInfo.methodCache.get(-1341534857)
                        if (method == null) {
                            val decoder = LayoutInfo.resolveClass(
                                (46424 - View.getDefaultSize(0, 0)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 2280,
                                30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeChunk(zero.toInt(), one, (one - 1).toByte().toInt(), nameHolder)
                            method = decoder.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
            }

            // Reached only after a break, so failure is set. A wrapped cause, such as the target
            // exception of a reflected call, is thrown in place of the wrapper.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a short name from the decode table, one byte per character.
        private fun decodeChunk(length: Int, xorOffset: Byte, skip: Int, resultHolder: Array<Any?>)
        {
            // Builds a string of 1 - 2 * skip bytes. The first byte is 105 - xorOffset, and each
            // later byte adds the next decodeTable entry, read from index length * 2 + 4. With
            // skip 0 only the first byte is written and the table is never read.
            var value = 105 - xorOffset
            val size = 1 - skip * 2
            var position = length * 2 + 4
            val table = decodeTable
            val bytes = ByteArray(size)
            var written: Int
            // When there is no table, the start value becomes position + size and the read index
            // moves on by one.
            if (table == null) {
                var next = position
                next++
                written = 0
                value = position + size
                position = next
            } else {
                written = 0
            }
            while (true) {
                val count = written + 1
                bytes[written] = value.toByte()
                if (count == size) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each char takes the
                    // byte as its low 8 bits and 0 as its high byte.
                    resultHolder[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table!![position]
                position++
                written = count
                value += step
            }
        }
    }

    /**
     * Entry point for callers that only see a Function3. The arguments are cast to RowScope,
     * Composer and Number, so other types fail with ClassCastException, and Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val counter = invokeCounter + 119
        invokeToggle = counter % 128
        val parity = counter % 2
        invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = invokeToggle + 61
        invokeCounter = next % 128
        return Unit
    }

    /**
     * The composable body, called with the row scope, the composer and the change flags passed in
     * index.
     */
    fun invoke(scope: RowScope, composer: Composer, index: Int) {
        val counter = invokeCounter + 81
        invokeToggle = counter % 128
        // When the flags masked with 0x51 equal 16 and the composer is skipping, the group jumps
        // to its end and the text is not emitted again.
        if ((index and 0x51) == 16) {
            val skipCounter = invokeCounter + 121
            invokeToggle = skipCounter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace events are made only while a trace is recording; traceEventStart gets key
        // 1936778023 and the decoded section name.
        if (isTraceInProgress()) {
            val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33773
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString("", key, nameHolder)
            traceEventStart(1936778023, index, -1, (nameHolder[0] as String).intern())
        }

        // The typography, the string and the decoration come from the theme and resources, so the
        // text follows the app's theme and the current locale's strings.
        val content: @Composable () -> Unit = {
            val style = IncodeTheme.Typography.textStyle()
            val text = stringResource(R.string.onboard_sdk_permission_rationale_decline)
            val underline = TextDecoration.Underline
            Text(
                text = text,
                color = Color.White,
                textDecoration = underline,
                style = style
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        // When tracing, the section started above is ended with traceEventEnd before the method
        // returns.
        if (isTraceInProgress()) {
            val endCounter = invokeCounter + 51
            invokeToggle = endCounter % 128
            if (endCounter % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
            return
        }
    }
}
