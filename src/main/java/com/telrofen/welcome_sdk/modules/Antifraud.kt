package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Configures the antifraud module.
 */
class Antifraud() : BaseModule(name = Modules.ANTIFRAUD) {
    /**
     * Antifraud has no options, so every module list is accepted without checks.
     */
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        // Nothing to verify
    }
}
