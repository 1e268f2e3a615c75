package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import java.util.Arrays

class EncryptedExchange(

    private val encryptedKeyField: ByteArray,

    private val encryptedIvField: ByteArray

) {

    val encryptedKey: ByteArray
        get() = encryptedKeyField

    val encryptedIv: ByteArray
        get() = encryptedIvField

    override fun hashCode(): Int {
        return invokeHashCode(arrayOf<Any?>(this), -1784730849, 1784730849, System.identityHashCode(this)) as Int
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as EncryptedExchange
        if (!Arrays.equals(encryptedKeyField, other.encryptedKeyField)) {
            return false
        }
        return Arrays.equals(encryptedIvField, other.encryptedIvField)
    }

    override fun toString(): String {
        val arrays: String = Arrays.toString(encryptedKeyField)
        val arrays2: String = Arrays.toString(encryptedIvField)
        val builder = StringBuilder(78)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39278).toChar()
        val firstShift = 1208195844 - MotionEvent.axisFromString("")
        val objArr = arrayOfNulls<Any>(1)
        decodeString("", firstChar, "", "", firstShift, objArr)
        builder.append((objArr[0] as String).intern()).append(arrays)
        val secondChar = (View.resolveSizeAndState(0, 0, 0) + 21695).toChar()
        val secondShift = TextUtils.getTrimmedLength("")
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString("", secondChar, "", "", secondShift, objArr2)
        builder.append((objArr2[0] as String).intern()).append(arrays2)
        val thirdChar = (View.resolveSizeAndState(0, 0, 0) + 9453).toChar()
        val thirdShift = 1388310065 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val objArr3 = arrayOfNulls<Any>(1)
        decodeString("", thirdChar, "", "", thirdShift, objArr3)
        return builder.append((objArr3[0] as String).intern()).toString()
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedSeed = 111
        private const val LONG_KEY = 6363980876132784292L
        private const val INT_KEY = -351689990
        private const val CHAR_KEY = '\uA2FA'
        private const val XOR_MASK = -0x2aeb298e14f65d06L

        // Only args[0] is used; the remaining parameters are ignored.
        @JvmStatic
        fun invokeHashCode(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        private fun computeHashCode(args: Array<Any?>): Any {
            val exchange = args[0] as EncryptedExchange
            return Arrays.hashCode(exchange.encryptedKeyField) * 31 + Arrays.hashCode(exchange.encryptedIvField)
        }

        // Decodes an obfuscated string; the per-character mixing steps are looked up by reflection.
        private fun decodeString(data: String?, keyChar: Char, key: String?, table: String?, shift: Int, out: Array<Any?>) {
            val tableChars = table?.toCharArray()
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    var firstMethod = LayoutInfo.methodCache[2098027967]
                    if (firstMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val holder = LayoutInfo.resolveClass(
                            (uptimeMillis.compareTo(0L) + 20882).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1460,
                            33 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val flag = (encodedSeed and 1).toByte()
                        val flagMinusOne = (flag - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(flag.toInt(), flagMinusOne.toShort(), flagMinusOne, names)
                        firstMethod = holder.getMethod(names[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = LayoutInfo.methodCache[445522824]
                    if (secondMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = LayoutInfo.resolveClass(
                            (52232 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1427,
                            33 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), zero, names)
                        secondMethod = holder.getMethod(names[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = product
                    args[0] = state
                    var updateMethod = LayoutInfo.methodCache[353839383]
                    if (updateMethod == null) {
                        val scrollBarChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val offset = 95 - TextUtils.lastIndexOf("", '0', 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        updateMethod = (LayoutInfo.resolveClass(
                            scrollBarChar,
                            offset,
                            57 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableChar2.code
                    args[0] = product2
                    var mixMethod = LayoutInfo.methodCache[-1751775216]
                    if (mixMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holder = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3239,
                            30 - Color.alpha(0)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(54, zero.toShort(), zero, names)
                        mixMethod = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1751775216, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                keyCopy[second] = state.result
                val position = state.index
                val dataChar = dataChars[state.index]
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (LONG_KEY xor XOR_MASK)
                        xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a string from encodedBytes, starting at a base value and subtracting successive table entries.
        private fun decodeBytes(offset: Int, start: Short, count: Byte, out: Array<Any?>) {
            var value = start * 2 + 4
            val length = count * 3 + 1
            val source = encodedBytes
            val base = 120 - offset
            val result = ByteArray(length)
            var sourceIndex = value
            var step: Int
            var written: Int
            if (source == null) {
                step = length
                written = 0
            } else {
                value = base
                result[0] = value.toByte()
                written = 1
                if (written == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = source[sourceIndex].toInt()
            }
            while (true) {
                value += -step
                sourceIndex++
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source!![sourceIndex].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
