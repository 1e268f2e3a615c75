package com.telrofen.welcome_sdk.data

/**
 * How the backend runs a session: as a flow of modules or as a workflow of nodes.
 */
enum class FlowType(val value: String) {
    FLOW("flow"),
    WORKFLOW("workflow");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): FlowType? = entries.firstOrNull { it.value == value }
    }
}
