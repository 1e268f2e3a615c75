/*
 * Collects a one-time code that the user types and hands the trimmed text to the hosting listener.
 * Each edit hides the error text and enables the verify button only while the input holds
 * non-blank text. A click hides the keyboard before the code is reported. showWrongOtp shows the
 * error text again, and the next edit hides it.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding

/** Input of the one-time code sent to the user. */
class OtpFragment : FragmentWithListener<OtpFragment.Listener>() {

    /**
     * Assigned in onCreateView, so showWrongOtp must only be called after the view has been
     * created.
     */
    private lateinit var binding: OnboardSdkFragmentOtpBinding

    interface Listener {
        fun onOtpEntered(otp: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentOtpBinding.inflate(inflater, container)
        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorText.visibility = View.GONE
                // A null, empty or whitespace-only input keeps the button disabled.
                binding.verifyButton.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.verifyButton.setOnClickListener {
            hideKeyboard()
            // Trimming means an input of " 1234 " is reported as "1234".
            listener.onOtpEntered(binding.otpInput.text.toString().trim())
        }
        return binding.root
    }

    fun showWrongOtp() {
        binding.errorText.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance() = OtpFragment()
    }
}
