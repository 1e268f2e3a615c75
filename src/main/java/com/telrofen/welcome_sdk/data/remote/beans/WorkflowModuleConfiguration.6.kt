package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import kotlin.math.sign

class WorkflowModuleConfiguration(
    private val CipherOutputStream: String,
    private val OverlayImagePainter: MachineLearningConsent.ConsentType?,
    private val Approval: Boolean,
    private val isDuplicateParentStateEnabled: Boolean,
    private val cFlag: Boolean
) { companion object {

    /**
     * Shared companion state. Each decode reads scrambledBytes and cancel, and updates the two
     * rotation counters.
     */
    private var scrambledBytes: ByteArray? = null
    private var rotationSeed = 0
    private var rotationIndex = 0
    private var CipherOutputStream = 0
    private var OverlayImagePainter: Long = 0L
    private var cancel = 0

    // Shifts each char of the encoded text by the offset, maps it through a reflectively
    // resolved method, then optionally rotates and reverses the chars; the text goes to result[0].
    private fun decodeString(
        rotation: Int,
        offset: Int,
        encoded: String?,
        reverse: Boolean,
        length: Int,
        result: Array<Any?>
    ) {
        val parity = 2 % 2
        val source = encoded?.toCharArray()
        val approval = Approval()
        var decoded = CharArray(length)
        approval.OverlayImagePainter = 0
        var error: Throwable? = null
        outer@ while (true) {
            // If length is greater than zero, encoded must be non-null and hold at least length
            // chars, or this throws before any mapping.
            if (approval.OverlayImagePainter < length) {
                approval.cancel = source!![approval.OverlayImagePainter]
                // The shift wraps to 16 bits through toChar. For example, 'A' (65) with offset 3
                // gives 'D' (68).
                decoded[approval.OverlayImagePainter] = (offset + approval.cancel.code).toChar()
                val index = approval.OverlayImagePainter
                val current = decoded[index]
                // The companion's cancel value is passed as the second argument to every mapping
                // call.
                val key = this.cancel
                val mapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The resolved Method is cached under a fixed key, so the class lookup and
                    // name decoding run once per key.
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1527143316)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val declaringClass = LayoutInfo.CipherOutputStream(
                            (41958 - packedPositionForChild.sign).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 2252,
                            ImageFormat.getBitsPerPixel(0) + 30
                        ) as Class<*>
                        // scrambledBytes must be set before the first decode, or this throws; its
                        // size also selects the bytes decoded into the method name.
                        val lengthByte = scrambledBytes!!.size.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, lengthByte.toShort(), (lengthByte - 4).toByte(), nameHolder)
                        method = declaringClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Any failure ends decoding at once; result is left untouched and the error is
                    // rethrown below.
                    error = t
                    break
                }
                // The mapped char replaces the shifted one, so the output depends on both offset
                // and key.
                decoded[index] = mapped
                // Nothing else in this loop advances approval.OverlayImagePainter, so the loop
                // moves to the next char only when this call advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = approval
                    args[0] = approval
                    var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val declaringClass = LayoutInfo.CipherOutputStream(
                            (zoomControlsTimeout.sign - 1).toChar(),
                            486 - globalActionKeyTimeout.sign,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                        method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    error = t
                    break
                }
                // The counters stay within 0..127 for non-negative values and are shared by every
                // call; their parity picks the branch in the reversal pass.
                val step = rotationSeed + 7
                rotationIndex = step % 128
                val stepParity = step % 2
                continue
            }
            // Left rotation by `rotation` places. For example, "abcde" with rotation 2 becomes
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                val step = rotationIndex + 93
                rotationSeed = step % 128
                val stepParity = step % 2
                // The rotation amount is kept on approval so the two copies below use the same
                // value.
                approval.CipherOutputStream = rotation
                val copy = CharArray(length)
                // A full copy is needed because both copies write back into decoded, which would
                // otherwise overwrite chars not yet moved.
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(
                    copy,
                    0,
                    decoded,
                    length - approval.CipherOutputStream,
                    approval.CipherOutputStream
                )
                System.arraycopy(
                    copy,
                    approval.CipherOutputStream,
                    decoded,
                    0,
                    length - approval.CipherOutputStream
                )
                val stepAfter = rotationSeed + 21
                rotationIndex = stepAfter % 128
                val afterParity = stepAfter % 2
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset for the reversal pass, which again advances only through the
                // reflective call inside the loop.
                approval.OverlayImagePainter = 0
                while (approval.OverlayImagePainter < length) {
                    val step = rotationSeed + 39
                    rotationIndex = step % 128
                    if (step % 2 == 0) {
                        reversed[approval.OverlayImagePainter] =
                            decoded[length - approval.OverlayImagePainter]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = approval
                            args[0] = approval
                            var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                            if (method == null) {
                                val declaringClass = LayoutInfo.CipherOutputStream(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    View.resolveSize(0, 0) + 485,
                                    TextUtils.indexOf("", "") + 29
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                                method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            error = t
                            break@outer
                        }
                    } else {
                        // Plain mirror of the index, so "abc" becomes "cba".
                        reversed[approval.OverlayImagePainter] =
                            decoded[length - approval.OverlayImagePainter - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = approval
                            args[0] = approval
                            var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                            if (method == null) {
                                val mirrored = AndroidCharacter.getMirror('0') - 48
                                val classIndex = 533 - AndroidCharacter.getMirror('0').code
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val declaringClass = LayoutInfo.CipherOutputStream(
                                    mirrored,
                                    classIndex,
                                    29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                                method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            error = t
                            break@outer
                        }
                    }
                }
                decoded = reversed
            }
            // result is written only on the success path.
            result[0] = String(decoded)
            return
        }
        // Method.invoke wraps whatever the target throws in an InvocationTargetException, so the
        // cause is rethrown when present, otherwise the wrapper itself.
        val failure = error!!
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }
} }
