/*
 * Supplies an InitIdCaptureViewModel to Koin-style lazy injection. invoke resolves the view model
 * by its Kotlin class, qualifier and parameter factory. It asks the component's own scope when the
 * component is a KoinScopeComponent, and the Koin root scope otherwise. The companion counters are
 * updated on each call, but both branches inside the scope case ask the same scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The zero-arity Lambda base lets an instance be passed wherever a () -> Any provider is expected,
 * while invoke narrows the return type to the view model.
 */
@OptIn(KoinInternalApi::class)
class InitIdCaptureViewModelInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): InitIdCaptureViewModel {
        if (component is KoinScopeComponent) {
            // stateA is private and only set to 0 in the companion init, so counter is 33 here and
            // counter % 2 is 1, which leads to the lookup at the second return.
            val counter: Int = stateA + 33
            stateB = counter % 128
            if (counter % 2 == 0) {
                val viewModel: InitIdCaptureViewModel = component.scope.get(
                    Reflection.getOrCreateKotlinClass(InitIdCaptureViewModel::class.java),
                    this.qualifier,
                    this.parameters,
                )
                val trap: Int = 49 / 0
                return viewModel
            }
            return component.scope.get(
                Reflection.getOrCreateKotlinClass(InitIdCaptureViewModel::class.java),
                this.qualifier,
                this.parameters,
            )
        }
        // Koin's get throws when no definition matches the class and qualifier, so a missing
        // registration surfaces as an exception here rather than as a null.
        val viewModel: InitIdCaptureViewModel = component.getKoin().scopeRegistry.rootScope.get(
            Reflection.getOrCreateKotlinClass(InitIdCaptureViewModel::class.java),
            this.qualifier,
            this.parameters,
        )
        val counter: Int = stateA + 81
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return viewModel
    }

    companion object {
        private var stateA: Int
        private var stateB: Int

        init {
            this.stateA = 0
            this.stateB = 1
        }
    }
}
