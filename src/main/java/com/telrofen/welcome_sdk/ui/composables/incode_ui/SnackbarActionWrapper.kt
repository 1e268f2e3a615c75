/*
 * Wraps a lambda so that invoking it, or calling runAction, runs that lambda.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal class SnackbarActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = runAction()

    fun runAction() = action()
}
