/*
 * Acts as a composable, called through Function2, that draws nothing: when not skipped it only
 * opens and closes a trace section. The trace label comes from decodeText. That method runs every
 * char after the first four through a prepared array and two helpers found by reflection and
 * cached in LayoutInfo.methodCache, then returns the chars from index 4 on. decodeBytes builds the
 * helpers' method names from encodedBytes, and the companion's init block sets those bytes, the
 * key and the counters before instance is created.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.CharDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:filename")
internal class FormsCountrySelectorEmptyContent : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmStatic
        val instance: FormsCountrySelectorEmptyContent

        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        private var decodeKey: Long = 0
        private var callCounter = 0
        private var nextCounter = 0
        private var flagA = 0
        private var flagB = 0

        // Decodes the ciphertext from its fifth char on through reflectively resolved helpers.
        @JvmStatic
        private fun decodeText(
            ciphertext: String,
            salt: Int,
            out: Array<Any?>,
        ) {
            val bb = ciphertext.toCharArray()
            val session = CharDecodeCursor()
            // prepare gets a key derived from decodeKey together with the chars and salt, and
            // returns the working array that is rewritten in place.
            val tmp = CharDecodeCursor.prepare(decodeKey xor 0x302514204edeeaaaL, bb, salt)
            // The first four chars are not output; they are xored into later chars by position
            // modulo 4.
            session.position = 4
            // position advances only through the helper invoked with session below, so the loop
            // relies on that call to end.
            while (session.position < tmp.size) {
                val counter = callCounter + 67
                nextCounter = counter % 128

                session.offset = session.position - 4
                val idx = session.position
                // At position 6, for example, the char is xored with tmp[2], and offset is 2.
                val process1 = (tmp[session.position].code xor tmp[session.position % 4].code).toLong()
                val process2 = session.offset.toLong()
                val process3 = decodeKey

                val finalResult: Char =
                    try {
                        var method = LayoutInfo.methodCache.get(691594898)
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    ((android.os.Process.myTid() shr 22) + 53942).toChar(),
                                    751 - TextUtils.getOffsetAfter("", 0),
                                    TextUtils.getOffsetAfter("", 0) + 65,
                                ) as Class<*>
                            // All three name arguments derive from encodedBytes[3], so that one
                            // byte fixes the name's start, first char and length.
                            val keyByte = encodedBytes!![3]
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes((-keyByte).toByte().toShort(), keyByte, (keyByte - 1).toByte().toInt(), name)
                            method =
                                owner.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                )
                            LayoutInfo.methodCache.put(691594898, method)
                        }
                        (method as Method).invoke(null, process1, process2, process3) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                // Writes go only to indices 4 and above, so the pos % 4 reads always see the first
                // four chars unchanged.
                tmp[idx] = finalResult

                try {
                    var method = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val owner =
                            LayoutInfo.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                3208 - TextUtils.getCapsMode("", 0, 0),
                                android.os.Process.getGidForName("") + 32,
                            ) as Class<*>
                        // Here the salt and length are both -k + 1 for k = encodedBytes[3], with
                        // the same offset -k as above.
                        val first = (-encodedBytes!![3]).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, session, session)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only chars from index 4 on are returned; String(tmp, 4, ...) needs tmp to hold at
            // least four chars.
            val value = String(tmp, 4, tmp.size - 4)

            val counter = nextCounter + 7
            callCounter = counter % 128

            out[0] = value
        }

        /**
         * Builds length * 2 + 1 chars: the first is the low byte of salt + 115, and each later one
         * adds the next encodedBytes entry to the previous value.
         */
        @JvmStatic
        private fun decodeBytes(
            offset: Short,
            salt: Byte,
            length: Int,
            out: Array<Any?>,
        ) {
            val src = encodedBytes
            var state = salt + 115
            var pos = offset + 4
            val last = length * 2
            val buf = ByteArray(last + 1)
            var index = -1
            // Without encodedBytes, the start value is pos + last instead.
            if (src == null) {
                index = -1
                state = pos + last
            }
            while (true) {
                index += 1
                // pos is raised before it is read, so with offset o the first read is
                // encodedBytes[o + 5]; offset -3, for example, reads index 2 first.
                pos += 1
                buf[index] = state.toByte()
                if (index == last) {
                    // Each byte becomes the char with that low byte and a zero high byte.
                    out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                state = src!![pos] + state
            }
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            seedValue = 164
        }

        private fun initDecodeKey() {
            decodeKey = -4433456537727109913L
        }

        /**
         * Runs after the field initializers, setting bytes, counters and decodeKey before instance
         * is assigned.
         */
        init {
            initEncodedBytes()
            callCounter = 0
            nextCounter = 1
            flagA = 0
            flagB = 1
            initDecodeKey()
            instance = FormsCountrySelectorEmptyContent()
            val counter = flagA + 79
            flagB = counter % 128
        }
    }

    /**
     * Casts its arguments to Composer and Number and forwards them to the typed invoke.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val counter = flagA + 67
        flagB = counter % 128
        val parity = counter % 2
        invoke(p1 as Composer, (p2 as Number).toInt())
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = flagA + 81
        flagB = next % 128
        return Unit
    }

    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the change bits masked with 0xb equal 2 and the composer allows skipping, the group
        // is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Nothing is emitted between traceEventStart and traceEventEnd, so the label is
            // decoded only while tracing and nothing appears on screen.
            if (isTraceInProgress()) {
                val salt = Color.rgb(0, 0, 0) + 16777217
                val name = arrayOfNulls<Any>(1)
                decodeText("", salt, name)
                traceEventStart(-483621128, changed, -1, (name[0] as String).intern())
                val traceCounter = flagA + 49
                flagB = traceCounter % 128
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                val traceCounter = flagB + 23
                flagA = traceCounter % 128
            }
        }
    }
}
