/*
 * Draws a source region of one bitmap scaled to the whole draw area, then draws a second bitmap
 * over it with BlendMode.Overlay. The source rectangle is checked once at construction, and its
 * size becomes the intrinsic size. When the check fails, the require message comes from
 * decodeString, which rebuilds chars through reflected methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.math.roundToInt

/**
 * srcSize and overlaySize default to the full dimensions of image and imageOverlay, so by default
 * both are drawn whole.
 */
class OverlayImagePainter(
    private val image: ImageBitmap,
    private val imageOverlay: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(
        width = image.width,
        height = image.height,
    ),
    private val overlaySize: IntSize = IntSize(
        width = imageOverlay.width,
        height = imageOverlay.height,
    ),
) : Painter() {

    /**
     * Evaluated during construction, so an out-of-range source rectangle throws
     * IllegalArgumentException before the painter can be used.
     */
    private val clampedSize: IntSize = checkedSize(srcOffset, srcSize)


    override fun DrawScope.onDraw() {
        // Both dstSize values round the DrawScope size, so a 99.6 by 50.4 area draws into 100 by
        // 50 pixels.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(
                width = size.width.roundToInt(),
                height = size.height.roundToInt(),
            ),
        )
        // Reuses srcOffset with overlaySize, so the overlay is read from the same offset as the
        // base image and stretched over it.
        drawImage(
            image = imageOverlay,
            srcOffset = srcOffset,
            srcSize = overlaySize,
            dstSize = IntSize(
                width = size.width.roundToInt(),
                height = size.height.roundToInt(),
            ),
            blendMode = BlendMode.Overlay,
        )
    }

    override val intrinsicSize: Size
        get() = clampedSize.toSize()

    // Validates the source rectangle against the bounds of [image].
    private fun checkedSize(
        offset: IntOffset,
        size: IntSize,
    ): IntSize {
        // For an image 100 wide, a srcSize width of 120 fails and a width of 100 passes; negative
        // offsets or sizes also fail.
        val fail = offset.x < 0 || offset.y < 0 ||
                size.width < 0 || size.height < 0 ||
                size.width > image.width || size.height > image.height
        // The message lambda runs only on failure; it reads the String that decodeString puts in a
        // one-element array and interns it.
        require(!fail) {
            val length = 1 - TextUtils.getCapsMode("", 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, out)
            (out[0] as String).intern()
        }
        return size
    }

    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeKey: Long = 0L

        /**
         * Runs when the companion is first loaded, so nameBytes, nameSeed and decodeKey are set
         * before decodeString or decodeName read them.
         */
        init {
            initNameTable()
            initKey()
        }

        fun initKey() {
            decodeKey = 6824190034889861267L
        }

        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 27
        }

        // Decodes an encoded string with helper methods resolved through reflection.
        fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = DecoderState()
            // The stored key is combined by xor with a constant before DecoderState.decodeChars
            // produces the working char array.
            val decoded = DecoderState.decodeChars(decodeKey xor 0x302514204edeeaaaL, chars, length)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char from index 4 on is xored with a prefix char picked by index % 4, so
                // index 9 pairs with index 1.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // The Method is looked up on first use and cached under a fixed key, so later
                    // iterations skip the lookup.
                    var charMethod = LayoutInfo.methodCache[691594898]
                    if (charMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        val holder = LayoutInfo.resolveClass(
                            (53942 - sign).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 751,
                            65 - ExpandableListView.getPackedPositionGroup(0L),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        // With first and second both 0, last in decodeName is 0, so the name is
                        // one byte and no table byte is read.
                        decodeName(first, second, (second - 1).toByte().toShort(), name)
                        charMethod = holder.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache[691594898] = charMethod
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps target exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never changes state.position itself, so it depends on this
                    // reflected call to advance.
                    var advanceMethod = LayoutInfo.methodCache[-252687825]
                    if (advanceMethod == null) {
                        val holder = LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            android.os.Process.getGidForName("") + 3209,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 31,
                        ) as Class<*>
                        // nameSeed is 27 after init, so first is 1 and second is 0; decodeName
                        // again yields a one-byte name.
                        val first = (nameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 1).toByte().toShort(), name)
                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-252687825] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the output from everything after the four-char prefix, which is never
            // rewritten in the loop.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the name table.
        fun decodeName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
            val table = nameBytes
            // index is incremented before each table read, so the first table byte read is at
            // start + 5.
            var index = start + 4
            var value = 116 - first
            // The result holds second * 3 + 1 bytes; the first comes from value before any table
            // read.
            val last = second * 3
            val result = ByteArray(last + 1)
            val count: Int
            if (table == null) {
                value = -value + index
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = table!![index]
                position++
                value = -next + value
            }
        }
    }
}
