package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * One delayed onboarding: the session and flow configs it was started with, whether the user
 * finished it and whether it has been synced.
 */
data class DelayedOnboardingEntity(
    val id: Long,
    val sessionConfigId: Long,
    val flowConfigId: Long,
    var isCompleted: Boolean,
    var isSynced: Boolean,
    var state: String?
) {
    constructor(configIds: Pair<Long, Long>) : this(0L, configIds.first, configIds.second, false, false, null)

    fun markCompleted() {
        isCompleted = true
    }

    fun markSynced() {
        isSynced = true
    }
}
