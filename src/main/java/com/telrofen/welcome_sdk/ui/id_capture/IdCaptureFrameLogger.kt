/*
 * Records per-frame document-analysis results during ID capture and, when the analyzer reports a
 * capture candidate, sends all recorded frames with the analyzer thresholds as one event through
 * the repository. Each call to addFrameLogAndSendConditionally builds a frame entry, passes it
 * through logFrame to enforce a size budget, and triggers notifyScore only for candidates. The
 * frame list, the session start time, the trim flag and the largest frame size are shared by these
 * steps, and a change of document type restarts the session. Companion helpers build the event
 * name and log labels at runtime through reflectively resolved methods cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.BlockDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeCursor
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IdScanFrameLogs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import timber.log.Timber
import java.lang.reflect.Method
import java.util.Date

/**
 * Not thread-safe: every method mutates plain fields and a plain list, so calls are expected from
 * one analysis thread.
 */
class IdCaptureFrameLogger(
        private val repository: IncodeWelcomeRepository,
        private val idScan: IdScan,
        private val analyzerConfig: DocumentAnalyzer.Config,
) {
    /**
     * Start of the current session in epoch milliseconds; stays 0 until the first reset, which the
     * first frame always triggers.
     */
    private var cachedTimestamp: Long = 0L

    /**
     * Frames collected since the last reset, oldest first, trimmed from the front once the size
     * estimate reaches 50 KB.
     */
    private val frames = mutableListOf<IdScanFrameLogs.FramesData>()

    /**
     * Starts null, so the first frame of any type counts as a type change and opens a session.
     */
    private var lastDocumentType: DocumentType? = null

    /**
     * Largest serialized frame size seen so far; reset() leaves it alone, so it only grows over
     * this logger's lifetime.
     */
    private var maxFrameBytes: Int = 0

    /**
     * Set once any frame has been dropped in this session and sent along so the receiver knows the
     * list is incomplete.
     */
    private var hasTrimmed: Boolean = false

    /**
     * Starts a new session; the timestamp is taken before clearing so the sent logs cover frames
     * collected after this point.
     */
    fun reset() {
        cachedTimestamp = nowMillis()
        hasTrimmed = false
        frames.clear()
    }

    /**
     * Entry point per analyzed frame: records it and sends the whole session only when the event
     * is a capture candidate.
     */
    fun addFrameLogAndSendConditionally(
            documentType: DocumentType,
            captureInfo: CaptureInfo,
            analysisEvent: DocumentAnalysisEvent,
    ) {
        // Switching document types, for example from front to back, discards the previous type's
        // frames so each sent batch holds a single type.
        if (documentType != lastDocumentType) {
            // reset the logger per document type change
            lastDocumentType = documentType
            reset()
        }

        // Each entry gets its own wall-clock timestamp, independent of the session start in
        // cachedTimestamp.
        val frameData =
                IdScanFrameLogs.FramesData(
                        nowMillis(),
                        documentType.name,
                        captureInfo.brightness,
                        captureInfo.cls,
                        captureInfo.quad,
                        captureInfo.blur,
                        captureInfo.glare,
                        captureInfo.side?.name,
                        captureInfo.score,
                        captureInfo.detectionWidth,
                        captureInfo.minDetectionWidth,
                        captureInfo.maxDetectionWidth,
                        analysisEvent.describeEvent(),
                )

        // Logged before sending so the candidate frame itself is part of the batch that
        // notifyScore sends.
        logFrame(frameData)

        if (analysisEvent is DocumentAnalysisEvent.CaptureCandidate) {
            // A candidate is expected to carry a score; a null score throws here before anything
            // is sent.
            notifyScore(score = analysisEvent.captureInfo.score!!.toFloat(), type = documentType)
        }
    }

    /**
     * Packs the session frames, the analyzer thresholds and the candidate score into
     * IdScanFrameLogs and sends them as JSON under the ID module.
     */
    private fun notifyScore(
            score: Float,
            type: DocumentType,
    ) {
        // Glare skipping applies to back IDs only, when the repository enables it.
        val isSkipGlare = isSkipGlare(type)
        val thresholds =
                IdScanFrameLogs.Thresholds(
                        analyzerConfig.lightMinThreshold,
                        analyzerConfig.blurThreshold,
                        analyzerConfig.classificationThreshold,
                        analyzerConfig.glareThreshold
                )

        // Spans from cachedTimestamp to the moment of sending; frames collected so far are
        // serialized by toJson on the next call.
        val logs =
                IdScanFrameLogs(
                        cachedTimestamp,
                        nowMillis(),
                        idScan.isEnabledBackShownAsFrontCheck(),
                        idScan.isEnabledBackShownAsFrontCheck(),
                        score,
                        hasTrimmed,
                        isSkipGlare,
                        thresholds,
                        frames
                )

        // The event name is rebuilt on each send and interned so repeated sends share one string
        // instance.
        val eventName = decodeBlocks("", TextUtils.getTrimmedLength("") + 24).intern()
        EventUtils.supportSendEvent(
                repository,
                eventName,
                Modules.ID,
                hashMapOf(EventValues.LOGS.value to logs.toJson())
        )
    }

    /**
     * Gives candidates a fixed label, aborts their own description, and any other event null.
     */
    private fun DocumentAnalysisEvent.describeEvent(): String? {
        return when (val documentEvent = this) {
            is DocumentAnalysisEvent.CaptureCandidate -> {
                // Only the sign of the timeout matters: positive gives a length limit of 9, zero
                // gives 8, negative gives 7.
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                decodeBlocks(
                        "",
                        (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 8
                ).intern()
            }
            is DocumentAnalysisEvent.AnalysisAbortEvent -> {
                // Abort events carry their reason, which is logged as is.
                documentEvent.description
            }
            else -> null
        }
    }

    private fun isSkipGlare(type: DocumentType): Boolean =
        if (type == DocumentType.BACK_ID && repository.isSkipGlareBackId()) {
            true
        } else {
            false
        }


    /**
     * Keeps the frame list within a size budget estimated as count times the largest frame, then
     * appends the new frame.
     */
    private fun logFrame(data: IdScanFrameLogs.FramesData) {
        // Size is measured on the toString form encoded as UTF-8, not on the JSON sent later.
        val singleCapacity = data.toString().toByteArray().size
        if (maxFrameBytes < singleCapacity) {
            maxFrameBytes = singleCapacity
        }

        // Example: with a largest frame of 500 bytes and 103 stored frames the estimate is 51,500,
        // at or above 51,200, so the oldest frame is dropped.
        val allLogsCapacity = frames.size * maxFrameBytes
        if (allLogsCapacity >= 50 * KILOBYTE) {
            // At most one frame is dropped per call and the new one is added afterwards, so while
            // over budget the count does not grow.
            frames.removeFirst()
            hasTrimmed = true
        }

        // Debug line with the stored frame count, the size estimate and the trim flag, written
        // before the new frame is added.
        Timber.d(
                StringBuilder(166)
                        .append(decodeBlocks("", Color.blue(0) + 36).intern())
                        .append(frames.size)
                        .append(xorDecode("", 7211 - Color.green(0)).intern())
                        .append(frames.size * maxFrameBytes)
                        .append(decodeBlocks("", 43 - Process.getGidForName("")).intern())
                        .append(hasTrimmed)
                        .append(xorDecode("", 41332 - TextUtils.lastIndexOf("", '0', 0)).intern())
                        .toString()
                        .trimMargin()
        )

        // Appended last so the size check above does not count the frame being added.
        frames.add(data)
    }


    companion object {
        /**
         * Used with 50 to form the 51,200-byte budget in logFrame.
         */
        private const val KILOBYTE = 1024

        /**
         * Per-round constants for decodeBlocks, combined with BLOCK_KEY_MASK before use.
         */
        private const val BLOCK_KEY_0 = '\u06de'
        private const val BLOCK_KEY_1 = '\uded0'
        private const val BLOCK_KEY_2 = '\u1cc2'
        private const val BLOCK_KEY_3 = '\u0212'
        private const val BLOCK_KEY_MASK = -0x74C22BC2378256BCL

        /**
         * Combined with XOR_KEY_MASK and applied to every value produced in xorDecode.
         */
        private const val XOR_KEY = -4111514246021734147L
        private const val XOR_KEY_MASK = 0x69eac8bf1b30c788L

        private val METHOD_NAME_TABLE = byteArrayOf()

        /**
         * Wall-clock time, so values can jump if the device clock changes.
         */
        private fun nowMillis(): Long = Date().time

        /**
         * Decodes [encoded] two characters at a time with 16 rounds, each round
         * delegated to a method resolved reflectively, and keeps the first [length] characters.
         */
        private fun decodeBlocks(encoded: String, length: Int): String {
            // Input is read in pairs, so it must have an even length or the second read goes out
            // of bounds.
            val chars = encoded.toCharArray()
            val cursor = BlockDecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // The loop depends on the reflective call at the end of each pass to advance
            // cursor.index; without it the loop never ends.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 each round, so each of the 16
                // rounds mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The new right character comes from the current right, a mix of the left with
                    // the sum and a key, and the left shifted right by five.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (BLOCK_KEY_0.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The resolved Method is cached under a fixed key so reflection runs only
                        // on the first lookup; the left-side step reuses the same key and method.
                        var method = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                    (31626 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    686 - KeyEvent.normalizeMetaState(0),
                                    65 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            method = roundClass.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, BLOCK_KEY_1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the method's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The same step for the left half, using the freshly updated right character
                    // and the other key.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (BLOCK_KEY_2.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                    (TextUtils.getOffsetAfter("", 0) + 31626).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 686,
                                    Color.rgb(0, 0, 0) + 16777281
                            ) as Class<*>
                            method = roundClass.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, BLOCK_KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Each finished pair goes back to the same positions it was read from, so output
                // order matches input order.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // Advances the cursor through a separately cached method that receives the
                    // cursor as both arguments.
                    var method = LayoutInfo.methodCache.get(1611344572)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (LayoutInfo.resolveClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 31651).toChar(),
                                339 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.indexOf("", "") + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Nothing is encoded here when the table is empty: the result is as long as the input.
            return String(decoded, 0, minOf(length, decoded.size))
        }

        /**
         * Decodes [encoded] character by character: each value comes from a reflectively
         * resolved method seeded with [seed] and is XORed with the key.
         */
        private fun xorDecode(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val cursor = StringDecodeCursor()
            // The seed lives on the cursor, so the reflective value method can read it alongside
            // the index.
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                val current = chars[cursor.index]
                // First pass: each character code and the cursor go to a reflectively resolved
                // method that returns a Long, which is stored before any character is produced.
                val value = try {
                    var method = LayoutInfo.methodCache.get(-1413310844)
                    if (method == null) {
                        val valueClass = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", '0') + 58457).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2310,
                                TextUtils.indexOf("", "", 0, 0) + 57
                        ) as Class<*>
                        // The method name argument derives from the table's size, truncated to a
                        // byte.
                        val tableSize = METHOD_NAME_TABLE.size.toByte()
                        val offset = (tableSize - 4).toByte()
                        method = valueClass.getMethod(
                                decodeMethodName(tableSize, offset.toShort(), offset.toShort()),
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, current.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both keys are combined first, so each value is XORed with a single constant.
                values[index] = value xor (XOR_KEY xor XOR_KEY_MASK)
                try {
                    // The advance method is cached under a key shared with the second pass, so
                    // that pass reuses it without resolving again.
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val advanceClass = LayoutInfo.resolveClass(
                                (46424 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                2280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                30 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        method = advanceClass.getMethod(decodeMethodName(5, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: restarts at index 0 and turns each stored value into a character.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // Only the low 16 bits of each value survive the conversion to Char.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val advanceClass = LayoutInfo.resolveClass(
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 46423).toChar(),
                                2280 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                Color.red(0) + 30
                        ) as Class<*>
                        method = advanceClass.getMethod(decodeMethodName(5, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        /**
         * Builds the name of a reflectively called method by summing bytes of [METHOD_NAME_TABLE].
         */
        private fun decodeMethodName(base: Byte, count: Short, start: Short): String {
            val table = METHOD_NAME_TABLE
            // A count of zero gives a one-byte name, and each negative step adds two more bytes.
            val doubled = count * 2
            // Example: base 5 with count 0 yields the single character with code 104, and the loop
            // below does not run.
            var value = 109 - base
            // Reading starts at table index 4 and moves back three places for each unit of start.
            var position = 4 - start * 3
            // Array length is 1 - 2 × count, so a count of -2 gives 5 bytes.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            bytes[index] = value.toByte()
            // Each following byte is the running sum of the previous one and the next table byte,
            // wrapped to a byte.
            while (index != last) {
                value = table[position] + value
                position++
                index++
                bytes[index] = value.toByte()
            }
            // Masking with 0xff maps each byte to a character code from 0 to 255 instead of a
            // negative value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
