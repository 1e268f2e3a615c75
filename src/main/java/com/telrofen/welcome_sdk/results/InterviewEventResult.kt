/*
 * Interview event record where only eventName is required. There is no @JvmOverloads, so Java
 * callers must pass all five arguments.
 */
package com.telrofen.welcome_sdk.results

class InterviewEventResult(
    @JvmField val eventName: String,
    @JvmField val moduleName: String? = null,
    @JvmField val screenName: String? = null,
    @JvmField val payload: Map<String, Any?>? = null,
    @JvmField val eventTimeStamp: Long? = null
)
