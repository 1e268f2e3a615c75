/*
 * Success callback for the repository call in IdInfoPresenter.addOcrData; it ignores the response
 * and writes one debug log line whose text is decoded at call time. The decoder walks the chars
 * returned by CharCipherState.prepare and XORs each with one of the four leading key chars. It
 * then passes each char through a helper found by reflection and calls a second helper to advance
 * the shared CharCipherState. Both Method objects are kept in LayoutInfo.methodCache under the
 * same keys that IdInfoPresenter's error handler uses.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

internal object OcrSuccessHandler: Function1<ResponseSuccess, Unit> {
    /**
     * methodName reads this table only after its first byte, which the single-byte names requested
     * here never reach.
     */
    private val nameTable: ByteArray? = ByteArray(0)
    private val cipherKey = 2368894772849465573L

    override fun invoke(p1: ResponseSuccess) {
        handle(p1)
    }

    private fun handle(response: ResponseSuccess) {
        // The response is unused, and the message is decoded again on every success callback
        // before being interned.
        Timber.d(decrypt("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
    }

    /** Decodes an obfuscated string literal through reflectively resolved helpers. */
    private fun decrypt(encoded: String?, length: Int): String {
        val source = encoded?.toCharArray()
        val state = CharCipherState()
        // Uses the same XOR mask as the error handler's decoder; only cipherKey differs.
        val chars = CharCipherState.prepare(cipherKey xor 0x302514204edeeaaaL, source, length)
        // Starts past the four key chars, which the final String(chars, 4, ...) drops.
        state.position = 4
        while (state.position < chars.size) {
            state.offset = state.position - 4
            val index = state.position
            // The key char is picked by position mod 4; for example, position 6 is XORed with
            // chars[2].
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = cipherKey
            try {
                // This cache key is shared with IdInfoPresenter's error handler, so a Method
                // resolved there is reused here without calling loadClass.
                var transform = LayoutInfo.methodCache.get(691594898)
                if (transform == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = LayoutInfo.loadClass(
                        (packedPositionForChild.sign + 53943).toChar(),
                        752 - elapsedCpuTime.sign,
                        (KeyEvent.getMaxKeyCode() shr 16) + 65
                    ) as Class<*>
                    transform = owner.getMethod(
                        methodName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(691594898, transform)
                }
                chars[index] = (transform as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Rethrows the helper's own exception instead of the InvocationTargetException
                // wrapper from Method.invoke.
                throw e.cause ?: e
            }
            try {
                // This loop never changes state.position itself, so it terminates only if this
                // helper advances it.
                var advance = LayoutInfo.methodCache.get(-252687825)
                if (advance == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = LayoutInfo.loadClass(
                        (uptimeMillis.sign - 1).toChar(),
                        Color.argb(0, 0, 0, 0) + 3208,
                        ExpandableListView.getPackedPositionType(0L) + 31
                    ) as Class<*>
                    advance = owner.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-252687825, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars, 4, chars.size - 4)
    }

    /** Builds the name of a reflectively called helper from the name table. */
    private fun methodName(lengthSeed: Short, valueSeed: Byte, indexSeed: Byte): String {
        // Both calls pass lengthSeed 0, so length is 1 - 0 * 3 = 1 and a single byte is returned
        // without touching the table.
        val length = 1 - lengthSeed * 3
        var value = 116 - valueSeed
        var tableIndex = indexSeed * 2 + 4
        val table = nameTable
        val bytes = ByteArray(length)
        var count = 0
        // A null table only adjusts the start values; any length above 1 would then throw at
        // table!!.
        if (table == null) {
            value += tableIndex
            tableIndex++
        }
        while (true) {
            bytes[count] = value.toByte()
            if (++count == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Each later byte is the running value plus the next table byte, truncated to 8 bits
            // by toByte.
            value = table!![tableIndex] + value
            tableIndex++
        }
    }
}
