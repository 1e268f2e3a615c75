/*
 * Wraps a recognition kit's ID face detector behind IFaceDetector: detect hands a bitmap and a
 * fixed confidence threshold to the kit taken from RecogManager, turns the kit's two checked
 * failures into an empty result, and logs the timing and the first face. The log messages are not
 * literals. decodeString rebuilds them at run time by reading characters from a static table and
 * passing each one through methods found by reflection and cached in LayoutInfo.methodCache.
 * decodeName supplies those method names from a byte array. The companion's tables, seed and
 * counters are set in its init block and shared by every instance, so initEncoding and
 * initCharTable must run before any decode.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Built by dependency injection, and recogManager is read only once, by the property initializer
 * at the bottom of the class. Initializers run in textual order, so the init block below runs
 * before that property is assigned.
 */
class IncodeIdFaceDetector @Inject constructor(recogManager: RecogManager) :
    IFaceDetector {

    /**
     * Logs one debug message per instance, with its text built by decodeString from an offset,
     * length and key taken from platform calls. intern() makes repeated constructions share one
     * String instance.
     */
    init {
        val scrollOffset = ViewConfiguration.getScrollBarFadeDuration() shr 16
        val messageLength = Color.red(0) + 29
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The three-way comparison maps the thread time to -1, 0 or 1, so the key is the base
        // constant moved by at most one; any positive time gives base plus one.
        val messageKey = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26414).toChar()
        // One-slot output array: decodeString stores its result in slot 0, and the cast on the
        // next line expects a String there.
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(scrollOffset, messageLength, messageKey, messageOut)
        Timber.d((messageOut[0] as String).intern())
    }

    companion object {
        /**
         * The confidence cutoff passed to the kit on every detect call; it is public, so other
         * code can read the same value.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        // Counters that steer which decoding branch is taken
        private var flagA: Int = 0
        /**
         * Each update below takes its result modulo 128, so these values stay in 0..127 as long as
         * they start non-negative.
         */
        private var flagB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Passed unchanged as the third long argument to the per-character reflective step, so
         * every character of every decode shares it.
         */
        private var seedValue: Long = 0
        /**
         * Declared lateinit and assigned by initCharTable in the companion init, so any read
         * before that throws UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * Read by decodeName as the source of the byte increments it adds; it is nullable, and
         * when it is null decodeName folds its start position into the first value.
         */
        private var encodedBytes: ByteArray? = null
        private var stringKey: Int = 0

        /**
         * Runs once when the class is first initialized, before any constructor, so the tables
         * exist before the instance init logs its message.
         */
        init {
            initEncoding()
            initCharTable()
            // With counterA still 0, this sets counterB to (0 + 7) % 128 = 7.
            counterB = (counterA + 7) % 128
        }

        /**
         * Replaces the table and seed for every later decodeString call; it is internal, so it can
         * be run again from the same module.
         */
        internal fun initCharTable() {
            charTable = charArrayOf()
            seedValue = 2673036598743351360L
        }

        internal fun initEncoding() {
            encodedBytes = byteArrayOf()
            stringKey = 142
        }

        // Decodes an obfuscated string from the character table into out[0]
        private fun decodeString(offset: Int, wanted: Int, key: Char, out: Array<Any?>) {
            // Clamps wanted to the characters available past offset, and to zero when offset is at
            // or past the table's end; for example, a 40-character table with offset 30 and wanted
            // 29 gives 10.
            val length = minOf(wanted, maxOf(0, charTable.size - offset))
            // The cursor holds the loop index. The reflective advance call at the end of each pass
            // is what moves it forward, so the loop depends on that call to finish.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The parity of step picks the branch, and flagB takes step modulo 128. The even
                // branch reads the table at offset shifted right by the index, and the odd branch
                // reads it at offset plus the index. Both branches make the same three reflective
                // calls.
                val step = flagA + 89
                flagB = step % 128
                if (step % 2 == 0) {
                    val position = cursor.index
                    val encoded = charTable[offset shr cursor.index]
                    val mapped = try {
                        // On a cache miss the class is loaded through LayoutInfo.loadClass and the
                        // method name comes from decodeName; the Method is then cached, so later
                        // characters skip the lookup.
                        var method = LayoutInfo.methodCache[-764543712]
                        if (method == null) {
                            val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val decoderClass = LayoutInfo.loadClass(
                                classKey,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2089,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 3, nameOut)
                            // Int::class.javaPrimitiveType selects the overload that takes a
                            // primitive int, which matches the encoded.code passed to invoke.
                            method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-764543712] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps an error thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The character's index, the shared seed and the key's code go together with
                    // the mapped value into the four-argument step.
                    val index = cursor.index.toLong()
                    val seed = seedValue
                    val decoded = try {
                        var method = LayoutInfo.methodCache[1338015595]
                        if (method == null) {
                            val decoderClass = LayoutInfo.loadClass(
                                (41959 - TextUtils.getTrimmedLength("")).toChar(),
                                2251 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.MeasureSpec.getMode(0) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 2, nameOut)
                            method = decoderClass.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[1338015595] = method
                        }
                        (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the position captured before the advance call, so the slot still
                    // matches this character after the cursor moves.
                    values[position] = decoded
                    try {
                        var method = LayoutInfo.methodCache[-1823624623]
                        if (method == null) {
                            val cursorClass = LayoutInfo.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                2172 - (ViewConfiguration.getScrollBarSize() shr 8),
                                -16777137 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            // Resolves the advance method with two Object parameters; the same
                            // cursor is passed for both.
                            method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-1823624623] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    // The odd branch reads consecutive characters starting at offset.
                    val encoded = charTable[offset + cursor.index]
                    val mapped = try {
                        var method = LayoutInfo.methodCache[-764543712]
                        if (method == null) {
                            val decoderClass = LayoutInfo.loadClass(
                                Color.blue(0).toChar(),
                                2089 - Gravity.getAbsoluteGravity(0, 0),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 3, nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-764543712] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val seed = seedValue
                    val decoded = try {
                        var method = LayoutInfo.methodCache[1338015595]
                        if (method == null) {
                            val classKey = (41959 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val classOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2251
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val decoderClass = LayoutInfo.loadClass(
                                classKey,
                                classOffset,
                                30 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 2, nameOut)
                            method = decoderClass.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[1338015595] = method
                        }
                        (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        var method = LayoutInfo.methodCache[-1823624623]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The sign of the scroll friction, mapped to -1, 0 or 1, feeds the
                            // character argument for loadClass.
                            val cursorClass = LayoutInfo.loadClass(
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2172,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 79
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-1823624623] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits; for example, 0x10041 becomes 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                flagA = (flagB + 7) % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // The same advance call moves the cursor here, so this loop also ends only through
                // it.
                try {
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val cursorClass = LayoutInfo.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            View.resolveSize(0, 0) + 2172,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 79
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, nameOut)
                        method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                flagA = (flagB + 5) % 128
            }
            // A length of zero yields an empty string rather than an error.
            val result = String(chars)
            flagA = (flagB + 63) % 128
            out[0] = result
        }

        // Decodes a reflective method name from the encoded bytes into out[0]
        private fun decodeName(start: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // Builds 1 - 3 * lengthSeed bytes: the first is valueSeed + 97, and each later byte
            // adds the next entry of encodedBytes, starting just past start + 4. With lengthSeed
            // 0, as in every call here, bytes has size 1 and last is 0, so the first pass returns
            // without reading source.
            val source = encodedBytes
            var position = start + 4
            val scaled = lengthSeed * 3
            var value = valueSeed + 97
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = position + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val nextIndex = index + 1
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next signed source byte, and
                // toByte keeps only the low 8 bits, so the sums wrap.
                value += source!![position]
                index = nextIndex
            }
        }
    }

    /**
     * Reports whether RecogManager supplied a kit at construction. Trace: counterB becomes
     * (counterA + 69) % 128, and only when a kit exists does counterA become (counterB + 41) %
     * 128; neither value affects the answer.
     */
    override fun isOperational(): Boolean {
        val step = counterA + 69
        var next = step % 128
        counterB = next
        if (idFaceDetectorKit != null) {
            next += 41
            counterA = next % 128
            return true
        }
        return false
    }

    /**
     * Runs the kit synchronously on the given frame and always returns a list, which is empty when
     * there is no kit, no detection or a kit failure.
     */
    override fun detect(frame: Bitmap): ArrayList<Face> {
        val startTimeMillis = System.currentTimeMillis()
        var faces = ArrayList<Face>()
        try {
            // With no kit the safe call yields null, so faces stays the empty list created above
            // instead of an exception being raised.
            val detected = idFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
            if (idFaceDetectorKit != null) {
                counterB = (counterA + 55) % 128
            }
            faces = detected ?: faces
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        // Wall-clock milliseconds; the difference covers the kit call and the exception handling.
        val endTimeMillis = System.currentTimeMillis()
        val timingOffset = (ViewConfiguration.getTouchSlop() shr 8) + 29
        val timingLength = 44 - Color.blue(0)
        val timingKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val timingOut = arrayOfNulls<Any>(1)
        decodeString(timingOffset, timingLength, timingKey, timingOut)
        val processingTime = endTimeMillis - startTimeMillis
        // The decoded text is used as a Timber format string with two arguments: the elapsed
        // milliseconds and the face count.
        Timber.d((timingOut[0] as String).intern(), processingTime, faces.size)
        // The size check guards faces[0], so the first face is logged only when the kit found at
        // least one.
        if (faces.size > 0) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of complexToFraction, mapped to -1, 0 or 1, shifts the table offset by at
            // most one.
            val faceOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 73
            val faceLength = View.MeasureSpec.getMode(0) + 14
            val maxVolume = AudioTrack.getMaxVolume()
            val faceKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 22616).toChar()
            val faceOut = arrayOfNulls<Any>(1)
            decodeString(faceOffset, faceLength, faceKey, faceOut)
            Timber.d((faceOut[0] as String).intern(), faces[0])
        }
        // Updates the shared counter on every return path that gets past the exception handlers;
        // faces is returned as the kit produced it.
        counterB = (counterA + 69) % 128
        return faces
    }

    /**
     * Read once at construction. A null here makes isOperational return false and detect return an
     * empty list on every call.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = recogManager.idFaceDetectorKit

}
