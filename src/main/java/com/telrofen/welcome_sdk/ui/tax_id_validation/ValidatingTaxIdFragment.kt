/*
 * Shows a status image that spins while a tax ID check runs, then swaps it for a success or
 * failure icon and message. onCreateView inflates the binding and starts the spin; updateUiState
 * stops it and shows the result, so it must only be called once the view exists.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

internal class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflate(inflater, container)
        startRotateAnimation()
        return binding.root
    }
    private fun startRotateAnimation() {
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)
        rotateAnimation.fillAfter = true
        // A linear interpolator keeps the spin at a constant speed instead of easing in and out.
        rotateAnimation.interpolator = LinearInterpolator()
        binding.statusImage.startAnimation(rotateAnimation)
    }

    fun updateUiState(success: Boolean) {
        // Clearing stops the spin and drops the rotation that fillAfter would otherwise keep, so
        // the result icon is not left tilted.
        binding.statusImage.clearAnimation()
        binding.statusImage.setImageResource(
            if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure
        )
        binding.statusText.setText(
            if (success) R.string.onboard_sdk_tax_id_verified else R.string.onboard_sdk_tax_id_not_verified
        )
    }


    companion object {
        fun newInstance() = ValidatingTaxIdFragment()
    }
}
