/*
 * Presenter for CURP validation that sends results to the CURP validation bus held by the
 * IncodeWelcome singleton, either through the base presenter's publishResult helper or by calling
 * onNext directly. Both publishing paths advance a pair of static counters in this class's
 * companion, which are separate from the module's counters of the same names, and throw when the
 * updated value is even.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CurpValidationPresenter @Inject
constructor(view: CurpValidationContract.View) :
    BaseModulePresenter(view as BaseView),
    CurpValidationContract.Presenter {

    // Kept as the contract type because the base class receives the same view cast to BaseView.
    private val contractView: CurpValidationContract.View

    init {
        this.contractView = view
    }

    override fun onDestroy() {
        val value = displayHintCounter + 79
        expiryCheckCounter = value % 128
    }

    override fun publishResult(result: CurpValidationResult) {
        val value = expiryCheckCounter + 39
        displayHintCounter = value % 128
        val parity = value % 2
        val curpValidationBus: PublishSubject<CurpValidationResult> = IncodeWelcome.getInstance().getCurpValidationBus()
        publishResult(curpValidationBus, result)
        val next = displayHintCounter + 19
        expiryCheckCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun notifyResult(result: CurpValidationResult) {
        val zero = 2 % 2
        val value = expiryCheckCounter + 99
        displayHintCounter = value % 128
        // Pushes the result straight to the subject's subscribers, without the base helper that
        // publishResult uses.
        IncodeWelcome.getInstance().getCurpValidationBus().onNext(result)
        val next = displayHintCounter + 37
        expiryCheckCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters that only feed the parity checks.
        private var displayHintCounter = 0
        private var expiryCheckCounter = 1
    }
}
