/*
 * Sends every log message through Timber's standard debug tree after reshaping it: over-long
 * messages are cut down and wrapped, and each tag gets decoded text placed in front of it. Every
 * added piece of text comes from decryptString. That method feeds each character through two
 * methods it finds by reflection, and both methods share one CipherState. The methods are looked
 * up once, cached in ReflectionCache, and named with help from buildMethodName. The companion's
 * counters and tables are plain mutable fields shared by all instances, and most calls read and
 * rewrite them.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Replaces the message and tag before Timber's DebugTree writes them, and keeps Timber's priority
 * and throwable handling.
 */
class IncodeDebugTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // For example, counterEven 26 gives step 65, so counterOdd becomes 65; the result stays in
        // 0..127.
        val step = counterEven + 39
        counterOdd = step % 128
        if (step % 2 == 0) {
            super.log(priority, tag, formatMessage(message), t)
            throw NullPointerException()
        }
        super.log(priority, tag, formatMessage(message), t)
    }

    /**
     * Timber calls this to derive a tag from the calling stack frame when no explicit tag was
     * given.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        val step = counterOdd + 117
        counterEven = step % 128
        if (step % 2 != 0) {
            super.createStackElementTag(element)
            throw NullPointerException()
        }
        // This is Timber's default tag for the frame, which is based on the class name; it may be
        // null.
        val baseTag = super.createStackElementTag(element)
        var tag: String? = null
        if (baseTag != null) {
            val builder = StringBuilder(19)
            val prefixKey = 62497 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val prefix = arrayOfNulls<Any>(1)
            decryptString("", prefixKey, prefix)
            // The tag is the decoded prefix followed by the default tag.
            tag = builder.append((prefix[0] as String).intern()).append(baseTag).toString()
        }
        // This is reached only when the default tag was null, so a decoded fallback text becomes
        // the whole tag.
        if (tag == null) {
            val fallbackKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62497
            val fallback = arrayOfNulls<Any>(1)
            decryptString("", fallbackKey, fallback)
            tag = (fallback[0] as String).intern()
            val fallbackStep = counterOdd + 97
            counterEven = fallbackStep % 128
        }
        val endStep = counterEven + 11
        counterOdd = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return tag
    }

    companion object {
        /**
         * Must be non-null before buildMethodName reads from it, which is why the companion's init
         * block fills it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var cipherCounterEven: Int = 0
        private var cipherCounterOdd: Int = 1
        private var counterEven: Int = 0
        private var counterOdd: Int = 1
        /**
         * Mixed with a second constant in decryptString to form the mask XORed into each decoded
         * value.
         */
        private var cipherKey: Long = -1196577383324384031L

        init {
            initNameData()
        }

        private fun initNameData() {
            nameBytes = byteArrayOf()
            nameSeed = 132
        }

        // Long messages are cut down to their first 1000 characters between two decoded texts.
        private fun formatMessage(message: String): String {
            var result = message
            val step = counterOdd + 25
            counterEven = step % 128
            // The limit depends on the parity of step: with counterOdd 1, step is 26 (even), so
            // the limit is 3000 and a 3500-character message is cut.
            if (if (step % 2 != 0) message.length > 27197 else message.length > 3000) {
                // The kept part is always 1000 characters, whichever limit applied.
                val truncString = message.substring(0, 1000)
                val builder = StringBuilder(38)
                val prefixKey = 13049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val prefix = arrayOfNulls<Any>(1)
                decryptString("", prefixKey, prefix)
                val builderWithText = builder.append((prefix[0] as String).intern()).append(truncString)
                val suffixKey = 52300 - TextUtils.indexOf("", '0', 0, 0)
                val suffix = arrayOfNulls<Any>(1)
                decryptString("", suffixKey, suffix)
                result = builderWithText.append((suffix[0] as String).intern()).toString()
                val endStep = counterEven + 91
                counterOdd = endStep % 128
                if (endStep % 2 == 0) {
                    26 / 0
                }
            }
            return result
        }

        // Decodes an obfuscated string through cipher routines that are loaded and called by reflection.
        private fun decryptString(encrypted: String?, key: Int, result: Array<Any?>) {
            val source: Any?
            if (encrypted != null) {
                val step = cipherCounterEven + 3
                cipherCounterOdd = step % 128
                if (step % 2 == 0) {
                    source = encrypted.toCharArray()
                    14 / 0
                } else {
                    source = encrypted.toCharArray()
                }
            } else {
                source = encrypted
            }
            // A null input reaches this cast as null and fails here, before any decoding.
            val chars = source as CharArray
            val state = CipherState()
            state.key = key
            val length = chars.size
            // Holds one 64-bit result per input character until the second pass narrows them to
            // chars.
            val decoded = LongArray(length)
            state.index = 0
            val startStep = cipherCounterEven + 59
            cipherCounterOdd = startStep % 128
            // Nothing in this loop changes state.index itself, so the loop moves forward only
            // through the second reflective call.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // The Method is cached under a fixed key, so only the first character of the
                    // first call pays for loading the class and looking up the method.
                    var method: Any? = ReflectionCache.methodCache.get(-1413310844)
                    if (method == null) {
                        val classKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 58456).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cipherClass = ReflectionCache.loadClass(
                            classKey,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2309,
                            android.os.Process.getGidForName("") + 58
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        // A length seed of 0 makes the built name one character long.
                        buildMethodName(zero, zero.toInt(), (zero + 1).toByte().toShort(), methodName)
                        method = cipherClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                // The reflective result is masked with cipherKey XORed with a fixed constant
                // before it is stored at the position read before the call.
                decoded[position] = value xor (cipherKey xor 0x69eac8bf1b30c788L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This call receives only the shared state, and it is the step that advances
                    // state.index for the loop.
                    var method: Any? = ReflectionCache.methodCache.get(-1341534857)
                    if (method == null) {
                        val classKey = (46424 - TextUtils.indexOf("", "")).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = ReflectionCache.loadClass(
                            classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2280,
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toInt(), zero.toShort(), methodName)
                        method = cipherClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass must start again at 0, because the first loop left state.index at
            // the end of the input.
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = cipherCounterOdd + 81
                cipherCounterEven = step % 128
                if (step % 2 != 0) {
                    decodedChars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-1341534857)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (android.os.Process.getGidForName("") + 46425).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2280,
                                TextUtils.getTrimmedLength("") + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            buildMethodName(zero, zero.toInt(), zero.toShort(), methodName)
                            method = cipherClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    29 / 0
                    continue
                }
                // toInt().toChar() keeps only the low 16 bits; for example, 0x10041 becomes the
                // char 0x0041.
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same cached method as in the first pass advances the index here as well.
                    var method: Any? = ReflectionCache.methodCache.get(-1341534857)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                            2280 - Color.argb(0, 0, 0, 0),
                            78 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toInt(), zero.toShort(), methodName)
                        method = cipherClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through the one-element array, not as a return
            // value.
            result[0] = String(decodedChars)
        }

        // Builds a reflective method name from the name table; bytes become chars with a zero high byte.
        private fun buildMethodName(lengthSeed: Byte, offsetSeed: Int, valueSeed: Short, result: Array<Any?>) {
            // The first stored character is valueSeed + 104 (plus the offset when there is no
            // table), and each later character adds the next table byte to it.
            var value = valueSeed + 104
            val source = nameBytes
            // For example, a length seed of 0 gives length 1, so the loop stores one byte and
            // returns before it ever reads the table.
            val length = lengthSeed * 4 + 1
            var offset = offsetSeed * 3 + 4
            val bytes = ByteArray(length)
            var index = 0
            // After the companion's init block has run, nameBytes is a real array, so this branch
            // is skipped.
            if (source == null) {
                value = offset++ + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reads start at offset 4 for offset seed 0, so a longer name needs at least
                // length + 3 bytes in the table.
                val delta = source!![offset]
                offset++
                value += delta
            }
        }
    }
}
