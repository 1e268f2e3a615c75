/*
 * Holds one analytics event with optional module, screen, payload, timestamp and attributes, and
 * defines value equality over every field except attributes.
 */
package com.telrofen.welcome_sdk.analytics.data

class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis(),
    val attributes: Map<String, Any?>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewEvent) return false

        if (eventName != other.eventName) return false
        if (moduleName != other.moduleName) return false
        if (screenName != other.screenName) return false
        if (payload != other.payload) return false
        // Timestamps default to construction time, so two events built without one usually differ
        // here.
        if (eventTimeStamp != other.eventTimeStamp) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier, leaving attributes out
     * so that equal events share a hash.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (eventTimeStamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InterviewEvent(eventName=$eventName, moduleName=$moduleName, screenName=$screenName, payload=$payload, eventTimeStamp=$eventTimeStamp)"
    }
}
