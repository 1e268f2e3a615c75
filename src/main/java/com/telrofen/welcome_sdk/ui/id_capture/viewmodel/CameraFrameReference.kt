/*
 * Adapts CameraXVideoCapture.onCameraFrame into a one-argument Kotlin function over ImageProxy, so
 * each frame passed to invoke is forwarded to the bound capture instance. The name and signature
 * given to the FunctionReferenceImpl base come from referenceName and referenceSignature, which
 * both call decryptString during construction. decryptString maps each character of a key alphabet
 * and derives a shift through static methods found by reflection. Each of those methods is
 * resolved once, through LayoutInfo.loadClass and a name built by decodeMethodName, and then
 * cached in LayoutInfo.methodCache. Companion members initialize in source order, so initNameTable
 * runs before cipherKeySeed, the flags and cipherAlphabet are assigned.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.camera.core.ImageProxy

import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CameraXVideoCapture.onCameraFrame; the reference name and signature are decrypted at construction.
internal class CameraFrameReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, CameraXVideoCapture::class.java, referenceName(), referenceSignature(), 0
), (ImageProxy) -> Any? {
    /**
     * Casts the bound receiver to CameraXVideoCapture, so a receiver of another type fails here
     * with ClassCastException rather than at construction.
     */
    override fun invoke(frame: ImageProxy) {
        (receiver as CameraXVideoCapture).onCameraFrame(frame)
    }

    private companion object {
        /**
         * Delta table walked by decodeMethodName and filled by initNameTable.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameKey = 0

        /**
         * Runs before the property initializers declared below it, because companion initializers
         * execute in source order.
         */
        init {
            initNameTable()
        }

        /**
         * Passed through a reflected Int method in decryptString to produce keyShift, which is
         * subtracted from every decoded character.
         */
        private var cipherKeySeed = -2034609772
        /**
         * While useByteSource is true, decryptString takes the byte branch and returns early.
         * useCharSource only matters once useByteSource is false: false selects the sourceBytes
         * branch and true selects the operationMode characters.
         */
        private var useCharSource = true
        private var useByteSource = true
        /**
         * Alphabet indexed by each decoded source value. decryptString maps it into a fresh array
         * on every call and leaves this field unchanged.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()

        @JvmStatic
        private fun referenceName(): String {
            // Every non-throwing path of decryptString writes a String into slot 0, and intern
            // shares the instance with equal literals.
            val result = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty string returns -1, so the offset here is 127.
            decryptString(null, "", null, TextUtils.lastIndexOf("", '0', 0) + 128, result)
            return (result[0] as String).intern()
        }

        @JvmStatic
        private fun referenceSignature(): String {
            val result = arrayOfNulls<Any>(1)
            // Shifting by 16 turns any velocity below 65536 into 0, which gives an offset of 127.
            decryptString(null, "", null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, result)
            return (result[0] as String).intern()
        }

        // Decodes a string from one of the sources through the (reflectively transformed) alphabet, writing it to outputResult[0].
        @JvmStatic
        private fun decryptString(
            operationMode: String?,
            sourceChars: String?,
            sourceBytes: IntArray?,
            offset: Int,
            outputResult: Array<Any?>,
        ) {
            // Only sourceChars is turned into bytes, so the byte branch reads sourceChars and the
            // char branch reads operationMode.
            val bytes: ByteArray? = sourceChars?.let { (it as java.lang.String).getBytes("") }
            val chars: CharArray? = operationMode?.toCharArray()
            // Holds the length and position that the loops share with the reflected advance call.
            val state = CipherCursor()
            var keyCharArray: CharArray? = cipherAlphabet
            // Each alphabet character is replaced by the result of a reflected static Int method.
            // The results go into a new array, so cipherAlphabet keeps its contents.
            if (keyCharArray != null) {
                val result = CharArray(keyCharArray.size)
                for (index in keyCharArray.indices) {
                    val currentChar = keyCharArray[index]
                    val charValue = try {
                        // The Method is looked up once and cached under a fixed key, so later
                        // characters and calls skip class loading and name building.
                        var method = LayoutInfo.methodCache[202437794]
                        if (method == null) {
                            val ownerClass = LayoutInfo.loadClass(
                                (54876 - Process.getGidForName("")).toChar(),
                                Color.rgb(0, 0, 0) + 16779766,
                                Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 40
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, methodName)
                            method = ownerClass.getMethod(methodName[0] as String, Int::class.java)
                            LayoutInfo.methodCache[202437794] = method
                        }
                        (method as Method).invoke(null, currentChar.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when one exists, so an exception thrown inside the
                        // invoked method surfaces instead of its InvocationTargetException
                        // wrapper.
                        throw e.cause ?: e
                    }
                    result[index] = charValue
                }
                keyCharArray = result
            }
            // The Method lookup is cached, but keyShift is recomputed from cipherKeySeed on every
            // call.
            val keyShift = try {
                var method = LayoutInfo.methodCache[-1714181063]
                if (method == null) {
                    val ownerClass = LayoutInfo.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3105,
                        42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 2, methodName)
                    method = ownerClass.getMethod(methodName[0] as String, Int::class.java)
                    LayoutInfo.methodCache[-1714181063] = method
                }
                (method as Method).invoke(null, cipherKeySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteSource) {
                state.length = bytes!!.size
                val resultChars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Reads the source back to front: with length 3, position 0 takes index 2, so
                    // the output is the reversed input mapped through the alphabet.
                    val byteValue = bytes[state.length - 1 - state.position]
                    // The index is offset plus the signed byte, so with offset 127 a byte of -5
                    // selects index 122. An index outside the alphabet throws
                    // ArrayIndexOutOfBoundsException.
                    val adjusted = offset + byteValue
                    resultChars[state.position] = (keyCharArray!![adjusted].code - keyShift).toChar()
                    // Advances the cursor position.
                    try {
                        // In this branch position advances only through this reflected call, which
                        // receives the cursor twice, so the loop ends only because that call moves
                        // position.
                        var method = LayoutInfo.methodCache[-363288981]
                        if (method == null) {
                            val markerChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val ownerClass = LayoutInfo.loadClass(
                                markerChar,
                                542 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 30
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = ownerClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outputResult[0] = String(resultChars)
                return
            }
            // Reached only when useByteSource is false.
            if (!useCharSource) {
                state.length = sourceBytes!!.size
                val resultChars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val intValue = sourceBytes[state.length - 1 - state.position]
                    // With offset 127, a value of 200 selects alphabet index 73.
                    val diff = intValue - offset
                    resultChars[state.position] = (keyCharArray!![diff].code - keyShift).toChar()
                    state.position++
                }
                outputResult[0] = String(resultChars)
                return
            }
            // Same reverse walk as the byte branch, but the index is the character code minus
            // offset.
            state.length = chars!!.size
            val resultChars = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val charValue = chars[state.length - 1 - state.position]
                val subtracted = charValue.code - offset
                resultChars[state.position] = (keyCharArray!![subtracted].code - keyShift).toChar()
                // Advances the cursor position.
                try {
                    // Uses the same cache key as the byte branch, so whichever branch resolves the
                    // advance method first fills the entry for both.
                    var method = LayoutInfo.methodCache[-363288981]
                    if (method == null) {
                        val markerChar = Color.green(0).toChar()
                        val classIndex = TextUtils.getOffsetBefore("", 0) + 543
                        val floatValue = TypedValue.complexToFloat(0)
                        val ownerClass = LayoutInfo.loadClass(
                            markerChar,
                            classIndex,
                            30 - (if (floatValue > 0.0F) 1 else if (floatValue == 0.0F) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = ownerClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outputResult[0] = String(resultChars)
        }

        // Builds a method name from the delta table, writing it to out[0].
        @JvmStatic
        private fun decodeMethodName(indexSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // The output holds lengthSeed*4+1 bytes: the starting value plus one byte per delta
            // applied.
            val lastIndex = lengthSeed * 4
            val table = methodNameBytes
            // The running value starts at valueSeed+112 and the index at 4-2*indexSeed, so with
            // indexSeed 0 reading begins at table entry 4.
            var value = valueSeed + 112
            var index = 4 - indexSeed * 2
            val decoded = ByteArray(lastIndex + 1)
            var position = -1
            // Without a table, the first value becomes the start index plus lastIndex instead of
            // the seeded value.
            if (table == null) {
                val start = index
                index++
                value = start + lastIndex
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                // With lengthSeed 0, lastIndex is 0 and the single starting value is the whole
                // name, so no table entry is read.
                if (position == lastIndex) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus a signed table delta, truncated to
                // a byte when stored.
                val delta = table!![index]
                index++
                value += delta
            }
        }

        @JvmStatic
        private fun initNameTable() {
            // Called from the companion init block, before the other companion properties are
            // initialized.
            methodNameBytes = byteArrayOf()
            methodNameKey = 162
        }
    }
}
