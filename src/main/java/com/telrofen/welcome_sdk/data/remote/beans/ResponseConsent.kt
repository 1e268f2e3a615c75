/*
 * Holds one consent record (id, title, text, regulation type and consent type) parsed from an HTTP
 * response body, with value-based equality and a text form. `fromResponseBody` hands the body to
 * `parseResponseBody`, which reads the first object of a JSON array and fills the five constructor
 * fields. The JSON keys and the `toString` labels are not held as plain text; they are produced at
 * run time by four private decoders in the companion. Those decoders read key tables set up once
 * in the companion `init` block, and they call helper methods that are looked up by reflection
 * through `LayoutInfo` and kept in its method cache. Every member also steps the shared counter
 * fields, whose values only pick which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.FeistelDecodeState
import com.telrofen.welcome_sdk.GridDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.XorDecodeState
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The five fields are private and set only by the constructor, so an instance never changes after
 * it is built; `parseResponseBody` passes them in the order id, title, text, regulationType,
 * consentType.
 */
class ResponseConsent(private val id: String, private val title: String, private val text: String, private val regulationType: String, private val consentType: String) {
    /**
     * Returns the stored title; before that it advances `flowCounter` by a fixed step into
     * `flowCounterMirror`, and the parity of that step picks the branch.
     */
    fun getTitle(): String {
        val step = flowCounter + 115
        flowCounterMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return title
    }

