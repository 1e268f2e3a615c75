package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject

/**
 * The configuration of one module of a flow, as the backend sends it. Only FINISH_GPT has one the
 * SDK reads; any other module has none.
 */
sealed class ModuleConfiguration {

    data class FinishGPTConfiguration(private val displayHint: String?) : ModuleConfiguration() {
        fun dispatchDisplayHint(): String? = displayHint
    }

    object NoConfiguration : ModuleConfiguration()

    companion object {
        @JvmStatic
        fun fromJson(module: Modules, json: JSONObject): ModuleConfiguration = when (module) {
            Modules.FINISH_GPT -> FinishGPTConfiguration(json.optString("displayHint", null))
            else -> NoConfiguration
        }
    }
}
