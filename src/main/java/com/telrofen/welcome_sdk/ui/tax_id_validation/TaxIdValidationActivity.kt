/*
 * Hosts the tax ID flow in one fragment container. It starts on the entry fragment, swaps to the
 * validating fragment when the user continues, and passes the presenter's UI updates to that
 * fragment. ValidatingTaxIdPresenter runs the check with the activity as its view and can send the
 * user back to entry. Backing out after the exit prompt posts a USER_CANCELLED result on
 * taxIdValidationBus before finishing.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityFragmentContainerBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseActivity

class TaxIdValidationActivity : BaseActivity(), EnterTaxIdFragment.Listener,
    ValidatingTaxIdContract.ValidatingTaxIdView {

    private lateinit var binding: OnboardSdkActivityFragmentContainerBinding
    private lateinit var presenter: ValidatingTaxIdPresenter
    private var validatingTaxIdFragment: ValidatingTaxIdFragment? = null

    override val screenName: ScreenName = ScreenName.TAX_ID_VALIDATION

    override val module: Modules = Modules.EXTERNAL_VERIFICATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity is the presenter's view, so presenter callbacks arrive at updateUiState and
        // goBackToTaxInputFragment.
        presenter = ValidatingTaxIdPresenter(this, repo, IncodeWelcome.getInstance().taxIdValidationBus)
        showFragment(EnterTaxIdFragment.newInstance())
    }

    private fun showFragment(fragment: Fragment) {
        // replace leaves one fragment in the container. commit is asynchronous, so the swap
        // happens later on the main thread.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }

    override fun onEnterTaxIdContinueClicked(taxId: String) {
        val fragment = ValidatingTaxIdFragment.newInstance()
        validatingTaxIdFragment = fragment
        showFragment(fragment)
        // Runs the pending replace now, so the validating fragment is attached before
        // validateTaxId can call updateUiState.
        supportFragmentManager.executePendingTransactions()
        presenter.validateTaxId(taxId)
    }

    override fun updateUiState(success: Boolean) {
        // A no-op after goBackToTaxInputFragment has dropped the reference.
        validatingTaxIdFragment?.updateUiState(success)
    }

    override fun goBackToTaxInputFragment() {
        // Dropping the reference makes later updateUiState calls do nothing once the validating
        // fragment is gone.
        validatingTaxIdFragment = null
        showFragment(EnterTaxIdFragment.newInstance())
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            IncodeWelcome.getInstance().taxIdValidationBus.onNext(TaxIdValidationResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    override fun safeOnDestroy() {
        // Destroys the presenter before base teardown, so it stops calling back into this
        // activity.
        presenter.destroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TaxIdValidationActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
