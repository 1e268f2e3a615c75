/*
 * Builds the system screen-capture Intent and tells whether screen recording was granted.
 * createScreenCaptureIntent decodes the system service name at runtime through decrypt, which
 * resolves its cipher steps by reflection and caches them in LayoutInfo.methodCache.
 * decodeMethodName supplies the names of those reflective methods from methodNameBytes. The
 * object's init fills the name table and the XOR keys before any call, because both helpers read
 * them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt

import java.lang.reflect.Method

import kotlin.math.sign

internal object ScreenRecordingUtils {

    // 0xd514d671eb09a2fa read as a signed long
    private const val KEY_MASK = -0x2aeb298e14f65d06L

    /**
     * Byte table and seed read by decodeMethodName. They are set once in initMethodNameTable.
     */
    private var methodNameBytes: ByteArray? = null
    private var methodNameSeed = 0
    /**
     * These keys are XORed with KEY_MASK and then folded into every decoded char in decrypt.
     */
    private var keyLong = 0L
    private var keyInt = 0
    private var keyChar = '\u0000'

    init {
        initMethodNameTable()
        initKeys()
    }

    @JvmStatic
    fun createScreenCaptureIntent(context: Context): Intent? {
        // The arguments to decrypt depend only on the signs of these system values.
        val uptimeMillis = SystemClock.uptimeMillis()
        val keyMask = (63341 - uptimeMillis.sign).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val tableShift = -1 - packedPosition.sign
        val serviceName = arrayOfNulls<Any>(1)
        decrypt("", keyMask, "", "", tableShift, serviceName)
        // The decoded string is used as the system service name, and the result is cast to
        // MediaProjectionManager. A null service leads to a null return.
        val mediaProjectionManager =
            context.getSystemService((serviceName[0] as String).intern()) as MediaProjectionManager?

        if (mediaProjectionManager != null) {
            // On API 34 and later, the intent asks to capture the default display; older versions
            // use the plain overload.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                mediaProjectionManager.createScreenCaptureIntent(
                    MediaProjectionConfig.createConfigForDefaultDisplay()
                )
            } else {
                mediaProjectionManager.createScreenCaptureIntent()
            }
        }
        return null
    }

    @JvmStatic
    fun isRecordingPermitted(): Boolean {
        // Permission counts as granted only when recorded permission data exists and its result
        // code is RESULT_OK. If no data was recorded, it returns false.
        val capturePermissionData = IncodeWelcome.recordingPermissionData ?: return false
        return (capturePermissionData.resultCode == Activity.RESULT_OK)
    }

    // Decodes an obfuscated string and stores it in out[0]
    private fun decrypt(
        data: String?,
        keyMask: Char,
        keyText: String?,
        tableText: String?,
        tableShift: Int,
        out: Array<Any?>
    ) {
        val tableChars = tableText?.toCharArray()
        val keyChars = keyText?.toCharArray()
        val dataChars = data?.toCharArray()
        // A mutable state object shared with every reflective call. Its index drives the loop, and
        // its currentChar is read after those calls.
        val state = PermissionOpenSettingsScreenKt()
        // Preconditions: keyText, tableText and data must be non-null. The key needs at least one
        // char for key[0], and four once data has four or more chars, because of the index % 4.
        // The table needs at least three chars for table[2].
        val key = CharArray(keyChars!!.size)
        val table = CharArray(tableChars!!.size)
        System.arraycopy(keyChars, 0, key, 0, key.size)
        System.arraycopy(tableChars, 0, table, 0, table.size)
        key[0] = (key[0].code xor keyMask.code).toChar()
        table[2] = (table[2].code + tableShift).toChar()
        val result = CharArray(dataChars!!.size)
        state.index = 0
        while (state.index < dataChars.size) {
            // Each step looks up a Method by a fixed integer id and resolves and stores it only on
            // a cache miss, so later chars reuse it.
            val tableIndex = try {
                var method = LayoutInfo.methodCache.get(2098027967)
                if (method == null) {
                    val cipherClass = LayoutInfo.loadClass(
                        (20883 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        1459 - Process.getGidForName(""),
                        TextUtils.lastIndexOf("", '0', 0) + 35
                    ) as Class<*>
                    val nameSeed = (methodNameSeed and 1).toByte()
                    val nameOffset = (nameSeed - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, methodName)
                    method = cipherClass.getMethod(methodName[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(2098027967, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception.
                throw e.cause ?: e
            }
            val keyIndex = try {
                var method = LayoutInfo.methodCache.get(445522824)
                if (method == null) {
                    val cipherClass = LayoutInfo.loadClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 52231).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1427,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 33
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset: Byte = nameSeed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, methodName)
                    method = cipherClass.getMethod(methodName[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(445522824, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key is cycled through its first four chars, one per data position.
            val keyProduct = key[state.index % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
                var method = LayoutInfo.methodCache.get(353839383)
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 96,
                        56 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(353839383, method)
                }
                (method as Method).invoke(null, state, keyProduct, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = key[keyIndex].code * 32718
            val mixChar = table[tableIndex]
            val newChar = try {
                var method = LayoutInfo.methodCache.get(-1751775216)
                if (method == null) {
                    val cipherClass = LayoutInfo.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        3239 - (ViewConfiguration.getScrollBarSize() shr 8),
                        30 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val nameSeed = (methodNameSeed and 0x76).toByte()
                    val nameOffset: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, methodName)
                    method = cipherClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(-1751775216, method)
                }
                (method as Method).invoke(null, secondProduct, mixChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Mutating table and key here changes what later iterations read, so the chars must be
            // processed in index order.
            table[keyIndex] = newChar
            key[keyIndex] = state.currentChar
            val position = state.index
            val dataChar = dataChars[state.index]
            // The Long, Int and Char conversions keep the low 64, 32 and 16 bits of each masked
            // key, and the final toChar keeps the low 16 bits of the combined XOR.
            result[position] = ((key[keyIndex].code xor dataChar.code).toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // The result is returned through out[0] rather than as a return value.
        out[0] = String(result)
    }

    private fun initKeys() {
        keyLong = -14258087452371747L
        keyInt = -351689990
        keyChar = '\ua2fa'
    }

    // Builds a reflective method name from the byte table and stores it in out[0]
    private fun decodeMethodName(seed: Short, offset: Short, lengthFactor: Byte, out: Array<Any?>) {
        // The name's length is 1 - 3 × lengthFactor, so a factor of 0 gives one byte and a factor
        // of -1 gives four. The first byte is 120 - seed, and each later byte adds the next table
        // entry, starting at index 4 - 2 × offset, to a running value.
        var index = 4 - offset * 2
        var value = 120 - seed
        val source = methodNameBytes
        val length = 1 - lengthFactor * 3
        val bytes = ByteArray(length)
        var position: Int
        if (source == null) {
            value += index
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            // A one-byte name returns here without ever reading the table.
            if (next == length) {
                // ISO_8859_1 maps each byte to exactly one char.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source!![index]
            index++
            position = next
        }
    }

    private fun initMethodNameTable() {
        methodNameBytes = byteArrayOf()
        methodNameSeed = 191
    }
}
