/*
 * Adapts a DelayedOnboardingDao into a one-argument function value. The superclass constructor
 * receives the bound receiver, the DAO class and two strings produced by the companion's decrypt
 * routine. invoke casts its argument to DelayedOnboardingEntity and passes it to insert, which
 * returns the receiver DAO's Single<Long> unchanged. The companion holds counters that invoke,
 * insert and decrypt step modulo 128 without feeding them into any result. decrypt walks its input
 * one char at a time, calling three reflectively located static methods per char and caching each
 * Method under a fixed integer key in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Single
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference bound to a DelayedOnboardingDao; invoking it inserts the given entity.
// The callable's name and signature are decrypted at construction time.
internal class DelayedOnboardingRepositorySetDelayedOnboarding3(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    DelayedOnboardingDao::class.java,
    run {
        /**
         * Shifting the edge slop right by 16 leaves zero for any value below 65536, so keyShift is
         * char 54284 in that case; decrypt xors it into the first key char.
         */
        val keyShift = (54284 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
        /**
         * tableShift is zero whenever the fade duration is under 65536; decrypt adds it to the
         * third table char.
         */
        val tableShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
        /**
         * decrypt reports its result through out[0] rather than a return value, and the String
         * cast below relies on that slot having been written.
         */
        val out = arrayOfNulls<Any>(1)
        decrypt("", keyShift, "", "", tableShift, out)
        (out[0] as String).intern()
    },
    run {
        // A pid shifted right by 22 is zero for any pid below 4194304, giving this second string a
        // key shift of 0.
        val keyShift = (Process.myPid() shr 22).toChar()
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so tableShift is 82818988; decrypt's toChar
        // after the addition keeps only the low 16 bits.
        val tableShift = 82818988 - Gravity.getAbsoluteGravity(0, 0)
        val out = arrayOfNulls<Any>(1)
        decrypt("", keyShift, "", "", tableShift, out)
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {

    // Casting the bound receiver means a receiver of any other type throws ClassCastException
    // here.
    private fun insert(entity: DelayedOnboardingEntity): Single<Long> {
        // control-flow padding: counters are updated but never affect the result
        val zero = 2 % 2
        // On a first call after init, flowSeed is 1, so flowCounter becomes (1 + 113) % 128 = 114.
        val next = flowSeed + 113
        flowCounter = next % 128
        val parity = next % 2
        val single = (receiver as DelayedOnboardingDao).insert(entity)
        // Reads the counter just written: with 114, flowSeed becomes (114 + 57) % 128 = 43.
        val after = flowCounter + 57
        flowSeed = after % 128
        val afterParity = after % 2
        return single
    }

    // Function1 entry point: an argument that is not a DelayedOnboardingEntity, including null,
    // throws at the cast before the DAO is reached.
    final override fun invoke(p1: Any?): Any? {
        val zero = 2 % 2
        val next = flowSeed + 29
        flowCounter = next % 128
        val parity = next % 2
        val single = insert(p1 as DelayedOnboardingEntity)
        // Unlike insert, this step reads flowSeed and writes flowCounter, so flowSeed stays as
        // insert left it.
        val after = flowSeed + 25
        flowCounter = after % 128
        val afterParity = after % 2
        return single
    }

    // State here is shared by all instances: counters stepped modulo 128 and the mask values
    // decrypt combines with MASK.
    private companion object {
        // 0xd514d671eb09a2fa
        private const val MASK = -0x2aeb298e14f65d06L

        private var nameBytes: ByteArray? = null
        private var nameMarker = 0
        private var decryptCounter = 0
        private var decryptSeed = 0
        private var flowCounter = 0
        private var flowSeed = 0
        /**
         * decrypt xors each of these with MASK before use, so their effective values are the xor
         * with MASK, not the stored values.
         */
        private var maskLong = 0L
        private var maskInt = 0
        private var maskChar = '\u0000'

        /**
         * Runs before decrypt can execute from the superclass constructor arguments, so the masks
         * and seeds are set by then.
         */
        init {
            initNameBytes()
            decryptCounter = 0
            decryptSeed = 1
            flowCounter = 0
            flowSeed = 1
            maskLong = -1733345361755944916L
            maskInt = -351689990
            maskChar = '\ua2fa'
        }

        // Decrypts text with a key and table, using reflectively resolved helper methods; writes the result to out[0].
        private fun decrypt(
            text: String?,
            keyShift: Char,
            keyText: String?,
            tableText: String?,
            tableShift: Int,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val table: CharArray?
            if (tableText != null) {
                val next = decryptSeed + 53
                decryptCounter = next % 128
                val parity = next % 2
                table = tableText.toCharArray()
            } else {
                table = null
            }
            val key: CharArray?
            if (keyText != null) {
                val next = decryptCounter + 7
                decryptSeed = next % 128
                val parity = next % 2
                key = keyText.toCharArray()
            } else {
                key = null
            }
            // A null text, key text or table text reaches a !! below and throws
            // NullPointerException.
            val input = text?.toCharArray()
            val cursor = PermissionOpenSettingsScreenKt()
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The key needs at least one char and the table at least three, or these writes throw
            // ArrayIndexOutOfBoundsException; no other copied chars are perturbed.
            keyCopy[0] = (keyCopy[0].code xor keyShift.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
            val inputLength = input!!.size
            val result = CharArray(inputLength)
            // cursor is passed to every reflective call, and its value field is read back into
            // keyCopy after them, so it carries state between the calls.
            cursor.position = 0
            while (cursor.position < inputLength) {
                val first: Int
                val second: Int
                try {
                    val args = arrayOf<Any?>(cursor)
                    // Each Method is looked up in LayoutInfo.methodCache first and stored there
                    // after resolution, so later chars and later decrypt calls reuse it.
                    var method = LayoutInfo.methodCache.get(2098027967)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 20883).toChar(),
                            1460 - View.resolveSize(0, 0),
                            34 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), (-high).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, method)
                    }
                    // first indexes tableCopy, so it must fall below the table length.
                    first = (method as Method).invoke(null, *args) as Int
                    val secondArgs = arrayOf<Any?>(cursor)
                    var secondMethod = LayoutInfo.methodCache.get(445522824)
                    if (secondMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 52231).toChar(),
                            View.MeasureSpec.getMode(0) + 1427,
                            33 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), (high - 1).toByte().toShort(), nameOut)
                        secondMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, secondMethod)
                    }
                    // second indexes both keyCopy and tableCopy, so it must be below both lengths.
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Key chars cycle every four positions, so the key needs at least four chars; the
                // code times 32718 is passed as an Int.
                val mixedKey = keyCopy[cursor.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOf<Any?>(cursor, mixedKey, tableChar.code)
                    var method = LayoutInfo.methodCache.get(353839383)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (LayoutInfo.resolveClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            96 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 56
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Same scaling as above, but indexed by second rather than by position.
                val mixedSecond = keyCopy[second].code * 32718
                val tableSecond = tableCopy[first]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(mixedSecond, tableSecond.code)
                    var method = LayoutInfo.methodCache.get(-1751775216)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            View.combineMeasuredStates(0, 0) + 3239,
                            ExpandableListView.getPackedPositionGroup(0L) + 30
                        ) as Class<*>
                        val low: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), (low.toInt() or 0x36).toByte().toInt(), (-1).toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-1751775216, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing back into tableCopy and keyCopy makes each output char depend on all
                // earlier steps, so positions must be processed strictly in order.
                tableCopy[second] = mixed
                keyCopy[second] = cursor.value
                val pos = cursor.position
                val inputChar = input[cursor.position]
                // Xors the updated key char with the input char, then with maskLong xor MASK.
                val mixedLong = (keyCopy[second].code xor inputChar.code).toLong() xor (maskLong xor MASK)
                // Adds the int and char masks, each first xored with MASK; the final toChar keeps
                // only the low 16 bits of the long.
                result[pos] = ((maskInt.toLong() xor MASK).toInt().toLong() xor mixedLong
                        xor (maskChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position++
            }
            // Written only after every position is processed; an exception mid-loop leaves out[0]
            // untouched.
            out[0] = String(result)
        }

        // Builds a method name from nameBytes; writes the result to out[0].
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offset: Short, out: Array<Any?>) {
            // With lengthSeed 0, result has one byte and last is 0, so the loop stores value once
            // and returns at pos 0 without reading nameBytes.
            var index = offset + 4
            val doubled = lengthSeed * 2
            val bytes = nameBytes
            // For a one-byte name, the single char's code is 120 minus valueSeed, truncated to a
            // byte.
            var value = 120 - valueSeed
            // result holds 1 - 2 * lengthSeed bytes, so any positive lengthSeed gives a negative
            // size and throws NegativeArraySizeException.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            // When nameBytes is null, value is replaced by index plus last; otherwise it keeps 120
            // - valueSeed.
            if (bytes == null) {
                value = index + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte adds the next nameBytes entry to the running value, which
                // wraps when stored as a byte.
                value += bytes!![index]
                pos = nextPos
            }
        }

        /**
         * nameBytes starts empty, so decodeName succeeds only on paths that return before indexing
         * it, such as a one-byte result.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameMarker = 252
        }
    }
}
