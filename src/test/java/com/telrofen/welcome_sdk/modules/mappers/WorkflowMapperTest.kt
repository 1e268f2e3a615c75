/*
 * Tests WorkflowMapper.getModule, which turns a ResponseWorkflowNode into an SDK module chosen by
 * the node's module name and set up from its WorkflowModuleConfiguration. The configuration helper
 * fills every field with fixed values and exposes only the fields the tests vary, as defaulted
 * parameters. The node helper wraps that configuration under the enum's name. Each test casts the
 * result to the expected module type, so a wrong mapping fails with a ClassCastException before
 * any assertion runs. Configurations are also compared as values, and a name that matches no
 * module yields null.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A workflow node becomes the module its name stands for, set up from the node's configuration.
 */
@RunWith(RobolectricTestRunner::class)
class WorkflowMapperTest {

    /**
     * The constructor needs every field. Only these ten can be varied, and their defaults apply
     * when a test doesn't name them; for example, enabledId and enablePassport are both true.
     */
    private fun configuration(
        otpVerification: Boolean = false,
        enabledId: Boolean = true,
        enablePassport: Boolean = true,
        secondId: Boolean = false,
        idRank: IdRank? = null,
        enableFaceMatchAnimation: Boolean = true,
        videoSelfieUseAsSelfie: Boolean = false,
        videoSelfieVoiceConsentEnabled: Boolean = false,
        videoSelfieQuestionsCount: Int = 0,
        ekybCheckTaxId: Boolean = true
    ) = WorkflowModuleConfiguration(
        otpVerification = otpVerification, consentTitle = "title", consentText = "text",
        mlConsentType = MachineLearningConsent.ConsentType.US, idShowTutorial = true, enabledId = enabledId,
        enablePassport = enablePassport, secondId = secondId, thirdId = false, idAutoCaptureTimeout = 16,
        idCaptureAttempts = 3, idRank = idRank, idStreamFramesEnabled = false, editableOCR = false,
        selfieShowTutorial = true, selfieAssistedOnboarding = false, selfieEnableFaceRecording = false,
        selfieAutoCaptureTimeout = 16, selfieAutoCaptureAttempts = 3, selfieStreamFramesEnabled = false,
        selfieLivenessEnabled = true, selfieValidateLenses = true, selfieValidateFaceMask = false,
        faceMatchMatchingType = FaceMatch.MatchType.ID_SELFIE, enableFaceMatchAnimation = enableFaceMatchAnimation,
        videoSelfieUseAsSelfie = videoSelfieUseAsSelfie, videoSelfieShowTutorials = true,
        videoSelfieLivenessEnabled = true, videoSelfieIdScanEnabled = true, videoSelfieDocumentScanEnabled = false,
        videoSelfieVoiceConsentEnabled = videoSelfieVoiceConsentEnabled, videoSelfieQuestionsCount = videoSelfieQuestionsCount,
        ekybCheckBusinessName = true, ekybCheckAddress = true, ekybCheckTaxId = ekybCheckTaxId,
        ekycVerifyName = true, ekycNameSource = EKYC.DataInputSource.DOCUMENT, ekycVerifyEmail = false,
        ekycEmailSource = EKYC.DataInputSource.USER_INPUT, ekycVerifyAddress = true,
        ekycAddressSource = EKYC.DataInputSource.PROOF_OF_ADDRESS, ekycVerifyPhone = false,
        ekycPhoneSource = EKYC.DataInputSource.USER_INPUT, ekycVerifyTaxId = false,
        ekycTaxIdSource = EKYC.DataInputSource.USER_INPUT, ekycVerifyDateOfBirth = false,
        ekycDateOfBirthSource = EKYC.DataInputSource.USER_INPUT, ekycVerifyNationality = false,
        ekycNationalitySource = EKYC.DataInputSource.USER_INPUT, nfcSymbolAvailabilityCheckScreen = true,
        nfcValidation = true, showInitialDataConfirmationScreen = true, aesAllowUserToUploadDocument = false,
        aesAllowUserToDownloadDocument = false, govtValidationSkipAnimation = false, dynamicFormsScreens = emptyList()
    )

    /**
     * Uses name.name, the enum constant's exact spelling such as PHONE, as the node's module name.
     * A null configuration is allowed, and the address and document-capture cases pass one.
     */
    private fun node(name: Modules, configuration: WorkflowModuleConfiguration? = configuration()) =
        ResponseWorkflowNode(WorkflowModuleWrapper(name.name, true), configuration)

