/*
 * Wraps any capture state in a fill-the-frame error, reading the shared flag's current value each
 * time it runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Ref

internal class FillTheFrameReducer(private val flag: Ref.BooleanRef) :
    (CaptureUiState) -> CaptureUiState by ({ state ->
        CaptureUiState.ErrorFillTheFrame(state, flag.element)
    })
