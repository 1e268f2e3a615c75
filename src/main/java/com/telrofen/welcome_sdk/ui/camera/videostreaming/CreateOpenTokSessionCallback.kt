/*
 * Logs a debug line through Timber that joins a prefix decoded at runtime with the string form of
 * the StreamFramesModule. invoke derives start, count and key from platform calls, calls decrypt
 * and appends the module. decrypt reads count entries of charTable starting at start and passes
 * each one through two reflected static helpers, which are cached in LayoutInfo.methodCache. A
 * second pass then turns the resulting longs into chars. In both passes a DecodeCursor is advanced
 * by a further reflected helper, and decodeName depends on the init block having run initKeys.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.StreamFramesModule
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import timber.log.Timber

/**
 * The module is held only so that it can be appended to the log message.
 */
internal class CreateOpenTokSessionCallback(private val module: StreamFramesModule) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        2 % 2
        val bridgeStep = tempIndexA + 91
        tempIndexB = bridgeStep % 128
        // The capacity of 45 is only an initial size; the builder grows if the text is longer.
        val builder = StringBuilder(45)
        // normalizeMetaState(0) returns 0, so decoding starts at the beginning of charTable.
        val start = KeyEvent.normalizeMetaState(0)
        // For any jump-tap timeout below 65536 the shift yields 0, which makes count 29.
        val count = 29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val key = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57814).toChar()
        val out = arrayOfNulls<Any>(1)
        decrypt(start, count, key, out)
        Timber.d(builder.append((out[0] as String).intern()).append(module).toString())

        val step = tempIndexB + 97
        tempIndexA = step % 128
        if (bridgeStep % 2 == 0) {
            throw NullPointerException()
        }
        val returnStep = tempIndexB + 87
        tempIndexA = returnStep % 128
        if (returnStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var cursorA = 0
        private var cursorB = 0
        private var tempIndexA = 0
        private var tempIndexB = 0
        /**
         * Encoded characters that decrypt reads at indices start through start+count-1.
         */
        private var charTable: CharArray? = null
        /**
         * Passed unchanged to the second decode helper for every character.
         */
        private var longSeed = 0L

        init {
            initKeys()
            cursorA = 0
            cursorB = 1
            tempIndexA = 0
            tempIndexB = 1
            charTable = charArrayOf()
            longSeed = -2201393166602574974L
        }

        internal fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 194
        }

        // Decodes a reflectively looked-up member name from keyBytes into out[0].
        private fun decodeName(seed: Int, offset: Byte, base: Byte, out: Array<Any?>) {
            // result holds last + 1 bytes; with seed 0 that is a single byte, stored before
            // keyBytes is read.
            val last = seed * 4
            var value = base + 97
            val source = keyBytes
            var index = offset * 3 + 4
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one Latin-1 character.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val delta = source!![index]
                index++
                value += delta
            }
        }

        // Decodes count characters of charTable starting at start into out[0].
        private fun decrypt(start: Int, count: Int, key: Char, out: Array<Any?>) {
            2 % 2
            val state = DecodeCursor()
            // One Long per output character; the values are converted to chars only after every
            // entry is decoded.
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val step = cursorB + 57
                cursorA = step % 128
                val position = state.index
                // charTable must have at least start + count entries, or this read goes out of
                // bounds.
                val encoded = charTable!![start + state.index]
                val loaded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = LayoutInfo.methodCache.get(-764543712)
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(View.MeasureSpec.getSize(0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 2090,
                            (Process.myTid() shr 22) + 30) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val index = state.index.toLong()
                val seed = longSeed
                val decoded = try {
                    // The second helper combines the loaded value with the entry's position,
                    // longSeed and the key char, all passed as primitives that match the reflected
                    // signature.
                    val args = arrayOf<Any?>(loaded, index, seed, key.code)
                    var method: Any? = LayoutInfo.methodCache.get(1338015595)
                    if (method == null) {
                        val classKey = (41959 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = LayoutInfo.resolveClass(classKey,
                            2252 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            View.combineMeasuredStates(0, 0) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        method = target.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1338015595, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // position was captured before the cursor advance below, because that reflected
                // call moves state.index.
                values[position] = decoded

                // Advances the cursor index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = LayoutInfo.resolveClass(
                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 2172,
                            79 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val nextStep = cursorB + 37
                cursorA = nextStep % 128
            }

            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // Each Long is narrowed to Int and then to Char, which keeps the low 16 bits; for
                // example, 0x10041 becomes 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This pass reuses cache key -1823624623 from the first loop, so the lookup
                    // below normally hits the cache.
                    var method: Any? = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val target = LayoutInfo.resolveClass(classKey,
                            2172 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            View.resolveSize(0, 0) + 79) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // The decoded text holds count characters; invoke interns it before appending the
            // module.
            out[0] = String(chars)
        }
    }
}
