package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen currently shown, which the analytics events are reported under.
 */
class ScreenNameHolder {
    private val currentScreen = MutableStateFlow(ScreenName.INTRO)

    fun getCurrentScreen(): StateFlow<ScreenName> = currentScreen

    fun updateScreenName(screenName: ScreenName) {
        currentScreen.value = screenName
    }
}
