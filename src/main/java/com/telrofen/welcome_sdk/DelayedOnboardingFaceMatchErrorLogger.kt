/*
 * Logs a Throwable through Timber at error level, with a message that decodeString builds at run
 * time rather than taking from a literal. The object is a Function1, so it can be passed wherever
 * a (Throwable) -> Unit handler is expected. invoke calls logError, which picks an offset and
 * calls decodeString. decodeString maps each input code through charTable, subtracts a key
 * returned by a reflectively found method, and puts the string in out[0]. Methods reached by
 * reflection are found once and then kept in LayoutInfo.methodCache. Two pairs of mod-128
 * counters, shared by all callers, choose between branches by parity.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber
import java.lang.reflect.Method

object DelayedOnboardingFaceMatchErrorLogger : Function1<Throwable, Unit> {
    /**
     * Read by extractChar as a list of deltas. It is set by initDecodeState.
     */
    private var decodeBytes: ByteArray? = null
    private var decodeKey: Int = 0
    private var useCharInput: Boolean = false
    private var keyShift: Int = 0
    private var charTable: CharArray? = null
    /**
     * Checked before useCharInput in decodeString, so when both are true the byte path runs.
     */
    private var reverseBytes: Boolean = false
    /**
     * stateA and stateB are stepped only inside decodeString, and counterA and counterB only in
     * invoke and logError. Each value is kept in 0..127 by % 128.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0
    private var counterA: Int = 0
    private var counterB: Int = 0

    /**
     * initDecodeState has to run before any extractChar call, because it gives decodeBytes and
     * decodeKey their values. Setting decodeKey to 0 first is then overwritten with 78.
     */
    init {
        decodeKey = 0
        initDecodeState()
        stateA = 0
        stateB = 1
        counterA = 0
        counterB = 1
        initFlags()
        val next = counterB + 21
        // Gives counterA = (1 + 21) % 128 = 22 before the first invoke.
        counterA = next % 128
    }

    /**
     * Traced from init: counterB = (22 + 35) % 128 = 57. logError then sets counterA to 120 and
     * then to 100. The final step gives 126, which is even.
     */
    override fun invoke(ex: Throwable) {
        val next = counterA + 35
        counterB = next % 128
        logError(ex)
        val after = counterB + 69
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * With counterB at 57, next is 120, which is even, so the second branch runs. The two branches
     * differ only in how the offset is derived.
     */
    private fun logError(ex: Throwable) {
        val next = counterB + 63
        counterA = next % 128
        if (next % 2 != 0) {
            val forest = Timber.Forest
            // Int shift counts use only the low five bits, so shl 107 shifts by 11. With a length
            // of 12 that gives 24576, and 50 % 24576 is 50.
            val offset = 50 % (ViewConfiguration.getFadingEdgeLength() shl 107)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(null, "", null, offset, objArr)
            // decodeString always writes out[0] as a String, so the cast holds. intern returns the
            // pooled copy of that text.
            forest.e(ex, (objArr[0] as String).intern())
        } else {
            val forest = Timber.Forest
            // Any fading edge length below 65536 shifts to 0 here, so the offset is 127.
            val offset = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(null, "", null, offset, objArr)
            forest.e(ex, (objArr[0] as String).intern())
        }
        val after = counterB + 43
        counterA = after % 128
    }

    /**
     * Only one input is used per call: encoded when reverseBytes is set, text when useCharInput is
     * set, and otherwise key. The result is returned through out[0] rather than as a return value.
     */
    private fun decodeString(text: String?, encoded: String?, key: IntArray?, offset: Int, out: Array<Any?>) {
        var source: Any? = encoded
        if (encoded != null) {
            val next = stateA + 85
            stateB = next % 128
            if (next % 2 == 0) {
                // ISO-8859-1 turns each char up to U+00FF into one byte, but Kotlin bytes are
                // signed, so values from 0x80 up read back as negative numbers.
                source = encoded.toByteArray(Charsets.ISO_8859_1)
                val flag2 = 48 / 0
            } else {
                source = encoded.toByteArray(Charsets.ISO_8859_1)
            }
        }
        val bytes = source as ByteArray?
        val cArr = text?.toCharArray()
        val indexState = IndexState()
        // When charTable is set, each entry is passed through a reflectively found method into a
        // fresh array. The table used below is that copy, and charTable itself is left unchanged.
        var table = charTable
        if (table != null) {
            val length = table.size
            val copy = CharArray(length)
            var i = 0
            while (i < length) {
                val next = stateA + 11
                stateB = next % 128
                if (next % 2 == 0) {
                    val c = table[i]
                    val charValue = try {
                        // The method is looked up by class and name only on the first use of this
                        // key. Later calls take it from the cache, so the resolveClass arguments
                        // matter only once.
                        var method = LayoutInfo.methodCache[202437794]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (54877 - Color.blue(0)).toChar(),
                                2550 - KeyEvent.getDeadChar(0, 0),
                                41 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val base: Byte = 1
                            val start = (base - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            extractChar(base.toShort(), start.toInt(), start, names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[202437794] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    copy[i] = charValue
                    i--
                    continue
                }
                val c = table[i]
                val charValue = try {
                    var method = LayoutInfo.methodCache[202437794]
                    if (method == null) {
                        // Color.green(0) is 0, so the second argument is exactly 2550.
                        val cls = LayoutInfo.resolveClass(
                            (54876 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            Color.green(0) + 2550,
                            41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val base: Byte = 1
                        val start = (base - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        extractChar(base.toShort(), start.toInt(), start, names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[202437794] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                copy[i] = charValue
                i++
            }
            table = copy
        }
        val shiftKey = keyShift
        // Subtracted from every output char in the two reversed paths, so it is computed once per
        // call rather than once per char.
        val decryptKey = try {
            var method = LayoutInfo.methodCache[-1714181063]
            if (method == null) {
                val c = KeyEvent.normalizeMetaState(0).toChar()
                val x = 3104 - KeyEvent.getModifierMetaStateMask().toByte()
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                // getPackedPositionForGroup(0) is 0, so the sign test adds nothing and the last
                // argument is 42.
                val cls = LayoutInfo.resolveClass(
                    c,
                    x,
                    42 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                ) as Class<*>
                // decodeKey is 78 after init, and 78 and 3 is 2, so base is 2 and start is 0.
                val base = (decodeKey and 3).toByte()
                val start = (base - 2).toByte()
                val names = arrayOfNulls<Any>(1)
                extractChar(base.toShort(), start.toInt(), start, names)
                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[-1714181063] = method
            }
            (method as Method).invoke(null, shiftKey) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Each output position i reads the input from the end, so with limit 3, i = 0 reads
        // bytes[2] and i = 2 reads bytes[0].
        if (reverseBytes) {
            indexState.limit = bytes!!.size
            val tempChars = CharArray(indexState.limit)
            indexState.currentIndex = 0
            // The reflective call advances indexState.currentIndex
            while (indexState.currentIndex < indexState.limit) {
                val next = stateB + 71
                stateA = next % 128
                if (next % 2 != 0) {
                    tempChars[indexState.currentIndex] = (table!![bytes[indexState.limit ushr indexState.currentIndex] * offset].code ushr decryptKey).toChar()
                    try {
                        var method = LayoutInfo.methodCache[-363288981]
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = LayoutInfo.resolveClass(
                                (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                (android.os.Process.myTid() shr 22) + 543,
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val base: Byte = 0
                            val start = base
                            val names = arrayOfNulls<Any>(1)
                            extractChar(base.toShort(), start.toInt(), start, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, indexState, indexState)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    // Each output char is table[byte + offset] minus decryptKey. For byte 65 and
                    // offset 127 that reads table[192].
                    tempChars[indexState.currentIndex] = (table!![bytes[indexState.limit - 1 - indexState.currentIndex] + offset].code - decryptKey).toChar()
                    try {
                        var method = LayoutInfo.methodCache[-363288981]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val x = ExpandableListView.getPackedPositionChild(0L) + 544
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val cls = LayoutInfo.resolveClass(
                                c,
                                x,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val base: Byte = 0
                            val start = base
                            val names = arrayOfNulls<Any>(1)
                            extractChar(base.toShort(), start.toInt(), start, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, indexState, indexState)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            out[0] = String(tempChars)
            return
        }
        // Reached only when reverseBytes is false. cArr must then be non-null, because the !!
        // throws on a null text.
        if (useCharInput) {
            indexState.limit = cArr!!.size
            val tempChars = CharArray(indexState.limit)
            indexState.currentIndex = 0
            while (indexState.currentIndex < indexState.limit) {
                // The same reversal as the byte path, but the offset is subtracted from the char
                // code instead of added.
                tempChars[indexState.currentIndex] = (table!![cArr[indexState.limit - 1 - indexState.currentIndex].code - offset].code - decryptKey).toChar()
                try {
                    var method = LayoutInfo.methodCache[-363288981]
                    if (method == null) {
                        val c = (-1 - MotionEvent.axisFromString("")).toChar()
                        val x = 543 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = LayoutInfo.resolveClass(
                            c,
                            x,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val base: Byte = 0
                        val start = base
                        val names = arrayOfNulls<Any>(1)
                        extractChar(base.toShort(), start.toInt(), start, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, indexState, indexState)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val next = stateA + 5
                stateB = next % 128
            }
            out[0] = String(tempChars)
            return
        }
        // Used when neither flag is set. It needs a non-null key array, and it advances its own
        // index instead of calling a method to do it.
        var nextIndex = 0
        indexState.limit = key!!.size
        val tempChars = CharArray(indexState.limit)
        while (true) {
            indexState.currentIndex = nextIndex
            if (indexState.currentIndex >= indexState.limit) {
                break
            }
            val next = stateA + 85
            stateB = next % 128
            if (next % 2 == 0) {
                tempChars[indexState.currentIndex] = (table!![key[indexState.limit % indexState.currentIndex] % offset].code shr decryptKey).toChar()
                nextIndex = indexState.currentIndex
                continue
            }
            // With key of size 2 and offset 5, position 0 reads key[1] - 5 and position 1 reads
            // key[0] - 5.
            tempChars[indexState.currentIndex] = (table!![key[indexState.limit - 1 - indexState.currentIndex] - offset].code - decryptKey).toChar()
            nextIndex = indexState.currentIndex + 1
        }
        out[0] = String(tempChars)
    }

    /**
     * Fixes the flags that decodeString branches on, and the value passed to the reflective method
     * that yields decryptKey.
     */
    private fun initFlags() {
        keyShift = -2034609820
        useCharInput = true
        reverseBytes = true
        charTable = CharArray(0)
    }

    /**
     * Builds a byte string that starts at base + 112 and steps by subtracting successive
     * decodeBytes entries from index 4 - 2·start on. It returns count·3 + 1 bytes in out[0] as an
     * ISO-8859-1 string.
     */
    private fun extractChar(base: Short, start: Int, count: Byte, out: Array<Any?>) {
        var value = base + 112
        var index = 4 - start * 2
        val bArr = decodeBytes
        // Every call in this object passes a count of 0, so last is 0. The loop then writes one
        // byte and returns before reading decodeBytes.
        val last = count * 3
        val result = ByteArray(last + 1)
        var pos: Int
        // initDecodeState makes decodeBytes non-null, so the else path is the one taken after
        // init.
        if (bArr == null) {
            value += -index
            index++
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the char of the same code (high byte 0)
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = bArr!![index]
            pos++
            value += -delta
            index++
        }
    }

    /**
     * decodeBytes is empty here, which extractChar tolerates only because every call returns
     * before reading it.
     */
    private fun initDecodeState() {
        decodeBytes = ByteArray(0)
        decodeKey = 78
    }
}
