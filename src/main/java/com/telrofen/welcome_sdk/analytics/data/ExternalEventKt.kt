/*
 * Maps an ExternalEvent to an InterviewEvent.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

fun ExternalEvent.toInterviewEvent(): InterviewEvent = InterviewEvent(
    eventName = event.value,
    screenName = data?.get(EventValues.SCREEN_NAME.value) as String?,
    payload = data,
    eventTimeStamp = data?.get(EventValues.TIMESTAMP.value) as Long?
)
