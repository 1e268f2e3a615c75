/*
 * Dagger module that supplies an EncryptHelper, and a FieldEncryptor built from the Application
 * and that helper. Both are ApplicationScope, so each scoped component reuses one instance.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope

import dagger.Module
import dagger.Provides

@Module
class EncryptionModule {
    @ApplicationScope
    @Provides
    fun providesEncryptHelper(): EncryptHelper {
        return EncryptHelper()
    }

    @ApplicationScope
    @Provides
    fun providesFieldEncryptor(
        context: Application,
        encryptHelper: EncryptHelper,
    ): FieldEncryptor {
        return FieldEncryptor(context, encryptHelper)
    }
}
