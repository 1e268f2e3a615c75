/*
 * Collects a tax id from one text field and hands it to the listener from FragmentWithListener
 * when continue is tapped. The views are inflated and wired in onCreateView, and each edit enables
 * or disables the button. Focus and showKeyboard run on every resume, and hideKeyboard runs on
 * stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment() : FragmentWithListener<EnterTaxIdFragment.Listener>() {
    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    companion object {
        fun newInstance() = EnterTaxIdFragment()
    }

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before setupViews, which reads the lateinit binding and would throw if it were
        // unset.
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.taxIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text such as "   " counts as blank and disables the button, and null text also
                // disables it.
                binding.continueButton.isEnabled = s?.isNotBlank() ?: false
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The click handler keeps the binding that was current when the views were set up.
        val currentBinding = binding
        currentBinding.continueButton.setOnClickListener { onContinueClicked(currentBinding) }
    }

    private fun onContinueClicked(binding: OnboardSdkFragmentEnterTaxIdBinding) {
        // The text is passed untrimmed, so " 12 " reaches the listener with its spaces.
        val taxId = binding.taxIdEditText.text.toString()

        listener.onEnterTaxIdContinueClicked(taxId)
    }

    override fun onResume() {
        super.onResume()
        binding.taxIdEditText.requestFocus()
        showKeyboard(binding.taxIdEditText)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }
}
