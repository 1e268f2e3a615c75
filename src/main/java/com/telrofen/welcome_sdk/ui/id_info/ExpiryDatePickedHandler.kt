/*
 * Takes a picked expiry date in milliseconds, shows it formatted in its input and records it in
 * the activity's model.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding

class ExpiryDatePickedHandler(
    private val binding: OnboardSdkActivityIdInfoBinding,
    private val activity: IdInfoActivity,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        binding.expiryDateInput.setText(activity.parseMillisecondsToDate(date))

        // The model is replaced by a copy that keeps the unformatted millisecond text.
        activity.idInfoModel =
            activity.idInfoModel.copy(expiryDate = date.toString())
    }
}
