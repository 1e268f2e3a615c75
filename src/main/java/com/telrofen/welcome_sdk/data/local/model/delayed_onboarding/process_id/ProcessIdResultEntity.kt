package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

/**
 * The backend's answer to a processed ID of a delayed onboarding.
 */
class ProcessIdResultEntity(
    val processIdId: Long,
    val primaryMap: Map<String, String?>?,
    val secondaryMap: Map<String, String?>?,
    val primaryText: String?,
    val secondaryText: String?
) {
    val id: Long = 0

    companion object {
        /** args[0] is the entity; returns the id of its process id entry. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? =
            (args[0] as ProcessIdResultEntity).processIdId
    }
}
