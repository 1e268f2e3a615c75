/*
 * Acts as a (ResponseSuccess) -> Unit callback that calls onSuccess on the listener for a
 * successful upload response.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

/**
 * Notifies the listener when the upload response reports success.
 */
internal class NameUploadSuccessHandler(private val listener: IncodeWelcome.AddDataListener?) : (ResponseSuccess) -> Unit {
    override fun invoke(it: ResponseSuccess) {
        handleSuccess(it)
    }

    private fun handleSuccess(res: ResponseSuccess) {
        // Nothing happens when the listener is null or the response isn't marked as successful.
        if (listener != null && res.isSuccess) {
            listener.onSuccess()
        }
    }

}
