/*
 * Sends analytics events through EventUtils with the held repository and modules, tagging each
 * event with the screen the holder currently reports: plain events pass it as an argument, and
 * events with parameters carry its name in the map.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

internal class EventUtilsWrapper(
    private val repository: IncodeWelcomeRepository,
    private val screenNameHolder: ScreenNameHolder,
    private val modules: Modules
) {

    fun sendEvent(event: Event) {
        EventUtils.sendEvent(repository, event, modules, currentScreenName())
    }

    fun sendEventWithParams(event: Event, map: HashMap<String, Any?>) {
        // The screen name is added before sending, so callers need not put it in the map
        // themselves.
        supportSend(event, buildMap(map))
    }

    private fun supportSend(event: Event, map: HashMap<String, Any?>) {
        EventUtils.supportSendEvent(repository, event.value, modules, map)
    }

    private fun currentScreenName(): ScreenName {
        // The holder's current value must be a non-null ScreenName, or this cast throws.
        return screenNameHolder.getCurrentScreen().value as ScreenName
    }

    private fun buildMap(map: HashMap<String, Any?>): HashMap<String, Any?> {
        // Writes into the caller's own map, replacing any screen-name entry it already held, and
        // returns that same map.
        map[EventValues.SCREEN_NAME.value] = currentScreenName().name

        return map
    }
}
