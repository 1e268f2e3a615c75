/*
 * When Room first creates the database, onCreate calls seedEntities, which builds one
 * ModuleTypeEntity per ModuleTypeTables name used here and inserts the five through the delayed
 * onboarding repository on an io thread.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {
    companion object {
        private fun saveEntities(vararg entities: ModuleTypeEntity) {
            // The repository is fetched from the IncodeWelcome singleton, so that instance must be
            // available when the database is first created.
            val repository: DelayedOnboardingRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
                    .getDelayedOnboardingRepository()
            // Spreads the vararg into a new array, which is the form passed to insertModuleTypes.
            repository.insertModuleTypes(arrayOf(*entities))
        }

        // Seeds the module type table once the database is first created
        private fun seedEntities() {
            val entities: Array<ModuleTypeEntity>
            = arrayOf(
                    ModuleTypeEntity(ModuleTypeTables.ID_SCAN.tableName),
                    ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.tableName),
                    ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.tableName),
                    ModuleTypeEntity(ModuleTypeTables.FACE_MATCH.tableName),
                    ModuleTypeEntity(ModuleTypeTables.PROCESS_ID.tableName)
            )
            // onCreate returns without waiting for this insert, so the seeded rows may not exist
            // yet just after creation.
            Completable.fromAction {
                saveEntities(*entities)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // Runs only on first creation, not on later opens, so the seeded rows are inserted once.
        seedEntities()
    }
}
