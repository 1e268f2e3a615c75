/*
 * Presenter for the back-of-ID tutorial that reports a cancelled scan. It builds an IdScanResult
 * marked USER_CANCELLED, stores it as the back result in the repository, and publishes it on the
 * SDK's back-ID scan bus; onDestroy does nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

class TutorialBackPresenter @Inject constructor(private val repository: IncodeWelcomeRepository,
                                                private val view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {

    override fun onDestroy() {
    }

    override fun submitCancelledResult() {

        // Result code for a cancelled scan
        val idScanResult = IdScanResult().apply { resultCode = ResultCode.USER_CANCELLED }

        // Stored before it is published, so the repository already holds the result when it goes
        // out on the bus.
        repository.persistIdBackResult(idScanResult)
        publishIdScanResult(IncodeWelcome.getInstance().backIdScanBus, idScanResult)
    }
}
