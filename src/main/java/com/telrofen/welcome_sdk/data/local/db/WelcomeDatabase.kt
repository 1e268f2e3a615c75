package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateDao

/**
 * The SDK's database: stored face templates and feature flags.
 */
abstract class WelcomeDatabase : RoomDatabase() {
    abstract fun faceInfoDao(): FaceInfoDao

    abstract fun featureConfigDao(): FeatureConfigDao

    abstract fun templateDao(): TemplateDao

    companion object {
        /**
         * Version 1 to 2. The first commit holds no statement of this step, so it changes nothing.
         */
        @JvmField
        val FIRST_MIGRATION: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }

        /** Version 2 to 3. */
        @JvmField
        val SECOND_MIGRATION: Migration = WelcomeDatabase_AutoMigration_2_3_Impl()
    }
}
