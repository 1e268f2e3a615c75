package com.telrofen.welcome_sdk.commons

import android.content.Context

/** Holds the application context for the permission checks of the screens. */
class PermissionManager(private val context: Context)
