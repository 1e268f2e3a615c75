/*
 * Shows an email field whose continue button follows the address's validity on every keystroke.
 * Tapping the button reports the trimmed address to the hosting listener. The host can disable the
 * button, but enabling it still requires a valid address.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding

class EmailAddressFragment : FragmentWithListener<EmailAddressFragment.Listener>() {

    private lateinit var binding: OnboardSdkFragmentEmailAddressBinding

    interface Listener {
        fun onEmailContinueClicked(email: String)
        fun onEmailProvidedOtpRequired(email: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(inflater, container)
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on each change, so clearing the field disables the button at once.
                binding.continueButton.isEnabled = isValidEmail(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.continueButton.setOnClickListener {
            hideKeyboard()
            listener.onEmailContinueClicked(binding.emailInput.text.toString().trim())
        }
        return binding.root
    }

    fun enableContinueButton(enabled: Boolean) {
        // false always disables the button, while true enables it only if the current text still
        // validates.
        binding.continueButton.isEnabled = enabled && isValidEmail(binding.emailInput.text)
    }

    companion object {
        fun newInstance() = EmailAddressFragment()

        /**
         * Null or blank input fails before the pattern is tried.
         */
        fun isValidEmail(email: CharSequence?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
