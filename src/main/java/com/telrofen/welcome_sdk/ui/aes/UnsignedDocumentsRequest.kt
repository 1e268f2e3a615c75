/*
 * Produces the flow for the unsigned-documents call: invoke reads the stored token at each call
 * and returns the flow from CoroutinesRemoteDataSource.getUnsignedDocuments as is. The companion's
 * counters, key chars and keyBytes are static state shared by every instance and set once when the
 * class loads. decryptString reworks a string two chars at a time, calling helper methods found by
 * name, and decodeString builds those names.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.isLayoutRequested

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow

internal class UnsignedDocumentsRequest {

    suspend operator fun invoke(): Flow<NetworkCallState<ResponseDocuments>> {
        val step = invokeCursor + 69
        invokeNext = step % 128
        val documents = CoroutinesRemoteDataSource.getUnsignedDocuments(OnboardingLocalDataSource.getToken())
        val nextStep = invokeCursor + 13
        invokeNext = nextStep % 128
        return documents
    }

    companion object {
        private const val keySeed: Int = 249
        private var keyBytes: ByteArray? = null
        private var indexCursor: Int = 0
        private var indexNext: Int = 1
        private var invokeCursor: Int = 0
        private var invokeNext: Int = 1
        private var cipherChar: Char = '\ud217'
        private var dispatchChar: Char = '\uf9be'
        private var overlayChar: Char = '\ufd48'
        private var cancelChar: Char = '\u894c'

        /**
         * Runs after the property initializers: initKeys sets keyBytes to an empty array, then the
         * counters and key chars get the same values they were declared with.
         */
        init {
            initKeys()
            indexCursor = 0
            indexNext = 1
            invokeCursor = 0
            invokeNext = 1
            cipherChar = '\ud217'
            dispatchChar = '\uf9be'
            overlayChar = '\ufd48'
            cancelChar = '\u894c'
        }

        // Decodes an obfuscated string in 16 rounds per char pair; the round and advance steps are
        // resolved reflectively and cached in LayoutInfo.isDuplicateParentStateEnabled.
        private fun decryptString(source: String?, length: Int, longVersionCode: Array<Any?>) {
            var chars: CharArray? = null
            // A null source leaves chars null, so the !! below throws NullPointerException.
            if (source != null) {
                val charsStep = indexNext + 123
                indexCursor = charsStep % 128
                chars = source.toCharArray()
            }
            val str: CharArray = chars!!
            // incodeTag.cancel is the loop index; inside the loop only the reflective advance step
            // at the end receives incodeTag, so that step alone can move the index on.
            val incodeTag = isLayoutRequested()
            // Output buffer of the source's size, filled two slots per pass.
            val str2 = CharArray(str.size)
            incodeTag.cancel = 0
            val str3 = CharArray(2)
            val startStep = indexCursor + 7
            indexNext = startStep % 128
            // The source needs an even length: reading str[cancel + 1] and writing str2[cancel +
            // 1] overrun the arrays if cancel reaches the last index of an odd-length source.
            while (incodeTag.cancel < str.size) {
                val roundStep = indexCursor + 85
                indexNext = roundStep % 128
                // delta restarts at 58224 for each pair and drops by 40503 after every round, so
                // the 16th round uses 58224 - 15 * 40503 = -549321, far inside Int range.
                var delta = 58224
                var looptime: Int
                if (roundStep % 2 == 0) {
                    str3[0] = str[incodeTag.cancel]
                    str3[0] = str[incodeTag.cancel - 1]
                    looptime = 1
                } else {
                    str3[0] = str[incodeTag.cancel]
                    str3[1] = str[incodeTag.cancel + 1]
                    looptime = 0
                }
                // Each round first replaces the right char using the left one, then the left char
                // using the new right one.
                while (looptime < 16) {
                    val loopStep = indexCursor + 75
                    indexNext = loopStep % 128
                    val right = str3[1]
                    val left = str3[0]
                    // The key char is xored with a fixed 64-bit constant and cut to 16 bits
                    // through toInt().toChar() before it is added to left shifted four bits.
                    val mixed = (left.code + delta) xor
                            ((left.code shl 4) + (overlayChar.code.toLong() xor 0x8b3dd43dc87da944UL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val cipherKeyChar = cipherChar
                    // The helper receives the right char, mixed, shifted and cipherChar as four
                    // Ints and returns the new right char.
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherKeyChar.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Key 693029573 caches the four-Int helper; both half-rounds use the same
                        // key, so only the first lookup does the reflective search.
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                        if (method == null) {
                            // The holder class comes from LayoutInfo.CipherOutputStream, given a
                            // char and two ints built from constants and platform calls on zero
                            // inputs; decodeString supplies the method name.
                            val holder = LayoutInfo.CipherOutputStream((31626 - Color.green(0)).toChar(),
                                (android.os.Process.myPid() shr 22) + 686,
                                65 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                            val sizeSeed: Byte = 0
                            val valueSeed: Byte = sizeSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeString(sizeSeed, valueSeed, (valueSeed - 1).toShort(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    // The new right char is stored before the second half-round, which mixes it
                    // with dispatchChar and sends the left char with cancelChar.
                    str3[1] = nextRight
                    val currentLeft = str3[0]
                    val mixedNext = (nextRight.code + delta) xor
                            ((nextRight.code shl 4) + (dispatchChar.code.toLong() xor 0x8b3dd43dc87da944UL.toLong()).toInt().toChar().code)
                    val shiftedNext = nextRight.code ushr 5
                    val cancelKeyChar = cancelChar
                    val nextLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cancelKeyChar.code
                        args[2] = shiftedNext
                        args[1] = mixedNext
                        args[0] = currentLeft.code
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream((31626 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                686 - View.MeasureSpec.getMode(0),
                                64 - android.os.Process.getGidForName("")) as Class<*>
                            val sizeSeed: Byte = 0
                            val valueSeed: Byte = sizeSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeString(sizeSeed, valueSeed, (valueSeed - 1).toShort(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    str3[0] = nextLeft
                    delta -= 40503
                    looptime++
                }
                // After the 16 rounds the pair is written back at the positions it was read from.
                str2[incodeTag.cancel] = str3[0]
                str2[incodeTag.cancel + 1] = str3[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = incodeTag
                    args[0] = incodeTag
                    // Key 1611344572 caches the advance step, which gets incodeTag in both
                    // argument slots.
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(1611344572)
                    if (method == null) {
                        val holderKey = (View.MeasureSpec.getMode(0) + 31652).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (LayoutInfo.CipherOutputStream(holderKey,
                            339 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            TextUtils.getTrimmedLength("") + 78) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length chooses how many decoded chars form the result; a length below 0 or above the
            // source length makes the String constructor throw.
            longVersionCode[0] = String(str2, 0, length)
        }

        /**
         * Builds a byte string of sizeSeed * 4 + 1 bytes. The first byte is the starting value,
         * and each further byte subtracts the next key byte, read from keyOffset + 5 on. The calls
         * above pass sizeSeed 0 and keyOffset -1, so size is 1 and the loop returns after one
         * byte, before keyBytes is read.
         */
        private fun decodeString(sizeSeed: Byte, valueSeed: Byte, keyOffset: Short, longVersionCode: Array<Any?>) {
            var value = valueSeed * 4 + 109
            val nullable = keyBytes
            val size = sizeSeed * 4 + 1
            var keyIndex = keyOffset + 4
            val bytes = ByteArray(size)
            var position: Int
            // With keyBytes unset, the start is size - (keyOffset + 4) instead of valueSeed * 4 +
            // 109.
            if (nullable == null) {
                value = size + -keyIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                keyIndex++
                if (next == size) {
                    // String(bytes, 0) turns each byte into a char with high byte 0, so negative
                    // bytes become codes 128 to 255.
                    longVersionCode[0] = java.lang.String(bytes, 0)
                    return
                }
                value += -nullable!![keyIndex]
                position = next
            }
        }

        /**
         * Called from the init block; leaves keyBytes non-null, so decodeString keeps valueSeed *
         * 4 + 109 as its start.
         */
        private fun initKeys() {
            keyBytes = ByteArray(0)
        }

    }
}
