/*
 * Acts as a two-argument function reference that builds a Pair: invoke casts both arguments to
 * nullable Long and returns them as a Pair. The superclass receives arity 2, the Pair class, two
 * name strings that decodeString produces while the instance is built, and flag 0. The companion
 * init fills nameBytes, nameSeed and encodedChars before it creates the shared instance, because
 * decodeString and buildName read those fields. decodeString turns encoded characters into text
 * through reflective lookups cached in LayoutInfo.methodCache, then slices, rotates, reverses and
 * shifts the result.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на конструктор Pair: объединяет два значения Long в пару.
 */
internal class DelayedOnboardingRepositorySetDelayedOnboarding1 : FunctionReferenceImpl(
    2,
    Pair::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, null, out)
        (out[0] as String).intern()
    },
    0,
), Function2<Any?, Any?, Any?> {

    // A null argument passes through as a null component, while a non-null argument that is not a
    // Long throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?): Any? = createPair(p1 as Long?, p2 as Long?)

    companion object {
        // buildName reads this array as signed deltas, starting at the start offset plus 5.
        private var nameBytes: ByteArray? = null
        // Only the low two bits are used, as the seed for one of the name lookups in decodeString.
        private var nameSeed: Int = 0
        // When non-null, decodeString first maps every char through a reflective single-int method
        // and only then takes its slice.
        private var encodedChars: CharArray? = null

        @JvmField
        val instance: DelayedOnboardingRepositorySetDelayedOnboarding1

        init {
            initNameData()
            initEncodedChars()
            // Built last because constructing it runs decodeString, which reads encodedChars and
            // can reach nameBytes and nameSeed through buildName.
            instance = DelayedOnboardingRepositorySetDelayedOnboarding1()
        }

        private fun createPair(first: Long?, second: Long?): Pair<Long?, Long?> = Pair(first, second)

        /**
         * Восстанавливает строку из закодированных символов, маски и параметров сдвига.
         */
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // ISO-8859-1 gives one byte per char, so the mask lines up index for index with the
            // sliced chars, and a null mask skips the whole mask pass.
            val maskBytes: ByteArray? = mask?.toByteArray(Charsets.ISO_8859_1)
            // holder.index is the loop counter shared by every pass; in the mask pass only the
            // reflective call that receives holder moves it forward.
            val holder = PreviewView()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val converted = CharArray(source.size)
                for (position in source.indices) {
                    val value: Char
                    try {
                        // Each reflected method is stored in LayoutInfo.methodCache under a fixed
                        // key, so the class resolution and getMethod run only on a cache miss.
                        var method: Any? = LayoutInfo.methodCache.get(-1648292243)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (3931 - View.MeasureSpec.getSize(0)).toChar(),
                                152 - Color.green(0),
                                56 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, method)
                        }
                        value = (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception to callers.
                        throw e.cause ?: e
                    }
                    converted[position] = value
                }
                source = converted
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset; arraycopy throws if offset plus length runs
            // past the end of the source.
            System.arraycopy(source, offset, chars, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 selects one cached transform and any other value selects
                    // the second; both also take the previously decoded char, so each output
                    // depends on the one before it.
                    if (maskBytes[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char
                        try {
                            var method: Any? = LayoutInfo.methodCache.get(802804090)
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    (51217 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    2926 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 30
                                ) as Class<*>
                                // With seed s, count is s minus 1 and the start offset is s minus
                                // 2, so buildName yields a name of 2s minus 1 bytes.
                                val seed = (nameSeed and 3).toByte()
                                val count = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(seed, count.toInt(), (count - 1).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(802804090, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char
                        try {
                            var method: Any? = LayoutInfo.methodCache.get(1644169121)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    207 - MotionEvent.axisFromString(""),
                                    TextUtils.lastIndexOf("", '0', 0) + 39
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1644169121, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // Carries the freshly decoded char into the next iteration's transform.
                    previous = decoded[holder.index]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(1436091114)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43922).toChar(),
                                2822 - (android.os.Process.myTid() shr 22),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            // Seed 0 gives count 0 and start offset -1, so this name is the single
                            // byte 71.
                            buildName(seed, count.toInt(), (count - 1).toByte().toShort(), name)
                            // This method receives holder twice and is what advances holder.index
                            // in the mask loop.
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, because copy[2..4] moves to the front and copy[0..1] to the end.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so swapping these two passes would give a
            // different string.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Subtracts params[2], the same value as shift, from each char code; for
                    // example, a shift of 3 turns 'd' into 'a'.
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Собирает имя метода из байтов nameBytes.
         */
        private fun buildName(seed: Byte, count: Int, start: Short, out: Array<Any?>) {
            // Produces 2 times count plus 1 bytes. The first byte is seed times 51 plus 71, and
            // each later byte adds the next nameBytes entry to the running value.
            val size = count * 2 + 1
            var value = seed * 51 + 71
            val data = nameBytes
            var position = start + 4
            val result = ByteArray(size)
            var index: Int
            // With no nameBytes, the running value starts at start plus 5 plus size, and only a
            // one-byte name finishes without reading data.
            if (data == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data!![position]
                index = next
                value += delta
            }
        }

        internal fun initEncodedChars() {
            // Called from the companion init before instance is created.
            encodedChars = charArrayOf()
        }

        internal fun initNameData() {
            // Also runs before instance exists, so the first buildName call already sees these
            // values.
            nameBytes = byteArrayOf()
            nameSeed = 37
        }
    }
}
