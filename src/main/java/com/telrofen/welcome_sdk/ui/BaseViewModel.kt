/*
 * Shared base for view models that send a module's result to a caller-supplied bus and then flip a
 * StateFlow flag that observers can react to. In workflow flows, a result is published only after
 * the SDK processes the current workflow node. The returned next node then goes out on the
 * workflow bus. Cancelled and emulator-detected results skip workflow processing and are published
 * immediately.
 */
package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel : ViewModel() {

    // Only for tests: replaces the IncodeWelcome instance used by this view model
    var iwTestInstance: IncodeWelcome? = null

    private val _moduleResultProcessed = MutableStateFlow(false)
    val moduleResultProcessedState: StateFlow<Boolean> = _moduleResultProcessed

    /**
     * USER_CANCELLED and EMULATOR_DETECTED never trigger processWorkflowNode, so no next workflow
     * node is requested for them. In workflow mode, publishing happens only when
     * processWorkflowNode invokes the callback.
     */
    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        if (result.resultCode != ResultCode.USER_CANCELLED &&
            result.resultCode != ResultCode.EMULATOR_DETECTED
        ) {
            when (incodeWelcome.flowType) {
                FlowType.WORKFLOW -> processWorkflow {
                    // The module result is emitted before the next node goes to
                    // nextWorkflowModuleBus, so subscribers see this module's result first.
                    publishResultAndCloseScreen(resultSubject, result)
                    incodeWelcome.nextWorkflowModuleBus.onNext(it)
                }
                else -> publishResultAndCloseScreen(resultSubject, result)
            }
        } else {
            publishResultAndCloseScreen(resultSubject, result)
        }
    }

    private fun processWorkflow(function: (ResponseWorkflowNode) -> Unit) {
        incodeWelcome.processWorkflowNode {
            function(it)
        }
    }

    /**
     * Resolved on every access, so a test instance assigned after construction still takes effect.
     */
    private val incodeWelcome: IncodeWelcome
        get() = iwTestInstance ?: IncodeWelcome.getInstance()

    private fun <R : BaseResult> publishResultAndCloseScreen(mutableBus: Subject<R>, result: R) {
        mutableBus.onNext(result)
        // The flag only moves to true here; nothing in this class resets it.
        _moduleResultProcessed.update { true }
    }
}
