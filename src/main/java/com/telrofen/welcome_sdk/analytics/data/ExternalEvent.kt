/*
 * Pairs an Event with an optional map of extra values; equality compares the event by reference
 * and the map by content.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.Event

import java.util.HashMap

class ExternalEvent(
    val event: Event,
    val data: HashMap<String, Any?>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalEvent) return false

        // Reference comparison, while hashCode uses event.hashCode(), which identical objects
        // always share.
        if (event !== other.event) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalEvent(event=$event, data=$data)"
    }

}
