/*
 * Points KoinComponent lookups at IncodeKoin's own application instead of Koin's global context,
 * so any lookup before IncodeKoin.init throws IllegalArgumentException.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface IncodeKoinComponent : KoinComponent {

    override fun getKoin(): Koin =
        requireNotNull(IncodeKoin.koinApplication?.koin) { "Koin not initialized." }
}
