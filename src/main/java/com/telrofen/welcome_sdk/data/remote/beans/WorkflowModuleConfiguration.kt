package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Holds one workflow's per-module settings as immutable values. It is a plain class, not a data
 * class, so two instances with identical fields are still unequal under ==, and there is no
 * generated copy or toString. Only idRank may be null; every other parameter, including each
 * EKYC.DataInputSource, must be given a value. Many neighbouring parameters share a type, such as
 * the long runs of Boolean flags and the Int timeout and attempt counts. The compiler therefore
 * cannot catch two swapped positional arguments, so named arguments keep call sites matched to
 * this order. Adding or reordering a parameter changes every positional call site. The timeout,
 * attempt and question counts accept any Int here, including zero and negatives, because the
 * constructor checks no range. dynamicFormsScreens is typed as a read-only List, but the class
 * only keeps the reference it is given. A caller that still holds a mutable list can change it
 * later.
 */
class WorkflowModuleConfiguration(
    val otpVerification: Boolean,
    val consentTitle: String,
    val consentText: String,

    /** The type of the machine learning consent */
    val mlConsentType: MachineLearningConsent.ConsentType,
    /** If true, shows a tutorial for the document capture. */
    val idShowTutorial: Boolean,
    /** If true, enables the document capture. */
    val enabledId: Boolean,
    /** If true, enables the passport capture. */
    val enablePassport: Boolean,
    /** If true, enables scanning a second ID. */
    val secondId: Boolean,
    /** If true, enables scanning a third ID. */
    val thirdId: Boolean,
    /** Timeout used by the auto capture mode of the document capture. */
    val idAutoCaptureTimeout: Int,
    /** Number of attempts to capture the document. */
    val idCaptureAttempts: Int,
    /** The document rank type, may be null. */
    val idRank: IdRank?,
    /** If true, enables streaming the document capture frames. */
    val idStreamFramesEnabled: Boolean,
    /** If true, lets the user edit the document OCR result. */
    val editableOCR: Boolean,
    /** If true, shows a tutorial for the selfie capture. */
    val selfieShowTutorial: Boolean,
    /** If true, enables the assisted onboarding for the selfie capture. */
    val selfieAssistedOnboarding: Boolean,
    /** If true, enables the face recording during the selfie capture. */
    val selfieEnableFaceRecording: Boolean,
    /** Timeout used by the auto capture mode of the selfie capture. */
    val selfieAutoCaptureTimeout: Int,
    /** Number of attempts to capture the face. */
    val selfieAutoCaptureAttempts: Int,
    /** If true, enables streaming the selfie capture frames. */
    val selfieStreamFramesEnabled: Boolean,
    /** If true, enables the liveness check during the selfie capture. */
    val selfieLivenessEnabled: Boolean,
    /** If true, validates the lenses during the selfie capture. */
    val selfieValidateLenses: Boolean,
    /** If true, validates the face mask during the selfie capture. */
    val selfieValidateFaceMask: Boolean,
    /** Matching type for the face match module */
    val faceMatchMatchingType: FaceMatch.MatchType,
    /** If true, enables the face match animation. */
    val enableFaceMatchAnimation: Boolean,
    /** If true, the video selfie is used as the selfie. */
    val videoSelfieUseAsSelfie: Boolean,
    /** If true, shows tutorials for the video selfie capture. */
    val videoSelfieShowTutorials: Boolean,
    /** If true, enables the liveness check during the video selfie capture. */
    val videoSelfieLivenessEnabled: Boolean,
    /** If true, requests an ID scan alongside the video selfie. */
    val videoSelfieIdScanEnabled: Boolean,
    /** If true, requests a document scan alongside the video selfie. */
    val videoSelfieDocumentScanEnabled: Boolean,
    /** If true, enables the voice consent in the video selfie step. */
    val videoSelfieVoiceConsentEnabled: Boolean,
    /** Number of questions asked in the video selfie. */
    val videoSelfieQuestionsCount: Int,
    /** If true, indicates that business name has to be verified for eKYB flow. */
    val ekybCheckBusinessName: Boolean,
    /** If true, indicates that address has to be verified for eKYB flow. */
    val ekybCheckAddress: Boolean,
    /** If true, indicates that tax id has to be verified for eKYB flow. */
    val ekybCheckTaxId: Boolean,
    /** If true, indicates that customer's name has to be verified for eKYC flow. */
    val ekycVerifyName: Boolean,
    /** Determines from where customer's name has to be retrieved for verification during eKYC flow. */
    val ekycNameSource: EKYC.DataInputSource,
    /** If true, indicates that customer's email has to be verified for eKYC flow. */
    val ekycVerifyEmail: Boolean,
    /** Determines from where customer's email has to be retrieved for verification during eKYC flow. */
    val ekycEmailSource: EKYC.DataInputSource,
    /** If true, indicates that customer's address has to be verified for eKYC flow. */
    val ekycVerifyAddress: Boolean,
    /** Determines from where customer's address has to be retrieved for verification during eKYC flow. */
    val ekycAddressSource: EKYC.DataInputSource,
    /** If true, indicates that customer's phone number has to be verified for eKYC flow. */
    val ekycVerifyPhone: Boolean,
    /**
     * Determines from where customer's phone number has to be retrieved for verification during eKYC
     * flow.
     */
    val ekycPhoneSource: EKYC.DataInputSource,
    /** If true, indicates that customer's tax id number has to be verified for eKYC flow. */
    val ekycVerifyTaxId: Boolean,
    /**
     * Determines from where customer's tax id number has to be retrieved for verification during eKYC
     * flow.
     */
    val ekycTaxIdSource: EKYC.DataInputSource,
    /** If true, indicates that customer's date of birth has to be verified for eKYC flow. */
    val ekycVerifyDateOfBirth: Boolean,
    /**
     * Determines from where customer's date of birth has to be retrieved for verification during eKYC
     * flow.
     */
    val ekycDateOfBirthSource: EKYC.DataInputSource,
    /** If true, indicates that customer's nationality has to be verified for eKYC flow. */
    val ekycVerifyNationality: Boolean,
    /**
     * Determines from where customer's nationality has to be retrieved for verification during eKYC
     * flow.
     */
    val ekycNationalitySource: EKYC.DataInputSource,
    /** If true, shows the NFC symbol availability check screen. */
    val nfcSymbolAvailabilityCheckScreen: Boolean,
    /** If true, enables the NFC validation. */
    val nfcValidation: Boolean,
    /** If true, the initial data confirmation screen is displayed. */
    val showInitialDataConfirmationScreen: Boolean,
    /** If true, allows the user to upload a document in the AES module. */
    val aesAllowUserToUploadDocument: Boolean,
    /** If true, allows the user to download the document in the AES module. */
    val aesAllowUserToDownloadDocument: Boolean,
    /** If true, skips the government validation animation. */
    val govtValidationSkipAnimation: Boolean,
    /** Screens of the dynamic forms module. */
    val dynamicFormsScreens: List<DynamicForms.Screen>
)
{
    // This empty companion gives companion extension functions a receiver, so they can be called
    // on the class name. Removing it makes any such extension fail to compile.
    companion object
}
