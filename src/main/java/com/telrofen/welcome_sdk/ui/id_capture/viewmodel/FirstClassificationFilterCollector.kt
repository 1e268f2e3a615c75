package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

/** Passes on to [downstream] only the events that are [DocumentAnalysisEvent.BoundsDetected]. */
class FirstClassificationFilterCollector<T>(

	private val downstream: FlowCollector<T>

) : FlowCollector<T> {
	override suspend fun emit (value: T) {
		if (value is DocumentAnalysisEvent.BoundsDetected) {
			downstream.emit(value)
		}
	}
}
