/*
 * Logs a throwable through Timber at error level, with a message rebuilt on every call by
 * decodeString from keys and tables held in the object. decodeString resolves helper methods by
 * reflection through LayoutInfo.loadClass and caches each Method in LayoutInfo.methodCache under a
 * fixed integer key, so each lookup happens once per key. A DecodeState carries the table index,
 * loop position and the current and previous characters between the reflective helper and the
 * decoding loop. The init block must fill the keys and tables before invoke runs, which Kotlin's
 * object initialization ensures on first access.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Implementing Function1 lets the object be passed directly wherever a (Throwable) -> Unit
 * callback is expected, with invoke as its only entry point.
 */
internal object VideoStreamingManagerStopRecordingErrorLogger : Function1<Throwable, Unit> {

    /**
     * Combined with keys and table entries, by xor in most places and by or in one branch, before
     * they are used as offsets, lengths or character deltas.
     */
    private val MASK: Long = -0x205a47064f314643L
    /**
     * Read only by decodeMethodName, which walks it to build a method name.
     */
    private var encodedBytes: ByteArray? = null
    private var nameTableSize: Int = 0
    private var keyA: Int = 0
    private var keyB: Int = 0
    private var byteTable: ByteArray? = null
    private var keyC: Int = 0
    private var shortTable: ShortArray? = null
    private var sequenceA: Int = 0
    private var sequenceB: Int = 0
    private var counterA: Int = 0
    private var counterB: Int = 0

    /**
     * initTables must run here because decodeString reads keyA, keyB, keyC and byteTable on every
     * call.
     */
    init {
        initEncodedBytes()
        sequenceA = 0
        sequenceB = 1
        counterA = 0
        counterB = 1
        initTables()
        val i = counterA
        val i2 = i + 107
        counterB = i2 % 128
    }

    /**
     * The counter updates before and after logging only change counterA and counterB; they do not
     * affect the message.
     */
    override fun invoke(p1: Throwable) {
        val i3 = counterA + 37
        counterB = i3 % 128
        // Passing the throwable first makes Timber record its stack trace alongside the decoded
        // message.
        Timber.e(
            p1,
            decodeString(
                -521918671 - Color.blue(0),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 117).toShort(),
                -79 - TextUtils.indexOf("", ""),
                1668354774 - TextUtils.getTrimmedLength(""),
                (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
            ).intern()
        )
        val i4 = counterB + 67
        counterA = i4 % 128
    }

