package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only currentModule, transactionId and correlationId may be null. Entries in modules are matched
 * by key against Modules enum names, and only the first match is read.
 */
internal data class ResponseFlowConfiguration(
        val clientId: String,
        val allData: Boolean,
        val allDocument: Boolean,
        val allFace: Boolean,
        val timeStamp: Long,
        val modules: List<Module>,
        val finishedModules: List<String>,
        val currentModule: Module?,
        val transactionId: String?,
        val correlationId: String?
) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFlowConfiguration {
            val json = JSONObject(body.string())
            val modules = json.optJSONArray("modules") ?: JSONArray()
            val finishedModules = json.optJSONArray("finishedModules") ?: JSONArray()
            return ResponseFlowConfiguration(
                    clientId = json.optString("clientId"),
                    allData = json.optBoolean("allData"),
                    allDocument = json.optBoolean("allDocument"),
                    allFace = json.optBoolean("allFace"),
                    timeStamp = json.optLong("timeStamp"),
                    modules = (0 until modules.length()).mapNotNull { Module.fromJson(modules.getJSONObject(it)) },
                    finishedModules = (0 until finishedModules.length()).map { finishedModules.getString(it) },
                    currentModule = json.optJSONObject("currentModule")?.let { Module.fromJson(it) },
                    transactionId = json.optString("transactionId", null),
                    correlationId = json.optString("correlationId", null)
            )
        }
    }
}

/**
 * Returns the display hint of the FINISH_GPT module's configuration, or null if the flow has no such module.
 */
internal fun ResponseFlowConfiguration.dispatchDisplayHint() : String? =
        modules.firstOrNull { it.getKey() == Modules.FINISH_GPT.name }?.let { module ->
                (module.resolveConfiguration() as ModuleConfiguration.FinishGPTConfiguration).dispatchDisplayHint()
        }
