package com.telrofen.welcome_sdk.commons

/**
 * What a screen's view model may ask of the Activity that hosts it.
 */
interface ActivityActionsHandler {
    /** Closes the screen. */
    val closeScreenAction: () -> Unit

    /** The user asked to leave the module. */
    fun moduleQuitAttempt()
}
