/*
 * Takes a picked date of birth in milliseconds, shows it formatted in its input and records it in
 * the activity's model.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding

class DateOfBirthPickedHandler(
    private val binding: OnboardSdkActivityIdInfoBinding,
    private val activity: IdInfoActivity,
) : (Long) -> Unit {
    override fun invoke(item: Long) {
        binding.dateOfBirthInput.setText(activity.parseMillisecondsToDate(item))

        // The model is replaced by a copy that stores the raw millisecond count as text, not the
        // formatted date.
        activity.idInfoModel =
            activity.idInfoModel.copy(dateOfBirth = item.toString())
    }
}
