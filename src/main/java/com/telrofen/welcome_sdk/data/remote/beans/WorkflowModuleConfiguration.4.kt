package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Immutable set of per-module workflow settings. Every property is private and read only by
 * toString below, which lists all 56 of them in constructor order.
 */
class WorkflowModuleConfiguration(
    private val dispatchDisplayHint: Boolean,
    private val dateOfExpiryCheckDigit: String,
    private val label: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val indexOfChildFlag: Boolean,
    private val obbDirFlag: Boolean,
    private val drawableStateFlag: Boolean,
    private val providesIdCaptureKitObservable: Boolean,
    private val skipCurrentValidationPhase: Boolean,
    private val permissionOpenSettingsCode: Int,
    private val setMaxEms: Int,
    private val antifraudBus: IdRank,
    private val approvalFlag: Boolean,
    private val previewViewFlag: Boolean,
    private val shouldUpRecreateTask: Boolean,
    private val setChildrenDrawingCacheEnabled: Boolean,
    private val moduleTypeNameFlag: Boolean,
    private val recordSessionCode: Int,
    private val stackTraceCode: Int,
    private val isDuplicateParentStateEnabled: Boolean,
    private val metadataSourceFlag: Boolean,
    private val accessToDpFlag: Boolean,
    private val isLayoutRequested: Boolean,
    private val saveLayer: FaceMatch.MatchType,
    private val layoutInfoFlag: Boolean,
    private val setSelectedChildViewEnabled: Boolean,
    private val addVideoSelfie: Boolean,
    private val logProcessingEvents: Boolean,
    private val onEnterTaxIdContinueClicked: Boolean,
    private val buttonNeedHelpResId: Boolean,
    private val onCustomWatchlistProcessed: Boolean,
    private val findFirst: Int,
    private val consentContractPresenterFlag: Boolean,
    private val selectionFlag: Boolean,
    private val fontFlag: Boolean,
    private val isImportantForContentCapture: Boolean,
    private val dataInputSource: EKYC.DataInputSource,
    private val spacingFlag: Boolean,
    private val previewMockedDataInputSource: EKYC.DataInputSource,
    private val getCompositionTimeEntries: Boolean,
    private val themeDataInputSource: EKYC.DataInputSource,
    private val checkLayoutParams: Boolean,
    private val resetDataInputSource: EKYC.DataInputSource,
    private val resume: Boolean,
    private val scrollRangeDataInputSource: EKYC.DataInputSource,
    private val fillAnimationFlag: Boolean,
    private val antifraudDataInputSource: EKYC.DataInputSource,
    private val recognitionThresholdEnabled: Boolean,
    private val recognitionThresholdSource: EKYC.DataInputSource,
    private val ekycEnabled: Boolean,
    private val dynamicFormsEnabled: Boolean,
    private val breakStrategyFlag: Boolean,
    private val machineLearningConsent: Boolean,
    private val faceMatchRetry: Boolean,
    private val onNewFaceDetected: Boolean,
    private val screens: List<DynamicForms.Screen>?,
) {
    // Shared by every instance. toString reads geofencingCounter and writes idBackCompletedCounter
    // on each call.
    companion object {
        private var geofencingCounter = 85
        private var idBackCompletedCounter = 93
    }

    // Builds "caption + value" pairs in constructor order and ends with one closing caption. Each
    // caption is fetched by its own offset and length, so reordering the appends changes the
    // output order without breaking any lookup.
    override fun toString(): String {
        val guard = 2 % 2
        // Snapshots every property into a local before any appending, so the whole string is built
        // from one read of each field.
        val dispatchDisplayHint = this.dispatchDisplayHint
        val dateOfExpiryCheckDigit = this.dateOfExpiryCheckDigit
        val label = this.label
        val consentType = this.consentType
        val indexOfChildFlag = this.indexOfChildFlag
        val obbDirFlag = this.obbDirFlag
        val drawableStateFlag = this.drawableStateFlag
        val providesIdCaptureKitObservable = this.providesIdCaptureKitObservable
        val skipCurrentValidationPhase = this.skipCurrentValidationPhase
        val permissionOpenSettingsCode = this.permissionOpenSettingsCode
        val setMaxEms = this.setMaxEms
        val antifraudBus = this.antifraudBus
        val approvalFlag = this.approvalFlag
        val previewViewFlag = this.previewViewFlag
        val shouldUpRecreateTask = this.shouldUpRecreateTask
        val setChildrenDrawingCacheEnabled = this.setChildrenDrawingCacheEnabled
        val moduleTypeNameFlag = this.moduleTypeNameFlag
        val recordSessionCode = this.recordSessionCode
        val stackTraceCode = this.stackTraceCode
        val isDuplicateParentStateEnabled = this.isDuplicateParentStateEnabled
        val metadataSourceFlag = this.metadataSourceFlag
        val accessToDpFlag = this.accessToDpFlag
        val isLayoutRequested = this.isLayoutRequested
        val saveLayer = this.saveLayer
        val layoutInfoFlag = this.layoutInfoFlag
        val setSelectedChildViewEnabled = this.setSelectedChildViewEnabled
        val addVideoSelfie = this.addVideoSelfie
        val logProcessingEvents = this.logProcessingEvents
        val onEnterTaxIdContinueClicked = this.onEnterTaxIdContinueClicked
        val buttonNeedHelpResId = this.buttonNeedHelpResId
        val onCustomWatchlistProcessed = this.onCustomWatchlistProcessed
        val findFirst = this.findFirst
        val consentContractPresenterFlag = this.consentContractPresenterFlag
        val selectionFlag = this.selectionFlag
        val fontFlag = this.fontFlag
        val isImportantForContentCapture = this.isImportantForContentCapture
        val dataInputSource = this.dataInputSource
        val spacingFlag = this.spacingFlag
        val previewMockedDataInputSource = this.previewMockedDataInputSource
        val getCompositionTimeEntries = this.getCompositionTimeEntries
        val themeDataInputSource = this.themeDataInputSource
        val checkLayoutParams = this.checkLayoutParams
        val resetDataInputSource = this.resetDataInputSource
        val resume = this.resume
        val scrollRangeDataInputSource = this.scrollRangeDataInputSource
        val fillAnimationFlag = this.fillAnimationFlag
        val antifraudDataInputSource = this.antifraudDataInputSource
        val recognitionThresholdEnabled = this.recognitionThresholdEnabled
        val recognitionThresholdSource = this.recognitionThresholdSource
        val ekycEnabled = this.ekycEnabled
        val dynamicFormsEnabled = this.dynamicFormsEnabled
        val breakStrategyFlag = this.breakStrategyFlag
        val machineLearningConsent = this.machineLearningConsent
        val faceMatchRetry = this.faceMatchRetry
        val onNewFaceDetected = this.onNewFaceDetected
        val screens = this.screens
        // Field captions are kept encoded and decoded on every call.
        val builder = StringBuilder(1725)
        // With ordinary slop values (well under 256) the shift yields 0, so the first caption
        // starts at offset 0.
        val dispatchDisplayHintOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val length = PointF.length(0.0f, 0.0f)
        // This if-chain acts as a sign function: 1, 0 or -1. PointF.length(0, 0) is 0, so the
        // length is 44 and the next caption starts at 44.
        val dispatchDisplayHintLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44
        val threadIdBits = android.os.Process.myTid() shr 22
        val dispatchDisplayHintCaption = arrayOfNulls<Any>(1)
        // The result comes back through slot 0 of a one-element array. The cast to String throws
        // if that slot is still null or holds another type.
        decodeString(dispatchDisplayHintOffset, dispatchDisplayHintLength, (threadIdBits + 33181).toChar(), dispatchDisplayHintCaption)
        // Each append after the first extends the same builder. StringBuilder.append(Boolean)
        // writes "true" or "false".
        val withDispatchDisplayHint = builder.append((dispatchDisplayHintCaption[0] as String).intern()).append(dispatchDisplayHint)
        // Timeouts such as the key-repeat timeout are far below 65536, so shr 16 gives 0 and the
        // offset is 44. That is 0 + 44, right after the first caption.
        val dateOfExpiryCheckDigitOffset = 44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val dateOfExpiryCheckDigitLength = Color.argb(0, 0, 0, 0) + 15
        // getThreadPriority returns -20..19. Adding 20 gives 0..39, and shr 6 of that is always 0.
        val dateOfExpiryCheckDigitKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar()
        val dateOfExpiryCheckDigitCaption = arrayOfNulls<Any>(1)
        decodeString(dateOfExpiryCheckDigitOffset, dateOfExpiryCheckDigitLength, dateOfExpiryCheckDigitKey, dateOfExpiryCheckDigitCaption)
        val withDateOfExpiryCheckDigit = withDispatchDisplayHint.append((dateOfExpiryCheckDigitCaption[0] as String).intern()).append(dateOfExpiryCheckDigit)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0, so the offset stays 59, which is 44 + 15.
        val labelOffset = 59 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val labelLength = 14 - (ViewConfiguration.getScrollBarSize() shr 8)
        val labelKey = (42100 - KeyEvent.keyCodeFromString("")).toChar()
        val labelCaption = arrayOfNulls<Any>(1)
        decodeString(labelOffset, labelLength, labelKey, labelCaption)
        val withLabel = withDateOfExpiryCheckDigit.append((labelCaption[0] as String).intern()).append(label)
        // indexOf on an empty string returns -1, so the offset is 72 + 1 = 73, which is 59 + 14.
        val consentTypeOffset = 72 - TextUtils.indexOf("", '0')
        val consentTypeLength = TextUtils.indexOf("", "") + 16
        val consentTypeKey = (2742 - TextUtils.indexOf("", "")).toChar()
        val consentTypeCaption = arrayOfNulls<Any>(1)
        decodeString(consentTypeOffset, consentTypeLength, consentTypeKey, consentTypeCaption)
        val withConsentType = withLabel.append((consentTypeCaption[0] as String).intern()).append(consentType)
        // A search over the empty range 0..0 returns -1, so the offset is 89, which is 73 + 16.
        val indexOfChildFlagOffset = TextUtils.indexOf("", '0', 0, 0) + 90
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The global-action timeout is positive, so the length is 17. The next caption begins at
        // 89 + 17 = 106.
        val indexOfChildFlagLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16
        val indexOfChildFlagKey = (View.getDefaultSize(0, 0) + 63027).toChar()
        val indexOfChildFlagCaption = arrayOfNulls<Any>(1)
        decodeString(indexOfChildFlagOffset, indexOfChildFlagLength, indexOfChildFlagKey, indexOfChildFlagCaption)
        val withIndexOfChildFlag = withConsentType.append((indexOfChildFlagCaption[0] as String).intern()).append(indexOfChildFlag)
        // Group of packed position 0 is 0, so the offset is 106.
        val obbDirFlagOffset = ExpandableListView.getPackedPositionGroup(0L) + 106
        val obbDirFlagLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
        val obbDirFlagKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val obbDirFlagCaption = arrayOfNulls<Any>(1)
        decodeString(obbDirFlagOffset, obbDirFlagLength, obbDirFlagKey, obbDirFlagCaption)
        val withObbDirFlag = withIndexOfChildFlag.append((obbDirFlagCaption[0] as String).intern()).append(obbDirFlag)
        // 118 is 106 + 12.
        val drawableStateFlagOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 118
        val drawableStateFlagLength = 17 - Color.blue(0)
        val drawableStateFlagKey = Color.argb(0, 0, 0, 0).toChar()
        val drawableStateFlagCaption = arrayOfNulls<Any>(1)
        decodeString(drawableStateFlagOffset, drawableStateFlagLength, drawableStateFlagKey, drawableStateFlagCaption)
        val withDrawableStateFlag = withObbDirFlag.append((drawableStateFlagCaption[0] as String).intern()).append(drawableStateFlag)
        // 135 is 118 + 17.
        val providesIdCaptureKitObservableOffset = 135 - (ViewConfiguration.getTapTimeout() shr 16)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216. So the length is -16777205 +
        // 16777216 = 11, and the next offset is 146.
        val providesIdCaptureKitObservableLength = -16777205 - Color.rgb(0, 0, 0)
        val providesIdCaptureKitObservableKey = KeyEvent.keyCodeFromString("").toChar()
        val providesIdCaptureKitObservableCaption = arrayOfNulls<Any>(1)
        decodeString(providesIdCaptureKitObservableOffset, providesIdCaptureKitObservableLength, providesIdCaptureKitObservableKey, providesIdCaptureKitObservableCaption)
        val withProvidesIdCaptureKitObservable = withDrawableStateFlag.append((providesIdCaptureKitObservableCaption[0] as String).intern()).append(providesIdCaptureKitObservable)
        val skipCurrentValidationPhaseOffset = KeyEvent.getDeadChar(0, 0) + 146
        // getOffsetAfter("", 0) is 0, giving a length of 10 and a span that ends at 156.
        val skipCurrentValidationPhaseLength = TextUtils.getOffsetAfter("", 0) + 10
        val skipCurrentValidationPhaseKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val skipCurrentValidationPhaseCaption = arrayOfNulls<Any>(1)
        decodeString(skipCurrentValidationPhaseOffset, skipCurrentValidationPhaseLength, skipCurrentValidationPhaseKey, skipCurrentValidationPhaseCaption)
        val withSkipCurrentValidationPhase = withProvidesIdCaptureKitObservable.append((skipCurrentValidationPhaseCaption[0] as String).intern()).append(skipCurrentValidationPhase)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Elapsed CPU time is positive, so the offset is 155 + 1 = 156.
        val permissionOpenSettingsCodeOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 155
        val permissionOpenSettingsCodeLength = 23 - KeyEvent.normalizeMetaState(0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val permissionOpenSettingsCodeKey = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 32790).toChar()
        val permissionOpenSettingsCodeCaption = arrayOfNulls<Any>(1)
        decodeString(permissionOpenSettingsCodeOffset, permissionOpenSettingsCodeLength, permissionOpenSettingsCodeKey, permissionOpenSettingsCodeCaption)
        val withPermissionOpenSettingsCode = withSkipCurrentValidationPhase.append((permissionOpenSettingsCodeCaption[0] as String).intern()).append(permissionOpenSettingsCode)
        // 179 is 156 + 23.
        val setMaxEmsOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 179
        val setMaxEmsPointLength = PointF.length(0.0f, 0.0f)
        val setMaxEmsLength = 20 - (if (setMaxEmsPointLength > 0.0f) 1 else if (setMaxEmsPointLength == 0.0f) 0 else -1)
        val setMaxEmsKey = (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar()
        val setMaxEmsCaption = arrayOfNulls<Any>(1)
        decodeString(setMaxEmsOffset, setMaxEmsLength, setMaxEmsKey, setMaxEmsCaption)
        val withSetMaxEms = withPermissionOpenSettingsCode.append((setMaxEmsCaption[0] as String).intern()).append(setMaxEms)
        // 199 is 179 + 20.
        val antifraudBusOffset = 199 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val antifraudBusLength = 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val antifraudBusKey = (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val antifraudBusCaption = arrayOfNulls<Any>(1)
        decodeString(antifraudBusOffset, antifraudBusLength, antifraudBusKey, antifraudBusCaption)
        val withAntifraudBus = withSetMaxEms.append((antifraudBusCaption[0] as String).intern()).append(antifraudBus)
        // 208 is 199 + 9.
        val approvalFlagOffset = (ViewConfiguration.getTouchSlop() shr 8) + 208
        val approvalFlagLength = 24 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val approvalFlagKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
        val approvalFlagCaption = arrayOfNulls<Any>(1)
        decodeString(approvalFlagOffset, approvalFlagLength, approvalFlagKey, approvalFlagCaption)
        val withApprovalFlag = withAntifraudBus.append((approvalFlagCaption[0] as String).intern()).append(approvalFlag)
        // The maximum drawing-cache size is below 2^24, so shr 24 gives 0 and the offset is 232,
        // which is 208 + 24.
        val previewViewFlagOffset = 232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val previewViewFlagLength = TextUtils.indexOf("", "", 0, 0) + 14
        val previewViewFlagKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar()
        val previewViewFlagCaption = arrayOfNulls<Any>(1)
        decodeString(previewViewFlagOffset, previewViewFlagLength, previewViewFlagKey, previewViewFlagCaption)
        val withPreviewViewFlag = withApprovalFlag.append((previewViewFlagCaption[0] as String).intern()).append(previewViewFlag)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Uptime is positive, so the offset is 246, which is 232 + 14.
        val shouldUpRecreateTaskOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 245
        val shouldUpRecreateTaskLength = KeyEvent.normalizeMetaState(0) + 21
        val shouldUpRecreateTaskKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        val shouldUpRecreateTaskCaption = arrayOfNulls<Any>(1)
        decodeString(shouldUpRecreateTaskOffset, shouldUpRecreateTaskLength, shouldUpRecreateTaskKey, shouldUpRecreateTaskCaption)
        val withShouldUpRecreateTask = withPreviewViewFlag.append((shouldUpRecreateTaskCaption[0] as String).intern()).append(shouldUpRecreateTask)
        // resolveOpacity with two equal arguments returns that argument (0), so the offset is 267,
        // which is 246 + 21.
        val setChildrenDrawingCacheEnabledOffset = 267 - Drawable.resolveOpacity(0, 0)
        val setChildrenDrawingCacheEnabledLength = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val setChildrenDrawingCacheEnabledKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar()
        val setChildrenDrawingCacheEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(setChildrenDrawingCacheEnabledOffset, setChildrenDrawingCacheEnabledLength, setChildrenDrawingCacheEnabledKey, setChildrenDrawingCacheEnabledCaption)
        val withSetChildrenDrawingCacheEnabled = withShouldUpRecreateTask.append((setChildrenDrawingCacheEnabledCaption[0] as String).intern()).append(setChildrenDrawingCacheEnabled)
        // 294 is 267 + 27.
        val moduleTypeNameFlagOffset = 294 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val moduleTypeNameFlagLength = View.resolveSizeAndState(0, 0, 0) + 28
        val moduleTypeNameFlagKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val moduleTypeNameFlagCaption = arrayOfNulls<Any>(1)
        decodeString(moduleTypeNameFlagOffset, moduleTypeNameFlagLength, moduleTypeNameFlagKey, moduleTypeNameFlagCaption)
        val withModuleTypeNameFlag = withSetChildrenDrawingCacheEnabled.append((moduleTypeNameFlagCaption[0] as String).intern()).append(moduleTypeNameFlag)
        // 322 is 294 + 28.
        val recordSessionCodeOffset = 322 - View.resolveSize(0, 0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // A packed child position sets the top bit of the Long, so it is negative. The length
        // becomes 26 + 1 = 27, and the next offset is 349.
        val recordSessionCodeLength = 26 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val recordSessionCodeKey = (6701 - KeyEvent.getDeadChar(0, 0)).toChar()
        val recordSessionCodeCaption = arrayOfNulls<Any>(1)
        decodeString(recordSessionCodeOffset, recordSessionCodeLength, recordSessionCodeKey, recordSessionCodeCaption)
        val withRecordSessionCode = withModuleTypeNameFlag.append((recordSessionCodeCaption[0] as String).intern()).append(recordSessionCode)
        val stackTraceCodeOffset = 349 - Color.green(0)
        // '0' has no mirror character, so getMirror returns it unchanged (code 48). The length is
        // 76 - 48 = 28.
        val stackTraceCodeLength = 76 - AndroidCharacter.getMirror('0').code
        val stackTraceCodeKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val stackTraceCodeCaption = arrayOfNulls<Any>(1)
        decodeString(stackTraceCodeOffset, stackTraceCodeLength, stackTraceCodeKey, stackTraceCodeCaption)
        val withStackTraceCode = withRecordSessionCode.append((stackTraceCodeCaption[0] as String).intern()).append(stackTraceCode)
        // Process ids stay below 2^22, so shr 22 gives 0 and the offset is 377, which is 349 + 28.
        val isDuplicateParentStateEnabledOffset = 377 - (android.os.Process.myPid() shr 22)
        val isDuplicateParentStateEnabledLength = 28 - Color.green(0)
        val isDuplicateParentStateEnabledKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val isDuplicateParentStateEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(isDuplicateParentStateEnabledOffset, isDuplicateParentStateEnabledLength, isDuplicateParentStateEnabledKey, isDuplicateParentStateEnabledCaption)
        val withIsDuplicateParentStateEnabled = withStackTraceCode.append((isDuplicateParentStateEnabledCaption[0] as String).intern()).append(isDuplicateParentStateEnabled)
        // 405 is 377 + 28.
        val metadataSourceFlagOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 405
        val metadataSourceFlagLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
        val metadataSourceFlagKey = (KeyEvent.getDeadChar(0, 0) + 15820).toChar()
        val metadataSourceFlagCaption = arrayOfNulls<Any>(1)
        decodeString(metadataSourceFlagOffset, metadataSourceFlagLength, metadataSourceFlagKey, metadataSourceFlagCaption)
        val withMetadataSourceFlag = withIsDuplicateParentStateEnabled.append((metadataSourceFlagCaption[0] as String).intern()).append(metadataSourceFlag)
        val accessToDpFlagPackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position for group 0 is 0L, so the sign term is 0 and the offset is 429,
        // which is 405 + 24.
        val accessToDpFlagOffset = (if (accessToDpFlagPackedGroup < 0L) -1 else if (accessToDpFlagPackedGroup == 0L) 0 else 1) + 429
        val accessToDpFlagLength = (ViewConfiguration.getScrollBarSize() shr 8) + 23
        val accessToDpFlagKey = ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar()
        val accessToDpFlagCaption = arrayOfNulls<Any>(1)
        decodeString(accessToDpFlagOffset, accessToDpFlagLength, accessToDpFlagKey, accessToDpFlagCaption)
        val withAccessToDpFlag = withMetadataSourceFlag.append((accessToDpFlagCaption[0] as String).intern()).append(accessToDpFlag)
        // 452 is 429 + 23.
        val isLayoutRequestedOffset = (ViewConfiguration.getTapTimeout() shr 16) + 452
        val isLayoutRequestedLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val isLayoutRequestedKey = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
        val isLayoutRequestedCaption = arrayOfNulls<Any>(1)
        decodeString(isLayoutRequestedOffset, isLayoutRequestedLength, isLayoutRequestedKey, isLayoutRequestedCaption)
        val withIsLayoutRequested = withAccessToDpFlag.append((isLayoutRequestedCaption[0] as String).intern()).append(isLayoutRequested)
        // 478 - 1 = 477, which is 452 + 25.
        val saveLayerOffset = TextUtils.indexOf("", '0', 0, 0) + 478
        val saveLayerLength = (ViewConfiguration.getScrollBarSize() shr 8) + 24
        val saveLayerKey = (View.combineMeasuredStates(0, 0) + 36199).toChar()
        val saveLayerCaption = arrayOfNulls<Any>(1)
        decodeString(saveLayerOffset, saveLayerLength, saveLayerKey, saveLayerCaption)
        val withSaveLayer = withIsLayoutRequested.append((saveLayerCaption[0] as String).intern()).append(saveLayer)
        // 501 is 477 + 24.
        val layoutInfoFlagOffset = 501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val layoutInfoFlagLength = 27 - View.resolveSizeAndState(0, 0, 0)
        val layoutInfoFlagKey = (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val layoutInfoFlagCaption = arrayOfNulls<Any>(1)
        decodeString(layoutInfoFlagOffset, layoutInfoFlagLength, layoutInfoFlagKey, layoutInfoFlagCaption)
        val withLayoutInfoFlag = withSaveLayer.append((layoutInfoFlagCaption[0] as String).intern()).append(layoutInfoFlag)
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 528, which is 501 + 27.
        val setSelectedChildViewEnabledOffset = 528 - Color.argb(0, 0, 0, 0)
        val setSelectedChildViewEnabledLength = 25 - View.resolveSize(0, 0)
        val setSelectedChildViewEnabledKey = TextUtils.indexOf("", "", 0, 0).toChar()
        val setSelectedChildViewEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(setSelectedChildViewEnabledOffset, setSelectedChildViewEnabledLength, setSelectedChildViewEnabledKey, setSelectedChildViewEnabledCaption)
        val withSetSelectedChildViewEnabled = withLayoutInfoFlag.append((setSelectedChildViewEnabledCaption[0] as String).intern()).append(setSelectedChildViewEnabled)
        // 553 is 528 + 25.
        val addVideoSelfieOffset = Gravity.getAbsoluteGravity(0, 0) + 553
        val addVideoSelfiePackedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The packed child position is negative, so the length is 27 and the span ends at 580.
        val addVideoSelfieLength = 26 - (if (addVideoSelfiePackedChild < 0L) -1 else if (addVideoSelfiePackedChild == 0L) 0 else 1)
        val addVideoSelfieKey = (TextUtils.getTrimmedLength("") + 29933).toChar()
        val addVideoSelfieCaption = arrayOfNulls<Any>(1)
        decodeString(addVideoSelfieOffset, addVideoSelfieLength, addVideoSelfieKey, addVideoSelfieCaption)
        val withAddVideoSelfie = withSetSelectedChildViewEnabled.append((addVideoSelfieCaption[0] as String).intern()).append(addVideoSelfie)
        val logProcessingEventsOffset = 580 - (ViewConfiguration.getEdgeSlop() shr 16)
        val logProcessingEventsUptime = SystemClock.uptimeMillis()
        // Positive uptime gives a length of 29, so the span runs 580..609.
        val logProcessingEventsLength = 30 - (if (logProcessingEventsUptime < 0L) -1 else if (logProcessingEventsUptime == 0L) 0 else 1)
        val logProcessingEventsKey = KeyEvent.getDeadChar(0, 0).toChar()
        val logProcessingEventsCaption = arrayOfNulls<Any>(1)
        decodeString(logProcessingEventsOffset, logProcessingEventsLength, logProcessingEventsKey, logProcessingEventsCaption)
        val withLogProcessingEvents = withAddVideoSelfie.append((logProcessingEventsCaption[0] as String).intern()).append(logProcessingEvents)
        val onEnterTaxIdContinueClickedPackedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The negative packed child position gives -1, so the offset is 609.
        val onEnterTaxIdContinueClickedOffset = (if (onEnterTaxIdContinueClickedPackedChild < 0L) -1 else if (onEnterTaxIdContinueClickedPackedChild == 0L) 0 else 1) + 610
        val onEnterTaxIdContinueClickedLength = Drawable.resolveOpacity(0, 0) + 27
        val onEnterTaxIdContinueClickedKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val onEnterTaxIdContinueClickedCaption = arrayOfNulls<Any>(1)
        decodeString(onEnterTaxIdContinueClickedOffset, onEnterTaxIdContinueClickedLength, onEnterTaxIdContinueClickedKey, onEnterTaxIdContinueClickedCaption)
        val withOnEnterTaxIdContinueClicked = withLogProcessingEvents.append((onEnterTaxIdContinueClickedCaption[0] as String).intern()).append(onEnterTaxIdContinueClicked)
        // The largest key code is below 65536, so shr 16 is 0 and the offset is 636, which is 609
        // + 27.
        val buttonNeedHelpResIdOffset = 636 - (KeyEvent.getMaxKeyCode() shr 16)
        val minVolume = AudioTrack.getMinVolume()
        val buttonNeedHelpResIdLength = 33 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val buttonNeedHelpResIdKey = Color.blue(0).toChar()
        val buttonNeedHelpResIdCaption = arrayOfNulls<Any>(1)
        decodeString(buttonNeedHelpResIdOffset, buttonNeedHelpResIdLength, buttonNeedHelpResIdKey, buttonNeedHelpResIdCaption)
        val withButtonNeedHelpResId = withOnEnterTaxIdContinueClicked.append((buttonNeedHelpResIdCaption[0] as String).intern())
            .append(buttonNeedHelpResId)
        // 669 is 636 + 33.
        val onCustomWatchlistProcessedOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 669
        // lastIndexOf on an empty string gives -1, so the length is 33 and the span ends at 702.
        val onCustomWatchlistProcessedLength = 32 - TextUtils.lastIndexOf("", '0', 0, 0)
        val onCustomWatchlistProcessedKey = (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val onCustomWatchlistProcessedCaption = arrayOfNulls<Any>(1)
        decodeString(onCustomWatchlistProcessedOffset, onCustomWatchlistProcessedLength, onCustomWatchlistProcessedKey, onCustomWatchlistProcessedCaption)
        val withOnCustomWatchlistProcessed = withButtonNeedHelpResId.append((onCustomWatchlistProcessedCaption[0] as String).intern()).append(onCustomWatchlistProcessed)
        val findFirstOffset = Color.green(0) + 702
        // axisFromString("") returns -1, so the length is 28 and the next offset is 730.
        val findFirstLength = MotionEvent.axisFromString("") + 29
        val findFirstKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val findFirstCaption = arrayOfNulls<Any>(1)
        decodeString(findFirstOffset, findFirstLength, findFirstKey, findFirstCaption)
        val withFindFirst = withOnCustomWatchlistProcessed.append((findFirstCaption[0] as String).intern()).append(findFirst)
        val consentContractPresenterFlagUptime = SystemClock.uptimeMillis()
        // Positive uptime makes the offset 729 + 1 = 730.
        val consentContractPresenterFlagOffset = (if (consentContractPresenterFlagUptime < 0L) -1 else if (consentContractPresenterFlagUptime == 0L) 0 else 1) + 729
        val consentContractPresenterFlagLength = 24 - View.resolveSizeAndState(0, 0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val consentContractPresenterFlagKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 42579).toChar()
        val consentContractPresenterFlagCaption = arrayOfNulls<Any>(1)
        decodeString(consentContractPresenterFlagOffset, consentContractPresenterFlagLength, consentContractPresenterFlagKey, consentContractPresenterFlagCaption)
        val withConsentContractPresenterFlag = withFindFirst.append((consentContractPresenterFlagCaption[0] as String).intern()).append(consentContractPresenterFlag)
        // 753 - (-1) = 754, which is 730 + 24.
        val selectionFlagOffset = 753 - TextUtils.indexOf("", '0', 0, 0)
        val selectionFlagLength = TextUtils.indexOf("", "", 0) + 19
        val selectionFlagKey = View.MeasureSpec.getMode(0).toChar()
        val selectionFlagCaption = arrayOfNulls<Any>(1)
        decodeString(selectionFlagOffset, selectionFlagLength, selectionFlagKey, selectionFlagCaption)
        val withSelectionFlag = withConsentContractPresenterFlag.append((selectionFlagCaption[0] as String).intern()).append(selectionFlag)
        // 773 is 754 + 19.
        val fontFlagOffset = Color.green(0) + 773
        val fontFlagPackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val fontFlagLength = 17 - (if (fontFlagPackedGroup < 0L) -1 else if (fontFlagPackedGroup == 0L) 0 else 1)
        val fontFlagKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val fontFlagCaption = arrayOfNulls<Any>(1)
        decodeString(fontFlagOffset, fontFlagLength, fontFlagKey, fontFlagCaption)
        val withFontFlag = withSelectionFlag.append((fontFlagCaption[0] as String).intern()).append(fontFlag)
        val isImportantForContentCaptureDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the offset stays 790, which is 773 + 17.
        val isImportantForContentCaptureOffset = 790 - (if (isImportantForContentCaptureDegrees > 0.0) 1 else if (isImportantForContentCaptureDegrees == 0.0) 0 else -1)
        // axisFromString("") is -1, so the length is 17 and the span ends at 807.
        val isImportantForContentCaptureLength = 16 - MotionEvent.axisFromString("")
        val isImportantForContentCaptureKey = TextUtils.getTrimmedLength("").toChar()
        val isImportantForContentCaptureCaption = arrayOfNulls<Any>(1)
        decodeString(isImportantForContentCaptureOffset, isImportantForContentCaptureLength, isImportantForContentCaptureKey, isImportantForContentCaptureCaption)
        val withIsImportantForContentCapture = withFontFlag.append((isImportantForContentCaptureCaption[0] as String).intern()).append(isImportantForContentCapture)
        val dataInputSourceOffset = 807 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val dataInputSourceLength = 17 - KeyEvent.getDeadChar(0, 0)
        val dataInputSourceKey = (-1 - MotionEvent.axisFromString("")).toChar()
        val dataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(dataInputSourceOffset, dataInputSourceLength, dataInputSourceKey, dataInputSourceCaption)
        val withDataInputSource = withIsImportantForContentCapture.append((dataInputSourceCaption[0] as String).intern()).append(dataInputSource)
        // As with the length above, -16776392 + 16777216 = 824, which is 807 + 17.
        val spacingFlagOffset = -16776392 - Color.rgb(0, 0, 0)
        val spacingFlagLength = Gravity.getAbsoluteGravity(0, 0) + 18
        val spacingFlagKey = (49146 - KeyEvent.keyCodeFromString("")).toChar()
        val spacingFlagCaption = arrayOfNulls<Any>(1)
        decodeString(spacingFlagOffset, spacingFlagLength, spacingFlagKey, spacingFlagCaption)
        val withSpacingFlag = withDataInputSource.append((spacingFlagCaption[0] as String).intern()).append(spacingFlag)
        // 842 is 824 + 18.
        val previewMockedDataInputSourceOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 842
        val previewMockedDataInputSourceLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
        val previewMockedDataInputSourceKey = (44853 - MotionEvent.axisFromString("")).toChar()
        val previewMockedDataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(previewMockedDataInputSourceOffset, previewMockedDataInputSourceLength, previewMockedDataInputSourceKey, previewMockedDataInputSourceCaption)
        val withPreviewMockedDataInputSource = withSpacingFlag.append((previewMockedDataInputSourceCaption[0] as String).intern()).append(previewMockedDataInputSource)
        // 859 + 1 = 860, which is 842 + 18.
        val getCompositionTimeEntriesOffset = 859 - MotionEvent.axisFromString("")
        val getCompositionTimeEntriesLength = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        // getCapsMode with no requested modes returns 0.
        val getCompositionTimeEntriesKey = TextUtils.getCapsMode("", 0, 0).toChar()
        val getCompositionTimeEntriesCaption = arrayOfNulls<Any>(1)
        decodeString(getCompositionTimeEntriesOffset, getCompositionTimeEntriesLength, getCompositionTimeEntriesKey, getCompositionTimeEntriesCaption)
        val withGetCompositionTimeEntries = withPreviewMockedDataInputSource.append((getCompositionTimeEntriesCaption[0] as String).intern()).append(getCompositionTimeEntries)
        // 880 is 860 + 20.
        val themeDataInputSourceOffset = 880 - TextUtils.getTrimmedLength("")
        val themeDataInputSourceLength = Drawable.resolveOpacity(0, 0) + 20
        val themeDataInputSourceKey = KeyEvent.normalizeMetaState(0).toChar()
        val themeDataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(themeDataInputSourceOffset, themeDataInputSourceLength, themeDataInputSourceKey, themeDataInputSourceCaption)
        val withThemeDataInputSource = withGetCompositionTimeEntries.append((themeDataInputSourceCaption[0] as String).intern()).append(themeDataInputSource)
        val checkLayoutParamsFloat = TypedValue.complexToFloat(0)
        // 900 is 880 + 20.
        val checkLayoutParamsOffset = 900 - (if (checkLayoutParamsFloat > 0.0f) 1 else if (checkLayoutParamsFloat == 0.0f) 0 else -1)
        val checkLayoutParamsLength = View.combineMeasuredStates(0, 0) + 18
        val checkLayoutParamsKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar()
        val checkLayoutParamsCaption = arrayOfNulls<Any>(1)
        decodeString(checkLayoutParamsOffset, checkLayoutParamsLength, checkLayoutParamsKey, checkLayoutParamsCaption)
        val withCheckLayoutParams = withThemeDataInputSource.append((checkLayoutParamsCaption[0] as String).intern()).append(checkLayoutParams)
        // 918 is 900 + 18.
        val resetDataInputSourceOffset = 918 - TextUtils.getCapsMode("", 0, 0)
        val resetDataInputSourceLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val resetDataInputSourceKey = (KeyEvent.normalizeMetaState(0) + 6777).toChar()
        val resetDataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(resetDataInputSourceOffset, resetDataInputSourceLength, resetDataInputSourceKey, resetDataInputSourceCaption)
        val withResetDataInputSource = withCheckLayoutParams.append((resetDataInputSourceCaption[0] as String).intern()).append(resetDataInputSource)
        val resumePackedGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position for group 0 is 0L, so the offset is 936, which is 918 + 18.
        val resumeOffset = (if (resumePackedGroup < 0L) -1 else if (resumePackedGroup == 0L) 0 else 1) + 936
        // getPackedPositionChild on a group position returns -1, so the length is 18 and the span
        // ends at 954.
        val resumeLength = ExpandableListView.getPackedPositionChild(0L) + 19
        val resumeKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val resumeCaption = arrayOfNulls<Any>(1)
        decodeString(resumeOffset, resumeLength, resumeKey, resumeCaption)
        val withResume = withResetDataInputSource.append((resumeCaption[0] as String).intern()).append(resume)
        // 954 is 936 + 18.
        val scrollRangeDataInputSourceOffset = View.resolveSize(0, 0) + 954
        val scrollRangeDataInputSourceLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        val scrollRangeDataInputSourceKey = (TextUtils.indexOf("", "") + 47066).toChar()
        val scrollRangeDataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(scrollRangeDataInputSourceOffset, scrollRangeDataInputSourceLength, scrollRangeDataInputSourceKey, scrollRangeDataInputSourceCaption)
        val withScrollRangeDataInputSource = withResume.append((scrollRangeDataInputSourceCaption[0] as String).intern()).append(scrollRangeDataInputSource)
        // 972 is 954 + 18.
        val fillAnimationFlagOffset = View.combineMeasuredStates(0, 0) + 972
        val fillAnimationFlagLength = 24 - (android.os.Process.myPid() shr 22)
        val fillAnimationFlagKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val fillAnimationFlagKey = ((if (fillAnimationFlagKeyTimeout < 0L) -1 else if (fillAnimationFlagKeyTimeout == 0L) 0 else 1) + 11005).toChar()
        val fillAnimationFlagCaption = arrayOfNulls<Any>(1)
        decodeString(fillAnimationFlagOffset, fillAnimationFlagLength, fillAnimationFlagKey, fillAnimationFlagCaption)
        val withFillAnimationFlag = withScrollRangeDataInputSource.append((fillAnimationFlagCaption[0] as String).intern()).append(fillAnimationFlag)
        // 996 is 972 + 24.
        val antifraudDataInputSourceOffset = 996 - ExpandableListView.getPackedPositionGroup(0L)
        val antifraudDataInputSourceLength = Gravity.getAbsoluteGravity(0, 0) + 24
        val antifraudDataInputSourceFriction = ViewConfiguration.getScrollFriction()
        val antifraudDataInputSourceKey = ((if (antifraudDataInputSourceFriction > 0.0f) 1 else if (antifraudDataInputSourceFriction == 0.0f) 0 else -1) + 39027).toChar()
        val antifraudDataInputSourceCaption = arrayOfNulls<Any>(1)
        decodeString(antifraudDataInputSourceOffset, antifraudDataInputSourceLength, antifraudDataInputSourceKey, antifraudDataInputSourceCaption)
        val withAntifraudDataInputSource = withFillAnimationFlag.append((antifraudDataInputSourceCaption[0] as String).intern()).append(antifraudDataInputSource)
        val recognitionThresholdEnabledUptime = SystemClock.uptimeMillis()
        // Positive uptime makes the offset 1020, which is 996 + 24.
        val recognitionThresholdEnabledOffset = 1021 - (if (recognitionThresholdEnabledUptime < 0L) -1 else if (recognitionThresholdEnabledUptime == 0L) 0 else 1)
        val recognitionThresholdEnabledLength = View.MeasureSpec.getSize(0) + 24
        val recognitionThresholdEnabledKey = (android.os.Process.myPid() shr 22).toChar()
        val recognitionThresholdEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(recognitionThresholdEnabledOffset, recognitionThresholdEnabledLength, recognitionThresholdEnabledKey, recognitionThresholdEnabledCaption)
        val withRecognitionThresholdEnabled = withAntifraudDataInputSource.append((recognitionThresholdEnabledCaption[0] as String).intern()).append(recognitionThresholdEnabled)
        // The priority term is 0 (see above), so the offset is 1044, which is 1020 + 24.
        val recognitionThresholdSourceOffset = 1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val recognitionThresholdSourceLength = (ViewConfiguration.getTouchSlop() shr 8) + 24
        val recognitionThresholdSourceKey = (1667 - KeyEvent.keyCodeFromString("")).toChar()
        val recognitionThresholdSourceCaption = arrayOfNulls<Any>(1)
        decodeString(recognitionThresholdSourceOffset, recognitionThresholdSourceLength, recognitionThresholdSourceKey, recognitionThresholdSourceCaption)
        val withRecognitionThresholdSource = withRecognitionThresholdEnabled.append((recognitionThresholdSourceCaption[0] as String).intern())
            .append(recognitionThresholdSource)
        // 1116 - 48 = 1068, which is 1044 + 24.
        val ekycEnabledOffset = 1116 - AndroidCharacter.getMirror('0').code
        // lastIndexOf on an empty string is -1, so the length is 35 and the span ends at 1103.
        val ekycEnabledLength = 34 - TextUtils.lastIndexOf("", '0')
        val ekycEnabledMinVolume = AudioTrack.getMinVolume()
        val ekycEnabledKey = ((if (ekycEnabledMinVolume > 0.0f) 1 else if (ekycEnabledMinVolume == 0.0f) 0 else -1) + 1718).toChar()
        val ekycEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(ekycEnabledOffset, ekycEnabledLength, ekycEnabledKey, ekycEnabledCaption)
        val withEkycEnabled = withRecognitionThresholdSource.append((ekycEnabledCaption[0] as String).intern()).append(ekycEnabled)
        // 1103 is 1068 + 35.
        val dynamicFormsEnabledOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1103
        val dynamicFormsEnabledFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val dynamicFormsEnabledLength = (if (dynamicFormsEnabledFraction > 0.0f) 1 else if (dynamicFormsEnabledFraction == 0.0f) 0 else -1) + 16
        val dynamicFormsEnabledKey = (28758 - MotionEvent.axisFromString("")).toChar()
        val dynamicFormsEnabledCaption = arrayOfNulls<Any>(1)
        decodeString(dynamicFormsEnabledOffset, dynamicFormsEnabledLength, dynamicFormsEnabledKey, dynamicFormsEnabledCaption)
        val withDynamicFormsEnabled = withEkycEnabled.append((dynamicFormsEnabledCaption[0] as String).intern()).append(dynamicFormsEnabled)
        // 1119 is 1103 + 16.
        val breakStrategyFlagOffset = KeyEvent.keyCodeFromString("") + 1119
        val breakStrategyFlagLength = TextUtils.indexOf("", "") + 36
        val breakStrategyFlagKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val breakStrategyFlagCaption = arrayOfNulls<Any>(1)
        decodeString(breakStrategyFlagOffset, breakStrategyFlagLength, breakStrategyFlagKey, breakStrategyFlagCaption)
        val withBreakStrategyFlag = withDynamicFormsEnabled.append((breakStrategyFlagCaption[0] as String).intern()).append(breakStrategyFlag)
        // 1155 is 1119 + 36.
        val machineLearningConsentOffset = 1155 - TextUtils.getOffsetAfter("", 0)
        val machineLearningConsentLength = 31 - Color.blue(0)
        val machineLearningConsentKey = ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar()
        val machineLearningConsentCaption = arrayOfNulls<Any>(1)
        decodeString(machineLearningConsentOffset, machineLearningConsentLength, machineLearningConsentKey, machineLearningConsentCaption)
        val withMachineLearningConsent = withBreakStrategyFlag.append((machineLearningConsentCaption[0] as String).intern()).append(machineLearningConsent)
        // 1186 is 1155 + 31.
        val faceMatchRetryOffset = 1186 - KeyEvent.getDeadChar(0, 0)
        val faceMatchRetryLength = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val faceMatchRetryKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val faceMatchRetryCaption = arrayOfNulls<Any>(1)
        decodeString(faceMatchRetryOffset, faceMatchRetryLength, faceMatchRetryKey, faceMatchRetryCaption)
        val withFaceMatchRetry = withMachineLearningConsent.append((faceMatchRetryCaption[0] as String).intern()).append(faceMatchRetry)
        // 1219 is 1186 + 33.
        val onNewFaceDetectedOffset = 1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val onNewFaceDetectedLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
        val onNewFaceDetectedKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val onNewFaceDetectedCaption = arrayOfNulls<Any>(1)
        decodeString(onNewFaceDetectedOffset, onNewFaceDetectedLength, onNewFaceDetectedKey, onNewFaceDetectedCaption)
        val withOnNewFaceDetected = withFaceMatchRetry.append((onNewFaceDetectedCaption[0] as String).intern()).append(onNewFaceDetected)
        // The low byte of the modifier meta mask has all eight bits set, so toByte() is -1. The
        // offset is 1249, which is 1219 + 30, and the length on the next line is 22.
        val screensOffset = 1248 - KeyEvent.getModifierMetaStateMask().toByte()
        val screensLength = KeyEvent.getModifierMetaStateMask().toByte() + 23
        val screensKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val screensCaption = arrayOfNulls<Any>(1)
        decodeString(screensOffset, screensLength, screensKey, screensCaption)
        // StringBuilder.append(Any?) writes "null" when screens is null. Otherwise it writes the
        // list's toString.
        val withScreens = withOnNewFaceDetected.append((screensCaption[0] as String).intern()).append(screens)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Positive elapsed realtime makes the offset 1271, which is 1249 + 22. The closing caption
        // is one char long, so all captions together end at 1272.
        val closingOffset = 1272 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val closingLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
        val closingFloat = TypedValue.complexToFloat(0)
        val closingKey = (if (closingFloat > 0.0f) 1 else if (closingFloat == 0.0f) 0 else -1).toChar()
        val closingCaption = arrayOfNulls<Any>(1)
        decodeString(closingOffset, closingLength, closingKey, closingCaption)
        val result = withScreens.append((closingCaption[0] as String).intern()).toString()
        val counter = geofencingCounter + 7
        idBackCompletedCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return result
    }
}
