/*
 * Adapts a three-argument call into a Triple of a Long, a String and a Long, and exposes it as a
 * Kotlin function reference through the shared INSTANCE. Building any instance calls referenceName
 * and referenceSignature, which produce their strings through decrypt. decrypt mixes per-character
 * key and state arrays through three methods that are looked up reflectively via LayoutInfo and
 * cached in LayoutInfo.methodCache under fixed integer keys. The companion init must therefore set
 * the name table and key parts before INSTANCE is built, because decrypt and decodeName read that
 * shared state.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-3 function reference whose owner class is Triple; its name and signature are computed each
 * time an instance is constructed, not once per class.
 */
internal class DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1 :
    FunctionReferenceImpl(3, Triple::class.java, referenceName(), referenceSignature(), 0),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each argument is cast to its nullable type, so a null passes through as a null component,
     * while a non-null value of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = branchState + 123
        branchSeed = step % 128
        val triple = toTriple(p1 as Long?, p2 as String?, p3 as Long?)
        val nextStep = branchState + 11
        branchSeed = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return triple
    }

    companion object {
        /**
         * Byte table from which decodeName reads each byte after the first; initTables sets it to
         * an empty array.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * keyPartInt, keyPartChar and keyPartLong are XORed into every output char of decrypt, so
         * initKeys must set them before any decrypt call.
         */
        private var keyPartInt = 0
        private var keyPartChar = '\u0000'
        private var keyPartLong = 0L
        /**
         * The counters below are only ever assigned a sum modulo 128, so after init they stay in
         * 0..127.
         */
        private var cipherBranchState = 0
        private var cipherBranchSeed = 0
        private var branchState = 0
        private var branchSeed = 0

        /**
         * Single shared instance, assigned in init only after the tables and keys exist.
         */
        @JvmField
        val INSTANCE: DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1

        /**
         * Order matters: initTables comes before any decodeName call, and initKeys comes before
         * INSTANCE because the constructor reaches decrypt, which reads the key parts.
         */
        init {
            initTables()
            cipherBranchState = 0
            cipherBranchSeed = 1
            branchState = 0
            branchSeed = 1
            initKeys()
            INSTANCE = DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1()
            val step = branchSeed + 43
            branchState = step % 128
        }

        /**
         * Builds the Triple without any checks, so each of its components may be null.
         */
        private fun toTriple(first: Long?, second: String?, third: Long?): Triple<Long?, String?, Long?> {
            val triple = Triple(first, second, third)
            val step = branchState + 69
            branchSeed = step % 128
            return triple
        }

        /**
         * The sign of complexToFraction is mapped to -1, 0 or 1 and added to 52024 to form the
         * mask; the trimmed length becomes the shift, and intern returns the pooled String
         * instance.
         */
        private fun referenceName(): String {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val mask = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 52024).toChar()
            val trimmedLength = TextUtils.getTrimmedLength("")
            val result = arrayOfNulls<Any>(1)
            decrypt("", mask, "", "\u0000\u0000\u0000\u0000", trimmedLength, result)
            return (result[0] as String as java.lang.String).intern()
        }

        /**
         * A positive scroll friction gives a mask of 1 - 1 = 0; the shift is the sign of
         * complexToFloat added to 1450631060.
         */
        private fun referenceSignature(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val mask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val shift = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1450631060
            val result = arrayOfNulls<Any>(1)
            decrypt("", mask, "", "\u0000\u0000\u0000\u0000", shift, result)
            return (result[0] as String as java.lang.String).intern()
        }

        // Decodes a string with rolling key tables; the mixing steps are looked up reflectively and cached.
        private fun decrypt(encoded: String?, mask: Char, key: String?, state: String?, shift: Int, out: Array<Any?>) {
            val stateChars: CharArray?
            if (state != null) {
                val step = cipherBranchSeed + 65
                cipherBranchState = step % 128
                if (step % 2 != 0) {
                    stateChars = state.toCharArray()
                    throw ArithmeticException("/ by zero")
                } else {
                    stateChars = state.toCharArray()
                }
            } else {
                stateChars = null
            }
            // key, state and encoded must all be non-null, because the !! checks below throw
            // NullPointerException otherwise.
            val keyChars = key?.toCharArray()
            val inputChars = encoded?.toCharArray()
            val cipherState = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars!!.size
            // The loop mutates these working copies, not the arrays made from the parameters.
            val keyCopy = CharArray(keyLength)
            val stateLength = stateChars!!.size
            val stateCopy = CharArray(stateLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength)
            // The key needs at least 1 char here and at least 4 for the position % 4 lookup below;
            // the state needs at least 3 chars, or an ArrayIndexOutOfBoundsException is thrown.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // shift.toChar() keeps only the low 16 bits, so for example a shift of 0x10005 adds 5
            // to the third state char.
            stateCopy[2] = (stateCopy[2].code + shift.toChar().code).toChar()
            val inputLength = inputChars!!.size
            val output = CharArray(inputLength)
            // One output char is produced per input char at cipherState.position; an empty input
            // yields an empty string.
            cipherState.position = 0
            while (cipherState.position < inputLength) {
                val step = cipherBranchState + 79
                cipherBranchSeed = step % 128
                val firstIndex: Int
                val secondIndex: Int
                try {
                    val firstArgs = arrayOf<Any?>(cipherState)
                    // On a cache miss, the class is loaded and the method name is resolved through
                    // decodeName, then the result is stored; later iterations and calls reuse the
                    // cached Method.
                    var firstCached = LayoutInfo.methodCache.get(2098027967)
                    if (firstCached == null) {
                        val classKey = (TextUtils.indexOf("", "", 0) + 20883).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val loaded = LayoutInfo.loadClass(classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1459,
                            Gravity.getAbsoluteGravity(0, 0) + 34) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second + 1).toByte(), nameHolder)
                        firstCached = loaded.getMethod(nameHolder[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, firstCached)
                    }
                    // The returned Int indexes stateCopy, so it must lie within the state length.
                    firstIndex = (firstCached as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cipherState)
                    var secondCached = LayoutInfo.methodCache.get(445522824)
                    if (secondCached == null) {
                        val classKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 52231).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = LayoutInfo.loadClass(classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1427,
                            33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, nameHolder)
                        secondCached = loaded.getMethod(nameHolder[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, secondCached)
                    }
                    // secondIndex indexes both keyCopy and stateCopy, so it must fit the shorter
                    // of the two arrays.
                    secondIndex = (secondCached as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The largest value is 65535 * 32718 = 2,144,174,130, which still fits in an Int.
                val keyProduct = keyCopy[cipherState.position % 4].code * 32718
                val stateChar = stateCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stateChar.code
                    args[1] = keyProduct
                    args[0] = cipherState
                    // Invoked with (cipherState, keyProduct, stateChar) for its effect only; the
                    // return value is ignored.
                    var cached = LayoutInfo.methodCache.get(353839383)
                    if (cached == null) {
                        val classKey = View.MeasureSpec.getMode(0).toChar()
                        val classOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 96
                        val maxVolume = AudioTrack.getMaxVolume()
                        cached = (LayoutInfo.loadClass(classKey, classOffset,
                            57 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[secondIndex].code * 32718
                val mixedState = stateCopy[firstIndex]
                val nextChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedState.code
                    args[0] = mixedKey
                    var cached = LayoutInfo.methodCache.get(-1751775216)
                    if (cached == null) {
                        val loaded = LayoutInfo.loadClass((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            KeyEvent.keyCodeFromString("") + 3239,
                            (Process.myPid() shr 22) + 30) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second.toInt() or 0x36).toByte(), nameHolder)
                        cached = loaded.getMethod(nameHolder[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1751775216, cached)
                    }
                    // The returned Char replaces the state slot at secondIndex.
                    nextChar = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateCopy[secondIndex] = nextChar
                // The key slot is overwritten before the output line reads it, so each output char
                // uses this fresh value.
                keyCopy[secondIndex] = cipherState.nextKey
                val outIndex = cipherState.position
                val inputChar = inputChars[cipherState.position]
                // XORs the new key char with the input char and with three key parts, each first
                // XORed with the same 64-bit constant; the Int part is cut to 32 bits, the Char
                // part to 16 bits, and the final toInt().toChar() keeps the low 16 bits.
                output[outIndex] = ((keyCopy[secondIndex].code xor inputChar.code).toLong() xor
                        (keyPartLong xor -0x2aeb298e14f65d06L) xor
                        (keyPartInt.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong() xor
                        (keyPartChar.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipherState.position++
            }
            // The decoded text is returned through out[0], not as a return value.
            out[0] = String(output)
        }

        internal fun initKeys() {
            keyPartLong = -3092611259333762310L
            keyPartInt = -351689990
            keyPartChar = '\u1760'
        }

        /**
         * Builds 1 - 4 * lengthKey bytes: the first is 120 - base, and each later byte adds
         * nameBytes[start + 5 + k] to the previous one. For example, a lengthKey of 0 gives a
         * length of 1 and a last index of 0, so exactly one byte is written and the table is never
         * read. A positive lengthKey makes the array size negative and throws.
         */
        private fun decodeName(start: Short, lengthKey: Byte, base: Byte, out: Array<Any?>) {
            val table = nameBytes
            val scaled = lengthKey * 4
            var tableIndex = start + 4
            var current = 120 - base
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (table == null) {
                // When no table is set, the start value is shifted by last.
                current = last + current
            }
            while (true) {
                index++
                tableIndex++
                bytes[index] = current.toByte()
                if (index == last) {
                    // High byte zero: each byte becomes one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Throws NullPointerException if more than one byte is needed and nameBytes is
                // null.
                current += table!![tableIndex]
            }
        }

        internal fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 94
        }
    }
}
