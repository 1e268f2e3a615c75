/*
 * Runs SDK start-up from a content provider, which Android creates while the app starts. onCreate
 * logs a debug message and then passes the provider to IncodeWelcome.initViaContentProvider. When
 * the class loads, the companion fills a name byte table and a key. decrypt then rebuilds the log
 * tag and message by calling cipher steps found through reflection, caching each Method in
 * LayoutInfo.methodCache under an integer key and taking its name from decodeName. The five data
 * operations are stubs that return null or 0.
 */
package com.telrofen.welcome_sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

class IncodeWelcomeInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val tagOut = arrayOfNulls<Any>(1)
        // decrypt writes its result into a one-slot array, and the string is interned before use.
        decrypt("", View.MeasureSpec.getSize(0) + 5639, tagOut)
        val tag = (tagOut[0] as String).intern()
        val messageOut = arrayOfNulls<Any>(1)
        decrypt("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3877, messageOut)
        Log.d(tag, (messageOut[0] as String).intern())
        // Initialization runs after logging; returning true tells Android the provider loaded.
        IncodeWelcome.initViaContentProvider(this)
        return true
    }

    /**
     * The provider serves no data: query, getType and insert return null, and delete and update
     * report zero affected rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Nothing? = null

    override fun getType(uri: Uri): Nothing? = null

    override fun insert(uri: Uri, values: ContentValues?): Nothing? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int = 0

    companion object {
        /**
         * Filled by initNameBytes when the companion initializes; decodeName reads it as its
         * source table.
         */
        private var nameBytes: ByteArray? = null
        private var nameTableSize = 0
        /**
         * Set once by initCipherKey; decrypt combines it with a fixed constant into the mask
         * applied to every value.
         */
        private var cipherKey = 0L

        /**
         * Runs when the class loads, so the table and key exist before onCreate calls decrypt.
         */
        init {
            initNameBytes()
            initCipherKey()
        }

        /**
         * Decodes an obfuscated string with cipher steps that are resolved by reflection;
         * the result is written to out[0].
         */
        private fun decrypt(encrypted: String, seed: Int, out: Array<Any?>) {
            // Works in two passes: the first computes one long per character, and the second turns
            // each long back into a character.
            val chars = encrypted.toCharArray()
            val state = CipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.position = 0
            // Nothing here increments state.position, so the loop ends only when the reflected
            // step invoked below moves it past the last character.
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val value = try {
                    // Each step Method is looked up once per cache key and then reused for later
                    // characters and calls.
                    var method = LayoutInfo.methodCache.get(-1413310844)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (58455 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2310,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 57,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        LayoutInfo.methodCache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // The mask does not change within a call, so every value is XORed with the same
                // long.
                values[index] = value xor (cipherKey xor 0x69eac8bf1b30c788L)
                try {
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 46424).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2280,
                            TextUtils.indexOf("", "") + 30,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets position and relies on the same step method to advance it.
            val result = CharArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so this lookup normally finds the
                    // Method already stored there.
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val complexSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        val cls = LayoutInfo.resolveClass(
                            (46425 - frictionSign).toChar(),
                            Color.argb(0, 0, 0, 0) + 2280,
                            complexSign + 30,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the decoded string back from out[0].
            out[0] = String(result)
        }

        private fun initCipherKey() {
            cipherKey = -8170947216090769007L
        }

        /** Builds a method name from the name byte table; the result is written to out[0]. */
        private fun decodeName(length: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            // sourceIndex is raised before each read, so the first table byte read is at index 4 -
            // offset * 4.
            var sourceIndex = 3 - offset * 4
            val source = nameBytes
            // Each output byte is the previous byte plus the next table byte, truncated to a byte.
            var value = start + 104
            // size = length * 2 + 1, so length 0 yields one byte: start + 104 is written and the
            // method returns without reading the table.
            val size = length * 2 + 1
            val decoded = ByteArray(size)
            if (source == null) {
                // When the table is absent, the first byte is shifted up by size.
                value += size
            }
            var index = 0
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                value += source!![sourceIndex]
                index = next
            }
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameTableSize = 128
        }
    }
}
