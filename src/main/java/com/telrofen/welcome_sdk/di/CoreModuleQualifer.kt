/*
 * Holds a single Koin StringQualifier named "globalScope" and exposes it read-only through a
 * getter.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier

object CoreModuleQualifer {
    private val globalScopeQualifier = StringQualifier("globalScope")

    val globalScope: StringQualifier
        get() = globalScopeQualifier
}
