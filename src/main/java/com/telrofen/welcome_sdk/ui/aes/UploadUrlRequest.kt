/*
 * Produces the flow for the upload-link call: invoke reads the stored token at each call, turns a
 * null token into an empty string and returns getUploadUrlFlow's flow. The companion holds static
 * counters, keyBytes and cancelKey, set when the class loads. decryptString maps a string in two
 * passes, first each char through a helper found by name into a Long, then each Long down to a
 * char. decodeString builds the helper names.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.getUploadUrlFlow
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.getModuleTypeName

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow

internal class UploadUrlRequest {

    suspend operator fun invoke(): Flow<NetworkCallState<ResponseDocumentUploadUrl>> {
        return getUploadUrlFlow(OnboardingLocalDataSource.getToken().orEmpty())
    }

    companion object {
        private const val keySeed: Int = 114
        private var keyBytes: ByteArray? = null
        private var indexCursor: Int = 0
        private var indexNext: Int = 1
        private var cancelKey: Long = -3471789271254176076L

        /**
         * Runs after the property initializers: initKeys sets keyBytes to an empty array, and the
         * counters and cancelKey get their declared values again.
         */
        init {
            initKeys()
            indexCursor = 0
            indexNext = 1
            cancelKey = -3471789271254176076L
        }

        // Decodes an obfuscated string char by char; the transform and advance steps are
        // resolved reflectively and cached in LayoutInfo.isDuplicateParentStateEnabled.
        private fun decryptString(source: String?, length: Int, longVersionCode: Array<Any?>) {
            val entryStep = indexNext + 19
            var cursor = entryStep % 128
            indexCursor = cursor
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            var chars: CharArray? = null
            if (source != null) {
                cursor += 29
                indexNext = cursor % 128
                chars = source.toCharArray()
            }
            // A null source throws NullPointerException here through !!.
            val str: CharArray = chars!!
            // incodeTag carries length in its CipherOutputStream field and the loop index in
            // dispatchDisplayHint. Only the reflective advance step after each char receives it,
            // so that step moves the index.
            val incodeTag = getModuleTypeName()
            incodeTag.CipherOutputStream = length
            val size = str.size
            // One Long per source char, turned into chars in the second pass.
            val lng = LongArray(size)
            incodeTag.dispatchDisplayHint = 0
            val startStep = indexNext + 37
            indexCursor = startStep % 128
            while (incodeTag.dispatchDisplayHint < str.size) {
                val readStep = indexNext + 93
                indexCursor = readStep % 128
                val position = incodeTag.dispatchDisplayHint
                val current = str[incodeTag.dispatchDisplayHint]
                // The helper takes the char code and incodeTag twice and returns a Long; key
                // -1413310844 caches it after the first lookup.
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = incodeTag
                    args[1] = incodeTag
                    args[0] = current.code
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1413310844)
                    if (method == null) {
                        val holder = LayoutInfo.CipherOutputStream((View.MeasureSpec.makeMeasureSpec(0, 0) + 58456).toChar(),
                            2310 - Color.green(0), 57 - TextUtils.indexOf("", "")) as Class<*>
                        val valueSeed: Byte = 1
                        val sizeSeed: Byte = (valueSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(valueSeed, sizeSeed.toInt(), sizeSeed, name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // InvocationTargetException wrapper from Method.invoke.
                    throw e.cause ?: e
                }
                // cancelKey is only assigned at class load, so the same mask, cancelKey xor the
                // constant, applies to every char.
                lng[position] = longValue xor (cancelKey xor 0x69eac8bf1b30c788L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = incodeTag
                    args[0] = incodeTag
                    // Key -1341534857 caches the advance step for both passes; the first cache
                    // miss builds and stores it.
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1341534857)
                    if (method == null) {
                        // The two timeout reads give an inline sign of the value that offsets the
                        // holder's char and first int.
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
                        val holder = LayoutInfo.CipherOutputStream(
                            (46425 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            2281 - (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1),
                            30 - Color.green(0)) as Class<*>
                        val valueSeed: Byte = 0
                        val sizeSeed: Byte = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeString(valueSeed, sizeSeed.toInt(), sizeSeed, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each Long; for example 65601L
            // (0x10041) becomes char code 65.
            val charr = CharArray(lng.size)
            // The index is reset so the second pass starts at the first char.
            incodeTag.dispatchDisplayHint = 0
            while (incodeTag.dispatchDisplayHint < str.size) {
                val writeStep = indexCursor + 31
                indexNext = writeStep % 128
                charr[incodeTag.dispatchDisplayHint] = lng[incodeTag.dispatchDisplayHint].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = incodeTag
                    args[0] = incodeTag
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1341534857)
                    if (method == null) {
                        val holder = LayoutInfo.CipherOutputStream(
                            (46424 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            2280 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            30 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val valueSeed: Byte = 0
                        val sizeSeed: Byte = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeString(valueSeed, sizeSeed.toInt(), sizeSeed, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The whole array becomes the result; length reaches the helper only through
            // incodeTag.
            longVersionCode[0] = String(charr)
        }

        /**
         * Builds a byte string of 1 - sizeSeed * 3 bytes, so sizeSeed must be 0 or negative;
         * sizeSeed -1 gives 4 bytes and lastIndex 3. After the first byte, each one adds the next
         * key byte, read from 4 - keyOffset * 3 on. Both calls above pass sizeSeed 0, which gives
         * one byte and returns before keyBytes is read.
         */
        private fun decodeString(valueSeed: Byte, sizeSeed: Int, keyOffset: Byte, longVersionCode: Array<Any?>) {
            val nullable = keyBytes
            var keyIndex = 3 - keyOffset * 3
            var value = valueSeed + 104
            val scaled = sizeSeed * 3
            val bytes = ByteArray(1 - scaled)
            val lastIndex = 0 - scaled
            var position: Int
            // With keyBytes unset, the start value also gets lastIndex added.
            if (nullable == null) {
                position = 0
                value += lastIndex
            } else {
                position = 0
            }
            while (true) {
                keyIndex++
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    // Each byte becomes a char with high byte 0, so negative bytes map to codes
                    // 128 to 255.
                    longVersionCode[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                value += nullable!![keyIndex]
            }
        }

        private fun initKeys() {
            keyBytes = ByteArray(0)
        }

    }
}
