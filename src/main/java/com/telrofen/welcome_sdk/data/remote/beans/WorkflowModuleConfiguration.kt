/*
 * Holds a workflow's per-module settings and provides value equality, hashing, a labelled text
 * form, a JSON factory and an index-based reader over them. fromJson decodes each JSON key at
 * runtime through decryptChars or decodeString just before reading it. It then passes all 56
 * values to the constructor by position, so the order of reads, not the local names, decides which
 * property each value fills. Both decoders resolve helper methods by reflection and cache them in
 * LayoutInfo.isDuplicateParentStateEnabled under integer ids; they also rely on those helpers to
 * advance the loop index kept in a shared object. toString decodes its captions the same way on
 * every call, and both decoders read companion fields that the companion's init block assigns when
 * the class is first used.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.setRecordSession
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.math.sign
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one workflow's per-module settings as immutable values. Equality, hashing and toString are
 * written out by hand below and cover every property; there is no generated copy. Only idRank may
 * be null; every other parameter, including each EKYC.DataInputSource, must be given a value. Many
 * neighbouring parameters share a type, such as the long runs of Boolean flags and the Int timeout
 * and attempt counts. The compiler therefore cannot catch two swapped positional arguments, so
 * named arguments keep call sites matched to this order. Adding or reordering a parameter changes
 * every positional call site. The timeout, attempt and question counts accept any Int here,
 * including zero and negatives, because the constructor checks no range. dynamicFormsScreens is
 * typed as a read-only List, but the class only keeps the reference it is given. A caller that
 * still holds a mutable list can change it later.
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
) {

    // Returns otpVerification as stored. The public property reads the same value, so callers may
    // use either.
    fun isOtpVerificationEnabled() = otpVerification

    // Returns consentText, not consentTitle. consentTitle has no getter of its own here and is
    // reached through the property, or through dispatch when selector plus offset equals 2.
    fun getContent() = consentText

    // Returns idShowTutorial for the document capture. It is separate from the selfie and video
    // selfie tutorial flags that getShowSelfieTutorials and getShowVideoSelfieTutorials read.
    fun getShowIdTutorials() = idShowTutorial

    // Returns enablePassport only. enabledId, secondId and thirdId have no getters here; enabledId
    // is read through dispatch when selector plus offset equals 0.
    fun isPassportEnabled() = enablePassport

    // Returns editableOCR; the getter name differs from the property only in letter case.
    fun getEditableOcr() = editableOCR

    // Returns selfieShowTutorial, which is independent of videoSelfieShowTutorials, so the two
    // tutorial flags can be set separately.
    fun getShowSelfieTutorials() = selfieShowTutorial

    // Returns selfieAssistedOnboarding as stored; fromJson fills it from the sixteenth value it
    // reads.
    fun isAssistedOnboardingEnabled() = selfieAssistedOnboarding

    // Returns selfieAutoCaptureAttempts, not selfieAutoCaptureTimeout. The constructor checks no
    // range, so the value may be zero or negative, and callers that loop on it must handle that.
    fun getSelfieCaptureAttempts() = selfieAutoCaptureAttempts

    // Returns selfieValidateFaceMask. The neighbouring selfieValidateLenses flag is read through
    // dispatch when selector plus offset equals 5.
    fun getMaskCheckEnabled() = selfieValidateFaceMask

    // Returns the FaceMatch.MatchType value that fromJson obtained from FaceMatch.MatchType.find.
    fun getMatchType() = faceMatchMatchingType

    // Returns enableFaceMatchAnimation as stored; in fromJson this value comes from the block that
    // reads the twenty-fifth key.
    fun isFaceMatchAnimationEnabled() = enableFaceMatchAnimation

    // Returns videoSelfieUseAsSelfie. Despite the getter's wording, no face match property is read
    // here.
    fun isSelfieModeFaceMatch() = videoSelfieUseAsSelfie

    // Returns videoSelfieShowTutorials, the video selfie counterpart of getShowSelfieTutorials.
    fun getShowVideoSelfieTutorials() = videoSelfieShowTutorials

    // Returns videoSelfieLivenessEnabled, the video selfie flag. The selfie capture flag
    // selfieLivenessEnabled has no getter in this class and must be read through the property.
    fun getLivenessEnabled() = videoSelfieLivenessEnabled

    // Returns videoSelfieIdScanEnabled. The neighbouring videoSelfieDocumentScanEnabled is a
    // different property, read through dispatch when selector plus offset equals 1.
    fun getIdScanEnabled() = videoSelfieIdScanEnabled

    // Returns videoSelfieQuestionsCount unchanged. fromJson fills it from optInt with no default,
    // so a missing key gives 0 questions.
    fun getRandomQuestionsCount() = videoSelfieQuestionsCount

    // Returns ekybCheckAddress, the eKYB flag. getVerifyAddress reads the separate
    // ekycVerifyAddress, so the two getters must not be swapped.
    fun getShowAddress() = ekybCheckAddress

    // Returns ekybCheckTaxId; getVerifyTaxId reads the separate ekycVerifyTaxId.
    // ekybCheckBusinessName has no getter and is read through dispatch at index 8.
    fun getShowTaxId() = ekybCheckTaxId

    // Returns ekycVerifyName. Its paired source ekycNameSource is read through dispatch when
    // selector plus offset equals 9.
    fun getVerifyName() = ekycVerifyName

    // Returns ekycVerifyEmail; the paired ekycEmailSource has no getter and is reached only
    // through the property.
    fun getVerifyEmail() = ekycVerifyEmail

    // Returns ekycVerifyAddress; its source ekycAddressSource is read through dispatch at index 6.
    fun getVerifyAddress() = ekycVerifyAddress

    // Returns ekycVerifyPhone; ekycPhoneSource is reached only through the property.
    fun getVerifyPhone() = ekycVerifyPhone

    // Returns ekycVerifyTaxId; ekycTaxIdSource is reached only through the property.
    fun getVerifyTaxId() = ekycVerifyTaxId

    // Returns ekycVerifyDateOfBirth, the flag that getDateOfBirthSource pairs with the source of
    // the value.
    fun getVerifyDateOfBirth() = ekycVerifyDateOfBirth

    // Returns ekycDateOfBirthSource, the only EKYC.DataInputSource in this class with a named
    // getter.
    fun getDateOfBirthSource() = ekycDateOfBirthSource

    // Returns ekycVerifyNationality; ekycNationalitySource is reached only through the property.
    fun getVerifyNationality() = ekycVerifyNationality

    // Returns nfcSymbolAvailabilityCheckScreen even though the getter name says confirmation
    // screen. nfcValidation is a different flag, read through dispatch at index 7.
    fun getShowNfcSymbolConfirmationScreen() = nfcSymbolAvailabilityCheckScreen

    // Returns aesAllowUserToUploadDocument. The download permission is a separate flag, read by
    // getDownloadDocument.
    fun getUploadDocument() = aesAllowUserToUploadDocument

    // Returns aesAllowUserToDownloadDocument, which is set independently of the upload flag.
    fun getDownloadDocument() = aesAllowUserToDownloadDocument

    // Returns govtValidationSkipAnimation. True means the animation is skipped, so its sense is
    // the opposite of enableFaceMatchAnimation, where true turns an animation on.
    fun getSkipAnimation() = govtValidationSkipAnimation

    // Returns the same List reference held in dynamicFormsScreens, not a copy, so a caller that
    // still holds that list as mutable will see its later changes here. The counter updates around
    // the read do not affect what is returned.
    fun getScreens(): List<DynamicForms.Screen> {
        val next = stepState + 75
        stepCounter = next % 128
        val counter = stepCounter
        val list = dynamicFormsScreens
        val after = counter + 125
        stepState = after % 128
        return list
    }

    // Compares all 56 properties in declaration order and returns false at the first difference,
    // so the cost depends on how early two objects differ. Every property compared here also feeds
    // hashCode, which keeps equal objects hashing alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null also fails this is-check, so equals(null) returns false without reading any
        // property.
        if (other !is WorkflowModuleConfiguration) {
            val next = geofencingCounter + 105
            idBackCounter = next % 128
            return false
        }
        if (otpVerification != other.otpVerification) {
            return false
        }
        // In Kotlin, != on strings calls equals, so titles compare by content, not by reference.
        if (consentTitle != other.consentTitle) {
            return false
        }
        if (consentText != other.consentText) {
            return false
        }
        // An enum has one instance per constant, so two configurations holding the same constant
        // compare equal here.
        if (mlConsentType != other.mlConsentType) {
            val next = idBackCounter + 121
            geofencingCounter = next % 128
            return false
        }
        if (idShowTutorial != other.idShowTutorial) {
            return false
        }
        if (enabledId != other.enabledId) {
            return false
        }
        if (enablePassport != other.enablePassport) {
            val next = idBackCounter + 69
            geofencingCounter = next % 128
            return false
        }
        if (secondId != other.secondId) {
            return false
        }
        if (thirdId != other.thirdId) {
            return false
        }
        // Int values compare numerically. Zero and negative timeouts are ordinary values here,
        // because the constructor checks no range.
        if (idAutoCaptureTimeout != other.idAutoCaptureTimeout) {
            return false
        }
        if (idCaptureAttempts != other.idCaptureAttempts) {
            return false
        }
        // Kotlin != on a nullable is null-safe. Two nulls count as equal, null against a value
        // counts as different, and two values are compared with IdRank's equals.
        if (idRank != other.idRank) {
            return false
        }
        if (idStreamFramesEnabled != other.idStreamFramesEnabled) {
            return false
        }
        if (editableOCR != other.editableOCR) {
            return false
        }
        if (selfieShowTutorial != other.selfieShowTutorial) {
            return false
        }
        if (selfieAssistedOnboarding != other.selfieAssistedOnboarding) {
            return false
        }
        if (selfieEnableFaceRecording != other.selfieEnableFaceRecording) {
            return false
        }
        if (selfieAutoCaptureTimeout != other.selfieAutoCaptureTimeout) {
            val next = idBackCounter + 51
            geofencingCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (selfieAutoCaptureAttempts != other.selfieAutoCaptureAttempts) {
            return false
        }
        if (selfieStreamFramesEnabled != other.selfieStreamFramesEnabled) {
            return false
        }
        if (selfieLivenessEnabled != other.selfieLivenessEnabled) {
            val next = geofencingCounter + 73
            idBackCounter = next % 128
            return false
        }
        if (selfieValidateLenses != other.selfieValidateLenses) {
            return false
        }
        if (selfieValidateFaceMask != other.selfieValidateFaceMask) {
            return false
        }
        if (faceMatchMatchingType != other.faceMatchMatchingType) {
            return false
        }
        if (enableFaceMatchAnimation != other.enableFaceMatchAnimation) {
            val next = geofencingCounter + 75
            idBackCounter = next % 128
            return false
        }
        if (videoSelfieUseAsSelfie != other.videoSelfieUseAsSelfie) {
            return false
        }
        if (videoSelfieShowTutorials != other.videoSelfieShowTutorials) {
            return false
        }
        if (videoSelfieLivenessEnabled != other.videoSelfieLivenessEnabled) {
            return false
        }
        if (videoSelfieIdScanEnabled != other.videoSelfieIdScanEnabled) {
            return false
        }
        if (videoSelfieDocumentScanEnabled != other.videoSelfieDocumentScanEnabled) {
            return false
        }
        if (videoSelfieVoiceConsentEnabled != other.videoSelfieVoiceConsentEnabled) {
            return false
        }
        if (videoSelfieQuestionsCount != other.videoSelfieQuestionsCount) {
            return false
        }
        if (ekybCheckBusinessName != other.ekybCheckBusinessName) {
            return false
        }
        if (ekybCheckAddress != other.ekybCheckAddress) {
            return false
        }
        if (ekybCheckTaxId != other.ekybCheckTaxId) {
            val next = geofencingCounter + 43
            idBackCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (ekycVerifyName != other.ekycVerifyName) {
            return false
        }
        // Each verify flag and its EKYC.DataInputSource are separate properties, checked one after
        // the other, and either one alone can make two configurations differ.
        if (ekycNameSource != other.ekycNameSource) {
            return false
        }
        if (ekycVerifyEmail != other.ekycVerifyEmail) {
            val next = geofencingCounter + 107
            idBackCounter = next % 128
            return false
        }
        if (ekycEmailSource != other.ekycEmailSource) {
            val next = idBackCounter + 29
            geofencingCounter = next % 128
            return false
        }
        if (ekycVerifyAddress != other.ekycVerifyAddress) {
            return false
        }
        if (ekycAddressSource != other.ekycAddressSource) {
            return false
        }
        if (ekycVerifyPhone != other.ekycVerifyPhone) {
            return false
        }
        if (ekycPhoneSource != other.ekycPhoneSource) {
            return false
        }
        if (ekycVerifyTaxId != other.ekycVerifyTaxId) {
            return false
        }
        if (ekycTaxIdSource != other.ekycTaxIdSource) {
            return false
        }
        if (ekycVerifyDateOfBirth != other.ekycVerifyDateOfBirth) {
            return false
        }
        if (ekycDateOfBirthSource != other.ekycDateOfBirthSource) {
            return false
        }
        if (ekycVerifyNationality != other.ekycVerifyNationality) {
            return false
        }
        if (ekycNationalitySource != other.ekycNationalitySource) {
            return false
        }
        if (this.nfcSymbolAvailabilityCheckScreen != other.nfcSymbolAvailabilityCheckScreen) {
            return false
        }
        if (nfcValidation != other.nfcValidation) {
            return false
        }
        if (showInitialDataConfirmationScreen != other.showInitialDataConfirmationScreen) {
            return false
        }
        if (aesAllowUserToUploadDocument != other.aesAllowUserToUploadDocument) {
            return false
        }
        if (aesAllowUserToDownloadDocument != other.aesAllowUserToDownloadDocument) {
            return false
        }
        if (govtValidationSkipAnimation != other.govtValidationSkipAnimation) {
            return false
        }
        // List equality is element by element and order-sensitive. Two lists with the same dynamicFormsScreens
        // in a different order are not equal.
        if (dynamicFormsScreens != other.dynamicFormsScreens) {
            val next = geofencingCounter + 3
            idBackCounter = next % 128
            return false
        }
        return true
    }

    // Booleans fold in as 1 or 0. Every other property folds in through its own hashCode, and the
    // running total is multiplied by 31 before the next term. Int arithmetic wraps on overflow.
    // For example, with otpVerification true and consentTitle "7" (hash 55), the first step
    // gives 1 * 31 + 55 = 86.
    override fun hashCode(): Int {
        var result = if (otpVerification) {
            val next = geofencingCounter + 49
            idBackCounter = next % 128
            1
        } else {
            0
        }
        // Four terms fold in one expression: the otpVerification bit, both strings' hashes and
        // mlConsentType's hash. Each one is shifted by another factor of 31.
        var term = (((result * 31 + consentTitle.hashCode()) * 31 + consentText.hashCode()) * 31
                + mlConsentType.hashCode()) * 31
        // Before this line, term already ends in a factor of 31, so adding the bit and multiplying
        // again gives each boolean its own slot. For example, term 62 with idShowTutorial true
        // becomes (62 + 1) * 31 = 1953.
        result = if (idShowTutorial) 1 else 0
        term = (term + result) * 31
        result = if (enabledId) 1 else 0
        term = (term + result) * 31
        result = if (enablePassport) 1 else 0
        term = (term + result) * 31
        result = if (secondId) {
            val next = idBackCounter + 25
            geofencingCounter = next % 128
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (thirdId) 1 else 0
        // Int.hashCode() is the value itself, so idAutoCaptureTimeout and idCaptureAttempts add their raw
        // numbers.
        term = (((term + result) * 31 + idAutoCaptureTimeout.hashCode()) * 31 + idCaptureAttempts.hashCode()) * 31
        // Reading idRank once into a local gives the null check and the hashCode call below a
        // single value to work on.
        val antifraudBusResult = idRank
        // A null idRank adds 0. This agrees with equals, where two nulls compare equal.
        term = (term + if (antifraudBusResult == null) 0 else antifraudBusResult.hashCode()) * 31
        // From here the pattern repeats: each boolean goes into result as 1 or 0, is added to
        // term, and the sum is multiplied by 31. Swapping two of these lines changes every later
        // hash value, even though equality stays the same.
        result = if (idStreamFramesEnabled) 1 else 0
        term = (term + result) * 31
        result = if (editableOCR) 1 else 0
        term = (term + result) * 31
        result = if (selfieShowTutorial) 1 else 0
        term = (term + result) * 31
        result = if (selfieAssistedOnboarding) 1 else 0
        term = (term + result) * 31
        result = if (selfieEnableFaceRecording) 1 else 0
        // selfieAutoCaptureTimeout and selfieAutoCaptureAttempts follow the selfieEnableFaceRecording bit, in that order.
        term = (((term + result) * 31 + selfieAutoCaptureTimeout.hashCode()) * 31 + selfieAutoCaptureAttempts.hashCode()) * 31
        result = if (selfieStreamFramesEnabled) 1 else 0
        term = (term + result) * 31
        result = if (selfieLivenessEnabled) 1 else 0
        term = (term + result) * 31
        result = if (selfieValidateLenses) {
            val next = geofencingCounter + 109
            idBackCounter = next % 128
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (selfieValidateFaceMask) 1 else 0
        // faceMatchMatchingType is hashed directly after the selfieValidateFaceMask bit. Keep this order aligned with
        // the field order that equals uses.
        term = ((term + result) * 31 + faceMatchMatchingType.hashCode()) * 31
        result = if (enableFaceMatchAnimation) 1 else 0
        term = (term + result) * 31
        result = if (videoSelfieUseAsSelfie) {
            val next = geofencingCounter + 105
            idBackCounter = next % 128
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (videoSelfieShowTutorials) 1 else 0
        term = (term + result) * 31
        result = if (videoSelfieLivenessEnabled) 1 else 0
        term = (term + result) * 31
        result = if (videoSelfieIdScanEnabled) 1 else 0
        term = (term + result) * 31
        result = if (videoSelfieDocumentScanEnabled) 1 else 0
        term = (term + result) * 31
        result = if (videoSelfieVoiceConsentEnabled) {
            val next = geofencingCounter + 41
            idBackCounter = next % 128
            1
        } else {
            0
        }
        // The count adds its raw value after the voice consent bit. For example, term 100 with
        // that bit 0 and a count of 4 gives (100 + 0) * 31 + 4 = 3104, then 3104 * 31 = 96224.
        term = ((term + result) * 31 + videoSelfieQuestionsCount.hashCode()) * 31
        result = if (ekybCheckBusinessName) {
            val next = idBackCounter + 97
            geofencingCounter = next % 128
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (ekybCheckAddress) 1 else 0
        term = (term + result) * 31
        result = if (ekybCheckTaxId) 1 else 0
        term = (term + result) * 31
        result = if (ekycVerifyName) 1 else 0
        // Enum hashCode is the JVM identity hash, so this term, and with it the whole result, can
        // differ between process runs. Hash values from this method must not be stored and
        // compared later; within one run, equal objects still hash alike.
        term = ((term + result) * 31 + ekycNameSource.hashCode()) * 31
        result = if (ekycVerifyEmail) {
            val next = idBackCounter + 55
            geofencingCounter = next % 128
            1
        } else {
            0
        }
        term = ((term + result) * 31 + ekycEmailSource.hashCode()) * 31
        result = if (ekycVerifyAddress) 1 else 0
        term = ((term + result) * 31 + ekycAddressSource.hashCode()) * 31
        result = if (ekycVerifyPhone) 1 else 0
        term = ((term + result) * 31 + ekycPhoneSource.hashCode()) * 31
        result = if (ekycVerifyTaxId) 1 else 0
        term = ((term + result) * 31 + ekycTaxIdSource.hashCode()) * 31
        result = if (ekycVerifyDateOfBirth) {
            val next = idBackCounter + 31
            geofencingCounter = next % 128
            1
        } else {
            0
        }
        term = ((term + result) * 31 + ekycDateOfBirthSource.hashCode()) * 31
        result = if (ekycVerifyNationality) 1 else 0
        term = ((term + result) * 31 + ekycNationalitySource.hashCode()) * 31
        result = if (nfcSymbolAvailabilityCheckScreen) 1 else 0
        // The multiplications wrap silently. For example, a term of 100000000 times 31 gives
        // -1194967296, and the hash is still usable, because only agreement between equal objects
        // matters.
        term = (term + result) * 31
        result = if (nfcValidation) 1 else 0
        term = (term + result) * 31
        result = if (showInitialDataConfirmationScreen) {
            val next = idBackCounter + 97
            geofencingCounter = next % 128
            1
        } else {
            0
        }
        term = (term + result) * 31
        result = if (aesAllowUserToUploadDocument) 1 else 0
        term = (term + result) * 31
        result = if (aesAllowUserToDownloadDocument) 1 else 0
        term = (term + result) * 31
        // govtValidationSkipAnimation supplies the last bit. The list hash that follows combines
        // each element's hashCode in order, as the List contract requires, so reordering
        // dynamicFormsScreens changes the result.
        result = if (govtValidationSkipAnimation) {
            val next = geofencingCounter + 91
            idBackCounter = next % 128
            1
        } else {
            0
        }
        // dynamicFormsScreens is the last term, so it is added without a further multiplication by 31.
        return (term + result) * 31 + dynamicFormsScreens.hashCode()
    }

    // Builds one string. For each property it appends a caption produced by decryptChars and then
    // the property's value, in declaration order, and it ends with a closing caption. The locals
    // below only copy the properties; no value is changed before it is appended.
    override fun toString(): String {
        val dispatchDisplayHint = this.otpVerification
        val dateOfExpiryCheckDigit = this.consentTitle
        val label = this.consentText
        val consentType = this.mlConsentType
        val indexOfChildFlag = this.idShowTutorial
        val obbDirFlag = this.enabledId
        val drawableStateFlag = this.enablePassport
        val providesIdCaptureKitObservable = this.secondId
        val skipCurrentValidationPhase = this.thirdId
        val permissionOpenSettingsCode = this.idAutoCaptureTimeout
        val setMaxEms = this.idCaptureAttempts
        val antifraudBus = this.idRank
        val approvalFlag = this.idStreamFramesEnabled
        val previewViewFlag = this.editableOCR
        val shouldUpRecreateTask = this.selfieShowTutorial
        val setChildrenDrawingCacheEnabled = this.selfieAssistedOnboarding
        val moduleTypeNameFlag = this.selfieEnableFaceRecording
        val recordSessionCode = this.selfieAutoCaptureTimeout
        val stackTraceCode = this.selfieAutoCaptureAttempts
        val isDuplicateParentStateEnabled = this.selfieStreamFramesEnabled
        val metadataSourceFlag = this.selfieLivenessEnabled
        val accessToDpFlag = this.selfieValidateLenses
        val isLayoutRequested = this.selfieValidateFaceMask
        val saveLayer = this.faceMatchMatchingType
        val layoutInfoFlag = this.enableFaceMatchAnimation
        val setSelectedChildViewEnabled = this.videoSelfieUseAsSelfie
        val addVideoSelfie = this.videoSelfieShowTutorials
        val logProcessingEvents = this.videoSelfieLivenessEnabled
        val onEnterTaxIdContinueClicked = this.videoSelfieIdScanEnabled
        val buttonNeedHelpResId = this.videoSelfieDocumentScanEnabled
        val onCustomWatchlistProcessed = this.videoSelfieVoiceConsentEnabled
        val findFirst = this.videoSelfieQuestionsCount
        val consentContractPresenterFlag = this.ekybCheckBusinessName
        val selectionFlag = this.ekybCheckAddress
        val fontFlag = this.ekybCheckTaxId
        val isImportantForContentCapture = this.ekycVerifyName
        val dataInputSource = this.ekycNameSource
        val spacingFlag = this.ekycVerifyEmail
        val previewMockedDataInputSource = this.ekycEmailSource
        val getCompositionTimeEntries = this.ekycVerifyAddress
        val themeDataInputSource = this.ekycAddressSource
        val checkLayoutParams = this.ekycVerifyPhone
        val resetDataInputSource = this.ekycPhoneSource
        val resume = this.ekycVerifyTaxId
        val scrollRangeDataInputSource = this.ekycTaxIdSource
        val fillAnimationFlag = this.ekycVerifyDateOfBirth
        val antifraudDataInputSource = this.ekycDateOfBirthSource
        val recognitionThresholdEnabled = this.ekycVerifyNationality
        val recognitionThresholdSource = this.ekycNationalitySource
        val ekycEnabled = this.nfcSymbolAvailabilityCheckScreen
        val dynamicFormsEnabled = this.nfcValidation
        val breakStrategyFlag = this.showInitialDataConfirmationScreen
        val machineLearningConsent = this.aesAllowUserToUploadDocument
        val faceMatchRetry = this.aesAllowUserToDownloadDocument
        val onNewFaceDetected = this.govtValidationSkipAnimation
        val screens = this.dynamicFormsScreens
        // Field captions are kept encoded and decoded on every call.
        val builder = StringBuilder(1725)
        // Each caption's offset, length and key mix platform calls with constants. The constant
        // parts of the offsets rise through the method, roughly each previous offset plus its
        // length, so the captions are read as consecutive slices of one table, in property order.
        // The 1725 passed to StringBuilder is only a starting capacity; the builder grows if
        // captions and values exceed it.
        val dispatchDisplayHintOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val length = PointF.length(0.0f, 0.0f)
        // The if-chain turns the float into -1, 0 or 1, like a sign function, so it can move the
        // caption length at most one away from 44.
        val dispatchDisplayHintLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44
        val threadIdBits = android.os.Process.myTid() shr 22
        val dispatchDisplayHintCaption = arrayOfNulls<Any>(1)
        // decryptChars writes the decoded caption into the one-slot array. The cast on the next
        // line expects a String there, and a normal return from decryptChars always stores one.
        decryptChars(dispatchDisplayHintOffset, dispatchDisplayHintLength, (threadIdBits + 33181).toChar(), dispatchDisplayHintCaption)
        // Each append returns the same builder, so all the with... names refer to one
        // StringBuilder. A Boolean value appends as true or false.
        val withDispatchDisplayHint = builder.append((dispatchDisplayHintCaption[0] as String).intern()).append(dispatchDisplayHint)
        val dateOfExpiryCheckDigitOffset = 44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        // Color.argb with all four channels at 0 packs to 0, so this length is 15.
        val dateOfExpiryCheckDigitLength = Color.argb(0, 0, 0, 0) + 15
        val dateOfExpiryCheckDigitKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar()
        val dateOfExpiryCheckDigitCaption = arrayOfNulls<Any>(1)
        decryptChars(dateOfExpiryCheckDigitOffset, dateOfExpiryCheckDigitLength, dateOfExpiryCheckDigitKey, dateOfExpiryCheckDigitCaption)
        val withDateOfExpiryCheckDigit = withDispatchDisplayHint.append((dateOfExpiryCheckDigitCaption[0] as String).intern()).append(dateOfExpiryCheckDigit)
        val complexToFloat = TypedValue.complexToFloat(0)
        val labelOffset = 59 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val labelLength = 14 - (ViewConfiguration.getScrollBarSize() shr 8)
        val labelKey = (42100 - KeyEvent.keyCodeFromString("")).toChar()
        val labelCaption = arrayOfNulls<Any>(1)
        decryptChars(labelOffset, labelLength, labelKey, labelCaption)
        // label holds consentText, the third property, which is appended after its caption exactly
        // as stored.
        val withLabel = withDateOfExpiryCheckDigit.append((labelCaption[0] as String).intern()).append(label)
        // TextUtils.indexOf finds nothing in an empty text and returns -1, so this offset works
        // out to 72 + 1 = 73.
        val consentTypeOffset = 72 - TextUtils.indexOf("", '0')
        val consentTypeLength = TextUtils.indexOf("", "") + 16
        val consentTypeKey = (2742 - TextUtils.indexOf("", "")).toChar()
        val consentTypeCaption = arrayOfNulls<Any>(1)
        decryptChars(consentTypeOffset, consentTypeLength, consentTypeKey, consentTypeCaption)
        // An enum value is appended through its toString.
        val withConsentType = withLabel.append((consentTypeCaption[0] as String).intern()).append(consentType)
        val indexOfChildFlagOffset = TextUtils.indexOf("", '0', 0, 0) + 90
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val indexOfChildFlagLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16
        val indexOfChildFlagKey = (View.getDefaultSize(0, 0) + 63027).toChar()
        val indexOfChildFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(indexOfChildFlagOffset, indexOfChildFlagLength, indexOfChildFlagKey, indexOfChildFlagCaption)
        val withIndexOfChildFlag = withConsentType.append((indexOfChildFlagCaption[0] as String).intern()).append(indexOfChildFlag)
        val obbDirFlagOffset = ExpandableListView.getPackedPositionGroup(0L) + 106
        val obbDirFlagLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
        val obbDirFlagKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val obbDirFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(obbDirFlagOffset, obbDirFlagLength, obbDirFlagKey, obbDirFlagCaption)
        val withObbDirFlag = withIndexOfChildFlag.append((obbDirFlagCaption[0] as String).intern()).append(obbDirFlag)
        val drawableStateFlagOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 118
        val drawableStateFlagLength = 17 - Color.blue(0)
        val drawableStateFlagKey = Color.argb(0, 0, 0, 0).toChar()
        val drawableStateFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(drawableStateFlagOffset, drawableStateFlagLength, drawableStateFlagKey, drawableStateFlagCaption)
        val withDrawableStateFlag = withObbDirFlag.append((drawableStateFlagCaption[0] as String).intern()).append(drawableStateFlag)
        val providesIdCaptureKitObservableOffset = 135 - (ViewConfiguration.getTapTimeout() shr 16)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is -16777216, so this
        // length is -16777205 + 16777216 = 11.
        val providesIdCaptureKitObservableLength = -16777205 - Color.rgb(0, 0, 0)
        val providesIdCaptureKitObservableKey = KeyEvent.keyCodeFromString("").toChar()
        val providesIdCaptureKitObservableCaption = arrayOfNulls<Any>(1)
        decryptChars(providesIdCaptureKitObservableOffset, providesIdCaptureKitObservableLength, providesIdCaptureKitObservableKey, providesIdCaptureKitObservableCaption)
        val withProvidesIdCaptureKitObservable = withDrawableStateFlag.append((providesIdCaptureKitObservableCaption[0] as String).intern()).append(providesIdCaptureKitObservable)
        val skipCurrentValidationPhaseOffset = KeyEvent.getDeadChar(0, 0) + 146
        val skipCurrentValidationPhaseLength = TextUtils.getOffsetAfter("", 0) + 10
        val skipCurrentValidationPhaseKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val skipCurrentValidationPhaseCaption = arrayOfNulls<Any>(1)
        decryptChars(skipCurrentValidationPhaseOffset, skipCurrentValidationPhaseLength, skipCurrentValidationPhaseKey, skipCurrentValidationPhaseCaption)
        val withSkipCurrentValidationPhase = withProvidesIdCaptureKitObservable.append((skipCurrentValidationPhaseCaption[0] as String).intern()).append(skipCurrentValidationPhase)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val permissionOpenSettingsCodeOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 155
        val permissionOpenSettingsCodeLength = 23 - KeyEvent.normalizeMetaState(0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val permissionOpenSettingsCodeKey = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 32790).toChar()
        val permissionOpenSettingsCodeCaption = arrayOfNulls<Any>(1)
        decryptChars(permissionOpenSettingsCodeOffset, permissionOpenSettingsCodeLength, permissionOpenSettingsCodeKey, permissionOpenSettingsCodeCaption)
        // idAutoCaptureTimeout is appended in decimal, so a value of -3 shows as -3; no range
        // check comes first.
        val withPermissionOpenSettingsCode = withSkipCurrentValidationPhase.append((permissionOpenSettingsCodeCaption[0] as String).intern()).append(permissionOpenSettingsCode)
        val setMaxEmsOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 179
        val setMaxEmsPointLength = PointF.length(0.0f, 0.0f)
        val setMaxEmsLength = 20 - (if (setMaxEmsPointLength > 0.0f) 1 else if (setMaxEmsPointLength == 0.0f) 0 else -1)
        val setMaxEmsKey = (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar()
        val setMaxEmsCaption = arrayOfNulls<Any>(1)
        decryptChars(setMaxEmsOffset, setMaxEmsLength, setMaxEmsKey, setMaxEmsCaption)
        val withSetMaxEms = withPermissionOpenSettingsCode.append((setMaxEmsCaption[0] as String).intern()).append(setMaxEms)
        val antifraudBusOffset = 199 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val antifraudBusLength = 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val antifraudBusKey = (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val antifraudBusCaption = arrayOfNulls<Any>(1)
        decryptChars(antifraudBusOffset, antifraudBusLength, antifraudBusKey, antifraudBusCaption)
        // idRank may be null. StringBuilder.append on a null object writes the four letters null
        // instead of throwing.
        val withAntifraudBus = withSetMaxEms.append((antifraudBusCaption[0] as String).intern()).append(antifraudBus)
        val approvalFlagOffset = (ViewConfiguration.getTouchSlop() shr 8) + 208
        val approvalFlagLength = 24 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val approvalFlagKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
        val approvalFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(approvalFlagOffset, approvalFlagLength, approvalFlagKey, approvalFlagCaption)
        val withApprovalFlag = withAntifraudBus.append((approvalFlagCaption[0] as String).intern()).append(approvalFlag)
        val previewViewFlagOffset = 232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val previewViewFlagLength = TextUtils.indexOf("", "", 0, 0) + 14
        val previewViewFlagKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar()
        val previewViewFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(previewViewFlagOffset, previewViewFlagLength, previewViewFlagKey, previewViewFlagCaption)
        val withPreviewViewFlag = withApprovalFlag.append((previewViewFlagCaption[0] as String).intern()).append(previewViewFlag)
        val uptimeMillis = SystemClock.uptimeMillis()
        val shouldUpRecreateTaskOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 245
        val shouldUpRecreateTaskLength = KeyEvent.normalizeMetaState(0) + 21
        val shouldUpRecreateTaskKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        val shouldUpRecreateTaskCaption = arrayOfNulls<Any>(1)
        decryptChars(shouldUpRecreateTaskOffset, shouldUpRecreateTaskLength, shouldUpRecreateTaskKey, shouldUpRecreateTaskCaption)
        val withShouldUpRecreateTask = withPreviewViewFlag.append((shouldUpRecreateTaskCaption[0] as String).intern()).append(shouldUpRecreateTask)
        val setChildrenDrawingCacheEnabledOffset = 267 - Drawable.resolveOpacity(0, 0)
        val setChildrenDrawingCacheEnabledLength = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val setChildrenDrawingCacheEnabledKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar()
        val setChildrenDrawingCacheEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(setChildrenDrawingCacheEnabledOffset, setChildrenDrawingCacheEnabledLength, setChildrenDrawingCacheEnabledKey, setChildrenDrawingCacheEnabledCaption)
        val withSetChildrenDrawingCacheEnabled = withShouldUpRecreateTask.append((setChildrenDrawingCacheEnabledCaption[0] as String).intern()).append(setChildrenDrawingCacheEnabled)
        val moduleTypeNameFlagOffset = 294 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val moduleTypeNameFlagLength = View.resolveSizeAndState(0, 0, 0) + 28
        val moduleTypeNameFlagKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val moduleTypeNameFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(moduleTypeNameFlagOffset, moduleTypeNameFlagLength, moduleTypeNameFlagKey, moduleTypeNameFlagCaption)
        val withModuleTypeNameFlag = withSetChildrenDrawingCacheEnabled.append((moduleTypeNameFlagCaption[0] as String).intern()).append(moduleTypeNameFlag)
        val recordSessionCodeOffset = 322 - View.resolveSize(0, 0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val recordSessionCodeLength = 26 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val recordSessionCodeKey = (6701 - KeyEvent.getDeadChar(0, 0)).toChar()
        val recordSessionCodeCaption = arrayOfNulls<Any>(1)
        decryptChars(recordSessionCodeOffset, recordSessionCodeLength, recordSessionCodeKey, recordSessionCodeCaption)
        val withRecordSessionCode = withModuleTypeNameFlag.append((recordSessionCodeCaption[0] as String).intern()).append(recordSessionCode)
        val stackTraceCodeOffset = 349 - Color.green(0)
        // AndroidCharacter.getMirror returns '0' unchanged because the digit has no mirrored form,
        // and its code is 48, so this length is 76 - 48 = 28.
        val stackTraceCodeLength = 76 - AndroidCharacter.getMirror('0').code
        val stackTraceCodeKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val stackTraceCodeCaption = arrayOfNulls<Any>(1)
        decryptChars(stackTraceCodeOffset, stackTraceCodeLength, stackTraceCodeKey, stackTraceCodeCaption)
        val withStackTraceCode = withRecordSessionCode.append((stackTraceCodeCaption[0] as String).intern()).append(stackTraceCode)
        val isDuplicateParentStateEnabledOffset = 377 - (android.os.Process.myPid() shr 22)
        val isDuplicateParentStateEnabledLength = 28 - Color.green(0)
        val isDuplicateParentStateEnabledKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val isDuplicateParentStateEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(isDuplicateParentStateEnabledOffset, isDuplicateParentStateEnabledLength, isDuplicateParentStateEnabledKey, isDuplicateParentStateEnabledCaption)
        val withIsDuplicateParentStateEnabled = withStackTraceCode.append((isDuplicateParentStateEnabledCaption[0] as String).intern()).append(isDuplicateParentStateEnabled)
        val metadataSourceFlagOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 405
        val metadataSourceFlagLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
        val metadataSourceFlagKey = (KeyEvent.getDeadChar(0, 0) + 15820).toChar()
        val metadataSourceFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(metadataSourceFlagOffset, metadataSourceFlagLength, metadataSourceFlagKey, metadataSourceFlagCaption)
        val withMetadataSourceFlag = withIsDuplicateParentStateEnabled.append((metadataSourceFlagCaption[0] as String).intern()).append(metadataSourceFlag)
        val accessToDpFlagPackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val accessToDpFlagOffset = (if (accessToDpFlagPackedGroup < 0L) -1 else if (accessToDpFlagPackedGroup == 0L) 0 else 1) + 429
        val accessToDpFlagLength = (ViewConfiguration.getScrollBarSize() shr 8) + 23
        val accessToDpFlagKey = ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar()
        val accessToDpFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(accessToDpFlagOffset, accessToDpFlagLength, accessToDpFlagKey, accessToDpFlagCaption)
        val withAccessToDpFlag = withMetadataSourceFlag.append((accessToDpFlagCaption[0] as String).intern()).append(accessToDpFlag)
        val isLayoutRequestedOffset = (ViewConfiguration.getTapTimeout() shr 16) + 452
        val isLayoutRequestedLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val isLayoutRequestedKey = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
        val isLayoutRequestedCaption = arrayOfNulls<Any>(1)
        decryptChars(isLayoutRequestedOffset, isLayoutRequestedLength, isLayoutRequestedKey, isLayoutRequestedCaption)
        val withIsLayoutRequested = withAccessToDpFlag.append((isLayoutRequestedCaption[0] as String).intern()).append(isLayoutRequested)
        val saveLayerOffset = TextUtils.indexOf("", '0', 0, 0) + 478
        val saveLayerLength = (ViewConfiguration.getScrollBarSize() shr 8) + 24
        val saveLayerKey = (View.combineMeasuredStates(0, 0) + 36199).toChar()
        val saveLayerCaption = arrayOfNulls<Any>(1)
        decryptChars(saveLayerOffset, saveLayerLength, saveLayerKey, saveLayerCaption)
        val withSaveLayer = withIsLayoutRequested.append((saveLayerCaption[0] as String).intern()).append(saveLayer)
        val layoutInfoFlagOffset = 501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val layoutInfoFlagLength = 27 - View.resolveSizeAndState(0, 0, 0)
        val layoutInfoFlagKey = (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val layoutInfoFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(layoutInfoFlagOffset, layoutInfoFlagLength, layoutInfoFlagKey, layoutInfoFlagCaption)
        val withLayoutInfoFlag = withSaveLayer.append((layoutInfoFlagCaption[0] as String).intern()).append(layoutInfoFlag)
        val setSelectedChildViewEnabledOffset = 528 - Color.argb(0, 0, 0, 0)
        val setSelectedChildViewEnabledLength = 25 - View.resolveSize(0, 0)
        val setSelectedChildViewEnabledKey = TextUtils.indexOf("", "", 0, 0).toChar()
        val setSelectedChildViewEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(setSelectedChildViewEnabledOffset, setSelectedChildViewEnabledLength, setSelectedChildViewEnabledKey, setSelectedChildViewEnabledCaption)
        val withSetSelectedChildViewEnabled = withLayoutInfoFlag.append((setSelectedChildViewEnabledCaption[0] as String).intern()).append(setSelectedChildViewEnabled)
        val addVideoSelfieOffset = Gravity.getAbsoluteGravity(0, 0) + 553
        val addVideoSelfiePackedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val addVideoSelfieLength = 26 - (if (addVideoSelfiePackedChild < 0L) -1 else if (addVideoSelfiePackedChild == 0L) 0 else 1)
        val addVideoSelfieKey = (TextUtils.getTrimmedLength("") + 29933).toChar()
        val addVideoSelfieCaption = arrayOfNulls<Any>(1)
        decryptChars(addVideoSelfieOffset, addVideoSelfieLength, addVideoSelfieKey, addVideoSelfieCaption)
        val withAddVideoSelfie = withSetSelectedChildViewEnabled.append((addVideoSelfieCaption[0] as String).intern()).append(addVideoSelfie)
        val logProcessingEventsOffset = 580 - (ViewConfiguration.getEdgeSlop() shr 16)
        val logProcessingEventsUptime = SystemClock.uptimeMillis()
        val logProcessingEventsLength = 30 - (if (logProcessingEventsUptime < 0L) -1 else if (logProcessingEventsUptime == 0L) 0 else 1)
        val logProcessingEventsKey = KeyEvent.getDeadChar(0, 0).toChar()
        val logProcessingEventsCaption = arrayOfNulls<Any>(1)
        decryptChars(logProcessingEventsOffset, logProcessingEventsLength, logProcessingEventsKey, logProcessingEventsCaption)
        val withLogProcessingEvents = withAddVideoSelfie.append((logProcessingEventsCaption[0] as String).intern()).append(logProcessingEvents)
        val onEnterTaxIdContinueClickedPackedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val onEnterTaxIdContinueClickedOffset = (if (onEnterTaxIdContinueClickedPackedChild < 0L) -1 else if (onEnterTaxIdContinueClickedPackedChild == 0L) 0 else 1) + 610
        val onEnterTaxIdContinueClickedLength = Drawable.resolveOpacity(0, 0) + 27
        val onEnterTaxIdContinueClickedKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val onEnterTaxIdContinueClickedCaption = arrayOfNulls<Any>(1)
        decryptChars(onEnterTaxIdContinueClickedOffset, onEnterTaxIdContinueClickedLength, onEnterTaxIdContinueClickedKey, onEnterTaxIdContinueClickedCaption)
        val withOnEnterTaxIdContinueClicked = withLogProcessingEvents.append((onEnterTaxIdContinueClickedCaption[0] as String).intern()).append(onEnterTaxIdContinueClicked)
        val buttonNeedHelpResIdOffset = 636 - (KeyEvent.getMaxKeyCode() shr 16)
        val minVolume = AudioTrack.getMinVolume()
        val buttonNeedHelpResIdLength = 33 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val buttonNeedHelpResIdKey = Color.blue(0).toChar()
        val buttonNeedHelpResIdCaption = arrayOfNulls<Any>(1)
        decryptChars(buttonNeedHelpResIdOffset, buttonNeedHelpResIdLength, buttonNeedHelpResIdKey, buttonNeedHelpResIdCaption)
        val withButtonNeedHelpResId = withOnEnterTaxIdContinueClicked.append((buttonNeedHelpResIdCaption[0] as String).intern())
            .append(buttonNeedHelpResId)
        val onCustomWatchlistProcessedOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 669
        val onCustomWatchlistProcessedLength = 32 - TextUtils.lastIndexOf("", '0', 0, 0)
        val onCustomWatchlistProcessedKey = (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val onCustomWatchlistProcessedCaption = arrayOfNulls<Any>(1)
        decryptChars(onCustomWatchlistProcessedOffset, onCustomWatchlistProcessedLength, onCustomWatchlistProcessedKey, onCustomWatchlistProcessedCaption)
        val withOnCustomWatchlistProcessed = withButtonNeedHelpResId.append((onCustomWatchlistProcessedCaption[0] as String).intern()).append(onCustomWatchlistProcessed)
        val findFirstOffset = Color.green(0) + 702
        val findFirstLength = MotionEvent.axisFromString("") + 29
        val findFirstKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val findFirstCaption = arrayOfNulls<Any>(1)
        decryptChars(findFirstOffset, findFirstLength, findFirstKey, findFirstCaption)
        val withFindFirst = withOnCustomWatchlistProcessed.append((findFirstCaption[0] as String).intern()).append(findFirst)
        val consentContractPresenterFlagUptime = SystemClock.uptimeMillis()
        val consentContractPresenterFlagOffset = (if (consentContractPresenterFlagUptime < 0L) -1 else if (consentContractPresenterFlagUptime == 0L) 0 else 1) + 729
        val consentContractPresenterFlagLength = 24 - View.resolveSizeAndState(0, 0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val consentContractPresenterFlagKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 42579).toChar()
        val consentContractPresenterFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(consentContractPresenterFlagOffset, consentContractPresenterFlagLength, consentContractPresenterFlagKey, consentContractPresenterFlagCaption)
        val withConsentContractPresenterFlag = withFindFirst.append((consentContractPresenterFlagCaption[0] as String).intern()).append(consentContractPresenterFlag)
        val selectionFlagOffset = 753 - TextUtils.indexOf("", '0', 0, 0)
        val selectionFlagLength = TextUtils.indexOf("", "", 0) + 19
        val selectionFlagKey = View.MeasureSpec.getMode(0).toChar()
        val selectionFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(selectionFlagOffset, selectionFlagLength, selectionFlagKey, selectionFlagCaption)
        val withSelectionFlag = withConsentContractPresenterFlag.append((selectionFlagCaption[0] as String).intern()).append(selectionFlag)
        val fontFlagOffset = Color.green(0) + 773
        val fontFlagPackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val fontFlagLength = 17 - (if (fontFlagPackedGroup < 0L) -1 else if (fontFlagPackedGroup == 0L) 0 else 1)
        val fontFlagKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val fontFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(fontFlagOffset, fontFlagLength, fontFlagKey, fontFlagCaption)
        val withFontFlag = withSelectionFlag.append((fontFlagCaption[0] as String).intern()).append(fontFlag)
        val isImportantForContentCaptureDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val isImportantForContentCaptureOffset = 790 - (if (isImportantForContentCaptureDegrees > 0.0) 1 else if (isImportantForContentCaptureDegrees == 0.0) 0 else -1)
        val isImportantForContentCaptureLength = 16 - MotionEvent.axisFromString("")
        val isImportantForContentCaptureKey = TextUtils.getTrimmedLength("").toChar()
        val isImportantForContentCaptureCaption = arrayOfNulls<Any>(1)
        decryptChars(isImportantForContentCaptureOffset, isImportantForContentCaptureLength, isImportantForContentCaptureKey, isImportantForContentCaptureCaption)
        val withIsImportantForContentCapture = withFontFlag.append((isImportantForContentCaptureCaption[0] as String).intern()).append(isImportantForContentCapture)
        val dataInputSourceOffset = 807 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val dataInputSourceLength = 17 - KeyEvent.getDeadChar(0, 0)
        val dataInputSourceKey = (-1 - MotionEvent.axisFromString("")).toChar()
        val dataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(dataInputSourceOffset, dataInputSourceLength, dataInputSourceKey, dataInputSourceCaption)
        val withDataInputSource = withIsImportantForContentCapture.append((dataInputSourceCaption[0] as String).intern()).append(dataInputSource)
        // Color.rgb(0, 0, 0) is -16777216, so this offset is -16776392 + 16777216 = 824.
        val spacingFlagOffset = -16776392 - Color.rgb(0, 0, 0)
        val spacingFlagLength = Gravity.getAbsoluteGravity(0, 0) + 18
        val spacingFlagKey = (49146 - KeyEvent.keyCodeFromString("")).toChar()
        val spacingFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(spacingFlagOffset, spacingFlagLength, spacingFlagKey, spacingFlagCaption)
        val withSpacingFlag = withDataInputSource.append((spacingFlagCaption[0] as String).intern()).append(spacingFlag)
        val previewMockedDataInputSourceOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 842
        val previewMockedDataInputSourceLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
        val previewMockedDataInputSourceKey = (44853 - MotionEvent.axisFromString("")).toChar()
        val previewMockedDataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(previewMockedDataInputSourceOffset, previewMockedDataInputSourceLength, previewMockedDataInputSourceKey, previewMockedDataInputSourceCaption)
        val withPreviewMockedDataInputSource = withSpacingFlag.append((previewMockedDataInputSourceCaption[0] as String).intern()).append(previewMockedDataInputSource)
        val getCompositionTimeEntriesOffset = 859 - MotionEvent.axisFromString("")
        val getCompositionTimeEntriesLength = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val getCompositionTimeEntriesKey = TextUtils.getCapsMode("", 0, 0).toChar()
        val getCompositionTimeEntriesCaption = arrayOfNulls<Any>(1)
        decryptChars(getCompositionTimeEntriesOffset, getCompositionTimeEntriesLength, getCompositionTimeEntriesKey, getCompositionTimeEntriesCaption)
        val withGetCompositionTimeEntries = withPreviewMockedDataInputSource.append((getCompositionTimeEntriesCaption[0] as String).intern()).append(getCompositionTimeEntries)
        val themeDataInputSourceOffset = 880 - TextUtils.getTrimmedLength("")
        val themeDataInputSourceLength = Drawable.resolveOpacity(0, 0) + 20
        val themeDataInputSourceKey = KeyEvent.normalizeMetaState(0).toChar()
        val themeDataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(themeDataInputSourceOffset, themeDataInputSourceLength, themeDataInputSourceKey, themeDataInputSourceCaption)
        val withThemeDataInputSource = withGetCompositionTimeEntries.append((themeDataInputSourceCaption[0] as String).intern()).append(themeDataInputSource)
        val checkLayoutParamsFloat = TypedValue.complexToFloat(0)
        val checkLayoutParamsOffset = 900 - (if (checkLayoutParamsFloat > 0.0f) 1 else if (checkLayoutParamsFloat == 0.0f) 0 else -1)
        val checkLayoutParamsLength = View.combineMeasuredStates(0, 0) + 18
        val checkLayoutParamsKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar()
        val checkLayoutParamsCaption = arrayOfNulls<Any>(1)
        decryptChars(checkLayoutParamsOffset, checkLayoutParamsLength, checkLayoutParamsKey, checkLayoutParamsCaption)
        val withCheckLayoutParams = withThemeDataInputSource.append((checkLayoutParamsCaption[0] as String).intern()).append(checkLayoutParams)
        val resetDataInputSourceOffset = 918 - TextUtils.getCapsMode("", 0, 0)
        val resetDataInputSourceLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val resetDataInputSourceKey = (KeyEvent.normalizeMetaState(0) + 6777).toChar()
        val resetDataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(resetDataInputSourceOffset, resetDataInputSourceLength, resetDataInputSourceKey, resetDataInputSourceCaption)
        val withResetDataInputSource = withCheckLayoutParams.append((resetDataInputSourceCaption[0] as String).intern()).append(resetDataInputSource)
        val resumePackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val resumeOffset = (if (resumePackedGroup < 0L) -1 else if (resumePackedGroup == 0L) 0 else 1) + 936
        val resumeLength = ExpandableListView.getPackedPositionChild(0L) + 19
        val resumeKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val resumeCaption = arrayOfNulls<Any>(1)
        decryptChars(resumeOffset, resumeLength, resumeKey, resumeCaption)
        val withResume = withResetDataInputSource.append((resumeCaption[0] as String).intern()).append(resume)
        val scrollRangeDataInputSourceOffset = View.resolveSize(0, 0) + 954
        val scrollRangeDataInputSourceLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        val scrollRangeDataInputSourceKey = (TextUtils.indexOf("", "") + 47066).toChar()
        val scrollRangeDataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(scrollRangeDataInputSourceOffset, scrollRangeDataInputSourceLength, scrollRangeDataInputSourceKey, scrollRangeDataInputSourceCaption)
        val withScrollRangeDataInputSource = withResume.append((scrollRangeDataInputSourceCaption[0] as String).intern()).append(scrollRangeDataInputSource)
        val fillAnimationFlagOffset = View.combineMeasuredStates(0, 0) + 972
        val fillAnimationFlagLength = 24 - (android.os.Process.myPid() shr 22)
        val fillAnimationFlagKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val fillAnimationFlagKey = ((if (fillAnimationFlagKeyTimeout < 0L) -1 else if (fillAnimationFlagKeyTimeout == 0L) 0 else 1) + 11005).toChar()
        val fillAnimationFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(fillAnimationFlagOffset, fillAnimationFlagLength, fillAnimationFlagKey, fillAnimationFlagCaption)
        val withFillAnimationFlag = withScrollRangeDataInputSource.append((fillAnimationFlagCaption[0] as String).intern()).append(fillAnimationFlag)
        val antifraudDataInputSourceOffset = 996 - ExpandableListView.getPackedPositionGroup(0L)
        val antifraudDataInputSourceLength = Gravity.getAbsoluteGravity(0, 0) + 24
        val antifraudDataInputSourceFriction = ViewConfiguration.getScrollFriction()
        val antifraudDataInputSourceKey = ((if (antifraudDataInputSourceFriction > 0.0f) 1 else if (antifraudDataInputSourceFriction == 0.0f) 0 else -1) + 39027).toChar()
        val antifraudDataInputSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(antifraudDataInputSourceOffset, antifraudDataInputSourceLength, antifraudDataInputSourceKey, antifraudDataInputSourceCaption)
        val withAntifraudDataInputSource = withFillAnimationFlag.append((antifraudDataInputSourceCaption[0] as String).intern()).append(antifraudDataInputSource)
        val recognitionThresholdEnabledUptime = SystemClock.uptimeMillis()
        val recognitionThresholdEnabledOffset = 1021 - (if (recognitionThresholdEnabledUptime < 0L) -1 else if (recognitionThresholdEnabledUptime == 0L) 0 else 1)
        val recognitionThresholdEnabledLength = View.MeasureSpec.getSize(0) + 24
        val recognitionThresholdEnabledKey = (android.os.Process.myPid() shr 22).toChar()
        val recognitionThresholdEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(recognitionThresholdEnabledOffset, recognitionThresholdEnabledLength, recognitionThresholdEnabledKey, recognitionThresholdEnabledCaption)
        val withRecognitionThresholdEnabled = withAntifraudDataInputSource.append((recognitionThresholdEnabledCaption[0] as String).intern()).append(recognitionThresholdEnabled)
        val recognitionThresholdSourceOffset = 1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val recognitionThresholdSourceLength = (ViewConfiguration.getTouchSlop() shr 8) + 24
        val recognitionThresholdSourceKey = (1667 - KeyEvent.keyCodeFromString("")).toChar()
        val recognitionThresholdSourceCaption = arrayOfNulls<Any>(1)
        decryptChars(recognitionThresholdSourceOffset, recognitionThresholdSourceLength, recognitionThresholdSourceKey, recognitionThresholdSourceCaption)
        val withRecognitionThresholdSource = withRecognitionThresholdEnabled.append((recognitionThresholdSourceCaption[0] as String).intern())
            .append(recognitionThresholdSource)
        // With getMirror('0') at 48, this offset is 1116 - 48 = 1068.
        val ekycEnabledOffset = 1116 - AndroidCharacter.getMirror('0').code
        val ekycEnabledLength = 34 - TextUtils.lastIndexOf("", '0')
        val ekycEnabledMinVolume = AudioTrack.getMinVolume()
        val ekycEnabledKey = ((if (ekycEnabledMinVolume > 0.0f) 1 else if (ekycEnabledMinVolume == 0.0f) 0 else -1) + 1718).toChar()
        val ekycEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(ekycEnabledOffset, ekycEnabledLength, ekycEnabledKey, ekycEnabledCaption)
        val withEkycEnabled = withRecognitionThresholdSource.append((ekycEnabledCaption[0] as String).intern()).append(ekycEnabled)
        val dynamicFormsEnabledOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1103
        val dynamicFormsEnabledFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val dynamicFormsEnabledLength = (if (dynamicFormsEnabledFraction > 0.0f) 1 else if (dynamicFormsEnabledFraction == 0.0f) 0 else -1) + 16
        val dynamicFormsEnabledKey = (28758 - MotionEvent.axisFromString("")).toChar()
        val dynamicFormsEnabledCaption = arrayOfNulls<Any>(1)
        decryptChars(dynamicFormsEnabledOffset, dynamicFormsEnabledLength, dynamicFormsEnabledKey, dynamicFormsEnabledCaption)
        val withDynamicFormsEnabled = withEkycEnabled.append((dynamicFormsEnabledCaption[0] as String).intern()).append(dynamicFormsEnabled)
        val breakStrategyFlagOffset = KeyEvent.keyCodeFromString("") + 1119
        val breakStrategyFlagLength = TextUtils.indexOf("", "") + 36
        val breakStrategyFlagKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val breakStrategyFlagCaption = arrayOfNulls<Any>(1)
        decryptChars(breakStrategyFlagOffset, breakStrategyFlagLength, breakStrategyFlagKey, breakStrategyFlagCaption)
        val withBreakStrategyFlag = withDynamicFormsEnabled.append((breakStrategyFlagCaption[0] as String).intern()).append(breakStrategyFlag)
        val machineLearningConsentOffset = 1155 - TextUtils.getOffsetAfter("", 0)
        val machineLearningConsentLength = 31 - Color.blue(0)
        val machineLearningConsentKey = ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar()
        val machineLearningConsentCaption = arrayOfNulls<Any>(1)
        decryptChars(machineLearningConsentOffset, machineLearningConsentLength, machineLearningConsentKey, machineLearningConsentCaption)
        val withMachineLearningConsent = withBreakStrategyFlag.append((machineLearningConsentCaption[0] as String).intern()).append(machineLearningConsent)
        val faceMatchRetryOffset = 1186 - KeyEvent.getDeadChar(0, 0)
        val faceMatchRetryLength = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val faceMatchRetryKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val faceMatchRetryCaption = arrayOfNulls<Any>(1)
        decryptChars(faceMatchRetryOffset, faceMatchRetryLength, faceMatchRetryKey, faceMatchRetryCaption)
        val withFaceMatchRetry = withMachineLearningConsent.append((faceMatchRetryCaption[0] as String).intern()).append(faceMatchRetry)
        val onNewFaceDetectedOffset = 1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val onNewFaceDetectedLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
        val onNewFaceDetectedKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val onNewFaceDetectedCaption = arrayOfNulls<Any>(1)
        decryptChars(onNewFaceDetectedOffset, onNewFaceDetectedLength, onNewFaceDetectedKey, onNewFaceDetectedCaption)
        val withOnNewFaceDetected = withFaceMatchRetry.append((onNewFaceDetectedCaption[0] as String).intern()).append(onNewFaceDetected)
        val screensOffset = 1248 - KeyEvent.getModifierMetaStateMask().toByte()
        val screensLength = KeyEvent.getModifierMetaStateMask().toByte() + 23
        val screensKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val screensCaption = arrayOfNulls<Any>(1)
        decryptChars(screensOffset, screensLength, screensKey, screensCaption)
        // The list is appended through its own toString. The emptyList that fromJson uses when no
        // screens are present prints as [].
        val withScreens = withOnNewFaceDetected.append((screensCaption[0] as String).intern()).append(screens)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val closingOffset = 1272 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val closingLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
        val closingFloat = TypedValue.complexToFloat(0)
        val closingKey = (if (closingFloat > 0.0f) 1 else if (closingFloat == 0.0f) 0 else -1).toChar()
        val closingCaption = arrayOfNulls<Any>(1)
        decryptChars(closingOffset, closingLength, closingKey, closingCaption)
        // The closing caption is the last piece; toString() then copies the builder's contents
        // into the returned String.
        val result = withScreens.append((closingCaption[0] as String).intern()).toString()
        val counter = geofencingCounter + 7
        idBackCompletedCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var charBuffer: CharArray? = null
        private var keySeed: Long = 0L

        // Counters advanced on every accessor call; their parity selects guard branches.
        private var stepCounter: Int = 0
        private var stepState: Int = 0

        // Loads the encoded character table and its key.
        @JvmStatic
        internal fun initCharBuffer() {
            // Any failure while loading the table, including a short source, reaches the catch
            // below and is rethrown unchanged.
            try {
                // asCharBuffer reads the bytes big-endian, two per char, so filling all 1272 chars
                // needs at least 2544 source bytes. Fewer bytes make get throw
                // BufferUnderflowException.
                val cs = CharArray(1272)
                ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1")))
                    .asCharBuffer().get(cs, 0, 1272)
                // charBuffer and keySeed are assigned only after the copy succeeds, so a failed
                // load leaves their previous values in place.
                charBuffer = cs
                keySeed = 4308127480519030471L
            } catch (undeclared: Throwable) {
                // rethrowUnchecked throws the caught Throwable itself. Its RuntimeException return
                // type only lets this line be written as a throw expression.
                throw rethrowUnchecked<RuntimeException>(undeclared)
            }
        }

        // Counters advanced along the equality and hash code paths.
        private var geofencingCounter = 0
        private var idBackCounter = 1
        private var idBackCompletedCounter = 93

        private var decodeTable: ByteArray? = null
        private var decodeKey: Int = 0
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 0
        private var CipherOutputStream: Int = 0
        private var dispatchDisplayHint: Int = 0
        /**
         * decryptChars reads this table at offset plus index, so every offset and length passed to
         * it must stay inside the array's size, or the read throws ArrayIndexOutOfBoundsException.
         */
        private lateinit var getDateOfExpiryCheckDigit: CharArray
        /**
         * decryptChars passes this value as the mask argument to its second helper call for every
         * char it decodes.
         */
        private var OverlayImagePainter: Long = 0L
        /**
         * decodeString passes this value, together with each shifted char, to its mapping helper.
         */
        private var cancel: Int = 0

        /**
         * Property initializers and init blocks in this companion run once, in textual order, when
         * the class's statics are first used. Fields declared below this block are initialized
         * after it runs.
         */
        init {
            // initScrambleState runs before the other assignments in this block.
            initScrambleState()
            branchCounterA = 0
            branchCounterB = 1
            CipherOutputStream = 0
            dispatchDisplayHint = 1
            getDateOfExpiryCheckDigit = charArrayOf()
            OverlayImagePainter = 5447862477919632190L
            cancel = 1270198576
        }

        // Decodes [length] chars of the char table from [offset], mixing each one with [key]
        // through helper methods that are looked up reflectively and cached in LayoutInfo.
        @JvmStatic
        private fun decryptChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The outer catch passes every failure, including helper exceptions already unwrapped
            // below, to rethrowUnchecked, so callers receive the original Throwable.
            try {
                // setRecordSession supplies the object whose getDateOfExpiryCheckDigit field acts
                // as the loop index in both phases below.
                val session = setRecordSession()
                // values holds one Long per output char. A negative length throws
                // NegativeArraySizeException here.
                val values = LongArray(length)
                session.getDateOfExpiryCheckDigit = 0
                while (true) {
                    // Phase one runs until the index reaches length; phase two then converts the
                    // collected values. The check comes first, so with length 0 no helper is
                    // called and out[0] becomes an empty String.
                    if (session.getDateOfExpiryCheckDigit >= length) {
                        val chars = CharArray(length)
                        // Phase two resets the shared index to 0 before reusing it.
                        session.getDateOfExpiryCheckDigit = 0
                        val step = branchCounterA + 103
                        branchCounterB = step % 128
                        while (true) {
                            if (session.getDateOfExpiryCheckDigit >= length) {
                                // The result goes into out[0] and the method returns; this is the
                                // only normal exit.
                                out[0] = String(chars)
                                return
                            }
                            val innerStep = branchCounterA + 101
                            branchCounterB = innerStep % 128
                            // toInt().toChar() keeps only the low 16 bits of each value. For
                            // example, 65601 becomes char code 65601 - 65536 = 65.
                            chars[session.getDateOfExpiryCheckDigit] = values[session.getDateOfExpiryCheckDigit].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(session, session)
                                // Helper methods are cached under integer ids: the reflective
                                // lookup runs once, and later calls reuse the stored Method. Phase
                                // one uses this same id with the same signature, so whichever call
                                // runs first fills the entry.
                                var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1823624623)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    // LayoutInfo.CipherOutputStream is given a char and two ints
                                    // and returns the class that declares the helper. The cast
                                    // fails if it returns anything else.
                                    val holder = LayoutInfo.CipherOutputStream(
                                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                        TextUtils.indexOf("", "", 0) + 2172, 79 - View.MeasureSpec.getSize(0)) as Class<*>
                                    val seed: Byte = 0
                                    val shifted: Byte = seed
                                    val name = arrayOfNulls<Any>(1)
                                    // unscramble writes the method name into name[0]. Its first
                                    // argument is 0, so the name is one character long.
                                    unscramble(seed.toInt(), shifted.toShort(), shifted, name)
                                    // getMethod finds only public methods, here one taking two
                                    // Object parameters. A missing method throws
                                    // NoSuchMethodException, which has no cause and is rethrown as
                                    // it is.
                                    method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException; rethrowing the cause brings out the
                                // helper's own exception. The loop never advances the index
                                // itself, so the helper called with the session must do so, or the
                                // loop never ends.
                                throw e.cause ?: e
                            }
                        }
                    }
                    // The index is read before the helper calls, so the value lands at the
                    // position this iteration started with, even if a helper moves the index.
                    val index = session.getDateOfExpiryCheckDigit
                    // Reads the encoded char at offset plus the current index.
                    val tableChar: Char = getDateOfExpiryCheckDigit[offset + session.getDateOfExpiryCheckDigit]
                    val mixed: Long
                    try {
                        // The char's code is boxed as an Int to match the helper's int parameter.
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(-764543712)
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 2089,
                                ExpandableListView.getPackedPositionGroup(0L) + 30) as Class<*>
                            val seed: Byte = 0
                            val shifted: Byte = (seed + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unscramble(seed.toInt(), shifted.toShort(), (shifted - 3).toByte(), name)
                            // This helper takes one int and must return a long. invoke boxes the
                            // result and the cast below unboxes it; any other return type throws
                            // ClassCastException.
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(-764543712, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The current index, widened to Long, is passed as the position argument for
                    // this char.
                    val position = session.getDateOfExpiryCheckDigit.toLong()
                    val mask = OverlayImagePainter
                    val result: Long
                    try {
                        // The four arguments go in the order value, position, mask, key code. The
                        // lookup below asks for long, long, long, int in the same order, so
                        // changing one list without the other makes invoke throw
                        // IllegalArgumentException.
                        val args = arrayOf<Any?>(mixed, position, mask, key.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(1338015595)
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream((Color.blue(0) + 41959).toChar(),
                                TextUtils.indexOf("", '0', 0) + 2252, KeyEvent.normalizeMetaState(0) + 29) as Class<*>
                            val seed: Byte = 0
                            val shifted: Byte = (seed + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unscramble(seed.toInt(), shifted.toShort(), (shifted - 2).toByte(), name)
                            method = holder.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1338015595, method)
                        }
                        result = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the combined value at the index read when this iteration began.
                    values[index] = result
                    try {
                        // This is the same two-argument helper as in phase two, called after each
                        // value is stored. As there, the loop depends on it to advance the index.
                        val args = arrayOf<Any?>(session, session)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1823624623)
                        if (method == null) {
                            val typeChar = TextUtils.indexOf("", "").toChar()
                            val typeId = 2171 - TextUtils.indexOf("", '0', 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val holder = LayoutInfo.CipherOutputStream(typeChar, typeId,
                                79 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                            val seed: Byte = 0
                            val shifted: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            unscramble(seed.toInt(), shifted.toShort(), shifted, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } catch (undeclared: Throwable) {
                // rethrowUnchecked throws before it returns, so the throw keyword here never
                // receives a value.
                throw rethrowUnchecked<RuntimeException>(undeclared)
            }
        }


        private var rotationSeed = 0
        private var rotationIndex = 0

        // Shifts each char of the encoded text by the offset, maps it through a reflectively
        // resolved method, then optionally rotates and reverses the chars; the text goes to result[0].
        private fun decodeString(
            rotation: Int,
            offset: Int,
            encoded: String?,
            reverse: Boolean,
            length: Int,
            result: Array<Any?>
        ) {
            val parity = 2 % 2
            // encoded may be null only when length is 0; otherwise the !! below throws
            // NullPointerException. An encoded string shorter than length throws when it is
            // indexed.
            val source = encoded?.toCharArray()
            // The Approval object holds the loop index in OverlayImagePainter, the current source
            // char in cancel and the rotation count in CipherOutputStream.
            val approval = Approval()
            var decoded = CharArray(length)
            approval.OverlayImagePainter = 0
            var error: Throwable? = null
            outer@ while (true) {
                // Phase one walks the chars. When the index reaches length, control falls through
                // to the rotation and reverse steps below.
                if (approval.OverlayImagePainter < length) {
                    approval.cancel = source!![approval.OverlayImagePainter]
                    // Adds offset to each source char code and truncates the sum to a Char. For
                    // example, code 100 with offset 5 gives 105; sums above 65535 wrap.
                    decoded[approval.OverlayImagePainter] = (offset + approval.cancel.code).toChar()
                    val index = approval.OverlayImagePainter
                    val current = decoded[index]
                    // Inside the companion, this.cancel is the companion's own cancel field,
                    // passed as the second argument to the mapping helper.
                    val key = this.cancel
                    val mapped: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1527143316)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val declaringClass = LayoutInfo.CipherOutputStream(
                                (41958 - packedPositionForChild.sign).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 2252,
                                ImageFormat.getBitsPerPixel(0) + 30
                            ) as Class<*>
                            // The method name comes from scrambledBytes' size truncated to a byte;
                            // for example, 300 becomes 44. Changing that array's length therefore
                            // changes which method is looked up.
                            val lengthByte = scrambledBytes!!.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            unscramble(0, lengthByte.toShort(), (lengthByte - 4).toByte(), nameHolder)
                            // The helper takes two ints and must return a char; otherwise the cast
                            // after invoke fails.
                            method = declaringClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1527143316, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // The first failure is stored and the loop is left. The exception is
                        // thrown after the loop, unwrapped if it has a cause.
                        error = t
                        break
                    }
                    decoded[index] = mapped
                    try {
                        val args = arrayOfNulls<Any>(2)
                        // Approval is passed as both arguments to the index helper. The loop body
                        // never increments OverlayImagePainter, so that helper must advance it.
                        args[1] = approval
                        args[0] = approval
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val declaringClass = LayoutInfo.CipherOutputStream(
                                (zoomControlsTimeout.sign - 1).toChar(),
                                486 - globalActionKeyTimeout.sign,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            unscramble(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                            method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        error = t
                        break
                    }
                    val step = rotationSeed + 7
                    rotationIndex = step % 128
                    continue
                }
                // A positive rotation moves the first rotation chars to the end. With length 5 and
                // rotation 2, ABCDE becomes CDEAB. A rotation larger than length gives a negative
                // copy length and throws.
                if (rotation > 0) {
                    val step = rotationIndex + 93
                    rotationSeed = step % 128
                    approval.CipherOutputStream = rotation
                    // The copy is needed because both arraycopy calls must read the original order
                    // while they write into decoded.
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(
                        copy,
                        0,
                        decoded,
                        length - approval.CipherOutputStream,
                        approval.CipherOutputStream
                    )
                    System.arraycopy(
                        copy,
                        approval.CipherOutputStream,
                        decoded,
                        0,
                        length - approval.CipherOutputStream
                    )
                    val stepAfter = rotationSeed + 21
                    rotationIndex = stepAfter % 128
                }
                // Reversal fills a new array by reading from the end of decoded, and decoded is
                // replaced only after every char has been copied.
                if (reverse) {
                    val reversed = CharArray(length)
                    approval.OverlayImagePainter = 0
                    while (approval.OverlayImagePainter < length) {
                        val step = rotationSeed + 39
                        rotationIndex = step % 128
                        if (step % 2 == 0) {
                            reversed[approval.OverlayImagePainter] =
                                decoded[length - approval.OverlayImagePainter]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = approval
                                args[0] = approval
                                var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                                if (method == null) {
                                    val declaringClass = LayoutInfo.CipherOutputStream(
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        View.resolveSize(0, 0) + 485,
                                        TextUtils.indexOf("", "") + 29
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    unscramble(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                                    method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                error = t
                                break@outer
                            }
                        } else {
                            // Index i takes decoded[length - i - 1]; with length 4, index 0 takes
                            // the last char and index 3 takes the first.
                            reversed[approval.OverlayImagePainter] =
                                decoded[length - approval.OverlayImagePainter - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = approval
                                args[0] = approval
                                var method = LayoutInfo.isDuplicateParentStateEnabled.get(1424251102)
                                if (method == null) {
                                    val mirrored = AndroidCharacter.getMirror('0') - 48
                                    val classIndex = 533 - AndroidCharacter.getMirror('0').code
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val declaringClass = LayoutInfo.CipherOutputStream(
                                        mirrored,
                                        classIndex,
                                        29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    unscramble(zero.toInt(), one.toShort(), (one - 1).toByte(), nameHolder)
                                    method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.isDuplicateParentStateEnabled.put(1424251102, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                error = t
                                break@outer
                            }
                        }
                    }
                    decoded = reversed
                }
                // Only this path stores a result. Any failure above leaves result[0] unchanged and
                // throws instead.
                result[0] = String(decoded)
                return
            }
            // Every break out of the loop sets error first, so the !! holds here.
            val failure = error!!
            val cause = failure.cause
            // An InvocationTargetException from Method.invoke carries the helper's own exception
            // as its cause, and that cause is what callers see.
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        private val classKeyBytes: ByteArray? = null
        private const val classKeyOffset = 0

        private var scrambledBytes: ByteArray? = null
        private var scrambleKey = 0

        private var stateIndex: Int = 0
        private var stateFlag: Int = 1

        private var timeMarker: Long = 0
        private var counter = 0

        // Builds a configuration from a JSON object; every key is decoded at runtime
        // right before it is read, and the state counters advance along the way.
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration {
            // Each key is decoded into a fresh one-slot array just before its read, so out[0]
            // always holds the key for the line that follows.
            var out = arrayOfNulls<Any>(1)
            decryptChars(
                Process.getElapsedCpuTime().compareTo(0L) - 1,
                15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                out
            )
            // This is the first constructor argument, so it becomes otpVerification. optBoolean
            // gives false when the key is missing or its value cannot be read as a boolean.
            val isConfigurationEnabled = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                out
            )
            // The second argument becomes consentTitle. optString returns an empty String, not
            // null, for a missing key.
            val configurationName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ExpandableListView.getPackedPositionChild(0L) + 21,
                5 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                out
            )
            // The third argument becomes consentText, using the same missing-key rule as the
            // title.
            val configurationId = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            // Some keys come from decodeString instead of decryptChars. The boolean argument
            // selects the reversal step, and the first argument sets the rotation.
            decodeString(
                5 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                Color.alpha(0) + 193,
                "",
                true,
                Color.argb(0, 0, 0, 0) + 11,
                out
            )
            // MachineLearningConsent.ConsentType.find maps the text, and the result becomes
            // mlConsentType, the fourth argument.
            val consentType = MachineLearningConsent.ConsentType.find(json.optString((out[0] as String).intern()))

            out = arrayOfNulls(1)
            decryptChars(
                25 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                (MotionEvent.axisFromString("") + 1).toChar(),
                out
            )
            // The fifth argument becomes idShowTutorial; a missing key gives false.
            val showStartScreen = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                36 - View.resolveSizeAndState(0, 0, 0),
                9 - SystemClock.uptimeMillis().compareTo(0L),
                KeyEvent.getDeadChar(0, 0).toChar(),
                out
            )
            // The sixth argument becomes enabledId.
            val showSettingsBarInFiStage = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                45 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                13 - TextUtils.lastIndexOf("", '0', 0),
                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                out
            )
            // The seventh argument becomes enablePassport.
            val cancelEkycAfterDataFetching = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                TextUtils.getOffsetAfter("", 0) + 8,
                (Process.myTid() shr 22).toChar(),
                out
            )
            // The eighth argument becomes secondId.
            val failForManualReview = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                View.MeasureSpec.getMode(0) + 187,
                "",
                false,
                ExpandableListView.getPackedPositionChild(0L) + 8,
                out
            )
            // The ninth argument becomes thirdId.
            val finishDocScanWithForceCaptureEnabled = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                66 - TextUtils.indexOf("", ""),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                out
            )
            // The tenth argument becomes idAutoCaptureTimeout. optInt falls back to 25 when the
            // key is missing or its value cannot be read as a number.
            val ekycOnfidoDesktopStageAttemptsLimit = json.optInt((out[0] as String).intern(), 25)

            out = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8) + 8,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 192,
                "",
                true,
                AndroidCharacter.getMirror('0').code - 33,
                out
            )
            // The eleventh argument becomes idCaptureAttempts, falling back to 3.
            val ekycAutomaticPictureCaptureTimeoutDuration = json.optInt((out[0] as String).intern(), 3)

            out = arrayOfNulls(1)
            decodeString(
                -TextUtils.indexOf("", '0', 0),
                View.MeasureSpec.getSize(0) + 186,
                "",
                true,
                6 - (ViewConfiguration.getTouchSlop() shr 8),
                out
            )
            // The text read here decides idRank, the twelfth argument.
            val rankName = json.optString((out[0] as String).intern())
            val ekycIdRankToProvideFeedbackTo: IdRank?
            if (!rankName.isNullOrEmpty()) {
                // valueOf needs the exact, case-sensitive constant name. Any other non-empty text
                // throws IllegalArgumentException, which fromJson does not catch.
                ekycIdRankToProvideFeedbackTo = IdRank.valueOf(rankName)
            } else {
                val next = stateFlag + 87
                stateIndex = next % 128
                // Empty rank text leaves idRank null, the only constructor argument allowed to be
                // null.
                ekycIdRankToProvideFeedbackTo = null
            }

            out = arrayOfNulls(1)
            decodeString(
                (KeyEvent.getMaxKeyCode() shr 16) + 14,
                186 - TextUtils.getTrimmedLength(""),
                "",
                false,
                16 - ImageFormat.getBitsPerPixel(0),
                out
            )
            // The thirteenth argument becomes idStreamFramesEnabled.
            val enableManualCapture = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                84 - ((Process.getThreadPriority(0) + 20) shr 6),
                12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (31695 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar(),
                out
            )
            // The fourteenth argument becomes editableOCR.
            val enableLoop = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                11 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.indexOf("", "", 0).toChar(),
                out
            )
            // The fifteenth argument becomes selfieShowTutorial.
            val hideEkycTipDialog = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                190 - Process.getGidForName(""),
                "",
                true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18,
                out
            )
            // The sixteenth argument becomes selfieAssistedOnboarding.
            val showCheckPictureDialog = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 94,
                View.MeasureSpec.getMode(0) + 19,
                KeyEvent.getDeadChar(0, 0).toChar(),
                out
            )
            // The seventeenth argument becomes selfieEnableFaceRecording.
            val hideMoreInfoOnFacialCaptureStage = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ExpandableListView.getPackedPositionGroup(0L) + 66,
                17 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                out
            )
            // The eighteenth argument becomes selfieAutoCaptureTimeout, falling back to 25.
            val ekycFacialCaptureRequiredNumAngles = json.optInt((out[0] as String).intern(), 25)

            out = arrayOfNulls(1)
            decodeString(
                View.MeasureSpec.getMode(0) + 8,
                193 - (Process.myTid() shr 22),
                "",
                true,
                15 - ((Process.getThreadPriority(0) + 20) shr 6),
                out
            )
            // The nineteenth argument becomes selfieAutoCaptureAttempts, falling back to 3.
            val ekycFacialCaptureStepsCountdownToCancel = json.optInt((out[0] as String).intern(), 3)

            out = arrayOfNulls(1)
            decryptChars(
                View.MeasureSpec.getSize(0) + 95,
                19 - View.MeasureSpec.getSize(0),
                (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toChar(),
                out
            )
            // The twentieth argument becomes selfieStreamFramesEnabled.
            val ekycFacialCaptureHasManualRetry = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                TextUtils.indexOf("", '0') + 4,
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 189,
                "",
                false,
                15 - (ViewConfiguration.getScrollBarSize() shr 8),
                out
            )
            // The 21st argument becomes selfieLivenessEnabled.
            val hideMoreInfoOnFacialCaptureWithResolution = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 114,
                Process.getGidForName("") + 15,
                (49821 - AndroidCharacter.getMirror('0').code).toChar(),
                out
            )
            // The 22nd argument becomes selfieValidateLenses.
            val widgetOnly = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                54 - AndroidCharacter.getMirror('0').code,
                186 - View.getDefaultSize(0, 0),
                "",
                false,
                16 - Color.green(0),
                out
            )
            // The 23rd argument becomes selfieValidateFaceMask.
            val showDebugScoresWhileFacialCaptureIsHidden = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                190 - TextUtils.indexOf("", '0', 0),
                "",
                true,
                12 - Color.green(0),
                out
            )
            // FaceMatch.MatchType.find maps the text into the 24th argument,
            // faceMatchMatchingType.
            val matchType = FaceMatch.MatchType.find(json.optString((out[0] as String).intern()))

            out = arrayOfNulls(1)
            decryptChars(
                Color.alpha(0) + 128,
                TextUtils.indexOf("", '0', 0) + 26,
                (KeyEvent.getDeadChar(0, 0) + 8708).toChar(),
                out
            )
            val showSkipForErrorsInLivenessCheck: Boolean
            if (!json.optBoolean((out[0] as String).intern())) {
                val next = stateIndex + 45
                stateFlag = next % 128
                showSkipForErrorsInLivenessCheck = next % 2 != 0
            } else {
                showSkipForErrorsInLivenessCheck = false
            }

            out = arrayOfNulls(1)
            decodeString(
                View.MeasureSpec.getSize(0) + 5,
                TextUtils.lastIndexOf("", '0', 0, 0) + 188,
                "",
                false,
                (ViewConfiguration.getTouchSlop() shr 8) + 11,
                out
            )
            // The 26th argument becomes videoSelfieUseAsSelfie.
            val allDocumentSelectionCheckboxesChecked = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                9 - ExpandableListView.getPackedPositionType(0L),
                194 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                "",
                true,
                12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                out
            )
            // The 27th argument becomes videoSelfieShowTutorials.
            val enableFaceMatchRequestTracking = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9,
                189 - ExpandableListView.getPackedPositionGroup(0L),
                "",
                false,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14,
                out
            )
            // The 28th argument becomes videoSelfieLivenessEnabled.
            val useImageDetectionOverlay = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                3 - SystemClock.elapsedRealtime().compareTo(0L),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 183,
                "",
                false,
                12 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                out
            )
            // The 29th argument becomes videoSelfieIdScanEnabled.
            val useDocumentImageDetectionOverlay = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                8 - ((Process.getThreadPriority(0) + 20) shr 6),
                186 - TextUtils.indexOf("", '0', 0, 0),
                "",
                true,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                out
            )
            // The 30th argument becomes videoSelfieDocumentScanEnabled.
            val showDocumentTutorial = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                6 - Color.blue(0),
                188 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                "",
                true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                out
            )
            // The 31st argument becomes videoSelfieVoiceConsentEnabled.
            val showSelfieTutorial = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                191 - TextUtils.indexOf("", '0'),
                "",
                true,
                21 - Color.red(0),
                out
            )
            // The 32nd argument becomes videoSelfieQuestionsCount. With no default given, optInt
            // returns 0 when the key is missing.
            val configuredLimit = json.optInt((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                Color.blue(0) + 3,
                TextUtils.indexOf("", "", 0) + 188,
                "",
                true,
                TextUtils.indexOf("", "") + 17,
                out
            )
            // The 33rd argument becomes ekybCheckBusinessName.
            val enableAudioFeedback = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 2,
                ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 186,
                "",
                true,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                out
            )
            // The 34th argument becomes ekybCheckAddress.
            val enableHapticFeedback = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TextUtils.indexOf("", "") + 153,
                View.resolveSizeAndState(0, 0, 0) + 10,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                out
            )
            // The 35th argument becomes ekybCheckTaxId.
            val showResultScreen = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                View.combineMeasuredStates(0, 0) + 9,
                185 - (Process.myPid() shr 22),
                "",
                false,
                (KeyEvent.getMaxKeyCode() shr 16) + 9,
                out
            )
            // The 36th argument becomes ekycVerifyName.
            val allowRetake = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                10 - (ViewConfiguration.getScrollBarSize() shr 8),
                Drawable.resolveOpacity(0, 0) + 190,
                "",
                true,
                10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                out
            )
            // This text becomes the 37th argument, ekycNameSource. EKYC.DataInputSource.find maps
            // it only after every key has been read.
            val classifierSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (Process.myTid() shr 22) + 163,
                10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (33164 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                out
            )
            // The 38th argument becomes ekycVerifyEmail.
            val useReplayService = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                173 - (Process.myTid() shr 22),
                TextUtils.indexOf("", "") + 11,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                out
            )
            // This text becomes the 39th argument, ekycEmailSource.
            val frontDocumentSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1,
                187 - Color.argb(0, 0, 0, 0),
                "",
                true,
                11 - MotionEvent.axisFromString(""),
                out
            )
            // The 40th argument becomes ekycVerifyAddress.
            val useClientCrop = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                KeyEvent.normalizeMetaState(0) + 184,
                13 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                out
            )
            // This text becomes the 41st argument, ekycAddressSource.
            val backDocumentSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.resolveSizeAndState(0, 0, 0) + 197,
                10 - TextUtils.getOffsetBefore("", 0),
                TextUtils.indexOf("", "", 0).toChar(),
                out
            )
            // The 42nd argument becomes ekycVerifyPhone.
            val enableCaptureServer = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                191 - View.resolveSizeAndState(0, 0, 0),
                "",
                true,
                11 - KeyEvent.normalizeMetaState(0),
                out
            )
            // This text becomes the 43rd argument, ekycPhoneSource.
            val selfieSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                208 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toChar(),
                out
            )
            // The 44th argument becomes ekycVerifyTaxId.
            val showSplashScreenBeforeFirstCaptureStage = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                TextUtils.getTrimmedLength("") + 3,
                194 - SystemClock.uptimeMillis().compareTo(0L),
                "",
                true,
                9 - Color.alpha(0),
                out
            )
            // This text becomes the 45th argument, ekycTaxIdSource.
            val fingerOneSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 214,
                8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 13656).toChar(),
                out
            )
            // The 46th argument becomes ekycVerifyDateOfBirth.
            val showUsageNotice = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                223 - KeyEvent.keyCodeFromString(""),
                View.resolveSizeAndState(0, 0, 0) + 9,
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                out
            )
            // This text becomes the 47th argument, ekycDateOfBirthSource.
            val fingerTwoSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                2 - TextUtils.getOffsetAfter("", 0),
                190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                "",
                false,
                16 - Color.argb(0, 0, 0, 0),
                out
            )
            // The 48th argument becomes ekycVerifyNationality.
            val useLivenessServer = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                SystemClock.uptimeMillis().compareTo(0L) + 13,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 193,
                "",
                false,
                17 - TextUtils.getOffsetAfter("", 0),
                out
            )
            // This text becomes the 49th argument, ekycNationalitySource.
            val fingerThreeSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 4,
                189 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                "",
                true,
                15 - (Process.myPid() shr 22),
                out
            )
            // The 50th argument becomes nfcSymbolAvailabilityCheckScreen.
            val cameraSelectionEnabledForNfd = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                232 - Drawable.resolveOpacity(0, 0),
                Color.alpha(0) + 13,
                Color.green(0).toChar(),
                out
            )
            // The 51st argument becomes nfcValidation.
            val customDataOverlay = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 245,
                33 - Color.green(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                out
            )
            // The 52nd argument becomes showInitialDataConfirmationScreen.
            val allowSkipLivenessCheckOnIfsFlows = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 278,
                14 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                out
            )
            // The 53rd argument becomes aesAllowUserToUploadDocument.
            val showContextualIntros = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.resolveSize(0, 0) + 292,
                TextUtils.indexOf("", "") + 16,
                (AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 53775).toChar(),
                out
            )
            // The 54th argument becomes aesAllowUserToDownloadDocument.
            val useRemoteStrategy = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 308,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                (33513 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                out
            )
            // The 55th argument becomes govtValidationSkipAnimation.
            val showFinishScreen = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                327 - (ViewConfiguration.getTapTimeout() shr 16),
                View.MeasureSpec.getSize(0) + 7,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 53335).toChar(),
                out
            )
            // optJSONArray returns null when the key is missing or its value is not a JSON array,
            // and the null case below gives an empty screen list.
            val formsArray: JSONArray? = json.optJSONArray((out[0] as String).intern())
            val dynamicForms: List<DynamicForms.Screen>
            if (formsArray != null) {
                val next = stateIndex + 39
                stateFlag = next % 128
                if (next % 2 == 0) {
                    DynamicFormsResponseParser.parseScreens(formsArray)
                    throw NullPointerException()
                }
                // DynamicFormsResponseParser.parseScreens turns the array into the 56th argument,
                // dynamicFormsScreens.
                dynamicForms = DynamicFormsResponseParser.parseScreens(formsArray)
            } else {
                // emptyList returns a read-only list, so a configuration without forms still holds
                // a non-null list.
                dynamicForms = emptyList()
                val next = stateIndex + 27
                stateFlag = next % 128
            }

            // The seven source texts are mapped together after all reads. Their order here does
            // not matter; only each one's slot in the constructor call does.
            val classifierSource = EKYC.DataInputSource.find(classifierSourceName)
            val frontDocumentSource = EKYC.DataInputSource.find(frontDocumentSourceName)
            val backDocumentSource = EKYC.DataInputSource.find(backDocumentSourceName)
            val selfieSource = EKYC.DataInputSource.find(selfieSourceName)
            val fingerOneSource = EKYC.DataInputSource.find(fingerOneSourceName)
            val fingerTwoSource = EKYC.DataInputSource.find(fingerTwoSourceName)
            val fingerThreeSource = EKYC.DataInputSource.find(fingerThreeSourceName)

            // Arguments go by position, so the local names do not decide the target: the nth value
            // read above fills the nth constructor parameter, as the notes on each read record. A
            // new read must be placed at its matching slot here.
            val configuration = WorkflowModuleConfiguration(
                isConfigurationEnabled, configurationName, configurationId, consentType,
                showStartScreen, showSettingsBarInFiStage, cancelEkycAfterDataFetching, failForManualReview,
                finishDocScanWithForceCaptureEnabled, ekycOnfidoDesktopStageAttemptsLimit,
                ekycAutomaticPictureCaptureTimeoutDuration, ekycIdRankToProvideFeedbackTo, enableManualCapture,
                enableLoop, hideEkycTipDialog, showCheckPictureDialog, hideMoreInfoOnFacialCaptureStage,
                ekycFacialCaptureRequiredNumAngles, ekycFacialCaptureStepsCountdownToCancel,
                ekycFacialCaptureHasManualRetry, hideMoreInfoOnFacialCaptureWithResolution, widgetOnly,
                showDebugScoresWhileFacialCaptureIsHidden, matchType, showSkipForErrorsInLivenessCheck,
                allDocumentSelectionCheckboxesChecked, enableFaceMatchRequestTracking, useImageDetectionOverlay,
                useDocumentImageDetectionOverlay, showDocumentTutorial, showSelfieTutorial, configuredLimit,
                enableAudioFeedback, enableHapticFeedback, showResultScreen, allowRetake,
                classifierSource, useReplayService, frontDocumentSource, useClientCrop, backDocumentSource,
                enableCaptureServer, selfieSource, showSplashScreenBeforeFirstCaptureStage, fingerOneSource,
                showUsageNotice, fingerTwoSource, useLivenessServer, fingerThreeSource,
                cameraSelectionEnabledForNfd, customDataOverlay, allowSkipLivenessCheckOnIfsFlows,
                showContextualIntros, useRemoteStrategy, showFinishScreen, dynamicForms
            )
            val next = stateIndex + 71
            stateFlag = next % 128
            return configuration
        }

        // Rebuilds a string from the scrambled byte table, one running sum per character.
        private fun unscramble(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            // value starts at s + 97, and index starts at b * 2 + 4. Each later byte subtracts the
            // next table entry from value.
            var value = s + 97
            var index = b * 2 + 4
            val doubled = i * 2
            val source = scrambledBytes
            // The result holds 1 - 2i bytes, so i = 0 gives one byte. A positive i makes the size
            // negative and throws NegativeArraySizeException. Every caller shown passes 0.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // Without a table, the start value first drops by index; for example, s = 3 and b = 0
            // give 100 - 4 = 96.
            if (source == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each stored byte keeps only the low 8 bits of value.
                result[position] = value.toByte()
                val nextPosition = position + 1
                // The loop stops after writing position last, which equals -2i. With i = 0 it
                // returns right after the first byte, before the table is read.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the String has one char
                    // per byte written.
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
                position = nextPosition
            }
        }

        /**
         * Called from the companion's init block. Sets the table that unscramble reads and whose
         * size decodeString turns into a method name, and sets scrambleKey.
         */
        internal fun initScrambleState() {
            scrambledBytes = ByteArray(0)
            scrambleKey = 48
        }

        /**
         * The type parameter is not used. The function throws its argument, and the declared
         * return type only lets callers write throw rethrowUnchecked(...) as one expression.
         */
        private fun <T : Throwable> rethrowUnchecked(throwable: Throwable): RuntimeException = throw throwable

        /**
         * Reads the setting that selector + offset names from the configuration in args[0]; the
         * identity argument is not used.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
            // args[0] must be a WorkflowModuleConfiguration; null or any other type makes this
            // cast throw. No other element of args is read.
            val configuration = args[0] as WorkflowModuleConfiguration
            // selector and offset are summed, so different pairs reach the same setting; for
            // example, 3 + 4 and 7 + 0 both return nfcValidation. Sums outside 0 to 9 throw
            // IllegalArgumentException, and Boolean results come back boxed.
            return when (selector + offset) {
                0 -> configuration.enabledId
                1 -> configuration.videoSelfieDocumentScanEnabled
                2 -> configuration.consentTitle
                3 -> configuration.mlConsentType
                4 -> configuration.videoSelfieVoiceConsentEnabled
                5 -> configuration.selfieValidateLenses
                6 -> configuration.ekycAddressSource
                7 -> configuration.nfcValidation
                8 -> configuration.ekybCheckBusinessName
                9 -> configuration.ekycNameSource
                else -> throw IllegalArgumentException("No setting ${selector + offset}")
            }
        }
    }
}
