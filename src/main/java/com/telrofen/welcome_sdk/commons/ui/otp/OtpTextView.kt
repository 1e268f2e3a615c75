package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.TypedArray
import android.media.AudioTrack
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R

import java.lang.reflect.Method
import java.util.regex.Pattern

class OtpTextView : FrameLayout {
    private var itemViews: MutableList<ItemView>? = null
    private val editText: OTPChildEditText = OTPChildEditText(context)
    private var length = 0
    var otpListener: OTPListener? = null

    constructor(context: Context) : super(context) {
        setAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)

        readAttributes(typedArray, attrs)

        typedArray.recycle()
    }

    private fun readAttributes(typedArray: TypedArray, attrs: AttributeSet?) {
        length = typedArray.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 4)

        this.buildBoxes(typedArray, attrs)
    }

    private fun buildBoxes(typedArray: TypedArray, attrs: AttributeSet?) {
        itemViews = mutableListOf()

        if (length <= 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            throw IllegalStateException(
                decodeChars(
                    "",
                    40 - TextUtils.indexOf("", '0'),
                    194 - TextUtils.lastIndexOf("", '0', 0),
                    false,
                    3 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                ).intern()
            )
        } else {
            val otpText = typedArray.getString(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp)
            val itemWidth = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_width, Utils.dpToPx(context, 48).toFloat()).toInt()
            val itemHeight = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_height, Utils.dpToPx(context, 48).toFloat()).toInt()

            val gutter = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin, Utils.dpToPx(context, -1).toFloat()).toInt()
            val dp4 = Utils.dpToPx(context, 4)
            val marginLeft = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_left, dp4.toFloat()).toInt()
            val marginRight = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_right, dp4.toFloat()).toInt()
            val marginTop = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_top, dp4.toFloat()).toInt()
            val marginBottom = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom, dp4.toFloat()).toInt()

            val itemLayoutParam = LinearLayout.LayoutParams(itemWidth, itemHeight)
            if (gutter > 0) {
                itemLayoutParam.setMargins(gutter, gutter, gutter, gutter)
            } else {
                itemLayoutParam.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            }

            val editTextLayoutParams = LinearLayout.LayoutParams(-1, -2)
            editTextLayoutParams.gravity = 17
            editText.filters = arrayOf<InputFilter>(buildFilter(), InputFilter.LengthFilter(length), InputFilter.AllCaps())

            this.addTextWatcher(editText)

            addView(editText, editTextLayoutParams)

            val otpBoxLayoutParams = LinearLayout.LayoutParams(-1, -2)

            val linearLayout = LinearLayout(context)

            this.addView(linearLayout, otpBoxLayoutParams)

            for(i in 0 until length)
            {
                val itemView = ItemView(context, attrs)

                itemView.setViewState(0)

                linearLayout.addView(itemView, i, itemLayoutParam)

                itemViews?.add(itemView)
            }

            if (otpText != null) {
                this.setOTP(otpText)
            } else {
                this.setOTP("")
            }
        }
    }

    private fun addTextWatcher(editText: OTPChildEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (otpListener != null) {
                    otpListener!!.onInteractionListener()
                    if (s.length == length) {
                        otpListener!!.onOTPComplete(s.toString())
                    }
                }

                setOTP(s)

                this@OtpTextView.dispatchLength(s.length)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Highlights the box at the given position, or the last box once every box is filled.
     */
    private fun dispatchLength(length: Int) {
        val itemViews = itemViews

        if (itemViews != null) {

            val len = itemViews.size

            for (i in 0 until len) {
                if (i == length) {
                    itemViews[i].setViewState(1)
                } else {
                    itemViews[i].setViewState(0)
                }
            }

            if (length == itemViews.size) {
                itemViews[itemViews.size - 1].setViewState(1)
            }
        }
    }

    fun clearOtp() {
        val text = editText.text

        if (text != null) {
            text.clear()
        }
    }

    fun setOTP(otp: CharSequence) {
        val itemViews = itemViews

        if (itemViews != null) {
            val len = itemViews.size

            for (i in 0 until len) {
                if (i < otp.length) {
                    itemViews[i].setText(otp[i].toString())
                } else {
                    itemViews[i].setText("")
                }
            }
        }
    }

    val otp: String
        get() = editText.text.toString()

    fun requestOtpFocus() {
        editText.requestFocus()
    }

    fun setOTP(otp: String) {
        editText.setText(otp)
    }

    override fun setOnTouchListener(onTouchListener: View.OnTouchListener) {
        super.setOnTouchListener(onTouchListener)

        editText.setOnTouchListener(onTouchListener)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }

    fun setImeOptions(imeActionNext: Int) {
        editText.imeOptions = imeActionNext
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 215
        private var charKey = 1270198531

        /**
         * Rejects the whole input as soon as one character does not match the allowed pattern.
         */
        private fun buildFilter(): InputFilter {
            return InputFilter { source, start, end, _, _, _ ->
                var index = start
                while (index < end) {
                    val minVolume = AudioTrack.getMinVolume()
                    val pattern = decodeChars(
                        "",
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 65,
                        TextUtils.getOffsetBefore("", 0) + 187,
                        false,
                        TextUtils.indexOf("", "", 0) + 50
                    ).intern()
                    val matcher = Pattern.compile(pattern)
                        .matcher(source[index].toString())

                    if (!matcher.matches()) return@InputFilter ""

                    index++
                }

                null

            }
        }

        /**
         * Decodes an encoded string: shifts every char, transforms it through a reflectively
         * loaded method, then optionally rotates and reverses the result.
         */
        private fun decodeChars(source: String?, length: Int, offset: Int, reverse: Boolean, shift: Int): String {
            val chars = source?.toCharArray()
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                approval.current = chars!![approval.index]
                result[approval.index] = (offset + approval.current.code).toChar()
                val position = approval.index
                result[position] = transformChar(result[position].code)
                advance(approval)
            }
            if (shift > 0) {
                approval.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - approval.shift, approval.shift)
                System.arraycopy(copy, approval.shift, result, 0, length - approval.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    reversed[approval.index] = result[length - approval.index - 1]
                    advance(approval)
                }
                result = reversed
            }
            return String(result)
        }

        private fun transformChar(value: Int): Char {
            try {
                var method = LayoutInfo.methodCache[-1527143316]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = LayoutInfo.resolveClass(
                        (41960 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 2251,
                        KeyEvent.getModifierMetaStateMask().toByte() + 30
                    ) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-1527143316] = method
                }
                return (method as Method).invoke(null, value, charKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Moves the decoding state to the next position through a reflectively loaded method.
         */
        private fun advance(approval: Approval) {
            try {
                var method = LayoutInfo.methodCache[1424251102]
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = LayoutInfo.resolveClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        485 - KeyEvent.normalizeMetaState(0),
                        30 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    ) as Class<*>
                    val seed = (nameSeed and 1).toByte()
                    val offset = (seed - 1).toByte()
                    method = type.getMethod(decodeName(seed.toInt(), offset.toInt(), offset.toInt()), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[1424251102] = method
                }
                (method as Method).invoke(null, approval, approval)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, offset: Int, count: Int): String {
            var index = offset * 2 + 4
            val table = nameTable
            val last = count * 3
            var value = 101 - seed * 3
            val bytes = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                index++
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the char with that low byte and a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![index]
                index++
            }
        }
    }
}
