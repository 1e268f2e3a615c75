/*
 * Shows a single name field with a continue button and passes the trimmed name to the presenter.
 * Back reports a cancellation instead. The Dagger component is built and injected in safeOnCreate
 * after the layout is set, so the presenter exists before any listener can fire. The presenter can
 * turn the button on or off through enableContinueButton, but the field's text still has the final
 * say.
 */
package com.telrofen.welcome_sdk.ui.name

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class NameActivity : BaseActivity(), NameContract.View {

    @Inject
    lateinit var presenter: NamePresenter

    private lateinit var binding: OnboardSdkActivityNameBinding

    override val screenName: ScreenName = ScreenName.NAME_INPUT

    override val module: Modules = Modules.NAME_CAPTURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the click listener is attached; the lateinit presenter would throw if it
        // were used before this injection.
        DaggerNameComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .namePresenterModule(NamePresenterModule(this))
            .build()
            .inject(this)

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only text turns the button off, so typing only "  " leaves
                // it disabled.
                binding.continueButton.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            // Leading and trailing spaces are trimmed, so " a b " is sent as "a b".
            presenter.submitName(binding.nameInput.text.toString().trim())
        }
    }

    override fun enableContinueButton(enabled: Boolean) {
        // Even when the presenter enables the button, it stays disabled while the field is blank,
        // so the text watcher's rule still holds.
        binding.continueButton.isEnabled = enabled && !binding.nameInput.text.isNullOrBlank()
    }

    override fun onBackPressed() {
        // Publishes a USER_CANCELLED result through the exit handler instead of calling the base
        // back behaviour.
        handleExit { _, _ -> presenter.publishResult(NameResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        // Releases the presenter before the base class tears down.
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NameActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, so an application context gets the flag.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
