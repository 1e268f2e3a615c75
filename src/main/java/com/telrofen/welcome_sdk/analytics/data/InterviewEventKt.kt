/*
 * Copies eventName, moduleName, screenName, payload and eventTimeStamp of an InterviewEvent into
 * an InterviewEventResult; attributes are not carried over.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

fun InterviewEvent.toInterviewEventResult(): InterviewEventResult {
    return InterviewEventResult(
        eventName = this.eventName,
        moduleName = this.moduleName,
        screenName = this.screenName,
        payload = this.payload,
        eventTimeStamp = this.eventTimeStamp
    )
}
