package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * A module of a flow. [verifyConfiguration] gets the modules already in the flow, in order, when
 * this module is added after them, and throws when this module can't follow them.
 */
open class BaseModule(val name: Modules) {

    @Throws(ModuleConfigurationException::class)
    open fun verifyConfiguration(modules: @JvmSuppressWildcards List<Modules>) {
    }

    /** [required] must come before this module. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfter(modules: List<Modules>, required: Modules) {
        if (!modules.contains(required)) {
            throw InvalidModuleOrderException("$name must be added after $required")
        }
    }

    /** At least one of [first] and [second] must come before this module. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfterEither(modules: List<Modules>, first: Modules, second: Modules) {
        if (!modules.contains(first) && !modules.contains(second)) {
            throw InvalidModuleOrderException("$name must be added after $first or $second")
        }
    }

    /** [other] must not come before this module. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotAfter(modules: List<Modules>, other: Modules) {
        if (modules.contains(other)) {
            throw InvalidModuleOrderException("$name must be added before $other")
        }
    }

    /** This module and [other] can't be in one flow. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotTogether(modules: List<Modules>, other: Modules) {
        if (modules.contains(other)) {
            throw InvalidModuleOrderException("$name can't be used together with $other")
        }
    }

    /** A module that adds or processes data can't come after the approval. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyAddAndProcessDataNotAfterApprove(modules: List<Modules>) {
        verifyNotAfter(modules, Modules.USER_APPROVAL)
    }
}
