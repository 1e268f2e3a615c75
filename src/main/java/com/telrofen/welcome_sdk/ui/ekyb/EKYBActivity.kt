/*
 * Shows the business verification form, checks its fields and passes their text to the presenter,
 * which drives the screen through the View methods. safeOnCreate inflates the layout, creates the
 * presenter with the inherited repository, sets special field types for the address, postal code
 * and tax fields, and wires the continue button. Continue calls processFormFields only when every
 * field passes validation. The presenter then hides the form, toggles progress and shows success
 * or failure. Back press and destroy both go through the presenter.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

class EKYBActivity : BaseActivity(), EKYBContract.View {

    private lateinit var binding: OnboardSdkActivityEkybBinding
    private lateinit var presenter: EKYBPresenter
    /**
     * Fields in screen order. validateForm walks this list, so a field left out of it is never
     * checked.
     */
    private lateinit var formItems: List<IncodeFormItem>

    override val screenName: ScreenName = ScreenName.EKYB_INPUT

    override val module: Modules = Modules.EKYB

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkybBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = EKYBPresenter(this, repo)

        with(binding) {
            // The list must be set before the click listener can run, because validateForm reads
            // it.
            formItems = listOf(businessName, houseNumber, street, addressLine2, country, city, state, zipCode, taxId)
            houseNumber.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
            street.setFieldType(IncodeFormItem.FormType.STREET)
            state.setFieldType(IncodeFormItem.FormType.STATE)
            zipCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
            taxId.setFieldType(IncodeFormItem.FormType.SSN)
            continueButton.setOnClickListener {
                continueButton.preventDoubleClick()
                if (validateForm()) {
                    presenter.processFormFields(
                        businessName.getText(), houseNumber.getText(), street.getText(),
                        addressLine2.getText(), country.getText(), city.getText(), state.getText(),
                        zipCode.getText(), taxId.getText()
                    )
                }
            }
        }
    }

    private fun validateForm(): Boolean {
        // A mutable holder lets the per-item validator clear one shared flag. forEach hands every
        // item to it with no early stop, so all fields are checked in one pass, and the result
        // stays true only if none cleared the flag.
        val allValid = Ref.BooleanRef()
        allValid.element = true
        formItems.forEach(EKYBActivityValidateOrError(allValid))
        return allValid.element
    }

    override fun hideForm() {
        binding.formLayout.visibility = View.GONE
        binding.continueButton.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showResult(success: Boolean) {
        binding.successText.visibility = if (success) View.VISIBLE else View.GONE
        binding.failureText.visibility = if (success) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // Cancelling goes through the shared exit handling, and only its callback publishes
        // USER_CANCELLED on the EKYB bus.
        handleExit { _, _ ->
            presenter.publishResult(IncodeWelcome.getInstance().getEKYBBus(), EKYBResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base class tears down.
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EKYBActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
