/*
 * Parses the JSON body of an onboarding-start HTTP response into an immutable
 * ResponseOnboardingStart and renders such a value back as text. The companion's fromBody reads
 * the whole body as one JSONObject. For each field it first produces the JSON key with
 * decodeRotated or decodeKeyed, which write into a one-element out array, and then reads the value
 * with a fallback. toString follows the same pattern: decodeShifted and decodeBlock produce the
 * label placed before each field value. Every decoder resolves its helper methods by reflection on
 * first use and keeps them in the shared ReflectionCache.methods map under fixed integer keys, so
 * later calls reuse the resolved Method.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.KeyedCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RotationState
import com.telrofen.welcome_sdk.ShiftState
import com.telrofen.welcome_sdk.data.FlowType
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Holds the values returned by the onboarding start call: three identifiers, capture timeouts and
 * retry counts, the existing-session flag, the flow type and the opt-in settings. Every field is
 * read-only after construction and is exposed through an explicit getter, and equals and hashCode
 * both cover all eleven fields.
 */
class ResponseOnboardingStart {
    /**
     * fromBody reads this with getString, which throws JSONException when the key is absent. A
     * parsed instance therefore never has a null token; only the short constructor, or a caller
     * passing null, leaves it null.
     */
    private val token: String?
    private val interviewId: String?
    private val interviewCode: String?
    private val idCaptureTimeout: Int
    /**
     * fromBody falls back to 25 for both capture timeouts and to 3 for both retry counts when a
     * key is missing or its value cannot be read as a number.
     */
    private val selfieCaptureTimeout: Int
    private val idCaptureRetries: Int
    private val selfieCaptureRetries: Int
    /**
     * The short constructor sets this to false, and fromBody defaults it to false when the key is
     * missing.
     */
    private val isExistingSession: Boolean
    /**
     * equals compares this by reference identity rather than with equals(). The short constructor
     * leaves it null.
     */
    private val flowType: FlowType?
    private val optinEnabled: Boolean
    /**
     * fromBody reads this with optString, so a missing key yields an empty string rather than
     * null.
     */
    private val optinCompanyName: String?

    constructor(
        idCaptureTimeout: Int,
        selfieCaptureTimeout: Int,
        idCaptureRetries: Int,
        selfieCaptureRetries: Int,
        optInEnabled: Boolean,
        optInCompanyName: String?
    ) {
        // Builds an instance without session identifiers: token, interviewId, interviewCode and
        // flowType stay null and isExistingSession is false. Only the capture limits and the
        // opt-in settings carry information.
        token = null
        interviewId = null
        interviewCode = null
        this.idCaptureTimeout = idCaptureTimeout
        this.selfieCaptureTimeout = selfieCaptureTimeout
        this.idCaptureRetries = idCaptureRetries
        this.selfieCaptureRetries = selfieCaptureRetries
        isExistingSession = false
        flowType = null
        optinEnabled = optInEnabled
        optinCompanyName = optInCompanyName
    }

    /**
     * Full constructor used by fromBody. It stores each argument as given without validation, so
     * the timeouts and retry counts hold whatever the caller or the server supplied.
     */
    constructor(
        token: String?,
        interviewId: String?,
        interviewCode: String?,
        idCaptureTimeout: Int,
        selfieCaptureTimeout: Int,
        idCaptureRetries: Int,
        selfieCaptureRetries: Int,
        isExistingSession: Boolean,
        flowType: FlowType?,
        optinEnabled: Boolean,
        optinCompanyName: String?
    ) {
        this.token = token
        this.interviewId = interviewId
        this.interviewCode = interviewCode
        this.idCaptureTimeout = idCaptureTimeout
        this.selfieCaptureTimeout = selfieCaptureTimeout
        this.idCaptureRetries = idCaptureRetries
        this.selfieCaptureRetries = selfieCaptureRetries
        this.isExistingSession = isExistingSession
        this.flowType = flowType
        this.optinEnabled = optinEnabled
        this.optinCompanyName = optinCompanyName
    }

    fun getToken(): String? {
        return token
    }

    fun getInterviewId(): String? {
        return interviewId
    }

    fun getInterviewCode(): String? {
        return interviewCode
    }

    fun getIdCaptureTimeout(): Int {
        return idCaptureTimeout
    }

    fun getSelfieCaptureTimeout(): Int {
        return selfieCaptureTimeout
    }

