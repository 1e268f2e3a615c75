/*
 * Declares the Koin module for ID capture: one view model entry for InitIdCaptureViewModel, plus
 * factories. Most factories delegate to definition objects, handing them the scope and the
 * caller's ParametersHolder so those objects can read the parameters they require. As factories,
 * they run their definition again on every resolution.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

fun idCaptureModule() = module {
    viewModel {
        InitIdCaptureViewModel(get(), get(), get(), get())
    }

    factory {
        IdCaptureViewModelDefinition(this, it)
    }

    factory {
        IdCaptureRepositoryDefinition(this, it)
    }

    factory {
        IdCaptureAnalytics(get(), get())
    }

    factory {
        IdCaptureKitDefinition(this, it)
    }

    factory {
        DocumentAnalyzerDefinition(this, it)
    }

    factory {
        IncodeCameraDefinition(this, it)
    }
    
    factory {
        IdCaptureFrameLogger(get(), get(), get())
    }
}
