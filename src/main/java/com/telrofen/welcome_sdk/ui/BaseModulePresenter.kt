/*
 * Delivers a module's result by pushing it on its subject and closing the view. In a workflow
 * flow, unless the user cancelled or an emulator was detected, it first waits for
 * processWorkflowNode. It then also pushes the node that call yields on nextWorkflowModuleBus.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject

/**
 * Presenter of a module screen: publishes the module's result on its bus (after the workflow node,
 * in a workflow) and closes the screen.
 */
open class BaseModulePresenter(private val baseView: BaseView) : BasePresenter {

    override fun onDestroy() {
    }

    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        val incodeWelcome = IncodeWelcome.getInstance()
        if (result.resultCode != ResultCode.USER_CANCELLED &&
            result.resultCode != ResultCode.EMULATOR_DETECTED &&
            incodeWelcome.flowType == FlowType.WORKFLOW
        ) {
            // In the callback, the result goes out and the screen closes before the next module is
            // signalled.
            incodeWelcome.processWorkflowNode {
                publishResultAndCloseScreen(resultSubject, result)
                incodeWelcome.nextWorkflowModuleBus.onNext(it)
            }
        } else {
            publishResultAndCloseScreen(resultSubject, result)
        }
    }

    /**
     * The JVM name keeps this extension from clashing with publishResult(Subject, R), which
     * compiles to the same Java signature.
     */
    @JvmName("publishResultOnBus")
    fun <R : BaseResult> Subject<R>.publishResult(result: R) {
        publishResult(this, result)
    }

    /**
     * Publishes and closes right away and never goes through the workflow step, whatever the
     * result code.
     */
    fun publishIdScanResult(resultSubject: Subject<IdScanResult>, result: IdScanResult) {
        resultSubject.onNext(result)
        baseView.closeScreen()
    }

    private fun <R : BaseResult> publishResultAndCloseScreen(resultSubject: Subject<R>, result: R) {
        resultSubject.onNext(result)
        baseView.closeScreen()
    }
}