    fun getIdCaptureRetries(): Int {
        return idCaptureRetries
    }

    fun getSelfieCaptureRetries(): Int {
        return selfieCaptureRetries
    }

    fun isExistingSession(): Boolean {
        return isExistingSession
    }

    fun getFlowType(): FlowType? {
        return flowType
    }

    fun isOptinEnabled(): Boolean {
        return optinEnabled
    }

    fun getOptinCompanyName(): String? {
        return optinCompanyName
    }

    /**
     * Appends a label and a value for each of the eleven fields in declaration order, then a
     * closing label. Each label is produced at call time by decodeShifted or decodeBlock and
     * interned before it is appended. The numeric arguments combine Android API calls with fixed
     * offsets, so editing any of those expressions changes what the decoder receives.
     */
    override fun toString(): String {
        // 344 only presizes the builder; longer output still grows it.
        val stringBuilder: StringBuilder = StringBuilder(344)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Each decoder writes its result into element 0 of a fresh one-element array. The cast to
        // String that follows throws if the decoder left that element unset.
        val tokenLabel = arrayOfNulls<Any>(1)
        // The first argument is a fixed base minus the sign of elapsedRealtimeNanos (-1, 0 or 1),
        // so it lies within one of that base.
        decodeShifted(
            345142931 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 44,
            TextUtils.lastIndexOf("", '0') + 362756354,
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 108).toByte(),
            tokenLabel
        )
        // intern returns the pooled instance for the label's content, so equal labels share one
        // String object. Null field values are appended by StringBuilder as the text null.
        stringBuilder.append((tokenLabel[0] as String).intern()).append(token)
        val interviewIdLabel = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so decodeBlock is asked to keep the first 14 characters it
        // produces.
        decodeBlock("", 14 - Color.alpha(0), interviewIdLabel)
        stringBuilder.append((interviewIdLabel[0] as String).intern()).append(interviewId)
        val interviewCodeLabel = arrayOfNulls<Any>(1)
        decodeBlock("", 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), interviewCodeLabel)
        stringBuilder.append((interviewCodeLabel[0] as String).intern()).append(interviewCode)
        val idCaptureTimeoutLabel = arrayOfNulls<Any>(1)
        decodeBlock("", 19 - TextUtils.getTrimmedLength(""), idCaptureTimeoutLabel)
        stringBuilder.append((idCaptureTimeoutLabel[0] as String).intern()).append(idCaptureTimeout)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val selfieCaptureTimeoutLabel = arrayOfNulls<Any>(1)
        decodeShifted(
            345142959 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 51,
            View.MeasureSpec.getSize(0) + 362756315,
            (Color.blue(0) + 76).toByte(),
            selfieCaptureTimeoutLabel
        )
        stringBuilder.append((selfieCaptureTimeoutLabel[0] as String).intern()).append(selfieCaptureTimeout)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val idCaptureRetriesLabel = arrayOfNulls<Any>(1)
        decodeShifted(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 345142980,
            View.getDefaultSize(0, 0).toShort(),
            -55 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            362756315 - TextUtils.indexOf("", "", 0),
            ((android.os.Process.myPid() shr 22) - 56).toByte(),
            idCaptureRetriesLabel
        )
        stringBuilder.append((idCaptureRetriesLabel[0] as String).intern()).append(idCaptureRetries)
        val selfieCaptureRetriesLabel = arrayOfNulls<Any>(1)
        // getModifierMetaStateMask() is narrowed to a byte before 24 is added, so only its low
        // eight bits affect the requested length.
        decodeBlock("", KeyEvent.getModifierMetaStateMask().toByte() + 24, selfieCaptureRetriesLabel)
        stringBuilder.append((selfieCaptureRetriesLabel[0] as String).intern()).append(selfieCaptureRetries)
        val minVolume = AudioTrack.getMinVolume()
        val existingSessionLabel = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 345142999,
            (android.os.Process.myTid() shr 22).toShort(),
            Color.blue(0) - 54,
            362756315 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            (-57 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            existingSessionLabel
        )
        // Booleans are appended as true or false.
        stringBuilder.append((existingSessionLabel[0] as String).intern()).append(isExistingSession)
        val quartSecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val flowTypeLabel = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 345143018,
            TextUtils.getTrimmedLength("").toShort(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 63,
            362756315 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (-81 - (if (quartSecDegreesAgain > 0.0) 1 else if (quartSecDegreesAgain == 0.0) 0 else -1)).toByte(),
            flowTypeLabel
        )
        // flowType is appended through its own toString, or as null when absent.
        stringBuilder.append((flowTypeLabel[0] as String).intern()).append(flowType)
        val optinEnabledLabel = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so this label keeps 15 characters.
        decodeBlock("", Color.red(0) + 15, optinEnabledLabel)
        stringBuilder.append((optinEnabledLabel[0] as String).intern()).append(optinEnabled)
        val optinCompanyNameLabel = arrayOfNulls<Any>(1)
        decodeBlock("", (android.os.Process.myTid() shr 22) + 19, optinCompanyNameLabel)
        stringBuilder.append((optinCompanyNameLabel[0] as String).intern()).append(optinCompanyName)
        val closingLabel = arrayOfNulls<Any>(1)
        // View.combineMeasuredStates(0, 0) ORs two zero states and returns 0, so the closing label
        // is cut to a single character.
        decodeBlock("", 1 - View.combineMeasuredStates(0, 0), closingLabel)
        stringBuilder.append((closingLabel[0] as String).intern())
        return stringBuilder.toString()
    }

    /**
     * Compares field by field and returns false at the first mismatch; an identical reference
     * short-circuits to true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseOnboardingStart) return false

        val that: ResponseOnboardingStart = other

        // Null-aware check: it fails when exactly one side is null or when both values are
        // non-null and differ. The same shape repeats for interviewId, interviewCode and
        // optinCompanyName.
        if (if (token != null) token != that.token else that.token != null) return false
        if (if (interviewId != null) interviewId != that.interviewId else that.interviewId != null) return false
        if (if (interviewCode != null) interviewCode != that.interviewCode else that.interviewCode != null) return false
        if (idCaptureTimeout != that.idCaptureTimeout) return false
        if (selfieCaptureTimeout != that.selfieCaptureTimeout) return false
        if (idCaptureRetries != that.idCaptureRetries) return false
        if (selfieCaptureRetries != that.selfieCaptureRetries) return false
        if (isExistingSession != that.isExistingSession) return false
        // flowType uses reference identity (!==), unlike the string fields, which compare by
        // content.
        if (flowType !== that.flowType) return false
        if (optinEnabled != that.optinEnabled) return false
        return if (optinCompanyName != null) optinCompanyName == that.optinCompanyName else that.optinCompanyName == null
    }

    /**
     * Uses the usual 31-multiplier accumulation over the same eleven fields equals compares, with
     * 0 for null references and 1 or 0 for booleans. Example: token, interviewId and interviewCode
     * null with idCaptureTimeout 25 gives 25; adding selfieCaptureTimeout 25 gives 31 * 25 + 25 =
     * 800. Overflow wraps silently within Int.
     */
    override fun hashCode(): Int {
        var result: Int = if (token != null) token.hashCode() else 0
        result = 31 * result + (if (interviewId != null) interviewId.hashCode() else 0)
        result = 31 * result + (if (interviewCode != null) interviewCode.hashCode() else 0)
        result = 31 * result + idCaptureTimeout
        result = 31 * result + selfieCaptureTimeout
        result = 31 * result + idCaptureRetries
        result = 31 * result + selfieCaptureRetries
        result = 31 * result + (if (isExistingSession) 1 else 0)
        result = 31 * result + (flowType?.hashCode() ?: 0)
        result = 31 * result + (if (optinEnabled) 1 else 0)
        result = 31 * result + if (optinCompanyName != null) optinCompanyName.hashCode() else 0
        return result
    }

    /**
     * Acts as the ResponseMapper for this type and holds the constants and tables that the private
     * decoders read.
     */
    companion object : ResponseMapper {
        /**
         * decodeShifted XORs this with table entries and keys. Only its low 32 bits matter,
         * because every XOR with it is followed by toInt().
         */
        private const val SHIFT_MASK = -0x205a47064f314643L
        /**
         * Used in decodeBlock, where XOR with a char code followed by toInt().toChar() keeps only
         * the low 16 bits.
         */
        private const val BLOCK_MASK = -0x74c22bc2378256bcL
        /**
         * XORed with keyedSeed before KeyedCursor.prepare receives it.
         */
        private const val KEYED_MASK = 0x302514204edeeaaaL

        /**
         * Byte deltas that buildMethodName adds up into a reflected method name.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Byte deltas that buildCompanionMethodName adds up into a reflected method name.
         */
        private val companionMethodNameBytes = byteArrayOf()
        /**
         * Passed to the reflected index helper in decodeShifted. XORed with SHIFT_MASK, it is also
         * added to every table position that function computes.
         */
        private val indexKey = 1537421523
        /**
         * When non-null, this makes decodeShifted take its byte path; shortTable is read only when
         * this is null.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        /**
         * Second argument of the length helper in decodeShifted. XORed with SHIFT_MASK, it is also
         * the offset added to a length read from a table.
         */
        private val lengthKey = -1328629257
        /**
         * Forwarded together with step to the reflected call that starts the string in
         * decodeShifted.
         */
        private val stepKey = 1521385196
        /**
         * The four blockKey chars feed the rounds in decodeBlock. blockKey0 and blockKey2 are
         * XORed with BLOCK_MASK inline, while blockKey1 and blockKey3 go to the reflected helper
         * unchanged.
         */
        private val blockKey0 = '\ubd20'
        private val blockKey1 = '\ufe08'
        private val blockKey2 = '\u3544'
        private val blockKey3 = '\u97dc'
        /**
         * Second argument of the per-character helper in decodeRotated.
         */
        private val rotationKey = 1270198742
        /**
         * Passed unchanged to the per-character helper in decodeKeyed, and XORed with KEYED_MASK
         * to KeyedCursor.prepare.
         */
        private val keyedSeed = -1318201237011525326L

        /**
         * Satisfies ResponseMapper by delegating to fromBody, so any IOException or JSONException
         * from parsing reaches the caller of map.
         */
        override fun map(body: ResponseBody): Any {
            return fromBody(body)
        }

        /**
         * Maps one JSON object to an instance. The token is required, and every other value falls
         * back to a default: an empty string for text, 25 or 3 for the limits, false for booleans,
         * and a decoded default for the flow type. Each key is produced immediately before its
         * lookup.
         */
        @Throws(IOException::class, JSONException::class)
        @JvmStatic
        fun fromBody(body: ResponseBody): ResponseOnboardingStart {
            // ResponseBody.string() reads the entire body into memory and closes it, so this body
            // cannot be read a second time.
            val responseBody = body.string()

            // Throws JSONException when the text is not a JSON object.
            val obj: JSONObject = JSONObject(responseBody)

            val tokenKey = arrayOfNulls<Any>(1)
            // Keys are decoded again on every call. The Android calls and sign tests in these
            // argument lists set the decoder's length, base and shift, so altering any of them
            // changes the key that is looked up.
            decodeRotated(
                "",
                4 - TextUtils.indexOf("", '0'),
                285 - View.MeasureSpec.getMode(0),
                false,
                -MotionEvent.axisFromString(""),
                tokenKey
            )
            // getString throws JSONException when the key is absent, which aborts the whole parse;
            // this is the only required field.
            val token = obj.getString((tokenKey[0] as String).intern())

            val minVolume = AudioTrack.getMinVolume()
            val interviewIdKey = arrayOfNulls<Any>(1)
            decodeRotated(
                "",
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11,
                KeyEvent.keyCodeFromString("") + 281,
                true,
                6 - ExpandableListView.getPackedPositionChild(0L),
                interviewIdKey
            )
            // optString returns an empty string for a missing key, so interviewId is never null in
            // a parsed instance.
            val interviewId = obj.optString((interviewIdKey[0] as String).intern())

            val interviewCodeKey = arrayOfNulls<Any>(1)
            // decodeKeyed returns its text without the four leading characters of its working
            // array.
            decodeKeyed("", View.MeasureSpec.getSize(0), interviewCodeKey)
            val interviewCode = obj.optString((interviewCodeKey[0] as String).intern())

            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val idCaptureTimeoutKey = arrayOfNulls<Any>(1)
            decodeRotated(
                "",
                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                280 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                true,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10,
                idCaptureTimeoutKey
            )
            // optInt also returns the default when the value exists but cannot be coerced to an
            // int.
            val idCaptureTimeout = obj.optInt((idCaptureTimeoutKey[0] as String).intern(), 25)

            val selfieCaptureTimeoutKey = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length argument works out to
            // 20.
            decodeRotated(
                "",
                -16777196 - Color.rgb(0, 0, 0),
                279 - android.os.Process.getGidForName(""),
                true,
                1 - TextUtils.getOffsetBefore("", 0),
                selfieCaptureTimeoutKey
            )
            val selfieCaptureTimeout = obj.optInt((selfieCaptureTimeoutKey[0] as String).intern(), 25)

            val idCaptureRetriesKey = arrayOfNulls<Any>(1)
            decodeKeyed("", View.MeasureSpec.makeMeasureSpec(0, 0), idCaptureRetriesKey)
            val idCaptureRetries = obj.optInt((idCaptureRetriesKey[0] as String).intern(), 3)

            val selfieCaptureRetriesKey = arrayOfNulls<Any>(1)
            decodeKeyed("", View.resolveSizeAndState(0, 0, 0), selfieCaptureRetriesKey)
            val selfieCaptureRetries = obj.optInt((selfieCaptureRetriesKey[0] as String).intern(), 3)

            val maxVolume = AudioTrack.getMaxVolume()
            val existingSessionKey = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) + 16777218 is 2, so this key is rotated left by two positions
            // inside decodeRotated before any reversal.
            decodeRotated(
                "",
                16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                ExpandableListView.getPackedPositionGroup(0L) + 283,
                false,
                Color.rgb(0, 0, 0) + 16777218,
                existingSessionKey
            )
            val isExistingSession = obj.optBoolean((existingSessionKey[0] as String).intern(), false)

            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val flowTypeKey = arrayOfNulls<Any>(1)
            // The sign of convertQuartSecToDecDegrees(0) picks the length handed to decodeKeyed.
            decodeKeyed(
                "",
                if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1,
                flowTypeKey
            )
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val defaultFlowType = arrayOfNulls<Any>(1)
            // Decodes the fallback value that optString returns when the flow-type key is missing.
            decodeRotated(
                "",
                4 - View.getDefaultSize(0, 0),
                254 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                false,
                (ViewConfiguration.getTapTimeout() shr 16) + 3,
                defaultFlowType
            )
            val flowTypeValue = obj.optString(
                (flowTypeKey[0] as String).intern(),
                (defaultFlowType[0] as String).intern()
            )
            // FlowType.fromValue receives either the server's string or the decoded default.
            val flowType = FlowType.fromValue(flowTypeValue)

            val complexToFractionAgain = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val optinEnabledKey = arrayOfNulls<Any>(1)
            decodeRotated(
                "",
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
                View.combineMeasuredStates(0, 0) + 279,
                false,
                (if (complexToFractionAgain > 0.0f) 1 else if (complexToFractionAgain == 0.0f) 0 else -1) + 9,
                optinEnabledKey
            )
            // The single-argument optBoolean defaults to false when the key is missing.
            val optinEnabled = obj.optBoolean((optinEnabledKey[0] as String).intern())

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val optinCompanyNameKey = arrayOfNulls<Any>(1)
            decodeKeyed(
                "",
                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                optinCompanyNameKey
            )
            val optinCompanyName = obj.optString((optinCompanyNameKey[0] as String).intern())

            // Arguments must follow the full constructor's order. The four Int limits sit next to
            // each other, so swapping two of them would still compile.
            return ResponseOnboardingStart(
                token,
                interviewId,
                interviewCode,
                idCaptureTimeout,
                selfieCaptureTimeout,
                idCaptureRetries,
                selfieCaptureRetries,
                isExistingSession,
                flowType,
                optinEnabled,
                optinCompanyName
            )
        }

        // Decodes a string from the shifted byte/short tables into out[0].
        private fun decodeShifted(start: Int, offset: Short, lengthSeed: Int, step: Int, mask: Byte, out: Array<Any?>) {
            // Produces length characters. Each character after the first is the previous character
            // plus a transformed table entry, with entries read backwards from state.sourceIndex.
            // The length comes from a reflected helper given lengthSeed and lengthKey. When that
            // helper returns -1, the length is read instead from byteTable, or from shortTable
            // when byteTable is null.
            val state = ShiftState()
            val builder = StringBuilder()
            var length = try {
                // Reflected methods are resolved once and stored in ReflectionCache.methods under
                // a fixed key. Both lookups under 827391089 in this function share one entry, so
                // whichever resolves first fixes the Method that both use.
                var method = ReflectionCache.methods.get(827391089)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        (13124 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        android.os.Process.getGidForName("") + 3429,
                        46 - Color.blue(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause hands the original exception to the caller.
                throw e.cause ?: e
            }
            // lengthKnown is 1 when the helper supplied the length and 0 when it returned -1 and
            // the table must be consulted. It also adjusts sourceIndex further down.
            val lengthKnown = if (length == -1) 0 else 1
            if (lengthKnown == 0) {
                val table = byteTable
                var decodedTable: ByteArray? = table
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val raw = table[index]
                        // Each byte of byteTable goes through the single-argument helper cached
                        // under 1227501767.
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(1227501767)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 44463).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 285,
                                    54 - TextUtils.indexOf("", '0')
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1227501767, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    decodedTable = decoded
                }
                if (decodedTable != null) {
                    val position = try {
                        var method = ReflectionCache.methods.get(827391089)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                                TextUtils.indexOf("", '0') + 3429,
                                46 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(827391089, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is narrowed to a byte, so a table-derived length wraps into
                    // -128..127. A non-positive length skips decoding, and out[0] then receives an
                    // empty string.
                    length = ((byteTable!![position].toLong() xor SHIFT_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor SHIFT_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byteTable, the position is start plus the XORed indexKey, and the
                    // sum is narrowed to a short instead of a byte.
                    length = ((shortTable!![start + (indexKey.toLong() xor SHIFT_MASK).toInt()].toLong() xor SHIFT_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor SHIFT_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Points at the last entry of this string's run: start + length - 2 plus the XORed
                // indexKey, plus one more when the length came from a table. Example: start 10,
                // length 4, XORed indexKey 0 and a table length give 10 + 4 - 2 + 0 + 1 = 13.
                state.sourceIndex = start + length - 2 + (indexKey.toLong() xor SHIFT_MASK).toInt() + (lengthKnown xor 1)
                // The helper cached under 760354285 receives state, step, stepKey and the builder,
                // and returns the builder. state.current is then appended to it as the first
                // character.
                val appended = try {
                    var method = ReflectionCache.methods.get(760354285)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (4351 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            880 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            Color.argb(0, 0, 0, 0) + 66
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, buildMethodName yields a one-character name.
                        buildMethodName(0, 0, 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous carries the running value used to compute the next character.
                state.previous = state.current
                val table = byteTable
                var decodedTable: ByteArray? = table
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (table[index].toLong() xor SHIFT_MASK).toInt().toByte()
                        index++
                    }
                    decodedTable = decoded
                }
                // The branch below depends only on whether byteTable is non-null; when it is,
                // useBytes is 1 and entries come from byteTable.
                val useBytes = if (decodedTable != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 1) {
                        // sourceIndex-- reads first and then moves back, so entries are consumed
                        // from high index to low.
                        val value = (shortTable!![state.sourceIndex--].toLong() xor SHIFT_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.sourceIndex--].toLong() xor SHIFT_MASK).toInt().toByte()
                        // value + offset is narrowed to a byte, XORed with mask and added to the
                        // previous code. Example: previous 'a' (97), value 120 and offset 10 give
                        // 130, which wraps to -126. With mask 0 the code becomes 97 - 126 = -29,
                        // which toChar() wraps to 65507.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Always writes out[0]; the result is empty when the length was not positive.
            out[0] = builder.toString()
        }

        // Decodes a string two characters at a time over 16 rounds into out[0].
        private fun decodeBlock(s: String, length: Int, out: Array<Any?>) {
            // Treats s as two-character blocks. Each block runs 16 rounds: the second character is
            // recomputed from the first, then the first from the new second, both through the
            // helper cached under 693029573. s needs an even length, because each block also reads
            // position + 1.
            val source = s.toCharArray()
            val cursor = BlockCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            // This loop never increments the position itself. The reflected call at the end of
            // each block must move cursor.position forward, or the loop does not advance.
            while (cursor.position < source.size) {
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round as a plain Int: 58224, 17721,
                // -22782 and so on.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // blockKey0 XORed with BLOCK_MASK is narrowed to a char, keeping its low 16
                    // bits, and then added to first shifted left by 4.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (blockKey0.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = try {
                        var method = ReflectionCache.methods.get(693029573)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (31626 - (android.os.Process.myPid() shr 22)).toChar(),
                                -16776530 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(693029573, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, blockKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    // Uses the already updated second character, so the two halves must be
                    // recomputed in this order.
                    val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (blockKey2.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst = try {
                        var method = ReflectionCache.methods.get(693029573)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                (31626 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 685,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(693029573, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, blockKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // Results go back to the same positions the block was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // The helper cached under 1611344572 receives the cursor twice and is what
                    // moves cursor.position to the next block.
                    var method = ReflectionCache.methods.get(1611344572)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (31652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            338 - TextUtils.indexOf("", '0', 0),
                            TextUtils.getTrimmedLength("") + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1611344572, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters; length must not exceed the length of s, or
            // the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a reflected method name from methodNameBytes.
        private fun buildMethodName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            // Writes count * 3 + 1 bytes. The first is 109 - seed * 6, and each later byte adds
            // the next delta from methodNameBytes, starting at index start * 3 + 4. Example with
            // count 1 and start 0: v, v + b[4], v + b[4] + b[5], v + b[4] + b[5] + b[6]. Both
            // callers pass count 0, so they get one byte and the array is not read.
            val bytes = methodNameBytes
            var value = 109 - seed * 6
            var index = start * 3 + 4
            val last = count * 3
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }

        // Decodes a keyed string into out[0], skipping its four leading key characters.
        private fun decodeKeyed(s: String, length: Int, out: Array<Any?>) {
            // KeyedCursor.prepare receives the combined seed, the source and length, and returns
            // the working array. Its first four characters form a repeating key that is never
            // overwritten, because the loop starts at 4.
            val source = s.toCharArray()
            val cursor = KeyedCursor()
            val chars = KeyedCursor.prepare(keyedSeed xor KEYED_MASK, source, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                // keyIndex counts from 0 at the first character after the key.
                cursor.keyIndex = cursor.position - 4
                val index = cursor.position
                // Each character is XORed with key character position % 4 before the helper sees
                // it. Example: position 6 uses chars[2] with keyIndex 2, and position 9 uses
                // chars[1] with keyIndex 5.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val seed = keyedSeed
                chars[index] = try {
                    var method = ReflectionCache.methods.get(691594898)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (53942 - (android.os.Process.myTid() shr 22)).toChar(),
                            751 - View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 66
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildCompanionMethodName(0, -1, 18, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    // The helper cached under -252687825 receives the cursor twice, and the loop
                    // depends on it to advance cursor.position.
                    var method = ReflectionCache.methods.get(-252687825)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            3208 - View.resolveSizeAndState(0, 0, 0),
                            30 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildCompanionMethodName(0, -1, 17, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-252687825, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters. chars must hold at least four, or the count passed to
            // String is negative and the constructor throws.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a string by offsetting, rotating and optionally reversing its characters into out[0].
        private fun decodeRotated(s: String, length: Int, base: Int, reverse: Boolean, shift: Int, out: Array<Any?>) {
            // Builds length characters. Each one is the source character plus base, passed through
            // the helper cached under -1527143316 together with rotationKey. The array is then
            // optionally rotated left by shift and reversed. s must have at least length
            // characters.
            val source = s.toCharArray()
            val state = RotationState()
            var result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = source[state.position]
                // (base + code).toChar() wraps past 65535.
                result[state.position] = (base + state.current.code).toChar()
                val index = state.position
                val value = result[index]
                result[index] = try {
                    var method = ReflectionCache.methods.get(-1527143316)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar(),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2250,
                            KeyEvent.keyCodeFromString("") + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildCompanionMethodName(0, -1, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, value.code, rotationKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper cached under 1424251102 receives the state twice. Both loops in this
                // function rely on it to advance state.position.
                try {
                    var method = ReflectionCache.methods.get(1424251102)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            485 - Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildCompanionMethodName(0, -1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example with length 5, shift 2 and "abcde": the last two
            // slots receive "ab" and the first three receive "cde", giving "cdeab". shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                // The copy is needed because the source and destination ranges would overlap
                // inside result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1]
                    try {
                        var method = ReflectionCache.methods.get(1424251102)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                485 - ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.getSize(0) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildCompanionMethodName(0, -1, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from companionMethodNameBytes.
        private fun buildCompanionMethodName(count: Byte, start: Int, seed: Short, out: Array<Any?>) {
            // Uses the same running-sum scheme as buildMethodName: size count * 2 + 1, a first
            // byte of seed + 98, and an index incremented before each read, so the first delta
            // would come from companionMethodNameBytes[start + 5]. Every caller passes count 0 and
            // start -1, so one byte is written and the array is not read.
            var index = start + 4
            var value = seed + 98
            val size = count * 2 + 1
            val bytes = companionMethodNameBytes
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                position = next
            }
        }
    }
}
