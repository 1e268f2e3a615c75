package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

/**
 * The delayed onboarding database
 */
abstract class DelayedOnboardingDatabase : RoomDatabase() {
    /**
     * The Dao for querying processIdEntity
     * @see ProcessIdDao
     */
    abstract fun processIdDao(): ProcessIdDao

    /**
     * The Dao for querying moduleTypeEntity
     * @see ModuleTypeDao
     */
    abstract fun moduleTypeDao(): ModuleTypeDao

    /**
     * The Dao for querying sessionConfigEntity
     * @see SessionConfigDao
     */
    abstract fun sessionConfigDao(): SessionConfigDao

    /**
     * The Dao for querying selfieScanEntity
     * @see SelfieScanDao
     */
    abstract fun selfieScanDao(): SelfieScanDao

    /**
     * The Dao for querying documentScanEntity
     * @see DocumentScanDao
     */
    abstract fun documentScanDao(): DocumentScanDao

    /**
     * The Dao for querying flowConfigEntity
     * @see FlowConfigDao
     */
    abstract fun flowConfigDao(): FlowConfigDao

    /**
     * The Dao for querying faceMatchEntity
     * @see FaceMatchDao
     */
    abstract fun faceMatchDao(): FaceMatchDao

    /**
     * The Dao for querying idScanEntity
     * @see IdScanDao
     */
    abstract fun idScanDao(): IdScanDao

    /**
     * The Dao for querying flowModulesEntity
     * @see FlowModulesDao
     */
    abstract fun flowModulesDao(): FlowModulesDao

    /**
     * The Dao for querying processIdResultEntity
     * @see ProcessIdResultDao
     */
    abstract fun processIdResultDao(): ProcessIdResultDao

    /**
     * The Dao for querying selfieScanResultEntity
     * @see SelfieScanResultDao
     */
    abstract fun selfieScanResultDao(): SelfieScanResultDao

    /**
     * The Dao for querying faceMatchResultEntity
     * @see FaceMatchResultDao
     */
    abstract fun faceMatchResultDao(): FaceMatchResultDao

    /**
     * The Dao for querying documentScanResultEntity
     * @see DocumentScanResultDao
     */
    abstract fun documentScanResultDao(): DocumentScanResultDao

    /**
     * The Dao for querying idScanResultEntity
     * @see IdScanResultDao
     */
    abstract fun idScanResultDao(): IdScanResultDao

    /**
     * The Dao for querying delayedOnboardingEntity
     * @see DelayedOnboardingDao
     */
    abstract fun delayedOnboardingDao(): DelayedOnboardingDao
}
