/*
 * Acts as a suspending function that waits on the view model's binder flow and returns its first
 * session result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.OpenTokBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Suspends until the OpenTok binder reports its first session initialization result. */
internal class OpenTokStatusCollector(
    private val viewModel: IdCaptureViewModel
) : suspend (CoroutineScope) -> OpenTokBinder.OpenTokSessionInitResult {
    override suspend fun invoke(scope: CoroutineScope): OpenTokBinder.OpenTokSessionInitResult {
        // first stops collecting after one emission, so later results are ignored; if the flow
        // completes without emitting, it throws.
        return viewModel.openTokBinder.sessionInitResultFlow().first()
    }
}
