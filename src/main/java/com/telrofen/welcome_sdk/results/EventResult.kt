/*
 * Pairs an Event with optional metadata and carries no result code.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

class EventResult(
    @JvmField val event: Event,
    @JvmField val metadata: Map<String, Any?>?
)
