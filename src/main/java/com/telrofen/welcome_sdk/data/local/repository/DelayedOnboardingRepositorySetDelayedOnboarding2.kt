/*
 * Maps a pair of Long values to a new DelayedOnboardingEntity: the first component goes in as the
 * second constructor argument and the second as the third, with the other arguments fixed at 0L,
 * false, false and null.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

/**
 * Создаёт сущность DelayedOnboardingEntity из пары значений Long.
 */
internal object DelayedOnboardingRepositorySetDelayedOnboarding2 : Function1<Pair<Long, Long>, DelayedOnboardingEntity> {

    override fun invoke(p1: Pair<Long, Long>): DelayedOnboardingEntity {
        return createEntity(p1)
    }

    private fun createEntity(pair: Pair<Long, Long>): DelayedOnboardingEntity {
        val (expiredTimeStamp, timeZoneOffsetSpallowMinutes) = pair

        return DelayedOnboardingEntity(
            0L,
            expiredTimeStamp,
            timeZoneOffsetSpallowMinutes,
            false,
            false,
            null,
        )
    }
}
