/*
 * Screen where the user fills in identity fields and sends them through IdInfoPresenter. One
 * IdInfoValidationTextWatcher is attached to all six inputs. The two date inputs open a Material
 * date picker, whose handlers update both the field and idInfoModel. On confirm, the trimmed text
 * fields join the model, which is sent with the second-ID flag from the launching intent.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.datepicker.MaterialDatePicker
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IdInfoActivity : BaseActivity(), IdInfoContract.View {

    private lateinit var binding: OnboardSdkActivityIdInfoBinding
    private lateinit var presenter: IdInfoPresenter

    /**
     * Built up across the screen: the picker handlers replace it with the dates set, and the
     * confirm click fills the other four fields.
     */
    var idInfoModel = IdInfoModel()

    override val screenName: ScreenName = ScreenName.ID_INFO

    override val module: Modules = Modules.ID_OCR

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = IdInfoPresenter(this, repo)

        val watcher = IdInfoValidationTextWatcher(this)
        with(binding) {
            listOf(fullNameInput, dateOfBirthInput, sexInput, addressInput, documentNumberInput, expiryDateInput)
                .forEach { it.addTextChangedListener(watcher) }
            dateOfBirthInput.setOnClickListener {
                showDatePicker { DateOfBirthPickedHandler(binding, this@IdInfoActivity).invoke(it) }
            }
            expiryDateInput.setOnClickListener {
                showDatePicker { ExpiryDatePickedHandler(binding, this@IdInfoActivity).invoke(it) }
            }
            confirmButton.setOnClickListener {
                confirmButton.preventDoubleClick()
                // The date fields are not read back here; the model keeps the millisecond strings
                // the pickers stored, not the dd/MM/yyyy text.
                idInfoModel = idInfoModel.copy(
                    fullName = fullNameInput.text.toString().trim(),
                    sex = sexInput.text.toString().trim(),
                    address = addressInput.text.toString().trim(),
                    documentNumber = documentNumberInput.text.toString().trim()
                )
                // False when the activity was started without the extra.
                presenter.addOcrData(idInfoModel, intent.getBooleanExtra(EXTRA_SECOND_ID, false))
            }
        }
    }

    private fun showDatePicker(onDatePicked: (Long) -> Unit) {
        // A new picker on each click; a positive click passes its selection, in UTC milliseconds,
        // to onDatePicked.
        val picker = MaterialDatePicker.Builder.datePicker().build()
        picker.addOnPositiveButtonClickListener { onDatePicked(it) }
        picker.show(supportFragmentManager, DATE_PICKER_TAG)
    }

    /** Formats a date picked in the calendar (milliseconds since the epoch, UTC) for display. */
    fun parseMillisecondsToDate(milliseconds: Long): String {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        // UTC matches the picker's selection, so 0 formats as 01/01/1970 whatever the device time
        // zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(milliseconds))
    }

    /** The confirm button is enabled once every field holds a value. */
    fun validateFields() {
        with(binding) {
            // Blank counts as empty, so a field holding only spaces keeps the button disabled.
            confirmButton.isEnabled =
                listOf(fullNameInput, dateOfBirthInput, sexInput, addressInput, documentNumberInput, expiryDateInput)
                    .all { !it.text.isNullOrBlank() }
        }
    }

    override fun showError() {
        // Re-enabled so the user can confirm again after a failed submission.
        binding.confirmButton.isEnabled = true
        Toast.makeText(this, R.string.onboard_sdk_id_info_error, Toast.LENGTH_LONG).show()
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_SECOND_ID = "onboard_sdk_id_info_second_id"
        private const val DATE_PICKER_TAG = "onboard_sdk_id_info_date_picker"
        private const val DATE_FORMAT = "dd/MM/yyyy"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isSecondId: Boolean = false) {
            val intent = Intent(context, IdInfoActivity::class.java)
            intent.putExtra(EXTRA_SECOND_ID, isSecondId)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
