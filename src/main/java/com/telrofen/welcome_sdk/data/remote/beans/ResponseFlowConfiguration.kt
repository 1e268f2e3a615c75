package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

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
)

/**
 * Returns the display hint of the FINISH_GPT module's configuration, or null if the flow has no such module.
 */
internal fun ResponseFlowConfiguration.dispatchDisplayHint() : String? =
        modules.firstOrNull { it.getKey() == Modules.FINISH_GPT.name }?.let { module ->
                (module.resolveConfiguration() as ModuleConfiguration.FinishGPTConfiguration).dispatchDisplayHint()
        }
