/*
 * Draws the outlined border box behind a form text field, as a function object called with a
 * Composer and a changed mask. On each call invoke either skips, when the mask test passes and the
 * composer is skipping, or emits OutlinedTextFieldDefaults.ContainerBox with the shared
 * interaction source, the given shape and 2 dp pale-blue borders. While a composition trace is
 * running, that work sits between traceEventStart and traceEventEnd, and decodeString supplies the
 * event name. decodeString transforms characters through two methods that it resolves by
 * reflection and caches in LayoutInfo.methodCache; decodeBytes builds their names. The companion
 * counters are shared by every instance and change on each call.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.borderColor

import java.lang.reflect.Method

@OptIn(ExperimentalMaterial3Api::class)
internal class IncodeTextFieldContainer(private val source: MutableInteractionSource, private val shape: RoundedCornerShape
) : Function2<Composer, Int, Unit> {
    private companion object {

        /**
         * The byte source that decodeBytes walks through, adding one byte per output character
         * after the first. It is set by initEncodedBytes.
         */
        private var encodedBytes: ByteArray? = null
        private var decodeSalt: Int = 0
        /**
         * sequenceIndex and sequenceNext are kept modulo 128 and advanced on entry to and exit
         * from decodeString.
         */
        private var sequenceIndex: Int = 0
        private var sequenceNext: Int = 1
        /**
         * opCounter and opFlag are kept modulo 128 and advanced by invoke; the parity of their
         * sums chooses invoke's skip test.
         */
        private var opCounter: Int = 0
        private var opFlag: Int = 1
        /**
         * Passed as the second int argument to the first reflective helper, once for each
         * character.
         */
        private var reflectKey: Int = 1270198646

        /**
         * Runs once, when the companion is first loaded. It fills the byte source and then sets
         * the counters to the same values as their declarations.
         */
        init { initEncodedBytes() ; sequenceIndex = 0;
            sequenceNext = 1;
            opCounter = 0;
            opFlag = 1;reflectKey = 1270198646 }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            decodeSalt = 244
        }

        // Builds a method name from the encoded bytes.
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The position starts at 4 - 3·first, the value at 101 - 3·second, and the output
            // length at 1 - 2·third. Both callers pass third = 0, which gives a one-byte array and
            // last = 0.
            var position = 4 - first * 3
            val blob = encodedBytes
            val n = third * 2
            var value = 101 - second * 3
            val outArr = ByteArray(1 - n)
            val last = 0 - n
            var i: Int
            // With no byte source, the position moves one further and last is added to the
            // starting value; for third = 0 that addition is 0.
            if (blob == null) {
                i = 0
                position++
                value = last + value
            } else {
                i = 0
            }
            // Each pass stores the current value, returns once index i reaches last, and otherwise
            // adds the next source byte. With last = 0 it returns on the first pass without
            // reading blob.
            while (true) {
                outArr[i] = value.toByte()
                if (i == last) {
                    // The hibyte constructor of java.lang.String makes each byte one char with a
                    // high byte of 0.
                    out[0] = java.lang.String(outArr, 0).toString()
                    return
                }
                i++
                val delta = blob!![position]
                position++
                value += delta
            }
        }

        // Decodes an encoded string: shifts each char and maps it through a reflectively resolved helper, then
        // rotates it and, if asked, reverses it.
        private fun decodeString(
            text: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // On entry sequenceIndex becomes (sequenceNext + 77) % 128; with sequenceNext at 1
            // that gives 78.
            val start = sequenceNext + 77
            var step = start % 128
            sequenceIndex = step

            // A null text leaves chars null, and the loop below reads chars!!, so a null text
            // works only with length 0.
            val chars: CharArray? = if (text != null) {
                step += 87
                sequenceNext = step % 128
                if (step % 2 == 0) {
                    val result = text.toCharArray()
                    87 / 0
                    result
                } else {
                    text.toCharArray()
                }
            } else {
                null
            }
            // The Approval object carries index, current and shift, and is handed to the second
            // reflective helper. index is never incremented in this loop, so the loop ends only if
            // that helper advances obj.index.
            val obj = Approval()
            val arr = CharArray(length)
            obj.index = 0
            while (obj.index < length) {
                obj.current = chars!![obj.index]
                // Each character is first moved by offset code points before the reflective helper
                // maps it.
                arr[obj.index] = (offset + obj.current.code).toChar()
                val position = obj.index
                val c = arr[position]
                val key = reflectKey
                // The first helper is cached in LayoutInfo.methodCache under -1527143316. On a
                // miss, its class comes from LayoutInfo.resolveClass with three values computed
                // from platform calls, and its name from decodeBytes(0, 0, 0). It takes two ints,
                // and its Char result replaces the shifted character.
                val charValue = try {
                    var method = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (41959 - (Process.myTid() shr 22)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2251,
                            TextUtils.lastIndexOf("", '0', 0) + 30
                        ) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high, high, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps an InvocationTargetException, so the helper's
                    // own exception propagates.
                    throw e.cause ?: e
                }
                arr[position] = charValue
                try {
                    // The second helper is cached under 1424251102, named by decodeBytes(0, 1, 0),
                    // takes two Objects, and is invoked statically with the Approval object as
                    // both arguments.
                    var method = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val first = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = LayoutInfo.resolveClass(
                            first,
                            486 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            29 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high, (high - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, tmp keeps "abcde", "ab"
            // moves to positions 3–4 and "cde" to positions 0–2, giving "cdeab". rotation must not
            // exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                obj.shift = rotation
                val tmp = CharArray(length)
                System.arraycopy(arr, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, arr, length - obj.shift, obj.shift)
                System.arraycopy(tmp, obj.shift, arr, 0, length - obj.shift)
            }
            // The mirror copy is filled from the end of arr. As in the first loop, obj.index
            // advances only through the helper under 1424251102, whose cache entry it shares with
            // that loop.
            if (reverse) {
                val mirror = CharArray(length)
                obj.index = 0
                while (obj.index < length) {
                    mirror[obj.index] = arr[length - obj.index - 1]
                    try {
                        var method = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 484,
                                TextUtils.lastIndexOf("", '0', 0) + 30
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(low, high, (high - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, obj, obj)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(mirror, 0, arr, 0, length)
            }

            val decoded = java.lang.String(arr).toString()
            // On exit sequenceNext becomes (sequenceIndex + 119) % 128, which prepares the next
            // call's entry step.
            val end = sequenceIndex + 119
            sequenceNext = end % 128
            out[0] = decoded
        }
    }

    /**
     * changed is the caller's change mask. IncodeTextField passes 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The parity of (opFlag + 13) chooses the skip test. With opFlag 1 the step is 14, which
        // is even, so (changed and 0xb) == 2 decides. A changed of 0 gives 0, so that call does
        // not skip.
        val step = opFlag + 13
        opCounter = step % 128
        if ((if (step % 2 != 0) (changed xor 0x43) == 5 else (changed and 0xb) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only while a trace is running: length, offset and rotation come from platform calls,
            // and the decoded string is interned as the name of trace event 1412714969.
            if (isTraceInProgress()) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 120
                val offset = ExpandableListView.getPackedPositionGroup(0L) + 111
                val rotation = 65 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString("",
                    length, offset, false, rotation, out)
                traceEventStart(1412714969, changed, -1, (out[0] as String).intern())
            }
            // Focused and unfocused borders share one colour and one 2 dp thickness, so focus does
            // not change the border's look.
            val container: @Composable () -> Unit = {
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = true,
                    isError = false,
                    interactionSource = source,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
                        unfocusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
                    ),
                    shape = shape,
                    focusedBorderThickness = 2.dp,
                    unfocusedBorderThickness = 2.dp,
                )
            }
            // The @Composable lambda is cast to a plain two-argument function and called with this
            // composer and a changed mask of 0, whatever mask invoke received.
            @Suppress("UNCHECKED_CAST")
            (container as (Composer, Int) -> Unit)(composer, 0)
            // Closes the trace event that was opened above, and stores (opCounter + 115) % 128 in
            // opFlag for the next call's parity test.
            if (isTraceInProgress()) {
                val endStep = opCounter + 115
                opFlag = endStep % 128
                if (endStep % 2 == 0) {
                    traceEventEnd()
                    throw NullPointerException()
                }
                traceEventEnd()
                return
            }
        }
    }
}
