/*
 * Builds one form field from four stacked children made in code: a title, a text input, a selector
 * and an error label, the last two hidden at first. The type set by setFieldType or useAsSelector
 * decides the keyboard and which rule isValidString applies. Validation never shows or hides the
 * error; the caller does that with showErrorMessage and removeError. useAsDatePicker and
 * useAsSelector repurpose the same field.
 */
package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import com.telrofen.welcome_sdk.commons.ui.adapter.FormAdapter
import java.util.Calendar
import java.util.Locale

/**
 * One field of a form: its title, a text input (or a selector) and the error shown under it.
 */
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class FormType { NAME, STREET, HOUSE_NUM, STATE, US_POSTAL_CODE, BR_POSTAL_CODE, PHONE, EMAIL, SSN, CPF, SELECTOR }

    private val title = IncodeTextView(context)
    private val input = EditText(context)
    private val spinner = Spinner(context)
    private val error = IncodeTextView(context)
    private var fieldType = FormType.NAME
    private var selectorValues: Array<String> = emptyArray()

    init {
        orientation = VERTICAL
        spinner.visibility = View.GONE
        error.visibility = View.GONE
        // The literal exceeds Int range, so Kotlin types it as Long and toInt turns it into the
        // signed ARGB int the view expects.
        error.setTextColor(0xFFD32F2F.toInt())
        // Adding order fixes the vertical order: title, input, selector, error.
        addView(title)
        addView(input)
        addView(spinner)
        addView(error)
    }

    fun setFieldType(type: FormType) {
        fieldType = type
        // Only the keyboard changes here. NAME, STREET, HOUSE_NUM, STATE and SELECTOR all get
        // plain text, and a field already in selector mode stays hidden.
        input.inputType = when (type) {
            FormType.US_POSTAL_CODE, FormType.BR_POSTAL_CODE, FormType.SSN, FormType.CPF -> InputType.TYPE_CLASS_NUMBER
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun getFiledType(): FormType = fieldType

    /**
     * Trimmed, so leading or trailing spaces never count toward validation.
     */
    fun getText(): String = input.text.toString().trim()

    fun setText(text: String) {
        input.setText(text)
    }

    fun updateTitleText(text: String) {
        title.text = text
    }

    fun updateErrorMessage(text: String) {
        error.text = text
    }

    fun showErrorMessage() {
        error.visibility = View.VISIBLE
    }

    fun removeError() {
        error.visibility = View.GONE
    }

    /** Shows a selector of [options] instead of the text input; [onSelected] gets the value of the chosen option. */
    fun useAsSelector(options: Array<String>, values: Array<String>, hint: String, onSelected: (String) -> Unit = {}) {
        // The option at spinner position i + 1 maps to values[i], because position 0 is the hint.
        // values therefore needs an entry for each selectable position.
        fieldType = FormType.SELECTOR
        selectorValues = values
        input.visibility = View.GONE
        spinner.visibility = View.VISIBLE
        spinner.adapter = FormAdapter(context, options, hint)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint.
                if (position > 0) onSelected(selectorValues[position - 1])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun selectFirstOption() {
        // Position 1 is the first real option. With no adapter, or a count of 1 or less, which is
        // only the hint, nothing is selected.
        if (spinner.adapter != null && spinner.adapter.count > 1) spinner.setSelection(1)
    }

    /**
     * Gives the adapter's item at the current position, which can be the hint at position 0; it is
     * empty when nothing is selected.
     */
    fun getSpinnerSelectedItem(): String = spinner.selectedItem?.toString() ?: ""

    /** Makes the field open a date picker; the date is written as yyyy-MM-dd. */
    fun useAsDatePicker() {
        // Not focusable, so a tap opens the picker rather than a keyboard; setText can still fill
        // the field.
        input.isFocusable = false
        input.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker opens on today and reports a zero-based month, hence month + 1: month 2
            // with day 5 is written as ...-03-05.
            DatePickerDialog(context, { _, year, month, day ->
                input.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    fun isValidString(): Boolean {
        val text = getText()
        val digits = text.filter { it.isDigit() }
        return when (fieldType) {
            // A selector is valid only once a real option is chosen, not the hint at position 0.
            FormType.SELECTOR -> spinner.selectedItemPosition > 0
            // Every character must be a digit and there must be five: "12345" passes, while
            // "12-345" fails because of the dash.
            FormType.US_POSTAL_CODE -> digits.length == 5 && digits.length == text.length
            // Separators are allowed because only digits are counted. "01310-100" has 8 digits and
            // passes, as do "123-45-6789" for SSN and "123.456.789-09" for CPF.
            FormType.BR_POSTAL_CODE -> digits.length == 8
            FormType.SSN -> digits.length == 9
            FormType.CPF -> digits.length == 11
            // Only a minimum applies: "+1 555 0100" has 8 digits and passes.
            FormType.PHONE -> digits.length >= 7
            // Uses Android's EMAIL_ADDRESS pattern on the trimmed text.
            FormType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
            else -> text.isNotBlank()
        }
    }
}
