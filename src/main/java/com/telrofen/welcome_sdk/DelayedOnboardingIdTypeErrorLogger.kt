/*
 * Acts as a one-argument callback that logs a Throwable at Timber's error level, with a message
 * string built at runtime. invoke hands the throwable to cancel. cancel seeds decode with a value
 * derived from the double-tap timeout. decode builds each character by calling two methods found
 * by reflection and cached in LayoutInfo.methodCache, and decodeName assembles the names of those
 * methods from keyBytes. The four opCounter fields are rolling values that each step advances
 * modulo 128; they are shared by every call and are not synchronized.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extending Lambda with arity 1 and implementing Function1 lets the object be passed wherever a
 * (Throwable?) -> Unit callback is expected.
 */
internal object DelayedOnboardingIdTypeErrorLogger : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    /**
     * decodeName adds these bytes between the characters of a name; when this is null, decodeName
     * instead raises its starting value by the name's length.
     */
    private var keyBytes: ByteArray?
    private var opCounterA: Int
    private var opCounterB: Int
    private var opCounterC: Int
    private var opCounterD: Int
    /**
     * Only its low three bits are used, as the first argument of decodeName for the second method;
     * 193 and 7 gives 1.
     */
    private var keySeed: Int
    /**
     * XORed with a fixed constant, this forms the mask applied to every value the first reflective
     * method returns.
     */
    private var keyLong: Long

    init {
        keySeed = 0
        keyBytes = ByteArray(0)
        keySeed = 193
        opCounterA = 0
        opCounterB = 1
        opCounterC = 0
        opCounterD = 1
        keyLong = 8765543560267125034L
        // With opCounterC at 0, next is 1, so opCounterD becomes 1 and the even branch is not
        // taken.
        val next = opCounterC + 1
        opCounterD = next % 128
        if (next % 2 == 0) {
            81 / 0
        }
    }

    override fun invoke(p1: Throwable?) {
        // On the first call after init, opCounterD is 1, so first is 104, opCounterC becomes 104
        // and firstParity is 0.
        val first = opCounterD + 103
        opCounterC = first % 128
        val firstParity = first % 2
        cancel(p1)
        if (firstParity != 0) {
            47 / 0
        }
        // This reads the opCounterD value that cancel left behind.
        val second = opCounterD + 43
        opCounterC = second % 128
    }

    @JvmStatic
    private fun cancel(th: Throwable?) {
        val first = opCounterC + 41
        opCounterD = first % 128
        val forest = Timber.Forest
        // Shifting right by 16 gives 0 for any timeout under 65536 ms, and the seed is then 7789.
        val seed = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7789
        val result = arrayOfNulls<Any>(1)
        decode("", seed, result)
        // decode leaves a String in result[0], which is interned before being logged together with
        // the throwable.
        forest.e(th, (result[0] as String).intern())
        val second = opCounterC + 63
        opCounterD = second % 128
        if (second % 2 == 0) {
            23 / 0
        }
    }

    // Decodes an obfuscated string; the per-character steps are resolved reflectively and cached.
    @JvmStatic
    private fun decode(s: String?, seed: Int, out: Array<Any?>) {
        val first = opCounterB + 123
        var counter = first % 128
        opCounterA = counter
        val chars: CharArray?
        if (s != null) {
            counter += 23
            opCounterB = counter % 128
            if (counter % 2 == 0) {
                s.toCharArray()
                throw NullPointerException()
            }
            chars = s.toCharArray()
        } else {
            chars = null
        }
        // The !! makes a null s fail here with a NullPointerException, before any state is built.
        val cs = chars!!
        val state = DecodeState()
        state.seed = seed
        val length = cs.size
        val values = LongArray(length)
        state.index = 0
        // The loop body never changes state.index itself, so the loop ends only through what the
        // invoked methods do to the shared state.
        while (state.index < cs.size) {
            val step = opCounterA + 97
            opCounterB = step % 128
            // Capturing the index before the calls keeps each value at the position its char was
            // read from, even if the methods move state.index.
            val index = state.index
            val c = cs[state.index]
            val value: Long
            try {
                val args = arrayOf<Any?>(c.code, state, state)
                // Each method is looked up only once per cache key; the class comes from
                // LayoutInfo.resolveClass, and each of its three arguments is a constant moved by
                // the sign of a platform reading.
                var method = LayoutInfo.methodCache.get(-1413310844)
                if (method == null) {
                    val classChar = (KeyEvent.getDeadChar(0, 0) + 58456).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = LayoutInfo.resolveClass(
                        classChar,
                        2310 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 56
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val nameOut = arrayOfNulls<Any>(1)
                    // With b and i both 0, size is 1 - 0*3, so decodeName returns a one-character
                    // name.
                    decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1413310844, method)
                }
                // The method is static, so the receiver is null, and its Long result is unboxed.
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // This unwraps the InvocationTargetException that reflection adds, so callers see
                // the invoked method's own exception.
                throw e.cause ?: e
            }
            // The mask is the same for every character, because neither keyLong nor the constant
            // changes inside the loop.
            values[index] = value xor (keyLong xor 0x69eac8bf1b30c788L)
            try {
                val args = arrayOf<Any?>(state, state)
                var method = LayoutInfo.methodCache.get(-1341534857)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = LayoutInfo.resolveClass(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46424).toChar(),
                        2279 - TextUtils.indexOf("", '0'),
                        30 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    // With keySeed at 193, b is 1 and b1 is 0, so this name is also one character
                    // long but starts from 105 - 1.
                    val b = (keySeed and 7).toByte()
                    val b1 = (b - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1341534857, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = opCounterA + 33
            opCounterB = next % 128
        }
        // This second pass turns each masked Long into a char by truncating it to Int and then to
        // 16 bits.
        val result = CharArray(length)
        // Resetting state.index lets the second method walk the positions again; once the first
        // pass has cached that method, the lookups below find it.
        state.index = 0
        while (state.index < cs.size) {
            val step = opCounterB + 83
            opCounterA = step % 128
            if (step % 2 != 0) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.resolveClass(
                            (46425 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.indexOf("", "", 0) + 2280,
                            TextUtils.getOffsetBefore("", 0) + 30
                        ) as Class<*>
                        val b = (keySeed and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // This stores the char, then calls the cached method with the state, as the first pass
            // did.
            result[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = LayoutInfo.methodCache.get(-1341534857)
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46424).toChar(),
                        2280 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Color.blue(0) + 30
                    ) as Class<*>
                    val b = (keySeed and 7).toByte()
                    val b1 = (b - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1341534857, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The chars become a String only after the loop has filled every position.
        out[0] = String(result)
    }

    // Builds a short method name from the key bytes; each byte maps to the char of the same value.
    @JvmStatic
    private fun decodeName(b: Byte, i: Int, i2: Int, objArr: Array<Any?>) {
        // size is 1 - 3i, so i = 0 gives a one-byte name and i = -1 a four-byte one.
        val size = 1 - i * 3
        val bytes = keyBytes
        // Every caller passes i2 = -1, so position starts at 3 and is 4 when it is first read.
        var position = i2 + 4
        // The first byte is 105 - b, and each later byte adds keyBytes[position] to the one before
        // it.
        var current = 105 - b
        val bArr = ByteArray(size)
        var index = 0
        if (bytes == null) {
            current += size
        }
        while (true) {
            position++
            val next = index + 1
            bArr[index] = current.toByte()
            // The method returns as soon as size bytes are written, so a one-byte name never reads
            // keyBytes.
            if (next == size) {
                objArr[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            current += bytes!![position]
            index = next
        }
    }
}
