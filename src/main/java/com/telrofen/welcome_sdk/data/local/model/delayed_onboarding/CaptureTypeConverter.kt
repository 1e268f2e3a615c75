/*
 * Converts CaptureType to its ordinal Int and back, so stored values follow the enum's declaration
 * order.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * Provide conversion for enum of capture type
 */
class CaptureTypeConverter {
    companion object {

        /**
         * An index outside the enum's range throws an out-of-bounds exception.
         */
        @JvmStatic
        fun fromIndex(index: Int): CaptureType = CaptureType.values()[index]

        @JvmStatic
        fun toIndex(captureType: CaptureType): Int = captureType.ordinal
    }
}
