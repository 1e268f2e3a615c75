/*
 * A hidden edit text for the code input: it draws no visible text, cursor or background, and keeps
 * the caret at the end. Each constructor calls configure so every inflation path gets the same
 * setup.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class OTPChildEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure(context)

    }

    private fun configure(context: Context) {
        isCursorVisible = false
        setTextColor(context.resources.getColor(android.R.color.transparent))
        background = null
        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * Any selection other than a caret at the end is moved back to the end, so input can only be
     * appended or deleted from the end.
     */
    public override fun onSelectionChanged(start: Int, end: Int) {
        text?.let { editable ->
            if (start != editable.length || end != editable.length) {
                setSelection(editable.length, editable.length)
                return
            }
        }
        super.onSelectionChanged(start, end)
    }
}