    @Test
    fun aNodeBecomesItsModuleWithTheNodesSettings() {
        // otpVerification reaches both Phone and Email, so one configuration field drives two
        // modules.
        val phone = WorkflowMapper.getModule(node(Modules.PHONE, configuration(otpVerification = true))) as Phone
        val email = WorkflowMapper.getModule(node(Modules.EMAIL, configuration(otpVerification = true))) as Email
        val faceMatch = WorkflowMapper.getModule(
            node(Modules.FACE_MATCH, configuration(enableFaceMatchAnimation = false))
        ) as FaceMatch
        // This uses the default configuration, whose name source is DOCUMENT and address source is
        // PROOF_OF_ADDRESS; the assertions below read these back.
        val ekyc = WorkflowMapper.getModule(node(Modules.EXTERNAL_VERIFICATION)) as EKYC

        assertTrue(phone.isOtpVerificationEnabled)
        assertTrue(email.isOtpVerificationEnabled)
        assertEquals(false, faceMatch.animate)
        assertEquals(EKYC.DataInputSource.DOCUMENT, ekyc.nameSource)
        assertEquals(EKYC.DataInputSource.PROOF_OF_ADDRESS, ekyc.addressSource)
    }

    @Test
    fun theIdTypeFollowsWhichDocumentsTheNodeAllows() {
        // A local helper, so that each case differs only in the two document flags.
        fun idType(id: Boolean, passport: Boolean) =
            (WorkflowMapper.getModule(node(Modules.ID_CAPTURE, configuration(enabledId = id, enablePassport = passport))) as IdScan).idType

        // When both documents are allowed, no idType is set. When only one is allowed, that one
        // becomes the idType.
        assertNull(idType(id = true, passport = true))
        assertEquals(IdScan.IdType.ID, idType(id = true, passport = false))
        assertEquals(IdScan.IdType.PASSPORT, idType(id = false, passport = true))
    }

    @Test
    fun aSecondRankNodeWorksOnTheSecondId() {
        // idRank defaults to null, so only this configuration marks the second ID.
        val second = configuration(idRank = IdRank.SECOND)

        assertEquals(IdCategory.SECOND, (WorkflowMapper.getModule(node(Modules.ID_CAPTURE, second)) as IdScan).idCategory)
        // Face match takes a list of categories, and a second-rank node narrows it to the second
        // ID alone.
        assertEquals(listOf(IdCategory.SECOND), (WorkflowMapper.getModule(node(Modules.FACE_MATCH, second)) as FaceMatch).idCategories)
        // Without an idRank, the ID capture falls back to the first ID.
        assertEquals(IdCategory.FIRST, (WorkflowMapper.getModule(node(Modules.ID_CAPTURE)) as IdScan).idCategory)
    }

    @Test
    fun videoSelfieTakesRandomQuestionsOnlyForAPositiveCount() {
        // The default question count is 0, so random questions stay off.
        val none = WorkflowMapper.getModule(node(Modules.VIDEO_ONBOARDING)) as VideoSelfie
        val some = WorkflowMapper.getModule(
            node(Modules.VIDEO_ONBOARDING, configuration(videoSelfieQuestionsCount = 2, videoSelfieUseAsSelfie = true))
        ) as VideoSelfie

        assertEquals(false, none.isRandomQuestionsEnabled)
        assertEquals(2, some.randomQuestionsCount)
        // videoSelfieUseAsSelfie set to true maps to the FACE_MATCH selfie mode.
        assertEquals(VideoSelfie.SelfieMode.FACE_MATCH, some.selfieMode)
    }

    @Test
    fun configurationsHashAndCompareByTheirSettings() {
        // Builds two configurations that differ only in videoSelfieVoiceConsentEnabled.
        val voiceConsent = configuration(secondId = true, videoSelfieVoiceConsentEnabled = true)

        // The voice consent flag takes part in hashCode, while identical settings give identical
        // hashes.
        assertNotEquals(configuration(secondId = true).hashCode(), voiceConsent.hashCode())
        assertEquals(configuration(secondId = true, videoSelfieVoiceConsentEnabled = true).hashCode(), voiceConsent.hashCode())
        // ekybCheckTaxId takes part in equals: changing its default from true to false makes the
        // configurations unequal.
        assertNotEquals(configuration(ekybCheckTaxId = false), configuration())
    }

    @Test
    fun addressAndDocumentCaptureShareDocumentScanAndAnUnknownNameGivesNoModule() {
        // Address and document capture both map to DocumentScan, and only documentType tells them
        // apart.
        assertEquals(DocumentType.ADDRESS_STATEMENT, (WorkflowMapper.getModule(node(Modules.ADDRESS, null)) as DocumentScan).documentType)
        assertEquals(DocumentType.OTHER_DOCUMENT_1, (WorkflowMapper.getModule(node(Modules.DOCUMENT_CAPTURE, null)) as DocumentScan).documentType)
        // Lower-case "phone" does not match Modules.PHONE's name, so name matching depends on case
        // and this node yields no module.
        assertNull(WorkflowMapper.getModule(ResponseWorkflowNode(WorkflowModuleWrapper("phone", true), null)))
    }
}
