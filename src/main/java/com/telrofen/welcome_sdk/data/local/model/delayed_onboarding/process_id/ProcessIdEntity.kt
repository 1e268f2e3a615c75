package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

/**
 * An ID processing step kept for a delayed onboarding, run by the backend when it is synced.
 */
data class ProcessIdEntity(
    val id: Long,
    var isCompleted: Boolean,
    val isSynced: Boolean
) {
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        /** args[0] is the entity; returns it with its results saved. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? =
            (args[0] as ProcessIdEntity).copy(isSynced = true)
    }
}
