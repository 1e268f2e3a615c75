/*
 * Watches WorkInfo lists for the entry whose id equals one UUID and forwards it to an RxJava
 * emitter, completing the stream once that work has finished. A null or empty list ends the stream
 * with an error whose message comes from the companion's decode routine. decode rebuilds text in a
 * char buffer by calling two methods that it finds through LayoutInfo and stores in
 * LayoutInfo.methodCache under fixed keys. methodName builds the names of those methods.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.WorkInfo
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import io.reactivex.ObservableEmitter
import java.lang.reflect.Method
import java.util.UUID

/**
 * Each instance is bound to one emitter and one UUID, and it is a plain function so
 * LiveDataObserverAdapter can wrap it.
 */
internal class WorkInfoListener(
    private val emitter: ObservableEmitter<WorkInfo>,
    private val uuid: UUID
) : (List<WorkInfo>?) -> Unit {

    override fun invoke(workInfos: List<WorkInfo>?) {
        emitMatching(workInfos)
    }

    private fun emitMatching(workInfos: List<WorkInfo>?) {
        // A missing or empty WorkInfo list is reported as an error.
        if (workInfos.isNullOrEmpty()) {
            val message = decode("", ExpandableListView.getPackedPositionType(0L)).intern()
            emitter.onError(Throwable(message))
            return
        }
        // The loop does not stop at the first match, so every entry carrying the id is emitted;
        // entries with other ids are ignored.
        for (workInfo in workInfos) {
            if (workInfo.id == uuid) {
                emitter.onNext(workInfo)
                // onNext runs before onComplete, so subscribers receive the finished WorkInfo
                // (SUCCEEDED, FAILED or CANCELLED) before the stream ends.
                if (workInfo.state.isFinished) {
                    emitter.onComplete()
                }
            }
        }
    }

    private companion object {
        private const val DECODE_KEY = -2748174191405230912L

        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string through methods resolved by reflection.
        private fun decode(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            // The prepared buffer begins with four extra chars that serve as a repeating mask and
            // are dropped when the string is built.
            val decoded = DecodeCursor.prepare(DECODE_KEY xor 0x302514204edeeaaaL, chars, seed)
            cursor.position = 4
            // Nothing else in this loop changes cursor.position, so the loop ends only when the
            // second reflective call advances it.
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char is XORed with one of the first four chars, chosen by position modulo
                // 4, and then passed on with its output offset and DECODE_KEY.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = DECODE_KEY
                try {
                    // The method is looked up once and then cached under a fixed key, so only the
                    // first decode pays for loadClass and getMethod. That method takes three long
                    // parameters and returns a Char.
                    var method = LayoutInfo.methodCache.get(691594898)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = LayoutInfo.loadClass(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                            TextUtils.getTrimmedLength("") + 751,
                            Color.rgb(0, 0, 0) + 16777281
                        ) as Class<*>
                        val high: Byte = 1
                        val low = (-high).toByte()
                        method = loaded.getMethod(
                            methodName(high.toShort(), low.toInt(), (low + 1).toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Exceptions thrown by the invoked method arrive wrapped, so the cause is
                    // rethrown when present and the caller sees the underlying failure.
                    throw e.cause ?: e
                }
                try {
                    var method = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val loaded = LayoutInfo.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            3208 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            30 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val high: Byte = 0
                        val low = (high - 1).toByte()
                        method = loaded.getMethod(
                            methodName(high.toShort(), low.toInt(), (low + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading mask chars are skipped, so a buffer of size n yields n minus 4
            // chars.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the packed name bytes.
        private fun methodName(first: Short, second: Int, third: Byte): String {
            // Trace: both callers pass third equal to 0, so length is 1 - 0 * 3 = 1. The loop
            // writes first + 115 into the single slot and returns before ever reading nameBytes.
            var value = first + 115
            val length = 1 - third * 3
            var index = second + 4
            val source = nameBytes
            val result = ByteArray(length)
            if (source == null) {
                value = -value + index
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // This line is reached only when length exceeds 1. Each later byte is the running
                // value minus the next entry of nameBytes.
                value = -source!![index] + value
            }
        }
    }
}
