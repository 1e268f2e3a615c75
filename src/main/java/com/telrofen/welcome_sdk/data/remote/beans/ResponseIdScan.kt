/*
 * Holds the result of an ID-scan request: the quality scores, the document details and the flags
 * for which capture steps to skip, or a Throwable when the request failed. fromResponseBody turns
 * an OkHttp body into an instance by reading JSON keys whose names are rebuilt at run time by
 * decryptRotated and decryptLookup, and toString builds its field labels the same way with
 * decryptStream and decryptBlock. Every getter and decoder reads and rewrites step counters kept
 * in the companion object, which every instance and every thread shares. A getter may throw
 * instead of returning, depending on the parity of those counters. Three getters go through
 * dispatch, which picks the field reader from a computed selector.
 */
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
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LookupCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RotationCipherState
import com.telrofen.welcome_sdk.StreamCipherState
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException
import kotlin.jvm.JvmStatic
import kotlin.math.sign

/**
 * A scan result can be built in two ways: from parsed response values, with error left null, or
 * from a Throwable and an ID type, with every other field at its Kotlin default. The fields are
 * private and are read through getters that also move the shared step counters.
 */
class ResponseIdScan {

    /**
     * sharpness, glare and classification are set only by the value constructor. After the error
     * constructor they stay 0, 0 and false.
     */
    private var sharpness = 0
    private var glare = 0
    private var classification = false

    @JvmField
    var shadowConfidence = 0.0

    /**
     * typeOfId is the only value that both constructors set, so it is present on successful and
     * failed results alike. Like shadowConfidence it is a plain field and passes through no
     * counter logic.
     */
    @JvmField
    val typeOfId: String?

    private var readability = false
    private var issueName: String? = null
    private var issueYear = 0
    private var countryCode: String? = null
    private var failReason: String? = null
    private var skipBackIdCapture = false
    /**
     * Nullable even though the value constructor takes a non-null argument, because the error
     * constructor never assigns it. getBiometricConsentInfo can therefore return null only on an
     * error result.
     */
    private var biometricConsentInfo: BiometricConsentInfo? = null
    private var skipGlareFront = false
    private var skipGlareBack = false
    /**
     * This is a val, so each constructor must assign it exactly once. The value constructor sets
     * it to null, and the error constructor sets it to the given Throwable. A non-null error is
     * what marks a failed scan.
     */
    private val error: Throwable?

    constructor(
        sharpness: Int,
        glare: Int,
        classification: Boolean,
        shadowConfidence: Double,
        typeOfId: String?,
        readability: Boolean,
        issueName: String?,
        issueYear: Int,
        countryCode: String?,
        failReason: String?,
        skipBackIdCapture: Boolean,
        biometricConsentInfo: BiometricConsentInfo,
        skipGlareFront: Boolean,
        skipGlareBack: Boolean,
    ) {
        // Copies each argument into its field in declaration order. Nothing is validated or
        // clamped, so out-of-range scores or years from the server are stored exactly as received.
        this.sharpness = sharpness
        this.glare = glare
        this.classification = classification
        this.shadowConfidence = shadowConfidence
        this.typeOfId = typeOfId
        this.readability = readability
        this.issueName = issueName
        this.issueYear = issueYear
        this.countryCode = countryCode
        this.failReason = failReason
        this.skipBackIdCapture = skipBackIdCapture
        this.biometricConsentInfo = biometricConsentInfo
        this.skipGlareFront = skipGlareFront
        this.skipGlareBack = skipGlareBack
        // Setting error to null here is required because the field is a val with no initializer.
        // It also lets a caller tell a parsed result apart from a failed one.
        this.error = null
    }

    /**
     * Builds a failed result. Only error and typeOfId are assigned, so every numeric field reads
     * as 0, every flag as false and every string and the consent info as null. The counter-driven
     * getters still apply their parity checks to these defaults.
     */
    constructor(error: Throwable, typeOfId: String?) {
        this.error = error
        this.typeOfId = typeOfId
    }

