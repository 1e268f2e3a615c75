package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * A node of the session's workflow: the module it runs and that module's configuration.
 */
class ResponseWorkflowNode(
    private val module: WorkflowModuleWrapper,
    private val configuration: WorkflowModuleConfiguration?
) {
    fun getConfiguration(): WorkflowModuleConfiguration? = configuration

    companion object {
        /** Returns the module of the node in args[0]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? =
            (args[0] as ResponseWorkflowNode).module

        @JvmStatic
        fun parse(body: ResponseBody): ResponseWorkflowNode {
            val json = JSONObject(body.string())
            val module = WorkflowModuleWrapper(json.optString("moduleKey"), json.optBoolean("isSupported", true))
            val configuration = json.optJSONObject("configuration")?.let { WorkflowModuleConfiguration.fromJson(it) }
            return ResponseWorkflowNode(module, configuration)
        }
    }
}
