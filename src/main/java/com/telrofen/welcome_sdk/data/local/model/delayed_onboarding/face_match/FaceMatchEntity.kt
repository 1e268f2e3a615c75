package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * A face match kept for a delayed onboarding, run by the backend when it is synced.
 */
data class FaceMatchEntity(
    val id: Long = 0,
    val imageType: FaceMatch.MatchType? = null,
    var isCompleted: Boolean = false,
    val isSynced: Boolean = false
) {
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        /** The entity once the backend's results are saved. */
        @JvmStatic
        fun withResults(entity: FaceMatchEntity): FaceMatchEntity = entity.copy(isSynced = true)
    }
}