    /**
     * Returns the stored text; it writes `flowCounter` twice from the same starting
     * `flowCounterMirror` value, so only the second write (state + 31) remains.
     */
    fun getText(): String {
        val state = flowCounterMirror
        val entry = state + 83
        flowCounter = entry % 128
        val text = this.text
        val exit = state + 31
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Reads the id indirectly: `invokeIdGetter` passes only the one-element args array on to
     * `readId`, which casts element 0 back to `ResponseConsent` and returns its id.
     */
    fun getId(): String =
        invokeIdGetter(arrayOf<Any?>(this), 64958680, -64958680, System.identityHashCode(this)) as String

    /**
     * Two instances are equal only when all five string fields match; identity short-circuits to
     * true before any field is compared.
     */
    override fun equals(other: Any?): Boolean {
        var state = flowCounterMirror
        val entry = state + 53
        flowCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // The same reference is equal to itself without comparing fields.
        if (this === other) {
            state += 119
            flowCounter = state % 128
            return true
        }
        // A null or foreign-typed argument lands here; the result comes from the parity of the
        // counter sum, not from any field.
        if (other !is ResponseConsent) {
            state += 121
            flowCounter = state % 128
            return state % 2 != 0
        }

        // This cast is already implied by the smart cast after the `!is` check above, so it cannot
        // fail here.
        other as ResponseConsent

        // Fields are compared in declaration order and the first mismatch returns false, so later
        // fields are skipped.
        if (id != other.id) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (regulationType != other.regulationType) return false
        if (consentType != other.consentType) {
            val step = flowCounterMirror + 7
            flowCounter = step % 128
            return false
        }

        return true
    }

    /**
     * Agrees with `equals`: it mixes the same five fields, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        val entry = flowCounterMirror + 53
        flowCounter = entry % 128
        // Standard 31-multiplier fold; for example, if every field hashed to 1, the result would
        // step 1, 32, 993, 30784, 954305.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + regulationType.hashCode()
        result = 31 * result + consentType.hashCode()
        val exit = flowCounterMirror + 35
        flowCounter = exit % 128
        return result
    }

    /**
     * Builds a text form that interleaves six decoded label strings with the five field values, in
     * the same field order as the constructor.
     */
    override fun toString(): String {
        // 146 is only the starting capacity; `StringBuilder` grows if the labels and fields need
        // more room.
        val builder = StringBuilder(146)
        // Each label is decoded on every call and then interned, so repeated calls share one
        // `String` instance per label.
        builder.append(decodeXorText("", -TextUtils.lastIndexOf("", '0')).intern()).append(id)
        builder.append(decodeGridText("", (android.os.Process.getGidForName("") + 70).toByte(),
            7 - MotionEvent.axisFromString("")).intern()).append(title)
        // The sign of the minimum volume (1, 0 or -1) is folded into the shift byte; when the
        // volume is 0.0 the shift is 126.
        val minVolume = AudioTrack.getMinVolume()
        builder.append(decodeGridText("", (126 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 7).intern()).append(text)
        builder.append(decodeXorText("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern()).append(regulationType)
        builder.append(decodeGridText("", (113 - AndroidCharacter.getMirror('0').code).toByte(),
            14 - TextUtils.indexOf("", "", 0, 0)).intern()).append(consentType)
        // The closing label is appended last, and the builder is turned into the result string
        // before the counter step.
        val result = builder.append(decodeGridText("", (59 - android.os.Process.getGidForName("")).toByte(),
            (android.os.Process.myTid() shr 22) + 1).intern()).toString()
        val step = flowCounterMirror + 35
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Shared state for all decoders: key material, name tables and the counter pairs; all of it is
     * filled by the `init` block below when the class is first used.
     */
    companion object {
        /**
         * Table of byte deltas read by `buildTextMethodName`; it is set to an empty array, so it
         * is non-null once `init` has run.
         */
        private var textNameTable: ByteArray? = null
        private var textNameSeed = 0
        /**
         * Char passed through a reflected helper in `decodeGridText` to give the grid width.
         */
        private var gridWidthKey = '\u0000'
        /**
         * Grid alphabet for `decodeGridText`; each char is mapped through a reflected helper
         * before it is indexed.
         */
        private var alphabet: CharArray? = null
        /**
         * 64-bit key that `decodeXorText` mixes into both the expansion step and each per-char
         * call.
         */
        private var xorKey = 0L

        // Control-flow counters; they only steer branches.
        private var textDecodeCounter = 0
        private var textDecodeCounterMirror = 0
        private var flowCounter = 0
        private var flowCounterMirror = 0

        /**
         * Byte deltas for `buildKeyMethodName`, used the same way as `textNameTable`.
         */
        private var keyNameTable: ByteArray? = null
        private var keyNameSeed = 0
        private var keyDecodeCounter = 0
        private var keyDecodeCounterMirror = 0
        private var parseCounter = 0
        private var parseCounterMirror = 0
        /**
         * Four round-key chars for `decodeFeistelKey`; the first and third feed the mixing sums,
         * and the second and fourth are passed to the reflected round helper.
         */
        private var feistelKeyFirst = '\u0000'
        private var feistelKeySecond = '\u0000'
        private var feistelKeyThird = '\u0000'
        private var feistelKeyFourth = '\u0000'
        /**
         * Round-key source for `decodeBlockKey`, which reads index 16 and 17, so the rounds need
         * at least 18 entries.
         */
        private var blockKeys: IntArray? = null

        /**
         * Order matters here: text tables and the text seed come first, then keys, then key tables
         * and the Feistel and block keys, and every decoder reads these fields.
         */
        init {
            textNameSeed = 0
            // `textNameSeed` is zeroed first and then set to 35 inside `initTextTables`, so 35 is
            // the value the decoders see.
            initTextTables()
            textDecodeCounter = 0
            textDecodeCounterMirror = 1
            flowCounter = 0
            flowCounterMirror = 1
            // Fills `xorKey`, `gridWidthKey` and `alphabet`, which `toString` needs through its
            // XOR and grid decoders.
            initKeys()
            val step = flowCounter + 113
            flowCounterMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }

            // Key-name table and seed for `buildKeyMethodName`, read by the Feistel and block
            // decoders that `parseResponseBody` uses.
            initKeyTables()
            keyDecodeCounter = 0
            keyDecodeCounterMirror = 1
            parseCounter = 0
            parseCounterMirror = 1
            // The four Feistel key chars are set directly here, not inside a helper.
            feistelKeySecond = '\udf96'
            feistelKeyThird = '\u9526'
            feistelKeyFirst = '\u85d5'
            feistelKeyFourth = '\u358a'
            // Set to a non-null empty array; `decodeBlockKey` dereferences it with `!!`, so this
            // line must run before any block decode.
            blockKeys = intArrayOf()
        }

        /**
         * Static entry used by `getId`; only `args` reaches `readId`, and the three int arguments
         * do not change the result.
         */
        @JvmStatic
        fun invokeIdGetter(args: Array<Any?>, key: Int, keyInverse: Int, identityHash: Int): Any? = readId(args)

        /**
         * Expects element 0 of `args` to be a `ResponseConsent`; any other type fails the cast
         * with `ClassCastException`.
         */
        private fun readId(args: Array<Any?>): Any? {
            val consent = args[0] as ResponseConsent
            val step = flowCounter + 55
            flowCounterMirror = step % 128
            val parity = step % 2
            val id = consent.id
            if (parity == 0) {
                throw NullPointerException()
            }
            return id
        }

        /**
         * Sets the XOR key, grid-width key and alphabet used by the two text decoders; the
         * alphabet is replaced with an empty array.
         */
        internal fun initKeys() {
            xorKey = 9117645419154466421L
            gridWidthKey = '\uf35c'
            alphabet = charArrayOf()
        }

        /**
         * With the seed at 35, the masks in `decodeXorText` and `decodeGridText` give seeds 1, 2
         * and 3 (35 and 5 = 1, 35 and 0xe = 2, 35 and 0xf = 3).
         */
        internal fun initTextTables() {
            textNameTable = byteArrayOf()
            textNameSeed = 35
        }

        /**
         * Seed for key-side method names; `buildKeyMethodName` itself does not read it.
         */
        internal fun initKeyTables() {
            keyNameTable = byteArrayOf()
            keyNameSeed = 61
        }

        /**
         * Public entry: parses the body through `parseResponseBody` and steps the counters around
         * the call.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseConsent {
            val entry = flowCounter + 109
            flowCounterMirror = entry % 128
            val consent = parseResponseBody(body)
            val exit = flowCounterMirror + 25
            flowCounter = exit % 128
            return consent
        }

        /**
         * Consumes the whole response body once; OkHttp's `ResponseBody.string()` reads the stream
         * to the end, so the body cannot be parsed again afterwards.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseResponseBody(body: ResponseBody): ResponseConsent {
            // `getJSONArray` and `getJSONObject(0)` throw `JSONException` when the decoded array
            // key is missing or the array is empty; only the first element is read.
            val consent = JSONObject(body.string())
                .getJSONArray(decodeFeistelKey("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8).intern())
                .getJSONObject(0).let {
                    // `optString` gives an empty string for a missing key instead of throwing, so
                    // a partial object still yields a record with blank fields.
                    ResponseConsent(it.optString(decodeFeistelKey("", 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()),
                        it.optString(decodeFeistelKey("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5).intern()),
                        it.optString(decodeBlockKey(intArrayOf(), 4 - View.resolveSizeAndState(0, 0, 0)).intern()),
                        it.optString(decodeBlockKey(intArrayOf(), TextUtils.indexOf("", '0', 0) + 15).intern()),
                        it.optString(decodeBlockKey(intArrayOf(), Color.red(0) + 11).intern())
                    )
                }
            // This step uses the parse counter pair, separate from the flow counters the instance
            // methods use.
            val step = parseCounter + 51
            parseCounterMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return consent
        }

        // Decodes an XOR-keyed string; helper methods are resolved reflectively and cached in LayoutInfo.
        private fun decodeXorText(encoded: String, offset: Int): String {
            val entry = textDecodeCounter + 117
            textDecodeCounterMirror = entry % 128
            val chars = encoded.toCharArray()
            val converted = textDecodeCounterMirror + 115
            textDecodeCounter = converted % 128
            val state = XorDecodeState()
            // `expand` builds the working char array from the masked key, the input chars and the
            // offset; its first four chars serve as the running key block.
            val decoded = XorDecodeState.expand(xorKey xor 0x302514204edeeaaaL, chars, offset)
            // Output starts at index 4 because indices 0 to 3 hold the key block, which is dropped
            // from the returned string.
            state.index = 4
            while (state.index < decoded.size) {
                state.keyIndex = state.index - 4
                val target = state.index
                // Each char is XORed with the key-block char at `index % 4`; for example, index 6
                // mixes with `decoded[2]` and gets `keyIndex` 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.keyIndex.toLong()
                val key = xorKey
                val charValue = try {
                    // The helper method is resolved once by reflection and stored under a fixed
                    // cache key; later iterations and calls reuse the cached `Method`.
                    var method = LayoutInfo.methodCache[691594898]
                    if (method == null) {
                        val classKey = (53942 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = LayoutInfo.resolveClass(classKey,
                            750 - java.lang.Long.signum(packedPositionForChild),
                            TextUtils.getTrimmedLength("") + 65) as Class<*>
                        // With `textNameSeed` 35 this gives seed 1 and name offset 0, so
                        // `buildTextMethodName` returns a one-char name.
                        val seed = (textNameSeed and 5).toByte()
                        val nameOffset = (seed - 1).toByte()
                        method = owner.getMethod(buildTextMethodName(seed.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        // The put happens after a successful lookup only; if class resolution or
                        // `getMethod` throws, nothing is cached and the next call tries again.
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception;
                    // with no cause, the caught throwable is rethrown as is.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                // Second helper, called with the shared state for every char; the loop never
                // advances `state.index` itself, so only this call can move it forward.
                try {
                    var method = LayoutInfo.methodCache[-252687825]
                    if (method == null) {
                        val classKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(classKey,
                            3208 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            31 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                        method = owner.getMethod(buildTextMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key-block chars; for a ten-char working array, the result is its last
            // six chars.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string by character pairs over a grid alphabet, then XORs every char.
        private fun decodeGridText(encoded: String, shift: Byte, length: Int): String {
            val entry = textDecodeCounterMirror + 61
            textDecodeCounter = entry % 128
            val chars = encoded.toCharArray()
            val state = GridDecodeState()
            // When an alphabet exists it is copied char by char through a reflected int-to-char
            // helper, and the copy replaces the table for this call only.
            var grid = alphabet
            if (grid != null) {
                val step = textDecodeCounterMirror + 17
                textDecodeCounter = step % 128
                val size = grid.size
                val converted = CharArray(size)
                val start = if (step % 2 != 0) 1 else 0
                for (index in start until size) {
                    val letter = grid[index]
                    val charValue = try {
                        var method = LayoutInfo.methodCache[1555887860]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((31626 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                686 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 65) as Class<*>
                            method = owner.getMethod(buildTextMethodName(6, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, letter.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                }
                grid = converted
            }
            // The grid width is the char code returned by the same helper used on the alphabet; it
            // shares cache key 1555887860, so whichever lookup runs first fills it.
            val widthKey = gridWidthKey
            val width = try {
                var method = LayoutInfo.methodCache[1555887860]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass((android.os.Process.getGidForName("") + 31627).toChar(),
                        686 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        TextUtils.indexOf("", "", 0) + 65) as Class<*>
                    method = owner.getMethod(buildTextMethodName(6, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                ((method as Method).invoke(null, widthKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // `length` sets the output size, so `encoded` must hold at least `length` chars or the
            // reads below go out of bounds.
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one trailing char outside the pairs, which is only shifted;
            // with length 7, pairs cover 0 to 5 and `decoded[6]` = `chars[6]` - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are decoded two chars at a time, so a length below 2 goes straight to the
            // final XOR pass.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    val step = textDecodeCounter + 33
                    textDecodeCounterMirror = step % 128
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of equal chars is not looked up in the grid; both chars are only
                    // shifted down.
                    if (state.first == state.second) {
                        val same = textDecodeCounter + 77
                        textDecodeCounterMirror = same % 128
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected helper receives the state and the width and returns a
                        // column; judging by the comparison below, it also fills the row and
                        // column fields of `state`.
                        val column = try {
                            var method = LayoutInfo.methodCache[-1754146101]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = LayoutInfo.resolveClass((51698 - java.lang.Long.signum(packedPositionForChild)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 2897,
                                    View.resolveSizeAndState(0, 0, 0) + 29) as Class<*>
                                val seed = (textNameSeed and 0xe).toByte()
                                val nameOffset = (seed - 2).toByte()
                                method = owner.getMethod(buildTextMethodName(seed.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                LayoutInfo.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another reflected helper,
                        // while the second is computed inline as row * width + column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = LayoutInfo.methodCache[550220432]
                                if (method == null) {
                                    val owner = LayoutInfo.resolveClass((KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                        Color.blue(0) + 2119, 52 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                                    val seed = (textNameSeed and 0xf).toByte()
                                    val nameOffset = (seed - 3).toByte()
                                    method = owner.getMethod(buildTextMethodName(seed.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    LayoutInfo.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width,
                                    state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index; with width 5, row 2 and column 3 give 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = grid!![firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val sameRow = textDecodeCounter + 99
                            textDecodeCounterMirror = sameRow % 128
                            // Same-row case: both columns move one step left and wrap; with width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = grid!![firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        } else {
                            // Otherwise the pair swaps columns and keeps its rows, as at the
                            // corners of a rectangle; with width 5, (1,3) and (2,0) read indices 5
                            // and 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = grid!![firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output char, including the shifted trailing one, is XORed with 0x359a as the
            // last step.
            var index = 0
            while (index < length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
                val step = textDecodeCounterMirror + 77
                textDecodeCounter = step % 128
            }
            return String(decoded)
        }

        /**
         * Builds a reflective method name from `textNameTable` deltas; the length is 1 - lengthKey
         * * 3, so each call in this class, which passes lengthKey 0, gets a single char.
         */
        private fun buildTextMethodName(seed: Int, offset: Int, lengthKey: Int): String {
            // The first byte is seed + 115 when the table is non-null; for example, seed 6 gives
            // 121.
            var value = seed + 115
            var index = 4 - offset * 2
            val table = textNameTable
            // A positive `lengthKey` makes this negative and `ByteArray` would throw; only 0 is
            // passed here.
            val length = 1 - lengthKey * 3
            val bytes = ByteArray(length)
            var position: Int
            // Because `init` sets the table to a non-null array, the else branch is the one taken
            // and the starting value stays seed + 115.
            if (table == null) {
                val start = index
                index++
                value = -value + start
                position = 0
            } else {
                position = 0
            }
            // Writes one byte per step, and for the names used here it returns after the first
            // byte, before the table is read.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Later bytes subtract successive table deltas from the running value, starting at
                // index 4 - offset * 2.
                val delta = table!![index]
                index++
                value = -delta + value
                position = next
            }
        }

        // Decodes a string with a 16-round Feistel network over char pairs.
        private fun decodeFeistelKey(encoded: String, length: Int): String {
            val entry = keyDecodeCounter + 91
            var mirror = entry % 128
            keyDecodeCounterMirror = mirror
            if (entry % 2 == 0) {
                val trap = 55 / 0
            }
            mirror += 73
            keyDecodeCounter = mirror % 128
            if (mirror % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            // Chars are taken in pairs, so an odd number of encoded chars makes the read at
            // `position + 1` go out of bounds.
            val chars = encoded.toCharArray()
            val converted = keyDecodeCounter + 75
            keyDecodeCounterMirror = converted % 128
            val state = FeistelDecodeState()
            // The output is the same size as the input; the last line trims it to `length`.
            val decoded = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            // The loop never moves `state.position` itself; the reflected call at the end of each
            // pair gets the state and is the only place left to advance it.
            while (state.position < chars.size) {
                val step = keyDecodeCounter + 77
                keyDecodeCounterMirror = step % 128
                // Round constant: it starts at 58224 and drops by 40503 each round, so round 1
                // uses 17721.
                var sum = 58224
                // Counter parity decides whether the two chars are loaded in order or swapped.
                if (step % 2 == 0) {
                    pair[1] = chars[state.position]
                    pair[0] = chars[state.position + 1]
                } else {
                    pair[0] = chars[state.position]
                    pair[1] = chars[state.position + 1]
                }
                // Sixteen rounds, each updating the right half from the left, then the left from
                // the new right, through the same reflected helper.
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                        (feistelKeyFirst.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val keyPart = feistelKeySecond
                    val newRight = try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((View.getDefaultSize(0, 0) + 31626).toChar(),
                                686 - ExpandableListView.getPackedPositionType(0L),
                                65 - (android.os.Process.myPid() shr 22)) as Class<*>
                            method = owner.getMethod(buildKeyMethodName(0, 1, -1), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, keyPart.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left-half step, because that
                    // step mixes `newRight`.
                    pair[1] = newRight
                    val current = pair[0]
                    val mixedAgain = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (feistelKeyThird.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val keyPartAgain = feistelKeyFourth
                    val newLeft = try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((31626 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 687,
                                64 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                            method = owner.getMethod(buildKeyMethodName(0, 1, -1), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, current.code, mixedAgain, shiftedAgain, keyPartAgain.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // The sum steps down after both halves are done, so both halves within a round
                    // share one sum.
                    sum -= 40503
                }
                // Each finished pair is written back at its input position, so input and output
                // offsets stay aligned.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                // Reflected per-pair step that receives the state; it looks up its name as an
                // empty string, unlike the other helpers here, which build names.
                try {
                    var method = LayoutInfo.methodCache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass((31652 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            338 - MotionEvent.axisFromString(""), 78 - Color.alpha(0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first `length` chars, and `length` must not be larger than the
            // decoded array.
            return String(decoded, 0, length)
        }

        // Decodes a string from 32-bit blocks with an 18-entry round key table.
        private fun decodeBlockKey(blocks: IntArray, length: Int): String {
            // Each block is two ints, split into four 16-bit chars and rejoined into 32-bit left
            // and right halves for 16 rounds.
            val state = BlockDecodeState()
            val quad = CharArray(4)
            // Two ints per block yield four chars, so the output is twice the input size.
            val decoded = CharArray(blocks.size * 2)
            // The round keys are mapped through a reflected int-to-int helper; this first pass
            // only sets the size used below.
            var keys = blockKeys
            if (keys != null) {
                val size = keys.size
                val converted = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val value = try {
                        var method = LayoutInfo.methodCache[346812283]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = LayoutInfo.resolveClass((java.lang.Long.signum(packedPositionForGroup) + 53942).toChar(),
                                750 - TextUtils.lastIndexOf("", '0'),
                                65 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                            method = owner.getMethod(buildKeyMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                keys = converted
            }
            // `blockKeys` is set in `init`; the `!!` relies on that having run.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // A second mapped copy is taken from `blockKeys` with the same cached helper (key
            // 346812283), and that copy is the one placed in `roundKeys`.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val converted = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val step = keyDecodeCounterMirror + 31
                    keyDecodeCounter = step % 128
                    val key = sourceKeys[index]
                    val value = try {
                        var method = LayoutInfo.methodCache[346812283]
                        if (method == null) {
                            val classKey = (53941 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val classIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 751
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.resolveClass(classKey, classIndex,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65) as Class<*>
                            method = owner.getMethod(buildKeyMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                sourceKeys = converted
            }
            // Copies `size` entries, the length of the first mapped array, which matches this one
            // because both come from `blockKeys`.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.position = 0
            // As in the Feistel decoder, the shown loop never advances `state.position`; the
            // reflected call that receives the state at the end of each block is the only place
            // left to do so.
            while (state.position < blocks.size) {
                val step = keyDecodeCounter + 83
                keyDecodeCounterMirror = step % 128
                // Splits the two ints into high and low 16-bit chars; the right shift keeps only
                // the lower 16 bits after the char conversion.
                quad[0] = (blocks[state.position] shr 16).toChar()
                quad[1] = blocks[state.position].toChar()
                quad[2] = (blocks[state.position + 1] shr 16).toChar()
                quad[3] = blocks[state.position + 1].toChar()
                // Rejoins the chars into 32-bit halves; quads 0x1234 and 0x5678 give 0x12345678.
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // The key array is reordered before the rounds and again after the block, so each
                // block starts from the same key order the previous block left.
                BlockDecodeState.reorderKeys(roundKeys)
                // Each round XORs the left half with its round key, mixes it, and swaps halves,
                // with the new right coming from the reflected helper.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        var method = LayoutInfo.methodCache[1128742273]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((Color.rgb(0, 0, 0) + 16828915).toChar(),
                                2897 - (ViewConfiguration.getTouchSlop() shr 8),
                                29 - View.MeasureSpec.getMode(0)) as Class<*>
                            method = owner.getMethod(buildKeyMethodName(0, 2, -1), Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The last round's swap is undone before the two whitening keys at index 16 and 17
                // are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Indices 16 and 17 are read here, so `roundKeys` needs at least 18 entries.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = state.right.toChar()
                // Restores the key order for the next block, as paired with the reorder before the
                // rounds.
                BlockDecodeState.reorderKeys(roundKeys)
                // A block at position p fills chars 2p to 2p+3; if position moves by 2 per block,
                // block 0 fills 0 to 3 and block 1 fills 4 to 7.
                decoded[state.position * 2] = quad[0]
                decoded[state.position * 2 + 1] = quad[1]
                decoded[state.position * 2 + 2] = quad[2]
                decoded[state.position * 2 + 3] = quad[3]
                // Reflected per-block step that gets the state, resolved once under cache key
                // -446471101.
                try {
                    var method = LayoutInfo.methodCache[-446471101]
                    if (method == null) {
                        val classKey = Color.red(0).toChar()
                        val classIndex = KeyEvent.keyCodeFromString("") + 3147
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = LayoutInfo.resolveClass(classKey, classIndex,
                            32 - java.lang.Long.signum(elapsedRealtimeNanos)) as Class<*>
                        method = owner.getMethod(buildKeyMethodName(0, 3, -1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims to `length` chars, which must fit in twice the block count.
            return String(decoded, 0, length)
        }

        /**
         * Builds a reflective method name from `keyNameTable` deltas; the length is halfLength * 2
         * + 1, so halfLength 0, as used here, gives one char.
         */
        private fun buildKeyMethodName(halfLength: Int, seed: Int, offset: Int): String {
            var index = offset + 4
            // `last` is the final byte index; the loop stops once it writes that position.
            val last = halfLength * 2
            // The first byte is seed + 108; seeds 0 to 3 give 108 to 111, one for each reflected
            // helper.
            var value = seed + 108
            val table = keyNameTable
            val bytes = ByteArray(last + 1)
            var position: Int
            // With a non-null table, which `init` provides, the else branch runs and the value
            // stays seed + 108.
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            // For halfLength 0 the first write hits `last`, so it returns before any table entry
            // is read.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Longer names would add successive table deltas, starting at offset + 5 because
                // the index is bumped before the read.
                index++
                position++
                value += table!![index]
            }
        }
    }
}
