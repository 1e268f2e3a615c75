/*
 * Dagger module that builds the delayed-onboarding repositories over the injected
 * DelayedOnboardingDatabase. DelayedOnboardingRepository also receives the Application, while the
 * per-module repositories take only the database.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import dagger.Module
import dagger.Provides

@Module
class DelayedOnboardingRepositoryModule {

    @Provides
    @ApplicationScope
    fun providesDelayedOnboardingRepository(db: DelayedOnboardingDatabase, application: Application): DelayedOnboardingRepository {
        return DelayedOnboardingRepository(db, application)
    }

    /**
     * This provider and the three that follow differ only in the repository type they construct,
     * and each is cached under the same scope.
     */
    @Provides
    @ApplicationScope
    fun providesSelfieScanModuleRepository(db: DelayedOnboardingDatabase): SelfieScanModuleRepository {
        return SelfieScanModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesIdScanModuleRepository(db: DelayedOnboardingDatabase): IdScanModuleRepository {
        return IdScanModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesProcessIdModuleRepository(db: DelayedOnboardingDatabase): ProcessIdModuleRepository {
        return ProcessIdModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesDocumentScanModuleRepository(db: DelayedOnboardingDatabase): DocumentScanModuleRepository {
        return DocumentScanModuleRepository(db)
    }

    fun providesFaceMatchModuleRepository(db: DelayedOnboardingDatabase): FaceMatchModuleRepository {
        return FaceMatchModuleRepository(db)
    }
}
