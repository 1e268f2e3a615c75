/*
 * Defines recording events, with nested classes that each wrap a ScreenRecordModule and compare by
 * that module's reference identity. Each class's toString puts the module between a decoded prefix
 * and a decoded suffix. Those strings come from a decoder in the class's private companion, which
 * also holds the tables, keys and counters that the decoder and the overridden methods read and
 * write. The decoders call helper methods found by reflection through LayoutInfo.loadClass and
 * stored in LayoutInfo.methodCache, with method names produced by a companion decodeMethodName. A
 * helper failure is rethrown as the helper's own exception rather than the reflection wrapper.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method

/**
 * Both event classes base equals on the module reference and hashCode on module.hashCode(), so two
 * events for the same module instance are equal and hash alike.
 */
sealed interface VideoRecordingEvent {
    /**
     * Reports that recording began for the given module; all decoding state lives in the
     * companion, shared by every instance.
     */
    class VideoRecordingStarted(val module: ScreenRecordModule) : VideoRecordingEvent {
        private companion object {
            /**
             * Decodes encoded against keyText and tableText and stores the String in out[0].
             * Before the loop, key[0] is xored with mask and table[2] is raised by shift. At each
             * position, four reflective helpers receive state or values taken from it: two return
             * indexes into table and key, one is called only for its effect, and one returns a
             * char written back into table. The output char mixes the updated key entry, the input
             * char and three companion constants. Any null input throws at the !! calls.
             */
            private fun decryptString(encoded: String?, mask: Char, keyText: String?, tableText: String?, shift: Int, out: Array<Any?>) {
                try {
                    val tableChars = tableText!!.toCharArray()
                    val keyChars = keyText!!.toCharArray()
                    val encodedChars = encoded!!.toCharArray()
                    val state = PermissionOpenSettingsScreenKt()
                    val keyLength = keyChars.size
                    val key = CharArray(keyLength)
                    val tableLength = tableChars.size
                    val table = CharArray(tableLength)
                    // key and table are rewritten inside the loop, so all changes land on these
                    // arrays and the caller's strings stay as they were.
                    System.arraycopy(keyChars, 0, key, 0, keyLength)
                    System.arraycopy(tableChars, 0, table, 0, tableLength)
                    // These two tweaks need at least one key char and three table chars; shorter
                    // inputs throw ArrayIndexOutOfBoundsException here.
                    key[0] = (key[0].code xor mask.code).toChar()
                    table[2] = (table[2].code + shift).toChar()
                    val resultLength = encodedChars.size
                    val result = CharArray(resultLength)
                    // state carries the position shared with the helpers; the only explicit
                    // advance in this method is state.index++ at the end of each round.
                    state.index = 0
                    val step = stateA + 81
                    stateB = step % 128
                    while (state.index < resultLength) {
                        val loopStep = stateA + 41
                        stateB = loopStep % 128
                        // Each round runs in a labelled run block, so any failure returns its
                        // Throwable from the block and is handled once, after the block.
                        val err: Throwable? = run round@{
                            // Each helper method is resolved once and then served from the cache
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state)
                                // On a miss, the class comes from LayoutInfo.loadClass with
                                // arguments built from framework calls and constants, and the name
                                // comes from decodeMethodName; getMethod asks for a public method
                                // taking one Object, which is invoked statically with state.
                                var method = LayoutInfo.methodCache[2098027967]
                                if (method == null) {
                                    val loaded = LayoutInfo.loadClass(
                                        (20883 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                        1459 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        34 - Drawable.resolveOpacity(0, 0)
                                    ) as Class<*>
                                    val b = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(b, (b.toInt() or 0x35).toShort(), b.toInt(), nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Any::class.java)
                                    LayoutInfo.methodCache[2098027967] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown by the helper in
                                // InvocationTargetException; returning it lets the check after the
                                // block rethrow the underlying cause.
                                return@round e
                            }
                            // Same lookup pattern with its own cache key; this helper's index
                            // selects the key char for the second product and the table and key
                            // slots written at the end of the round.
                            val secondIndex = try {
                                val args = arrayOf<Any?>(state)
                                var method = LayoutInfo.methodCache[445522824]
                                if (method == null) {
                                    val loaded = LayoutInfo.loadClass(
                                        (52230 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        Color.blue(0) + 1427,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 33
                                    ) as Class<*>
                                    val b = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(b, (b.toInt() or 0x36).toShort(), b.toInt(), nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Any::class.java)
                                    LayoutInfo.methodCache[445522824] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                return@round e
                            }
                            // key is read at state.index % 4, so only the first four key chars
                            // feed this product. For example, index 6 reads key[2]. A key shorter
                            // than four chars throws once the index reaches its length.
                            val keyProduct = key[state.index % 4].code * 32718
                            val tableChar = table[firstIndex]
                            // This helper's result is ignored. Its arguments end up as (state,
                            // keyProduct, table char) to match the (Object, int, int) signature
                            // requested below.
                            try {
                                val args = arrayOfNulls<Any>(3)
                                args[2] = tableChar.code
                                args[1] = keyProduct
                                args[0] = state
                                var method = LayoutInfo.methodCache[353839383]
                                if (method == null) {
                                    val zeroChar = TextUtils.getOffsetAfter("", 0).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = (LayoutInfo.loadClass(
                                        zeroChar,
                                        96 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        56 - (ViewConfiguration.getTapTimeout() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache[353839383] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                return@round e
                            }
                            // This product uses key[secondIndex] instead of the position-based key
                            // char, and it reads table[firstIndex] again.
                            val secondProduct = key[secondIndex].code * 32718
                            val secondTableChar = table[firstIndex]
                            // The fourth helper takes (int, int) and its boxed result is cast to
                            // Char. Any other return type raises ClassCastException inside the
                            // try, and that exception is handled like a helper failure.
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = secondTableChar.code
                                args[0] = secondProduct
                                var method = LayoutInfo.methodCache[-1751775216]
                                if (method == null) {
                                    val zeroChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val loaded = LayoutInfo.loadClass(
                                        zeroChar,
                                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3239,
                                        30 - TextUtils.indexOf("", "", 0)
                                    ) as Class<*>
                                    val b = 0.toByte()
                                    val second = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(b, second.toShort(), second.toInt(), nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache[-1751775216] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                return@round e
                            }
                            // Order matters: table[secondIndex] takes the helper's char, then
                            // key[secondIndex] takes state.currentChar, and that freshly written
                            // key char is what the output mixing reads.
                            table[secondIndex] = charValue
                            key[secondIndex] = state.currentChar
                            val position = state.index
                            val encodedChar = encodedChars[state.index]
                            // The output char is the updated key char, xored with the input char
                            // and with keyLong, keyInt and keyChar, each first xored with the same
                            // 64-bit constant. keyLong is cut to its low 32 bits, and toChar keeps
                            // only the low 16 bits of the result.
                            result[position] = (key[secondIndex].code xor encodedChar.code xor (keyLong xor 0xd514d671eb09a2faUL.toLong()).toInt() xor
                                (keyInt xor 0xd514d671eb09a2faUL.toInt()) xor
                                (keyChar.code xor 0xd514d671eb09a2faUL.toInt())).toChar()
                            // Without this advance the loop would repeat the same position
                            // forever.
                            state.index++
                            null
                        }
                        // err.cause unwraps the InvocationTargetException from Method.invoke, so
                        // callers see the helper's own exception. A Throwable without a cause,
                        // such as NoSuchMethodException or ClassCastException, is thrown as it is.
                        if (err != null) {
                            throw err.cause ?: err
                        }
                    }
                    // out[0] is written only on success; on any exception it keeps its prior
                    // value.
                    out[0] = String(result)
                } catch (undeclared: Throwable) {
                    throw undeclared
                }
            }

            /**
             * Source bytes for decodeMethodName; initTables sets this to an empty array during
             * companion init.
             */
            private var encodedBytes: ByteArray? = null

            /**
             * keyInt, keyChar and keyLong are mixed into every char decryptString produces; init
             * writes them back to their declared values.
             */
            private var keyInt: Int = -351689990

            private var keyChar: Char = '\ua2fa'

            private var stateB: Int = 1

            private var stateA: Int = 0

            /**
             * seedState and seedHint are stepped by toString, hashCode and equals of the enclosing
             * class; as companion fields they are shared by all instances.
             */
            private var seedState: Int = 1

            private var seedHint: Int = 0

            /**
             * Builds a string of half * 2 + 1 chars into out[0]. The first byte is start + 66, and
             * each next byte is the previous one minus the next encodedBytes byte, read from
             * position 4 - base * 3 onward. For example, start 0, base 0, half 1 and bytes 10 and
             * 20 at positions 4 and 5 give 66, 56 and 36. When half is 0, the result is a single
             * char and encodedBytes is not read.
             */
            private fun decodeMethodName(base: Byte, start: Short, half: Int, out: Array<Any?>) {
                val last = half * 2
                var value = start + 66
                val source = encodedBytes
                var sourceIndex = 4 - base * 3
                val bytes = ByteArray(last + 1)
                val startIndex: Int
                // With no encodedBytes, the start value becomes last minus the read position, and
                // reading shifts one byte later.
                if (source == null) {
                    var nextIndex = sourceIndex
                    nextIndex += 1
                    startIndex = 0
                    value = -sourceIndex + last
                    sourceIndex = nextIndex
                } else {
                    startIndex = 0
                }

                var index = startIndex
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Every byte becomes the char with the same low eight bits
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index += 1
                    // For a non-zero half, encodedBytes must hold at least 4 - base * 3 + half * 2
                    // bytes, or this read throws ArrayIndexOutOfBoundsException.
                    val delta = source!![sourceIndex]
                    sourceIndex += 1
                    value = -delta + value
                }
            }

            private var keySeed: Int = 0

            private var keyLong: Long = 3199320515483963665L

            /**
             * Companion initializers run in textual order, so this block runs after every field
             * above has its declared value. It then calls initTables and writes the same values
             * again, which leaves encodedBytes as an empty array and keySeed at 238.
             */
            init {
                initTables()
                stateA = 0
                stateB = 1
                seedHint = 0
                seedState = 1
                keyLong = 3199320515483963665L
                keyInt = -351689990
                keyChar = '\ua2fa'
            }

            private fun initTables() {
                encodedBytes = ByteArray(0)
                keySeed = 238
            }
        }

        /**
         * Returns the first decoded string, then the module's own toString, then the second
         * decoded string, appended to a builder presized to 46 chars. Each piece comes from
         * decryptString with a mask and a shift computed from framework calls.
         */
        override fun toString(): String {
            val module = this.module
            val builder = StringBuilder(46)
            val firstMask = (55786 - TextUtils.getOffsetBefore("", 0)).toChar()
            val firstShift = 477254927 - (ViewConfiguration.getTapTimeout() shr 16)
            val firstOut = arrayOfNulls<Any>(1)
            decryptString("", firstMask, "", "", firstShift, firstOut)
            // intern() returns the pooled instance of the decoded text. append(module) goes
            // through String.valueOf, so a module's toString lands between the two pieces.
            val prefixed = builder.append((firstOut[0] as String).intern()).append(module)
            val secondMask = (1522 - ExpandableListView.getPackedPositionType(0L)).toChar()
            val secondShift = (android.os.Process.getThreadPriority(0) + 20 shr 6) - 577669013
            val secondOut = arrayOfNulls<Any>(1)
            decryptString("", secondMask, "", "", secondShift, secondOut)
            val string = prefixed.append((secondOut[0] as String).intern()).toString()
            val step = seedHint + 79
            seedState = step % 128
            if (step % 2 == 0) {
                val unreachable = 75 / 0
            }
            return string
        }

        /**
         * The counter updates around module.hashCode() touch only companion fields and do not
         * change the value returned.
         */
        override fun hashCode(): Int {
            val step = seedHint + 17
            seedState = step % 128
            val hashCode = module.hashCode()
            val nextStep = seedHint + 121
            seedState = nextStep % 128
            return hashCode
        }

        /**
         * True for the same event, or for another VideoRecordingStarted holding the very same
         * module reference; distinct modules that are equal to each other still make the events
         * unequal. This stays consistent with hashCode, since one reference always yields one
         * hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is VideoRecordingStarted) {
                val step = seedHint + 93
                seedState = step % 128
                val parity = step % 2
                return false
            } else if (this.module !== other.module) {
                val step = seedHint + 47
                seedState = step % 128
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Reports that an upload began for the given module. It has its own companion, decoder and
     * counters, separate from those of VideoRecordingStarted.
     */
    class VideoRecordingUploadStarted(val module: ScreenRecordModule) : VideoRecordingEvent {

        /**
         * Same layout as the other event: a decoded prefix, the module, then a decoded suffix, in
         * a builder presized to 52 chars. Here each piece comes from a packed IntArray and a
         * length passed to this companion's block decoder.
         */
        override fun toString(): String {
            val module = this.module
            val builder = StringBuilder(52)
            val prefixData = intArrayOf()
            val prefixLength = (android.os.Process.getThreadPriority(0) + 20 shr 6) + 35
            val prefixOut = arrayOfNulls<Any>(1)
            decryptString(prefixData, prefixLength, prefixOut)
            val prefixed = builder.append((prefixOut[0] as String).intern()).append(module)
            // suffixData is one block of two ints, which decodes to four chars before being cut to
            // suffixLength.
            val suffixData = intArrayOf(-280742858, -852814834)
            val suffixLength = 1 - TextUtils.indexOf("", "", 0, 0)
            val suffixOut = arrayOfNulls<Any>(1)
            decryptString(suffixData, suffixLength, suffixOut)
            val string = prefixed.append((suffixOut[0] as String).intern()).toString()
            val step = cancelState + 3
            keyInt = step % 128
            return string
        }

        /**
         * The value returned is module.hashCode(), matching equals, which compares modules by
         * reference.
         */
        override fun hashCode(): Int {
            val step = keyInt + 123
            cancelState = step % 128
            val parity = step % 2
            val module = this.module
            if (parity != 0) {
                module.hashCode()
                throw NullPointerException()
            }
            return module.hashCode()
        }

        /**
         * Equal only to itself, or to another VideoRecordingUploadStarted holding the identical
         * module reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is VideoRecordingUploadStarted) {
                val step = keyInt + 101
                val current = step % 128
                cancelState = current
                val nextStep = current + 83
                keyInt = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            } else if (this.module !== other.module) {
                val step = keyInt + 37
                cancelState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            } else {
                return true
            }
        }

        private companion object {
            /**
             * Decodes data two ints at a time and stores the first length chars in out[0]. Round
             * keys come from hintArray, each entry passed through a reflective helper. Each block
             * runs 16 rounds in a Feistel pattern: left is xored with a round key and mixed by
             * BlockCipherState.roundFunction, a helper turns that into the new right half, and the
             * halves swap. Afterwards the halves swap back and take round keys 16 and 17, so
             * roundKeys needs at least 18 entries.
             */
            private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
                try {
                    val state = BlockCipherState()
                    val block = CharArray(4)
                    // Each input int yields two chars, so result holds data.size * 2 chars before
                    // being cut to length.
                    val result = CharArray(data.size * 2)
                    val err: Throwable? = run decrypt@{
                        // This pass maps each hintArray entry through the helper into decoded; its
                        // size sets the length of roundKeys below.
                        var keys = hintArray
                        if (keys != null) {
                            val keyCount = keys.size
                            val decoded = IntArray(keyCount)
                            var index = 0
                            while (index < keyCount) {
                                val entry = keys[index]
                                val value = try {
                                    val args = arrayOf<Any?>(entry)
                                    var method = LayoutInfo.methodCache[346812283]
                                    if (method == null) {
                                        val loaded = LayoutInfo.loadClass(
                                            (TextUtils.lastIndexOf("", '0', 0, 0) + 53943).toChar(),
                                            (android.os.Process.myPid() shr 22) + 751,
                                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 65
                                        ) as Class<*>
                                        // The name arguments come from keySeed: first is its low
                                        // two bits, and second is first minus 3, kept as a byte.
                                        // For example, keySeed 6 gives 2 and -1.
                                        val first = (keySeed and 3).toByte()
                                        val second = (first - 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        LayoutInfo.methodCache[346812283] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    return@decrypt e
                                }
                                decoded[index] = value
                                index += 1
                                val step = stateA + 27
                                stateB = step % 128
                            }
                            keys = decoded
                        }
                        // keys is non-null only when hintArray is, so a null hintArray throws
                        // NullPointerException here.
                        val keyLength = keys!!.size
                        val roundKeys = IntArray(keyLength)
                        // Second pass over hintArray, with the same helper and cache key; these
                        // mapped values are the ones copied into roundKeys.
                        var sourceKeys = hintArray
                        if (sourceKeys != null) {
                            val step = stateA + 15
                            stateB = step % 128
                            val sourceLength: Int
                            val copied: IntArray
                            var keyIndex: Int
                            // On an even counter step the copy starts at entry 1, leaving
                            // copied[0] at 0; otherwise every entry is mapped.
                            if (step % 2 == 0) {
                                sourceLength = sourceKeys.size
                                copied = IntArray(sourceLength)
                                keyIndex = 1
                            } else {
                                sourceLength = sourceKeys.size
                                copied = IntArray(sourceLength)
                                keyIndex = 0
                            }
                            while (keyIndex < sourceLength) {
                                val entry = sourceKeys[keyIndex]
                                val value = try {
                                    val args = arrayOf<Any?>(entry)
                                    var method = LayoutInfo.methodCache[346812283]
                                    if (method == null) {
                                        val charSeed = (TextUtils.indexOf("", '0') + 53943).toChar()
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        val loaded = LayoutInfo.loadClass(
                                            charSeed,
                                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 752,
                                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 65
                                        ) as Class<*>
                                        val first = (keySeed and 3).toByte()
                                        val second = (first - 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        LayoutInfo.methodCache[346812283] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    return@decrypt e
                                }
                                copied[keyIndex] = value
                                keyIndex++
                            }
                            sourceKeys = copied
                        }
                        // Copies keyLength entries; both passes map the same hintArray, so the two
                        // lengths match.
                        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
                        state.index = 0
                        // No statement in this body assigns state.index, so moving to the next
                        // block depends on the helpers that receive state.
                        while (state.index < data.size) {
                            // Splitting each int into its high and low 16 bits and joining them
                            // back gives left = data[index] and right = data[index + 1].
                            // data[index + 1] must exist, so data needs an even length.
                            block[0] = (data[state.index] shr 16).toChar()
                            block[1] = data[state.index].toChar()
                            block[2] = (data[state.index + 1] shr 16).toChar()
                            block[3] = data[state.index + 1].toChar()
                            state.left = (block[0].code shl 16) + block[1].code
                            state.right = (block[2].code shl 16) + block[3].code
                            BlockCipherState.permuteKeys(roundKeys)
                            var round = 0
                            // The rounds use roundKeys[0] through roundKeys[15]; each ends with
                            // left taking the old right and right taking the helper's result.
                            while (round < 16) {
                                state.left = state.left xor roundKeys[round]
                                val mixed = BlockCipherState.roundFunction(state.left)
                                // The arguments become (state, mixed, state, state) to match the
                                // (Object, int, Object, Object) signature requested; the boxed Int
                                // returned becomes the new right half.
                                val next = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = state
                                    args[2] = state
                                    args[1] = mixed
                                    args[0] = state
                                    var method = LayoutInfo.methodCache[1128742273]
                                    if (method == null) {
                                        val loaded = LayoutInfo.loadClass(
                                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51699).toChar(),
                                            2897 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            Color.argb(0, 0, 0, 0) + 29
                                        ) as Class<*>
                                        val first = (keySeed and 1).toByte()
                                        val second = (first - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                        LayoutInfo.methodCache[1128742273] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    return@decrypt e
                                }
                                state.left = state.right
                                state.right = next
                                round++
                                val step = stateB + 49
                                stateA = step % 128
                            }
                            // Undoes the last round's swap, then xors right with roundKeys[16] and
                            // left with roundKeys[17].
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor roundKeys[16]
                            state.left = state.left xor roundKeys[17]
                            val finalLeft = state.left
                            val finalRight = state.right
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            BlockCipherState.permuteKeys(roundKeys)
                            // For the block at index 2, these writes fill chars 4 to 7, which lie
                            // within data.size * 2 whenever data[index + 1] exists.
                            result[state.index * 2] = block[0]
                            result[state.index * 2 + 1] = block[1]
                            result[state.index * 2 + 2] = block[2]
                            result[state.index * 2 + 3] = block[3]
                            // Called with (state, state) for its (Object, Object) signature; its
                            // result is ignored.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = LayoutInfo.methodCache[-446471101]
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val loaded = LayoutInfo.loadClass(
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                        3147 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 30
                                    ) as Class<*>
                                    val first = 0.toByte()
                                    val second = first
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache[-446471101] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                return@decrypt e
                            }
                        }
                        null
                    }
                    if (err != null) {
                        throw err.cause ?: err
                    } else {
                        // String(result, 0, length) needs length to be at most data.size * 2; for
                        // example, a two-int suffix gives four chars, so any length up to 4 fits.
                        out[0] = String(result, 0, length)
                    }
                } catch (undeclared: Throwable) {
                    throw undeclared
                }
            }

            /**
             * Source of the round keys, read twice per decryptString call; init sets it to an
             * empty array.
             */
            private var hintArray: IntArray? = null

            private var encodedBytes: ByteArray? = null

            /**
             * In this companion, keyInt and cancelState act as counters modulo 128, stepped by the
             * enclosing class's toString, hashCode and equals.
             */
            private var keyInt: Int = 1

            private fun initTables() {
                encodedBytes = ByteArray(0)
                keySeed = 175
            }

            private var cancelState: Int = 0

            private var stateB: Int = 1

            /**
             * Builds half * 2 + 1 chars into out[0]. The first byte is 111 - start, and each next
             * byte adds the next encodedBytes byte, read from offset * 4 + 4 onward. For example,
             * start 11, offset 0, half 1 and bytes 1 and 2 at positions 4 and 5 give 100, 101 and
             * 103. A negative half makes the array size negative and throws
             * NegativeArraySizeException.
             */
            private fun decodeMethodName(start: Short, offset: Short, half: Byte, out: Array<Any?>) {
                val last = half * 2
                var value = 111 - start
                val source = encodedBytes
                var sourceIndex = offset * 4 + 4
                val bytes = ByteArray(last + 1)
                var index: Int
                // With no encodedBytes, the start value is raised by last and reading begins one
                // byte later.
                if (source == null) {
                    index = 0
                    value += last
                    sourceIndex += 1
                } else {
                    index = 0
                }

                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Every byte becomes the char with the same low eight bits
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index += 1
                    value += source!![sourceIndex]
                    sourceIndex += 1
                }
            }

            /**
             * Its low bits feed the method-name arguments in decryptString; initTables sets its
             * value.
             */
            private var keySeed = 0

            private var stateA: Int = 0

            /**
             * Order matters: keySeed is zeroed before initTables sets it to 175. Because this
             * block follows every field declaration, no initializer overwrites these values
             * afterwards.
             */
            init {
                keySeed = 0
                initTables()
                stateA = 0
                stateB = 1
                cancelState = 0
                keyInt = 1
                hintArray = intArrayOf()
            }
        }
    }
}
