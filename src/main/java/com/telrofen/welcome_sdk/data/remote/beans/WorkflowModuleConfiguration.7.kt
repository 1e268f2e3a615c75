package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import org.json.JSONArray
import org.json.JSONObject

class WorkflowModuleConfiguration {
    private val isConfigurationEnabled: Boolean
    private val configurationName: String
    private val configurationId: String
    private val consentType: MachineLearningConsent.ConsentType
    private val showStartScreen: Boolean

    companion object {
        private val classKeyBytes: ByteArray? = null
        private const val classKeyOffset = 0

        private var scrambledBytes: ByteArray? = null
        private var scrambleKey = 0

        private var stateIndex: Int = 0
        private var stateFlag: Int = 0

        private var charBuffer: CharArray? = null
        private var timeMarker: Long = 0
        private var counter = 0

        // Builds a configuration from a JSON object; every key is decoded at runtime
        // right before it is read, and the state counters advance along the way.
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration {
            var out = arrayOfNulls<Any>(1)
            decryptChars(
                Process.getElapsedCpuTime().compareTo(0L) - 1,
                15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                out
            )
            val isConfigurationEnabled = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                out
            )
            val configurationName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ExpandableListView.getPackedPositionChild(0L) + 21,
                5 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                out
            )
            val configurationId = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decodeString(
                5 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                Color.alpha(0) + 193,
                "",
                true,
                Color.argb(0, 0, 0, 0) + 11,
                out
            )
            val consentType = MachineLearningConsent.ConsentType.find(json.optString((out[0] as String).intern()))

            out = arrayOfNulls(1)
            decryptChars(
                25 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                (MotionEvent.axisFromString("") + 1).toChar(),
                out
            )
            val showStartScreen = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                36 - View.resolveSizeAndState(0, 0, 0),
                9 - SystemClock.uptimeMillis().compareTo(0L),
                KeyEvent.getDeadChar(0, 0).toChar(),
                out
            )
            val showSettingsBarInFiStage = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                45 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                13 - TextUtils.lastIndexOf("", '0', 0),
                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                out
            )
            val cancelEkycAfterDataFetching = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                TextUtils.getOffsetAfter("", 0) + 8,
                (Process.myTid() shr 22).toChar(),
                out
            )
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
            val finishDocScanWithForceCaptureEnabled = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                66 - TextUtils.indexOf("", ""),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                out
            )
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
            val rankName = json.optString((out[0] as String).intern())
            val ekycIdRankToProvideFeedbackTo: IdRank?
            if (!rankName.isNullOrEmpty()) {
                ekycIdRankToProvideFeedbackTo = IdRank.valueOf(rankName)
            } else {
                val next = stateFlag + 87
                stateIndex = next % 128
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
            val enableManualCapture = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                84 - ((Process.getThreadPriority(0) + 20) shr 6),
                12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (31695 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar(),
                out
            )
            val enableLoop = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                11 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.indexOf("", "", 0).toChar(),
                out
            )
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
            val showCheckPictureDialog = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 94,
                View.MeasureSpec.getMode(0) + 19,
                KeyEvent.getDeadChar(0, 0).toChar(),
                out
            )
            val hideMoreInfoOnFacialCaptureStage = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ExpandableListView.getPackedPositionGroup(0L) + 66,
                17 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                out
            )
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
            val ekycFacialCaptureStepsCountdownToCancel = json.optInt((out[0] as String).intern(), 3)

            out = arrayOfNulls(1)
            decryptChars(
                View.MeasureSpec.getSize(0) + 95,
                19 - View.MeasureSpec.getSize(0),
                (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toChar(),
                out
            )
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
            val hideMoreInfoOnFacialCaptureWithResolution = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 114,
                Process.getGidForName("") + 15,
                (49821 - AndroidCharacter.getMirror('0').code).toChar(),
                out
            )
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
            val enableHapticFeedback = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                TextUtils.indexOf("", "") + 153,
                View.resolveSizeAndState(0, 0, 0) + 10,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                out
            )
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
            val classifierSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (Process.myTid() shr 22) + 163,
                10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (33164 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                out
            )
            val useReplayService = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                173 - (Process.myTid() shr 22),
                TextUtils.indexOf("", "") + 11,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                out
            )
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
            val useClientCrop = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                KeyEvent.normalizeMetaState(0) + 184,
                13 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                out
            )
            val backDocumentSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.resolveSizeAndState(0, 0, 0) + 197,
                10 - TextUtils.getOffsetBefore("", 0),
                TextUtils.indexOf("", "", 0).toChar(),
                out
            )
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
            val selfieSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                208 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toChar(),
                out
            )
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
            val fingerOneSourceName = json.optString((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 214,
                8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 13656).toChar(),
                out
            )
            val showUsageNotice = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                223 - KeyEvent.keyCodeFromString(""),
                View.resolveSizeAndState(0, 0, 0) + 9,
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                out
            )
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
            val cameraSelectionEnabledForNfd = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                232 - Drawable.resolveOpacity(0, 0),
                Color.alpha(0) + 13,
                Color.green(0).toChar(),
                out
            )
            val customDataOverlay = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 245,
                33 - Color.green(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                out
            )
            val allowSkipLivenessCheckOnIfsFlows = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 278,
                14 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                out
            )
            val showContextualIntros = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                View.resolveSize(0, 0) + 292,
                TextUtils.indexOf("", "") + 16,
                (AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 53775).toChar(),
                out
            )
            val useRemoteStrategy = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 308,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                (33513 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                out
            )
            val showFinishScreen = json.optBoolean((out[0] as String).intern())

            out = arrayOfNulls(1)
            decryptChars(
                327 - (ViewConfiguration.getTapTimeout() shr 16),
                View.MeasureSpec.getSize(0) + 7,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 53335).toChar(),
                out
            )
            val formsArray: JSONArray? = json.optJSONArray((out[0] as String).intern())
            val dynamicForms: List<DynamicForms.Screen>
            if (formsArray != null) {
                val next = stateIndex + 39
                stateFlag = next % 128
                if (next % 2 == 0) {
                    DynamicFormsResponseParser.parseScreens(formsArray)
                    throw NullPointerException()
                }
                dynamicForms = DynamicFormsResponseParser.parseScreens(formsArray)
            } else {
                dynamicForms = emptyList()
                val next = stateIndex + 27
                stateFlag = next % 128
            }

            val classifierSource = EKYC.DataInputSource.find(classifierSourceName)
            val frontDocumentSource = EKYC.DataInputSource.find(frontDocumentSourceName)
            val backDocumentSource = EKYC.DataInputSource.find(backDocumentSourceName)
            val selfieSource = EKYC.DataInputSource.find(selfieSourceName)
            val fingerOneSource = EKYC.DataInputSource.find(fingerOneSourceName)
            val fingerTwoSource = EKYC.DataInputSource.find(fingerTwoSourceName)
            val fingerThreeSource = EKYC.DataInputSource.find(fingerThreeSourceName)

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
            var value = s + 97
            var index = b * 2 + 4
            val doubled = i * 2
            val source = scrambledBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
                position = nextPosition
            }
        }

        internal fun initScrambleState() {
            scrambledBytes = ByteArray(0)
            scrambleKey = 48
        }

        private fun <T : Throwable> rethrowUnchecked(throwable: Throwable): RuntimeException = throw throwable
    }
}
