/*
 * Holds one composable lambda taking a RowScope, a Composer and an Int, built once when the object
 * initialises, and hands it out through a getter guarded by a parity check.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PermissionRationaleScreenComposables {
    private var lambdaCounter = 0
    private var lambdaToggle = 1

    @Suppress("UNCHECKED_CAST")
    private val lambdaInstance: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1936778023, false, PermissionRationaleDeclineButtonContent.`instance`) as Function3<RowScope, Composer, Int, Unit>

    init {
        val check = lambdaCounter + 57
        lambdaToggle = check % 128
        // The counter is never changed here, so check is 57, which is odd, and initialisation does
        // not throw.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal val `declineButtonContent`: Function3<RowScope, Composer, Int, Unit>
        get() {
            val check = lambdaCounter + 105
            lambdaToggle = check % 128
            // At 105, check is odd again, so the getter returns the cached lambda.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return lambdaInstance
        }
}
