/*
 * Uploads a front-side ID scan via the repository, blocking the calling thread until the first
 * response arrives.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

internal object FrontIdScanUpload : (IncodeWelcomeRepository, UploadIdScanRequest) -> ResponseIdScan {
    override fun invoke(repository: IncodeWelcomeRepository, request: UploadIdScanRequest): ResponseIdScan {
        // blockingFirst rethrows any error from the stream here.
        return repository.sendFrontIdScan(request).blockingFirst()
    }
}
