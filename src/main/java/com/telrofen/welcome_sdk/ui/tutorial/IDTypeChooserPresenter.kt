/*
 * Presenter for the ID type chooser whose one action records a user-cancelled capture. It fills an
 * IdScanResult with USER_CANCELLED, persists it in the repository as the front ID result, and then
 * publishes that same object on the SDK singleton's front ID scan bus through the base presenter.
 * The result is persisted before it is published, so it is already stored when it is published.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

class IDTypeChooserPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: IDTypeChooserContract.View
) : BaseModulePresenter(view), IDTypeChooserContract.Presenter {

    /** Leaving before an ID type is chosen cancels the front side of the capture. */
    override fun submitCancelledResult() {
        val idScanResult = IdScanResult().apply { resultCode = ResultCode.USER_CANCELLED }
        repository.persistIdFrontResult(idScanResult)
        publishIdScanResult(IncodeWelcome.getInstance().frontIdScanBus, idScanResult)
    }
}
