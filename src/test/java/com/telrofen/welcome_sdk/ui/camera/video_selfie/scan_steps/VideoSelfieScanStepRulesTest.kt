/*
 * Checks RetryDelay together with ResultFilter, and ProcessingDoneCheck on its own, using
 * callbacks that only count calls. RxJava's scheduler hooks are reset after each test.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanFrame
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules that carry a video selfie's scan steps from one result to the next. */
class VideoSelfieScanStepRulesTest {

    private val scheduler = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun aRetryIsHeldBackTwoSecondsAndDroppedAfterRunningTheRetryWhileTheOtherResultsPass() {
        // Set before the chain is built, so RetryDelay's timer runs on the test scheduler and
        // moves only with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var retries = 0
        val passed = mutableListOf<ScanResult>()
        val filter = ResultFilter { retries++ }
        // concatMap keeps order, so SUCCESS, FAILURE and ABORTED wait behind the delayed RETRY.
        Observable.fromArray(ScanResult.RETRY, ScanResult.SUCCESS, ScanResult.FAILURE, ScanResult.ABORTED)
            .concatMap { RetryDelay(it) }
            .filter { filter(it) }
            .subscribe { passed.add(it) }

        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(0, retries)
        // At 2 s the RETRY is released. ResultFilter runs its callback once and drops it, and the
        // three results behind it pass in order.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(1, retries)
        assertEquals(listOf(ScanResult.SUCCESS, ScanResult.FAILURE, ScanResult.ABORTED), passed)
    }

    @Test
    fun aFrameGoesOnOnlyOnceItsValidationStateIsKnown() {
        var notDone = 0
        val check = ProcessingDoneCheck { notDone++ }

        // A frame without a validation state is held back and counted by the callback. The next
        // one, which has a state, passes without calling it.
        assertEquals(false, check(ScanFrame.from<Bitmap, ValidationState>(null, null, null)))
        assertEquals(true, check(ScanFrame.from<Bitmap, ValidationState>(null, null, ValidationState.ID_FRONT_DETECTED)))
        assertEquals(1, notDone)
    }
}
