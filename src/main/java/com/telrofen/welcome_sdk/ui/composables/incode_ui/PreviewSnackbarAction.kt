/*
 * No-op callable object: invoking it calls runAction, which returns Unit.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal object PreviewSnackbarAction : () -> Unit {
    override fun invoke() = runAction()
    fun runAction() = Unit
}
