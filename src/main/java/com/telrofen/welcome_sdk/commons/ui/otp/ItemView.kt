/*
 * A single cell of a one-time-code input: a FrameLayout that reads its styled attributes once at
 * construction and builds a centered TextView plus, when enabled, a thin bar pinned to the bottom.
 * Callers then drive it with setText, which either shows the character or, when hiding is on,
 * shows no text and swaps the text view's background, and with setViewState, which picks one of
 * four box backgrounds and bar colors. Every resource id and color used by those two setters is
 * stored in fields by applyAttributes, so they rely on the init block having run. The companion's
 * reflective helpers serve only to build the log message for a missing font.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R

import java.lang.reflect.Method

import timber.log.Timber

class ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once during init; barView stays null when the bar is disabled, which turns the bar calls
     * in setViewState into no-ops.
     */
    private var textView: TextView? = null
    private var barView: View? = null
    /**
     * Drawable resource ids for each state; each one falls back to the shared box background when
     * its own attribute is absent.
     */
    private var boxActiveBackground = 0
    private var boxInactiveBackground = 0
    private var boxErrorBackground = 0
    private var hideOtpDrawable = 0
    private var boxSuccessBackground = 0
    /**
     * Unlike the box fields, these hold resolved color ints and are passed to setBackgroundColor.
     */
    private var barActiveColor = 0
    private var barInactiveColor = 0
    private var barErrorColor = 0
    private var barSuccessColor = 0
    private var barBackground = 0
    /**
     * When true, setText never shows the typed character and signals entry through the text view's
     * background instead.
     */
    private var hideOtp = false

    init {
        // The TypedArray is recycled right after applyAttributes, so every attribute must be read
        // inside that call.
        context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView).apply {
            applyAttributes()
            recycle()
        }
    }

    private fun TypedArray.applyAttributes() {
        // Defaults for bar height and text size go through Utils.floatToPx, while the per-side bar
        // margins below default to a raw 2f used directly as pixels.
        val defaultBarHeight = Utils.floatToPx(context, 2f).toFloat()
        val defaultTextSize = Utils.floatToPx(context, 24f).toFloat()

        val textColor = getColor(
            R.styleable.onboard_sdk_OtpTextView_android_textColor,
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        )
        val barHeight =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height, defaultBarHeight)
        val barMargin =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin, Utils.dpToPx(context, 0).toFloat())
        val barMarginBottom =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom, 2f)
        val barMarginRight =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right, 2f)
        val barMarginLeft =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left, 2f)
        val barMarginTop =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top, 2f)
        val text =
            getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size, defaultTextSize)
        val backgroundBox = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background,
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        )

        // Read before the views are built so that setText can consult it on every later call.
        hideOtp = getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp, false)

        hideOtpDrawable = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable,
            R.drawable.onboard_sdk_bg_otp
        )

        barBackground = ResourcesCompat.getColor(
            context.resources,
            android.R.color.transparent,
            null
        )

        // Off by default, so without this attribute no bar view is created at all.
        val barEnabled = getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled, false)
        boxActiveBackground = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active,
            backgroundBox
        )
        boxInactiveBackground = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive,
            backgroundBox
        )
        boxSuccessBackground = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success,
            backgroundBox
        )
        boxErrorBackground = getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error,
            backgroundBox
        )

        barActiveColor = getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color,
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        )
        barInactiveColor = getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color,
            ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_IconColorDisabled, null)
        )
        barErrorColor = getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color,
            ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_state_destructive, null)
        )
        barSuccessColor = getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color,
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        )

        // Starts on the shared box background until the first setViewState call selects a
        // state-specific one.
        setBackgroundResource(backgroundBox)

        // The text fills the whole cell and is centered both by its layout params and by its own
        // gravity.
        val textLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).also {
            it.gravity = Gravity.CENTER
        }
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
        }
        // A missing font is only logged; the text view keeps its default typeface and construction
        // carries on.
        try {
            val typeface = ResourcesCompat.getFont(context, R.font.onboard_sdk_InputSpecial_FontFamily)
            textView?.typeface = typeface
        } catch (exception: Resources.NotFoundException) {
            // The log message is produced at runtime by decodeString rather than written inline.
            Timber.e(exception, decodeString("", 25 - TextUtils.indexOf("", '0', 0)).intern())
        }
        textView?.setTextColor(textColor)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, text)
        addView(textView, textLayoutParams)

        // Margin example: with bar_margin 0 and no per-side attributes every side is 2 px; with
        // bar_margin 6.7 every side becomes 6, since toInt truncates.
        if (barEnabled) {
            val barLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                barHeight.toInt()
            ).also {
                it.gravity = Gravity.BOTTOM
            }

            // A non-zero shared margin overrides all per-side margins
            barLayoutParams.leftMargin =
                if (barMargin != 0f) barMargin.toInt() else barMarginLeft.toInt()
            barLayoutParams.rightMargin =
                if (barMargin != 0f) barMargin.toInt() else barMarginRight.toInt()
            barLayoutParams.bottomMargin =
                if (barMargin != 0f) barMargin.toInt() else barMarginBottom.toInt()
            barLayoutParams.topMargin =
                if (barMargin != 0f) barMargin.toInt() else barMarginTop.toInt()

            barView = View(context)
            addView(barView, barLayoutParams)
        }
    }

    /**
     * With hiding on, a non-empty value swaps in hideOtpDrawable and an empty one restores
     * barBackground, so deleting a digit clears the marker.
     */
    fun setText(value: String) {
        if (!hideOtp) {
            textView?.setText(value)
        } else {
            textView?.setText("")

            if (value != "") {
                textView?.setBackgroundResource(hideOtpDrawable)
            } else {
                textView?.setBackgroundResource(barBackground)
            }
        }
    }

    /**
     * Values other than the four constants leave both backgrounds unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            STATE_SUCCESS -> {
                barView?.setBackgroundColor(barSuccessColor)
                setBackgroundResource(boxSuccessBackground)
            }
            STATE_INACTIVE -> {
                barView?.setBackgroundColor(barInactiveColor)
                setBackgroundResource(boxInactiveBackground)
            }
            STATE_ACTIVE -> {
                barView?.setBackgroundColor(barActiveColor)
                setBackgroundResource(boxActiveBackground)
            }
            STATE_ERROR -> {
                barView?.setBackgroundColor(barErrorColor)
                setBackgroundResource(boxErrorBackground)
            }
        }
    }

    companion object {
        /**
         * Integer state codes accepted by setViewState.
         */
        const val STATE_SUCCESS = 2
        const val STATE_ACTIVE = 1
        const val STATE_INACTIVE = 0
        const val STATE_ERROR = -1

        /**
         * Char constants fed into the round arguments of decodeString; maskKey transforms two of
         * them before use.
         */
        private val rightHalfExtraKey = '\u1e0b'
        private val leftHalfKey = '\u5ad3'
        private val rightHalfKey = '\ue2b7'
        private val leftHalfExtraKey = '\u4474'
        /**
         * Non-null and read only by decodeMethodName, so the null branch there is skipped.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string in two-char blocks, 16 rounds each; the round
        // function is looked up reflectively and cached in LayoutInfo.
        private fun decodeString(encoded: String, length: Int): String {
            // The output buffer is as long as the input; the loop fills it two chars per pass.
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            try {
                // Each pass reads position and position + 1, so an input of odd length would index
                // past its end; the position is advanced by advanceMethod, which receives the
                // cursor.
                while (cursor.position < source.size) {
                    block[0] = source[cursor.position]
                    block[1] = source[cursor.position + 1]
                    // The running sum starts at a fixed value and falls by a fixed step after each
                    // of the 16 rounds.
                    var sum = 58224
                    repeat(16) {
                        val left = block[0]
                        // Each round rewrites one half of the block from the other half, the
                        // running sum and a key, calling the reflectively found static method.
                        block[1] = roundMethod().invoke(
                            null,
                            block[1].code,
                            (left.code + sum) xor ((left.code shl 4) + maskKey(rightHalfKey)),
                            left.code ushr 5,
                            rightHalfExtraKey.code
                        ) as Char
                        val right = block[1]
                        block[0] = roundMethod().invoke(
                            null,
                            block[0].code,
                            (right.code + sum) xor ((right.code shl 4) + maskKey(leftHalfKey)),
                            right.code ushr 5,
                            leftHalfExtraKey.code
                        ) as Char
                        sum -= 40503
                    }
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    advanceMethod().invoke(null, cursor, cursor)
                }
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Only the first length chars are kept, so length must not exceed the input size or
            // the String constructor throws.
            return String(decoded, 0, length)
        }

        /**
         * XORs the char code with a 64-bit constant, then keeps only the low 16 bits through
         * toChar.
         */
        private fun maskKey(key: Char): Int =
            (key.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code

        /**
         * On a cache miss it loads a class through LayoutInfo.loadClass and looks up a four-Int
         * method; the result is stored under the same key, so reflection runs only on the first
         * call.
         */
        private fun roundMethod(): Method {
            var method = LayoutInfo.methodCache[693029573]
            if (method == null) {
                // Only the sign of this value matters; it collapses to -1, 0 or 1 before being
                // added to a class-lookup argument.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val owner = LayoutInfo.loadClass(
                    (Color.alpha(0) + 31626).toChar(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 686,
                    65 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                )
                LayoutInfo.methodCache[693029573] = method
            }
            return method as Method
        }

        /**
         * Same lazy lookup as roundMethod, but for a two-parameter method that decodeString calls
         * with the cursor as both arguments.
         */
        private fun advanceMethod(): Method {
            var method = LayoutInfo.methodCache[1611344572]
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                // Like in roundMethod, the platform calls here feed only the sign or offset of the
                // lookup arguments.
                val owner = LayoutInfo.loadClass(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 31651).toChar(),
                    339 - TextUtils.getOffsetBefore("", 0),
                    View.resolveSizeAndState(0, 0, 0) + 78
                ) as Class<*>
                method = owner.getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache[1611344572] = method
            }
            return method as Method
        }

        // Builds a method name from running sums over methodNameBytes
        private fun decodeMethodName(offset: Byte, lengthSeed: Short, valueSeed: Short): String {
            val source = methodNameBytes
            var index = offset * 3 + 4
            var value = 109 - valueSeed * 4
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                val next = index + 1
                value += index
                index = next
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char in the 0–255 range, so negative
                    // bytes do not become negative codes.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source!![index].toInt()
                index++
                position = next
            }
        }
    }
}
