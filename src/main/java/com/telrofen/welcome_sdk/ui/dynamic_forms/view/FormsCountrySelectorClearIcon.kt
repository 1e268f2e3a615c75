/*
 * Draws a clear icon tinted by the theme, as a composable that callers invoke through Function2
 * with a Composer and change bits. The two-argument invoke casts its arguments and hands them to
 * the typed invoke. That method either skips the group, or draws the icon, wrapping it in
 * traceEventStart and traceEventEnd with a decoded label while Compose tracing is on. decodeText
 * builds that label by reading chars from emptyChars and passing each through helpers found by
 * reflection and cached in LayoutInfo.methodCache; decodeBytes builds the helpers' method names.
 * The companion's init block sets the key, tables and counters before creating instance.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import java.lang.reflect.Method

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:filename")
internal class FormsCountrySelectorClearIcon : Function2<Any?, Any?, Any?> {
    companion object {
        /**
         * Assigned once in the companion's init block, after the key and tables are set.
         */
        @JvmStatic
        val instance: FormsCountrySelectorClearIcon

        /**
         * Supplies the increments decodeBytes adds after the first byte of a name.
         */
        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        /**
         * Passed unchanged to the second per-char helper for every position.
         */
        private var decodeKey: Long = 0
        /**
         * decodeText reads its input chars from here, starting at offset.
         */
        private var emptyChars: CharArray = CharArray(0)
        /**
         * callCounter, nextCounter, flagA and flagB are updated modulo 128 from non-negative sums,
         * so each stays in 0 until 128.
         */
        private var callCounter = 0
        private var nextCounter = 0
        private var flagA = 0
        private var flagB = 0

        /**
         * The content drawn whenever the group is not skipped: the Clear vector tinted with the
         * theme's icon colour.
         */
        private val clearIcon: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "",
                tint = IncodeLegacyTheme.Color.iconTint,
            )
        }

        // Builds a string from the char table, each char passed through reflectively resolved helpers.
        @JvmStatic
        private fun decodeText(
            offset: Int,
            length: Int,
            salt: Char,
            out: Array<Any?>,
        ) {
            // The cursor's position is the loop index for both passes and is handed to helpers by
            // reference.
            val session = DecodeCursor()
            val resultLongs = LongArray(length)

            session.position = 0
            // position is not advanced by this loop's own code; only the helper invoked with
            // session changes it, so the loop relies on that call to end.
            while (session.position < length) {
                val index = session.position
                // Reads index offset + position, so emptyChars must hold at least offset + length
                // chars.
                val input = emptyChars[offset + session.position]
                val process1: Long =
                    try {
                        var method = LayoutInfo.methodCache.get(-764543712)
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    2089 - (ViewConfiguration.getTapTimeout() shr 16),
                                    Color.blue(0) + 30,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Each helper name is built by decodeBytes with a different seed: 0
                            // here, and 1 and 3 below.
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-764543712, method)
                        }
                        (method as Method).invoke(null, input.code) as Long
                    } catch (t: Throwable) {
                        // Rethrowing the cause surfaces the helper's own exception instead of the
                        // reflection wrapper.
                        throw t.cause ?: t
                    }
                val process2 = session.position.toLong()
                val process3 = decodeKey
                val finalResult: Long =
                    try {
                        var method = LayoutInfo.methodCache.get(1338015595)
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 2251,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, name)
                            method =
                                owner.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            LayoutInfo.methodCache.put(1338015595, method)
                        }
                        (method as Method).invoke(null, process1, process2, process3, salt.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                resultLongs[index] = finalResult

                try {
                    var method = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val owner =
                            LayoutInfo.resolveClass(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                2172 - Color.red(0),
                                ExpandableListView.getPackedPositionType(0L) + 79,
                            ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 3, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, session, session)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val resultChars = CharArray(length)
            session.position = 0
            callCounter = (nextCounter + 75) % 128
            while (session.position < length) {
                val counter = callCounter + 69
                nextCounter = counter % 128

                if (counter % 2 == 0) {
                    // Only the low 16 bits survive: a result of 0x10041 becomes Int 65601 and then
                    // char 0x41.
                    resultChars[session.position] = (resultLongs[session.position].toInt()).toChar()

                    try {
                        var method = LayoutInfo.methodCache.get(-1823624623)
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 2172,
                                    Color.rgb(0, 0, 0) + 16777295,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 3, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, session, session)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw NullPointerException()
                } else {
                    resultChars[session.position] = (resultLongs[session.position].toInt()).toChar()

                    try {
                        var method = LayoutInfo.methodCache.get(-1823624623)
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    (android.os.Process.myPid() shr 22) + 2172,
                                    android.os.Process.getGidForName("") + 80,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 3, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, session, session)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // The result is handed back through out[0] rather than returned.
            out[0] = String(resultChars)
        }

        /**
         * Builds a name of length * 3 + 1 chars: the first is the low byte of 100 - seed, and each
         * later one adds the next encodedBytes entry, read from index 4 - offset * 4, to the
         * previous value.
         */
        @JvmStatic
        private fun decodeBytes(
            offset: Byte,
            seed: Short,
            length: Short,
            out: Array<Any?>,
        ) {
            val src = encodedBytes
            var pos = 4 - offset * 4
            val last = length * 3
            var state = 100 - seed
            val buf = ByteArray(last + 1)
            var index: Int
            // Without encodedBytes, the start value is pos + last instead of 100 - seed.
            if (src == null) {
                val next = pos + 1
                index = 0
                state = pos + last
                pos = next
            } else {
                index = 0
            }
            while (true) {
                buf[index] = state.toByte()
                val nextIndex = index + 1
                // With length 0, as in every call here, the first byte is also the last, so
                // encodedBytes is never read.
                if (index == last) {
                    // Each byte becomes the char with that low byte and a zero high byte.
                    out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                val value = src!![pos]
                pos += 1
                index = nextIndex
                state = value + state
            }
        }

        /**
         * Sets the byte source and seedValue before instance is created.
         */
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            seedValue = 180
        }

        private fun initDecodeKey() {
            emptyChars = charArrayOf()
            decodeKey = 6190029682084399184L
        }

        /**
         * Runs after the field initializers above, so values set here replace the declared
         * defaults; decodeKey and emptyChars are set before instance exists.
         */
        init {
            initEncodedBytes()
            callCounter = 0
            nextCounter = 1
            flagA = 0
            flagB = 1
            initDecodeKey()
            instance = FormsCountrySelectorClearIcon()
            val counter = flagB + 33
            flagA = counter % 128
        }
    }

    /**
     * Casts p1 to Composer and p2 to Number; any other argument types throw ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val counter = flagA + 85
        flagB = counter % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val next = flagA + 5
        flagB = next % 128
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val counter = flagA + 111
        flagB = counter % 128
        // When the change bits masked with 0xb equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is redrawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace label is decoded only while tracing is on, so normal composition never
            // calls decodeText.
            if (isTraceInProgress()) {
                val traceCounter = flagA + 67
                flagB = traceCounter % 128
                val offset = Color.rgb(0, 0, 0) + 16777216
                val length = TextUtils.indexOf("", '0') + 152
                val distance = PointF.length(0.0f, 0.0f)
                // The sign of the computed distance, which is -1, 0 or 1, is added to a base value
                // to form salt.
                val salt = ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 32409).toChar()
                val name = arrayOfNulls<Any>(1)
                decodeText(offset, length, salt, name)
                // The fixed key and the decoded label identify this group in the trace; intern()
                // reuses one String per label.
                traceEventStart(-469038755, changed, -1, (name[0] as String).intern())
            }
            (clearIcon as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                val traceCounter = flagA + 101
                flagB = traceCounter % 128
                traceEventEnd()
            }
        }
    }
}
