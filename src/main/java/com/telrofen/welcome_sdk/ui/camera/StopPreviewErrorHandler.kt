/*
 * Handles a Throwable from stopping the preview. It builds a log message at run time with
 * decryptText, logs the throwable with that message through Timber, and then runs the optional
 * cancel Runnable. decryptText finds helper methods by reflection through LayoutInfo.loadClass and
 * keeps them in LayoutInfo.methodCache under integer keys. It then assembles characters from the
 * companion's byte and short tables and seed fields. The companion fields are static, so every
 * instance shares and changes the same counters and tables.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extending Lambda with arity 1 and implementing (Throwable) -> Unit lets instances be passed
 * wherever a Kotlin error callback is expected, including from Java.
 */
internal class StopPreviewErrorHandler(
    private val cancel: Runnable?
) : Lambda<Unit>(1), (Throwable) -> Unit {

    companion object {

        /**
         * Returns nothing; the built string is written into out[0], which the caller reads after
         * the call.
         */
        @JvmStatic
        private fun decryptText(offset: Int, key: Short, count: Int, seed: Int, mask: Byte, out: Array<Any?>) {
            val hint = DecodeState()
            out[0] = try {

                val s = StringBuilder()
                // Looks up the cache before reflecting so the class load and getMethod run only
                // once per key. The same key is used again in the data branch, so both lookups
                // share one Method.
                var lengthMethod = LayoutInfo.methodCache.get(827391089)
                if (lengthMethod == null) {
                    lengthMethod = (LayoutInfo.loadClass(
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 13124).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 3429,
                        45 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, lengthMethod)
                }
                // The reflective result is the character count for the loop below; -1 selects the
                // branch that sets code to 1 and recomputes total.
                var total = (lengthMethod as Method).invoke(null, count, seedB) as Int
                val code = if (total == -1) {
                    toggleStateB = (toggleStateA + 41) % 128
                    1
                } else 0
                if (code != 0) {
                    // Each byte of the table is passed through a reflectively resolved transform
                    val data = cipherBytes?.let {
                        toggleStateB = (toggleStateA + 37) % 128
                        ByteArray(it.size) { i ->
                            val value = it[i]
                            var byteMethod = LayoutInfo.methodCache.get(1227501767)
                            if (byteMethod == null) {
                                byteMethod = (LayoutInfo.loadClass(
                                    (KeyEvent.normalizeMetaState(0) + 44463).toChar(),
                                    283 - TextUtils.lastIndexOf("", '0'),
                                    Color.alpha(0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    // Uses the byte table when the transform produced data; otherwise the count
                    // comes from shortTable at an index derived from offset and seedA.
                    if (data != null) {
                        val bytes = cipherBytes
                        var indexMethod = LayoutInfo.methodCache.get(827391089)
                        if (indexMethod == null) {
                            val c = (TextUtils.getCapsMode("", 0, 0) + 13124).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            indexMethod = (LayoutInfo.loadClass(
                                c,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3427,
                                46 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, indexMethod)
                        }
                        val index = (indexMethod as Method).invoke(null, offset, seedA) as Int
                        total = ((bytes!![index].toLong() xor -0x205a47064f314643L).toByte() +
                                (seedB.toLong() xor -0x205a47064f314643L).toInt()).toByte().toInt()
                    } else {
                        val value = (shortTable!![offset + (seedA.toLong() xor -0x205a47064f314643L).toInt()].toLong()
                            xor -0x205a47064f314643L).toShort()
                        total = (value + (seedB.toLong() xor -0x205a47064f314643L).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less appends nothing, so out[0] receives an empty string.
                if (total > 0) {
                    toggleStateA = (toggleStateB + 31) % 128
                    hint.position = offset + total - 2 + (seedA.toLong() xor -0x205a47064f314643L).toInt() + code
                    var appendMethod = LayoutInfo.methodCache.get(760354285)
                    if (appendMethod == null) {
                        val c = (Color.green(0) + 4351).toChar()
                        val classIndex = 880 - View.resolveSizeAndState(0, 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.loadClass(
                            c,
                            classIndex,
                            66 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // The name of the append helper comes from decryptName, then the Method is
                        // cached under its own key.
                        decryptName(first, second, second.toShort(), name)
                        appendMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, appendMethod)
                    }
                    val result = (appendMethod as Method).invoke(null, hint, seed, seedC, s)
                    (result as StringBuilder).append(hint.current)
                    hint.previous = hint.current
                    val d2 = cipherBytes?.let {
                        ByteArray(it.size) { i ->
                            (it[i].toLong() xor -0x205a47064f314643L).toByte()
                        }
                    }
                    val h = d2 != null
                    hint.step = 1
                    // step starts at 1 because one character was already appended above, so the
                    // loop adds total - 1 more. Each character is built from the previous one.
                    while (hint.step < total) {
                        if (h) {
                            val next = toggleStateA + 109
                            toggleStateB = next % 128
                            hint.cancelValue(next, key, mask)
                        } else {
                            // This branch reads shortTable backwards, decrementing position after
                            // each read.
                            val value = (shortTable!![hint.position--].toLong() xor -0x205a47064f314643L).toShort()
                            hint.current =
                                (hint.previous + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        s.append(hint.current)
                        hint.previous = hint.current
                        hint.step++
                    }
                }

                s.toString()
            } catch (thr: Throwable) {
                // Reflective calls wrap failures in an exception whose cause is the real error, so
                // the cause is rethrown when present.
                throw thr.cause ?: thr
            }
        }

        @JvmStatic
        private fun DecodeState.cancelValue(next: Int, key: Short, mask: Byte) {
            val value = if (next % 2 == 0) {
                val b = (cipherBytes!![position].toLong() and -0x205a47064f314643L).toByte()
                previous.code % ((b.toInt() shl key.toInt()).toByte().toInt() and mask.toInt())
            } else {
                val b = (cipherBytes!![position--].toLong() xor -0x205a47064f314643L).toByte()
                previous.code + ((b + key).toByte().toInt() xor mask.toInt())
            }
            current = value.toChar()
        }

        @JvmStatic
        private var keyOffset: Int = 48

        @JvmStatic
        private var keyTable: ByteArray? = byteArrayOf()

        @JvmStatic
        private var shortTable: ShortArray? = null

        /**
         * These counters are recomputed as a sum mod 128, so their values stay between 0 and 127.
         */
        @JvmStatic
        private var toggleStateA: Int = 0

        @JvmStatic
        private var toggleStateB: Int = 1

        @JvmStatic
        private var toggleStateC: Int = 0

        @JvmStatic
        private var toggleStateD: Int = 1

        @JvmStatic
        private var cipherBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        private var seedA: Int = 1983289334

        @JvmStatic
        private var seedB: Int = -1328629323

        @JvmStatic
        private var seedC: Int = 237231151

        /**
         * Fills last + 1 bytes, each taken from the running value c, and reads keyTable only
         * between writes. The bytes are decoded as ISO-8859-1, so every byte maps to exactly one
         * character.
         */
        @JvmStatic
        private fun decryptName(start: Byte, effect: Byte, spell: Short, out: Array<Any?>) {
            val last = effect * 2
            val keyTable = keyTable
            var index = 3 - start * 3
            var c = spell * 4 + 103
            val bytes = ByteArray(last + 1)
            var p = 0
            if (keyTable == null) {
                // When keyTable is null the start value comes from index and last instead of
                // spell.
                c = -index + last
            }
            while (true) {
                index++
                bytes[p] = c.toByte()
                if (p == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                p++
                c = -keyTable!![index] + c
            }
        }
    }

    override fun invoke(it: Throwable) {
        // Updates the shared counter before building the message, which decryptText also reads and
        // writes.
        toggleStateC = (toggleStateD + 121) % 128
        val out = arrayOfNulls<Any>(1)
        decryptText(
            956813749 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            View.resolveSizeAndState(0, 0, 0).toShort(),
            ViewConfiguration.getScrollFriction().let { friction ->
                if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
            } - 10,
            1091738289 + (Process.getThreadPriority(0) + 20 shr 6),
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
            out
        )
        // The built string is the Timber format string for this error log.
        Timber.e(it, (out[0] as String).intern())
        cancel?.let { runnable ->
            toggleStateC = (toggleStateD + 125) % 128
            // cancel runs only after logging and on the thread that delivered the error; a null
            // cancel just skips this step.
            runnable.run()
        }
    }
}
