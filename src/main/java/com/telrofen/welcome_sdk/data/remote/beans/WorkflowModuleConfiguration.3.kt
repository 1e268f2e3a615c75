package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Equality and hashing cover every constructor property. Both are written out by hand, so they
 * replace the versions a data class would generate.
 */
data class WorkflowModuleConfiguration(
    val displayHint: Boolean,
    val dateOfExpiryCheckDigit: String,
    val extraText: String,
    val consentType: MachineLearningConsent.ConsentType,
    val indexOfChildEnabled: Boolean,
    val obbDirEnabled: Boolean,
    val drawableStateEnabled: Boolean,
    val idCaptureKitObservable: Boolean,
    val skipValidationPhase: Boolean,
    val permissionScreenCode: Int,
    val maxEms: Int,
    val antifraudBus: IdRank?,
    val approvalRequired: Boolean,
    val previewEnabled: Boolean,
    val upRecreateTask: Boolean,
    val drawingCacheEnabled: Boolean,
    val moduleTypeFlag: Boolean,
    val recordSessionId: Int,
    val stackTraceLevel: Int,
    val duplicateParentStateEnabled: Boolean,
    val metadataSource: Boolean,
    val dpAccessEnabled: Boolean,
    val layoutRequested: Boolean,
    val matchType: FaceMatch.MatchType,
    val layoutInfoFlag: Boolean,
    val selectedChildViewEnabled: Boolean,
    val videoSelfieEnabled: Boolean,
    val processingEventsLogged: Boolean,
    val taxIdContinueClicked: Boolean,
    val needHelpButtonEnabled: Boolean,
    val customWatchlistProcessed: Boolean,
    val firstFound: Int,
    val consentPresenterEnabled: Boolean,
    val selectionEnabled: Boolean,
    val fontEnabled: Boolean,
    val importantForContentCapture: Boolean,
    val inputSource: EKYC.DataInputSource,
    val spacingEnabled: Boolean,
    val mockedPermissionDialog: EKYC.DataInputSource,
    val compositionTimeEntries: Boolean,
    val themeConfiguration: EKYC.DataInputSource,
    val layoutParamsChecked: Boolean,
    val resetBlock: EKYC.DataInputSource,
    val resumeEnabled: Boolean,
    val horizontalScrollSource: EKYC.DataInputSource,
    val fillAnimationEnabled: Boolean,
    val antifraudResponseSource: EKYC.DataInputSource,
    val extraOptionEnabled: Boolean,
    val recognitionThresholdSource: EKYC.DataInputSource,
    val ekycEnabled: Boolean,
    val dynamicFormsEnabled: Boolean,
    val breakStrategyEnabled: Boolean,
    val machineLearningConsent: Boolean,
    val faceMatchRetry: Boolean,
    val newFaceDetected: Boolean,
    val screens: List<DynamicForms.Screen>
) {
    // Fields are compared in declaration order and the first mismatch returns false, so fields
    // listed earlier decide first. Any field added here must also be folded into hashCode, or
    // equal objects could hash differently.
    override fun equals(other: Any?): Boolean {
        val parity = 2 % 2
        // A reference to the same instance is equal without checking any fields.
        if (this === other) {
            return true
        }
        // Null, and any type other than WorkflowModuleConfiguration, compare unequal.
        if (other !is WorkflowModuleConfiguration) {
            // Advancing this counter on a failed type check does not change the result. It only
            // moves the shared counter on.
            val next = geofencingCounter + 105
            idBackCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (displayHint != other.displayHint) {
            return false
        }
        if (dateOfExpiryCheckDigit != other.dateOfExpiryCheckDigit) {
            return false
        }
        if (extraText != other.extraText) {
            return false
        }
        if (consentType != other.consentType) {
            // Only the shared counter changes before returning false.
            val next = idBackCounter + 121
            geofencingCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (indexOfChildEnabled != other.indexOfChildEnabled) {
            return false
        }
        if (obbDirEnabled != other.obbDirEnabled) {
            return false
        }
        if (drawableStateEnabled != other.drawableStateEnabled) {
            // Only the shared counter changes before returning false.
            val next = idBackCounter + 69
            geofencingCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (idCaptureKitObservable != other.idCaptureKitObservable) {
            return false
        }
        if (skipValidationPhase != other.skipValidationPhase) {
            return false
        }
        if (permissionScreenCode != other.permissionScreenCode) {
            return false
        }
        if (maxEms != other.maxEms) {
            return false
        }
        // On nullable operands, != is null-aware: two nulls are equal, and null never equals a
        // non-null IdRank.
        if (antifraudBus != other.antifraudBus) {
            return false
        }
        if (approvalRequired != other.approvalRequired) {
            return false
        }
        if (previewEnabled != other.previewEnabled) {
            return false
        }
        if (upRecreateTask != other.upRecreateTask) {
            return false
        }
        if (drawingCacheEnabled != other.drawingCacheEnabled) {
            return false
        }
        if (moduleTypeFlag != other.moduleTypeFlag) {
            return false
        }
        if (recordSessionId != other.recordSessionId) {
            val next = idBackCounter + 51
            geofencingCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (stackTraceLevel != other.stackTraceLevel) {
            return false
        }
        if (duplicateParentStateEnabled != other.duplicateParentStateEnabled) {
            return false
        }
        if (metadataSource != other.metadataSource) {
            // Only the shared counter changes before returning false.
            val next = geofencingCounter + 73
            idBackCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (dpAccessEnabled != other.dpAccessEnabled) {
            return false
        }
        if (layoutRequested != other.layoutRequested) {
            return false
        }
        if (matchType != other.matchType) {
            return false
        }
        if (layoutInfoFlag != other.layoutInfoFlag) {
            // Only the shared counter changes before returning false.
            val next = geofencingCounter + 75
            idBackCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (selectedChildViewEnabled != other.selectedChildViewEnabled) {
            return false
        }
        if (videoSelfieEnabled != other.videoSelfieEnabled) {
            return false
        }
        if (processingEventsLogged != other.processingEventsLogged) {
            return false
        }
        if (taxIdContinueClicked != other.taxIdContinueClicked) {
            return false
        }
        if (needHelpButtonEnabled != other.needHelpButtonEnabled) {
            return false
        }
        if (customWatchlistProcessed != other.customWatchlistProcessed) {
            return false
        }
        if (firstFound != other.firstFound) {
            return false
        }
        if (consentPresenterEnabled != other.consentPresenterEnabled) {
            return false
        }
        if (selectionEnabled != other.selectionEnabled) {
            return false
        }
        if (fontEnabled != other.fontEnabled) {
            val next = geofencingCounter + 43
            idBackCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (importantForContentCapture != other.importantForContentCapture) {
            return false
        }
        if (inputSource != other.inputSource) {
            return false
        }
        if (spacingEnabled != other.spacingEnabled) {
            // Only the shared counter changes before returning false.
            val next = geofencingCounter + 107
            idBackCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (mockedPermissionDialog != other.mockedPermissionDialog) {
            // Only the shared counter changes before returning false.
            val next = idBackCounter + 29
            geofencingCounter = next % 128
            val parity2 = next % 2
            return false
        }
        if (compositionTimeEntries != other.compositionTimeEntries) {
            return false
        }
        if (themeConfiguration != other.themeConfiguration) {
            return false
        }
        if (layoutParamsChecked != other.layoutParamsChecked) {
            return false
        }
        if (resetBlock != other.resetBlock) {
            return false
        }
        if (resumeEnabled != other.resumeEnabled) {
            return false
        }
        if (horizontalScrollSource != other.horizontalScrollSource) {
            return false
        }
        if (fillAnimationEnabled != other.fillAnimationEnabled) {
            return false
        }
        if (antifraudResponseSource != other.antifraudResponseSource) {
            return false
        }
        if (extraOptionEnabled != other.extraOptionEnabled) {
            return false
        }
        if (recognitionThresholdSource != other.recognitionThresholdSource) {
            return false
        }
        if (this.ekycEnabled != other.ekycEnabled) {
            return false
        }
        if (dynamicFormsEnabled != other.dynamicFormsEnabled) {
            return false
        }
        if (breakStrategyEnabled != other.breakStrategyEnabled) {
            return false
        }
        if (machineLearningConsent != other.machineLearningConsent) {
            return false
        }
        if (faceMatchRetry != other.faceMatchRetry) {
            return false
        }
        if (newFaceDetected != other.newFaceDetected) {
            return false
        }
        // List equality is element by element and order-sensitive. Two lists with the same screens
        // in a different order are not equal.
        if (screens != other.screens) {
            // Only the shared counter changes before returning false.
            val next = geofencingCounter + 3
            idBackCounter = next % 128
            val parity2 = next % 2
            return false
        }
        return true
    }

    // Booleans fold in as 1 or 0. Every other property folds in through its own hashCode, and the
    // running total is multiplied by 31 before the next term. Int arithmetic wraps on overflow.
    // For example, with displayHint true and dateOfExpiryCheckDigit "7" (hash 55), the first step
    // gives 1 * 31 + 55 = 86.
    override fun hashCode(): Int {
        val parity = 2 % 2
        var result = if (displayHint) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = geofencingCounter + 49
            idBackCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        // Four terms fold in one expression: the displayHint bit, both strings' hashes and
        // consentType's hash. Each one is shifted by another factor of 31.
        var term = (((result * 31 + dateOfExpiryCheckDigit.hashCode()) * 31 + extraText.hashCode()) * 31
                + consentType.hashCode()) * 31
        result = if (indexOfChildEnabled) 1 else 0
        term = (term + result) * 31
        result = if (obbDirEnabled) 1 else 0
        term = (term + result) * 31
        result = if (drawableStateEnabled) 1 else 0
        term = (term + result) * 31
        result = if (idCaptureKitObservable) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = idBackCounter + 25
            geofencingCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (skipValidationPhase) 1 else 0
        // Int.hashCode() is the value itself, so permissionScreenCode and maxEms add their raw
        // numbers.
        term = (((term + result) * 31 + permissionScreenCode.hashCode()) * 31 + maxEms.hashCode()) * 31
        val antifraudBusResult = antifraudBus
        // A null antifraudBus adds 0. This agrees with equals, where two nulls compare equal.
        term = (term + if (antifraudBusResult == null) 0 else antifraudBusResult.hashCode()) * 31
        result = if (approvalRequired) 1 else 0
        term = (term + result) * 31
        result = if (previewEnabled) 1 else 0
        term = (term + result) * 31
        result = if (upRecreateTask) 1 else 0
        term = (term + result) * 31
        result = if (drawingCacheEnabled) 1 else 0
        term = (term + result) * 31
        result = if (moduleTypeFlag) 1 else 0
        // recordSessionId and stackTraceLevel follow the moduleTypeFlag bit, in that order.
        term = (((term + result) * 31 + recordSessionId.hashCode()) * 31 + stackTraceLevel.hashCode()) * 31
        result = if (duplicateParentStateEnabled) 1 else 0
        term = (term + result) * 31
        result = if (metadataSource) 1 else 0
        term = (term + result) * 31
        result = if (dpAccessEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = geofencingCounter + 109
            idBackCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (layoutRequested) 1 else 0
        // matchType is hashed directly after the layoutRequested bit. Keep this order aligned with
        // the field order that equals uses.
        term = ((term + result) * 31 + matchType.hashCode()) * 31
        result = if (layoutInfoFlag) 1 else 0
        term = (term + result) * 31
        result = if (selectedChildViewEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = geofencingCounter + 105
            idBackCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (videoSelfieEnabled) 1 else 0
        term = (term + result) * 31
        result = if (processingEventsLogged) 1 else 0
        term = (term + result) * 31
        result = if (taxIdContinueClicked) 1 else 0
        term = (term + result) * 31
        result = if (needHelpButtonEnabled) 1 else 0
        term = (term + result) * 31
        result = if (customWatchlistProcessed) {
            val next = geofencingCounter + 41
            idBackCounter = next % 128
            next % 2
        } else {
            0
        }
        term = ((term + result) * 31 + firstFound.hashCode()) * 31
        result = if (consentPresenterEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = idBackCounter + 97
            geofencingCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (selectionEnabled) 1 else 0
        term = (term + result) * 31
        result = if (fontEnabled) 1 else 0
        term = (term + result) * 31
        result = if (importantForContentCapture) 1 else 0
        // The EKYC.DataInputSource fields alternate with Boolean flags from here on. Each pair
        // folds as flag bit, then source hash.
        term = ((term + result) * 31 + inputSource.hashCode()) * 31
        result = if (spacingEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = idBackCounter + 55
            geofencingCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = ((term + result) * 31 + mockedPermissionDialog.hashCode()) * 31
        result = if (compositionTimeEntries) 1 else 0
        term = ((term + result) * 31 + themeConfiguration.hashCode()) * 31
        result = if (layoutParamsChecked) 1 else 0
        term = ((term + result) * 31 + resetBlock.hashCode()) * 31
        result = if (resumeEnabled) 1 else 0
        term = ((term + result) * 31 + horizontalScrollSource.hashCode()) * 31
        result = if (fillAnimationEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = idBackCounter + 31
            geofencingCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = ((term + result) * 31 + antifraudResponseSource.hashCode()) * 31
        result = if (extraOptionEnabled) 1 else 0
        term = ((term + result) * 31 + recognitionThresholdSource.hashCode()) * 31
        result = if (ekycEnabled) 1 else 0
        term = (term + result) * 31
        result = if (dynamicFormsEnabled) 1 else 0
        term = (term + result) * 31
        result = if (breakStrategyEnabled) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = idBackCounter + 97
            geofencingCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (machineLearningConsent) 1 else 0
        term = (term + result) * 31
        result = if (faceMatchRetry) 1 else 0
        term = (term + result) * 31
        result = if (newFaceDetected) {
            // Only the shared counter changes here. The contribution is still 1.
            val next = geofencingCounter + 91
            idBackCounter = next % 128
            val marker = next % 2
            1
        } else {
            0
        }
        // screens is the last term, so it is added without a further multiplication by 31.
        return (term + result) * 31 + screens.hashCode()
    }

    // These counters live in the companion object, so every instance shares them. Each update
    // reduces the sum modulo 128. They start at 0 and only positive amounts are added, so they
    // always stay in 0..127.
    companion object {
        // Counters advanced along the equality and hash code paths.
        private var geofencingCounter = 0
        private var idBackCounter = 0
    }
}
