/*
 * Builds ten Regex patterns once, in the object's initializer, and exposes match checks against
 * them. Each pattern comes from one of two string decoders. decryptShift shifts characters and
 * passes them through a helper method found by reflection, then may rotate and reverse the result;
 * decryptPairs runs character pairs through a grid lookup and then applies a final mask. Reflected
 * methods are cached in MethodCache under fixed integer keys, with their names built by decodeName
 * on first use. Most methods also update shared counters modulo 128, and several throw depending
 * on a sum's parity, so results depend on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharShiftState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.PairCipherState

import java.lang.reflect.Method
import kotlin.math.sign

@Suppress("SpellCheckingInspection")
object ValidationUtils {

    private var keySeed: Int = 0

    /**
     * Bytes that decodeName subtracts one by one from its running value. decryptPairs also uses
     * the array's size for one name lookup. initKeyBytes sets this field before any decoder runs.
     */
    private var keyBytes: ByteArray = ByteArray(0)

    /**
     * decryptPairs passes this through the reflected char transform to get the grid's side length.
     */
    private var keyChar: Char = '0'
    /**
     * Alphabet that decryptPairs maps character by character before using it as the lookup grid.
     */
    private var keyChars: CharArray = CharArray(0)

    /**
     * Passed as the second argument to the per-character reflected transform in decryptShift.
     */
    private var xorKey = 0

    /**
     * The decoders update these, modulo 128, so after the first write they stay in 0..127.
     */
    private var stateA = 0
    private var stateB = 1
    /**
     * The public match methods update these. The parity of a counter plus a constant decides
     * whether a call throws.
     */
    private var counterA = 0
    private var counterB = 1

    /**
     * Each pattern is assigned only in init, from one decoder's output.
     */
    private val regex_firstPattern: Regex
    private val regex_secondPattern: Regex
    private val regex_thirdPattern: Regex
    private val regex_fourthPattern: Regex
    private val regex_fifthPattern: Regex
    private val regex_sixthPattern: Regex
    private val regex_seventhPattern: Regex
    private val regex_eighthPattern: Regex
    private val regex_ninthPattern: Regex
    private val regex_tenthPattern: Regex

    /**
     * initKeyBytes and initStatics must run before the first decoder, because the decoders read
     * xorKey, keyChars, keyChar and keyBytes.
     */
    init {
        initKeyBytes()
        stateA = 0
        stateB = 1
        counterA = 0
        counterB = 1
        initStatics()

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val out1 = arrayOfNulls<Any>(1)
        // Length, offset, rotation and the reverse flag come from platform calls. The decoded text
        // lands in out1[0].
        decryptShift(
            "",
            packedPositionForChild.sign + 79,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 199,
            true,
            24 - (Process.myTid() shr 22),
            out1
        )
        // The decoder's String result is interned and compiled once. Later matches reuse the
        // compiled Regex.
        regex_firstPattern = Regex((out1[0] as String).intern())

        val length = PointF.length(0.0F, 0.0F)
        val out2 = arrayOfNulls<Any>(1)
        decryptShift(
            "",
            193 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1),
            132 - (ViewConfiguration.getScrollBarSize() shr 8),
            false,
            8 - ExpandableListView.getPackedPositionGroup(0L),
            out2
        )
        regex_secondPattern = Regex((out2[0] as String).intern())

        val maxVolume = AudioTrack.getMaxVolume()
        val out3 = arrayOfNulls<Any>(1)
        // In decryptPairs the byte key is subtracted from characters that skip the grid lookup:
        // equal pairs and an odd trailing character.
        decryptPairs(
            "",
            ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 27).toByte(),
            82 - ExpandableListView.getPackedPositionChild(0L),
            out3
        )
        regex_thirdPattern = Regex((out3[0] as String).intern())

        val out4 = arrayOfNulls<Any>(1)
        decryptPairs(
            "",
            (ImageFormat.getBitsPerPixel(0) + 117).toByte(),
            16 - TextUtils.lastIndexOf("", '0', 0, 0),
            out4
        )
        regex_fourthPattern = Regex((out4[0] as String).intern())

        val out5 = arrayOfNulls<Any>(1)
        decryptShift(
            "",
            TextUtils.indexOf("", "", 0) + 15,
            143 - View.combineMeasuredStates(0, 0),
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9,
            out5
        )
        regex_fifthPattern = Regex((out5[0] as String).intern())

        val out6 = arrayOfNulls<Any>(1)
        decryptShift(
            "",
            TextUtils.indexOf("", '0', 0, 0) + 11,
            MotionEvent.axisFromString("") + 134,
            true,
            7 - (ViewConfiguration.getLongPressTimeout() shr 16),
            out6
        )
        regex_sixthPattern = Regex((out6[0] as String).intern())

        val out7 = arrayOfNulls<Any>(1)
        decryptPairs(
            "",
            (48 - AndroidCharacter.getMirror('0').code).toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 16,
            out7
        )
        regex_seventhPattern = Regex((out7[0] as String).intern())

        val out8 = arrayOfNulls<Any>(1)
        decryptPairs(
            "",
            (8 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
            25 - ImageFormat.getBitsPerPixel(0),
            out8
        )
        regex_eighthPattern = Regex((out8[0] as String).intern())

        val out9 = arrayOfNulls<Any>(1)
        decryptPairs(
            "",
            (125 - TextUtils.indexOf("", '0')).toByte(),
            32 - Color.red(0),
            out9
        )
        regex_ninthPattern = Regex((out9[0] as String).intern())

        val out10 = arrayOfNulls<Any>(1)
        decryptPairs(
            "",
            (122 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            2 - ((Process.getThreadPriority(0) + 20) shr 6),
            out10
        )
        regex_tenthPattern = Regex((out10[0] as String).intern())

        // counterB is still 1 from the reset above, so next is 94. That is even, so counterA
        // becomes 94 and init finishes without throwing.
        val next = counterB + 93
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Routes to one of the fourth-pattern accessors depending on the mixed arguments.
     */
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
        // Worked bit by bit over all eight combinations of bits, the mixed sum always equals first
        // + second, whatever the seed. For matchesFourth, -485365944 + 485365945 = 1, which
        // selects matchesFourthInternal. For regexFourth, -1531627179 + 1531627179 = 0, which
        // selects loadFourthRegex.
        val a = (first.inv() or second).inv()
        val b = seed.inv()
        val c = second.inv()
        val d = (b or first).inv()
        val mixed = first * 595 + second * -1187 + ((b or second).inv() or a) * -1188 +
            ((seed or c).inv() or a or d) * 594 +
            ((first or c).inv() or (c or b).inv() or d) * 594
        return if (mixed != 1) loadFourthRegex(args) else matchesFourthInternal(args)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun loadFourthRegex(args: Array<Any?>): Any {
        // Ignores args and returns the compiled pattern. Because % 128 keeps parity, counterA + 41
        // is even exactly when counterB + 45 is odd, so the call throws when counterB starts even.
        val next = counterB + 45
        counterA = next % 128
        val regex = regex_fourthPattern
        val next2 = counterA + 41
        counterB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return regex
    }

    private fun matchesFourthInternal(args: Array<Any?>): Any {
        // args[0] must be a CharSequence, or the cast throws. An empty array throws on indexing.
        val input = args[0] as CharSequence
        val next = counterB + 49
        counterA = next % 128
        // matches succeeds only if the whole input fits the pattern, not a substring.
        val matches = regex_fourthPattern.matches(input)
        val next2 = counterA + 15
        counterB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return matches
    }

    private fun initKeyBytes() {
        keyBytes = ByteArray(0)
        keySeed = 141
    }

    private fun initStatics() {
        xorKey = 1270198610
        keyChar = '\uf35e'
        keyChars = CharArray(0)
    }

    /**
     * Decodes a string by shifting and transforming each character, then optionally rotating and reversing it.
     */
    private fun decryptShift(s: String, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
        val source = s.toCharArray()
        val state = CharShiftState()
        // The output has `length` characters regardless of s.length, so source must hold at least
        // that many.
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Adds the offset to the code unit. toChar keeps only the low 16 bits, so sums wrap.
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val shifted = result[index]
            val key = xorKey
            result[index] = try {
                // On a cache miss, this loads the class, decodes the method name and looks up a
                // static (int, int) method. It then caches the method under this key so later
                // characters skip the lookup.
                var method: Any? = MethodCache.methods.get(-1527143316)
                if (method == null) {
                    val type = MethodCache.loadClass(
                        (41959 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        2251 - View.resolveSizeAndState(0, 0, 0),
                        29 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x14, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1527143316, method)
                }
                (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException. Rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            try {
                var method: Any? = MethodCache.methods.get(1424251102)
                if (method == null) {
                    val pointLength = PointF.length(0.0F, 0.0F)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = MethodCache.loadClass(
                        (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1).toChar(),
                        elapsedRealtime.sign + 484,
                        TextUtils.indexOf("", '0') + 30
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x17, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1424251102, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // stateB takes (stateA + 13) % 128 on each character. stateA is not changed in this
            // loop.
            val next = stateA + 13
            stateB = next % 128
        }
        // Rotates left by rotation places. For length 5 and "abcde" with rotation 2, "ab" is
        // copied to positions 3..4 and "cde" to 0..2, giving "cdeab". Rotation must not exceed
        // length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val next = stateB + 91
            stateA = next % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                // As in the main loop, state.index changes only through this call on state.
                try {
                    var method: Any? = MethodCache.methods.get(1424251102)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            Color.red(0) + 485,
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x17, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        // The caller reads the decoded text from out[0].
        out[0] = String(result)
    }

    /**
     * Decodes a string that was encrypted pairwise over a character grid, then unmasks each character.
     */
    private fun decryptPairs(s: String, key: Byte, length: Int, out: Array<Any?>) {
        val source = s.toCharArray()
        val state = PairCipherState()
        // keyChars is mapped through the cached (int) -> char method before use. The same cache
        // key also serves the grid-size lookup below, so whichever branch runs first fills it.
        var alphabet = keyChars
        val decodedAlphabet = CharArray(alphabet.size)
        for (i in alphabet.indices) {
            val c = alphabet[i]
            decodedAlphabet[i] = try {
                var method: Any? = MethodCache.methods.get(1555887860)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = MethodCache.loadClass(
                        (31626 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        685 - MotionEvent.axisFromString(""),
                        globalActionKeyTimeout.sign + 64
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1555887860, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        alphabet = decodedAlphabet

        val gridSize: Char = try {
            var method: Any? = MethodCache.methods.get(1555887860)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = MethodCache.loadClass(
                    (globalActionKeyTimeout.sign + 31625).toChar(),
                    globalActionKeyTimeout1.sign + 685,
                    View.MeasureSpec.getMode(0) + 65
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(1555887860, method)
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Grid side length. A grid cell's index is row * size + column.
        val size = gridSize.code

        val result = CharArray(length)
        val pairEnd: Int
        // Odd lengths leave a last character with no partner, which is decoded by subtracting the
        // key. For length 5, pairEnd is 4 and result[4] = source[4] - key. The second stateA write
        // replaces the first.
        if (length % 2 != 0) {
            val base = stateB
            stateA = (base + 45) % 128
            pairEnd = length - 1
            result[pairEnd] = (source[pairEnd].code - key).toChar()
            stateA = (base + 99) % 128
        } else {
            pairEnd = length
        }
        // Steps through pairs at positions 0, 2, 4 and so on, below pairEnd.
        if (pairEnd > 1) {
            state.position = 0
            while (state.position < pairEnd) {
                state.firstChar = source[state.position]
                state.secondChar = source[state.position + 1]
                // A pair of identical characters skips the grid. Both characters are shifted back
                // by the key.
                if (state.firstChar == state.secondChar) {
                    result[state.position] = (state.firstChar.code - key).toChar()
                    result[state.position + 1] = (state.secondChar.code - key).toChar()
                } else {
                    // The thirteen-argument helper receives state and size. Its result is compared
                    // with state.secondColumn to choose the case below.
                    val firstColumn: Int = try {
                        var method: Any? = MethodCache.methods.get(-1754146101)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = MethodCache.loadClass(
                                (51699 - View.MeasureSpec.getSize(0)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 2898,
                                30 - uptimeMillis.sign
                            ) as Class<*>
                            val sizeByte = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, sizeByte.toShort(), (sizeByte - 4).toByte().toShort(), name)
                            val obj = Any::class.java
                            val int = Int::class.javaPrimitiveType
                            method = type.getMethod(
                                name[0] as String, obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                            )
                            MethodCache.methods.put(-1754146101, method)
                        }
                        (method as Method).invoke(
                            null, state, state, size, state, state, size, state, state, size, state, state, size, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: the first index comes from another reflected helper, and
                    // the second is computed directly. For size 5, secondRow 2 and secondColumn 3,
                    // the second index is 2 * 5 + 3 = 13.
                    if (firstColumn == state.secondColumn) {
                        val firstIndex: Int = try {
                            var method: Any? = MethodCache.methods.get(550220432)
                            if (method == null) {
                                val type = MethodCache.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2119,
                                    Color.argb(0, 0, 0, 0) + 53
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, name)
                                val obj = Any::class.java
                                val int = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    name[0] as String, obj, obj, int, int, obj, obj, int, int, obj, int, obj
                                )
                                MethodCache.methods.put(550220432, method)
                            }
                            (method as Method).invoke(
                                null, state, state, size, size, state, state, size, size, state, size, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * size + state.secondColumn
                        result[state.position] = alphabet[firstIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same-row case: each column moves one step left with wrap-around. Adding
                        // size - 1 before % avoids a negative result. For size 5, column 0 becomes
                        // (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + size - 1) % size
                        state.secondColumn = (state.secondColumn + size - 1) % size
                        val firstIndex = state.firstRow * size + state.firstColumn
                        val secondIndex = state.secondRow * size + state.secondColumn
                        result[state.position] = alphabet[firstIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    } else {
                        // Otherwise the two characters swap columns and keep their rows. For size
                        // 5, rows 1 and 3, and columns 0 and 4, the indices are 1 * 5 + 4 = 9 and
                        // 3 * 5 + 0 = 15.
                        val firstIndex = state.firstRow * size + state.secondColumn
                        val secondIndex = state.secondRow * size + state.firstColumn
                        result[state.position] = alphabet[firstIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // stateB is not written in this loop, so next has the same parity on every pass. If stateB
        // is 4, next is 7, which is odd, so indices 0, 43, 86 and so on are ANDed with 0x5980 and
        // the rest stay as they are. If stateB is 5, next is 8, so every character is XORed with
        // 0x359a.
        var i = 0
        while (i < length) {
            val next = stateB + 3
            stateA = next % 128
            if (next % 2 != 0) {
                result[i] = (result[i].code and 0x5980).toChar()
                i += 43
                continue
            }
            result[i] = (result[i].code xor 0x359a).toChar()
            i++
        }
        out[0] = String(result)
    }

    /**
     * Rebuilds a reflectively looked-up method name from the key bytes.
     */
    private fun decodeName(offset: Int, base: Short, start: Short, out: Array<Any?>) {
        val bytes = keyBytes
        // The first output byte is 121 - base. toByte keeps its low 8 bits.
        var value = 121 - base
        var position = 3 - start * 2
        // Every caller here passes offset 0, so the name is one byte long. The loop writes it and
        // returns on the first pass, before reading keyBytes.
        val length = 1 - offset * 3
        val result = ByteArray(length)
        var count = 0
        while (true) {
            position++
            val next = count + 1
            result[count] = value.toByte()
            if (next == length) {
                // Each byte becomes one character with a zero high byte.
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // For longer names, each byte is the previous value minus the next key byte. Reads
            // start at index 4 - 2 * start.
            value += -bytes[position]
            count = next
        }
    }

    /**
     * counterA takes (counterB + 15) % 128, and the call throws ArithmeticException when that sum
     * is odd. With counterB at 1, next is 16, so the result is returned.
     */
    fun matchesFirst(input: CharSequence): Boolean {
        val next = counterB + 15
        counterA = next % 128
        val matches = regex_firstPattern.matches(input)
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Both sums use counterA, and they differ by 50, so they share parity. The call returns only
     * when counterA is even. From counterA 94, counterB becomes 27 and then 105, and the match
     * result is returned.
     */
    fun matchesSecond(input: CharSequence): Boolean {
        val next = counterA + 61
        counterB = next % 128
        val matches = regex_secondPattern.matches(input)
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next2 = counterA + 11
        counterB = next2 % 128
        if (next2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Throws when counterA is odd. Otherwise counterB takes (counterA + 11) % 128.
     */
    fun matchesThird(input: CharSequence): Boolean {
        val next = counterA + 11
        counterB = next % 128
        val matches = regex_thirdPattern.matches(input)
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Routed through dispatch, whose arguments sum to 1, so the input reaches
     * matchesFourthInternal. The timestamp only feeds the seed, which cancels out of the sum.
     */
    fun matchesFourth(input: CharSequence): Boolean =
        dispatch(arrayOf<Any?>(input), -485365944, 485365945, System.currentTimeMillis().toInt()) as Boolean

    /**
     * When counterA is odd, the match is evaluated, its result is discarded, and
     * NullPointerException is thrown.
     */
    fun matchesFifth(input: CharSequence): Boolean {
        val next = counterA + 109
        counterB = next % 128
        if (next % 2 == 0) {
            regex_fifthPattern.matches(input)
            throw NullPointerException()
        }
        return regex_fifthPattern.matches(input)
    }

    /**
     * The second write to counterA replaces the first. The call throws when counterB is even,
     * because counterB + 29 is then odd.
     */
    fun matchesSixth(input: CharSequence): Boolean {
        val next = counterB + 37
        counterA = next % 128
        val matches = regex_sixthPattern.matches(input)
        val next2 = counterB + 29
        counterA = next2 % 128
        if (next2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * counterB + 17 and counterB + 33 share parity. So the call returns a result exactly when
     * counterB is odd, and throws NullPointerException when it is even.
     */
    fun matchesSeventh(input: CharSequence): Boolean {
        val next = counterB + 17
        counterA = next % 128
        if (next % 2 != 0) {
            regex_seventhPattern.matches(input)
            throw NullPointerException()
        }
        val matches = regex_seventhPattern.matches(input)
        val next2 = counterB + 33
        counterA = next2 % 128
        if (next2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Throws when counterA is odd, because counterA + 113 is then even.
     */
    fun matchesEighth(input: CharSequence): Boolean {
        val next = counterA + 113
        counterB = next % 128
        val matches = regex_eighthPattern.matches(input)
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * When counterA is odd, the match is evaluated and discarded, and NullPointerException is
     * thrown.
     */
    fun matchesNinth(input: CharSequence): Boolean {
        val next = counterA + 31
        counterB = next % 128
        if (next % 2 == 0) {
            regex_ninthPattern.matches(input)
            throw NullPointerException()
        }
        return regex_ninthPattern.matches(input)
    }

    /**
     * Unlike the other checks, containsMatchIn succeeds if the pattern matches anywhere in the
     * input. No counter check here throws, and the second counterB write replaces the first.
     */
    fun containsTenth(input: CharSequence): Boolean {
        val next = counterA + 25
        counterB = next % 128
        val contains = regex_tenthPattern.containsMatchIn(input)
        val next2 = counterA + 27
        counterB = next2 % 128
        return contains
    }

    /**
     * The dispatch arguments sum to 0, not 1, so this returns the compiled fourth pattern through
     * loadFourthRegex with empty args.
     */
    val regexFourth: Regex
        get() = dispatch(arrayOf<Any?>(), -1531627179, 1531627179, System.currentTimeMillis().toInt()) as Regex
}
