/*
 * Supplies the ScreenNameHolder for Koin-style lazy injection. invoke resolves it by Kotlin class,
 * qualifier and parameter factory from the component's own scope when it is a KoinScopeComponent,
 * or else from the Koin root scope. The companion counters change on some calls but do not affect
 * which holder is returned.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenNameHolder

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The zero-arity Lambda base lets an instance serve as a () -> Any provider while invoke narrows
 * the return type.
 */
@OptIn(KoinInternalApi::class)
class ScreenNameHolderInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): ScreenNameHolder {
        // stateA is private and only set to 1 in init, so stateB becomes 118 here and 72 after the
        // later update in the scope branch.
        val counter: Int = stateA + 117
        stateB = counter % 128
        if (component is KoinScopeComponent) {
            val holder: ScreenNameHolder = component.scope.get(
                Reflection.getOrCreateKotlinClass(ScreenNameHolder::class.java),
                this.qualifier,
                this.parameters,
            )
            val next: Int = stateA + 71
            stateB = next % 128
            return holder
        }
        // Reached only for components without their own scope; Koin's get throws if no
        // ScreenNameHolder definition matches the qualifier.
        return component.getKoin().scopeRegistry.rootScope.get(
            Reflection.getOrCreateKotlinClass(ScreenNameHolder::class.java),
            this.qualifier,
            this.parameters,
        )
    }

    companion object {
        private var stateA: Int
        private var stateB: Int

        init {
            this.stateA = 1
            this.stateB = 0
        }
    }
}
