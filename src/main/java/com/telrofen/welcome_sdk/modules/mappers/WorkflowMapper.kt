/*
 * Turns a workflow node received from the server into a configured SDK module object. getModule
 * reads the node's module key through ResponseWorkflowNode.dispatch and compares it with the names
 * of the Modules enum constants. It then hands the node to a per-module helper, or returns null
 * for an unrecognised key. Most helpers create that module's Builder, copy fields from the node's
 * configuration when one is present, and call build(). The EKYB, Phone, Email and FaceMatch
 * helpers go through createModule, which picks its branch from two integer arguments, so each
 * helper's pair must stay matched to the type it casts the result to.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

object WorkflowMapper {

    // Builds an EKYB (1), Phone (2), Email (3) or FaceMatch (any other) module; the branch is
    // derived from the selector and offset pair, the noise value cancels out.
    @JvmStatic
    fun createModule(args: Array<Any?>, selector: Int, offset: Int, noise: Int): Any? {
        // Worked through bit by bit, the when subject reduces to selector + offset in wrapping
        // 32-bit arithmetic. The weighted terms combine into exactly one copy of each operand. For
        // example, buildPhone passes 571720327 and -571720325, which gives 2.
        val inverted = selector.inv()
        val masked = (selector or offset.inv()).inv()
        when (selector * -520 + offset * 522 + (inverted or offset or noise).inv() * 521 + masked * -1042 + (masked or (offset or (noise.inv() or inverted)).inv()) * 521) {
            1 -> {
                // Each branch reads the node from args[0], so an empty array or an element of
                // another type throws before any builder is made.
                val workflowNode = args[0] as ResponseWorkflowNode
                val Builder = EKYB.Builder()
                val configuration = workflowNode.getConfiguration()
                // With no configuration, the builder keeps its own defaults for all three
                // settings.
                if (configuration != null) {
                    Builder.setShowAddress(configuration.getShowAddress())
                    // The business-name flag comes from WorkflowModuleConfiguration.dispatch
                    // rather than a getter. Its result is cast to Boolean?, so a null reply
                    // reaches the builder unchanged.
                    Builder.setShowBusinessName((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration), (-240475224), 240475232, System.identityHashCode(configuration)) as Boolean?))
                    Builder.setShowTaxId(configuration.getShowTaxId())
                }
                val build = Builder.build()
                return build
            }

            2 -> {
                val workflowNode = args[0] as ResponseWorkflowNode
                val Builder = Phone.Builder()
                workflowNode.getConfiguration()?.let {
                    Builder.setOtpVerificationEnabled(it.isOtpVerificationEnabled())
                }
                val build = Builder.build()
                return build
            }

            3 -> {
                // Delegates with the same argument array, so buildEmailFromArray also relies on
                // args[0] being the node.
                return buildEmailFromArray(args)
            }

            else -> {
                val workflowNode = args[0] as ResponseWorkflowNode
                val Builder = FaceMatch.Builder()
                workflowNode.getConfiguration()?.let {
                    Builder.setMatchType(it.getMatchType())
                    Builder.setFaceMatchAnimationEnabled(it.isFaceMatchAnimationEnabled())
                    // Only the SECOND rank changes the category; any other rank leaves the
                    // builder's default in place.
                    if (it.idRank == IdRank.SECOND) {
                        Builder.setIdCategory(IdCategory.SECOND)
                    }
                }
                val build = Builder.build()
                return build
            }
        }

    }

    /**
     * Compares the key with each constant name in order, using exact and case-sensitive string
     * equality, so a key that differs only in case yields null. Name, Geolocation,
     * CustomWatchlist, GlobalWatchlist and Antifraud are constructed directly and never look at
     * the configuration. Both government validation keys share one builder.
     */
    @JvmStatic
    @JvmName("getModule")
    fun getModule(workflowModuleName: ResponseWorkflowNode): BaseModule? {
        // The wrapper is obtained through dispatch and cast. If dispatch returns anything other
        // than a WorkflowModuleWrapper, the cast throws before any key is compared.
        val moduleName = (ResponseWorkflowNode.dispatch(arrayOf<Any?>(workflowModuleName), (-76753432), 76753432, System.identityHashCode(workflowModuleName)) as WorkflowModuleWrapper).moduleKey

        return when {
            moduleName == Modules.USER_CONSENT.name -> buildUserConsent(workflowModuleName)
            moduleName == Modules.ML_CONSENT.name -> buildMlConsent(workflowModuleName)
            moduleName == Modules.NAME_CAPTURE.name -> Name()
            moduleName == Modules.PHONE.name -> buildPhone(workflowModuleName)
            moduleName == Modules.EMAIL.name -> buildEmailNode(workflowModuleName)
            moduleName == Modules.ID_CAPTURE.name -> buildIdScan(workflowModuleName)
            moduleName == Modules.ID.name -> buildProcessId(workflowModuleName)
            moduleName == Modules.NFC_SCAN.name -> buildNfcScan(workflowModuleName)
            moduleName == Modules.SELFIE.name -> buildSelfieScan(workflowModuleName)
            moduleName == Modules.FACE_MATCH.name -> buildFaceMatch(workflowModuleName)
            moduleName == Modules.GEOLOCATION.name -> Geolocation()
            moduleName == Modules.INCODE_WATCHLIST.name -> CustomWatchlist()
            moduleName == Modules.WATCHLIST.name -> GlobalWatchlist()
            // Both document keys ignore the node entirely and differ only in the DocumentType they
            // set.
            moduleName == Modules.DOCUMENT_CAPTURE.name -> buildDocumentScan()
            moduleName == Modules.ADDRESS.name -> buildAddressDocumentScan()
            moduleName == Modules.AE_SIGNATURE.name -> buildAes(workflowModuleName)
            moduleName == Modules.SIGNATURE.name -> Signature.Builder().build()
            moduleName == Modules.CURP_VALIDATION.name -> CurpValidation.Builder().build()
            moduleName == Modules.ID_OCR.name -> buildIdInfo(workflowModuleName)
            moduleName == Modules.GOVT_VALIDATION.name ||
                    moduleName == Modules.GOVT_VALIDATION_PROVISIONING.name ->
                buildGovernmentValidation(workflowModuleName)
            moduleName == Modules.ANTIFRAUD.name -> Antifraud()
            moduleName == Modules.EKYB.name -> buildEkyb(workflowModuleName)
            moduleName == Modules.EXTERNAL_VERIFICATION.name -> buildEkyc(workflowModuleName)
            moduleName == Modules.CONFERENCE.name -> Conference.Builder().build()
            moduleName == Modules.VIDEO_ONBOARDING.name -> buildVideoSelfie(workflowModuleName)
            moduleName == Modules.DYNAMIC_FORMS.name -> buildDynamicForms(workflowModuleName)
            else -> null
        }
    }

    @JvmStatic
    private fun buildUserConsent(workflowModuleName: ResponseWorkflowNode): UserConsent {
        val Builder = UserConsent.Builder()
        workflowModuleName.getConfiguration()?.let {
            // The title is cast to non-null String, so a null from dispatch throws here and no
            // UserConsent is built.
            Builder.setTitle((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), 578593519, (-578593517), System.identityHashCode(it)) as String))
            Builder.setContent(it.getContent())
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildMlConsent(workflowModuleName: ResponseWorkflowNode): MachineLearningConsent {
        val Builder = MachineLearningConsent.Builder()
        workflowModuleName.getConfiguration()?.let {
            // The consent type is also cast to a non-null type, so a null result throws instead of
            // leaving the builder default.
            Builder.setConsentType(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), 1704840738, (-1704840735), System.identityHashCode(it)) as MachineLearningConsent.ConsentType)
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildPhone(workflowModuleName: ResponseWorkflowNode): Phone {
        // The pair sums to 2, which selects the Phone branch. The truncated current time is only
        // the noise argument and does not affect which branch runs.
        return createModule(arrayOf<Any?>(workflowModuleName), 571720327, (-571720325), System.currentTimeMillis().toInt()) as Phone
    }

    /**
     * Returns Any so createModule can return it directly from its Email branch; buildEmailNode
     * casts it back to Email.
     */
    @JvmStatic
    private fun buildEmailFromArray(args: Array<Any?>): Any {
        val workflowNode = args[0] as ResponseWorkflowNode
        val Builder = Email.Builder()
        workflowNode.getConfiguration()?.let {
            Builder.setOtpVerificationEnabled(it.isOtpVerificationEnabled())
        }
        return Builder.build()
    }

    @JvmStatic
    private fun buildIdScan(workflowModuleName: ResponseWorkflowNode): IdScan {
        val Builder = IdScan.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setShowIdTutorials(it.getShowIdTutorials())
            // The ID-allowed flag is cast to non-null Boolean, so a null from dispatch throws. It
            // is combined with isPassportEnabled by resolveIdType.
            Builder.setIdType(resolveIdType((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), (-1016945703), 1016945703, System.identityHashCode(it)) as Boolean), it.isPassportEnabled()))
            Builder.setStreamFramesEnabled(it.idStreamFramesEnabled)
            Builder.setAutoCaptureTimeout(it.idAutoCaptureTimeout)
            Builder.setCaptureAttempts(it.idCaptureAttempts)
            if (it.idRank == IdRank.SECOND) {
                Builder.setIdCategory(IdCategory.SECOND)
            }
        }
        val build = Builder.build()
        return build
    }

    /**
     * Narrows the scan to one document type only when exactly one flag is true: (true, false)
     * gives ID and (false, true) gives PASSPORT. Both true and both false return null, so the
     * builder receives the same value in those two cases.
     */
    @JvmStatic
    private fun resolveIdType(allowsId: Boolean, allowsPassport: Boolean): IdScan.IdType? =
        if (allowsId && allowsPassport) null
        else if (allowsId) IdScan.IdType.ID
        else if (allowsPassport) IdScan.IdType.PASSPORT
        else null

    @JvmStatic
    private fun buildProcessId(workflowModuleName: ResponseWorkflowNode): ProcessId {
        val Builder = ProcessId.Builder()
        workflowModuleName.getConfiguration()?.let {
            if (it.idRank == IdRank.SECOND) {
                Builder.setIdCategory(IdCategory.SECOND)
            }
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildNfcScan(workflowModuleName: ResponseWorkflowNode): NfcScan {
        val Builder = NfcScan.Builder()
        workflowModuleName.getConfiguration()?.let {
            // The result is cast to Boolean?, so a null from dispatch reaches setProcessNfcData
            // unchanged.
            Builder.setProcessNfcData((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), (-2051048620), 2051048627, System.identityHashCode(it)) as Boolean?))
            Builder.setShowNfcSymbolConfirmationScreen(it.getShowNfcSymbolConfirmationScreen())
            Builder.setShowInitialDataConfirmationScreen(it.showInitialDataConfirmationScreen)
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildSelfieScan(workflowModuleName: ResponseWorkflowNode): SelfieScan {
        val Builder = SelfieScan.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setShowTutorials(it.getShowSelfieTutorials())
            Builder.setLensesCheckEnabled((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), 1655045453, (-1655045448), System.identityHashCode(it)) as Boolean?))
            Builder.setMaskCheckEnabled(it.getMaskCheckEnabled())
            Builder.setStreamFramesEnabled(it.selfieStreamFramesEnabled)
            Builder.setAutoCaptureTimeout(it.selfieAutoCaptureTimeout)
            Builder.setCaptureAttempts(it.getSelfieCaptureAttempts())
            // Assisted onboarding can only be switched on here. When the flag is false, the setter
            // is not called and the builder default stands.
            if (it.isAssistedOnboardingEnabled()) {
                Builder.setAssistedOnboardingEnabled()
            }
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildDocumentScan(): DocumentScan {
        val Builder = DocumentScan.Builder()
        Builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildAddressDocumentScan(): DocumentScan {
        val Builder = DocumentScan.Builder()
        Builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildAes(workflowModuleName: ResponseWorkflowNode): AES {
        val Builder = AES.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setDownloadDocument(it.getDownloadDocument())
            Builder.setUploadDocument(it.getUploadDocument())
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildIdInfo(workflowModuleName: ResponseWorkflowNode): IdInfo {
        val Builder = IdInfo.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setEditableOcr(it.getEditableOcr())
            if (it.idRank == IdRank.SECOND) {
                Builder.setIdCategory(IdCategory.SECOND)
            }
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildGovernmentValidation(workflowModuleName: ResponseWorkflowNode): GovernmentValidation {
        val Builder = GovernmentValidation.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setSkipAnimation(it.getSkipAnimation())
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildEkyc(workflowModuleName: ResponseWorkflowNode): EKYC {
        val Builder = EKYC.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setVerifyName(it.getVerifyName())
            // The name and address sources come through dispatch with non-null casts to
            // EKYC.DataInputSource, so a null result throws. The date-of-birth source uses a plain
            // getter instead.
            Builder.setNameSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), (-568662506), 568662515, System.identityHashCode(it)) as EKYC.DataInputSource)
            Builder.setVerifyEmail(it.getVerifyEmail())
            Builder.setVerifyAddress(it.getVerifyAddress())
            Builder.setAddressSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), (-355188484), 355188490, System.identityHashCode(it)) as EKYC.DataInputSource)
            Builder.setVerifyPhone(it.getVerifyPhone())
            Builder.setVerifyTaxId(it.getVerifyTaxId())
            Builder.setVerifyDateOfBirth(it.getVerifyDateOfBirth())
            Builder.setDateOfBirthSource(it.getDateOfBirthSource())
            Builder.setVerifyNationality(it.getVerifyNationality())
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildVideoSelfie(workflowModuleName: ResponseWorkflowNode): VideoSelfie {
        val Builder = VideoSelfie.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.setShowTutorials(it.getShowVideoSelfieTutorials())
            Builder.setLivenessEnabled(it.getLivenessEnabled())
            Builder.setIdScanEnabled(it.getIdScanEnabled())
            Builder.setDocumentScanEnabled((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), (-1604083768), 1604083769, System.identityHashCode(it)) as Boolean?))
            Builder.setVoiceConsentEnabled((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(it), 1941951211, (-1941951207), System.identityHashCode(it)) as Boolean?))
            // Random questions are enabled only for a positive count; for example, 3 enables them
            // with 3 questions. For 0 or a negative count, neither setter runs and the builder
            // defaults stay.
            if (it.getRandomQuestionsCount() > 0) {
                Builder.setRandomQuestionsEnabled(true)
                Builder.setRandomQuestionsCount(it.getRandomQuestionsCount())
            }
            // Only the face-match mode is set explicitly; otherwise the builder keeps its default
            // selfie mode.
            if (it.isSelfieModeFaceMatch()) {
                Builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        val build = Builder.build()
        return build
    }

    @JvmStatic
    private fun buildDynamicForms(workflowModuleName: ResponseWorkflowNode): DynamicForms {
        val Builder = DynamicForms.Builder()
        workflowModuleName.getConfiguration()?.let {
            Builder.addScreens(it.getScreens())
        }
        val build = Builder.build()
        return build
    }

    /**
     * -1552196924 + 1552196925 = 1 selects the EKYB branch. If the pair ever summed to another
     * branch, the cast to EKYB would throw.
     */
    @JvmStatic
    private fun buildEkyb(workflowModuleName: ResponseWorkflowNode): EKYB =
        createModule(arrayOf<Any?>(workflowModuleName), -1552196924, 1552196925, System.currentTimeMillis().toInt()) as EKYB

    /**
     * 245523719 + (-245523719) = 0 matches no numbered case, so it falls through to the else
     * branch that builds FaceMatch.
     */
    @JvmStatic
    private fun buildFaceMatch(workflowModuleName: ResponseWorkflowNode): FaceMatch =
        createModule(arrayOf<Any?>(workflowModuleName), 245523719, (-245523719), System.currentTimeMillis().toInt()) as FaceMatch

    /**
     * -1948874729 + 1948874732 = 3 selects the branch that delegates to buildEmailFromArray.
     */
    @JvmStatic
    private fun buildEmailNode(workflowModuleName: ResponseWorkflowNode): Email =
        createModule(arrayOf<Any?>(workflowModuleName), -1948874729, 1948874732, System.currentTimeMillis().toInt()) as Email
}
