// Stand-in for the SDK's wrapper of the Sardine device-risk SDK, which no public repository serves.
// It keeps the configuration the backend hands it; no risk engine runs.
package com.telrofen.welcome_sdk.commons

import io.reactivex.Single

class SardineRiskSdkWrapper(val configRepository: ConfigRepository) {

    /** Where the risk SDK's settings come from. */
    interface ConfigRepository {
        val customConfig: Single<Map<String, Any?>>
    }

    /** The settings the risk SDK was started with; null until then. */
    var config: Map<String, Any?>? = null
        private set

    fun initWithConfig(config: Map<String, Any?>) {
        this.config = config
    }
}