    // Decodes a string from the encoded tables; helper methods are resolved by reflection and cached.
    private fun decodeString(i: Int, s: Short, i1: Int, i2: Int, b: Byte): String {
        // Shared with the reflective helper, which reads index and writes current; the loop below
        // then continues from the same index.
        val state = DecodeState()
        val sb = StringBuilder()
        // The helper's result is used directly as the character count, unless it is -1, which
        // switches to reading the count from a table.
        var intValue = try {
            var method = LayoutInfo.methodCache.get(827391089)
            if (method == null) {
                method = (LayoutInfo.loadClass(
                    (13124 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    Color.rgb(0, 0, 0) + 16780644,
                    46 - (android.os.Process.myTid() shr 22)
                ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                LayoutInfo.methodCache.put(827391089, method)
            }
            (method as Method).invoke(null, i1, keyC) as Int
        } catch (e: Throwable) {
            // Rethrows the underlying cause so callers see the helper's own exception rather than
            // the reflection wrapper.
            throw e.cause ?: e
        }
        // Records whether the table path was taken; the same 1 or 0 is later added to the start
        // index.
        val i4 = if (intValue == -1) 1 else 0
        if (i4 != 0) {
            // The converted copy is held in a local variable, so byteTable itself stays unchanged.
            var table = byteTable
            if (table != null) {
                val length = table.size
                val decoded = ByteArray(length)
                val i5 = sequenceB + 23
                sequenceA = i5 % 128
                for (i7 in 0 until length) {
                    val b1 = table[i7]
                    val byteValue = try {
                        var method = LayoutInfo.methodCache.get(1227501767)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (LayoutInfo.loadClass(
                                ((if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1) + 44463).toChar(),
                                284 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                54 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            LayoutInfo.methodCache.put(1227501767, method)
                        }
                        (method as Method).invoke(null, b1.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i7] = byteValue
                }
                table = decoded
            }
            // A byte table gives an 8-bit count; without one the count comes from shortTable with
            // 16-bit narrowing.
            if (table != null) {
                val i5 = sequenceA + 49
                sequenceB = i5 % 128
                val i6: Int
                // The parity of the updated sequence value picks between two ways of combining the
                // table entry with keyC.
                if (i5 % 2 == 0) {
                    val source = byteTable
                    val intValue1 = try {
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (Color.rgb(0, 0, 0) + 16790340).toChar(),
                                3476 - AndroidCharacter.getMirror('0').code,
                                46 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, i, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i6 = (source!![intValue1].toLong() or MASK).toInt().toByte() *
                            (keyC.toLong() xor MASK).toInt()
                } else {
                    val source = byteTable
                    val intValue1 = try {
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (LayoutInfo.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0 else 1) + 13123).toChar(),
                                3428 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 46
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, i, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i6 = (source!![intValue1].toLong() xor MASK).toInt().toByte() +
                            (keyC.toLong() xor MASK).toInt()
                }
                // Narrowing to a byte keeps the count within -128..127, so a negative result skips
                // decoding entirely.
                intValue = i6.toByte().toInt()
            } else {
                intValue = ((shortTable!![i + (keyA.toLong() xor MASK).toInt()].toLong() xor MASK)
                    .toInt().toShort() + (keyC.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or below leaves sb empty, and the method returns an empty string.
        if (intValue > 0) {
            // For a key term k = (keyA xor MASK), with i = 10, count 3 and i4 = 1, the index
            // starts at 10 + 3 - 2 + k + 1 = 12 + k.
            state.index = i + intValue - 2 + (keyA.toLong() xor MASK).toInt() + i4
            // The helper produces the first character in state.current and returns the same
            // builder, which is why the result is cast back to StringBuilder.
            val o = try {
                var method = LayoutInfo.methodCache.get(760354285)
                if (method == null) {
                    val c = LayoutInfo.loadClass(
                        (4351 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        879 - TextUtils.lastIndexOf("", '0', 0),
                        66 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    // Both arguments are zero, so decodeMethodName builds a one-character name.
                    val b1 = 0.toByte()
                    val b2 = b1
                    method = c.getMethod(
                        decodeMethodName(b1.toInt(), b2, b2.toInt()),
                        Any::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        Any::class.java
                    )
                    LayoutInfo.methodCache.put(760354285, method)
                }
                (method as Method).invoke(null, state, i2, keyB, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (o as StringBuilder).append(state.current)
            // Each later character is a delta from the one before it, so previous must be set
            // before the loop begins.
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val i8 = sequenceB + 33
                sequenceA = i8 % 128
                val length = table.size
                val decoded = ByteArray(length)
                for (i7 in 0 until length) {
                    decoded[i7] = (table[i7].toLong() xor MASK).toInt().toByte()
                }
                table = decoded
            }
            // Only the table's nullness is used from here on: i5 is 0 when a byte table exists and
            // 1 otherwise.
            val i5 = if (table != null) 0 else 1
            val i6 = i5 xor 1
            var i7 = 1
            // Positions run from 1 up to count - 1, reading entries downward from state.index, so
            // the helper's first character plus this loop yields count characters; a count of 3
            // gives positions 1 and 2.
            while (true) {
                state.position = i7
                if (state.position >= intValue) {
                    break
                }
                val i8 = sequenceB + 39
                sequenceA = i8 % 128
                if (i8 % 2 != 0) {
                    val i9 = 39 / 0
                    if (i6 != 1) {
                        val s1 = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    } else {
                        val b1 = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    }
                } else if (i5 != 0) {
                    val s1 = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                    // For example, previous 'A' (65), with (entry + s) narrowed to 4 and b = 0,
                    // gives 65 + (4 xor 0) = 69, which is 'E'.
                    state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                } else {
                    val b1 = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                    state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                // state.position is set again at the top of the loop, so advancing i7 is what
                // moves it forward.
                i7 = state.position + 1
            }
        }
        return sb.toString()
    }

    /**
     * Builds i * 4 + 1 bytes as a running sum that starts from i5 and subtracts successive
     * encodedBytes entries, then reads the bytes as ISO-8859-1.
     */
    private fun decodeMethodName(i: Int, b: Byte, i2: Int): String {
        var i3 = 3 - (i2 * 3)
        val bArr = encodedBytes
        val i4 = i * 4
        var i5 = b * 3 + 103
        val bArr2 = ByteArray(i4 + 1)
        var i6 = 0
        if (bArr == null) {
            i5 = i3 + -i4
        }
        while (true) {
            // The byte is stored before the exit check, so the final byte is included; when i is
            // 0, the method returns after this first byte.
            bArr2[i6] = i5.toByte()
            i3++
            if (i6 == i4) {
                return bArr2.toString(Charsets.ISO_8859_1)
            }
            i6++
            i5 += -bArr!![i3]
        }
    }

    private fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        nameTableSize = 191
    }

    /**
     * Supplies the keys that decodeString combines with MASK, and the byte table whose presence
     * selects 8-bit reads over shortTable.
     */
    private fun initTables() {
        keyA = -1344970382
        byteTable = byteArrayOf()
        keyC = -1328629301
        keyB = 742413522
    }
}
