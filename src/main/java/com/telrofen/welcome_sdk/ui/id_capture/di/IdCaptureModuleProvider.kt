package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate
import org.koin.core.module.Module
import org.koin.dsl.module

object IdCaptureModuleProvider {
    /**
     * Always returns a loadable Koin module, so callers need no separate gate check.
     */
    fun optionalIdCaptureModule(): Module {
        // Without the camera dependency an empty module is provided instead.
        return if (IdCaptureVersionGate.doesCameraDependencyExist()) {
            idCaptureModule()
        } else {
            module { }
        }
    }
}
