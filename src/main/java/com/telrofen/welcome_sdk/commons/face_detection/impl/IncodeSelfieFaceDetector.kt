/*
 * Wraps a selfie face-detection kit taken from a RecogManager behind the IFaceDetector interface,
 * and reports itself operational only while that kit is present. Detection runs the kit on a
 * bitmap at a fixed threshold and turns the kit's input and processing exceptions into an empty
 * result. It then logs the elapsed time, the face count and the first face. Every log message is
 * built at runtime by a companion routine that rebuilds a string pair by pair from a character
 * table. That routine calls methods it looks up by reflection through LayoutInfo and caches under
 * integer keys, and a second helper builds those method names from a shared byte array.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

/**
 * The kit reference is read from the injected manager once, during construction, and is kept in a
 * val, so the manager is not consulted again.
 */
class IncodeSelfieFaceDetector @Inject constructor(
    recogManager: RecogManager
) : IFaceDetector {

    /**
     * Null here makes isOperational false and makes every detect call return an empty list.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        // decodeString hands back its result through slot 0 of this one-element array instead of a
        // return value.
        val os = arrayOfNulls<Any>(1)
        // The shift and count arguments come from platform calls. decodeString writes an empty
        // string whenever charTable is empty, which is how charTable is initialised.
        decodeString("",
            (8 - SystemClock.elapsedRealtime().let { v ->
                if (v < 0L) -1 else if (v == 0L) 0 else 1
            }).toByte(),
            KeyEvent.getDeadChar(0, 0) + 33, os)
        // The rebuilt string is used directly as the debug message.
        Timber.d((os[0] as String).intern())
        selfieFaceDetectorKit = recogManager.selfieFaceDetectorKit
    }

    override fun isOperational(): Boolean {
        // Presence of the kit is the only test, and no call into the kit is made.
        return selfieFaceDetectorKit != null
    }

    /**
     * Returns a new list on every call. It is empty when the kit is absent or when the kit throws
     * either of the two caught exception types.
     */
    override fun detect(frame: Bitmap): ArrayList<Face> {
        val startTime = System.currentTimeMillis()
        var faces = ArrayList<Face>()
        try {
            // If the kit is null, the safe call yields null and the elvis operator keeps the empty
            // list created above.
            faces =
                selfieFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD) as ArrayList<Face>? ?: faces
        } catch (e: RecogKitInvalidInputException) {
            // The exception is only logged, so faces stays the empty list and the caller sees no
            // detection rather than an error.
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        // Wall-clock milliseconds cover only the kit call and its exception handling.
        val endTime = System.currentTimeMillis()
        val os = arrayOfNulls<Any>(1)
        decodeString("",
            (16 - Drawable.resolveOpacity(0, 0)).toByte(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44, os)
        // The format arguments are the elapsed milliseconds and the number of faces found.
        Timber.d((os[0] as String).intern(),
            endTime - startTime, faces.size)
        // Only the first face is logged, and only when at least one face was found.
        if (faces.size > 0) {
            val firstOs = arrayOfNulls<Any>(1)
            decodeString("",
                (android.os.Process.getGidForName("") + 65).toByte(),
                View.MeasureSpec.getSize(0) + 14, firstOs)
            Timber.d((firstOs[0] as String).intern(), faces[0])
        }
        return faces
    }

    companion object {

        /**
         * Confidence threshold passed to the kit on every detect call. It is public, so other code
         * can read the same value.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f
        /**
         * Characters that each pair of input characters indexes into, read row by row. While it is
         * empty, decodeString returns at once.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Translated through the same reflective method as the table. The code of the resulting
         * character is the row width used for every row and column calculation below.
         */
        private var charKey: Char = '\uf35d'
        /**
         * Source bytes for decodeChunk. Its size is passed as the m argument when the single-int
         * method is looked up.
         */
        private var stringBytes: ByteArray? = byteArrayOf()
        private var stringSeed: Int = 111

        // Decodes a string pairwise against a character table translated through reflectively loaded methods.
        private fun decodeString(input: String?, shift: Byte, count: Int, os: Array<Any?>) {
            // The table is emptied: nothing to decode.
            if (charTable.isEmpty()) { os[0] = ""; return }
            // A null input is tolerated only when count is 0, because later reads of input
            // characters use a non-null assertion.
            val outputChars = input?.toCharArray()
            // Carries the current pair position, the two characters and their row and column
            // fields. The reflective calls below receive it, and the branches read its fields
            // afterwards.
            val task = CipherState()
            var translatedTable: CharArray? = charTable

            if (translatedTable != null) {
                val translatedLength = translatedTable.size
                val newTable = CharArray(translatedLength)

                // Each table character is passed through the reflective single-int method into a
                // new array of the same length, so charTable itself is never modified.
                for (index in 0 until translatedLength) {
                    val raw: Char = translatedTable[index]
                    val invokeArgs = arrayOf<Any?>(raw.code)
                    val translated = try {
                        // This key is shared with the mask lookup below, so the method is resolved
                        // by reflection once and then reused for both the table and the key.
                        var cached: Any? = LayoutInfo.methodCache.get(1555887860)
                        if (cached == null) {
                            val hostClass = LayoutInfo.resolveClass(
                                (31626 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                686 + View.MeasureSpec.getMode(0),
                                65 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v ->
                                    if (v > 0f) 1 else if (v == 0f) 0 else -1
                                }
                            ) as Class<*>
                            val nameOs = arrayOfNulls<Any>(1)
                            // The byte-array size is narrowed to a byte, so only sizes up to 127
                            // reach decodeChunk unchanged.
                            decodeChunk((-1).toByte(), 0, stringBytes!!.size.toByte().toShort(), nameOs)
                            // The looked-up method takes one primitive int and is invoked
                            // statically with a null receiver.
                            cached = hostClass.getMethod(nameOs[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1555887860, cached)
                        }
                        (cached as Method).invoke(null, *invokeArgs) as Char
                    } catch (e: Throwable) {
                        // rethrow the underlying cause of a failed reflective call
                        throw e.cause ?: e
                    }
                    newTable[index] = translated
                }

                translatedTable = newTable
            }

            // The key is translated after the table but by the same cached method, and its code
            // becomes the width for all index arithmetic.
            val rawMask: Char = charKey
            val invokeArgs = arrayOf<Any?>(rawMask.code)
            val maskChar = try {
                var cached: Any? = LayoutInfo.methodCache.get(1555887860)
                if (cached == null) {
                    val hostClass = LayoutInfo.resolveClass(
                        (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        686 - View.combineMeasuredStates(0, 0),
                        64 + ViewConfiguration.getScrollFriction().let { v ->
                            if (v > 0f) 1 else if (v == 0f) 0 else -1
                        }
                    ) as Class<*>
                    val nameOs = arrayOfNulls<Any>(1)
                    decodeChunk((-1).toByte(), 0, stringBytes!!.size.toByte().toShort(), nameOs)
                    cached = hostClass.getMethod(nameOs[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, cached)
                }
                (cached as Method).invoke(null, *invokeArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd count leaves one unpaired final character, which is only shifted back. For a
            // count of 5, pairs (0,1) and (2,3) are decoded and index 4 becomes input[4] minus
            // shift.
            val decodedChars = CharArray(count)
            var upperBound = count
            if (count % 2 != 0) {
                upperBound = count - 1
                decodedChars[upperBound] = (outputChars!![upperBound].code - shift).toChar()
            }

            // A count of 0 or 1 leaves no full pair, so only the final XOR pass runs.
            if (upperBound <= 1) {
                repeat(count) { i ->
                    decodedChars[i] = (decodedChars[i].code xor 0x359a).toChar()
                }
                os[0] = String(decodedChars)
                return
            }

            task.position = 0
            while (task.position < upperBound) {
                task.firstChar = outputChars!![task.position]
                task.secondChar = outputChars!![task.position + 1]
                // A pair of identical characters skips the table and is shifted back like the
                // unpaired tail.
                if (task.firstChar == task.secondChar) {
                    decodedChars[task.position] = (task.firstChar.code - shift).toChar()
                    decodedChars[task.position + 1] = (task.secondChar.code - shift).toChar()
                } else {
                    // The thirteen arguments match the parameter list passed to getMethod below:
                    // each group is the state object twice followed by the width, and a final
                    // state object closes the list.
                    val retInvokeArgs = arrayOf<Any?>(
                        task, task, maskChar.code, task, task, maskChar.code, task, task, maskChar.code, task, task, maskChar.code, task
                    )
                    val value = try {
                        // A separate cache key keeps this method apart from the single-int
                        // translation method.
                        var retCached: Any? = LayoutInfo.methodCache.get(-1754146101)
                        if (retCached == null) {
                            val hostClass = LayoutInfo.resolveClass(
                                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v ->
                                    if (v > 0f) 1 else if (v == 0f) 0 else -1
                                } + 51699).toChar(),
                                TextUtils.indexOf("", '0') + 2898,
                                SystemClock.elapsedRealtime().let { v ->
                                    if (v < 0L) -1 else if (v == 0L) 0 else 1
                                } + 28
                            ) as Class<*>
                            val nameOs = arrayOfNulls<Any>(1)
                            decodeChunk((-1).toByte(), 0, 0, nameOs)
                            retCached = hostClass.getMethod(
                                nameOs[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1754146101, retCached)
                        }
                        (retCached as Method).invoke(null, *retInvokeArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The returned int, compared with the second column, selects which of the
                    // three index rules decodes the pair.
                    if (value == task.secondColumn) {
                        // The eleven arguments follow the parameter types given to getMethod
                        // below, in the same order.
                        val secondaryInvokeArgs = arrayOf<Any?>(
                            task, task, maskChar.code, maskChar.code, task, task, maskChar.code, maskChar.code, task, maskChar.code, task
                        )
                        val encryptedIndex = try {
                            var secondaryCached: Any? = LayoutInfo.methodCache.get(550220432)
                            if (secondaryCached == null) {
                                val hostClass = LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    2120 - SystemClock.uptimeMillis().let { v ->
                                        if (v < 0) -1 else if (v == 0.toLong()) 0 else 1
                                    },
                                    52 + ViewConfiguration.getZoomControlsTimeout().let { v ->
                                        if (v < 0L) -1 else if (v == 0L) 0 else 1
                                    }
                                ) as Class<*>
                                val nameOs = arrayOfNulls<Any>(1)
                                decodeChunk((-1).toByte(), 0, 1, nameOs)
                                secondaryCached = hostClass.getMethod(
                                    nameOs[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(550220432, secondaryCached)
                            }
                            (secondaryCached as Method).invoke(null, *secondaryInvokeArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For example, with a width of 5, row 2 and column 3 give index 13. The
                        // first character comes from the index returned by the reflective call.
                        val blocked = (task.secondRow * maskChar.code) + task.secondColumn
                        decodedChars[task.position] = translatedTable!![encryptedIndex]
                        decodedChars[task.position + 1] = translatedTable!![blocked]
                    } else if (task.firstRow == task.secondRow) {
                        // For pairs in the same row, each column moves one place left and wraps
                        // around. With a width of 5, column 0 becomes (0+5-1)%5 = 4.
                        task.firstColumn = (task.firstColumn + maskChar.code - 1) % maskChar.code
                        task.secondColumn = (task.secondColumn + maskChar.code - 1) % maskChar.code
                        val vertical = (task.firstRow * maskChar.code) + task.firstColumn
                        val blocked = (task.secondRow * maskChar.code) + task.secondColumn
                        decodedChars[task.position] = translatedTable!![vertical]
                        decodedChars[task.position + 1] = translatedTable!![blocked]
                    } else {
                        // For pairs in different rows, the columns are swapped. With a width of 5,
                        // rows 1 and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                        val vertical = (task.firstRow * maskChar.code) + task.secondColumn
                        val blocked = (task.secondRow * maskChar.code) + task.firstColumn
                        decodedChars[task.position] = translatedTable!![vertical]
                        decodedChars[task.position + 1] = translatedTable!![blocked]
                    }
                }
                // Advances past the pair. The loop stops before upperBound, so the odd tail slot
                // set earlier is not overwritten.
                task.position += 2
            }

            // Every output character, including the unpaired tail, is XORed with the same constant
            // before the string is built.
            repeat(count) { i ->
                decodedChars[i] = (decodedChars[i].code xor 0x359a).toChar()
            }
            os[0] = String(decodedChars)
        }

        // Builds a reflective method name from the bytes in stringBytes.
        private fun decodeChunk(b: Byte, s: Short, m: Short, os: Array<Any?>) {
            // Every caller passes s = 0, so n is 1 and exactly one byte is produced.
            val n = 1 - s * 3
            val tk = stringBytes
            // Callers pass b = -1, so c starts at 3 and is incremented to 4 before its first use
            // as an index.
            var c = b + 4
            // The first output byte is m plus a fixed offset, so the m values of 0, 1 and the
            // array size select different method names.
            var seed = m + 117
            val out = ByteArray(n)
            var idx = 0
            // Without source bytes the seed is taken from c and n instead of from m.
            if (tk == null) {
                seed = c - n
            }
            // Each pass writes the current seed, returns once n bytes exist, and otherwise
            // subtracts the next source byte. With n = 1 it returns on the first pass without
            // reading stringBytes.
            while (true) {
                c++
                val next = idx + 1
                out[idx] = seed.toByte()
                if (next == n) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has n
                    // characters.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // The non-null assertion is reached only when n exceeds 1.
                val delta = tk!![c]
                idx = next
                seed -= delta
            }
        }
    }
}
