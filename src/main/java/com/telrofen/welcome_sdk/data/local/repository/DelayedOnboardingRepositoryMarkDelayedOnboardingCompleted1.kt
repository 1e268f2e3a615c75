/*
 * Works as a function from a delayed-onboarding entity to a CompletableSource. Each call gets the
 * DAO from the repository's database, marks the given entity completed in place, then passes that
 * same entity to the DAO update and returns the update's result.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.CompletableSource

/**
 * Помечает сущность DelayedOnboardingEntity завершённой и обновляет её через DelayedOnboardingDao.
 */
internal class DelayedOnboardingRepositoryMarkDelayedOnboardingCompleted1(
    private val repository: DelayedOnboardingRepository
) : Function1<DelayedOnboardingEntity, CompletableSource> {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        return updateEntity(entity)
    }

    private fun updateEntity(entity: DelayedOnboardingEntity): CompletableSource {
        val dao: DelayedOnboardingDao = repository.database.delayedOnboardingDao()
        // Runs before the DAO call so the entity handed to the update already carries the
        // completed state.
        entity.markCompleted()
        return dao.updateDelayedOnboarding(entity) as CompletableSource
    }
}
