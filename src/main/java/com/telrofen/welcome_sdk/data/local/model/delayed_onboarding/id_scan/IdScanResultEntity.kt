/*
 * Holds one ID scan result as an immutable record and gives it value semantics: equals compares id
 * plus the eleven constructor fields, hashCode folds the same twelve values with a multiply-by-31
 * chain, and toString joins every field behind a decoded label. The labels come from two private
 * decoders in the companion object. decodeA runs a 16-round pairwise mixer over its input, and
 * decodeB maps, chains, rotates, reverses and shifts characters taken from charTable. Both resolve
 * their helper methods by reflection and store each Method in
 * LayoutInfo.isDuplicateParentStateEnabled under a fixed int key, so later calls reuse it. The
 * companion's init block runs initTables before any decoder can read the tables or keys.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.isLayoutRequested
import java.lang.reflect.Method

/**
 * Every property is a val, so an instance cannot change after construction and its hashCode stays
 * stable while it is held in a hash-based collection.
 */
class IdScanResultEntity(
    val resultTime: Long,
    val displayHint: String?,
    val isVerified: Boolean,
    val isCancelled: Boolean,
    val scanPath: String,
    val scanMode: String,
    val scanCode: Int,
    val scanStatus: String,
    val scanType: String,
    val scanNote: String?,
    val scanSource: String,
) {
    /**
     * id starts at 0 and is never reassigned in this class, so it gives the same term in hashCode
     * and the same comparison result in equals for every instance this constructor builds.
     */
    val id: Long = 0

    companion object {
        private var stateA = 0
        private var counterA = 0
        private var counterB = 1
        private var baseOffset: Int = 0
        private var keyD: Char = '\uED1C'
        private var keyC: Char = '\u1EAF'
        private var keyA: Char = '\uDEFC'
        private var stateB = 1
        private var charTable: CharArray? = null
        private var keyB: Char = '\uA549'
        private var byteTable: ByteArray? = null

        /**
         * Runs when the companion is first loaded, so the keys and tables are set before toString
         * can reach a decoder.
         */
        init {
            initTables()
        }

        /**
         * Resets every key and counter to its declared value; charTable and byteTable become empty
         * arrays rather than null, so the decoders take their non-null branches.
         */
        private fun initTables() {
            charTable = CharArray(0)
            keyC = '\u1EAF'
            keyB = '\uA549'
            keyA = '\uDEFC'
            stateA = 0
            keyD = '\uED1C'
            byteTable = ByteArray(0)
            // decodeC's first argument is derived from this: decodeB passes 46 + 5 = 51, and
            // decodeA passes 46 and 0xf7 = 38, because the mask clears bit 3 (value 8).
            baseOffset = 46
            counterA = 0
            counterB = 1
            stateB = 1
        }

        // Builds the reflective method name from byteTable; the result goes to os[0].
        private fun decodeC(s: Byte, s1: Byte, s2: Byte, os: Array<Any?>) {
            // index is incremented before each table read; with s2 = -1, as every call here
            // passes, the first read is at position 4.
            var index = s2 + 4
            val table = byteTable
            var value = s + 71
            // The output holds last + 1 bytes; with s1 = 0, as every call here passes, last is 0,
            // so the loop stores one byte and returns before it reads the table.
            val last = s1 * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            // Without a table the starting value is last minus index rather than s + 71.
            if (table == null) {
                value = last + -index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not sign-extend into high chars.
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next table entry.
                value += -table!![index]
                position++
            }
        }

        // Decodes a string from charTable: per-char mapping, optional keyed chaining with s,
        // rotation by n[3], optional reversal and a shift by n[2]. The result goes to os[0].
        private fun decodeB(n: IntArray, b: Boolean, s: String?, os: Array<Any?>) {
            val bytes = s?.toByteArray(charset(""))
            val view = PreviewView()
            // n must hold at least four entries, read in this order: start offset into the table,
            // length, shift and rotation.
            val offset = n[0]
            val length = n[1]
            val shift = n[2]
            val rotation = n[3]
            var table = charTable
            // Each charTable entry is replaced by passing its code through a reflected one-int
            // method, and the mapped copy replaces table for the steps below.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (k in table.indices) {
                    val c = table[k]
                    mapped[k] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1648292243)
                        if (method == null) {
                            method = (LayoutInfo.CipherOutputStream(
                                (3931 - TextUtils.indexOf("", "", 0)).toChar(),
                                Process.getGidForName("") + 153,
                                56 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var cs = CharArray(length)
            // offset + length must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, cs, 0, length)
            if (bytes != null) {
                val out = CharArray(length)
                view.cancel = 0
                var previous = '\u0000'
                // The loop body never increments view.cancel itself, so each pass depends on the
                // reflective call made with view passed twice at the end of the pass to move the
                // index forward.
                while (view.cancel < length) {
                    val position = view.cancel
                    val current = cs[view.cancel]
                    if (bytes[view.cancel].toInt() == 1) {
                        out[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = LayoutInfo.isDuplicateParentStateEnabled.get(802804090)
                            if (method == null) {
                                val type = LayoutInfo.CipherOutputStream(
                                    (51218 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    2926 - Color.blue(0),
                                    30 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeC((baseOffset + 5).toByte(), 0, -1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.isDuplicateParentStateEnabled.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        out[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = LayoutInfo.isDuplicateParentStateEnabled.get(1644169121)
                            if (method == null) {
                                method = (LayoutInfo.CipherOutputStream(
                                    TextUtils.indexOf("", "").toChar(),
                                    KeyEvent.normalizeMetaState(0) + 208,
                                    TextUtils.indexOf("", "", 0) + 38
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.isDuplicateParentStateEnabled.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output just produced becomes the chaining input for the next position.
                    previous = out[view.cancel]
                    try {
                        val args = arrayOf<Any?>(view, view)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(1436091114)
                        if (method == null) {
                            val type = LayoutInfo.CipherOutputStream(
                                (43922 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                2822 - View.MeasureSpec.getSize(0),
                                30 - Color.red(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeC(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs = out
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, "ab" moves
            // to positions 3 and 4 and "cde" moves to the front, giving "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(cs, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, cs, split, rotation)
                System.arraycopy(copy, rotation, cs, 0, split)
            }
            // Reverses the whole buffer when b is true, e.g. "cdeab" becomes "baedc".
            if (b) {
                val reversed = CharArray(length)
                view.cancel = 0
                while (view.cancel < length) {
                    reversed[view.cancel] = cs[length - view.cancel - 1]
                    view.cancel = view.cancel + 1
                }
                cs = reversed
            }
            // Subtracts n[2] from every char, with wraparound in the 16-bit char range; for
            // example 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                view.cancel = 0
                while (view.cancel < length) {
                    cs[view.cancel] = cs[view.cancel] - n[2]
                    view.cancel = view.cancel + 1
                }
            }
            os[0] = String(cs)
        }

        // Decodes s pairwise in 16 rounds through reflectively resolved mixers; the first i chars go to os[0].
        private fun decodeA(s: String?, i: Int, os: Array<Any?>) {
            counterA = (counterB + 105) % 128
            // Throws NullPointerException on null input.
            val cs = s!!.toCharArray()
            val requested = isLayoutRequested()
            val out = CharArray(cs.size)
            requested.cancel = 0
            val pair = CharArray(2)
            // Works on two chars at a time and reads cs[i + 1], so the input length must be even.
            // As in decodeB, the index is advanced only by the reflective call made with requested
            // passed twice after each pair.
            while (requested.cancel < cs.size) {
                pair[0] = cs[requested.cancel]
                pair[1] = cs[requested.cancel + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824; Int arithmetic keeps every step in range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The key term XORs keyA with a 64-bit constant, then toInt keeps the low 32
                    // bits and toChar keeps the low 16, so only the low 16 bits of the constant
                    // affect mixed.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (keyA.code.toLong() xor 0x8B3DD43DC87DA944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    // First half-round: the right char is recomputed from itself, mixed, the left
                    // char shifted right by 5, and keyC through a reflected four-int method that
                    // returns a char.
                    val first = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, keyC.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = LayoutInfo.CipherOutputStream(
                                (TextUtils.indexOf("", "", 0, 0) + 31626).toChar(),
                                View.combineMeasuredStates(0, 0) + 686,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 64
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeC((baseOffset and 0xf7).toByte(), 0, -1, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half-round uses the new right char to recompute the left char
                    // with keyB and keyD. It looks up the same cache key, so it normally reuses
                    // the Method resolved in the first half-round.
                    pair[1] = first
                    val left2 = pair[0]
                    val mixed2 = (first.code + sum) xor ((first.code shl 4) +
                            (keyB.code.toLong() xor 0x8B3DD43DC87DA944uL.toLong()).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val second = try {
                        val args = arrayOf<Any?>(left2.code, mixed2, shifted2, keyD.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = LayoutInfo.CipherOutputStream(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31626).toChar(),
                                685 - Process.getGidForName(""),
                                65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeC((baseOffset and 0xf7).toByte(), 0, -1, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the pair is written back to the positions it came from.
                out[requested.cancel] = pair[0]
                out[requested.cancel + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(requested, requested)
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(1611344572)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (LayoutInfo.CipherOutputStream(
                            (AndroidCharacter.getMirror('0').code + 31604).toChar(),
                            340 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            ExpandableListView.getPackedPositionChild(0L) + 79
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 101) % 128
            }
            // Only the first i chars are kept; i larger than the input length makes the String
            // constructor throw.
            os[0] = String(out, 0, i)
        }

        private fun computeHash(os: Array<Any?>): Int {
            // os[0] must hold an IdScanResultEntity, or the cast throws ClassCastException.
            val entity = os[0] as IdScanResultEntity
            stateA = (stateB + 69) % 128
            // Long.hashCode XORs the high and low 32-bit halves, so an id of 0 hashes to 0.
            val dateCheckHash = entity.id.hashCode()
            val timeHash = entity.resultTime.hashCode()
            // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null displayHint
            // or scanNote adds 0 rather than throwing.
            val hintHash = entity.displayHint.hashCode()
            // true counts as 1 and false as 0.
            val verifiedHash = if (entity.isVerified) 1 else 0
            val cancelledHash = if (entity.isCancelled) 1 else 0
            val pathHash = entity.scanPath.hashCode()
            val modeHash = entity.scanMode.hashCode()
            val codeHash = entity.scanCode.hashCode()
            val statusHash = entity.scanStatus.hashCode()
            val typeHash = entity.scanType.hashCode()
            val noteHash = entity.scanNote.hashCode()

            // Each step multiplies the running value by 31 and adds the next field's hash, in the
            // same field order equals uses. Overflow wraps silently. For example, if every hash is
            // 0 except verifiedHash = 1, the result is 1 * 31^8 wrapped to an Int.
            var localResult = dateCheckHash
            localResult = localResult * 31 + timeHash
            localResult = localResult * 31 + hintHash
            localResult = localResult * 31 + verifiedHash
            localResult = localResult * 31 + cancelledHash
            localResult = localResult * 31 + pathHash
            localResult = localResult * 31 + modeHash
            localResult = localResult * 31 + codeHash
            localResult = localResult * 31 + statusHash
            localResult = localResult * 31 + typeHash
            localResult = localResult * 31 + noteHash
            localResult = localResult * 31 + entity.scanSource.hashCode()
            val finalResult = localResult
            stateA = (stateB + 119) % 128
            return finalResult
        }
    }

    /**
     * Wraps this in a one-element array, because computeHash reads the entity from os[0].
     */
    override fun hashCode(): Int {
        return computeHash(arrayOf<Any?>(this))
    }

    /**
     * Compares exactly the fields that computeHash folds, so equal instances always produce equal
     * hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdScanResultEntity) return false
        if (id != other.id) return false
        if (resultTime != other.resultTime) return false
        // != on nullable Strings calls equals, so two null hints count as equal and null never
        // equals a non-null hint.
        if (displayHint != other.displayHint) return false
        if (isVerified != other.isVerified) return false
        if (isCancelled != other.isCancelled) return false
        if (scanPath != other.scanPath) return false
        if (scanMode != other.scanMode) return false
        if (scanCode != other.scanCode) return false
        if (scanStatus != other.scanStatus) return false
        if (scanType != other.scanType) return false
        if (scanNote != other.scanNote) return false
        return scanSource == other.scanSource
    }

    override fun toString(): String {
        // 331 is only the starting capacity; the builder grows if the labels and values need more
        // room.
        val builder = StringBuilder(331)
        val part1 = arrayOfNulls<Any>(1)
        // The label length is 23 minus Process.myTid() shr 22, which is 23 for any thread id below
        // 2^22.
        decodeA("", 23 - (Process.myTid() shr 22), part1)
        // intern returns the pooled instance, so repeated toString calls append the same label
        // String objects.
        builder.append((part1[0] as String).intern()).append(id)
        val part2 = arrayOfNulls<Any>(1)
        decodeA("", (Process.myTid() shr 22) + 9, part2)
        builder.append((part2[0] as String).intern()).append(resultTime)
        val part3 = arrayOfNulls<Any>(1)
        decodeB(intArrayOf(), false, "", part3)
        builder.append((part3[0] as String).intern()).append(displayHint)
        val part4 = arrayOfNulls<Any>(1)
        decodeB(intArrayOf(), false, "", part4)
        builder.append((part4[0] as String).intern()).append(isVerified)
        val part5 = arrayOfNulls<Any>(1)
        decodeB(intArrayOf(), false, "", part5)
        builder.append((part5[0] as String).intern()).append(isCancelled)
        val part6 = arrayOfNulls<Any>(1)
        // true reverses the decoded label before the shift step.
        decodeB(intArrayOf(), true, "", part6)
        builder.append((part6[0] as String).intern()).append(scanPath)
        val part7 = arrayOfNulls<Any>(1)
        decodeA("", 12 - View.MeasureSpec.getMode(0), part7)
        builder.append((part7[0] as String).intern()).append(scanMode)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val part8 = arrayOfNulls<Any>(1)
        // The sign test gives 1 whenever threadTime is above -1, so this label length is 12 in
        // that case.
        decodeA("", (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 11, part8)
        builder.append((part8[0] as String).intern()).append(scanCode)
        val part9 = arrayOfNulls<Any>(1)
        decodeB(intArrayOf(), false, "", part9)
        builder.append((part9[0] as String).intern()).append(scanStatus)
        val part10 = arrayOfNulls<Any>(1)
        // getTrimmedLength("") is 0, so the length is 13.
        decodeA("", 13 - TextUtils.getTrimmedLength(""), part10)
        builder.append((part10[0] as String).intern()).append(scanType)
        val part11 = arrayOfNulls<Any>(1)
        decodeB(intArrayOf(), true, "", part11)
        builder.append((part11[0] as String).intern()).append(scanNote)
        val part12 = arrayOfNulls<Any>(1)
        decodeA("", 13 - TextUtils.getTrimmedLength(""), part12)
        builder.append((part12[0] as String).intern()).append(scanSource)
        val part13 = arrayOfNulls<Any>(1)
        // getMaxKeyCode() shr 16 is 0 while the maximum key code is below 65536, giving a one-char
        // closing label.
        decodeA("", (KeyEvent.getMaxKeyCode() shr 16) + 1, part13)
        return builder.append((part13[0] as String).intern()).toString()
    }
}