    /**
     * Adds 67 to stepCounterA and stores the sum modulo 128 in stepCounterB. The call throws when
     * that sum is even. Example: with stepCounterA at 0, the sum is 67, which is odd, so sharpness
     * is returned and stepCounterB becomes 67.
     */
    fun getSharpness(): Int {
        val step = stepCounterA + 67
        stepCounterB = step % 128
        val value = sharpness
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Unlike most getters this one has no throwing branch. It writes stepCounterB from
     * stepCounterA plus 61, then writes stepCounterA from that result plus 61. Example: with
     * stepCounterA 0, stepCounterB becomes 61 and stepCounterA becomes 122.
     */
    fun getClassification(): Boolean {
        val step = stepCounterA + 61
        stepCounterB = step % 128
        val value = classification
        stepCounterA = (stepCounterB + 61) % 128
        return value
    }

    /**
     * Adds 99 to stepCounterB and stores the sum modulo 128 in stepCounterA. The call throws when
     * the sum is odd, which happens when stepCounterB is even. Example: just after the companion
     * initializer, stepCounterB is 3, the sum is 102, and readability is returned.
     */
    fun getReadability(): Boolean {
        val step = stepCounterB + 99
        stepCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return readability
    }

    /**
     * Two chained updates. stepCounterB becomes stepCounterA plus 27, then stepCounterA becomes
     * that value plus 57. The call throws if the second sum is odd. Example: with stepCounterA 0,
     * the first sum is 27 and the second is 84, which is even, so issueName is returned and
     * stepCounterA becomes 84.
     */
    fun getIssueName(): String? {
        val step = stepCounterA + 27
        stepCounterB = step % 128
        val value = issueName
        val next = stepCounterB + 57
        stepCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Adds 31 to stepCounterB and stores the sum modulo 128 in stepCounterA. It throws when the
     * sum is odd, which means whenever stepCounterB is even. With stepCounterB 3 the sum is 34, so
     * issueYear is returned.
     */
    fun getIssueYear(): Int {
        val step = stepCounterB + 31
        stepCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return issueYear
    }

    /**
     * Reads stepCounterB once into a local. It first writes stepCounterA as that value plus 31 and
     * checks parity, then overwrites stepCounterA with that value plus 3 and checks parity again.
     * Either check can end the call with an exception before failReason is returned.
     */
    fun getFailReason(): String? {
        var counter = stepCounterB
        val step = counter + 31
        stepCounterA = step % 128
        val value = failReason
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter += 3
        stepCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Both updates start from the same snapshot of stepCounterA, so the second write of
     * stepCounterB (plus 95) replaces the first (plus 89). The call throws when the second sum is
     * even, which means whenever stepCounterA is odd.
     */
    fun getSkipBackIdCapture(): Boolean {
        val counter = stepCounterA
        val step = counter + 89
        stepCounterB = step % 128
        val value = skipBackIdCapture
        val next = counter + 95
        stepCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The parity check comes before the field is read. If stepCounterA plus 77 is even, which
     * happens when stepCounterA is odd, the call throws. Otherwise stepCounterB takes the sum
     * modulo 128 and stepCounterA becomes that plus 15. Example: with stepCounterA 0, stepCounterB
     * becomes 77 and stepCounterA becomes 92.
     */
    fun getBiometricConsentInfo(): BiometricConsentInfo? {
        val step = stepCounterA + 77
        stepCounterB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val info = biometricConsentInfo
        stepCounterA = (stepCounterB + 15) % 128
        return info
    }

    /**
     * Adds 107 to stepCounterA and stores the sum modulo 128 in stepCounterB. It throws when the
     * sum is even, which means whenever stepCounterA is odd. Otherwise skipGlareFront is returned
     * unchanged.
     */
    fun getSkipGlareFront(): Boolean {
        val step = stepCounterA + 107
        stepCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return skipGlareFront
    }

    /**
     * Adds 1 to stepCounterB and throws if the sum is odd, which means whenever stepCounterB is
     * even. On success it sets stepCounterA to the sum and stepCounterB to that plus 107, then
     * returns the stored error. The error is null for results built by the value constructor.
     */
    fun getError(): Throwable? {
        val step = stepCounterB + 1
        stepCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = error
        stepCounterB = (stepCounterA + 107) % 128
        return value
    }

    /**
     * Routes through dispatch with this instance as the only argument. The two constants and the
     * identity hash feed the selector, and selector value 1 makes dispatch call readSkipGlareBack.
     * The result is cast back to Boolean, so any other reader chosen here would fail that cast.
     */
    fun getSkipGlareBack(): Boolean =
        dispatch(arrayOf<Any?>(this), -736885088, 736885089, System.identityHashCode(this)) as Boolean

    /**
     * Same routing as getSkipGlareBack, but with a different constant pair. Selector value 2 makes
     * dispatch call readCountryCode, and the result is cast to a nullable String.
     */
    fun getCountryCode(): String? =
        dispatch(arrayOf<Any?>(this), 1957910493, -1957910491, System.identityHashCode(this)) as String?

    fun getGlare(): Int =
        dispatch(arrayOf<Any?>(this), -380923722, 380923722, System.identityHashCode(this)) as Int

    /**
     * Builds a labelled listing of every field. Each label comes from decryptStream or
     * decryptBlock through a one-slot output array and is interned before the field value is
     * appended after it. Field values are read directly, except the consent info, which goes
     * through its getter. The getter moves the step counters and, by its parity rule, can make
     * toString itself throw.
     */
    override fun toString(): String {
        val sharpness = this.sharpness
        val glare = this.glare
        val classification = this.classification
        val shadowConfidence = this.shadowConfidence
        val readability = this.readability
        val typeOfId = this.typeOfId
        val issueName = this.issueName
        val issueYear = this.issueYear
        val countryCode = this.countryCode
        val failReason = this.failReason
        val skipBackIdCapture = this.skipBackIdCapture
        // This is the only field read through a getter, so it is the only step in toString that
        // applies a parity check before the listing is built.
        val biometricConsentInfo = getBiometricConsentInfo()
        val skipGlareFront = this.skipGlareFront
        val skipGlareBack = this.skipGlareBack
        val error = this.error
        // 419 is only the initial capacity. The builder grows as needed when labels or values are
        // longer.
        val builder = StringBuilder(419)

        // Each decoder writes its result into out[0] and returns nothing. A fresh one-slot array
        // is made for each label so that a missing write shows up as a failed cast rather than
        // reusing the previous label.
        var label = arrayOfNulls<Any>(1)
        decryptStream("", TextUtils.indexOf("", "", 0).toChar(), "", "",
            TextUtils.lastIndexOf("", '0', 0, 0) - 791300322, label)
        // The cast to String fails if the decoder left the slot null. intern() returns the
        // canonical copy of the label, so repeated toString calls share the same label strings.
        builder.append((label[0] as String).intern()).append(sharpness)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), 7 - android.os.Process.getGidForName(""), label)
        builder.append((label[0] as String).intern()).append(glare)

        label = arrayOfNulls(1)
        decryptStream("", (SystemClock.uptimeMillis().sign + 20644).toChar(), "", "",
            873202033 - TextUtils.lastIndexOf("", '0'), label)
        builder.append((label[0] as String).intern()).append(classification)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), 19 - Color.argb(0, 0, 0, 0), label)
        builder.append((label[0] as String).intern()).append(shadowConfidence)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), 14 - ExpandableListView.getPackedPositionForGroup(0).sign, label)
        builder.append((label[0] as String).intern()).append(readability)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), 11 - TextUtils.indexOf("", '0', 0, 0), label)
        builder.append((label[0] as String).intern()).append(typeOfId)

        label = arrayOfNulls(1)
        decryptStream("", (View.MeasureSpec.makeMeasureSpec(0, 0) + 39305).toChar(), "", "",
            -1 - ExpandableListView.getPackedPositionChild(0L), label)
        builder.append((label[0] as String).intern()).append(issueName)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 14, label)
        builder.append((label[0] as String).intern()).append(issueYear)

        label = arrayOfNulls(1)
        decryptStream("", (TextUtils.indexOf("", "") + 12102).toChar(), "", "",
            android.os.Process.getGidForName("") + 1105640198, label)
        builder.append((label[0] as String).intern()).append(countryCode)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), ExpandableListView.getPackedPositionForChild(0, 0).sign + 16, label)
        builder.append((label[0] as String).intern()).append(failReason)

        label = arrayOfNulls(1)
        decryptStream("", (ViewConfiguration.getEdgeSlop() shr 16).toChar(), "", "",
            1831827981 - ViewConfiguration.getZoomControlsTimeout().sign, label)
        builder.append((label[0] as String).intern()).append(skipBackIdCapture)

        label = arrayOfNulls(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decryptStream("", (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar(), "", "",
            KeyEvent.getModifierMetaStateMask().toByte() + 2056757843, label)
        builder.append((label[0] as String).intern()).append(biometricConsentInfo)

        label = arrayOfNulls(1)
        decryptStream("", ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9717).toChar(), "", "",
            View.MeasureSpec.makeMeasureSpec(0, 0) + 446905067, label)
        builder.append((label[0] as String).intern()).append(skipGlareFront)

        label = arrayOfNulls(1)
        decryptBlock(intArrayOf(), View.getDefaultSize(0, 0) + 18, label)
        builder.append((label[0] as String).intern()).append(skipGlareBack)

        label = arrayOfNulls(1)
        val maxVolume = AudioTrack.getMaxVolume()
        decryptStream("", (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "",
            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1, label)
        builder.append((label[0] as String).intern()).append(error)

        label = arrayOfNulls(1)
        decryptStream("", (16089 - Color.red(0)).toChar(), "", "",
            201485528 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), label)
        // The last decoded piece is appended with no field after it and closes the listing before
        // the builder is turned into the returned text.
        val text = builder.append((label[0] as String).intern()).toString()
        // This counter update happens after the text is complete, so it cannot affect the output
        // of the current call, only later getter checks.
        stepCounterA = (stepCounterB + 79) % 128
        return text
    }

    /**
     * Static state shared by every ResponseIdScan: the key material for the four decoders, the
     * byte tables used to rebuild reflective method names, and the step counters. The init block
     * fills all of it once, when the class is first used.
     */
    companion object {
        // Byte table used to rebuild reflective method names.
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0

        // Key material of the stream cipher.
        private var cipherMask = 0L
        private var cipherIntSeed = 0
        private var cipherCharSeed = '\u0000'

        // Round keys of the block cipher.
        private var blockKey: IntArray? = null

        // Step counters checked by parity in the accessors and decoders.
        private var cipherCounterA = 0
        private var cipherCounterB = 0
        private var stepCounterA = 0
        private var stepCounterB = 0
        private var lookupCounterA = 0
        private var lookupCounterB = 0
        private var parseCounterA = 0
        private var parseCounterB = 0

        private var lookupMethodNameTable: ByteArray? = null
        private var lookupMethodNameSeed = 0
        private var rotationKey = 0
        private var lookupSeed = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false
        private var lookupTable: CharArray? = null

        /**
         * The order matters. The name tables and cipher keys are set before any decoder can run,
         * and the counters start at 0 and 1. The last line then moves stepCounterB from 1 to (0 +
         * 3) % 128 = 3, so the first getter call sees stepCounterA 0 and stepCounterB 3.
         */
        init {
            initMethodNameTable()
            cipherCounterA = 0
            cipherCounterB = 1
            stepCounterA = 0
            stepCounterB = 1
            initCipherKeys()
            initLookupMethodNameTable()
            lookupCounterA = 0
            lookupCounterB = 1
            parseCounterA = 0
            parseCounterB = 1
            rotationKey = 1270198531
            lookupSeed = -2034610005
            decodeFromChars = true
            decodeFromBytes = true
            lookupTable = charArrayOf()
            stepCounterB = (stepCounterA + 3) % 128
        }

        // Picks one of the field readers from a mixed boolean-arithmetic selector.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Combines first, second and salt with multiply, OR and NOT into one Int. A selector
            // of 1 reads skipGlareBack, 2 reads countryCode, and any other value reads glare.
            // Because salt is the caller's identity hash, the selector depends on the instance as
            // well as on the two constants.
            val notSecond = second.inv()
            val selector = first * 367 + second * 367 + (first or second) * -366 +
                ((notSecond or salt).inv() or first) * -366 +
                ((first or notSecond or salt).inv() or (second or first.inv()).inv()) * 366
            // The fall-through case is readGlare, so any selector outside 1 and 2, including a
            // result from an unexpected constant pair, returns glare as a boxed Int.
            return if (selector != 1) {
                if (selector != 2) readGlare(args) else readCountryCode(args)
            } else {
                readSkipGlareBack(args)
            }
        }

        /**
         * args[0] must be a ResponseIdScan, or the cast throws ClassCastException. stepCounterB
         * takes stepCounterA plus 121 modulo 128, and the call throws when that sum is even, which
         * means whenever stepCounterA is odd.
         */
        private fun readGlare(args: Array<Any?>): Any? {
            val scan = args[0] as ResponseIdScan
            val step = stepCounterA + 121
            stepCounterB = step % 128
            val value = scan.glare
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Adds 113 to stepCounterB and stores the sum modulo 128 in stepCounterA. It throws when
         * the sum is odd, which means whenever stepCounterB is even. Otherwise it returns the
         * nullable countryCode.
         */
        private fun readCountryCode(args: Array<Any?>): Any? {
            val scan = args[0] as ResponseIdScan
            val step = stepCounterB + 113
            stepCounterA = step % 128
            val value = scan.countryCode
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * stepCounterB takes stepCounterA plus 35. The call throws when that sum is even. On
         * success it also sets stepCounterA to the new stepCounterB plus 43, so calling
         * readSkipGlareBack twice does not see the same counters both times.
         */
        private fun readSkipGlareBack(args: Array<Any?>): Any? {
            val scan = args[0] as ResponseIdScan
            val step = stepCounterA + 35
            stepCounterB = step % 128
            val value = scan.skipGlareBack
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            stepCounterA = (stepCounterB + 43) % 128
            return value
        }

        /**
         * Parses a response body into a result. Each JSON key name is rebuilt by decryptRotated or
         * decryptLookup and then interned, and the matching value is read with an opt* call. A
         * missing key therefore yields the type's default rather than an exception. The error
         * field stays null. IOException comes from reading the body and JSONException from
         * malformed JSON.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseIdScan {
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // cannot be read again after this call.
            val jsonObject = JSONObject(body.string())

            // Each key is decoded into its own one-slot array. The arguments passed to
            // decryptRotated are length, offset, reverse flag and rotation, in that order, and
            // they must agree with how the key text was prepared.
            var key = arrayOfNulls<Any>(1)
            val minVolume = AudioTrack.getMinVolume()
            decryptRotated("", Color.blue(0) + 9,
                210 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                false, SystemClock.uptimeMillis().sign + 4, key)
            // optInt returns 0 when the key is missing or its value cannot be read as a number, so
            // a missing sharpness looks the same as a real score of 0.
            val sharpness = jsonObject.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, TextUtils.indexOf("", '0') + 128, key)
            val glare = jsonObject.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptRotated("", android.os.Process.getElapsedCpuTime().sign + 13,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 207,
                true, ExpandableListView.getPackedPositionForChild(0, 0).sign + 4, key)
            val classification = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            val uptimeLength = 17 - SystemClock.uptimeMillis().sign
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            decryptRotated("", uptimeLength,
                204 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                false, 14 - Color.green(0), key)
            // optDouble returns NaN when the key is missing, so shadowConfidence can be NaN.
            // Comparisons with NaN are always false.
            val shadowConfidence = jsonObject.optDouble((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, TextUtils.indexOf("", "") + 127, key)
            val typeOfId = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            val groupLength = ExpandableListView.getPackedPositionForGroup(0).sign + 11
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decryptRotated("", groupLength,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 206,
                false, 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), key)
            // This is the only field read with an explicit fallback. When the key is absent,
            // readability defaults to true, while every other Boolean here defaults to false.
            val readability = jsonObject.optBoolean((key[0] as String).intern(), true)

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, 127 - Drawable.resolveOpacity(0, 0), key)
            val issueName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, TextUtils.getOffsetBefore("", 0) + 127, key)
            val issueYear = jsonObject.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), key)
            val countryCode = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptRotated("", 10 - Color.blue(0), 203 - (android.os.Process.myTid() shr 22),
                true, 55 - AndroidCharacter.getMirror('0').code, key)
            val failReason = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptRotated("", AndroidCharacter.getMirror('0').code - 31,
                SystemClock.uptimeMillis().sign + 200,
                false, 16 - TextUtils.indexOf("", "", 0), key)
            val skipBackIdCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, ViewConfiguration.getGlobalActionKeyTimeout().sign + 126, key)
            val skipGlareFront = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            val glareLength = 13 - TextUtils.indexOf("", "", 0)
            val fraction1 = TypedValue.complexToFraction(0, 0f, 0f)
            decryptRotated("", glareLength,
                200 - (if (fraction1 > 0f) 1 else if (fraction1 == 0f) 0 else -1),
                false, KeyEvent.getDeadChar(0, 0) + 11, key)
            val skipGlareBack = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, key)
            val consentText = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decryptLookup(null, "", null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, key)
            val consentGiven = jsonObject.optBoolean((key[0] as String).intern())

            // The consent object is built from two separate top-level keys: the text and the given
            // flag. It is always created, even when neither key is present.
            val info = BiometricConsentInfo(consentText, consentGiven)
            // Uses the value constructor, so error is null. A result built here is never treated
            // as failed, even if every key was missing.
            val scan = ResponseIdScan(
                sharpness, glare, classification, shadowConfidence, typeOfId, readability, issueName,
                issueYear, countryCode, failReason, skipBackIdCapture, info, skipGlareFront, skipGlareBack
            )
            // Only the parse counters are touched here, and only after the result is complete. A
            // parse that throws earlier leaves them unchanged.
            parseCounterB = (parseCounterA + 113) % 128
            return scan
        }

        // Keyed stream decryption; the per-step primitives are resolved reflectively and cached.
        private fun decryptStream(data: String?, keyChar: Char, key: String?, table: String?, offset: Int, out: Array<Any?>) {
            // stepCounterA is untouched here. This decoder uses the cipher counters, and it throws
            // at entry when cipherCounterB plus 53 is odd. Example: with cipherCounterB 1 right
            // after init, the sum is 54, so decoding goes ahead and cipherCounterA becomes 54.
            val entryStep = cipherCounterB + 53
            cipherCounterA = entryStep % 128
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            // key, table and data are all dereferenced with !! below, so each must be non-null or
            // the call ends in NullPointerException.
            val tableChars = table?.toCharArray()
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val state = StreamCipherState()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            // Working copies protect the caller's arrays. The key and table are changed in place
            // during the loop, and those changes must not leak back to the caller.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Seeds the first key char with keyChar by XOR, and adds offset (cut to its low 16
            // bits) to table slot 2. The key needs at least one element and the table at least
            // three.
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            // Produces one output char per data char. The loop writes state.index itself and
            // advances it at the bottom of each pass.
            state.index = 0
            while (state.index < dataLength) {
                cipherCounterB = (cipherCounterA + 89) % 128
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // The Method is looked up once, by class and rebuilt name, then stored in
                    // ReflectionCache.methodCache under this fixed key. Later iterations and later
                    // calls reuse it. The same lookup-then-cache pattern repeats for every
                    // reflective call in this object.
                    var method = ReflectionCache.methodCache[2098027967]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (20882 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1460,
                            34 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2098027967, method)
                    }
                    // Both index calls receive the shared state object and return Ints. firstIndex
                    // selects a table slot and secondIndex selects a key slot, so each must fall
                    // inside the array it indexes.
                    firstIndex = (method as Method).invoke(null, state) as Int
                    var method1 = ReflectionCache.methodCache[445522824]
                    if (method1 == null) {
                        val classChar = (52231 - Drawable.resolveOpacity(0, 0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            classChar,
                            1428 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 33
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, name)
                        method1 = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(445522824, method1)
                    }
                    secondIndex = (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes the original
                    // exception to the caller. The wrapper is rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                // The key char at index modulo 4 is used, so only the first four key chars feed
                // this product. The key must therefore hold at least four chars.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method = ReflectionCache.methodCache[353839383]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            Color.rgb(0, 0, 0) + 16777312,
                            View.resolveSizeAndState(0, 0, 0) + 56
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(353839383, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = keyCopy[secondIndex].code * 32718
                val mixedChar = tableCopy[firstIndex]
                val mixed: Char = try {
                    var method = ReflectionCache.methodCache[-1751775216]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 3240,
                            30 - Color.blue(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1.toInt() or 0x36).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1751775216, method)
                    }
                    (method as Method).invoke(null, mixedProduct, mixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The computed char replaces the table entry at secondIndex. The key slot at the
                // same index takes state.feedback, which the reflective calls must have set during
                // this pass, so later positions see the updated key.
                tableCopy[secondIndex] = mixed
                keyCopy[secondIndex] = state.feedback
                val position = state.index
                val dataChar = dataChars[state.index]
                // XORs the updated key char with the data char and then with three values derived
                // from cipherMask, cipherIntSeed and cipherCharSeed. The int and char seeds are
                // first narrowed to Int and Char, so only their low bits take part. The result is
                // cut to a 16-bit Char.
                result[position] = ((keyCopy[secondIndex].code xor dataChar.code).toLong()
                    xor (cipherMask xor -0x2aeb298e14f65d06L)
                    xor (cipherIntSeed.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong()
                    xor (cipherCharSeed.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            val text = String(result)
            // The exit check runs after the whole text is built. If cipherCounterB plus 121 is
            // odd, the call throws and out[0] is never written.
            val exitStep = cipherCounterB + 121
            cipherCounterA = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Feistel-style block decryption over pairs of ints.
        private fun decryptBlock(encoded: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of Ints into four 16-bit chars each, and returns only the first length
            // chars. Before decoding, every blockKey word is passed through a reflectively
            // resolved Int function to make the round keys. A NullPointerException from key!!
            // follows if blockKey is null.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // The first pass over the key runs only when blockKey is set. Its result replaces key,
            // and key's size later fixes how many round keys are copied.
            var key = blockKey
            if (key != null) {
                val counter = cipherCounterB
                cipherCounterA = (counter + 125) % 128
                val keySize = key.size
                val transformed = IntArray(keySize)
                cipherCounterA = (counter + 95) % 128
                var index = 0
                while (index < keySize) {
                    val step = cipherCounterB + 57
                    cipherCounterA = step % 128
                    if (step % 2 != 0) {
                        val word = key[index]
                        val value = try {
                            var method = ReflectionCache.methodCache[346812283]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val classChar = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 53941).toChar()
                                val classIndex = ExpandableListView.getPackedPositionChild(0L) + 752
                                val threadTime1 = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classChar, classIndex,
                                    (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 64
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1, (b1.toInt() or 0xc).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index %= 0
                    } else {
                        val word = key[index]
                        val value = try {
                            var method = ReflectionCache.methodCache[346812283]
                            if (method == null) {
                                val classChar = ((android.os.Process.myTid() shr 22) + 53942).toChar()
                                val classIndex = ImageFormat.getBitsPerPixel(0) + 752
                                val pointLength = PointF.length(0f, 0f)
                                val type = ReflectionCache.loadClass(
                                    classChar, classIndex,
                                    65 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1, (b1.toInt() or 0xc).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index++
                    }
                    cipherCounterA = (cipherCounterB + 53) % 128
                }
                key = transformed
            }
            // keyLength comes from the transformed key, but the round keys are copied from a
            // second, separate transform of blockKey. The two arrays have the same size, so the
            // arraycopy fits.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            var source = blockKey
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val word = source[i]
                    val value = try {
                        var method = ReflectionCache.methodCache[346812283]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                751 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L) + 65
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0xc).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                source = transformed
            }
            // The round keys start as a private copy, because permuteKey rearranges them in place
            // twice per block and the shared blockKey must stay unchanged.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            state.index = 0
            // This loop does not advance state.index itself. It ends only when the reflective call
            // at the bottom of each pass moves state.index forward. Each pass reads
            // encoded[state.index] and encoded[state.index + 1].
            while (state.index < encoded.size) {
                cipherCounterA = (cipherCounterB + 9) % 128
                // Splits each Int into its high and low 16-bit halves as chars, then rejoins them
                // into left and right. For Int 0x00410042, block[0] is 0x0041, block[1] is 0x0042,
                // and left is again 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted once before the rounds and once again after them.
                // They must therefore hold at least 18 entries: 16 round entries plus slots 16 and
                // 17 for the final whitening.
                BlockCipherState.permuteKey(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = cipherCounterA + 81
                    cipherCounterB = roundStep % 128
                    if (roundStep % 2 == 0) {
                        state.left = state.left or roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val next = try {
                            var method = ReflectionCache.methodCache[1128742273]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (51699 - Color.red(0)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 2897,
                                    TextUtils.lastIndexOf("", '0', 0) + 30
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1, (b1.toInt() or 0xa).toByte(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1128742273, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 111
                        continue
                    }
                    // One round: XOR the left half with this round's key, feed it through
                    // roundFunction, and let the reflective call combine the result with the state
                    // into the new right half. The old right half becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[1128742273]
                        if (method == null) {
                            val classChar = (51699 - View.MeasureSpec.getMode(0)).toChar()
                            val type = ReflectionCache.loadClass(
                                classChar,
                                ViewConfiguration.getGlobalActionKeyTimeout().sign + 2896,
                                29 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0xa).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Swaps the halves back after the last round, then XORs the right half with key 16
                // and the left half with key 17 before splitting each into two chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKey(roundKeys)
                // Four chars are written starting at state.index * 2. decoded has twice as many
                // slots as encoded has Ints, so each pair of Ints fills exactly four slots, as
                // long as state.index moves by 2 per block.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache[-446471101]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 3147,
                            31 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1.toInt() or 9).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed twice
            // encoded.size. The exit parity check then throws when cipherCounterA plus 89 is even,
            // which happens when cipherCounterA is odd.
            val text = String(decoded, 0, length)
            val exitStep = cipherCounterA + 89
            cipherCounterB = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Sets the stream and block keys. decryptStream folds cipherMask, cipherIntSeed and
         * cipherCharSeed into every output char. blockKey is the source of the round keys in
         * decryptBlock.
         */
        private fun initCipherKeys() {
            cipherMask = -3092611259333762310L
            cipherIntSeed = -353182040
            cipherCharSeed = '\ua2fa'
            blockKey = intArrayOf()
        }

        // Rebuilds a method name from the byte table.
        private fun decodeMethodName(base: Byte, length: Byte, seed: Byte, out: Array<Any?>) {
            // Builds length * 4 + 1 bytes as a running sum. The sum starts at 120 - seed, and each
            // later byte adds the next table byte, read from base + 5 onward. Every caller passes
            // length 0, which gives a one-byte name equal to 120 - seed, and the table is never
            // read.
            val last = length * 4
            var value = 120 - seed
            var position = base + 4
            val table = methodNameTable
            val bytes = ByteArray(last + 1)
            var index = 0
            // With no table, the starting value is replaced by position + last. In the one-byte
            // case the loop still returns before it would read the table.
            if (table == null) {
                value = position + last
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes were built.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![position]
            }
        }

        /**
         * Fills the byte table read by decodeMethodName, and sets methodNameSeed.
         */
        private fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameSeed = 208
        }

        // Shifts, rotates and optionally reverses the characters of the input.
        private fun decryptRotated(data: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // data is converted only when it is non-null, and that branch throws when
            // lookupCounterB plus 29 is odd. If data is null and length is above zero, chars!! in
            // the loop throws.
            val chars: CharArray? = if (data != null) {
                val step = lookupCounterB + 29
                lookupCounterA = step % 128
                val converted = data.toCharArray()
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                converted
            } else {
                null
            }
            // Builds length chars. Each input char is shifted up by offset, then passed with
            // rotationKey to a reflectively resolved function whose Char result replaces it.
            val state = RotationCipherState()
            var output = CharArray(length)
            state.index = 0
            // This loop does not increment state.index. It relies on the second reflective call in
            // each pass, which receives the state, to move the index on. length must not exceed
            // the input length.
            while (state.index < length) {
                lookupCounterB = (lookupCounterA + 41) % 128
                state.current = chars!![state.index]
                // offset is added to the char code and cut back to 16 bits. Example: offset 200
                // and input code 10 give an intermediate char 210 before the reflective
                // conversion.
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = output[position]
                val key = rotationKey
                val converted: Char = try {
                    var method = ReflectionCache.methodCache[-1527143316]
                    if (method == null) {
                        val classChar = ((ViewConfiguration.getTapTimeout() shr 16) + 41959).toChar()
                        val classIndex = KeyEvent.keyCodeFromString("") + 2251
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            classChar, classIndex,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 29
                        ) as Class<*>
                        val b = (-lookupMethodNameTable!![2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupMethodName(0, b.toInt(), (b - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = converted
                try {
                    var method = ReflectionCache.methodCache[1424251102]
                    if (method == null) {
                        val classChar = (android.os.Process.myPid() shr 22).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            classChar,
                            (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 484,
                            KeyEvent.getModifierMetaStateMask().toByte() + 30
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupMethodName(b.toShort(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the output left by rotation places. With length 5, rotation 2 and chars a b
            // c d e, the copy places c d e at the front and a b at the end. rotation must not
            // exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            // Reversal happens after the rotation. Each index reads from the mirrored position,
            // and the reflective call again has to advance state.index for the loop to end.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[1424251102]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                485 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupMethodName(b.toShort(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    lookupCounterA = (lookupCounterB + 61) % 128
                }
                output = reversed
            }
            // The output array is always written, including a zero-length string when length is 0,
            // so callers can always cast out[0] to String.
            out[0] = String(output)
        }

        // Maps each input element through the lookup table, reading the input backwards.
        private fun decryptLookup(encoded: IntArray?, data: String?, chars: String?, offset: Int, out: Array<Any?>) {
            // Three input forms are accepted: chars, data as bytes, or encoded Ints.
            // decodeFromBytes and decodeFromChars choose which form is read, and the matching
            // input must be non-null or its !! throws.
            val charData: CharArray? = if (chars != null) {
                lookupCounterB = (lookupCounterA + 115) % 128
                chars.toCharArray()
            } else {
                null
            }
            val byteData: ByteArray? = if (data != null) {
                lookupCounterB = (lookupCounterA + 83) % 128
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                (data as java.lang.String).getBytes("")
            } else {
                null
            }
            // Before decoding, every lookupTable entry is passed through a reflectively resolved
            // Char function. The converted copy is used, and the shared table is left as it was.
            val state = LookupCipherState()
            var table = lookupTable
            if (table != null) {
                lookupCounterB = (lookupCounterA + 5) % 128
                val size = table.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val entry = table[i]
                    val value: Char = try {
                        var method = ReflectionCache.methodCache[202437794]
                        if (method == null) {
                            val classChar = (54876 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val classIndex = 2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classChar, classIndex,
                                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 40
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupMethodName(b.toShort(), b.toInt() or 0xf, b, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(202437794, method)
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                table = converted
            }
            // delta comes from passing lookupSeed through another reflective Int function. It is
            // subtracted from every looked-up table char, so all three branches use the same
            // shift.
            val seed = lookupSeed
            val delta: Int = try {
                var method = ReflectionCache.methodCache[-1714181063]
                if (method == null) {
                    val classChar = KeyEvent.normalizeMetaState(0).toChar()
                    val classIndex = TextUtils.indexOf("", '0') + 3106
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        classChar, classIndex,
                        42 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupMethodName(b.toShort(), b.toInt() or 0x10, b, name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(-1714181063, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch is checked first. Since init sets both flags to true, this branch is
            // the one that runs, and the chars and encoded branches are reached only if the flags
            // change.
            if (decodeFromBytes) {
                state.length = byteData!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input backwards. For a 3-byte input, output 0 uses byte 2 and
                    // output 2 uses byte 0. Each byte (signed) plus offset must be a valid table
                    // index. The reflective call below must advance state.index.
                    output[state.index] = (table!![byteData[state.length - 1 - state.index] + offset].code - delta).toChar()
                    try {
                        var method = ReflectionCache.methodCache[-363288981]
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                (-1 - childPosition.sign).toChar(),
                                543 - View.resolveSizeAndState(0, 0, 0),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupMethodName(b.toShort(), b.toInt() or 0xe, b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    lookupCounterB = (lookupCounterA + 15) % 128
                }
                out[0] = String(output)
                return
            }
            // Same backward mapping, but offset is subtracted from each char code instead of being
            // added to a signed byte.
            if (decodeFromChars) {
                state.length = charData!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    lookupCounterB = (lookupCounterA + 71) % 128
                    // Table index is the char code minus offset. Example: offset 127 and char code
                    // 130 select table slot 3 before delta is subtracted.
                    output[state.index] = (table!![charData[state.length - 1 - state.index].code - offset].code - delta).toChar()
                    try {
                        var method = ReflectionCache.methodCache[-363288981]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 543,
                                30 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupMethodName(b.toShort(), b.toInt() or 0xe, b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output)
                return
            }
            // The last branch reads encoded Ints. It is the only lookup branch that advances
            // state.index itself and the only one with an exit parity check.
            state.length = encoded!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                lookupCounterA = (lookupCounterB + 3) % 128
                output[state.index] = (table!![encoded[state.length - 1 - state.index] - offset].code - delta).toChar()
                state.index++
            }
            val text = String(output)
            // Throws when lookupCounterA plus 29 is even, which happens when lookupCounterA is
            // odd. In that case out[0] stays unwritten.
            val exitStep = lookupCounterA + 29
            lookupCounterB = exitStep % 128
            if (exitStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = text
        }

        // Rebuilds a method name from the lookup byte table.
        private fun decodeLookupMethodName(base: Short, offset: Int, count: Byte, out: Array<Any?>) {
            // The name has 1 - count * 3 bytes, so count must be zero or negative. The first byte
            // is offset + 98, and each later byte subtracts the next table byte, read from 4 -
            // base * 4 onward. With count 0, the name is one byte and the table is not read.
            var position = 3 - base * 4
            var value = offset + 98
            val size = 1 - count * 3
            val table = lookupMethodNameTable
            val bytes = ByteArray(size)
            var index = 0
            // Without a table the first byte is lowered by size. In the one-byte case the loop
            // returns before it would read the table.
            if (table == null) {
                value += -size
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![position]
            }
        }

        /**
         * Fills the byte table used by decodeLookupMethodName and decryptRotated, and sets
         * lookupMethodNameSeed.
         */
        private fun initLookupMethodNameTable() {
            lookupMethodNameTable = byteArrayOf()
            lookupMethodNameSeed = 47
        }
    }
}
