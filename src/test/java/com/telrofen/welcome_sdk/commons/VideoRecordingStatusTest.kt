package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The face match screen waits for its module's screen recording: the wait ends when the upload
 * job starts uploading the recording, not before.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRecordingStatusTest {

    @After
    fun tearDown() {
        VideoRecordingStatus.reset()
    }

    private fun dispatch(event: VideoRecordingEvent) {
        VideoRecordingStatus.dispatch(arrayOf(event), 0, 0, 0)
    }

    @Test
    fun waitForARecordingEndsWhenItsUploadStarts() {
        dispatch(VideoRecordingEvent.VideoRecordingStarted(ScreenRecordModule.FACE_MATCH))

        val waiting = VideoRecordingStatus.waitForRecordingStatus(listOf(ScreenRecordModule.FACE_MATCH)).test()
        waiting.assertNotComplete()

        dispatch(VideoRecordingEvent.VideoRecordingUploadStarted(ScreenRecordModule.FACE_MATCH))
        waiting.assertComplete()
    }

    @Test
    fun nothingIsAwaitedWhenNoRecordingRuns() {
        VideoRecordingStatus.waitForRecordingStatus(listOf(ScreenRecordModule.FACE_MATCH)).test().assertComplete()
    }
}
