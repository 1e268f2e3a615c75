/*
 * Returns true for every recording initialization state except INITIALIZING, whatever the outcome.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer.ScreenRecordingInitState

internal fun recordingInitStateCheck(state: ScreenRecordingInitState): Boolean {
    return state != ScreenRecordingInitState.INITIALIZING
}
