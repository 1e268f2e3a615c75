/*
 * Shows a full-screen dialog saying audio permission is required, with one button that leads the
 * user to the settings screen. The host must assign listener before the button is tapped. A tap
 * calls the listener's onBtnOpenSettingsClicked and then dismisses the dialog.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog : DialogFragment() {
    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding
    /**
     * Because this is lateinit, a button tap while it is still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    override fun getTheme() = R.style.onboard_sdk_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)
            .also { binding ->
                binding.btnOpenSettings.setOnClickListener {
                    listener.onBtnOpenSettingsClicked()
                    // The dialog is dismissed only after the listener call, so the callback runs
                    // while the dialog is still attached.
                    dismiss()
                }
            }

        return binding.root
    }

    companion object {
        private var charSeed: Char = '\u0000'
        private var charTable: CharArray = CharArray(size = 0)

        init {
            charSeed = '\uf35c'
            charTable = charArrayOf('\uc6af', '\uc6ad', '\uc6b0', '\uc6a0', '\uc6bb', '\uc6a3', '\uc68f', '\uc6ac', '\uc6b6', '\uc6ab',
                    '\uc6a6', '\uc683', '\uc692', '\uc6b7', '\uc6a7', '\uc6b1'
            )
        }

        fun newInstance(): AudioPermissionMandatoryDialog = AudioPermissionMandatoryDialog()
    }


}
