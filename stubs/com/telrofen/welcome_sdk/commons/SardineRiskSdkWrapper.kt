// Stand-in for the SDK's wrapper of the Sardine device-risk SDK, which no public repository serves.
// It keeps the configuration the backend hands it; no risk engine runs.
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

class SardineRiskSdkWrapper(val configRepository: IncodeWelcomeRepository) {

    /** The settings the risk SDK was started with; null until then. */
    var config: Map<String, Any?>? = null
        private set

    fun initWithConfig(config: Map<String, Any?>) {
        this.config = config
    }
}
