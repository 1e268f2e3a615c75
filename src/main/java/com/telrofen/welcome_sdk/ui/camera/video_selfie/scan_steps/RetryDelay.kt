/*
 * Wraps each scan result in a single-item observable and delays only retry results by two seconds.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object RetryDelay : Function1<ScanResult, ObservableSource<out ScanResult>> {
    /**
     * The default delay runs on RxJava's computation scheduler, so a delayed retry arrives on
     * another thread.
     */
    override fun invoke(result: ScanResult): ObservableSource<out ScanResult> =
        if (result == ScanResult.RETRY) Observable.just(result).delay(2, TimeUnit.SECONDS) else Observable.just(result)
}
