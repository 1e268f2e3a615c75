/*
 * Receives the HBRecorder screen-recording lifecycle callbacks and turns each one into a debug or
 * error log line: a decoded message prefix followed by screenRecordModule. The companion's decrypt
 * produces that text by expanding its input through CipherState. It then rewrites every character
 * after a four-character header, using two methods looked up by reflection and kept in
 * LayoutInfo.methodCache. HBRecorderOnError also reports a VIDEO_RECORDING_ERROR event to the
 * repository with the current screen name and the reason.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import timber.log.Timber

class IncodeHBRecorderListener(
    private val repository: IncodeWelcomeRepository,
    private val screenRecordModule: ScreenRecordModule?
) : HBRecorderListener {

    override fun HBRecorderOnStart() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Maps the sign of the clock reading to -1, 0 or 1 and subtracts 1, so any positive
        // reading gives a seed of 1 - 1 = 0.
        val seed = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
        Timber.d(decrypt("", seed).intern() + screenRecordModule)
    }

    override fun HBRecorderOnComplete() {
        val uptimeMillis = SystemClock.uptimeMillis()
        val seed = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
        Timber.d(decrypt("", seed).intern() + screenRecordModule)
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String) {
        val errorPrefix = decrypt("", TextUtils.getOffsetAfter("", 0)).intern()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is the length of a zero vector, 0.0, so this chain picks the middle
        // branch and the seed is 0.
        val reasonSeed = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val reasonPrefix = decrypt("", reasonSeed).intern()
        val recorderPrefix = decrypt("", ViewConfiguration.getWindowTouchSlop() shr 8).intern()
        Timber.e(errorPrefix + errorCode + reasonPrefix + reason + recorderPrefix + screenRecordModule)
        // apply makes currentScreenName resolve against the repository, which is also passed
        // explicitly to sendEvent.
        repository.apply {
            EventUtils.sendEvent(
                repository,
                Event.VIDEO_RECORDING_ERROR,
                null,
                hashMapOf(
                    EventValues.SCREEN_NAME.value to currentScreenName.name,
                    EventValues.ERROR_MESSAGE.value to reason
                )
            )
        }
    }

    override fun HBRecorderOnPause() {
        Timber.d(decrypt("", ViewConfiguration.getJumpTapTimeout() shr 16).intern() + screenRecordModule)
    }

    override fun HBRecorderOnResume() {
        val length = PointF.length(0.0f, 0.0f)
        val seed = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        Timber.d(decrypt("", seed).intern() + screenRecordModule)
    }

    companion object {
        /**
         * Used twice: XORed with a constant as the key for CipherState.expand, and unchanged as
         * the third argument of every reflective decode call.
         */
        private const val KEY_SEED = 2789019654338200772L
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Decodes an encoded log message; the per-character step is resolved reflectively and cached.
        private fun decrypt(encrypted: String?, seed: Int): String {
            val chars = encrypted?.toCharArray()
            val state = CipherState()
            val decoded = CipherState.expand(KEY_SEED xor 0x302514204edeeaaaL, chars, seed)
            // The first four expanded characters act as a header. Each later character is XORed
            // with header[index % 4], and the returned string leaves the header out.
            state.index = 4
            // The loop body never increments state.index itself, so the loop advances only through
            // the reflective call that receives state.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Reflective lookups happen only on a cache miss. After the first call stores
                    // the Method under this key, later characters and later decrypt calls reuse
                    // it.
                    var decodeMethod = LayoutInfo.methodCache[691594898]
                    if (decodeMethod == null) {
                        val decoderClass = LayoutInfo.resolveClass(
                            (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 751,
                            TextUtils.getCapsMode("", 0, 0) + 65
                        ) as Class<*>
                        decodeMethod = decoderClass.getMethod(
                            methodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[691594898] = decodeMethod
                    }
                    // The decode method takes the XOR-mixed code, the position relative to the
                    // header and KEY_SEED. Its boxed result is cast to Char and written back in
                    // place.
                    decoded[position] = (decodeMethod as Method).invoke(null, mixed, offset, KEY_SEED) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original failure. A throwable without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    // Resolved and cached the same way as the decode step, this method is handed
                    // the shared CipherState as both arguments.
                    var advanceMethod = LayoutInfo.methodCache[-252687825]
                    if (advanceMethod == null) {
                        val advanceClass = LayoutInfo.resolveClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3208,
                            31 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        advanceMethod = advanceClass.getMethod(
                            methodName(0, 1, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-252687825] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four-character header.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(tableOffset: Short, base: Int, half: Byte): String {
            // With the call arguments (0, 0, 0) or (0, 1, 0), half is 0, so bytes has one slot and
            // last is 0. The loop stores 116 - base and returns on its first pass without reading
            // the table.
            var value = 116 - base
            val doubled = half * 2
            val table = NAME_TABLE
            var cursor = 4 - tableOffset * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                value = last + value
                cursor++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff reads each byte as an unsigned 0–255 character code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table!![cursor]
                cursor++
            }
        }
    }
}
