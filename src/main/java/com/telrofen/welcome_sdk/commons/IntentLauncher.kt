/*
 * Starts an activity on the wrapped Activity with an Intent whose action and Uri scheme come from
 * the companion's decode, and whose Uri names the Activity's own package. decode runs each pair of
 * chars through sixteen alternating rounds. Each round calls a static method found by reflection
 * and cached in ReflectionCache.methods under a fixed id, and a second cached method moves the
 * cursor. The four keys and the name table are companion state set in the companion init, so they
 * are filled before the first decode call.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

public class IntentLauncher(private val activity: Activity) {

    fun openAppSettings(): Activity {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime counts up from boot, so on a running device the sign term is 1 and 45 is
        // passed as the length; interning gives repeated calls the same String instance.
        val settings = (decode("", (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 44)
                as java.lang.String).intern()
        val scheme = (decode("", KeyEvent.getModifierMetaStateMask().toByte() + 8) as java.lang.String).intern()
        val uri = Uri.fromParts(scheme, activity.packageName, null)
        // Request code 0 routes any result to the Activity's onActivityResult with that code; the
        // call returns without waiting for the started activity.
        activity.startActivityForResult(Intent(settings, uri), 0)
        val step = oddCounter + 125
        evenCounter = step % 128
        return activity
    }

    companion object {
        /**
         * Both round lookups share ROUND_METHOD_ID, so whichever Method is found first serves both
         * halves of every round; ADVANCE_METHOD_ID keys the cursor step.
         */
        private const val ROUND_METHOD_ID = 693029573
        private const val ADVANCE_METHOD_ID = 1611344572

        // 0x8b3dd43dc87da944 as a signed long
        private const val MIX_MASK = -0x74c22bc2378256bcL

        private var nameTable: ByteArray? = null
        private var nameTableMarker = 0
        private var secondRoundKey = '\u0000'
        private var firstMixKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var secondMixKey = '\u0000'

        // Counters whose parity keeps the guard branches below from firing.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Runs once when the companion is first used, so initNameTable and initKeys finish before
         * decode or methodName read the shared state.
         */
        init {
            initNameTable()
            initKeys()
            val step = evenCounter + 77
            oddCounter = step % 128
        }

        internal fun initKeys() {
            firstRoundKey = '\uc05d'
            secondMixKey = '\u74a8'
            firstMixKey = '\uf96f'
            secondRoundKey = '\u636f'
        }

        internal fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableMarker = 150
        }

        // Decodes an obfuscated string two chars at a time through reflectively resolved round functions.
        private fun decode(encoded: String, length: Int): String {
            val entry = decodeOddCounter + 55
            decodeEvenCounter = entry % 128
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so an odd-length input makes chars[index + 1] go out of
            // range. cursor.index changes only inside the reflective advance call, so the loop
            // ends only if that call moves it forward.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum drops by 40503 after each of the 16 rounds, so the second round mixes with
                // 17721.
                var sum = 58224
                try {
                    repeat(16) {
                        val first = block[0]
                        val firstMix = (first.code + sum) xor
                                ((first.code shl 4) + (firstMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                        val firstRound = cachedMethod(ROUND_METHOD_ID) {
                            val minVolume = AudioTrack.getMinVolume()
                            val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            (ReflectionCache.resolveClass((sign + 31626).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 686,
                                    TextUtils.getTrimmedLength("") + 65) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                        }
                        // The round method gets the right char, the mix, the left char shifted
                        // right by five and firstRoundKey; its Char result replaces the right half
                        // before the left half is mixed.
                        val second = firstRound.invoke(null, block[1].code, firstMix, first.code ushr 5,
                            firstRoundKey.code) as Char
                        block[1] = second

                        val secondMix = (second.code + sum) xor
                                ((second.code shl 4) + (secondMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                        // By now the first lookup has cached ROUND_METHOD_ID, so this lambda runs
                        // only if that cache entry is missing.
                        val secondRound = cachedMethod(ROUND_METHOD_ID) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val sign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                            (ReflectionCache.resolveClass((sign + 31625).toChar(),
                                    (Process.myTid() shr 22) + 686,
                                    65 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                        }
                        block[0] = secondRound.invoke(null, block[0].code, secondMix, second.code ushr 5,
                            secondRoundKey.code) as Char
                        sum -= 40503
                    }
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    val advance = cachedMethod(ADVANCE_METHOD_ID) {
                        (ReflectionCache.resolveClass((((Process.getThreadPriority(0) + 20) shr 6) + 31652).toChar(),
                                View.combineMeasuredStates(0, 0) + 339,
                                78 - Color.argb(0, 0, 0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                    advance.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps a callee's failure in InvocationTargetException; rethrowing
                    // the cause surfaces the round method's own exception, and other throwables
                    // pass through unchanged.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than the decoded array makes
            // this constructor throw.
            val decoded = String(result, 0, length)
            val exit = decodeOddCounter + 71
            decodeEvenCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return decoded
        }

        /**
         * Get-or-compute: the lookup lambda runs only when ReflectionCache.methods has no entry
         * for id, and its Method is stored so later calls skip reflection.
         */
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        /**
         * The name has length 1 - 3 * first. Its first byte is 3 * third + 109, and each later
         * byte subtracts the next nameTable byte, read from index 4 - 3 * second, from the
         * previous value. With (0, 0, 0) the length is 1, so the table is never read.
         */
        private fun methodName(first: Int, second: Short, third: Int): String {
            val length = 1 - first * 3
            var value = third * 3 + 109
            var offset = 4 - second * 3
            val table = nameTable
            val bytes = ByteArray(length)
            if (table == null) {
                value -= offset
                offset++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    break
                }
                // This read happens only for a second byte, so a one-byte name is built even when
                // the table is null.
                val next = table!![offset]
                offset++
                value -= next
            }
            // Each byte becomes the char with the same low eight bits and a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
