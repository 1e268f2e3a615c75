/*
 * Acts as the error callback of the consent upload: it logs the throwable with Timber, using a
 * message built by decryptString, and then forwards the throwable to the listener. The companion
 * rebuilds strings at run time. decryptString takes a slice of the chars table and passes it
 * through an optional per-char mapping, an optional mask-driven chained mapping, a rotation, a
 * reversal and a subtraction. decodeName builds method names from keyBytes for the reflective
 * lookups. Each mapping method is found by reflection and cached in
 * LayoutInfo.isDuplicateParentStateEnabled under a fixed int key.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView

import java.lang.reflect.Method

import timber.log.Timber

internal class UserConsentUploadErrorHandler(private val listener: IncodeWelcome.AddDataListener) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val message = arrayOfNulls<Any?>(1)
        decryptString(intArrayOf(), true, null, message)
        Timber.e(t, (message[0] as String).intern())
        // The listener gets the original throwable, not the logged message.
        listener.onError(t)
    }

    companion object {
        @JvmStatic private var keyBytes: ByteArray? = byteArrayOf()
        @JvmStatic private var chars: CharArray? = charArrayOf()

        // Builds a method name from keyBytes and stores it in objArr[0].
        @JvmStatic
        private fun decodeName(b: Byte, i: Int, i1: Int, objArr: Array<Any?>) {
            // With i1 = 0, size is 1 - 0 * 2 = 1. The loop then stores one byte, finds next ==
            // size at once and returns without reading keyBytes. Every call in this file passes i1
            // = 0.
            var value = 122 - b * 51
            var index = 4 - i * 3
            val size = 1 - i1 * 2
            val source = keyBytes
            val out = ByteArray(size)
            var position = 0
            if (source == null) {
                value = -value + index
                index++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    objArr[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next keyBytes entry, giving a
                // running difference that starts at index.
                value = -source!![index] + value
                index++
                position = next
            }
        }

        // Decodes a string from the chars table (and the optional ISO-8859-1 mask in s) into objArr[0].
        // keys holds offset, length, shift and rotation.
        @JvmStatic
        private fun decryptString(keys: IntArray, z: Boolean, s: String?, objArr: Array<Any?>) {
            // A given s is read as ISO-8859-1, one mask byte per char; a null s skips the mask
            // stage.
            val data = s?.toByteArray(Charsets.ISO_8859_1)
            // The cancel field of this PreviewView serves as the loop index for the later stages.
            val cursor = PreviewView()
            val offset = keys[0]
            val size = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = chars
            // Each char of the whole table goes through a one-int static method found by
            // reflection. The results go into a new array, so chars itself is not modified.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val temp = table[index]
                    decoded[index] = try {
                        // The Method is looked up only when this key has no entry, then stored, so
                        // later calls reuse it.
                        var method: Any? = LayoutInfo.isDuplicateParentStateEnabled[-1648292243]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (LayoutInfo.CipherOutputStream(
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3931).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 152,
                                    55 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled[-1648292243] = method
                        }
                        (method as Method).invoke(null, temp.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException.
                        // Rethrowing the cause surfaces the underlying exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var rotated = CharArray(size)
            // Only keys[1] chars starting at keys[0] are kept, and every later stage works on this
            // slice.
            System.arraycopy(table, offset, rotated, 0, size)

            if (data != null) {
                val decoded = CharArray(size)
                cursor.cancel = 0
                var previous = '\u0000'
                while (cursor.cancel < size) {
                    val index = cursor.cancel
                    val current = rotated[cursor.cancel]
                    if (data[cursor.cancel].toInt() == 1) {
                        decoded[index] = try {
                            var method: Any? = LayoutInfo.isDuplicateParentStateEnabled[802804090]
                            if (method == null) {
                                val owner = LayoutInfo.CipherOutputStream(
                                        (51218 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                        2925 - TextUtils.lastIndexOf("", '0', 0),
                                        30 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.isDuplicateParentStateEnabled[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method: Any? = LayoutInfo.isDuplicateParentStateEnabled[1644169121]
                            if (method == null) {
                                val first = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val second = 208 - ((Process.getThreadPriority(0) + 20) shr 6)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (LayoutInfo.CipherOutputStream(first, second,
                                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.isDuplicateParentStateEnabled[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is updated before the cursor moves, which chains the next position
                    // to this result.
                    previous = decoded[cursor.cancel]
                    // Advances the cursor.
                    try {
                        // The loop ends only when this reflected call, given the same cursor as
                        // both arguments, brings cursor.cancel to size.
                        var method: Any? = LayoutInfo.isDuplicateParentStateEnabled[1436091114]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43922).toChar(),
                                    2822 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    30 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rotated = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(size)
                System.arraycopy(rotated, 0, copy, 0, size)
                // Rotates left by keys[3]. With size 5 and rotation 2, split is 3: the first two
                // chars move to positions 3 and 4, and the rest move to 0 through 2, so "abcde"
                // becomes "cdeab".
                val split = size - rotation
                System.arraycopy(copy, 0, rotated, split, rotation)
                System.arraycopy(copy, rotation, rotated, 0, split)
            }

            // z reverses the order, turning "abc" into "cba". invoke passes true.
            if (z) {
                val reversed = CharArray(size)
                cursor.cancel = 0
                while (cursor.cancel < size) {
                    reversed[cursor.cancel] = rotated[size - cursor.cancel - 1]
                    cursor.cancel = cursor.cancel + 1
                }
                rotated = reversed
            }

            if (shift > 0) {
                cursor.cancel = 0
                while (cursor.cancel < size) {
                    // keys[2] is subtracted from every char code. For example, a shift of 3 turns
                    // 'd' into 'a'.
                    rotated[cursor.cancel] = rotated[cursor.cancel] - keys[2]
                    cursor.cancel = cursor.cancel + 1
                }
            }

            // Like decodeName, the result is handed back through objArr[0] rather than returned.
            objArr[0] = String(rotated)
        }
    }
}
