/*
 * Holds the thirteen string fields of a payment proof response and builds them from an HTTP
 * response body whose JSON is read by parseBody, using lookup keys that the companion's decoding
 * routines produce at run time. The accessors, equals and hashCode return or compare the fields
 * while stepping two companion counters, accessCounter and accessParity, which every instance and
 * thread shares. cancellationStatus, rfcReceiver and toString go through dispatch, which picks a
 * branch from the sum of its two int arguments. The decoders find helper methods by reflection
 * through DecodeRegistry, cache each Method under an int key, and name those methods from byte
 * arrays that the companion init fills before any decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeRegistry
import com.telrofen.welcome_sdk.IndexDecodeCursor
import com.telrofen.welcome_sdk.KeyedCharDecoder
import com.telrofen.welcome_sdk.LongDecodeCursor
import com.telrofen.welcome_sdk.TableDecodeCursor

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Plain value holder: the constructor stores all thirteen values as given, nulls included, and
 * nothing in the class reassigns them. Instances built by parseBody receive whatever optString
 * returned for each key.
 */
class ResponsePaymentProofInfo(
    private val rfcIssuer: String?,
    private val issuerName: String?,
    private val rfcReceiver: String?,
    private val receiverName: String?,
    private val fiscalInvoice: String?,
    private val issueDate: String?,
    private val certificationDate: String?,
    private val rfcPac: String?,
    private val totalCfdi: String?,
    private val voucherEffect: String?,
    private val cancellationStatus: String?,
    private val validationCode: String?,
    private val status: String?
) {

    /**
     * Returns the stored rfcIssuer unchanged; the two sums only advance the shared counters, each
     * reduced modulo 128. Example: accessCounter 20 gives accessParity 135 % 128 = 7, then
     * accessCounter 7 + 125 = 132 % 128 = 4.
     */
    fun rfcIssuer(): String? {
        val step = accessCounter + 115
        val parity = step % 128
        accessParity = parity
        val value = rfcIssuer
        val next = parity + 125
        accessCounter = next % 128
        return value
    }

    fun issuerName(): String? {
        // The field value is read into a local before the counter steps that follow, so the value
        // handed back is the one stored at construction.
        val step = accessCounter + 31
        val parity = step % 128
        accessParity = parity
        val value = issuerName
        val next = parity + 37
        accessCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun receiverName(): String? {
        // Works on a local copy of accessCounter. After the first check it adds 15 to that copy
        // and writes only accessParity, so accessCounter is read here but never written.
        var base = accessCounter
        val step = base + 57
        accessParity = step % 128
        val value = receiverName
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        base += 15
        accessParity = base % 128
        if (base % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun fiscalInvoice(): String? {
        // Only accessParity is written, twice from the same local base, so the second write
        // replaces the first and accessCounter stays as it was.
        var base = accessCounter
        val step = base + 1
        accessParity = step % 128
        val value = fiscalInvoice
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        base += 81
        accessParity = base % 128
        return value
    }

    fun issueDate(): String? {
        // Chains accessCounter into accessParity and then back into accessCounter, each sum kept
        // in 0..127 by the modulo.
        val step = accessCounter + 55
        val parity = step % 128
        accessParity = parity
        val value = issueDate
        val next = parity + 109
        accessCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Both writes target accessParity from the same starting accessCounter, so only the second
     * survives. Example: accessCounter 20 leaves accessParity at 29, and accessCounter itself is
     * not changed.
     */
    fun certificationDate(): String? {
        val base = accessCounter
        accessParity = (base + 113) % 128
        val value = certificationDate
        accessParity = (base + 9) % 128
        return value
    }

    fun rfcPac(): String? {
        // Unlike the earlier accessors, this one starts from accessParity and writes accessCounter
        // first, then accessParity from that new counter value plus 99.
        val step = accessParity + 39
        var counter = step % 128
        accessCounter = counter
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = rfcPac
        counter += 99
        accessParity = counter % 128
        return value
    }

    /**
     * Example: accessParity 100 gives accessCounter 121, then accessParity (121 + 31) % 128 = 24,
     * and the field is returned without any check.
     */
    fun totalCfdi(): String? {
        val step = accessParity + 21
        val counter = step % 128
        accessCounter = counter
        val value = totalCfdi
        accessParity = (counter + 31) % 128
        return value
    }

    fun voucherEffect(): String? {
        // Writes only accessParity; the field is read straight from the backing property at the
        // return.
        val step = accessCounter + 77
        accessParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return voucherEffect
    }

    fun validationCode(): String? {
        // Both writes target accessCounter from the same accessParity base, so the first is
        // replaced by the second and the value is the stored validationCode.
        val base = accessParity
        accessCounter = (base + 77) % 128
        val value = validationCode
        val next = base + 51
        accessCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun status(): String? {
        // Same shape as validationCode: accessCounter ends at (accessParity + 125) % 128 and the
        // first write is overwritten.
        val base = accessParity
        accessCounter = (base + 39) % 128
        val value = status
        val next = base + 125
        accessCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The two ints sum to 1, so dispatch routes to cancellationStatusOf; the rfcReceiver accessor
     * below passes ints that sum to 2 and reaches rfcReceiverOf. The identity hash is passed as
     * the salt argument, and the result is cast back to String?.
     */
    fun cancellationStatus(): String? =
        dispatch(arrayOf<Any?>(this), -1149621854, 1149621855, System.identityHashCode(this)) as String?

    fun rfcReceiver(): String? =
        dispatch(arrayOf<Any?>(this), 858016636, -858016634, System.identityHashCode(this)) as String?

    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once. Otherwise a non-ResponsePaymentProofInfo argument, null
        // included, is unequal, and the fields are then compared with Kotlin ==, which treats two
        // nulls as equal and calls String.equals otherwise.
        if (this === other) {
            val step = accessParity + 61
            accessCounter = step % 128
            return true
        }
        if (other !is ResponsePaymentProofInfo) {
            return false
        }
        // Fields are tested in declaration order and the first mismatch decides the result, so
        // later fields are never read once an earlier one differs.
        if (rfcIssuer != other.rfcIssuer) {
            val step = accessParity + 35
            accessCounter = step % 128
            return false
        }
        if (issuerName != other.issuerName) {
            return false
        }
        if (rfcReceiver != other.rfcReceiver) {
            val step = accessCounter + 51
            accessParity = step % 128
            return false
        }
        if (receiverName != other.receiverName) {
            val step = accessParity + 19
            accessCounter = step % 128
            return step % 2 != 0
        }
        if (fiscalInvoice != other.fiscalInvoice) {
            return false
        }
        if (issueDate != other.issueDate) {
            val step = accessParity + 47
            accessCounter = step % 128
            return if (step % 2 == 0) false else true
        }
        if (certificationDate != other.certificationDate) {
            val step = accessCounter + 1
            accessParity = step % 128
            return false
        }
        if (rfcPac != other.rfcPac) {
            return false
        }
        if (totalCfdi != other.totalCfdi) {
            val step = accessParity + 85
            accessCounter = step % 128
            return step % 2 != 0
        }
        // The last four comparisons are nested under an equal voucherEffect; when voucherEffect
        // differs, control falls to the final lines and returns false.
        if (voucherEffect == other.voucherEffect) {
            if (cancellationStatus != other.cancellationStatus) {
                return false
            }
            if (validationCode != other.validationCode) {
                val step = accessCounter + 75
                accessParity = step % 128
                return false
            }
            // With every earlier field matching, status alone decides the result.
            return status == other.status
        }
        val step = accessParity + 83
        accessCounter = step % 128
        return false
    }

    /**
     * Folds the thirteen fields in declaration order with the usual multiply-by-31 pattern, a null
     * field adding 0 in most branches. Example: with only rfcIssuer hash h1 and issuerName hash
     * h2, the running value after two fields is (h1 * 31 + h2) * 31.
     */
    override fun hashCode(): Int {
        val issuerHash = if (rfcIssuer == null) {
            val step = accessCounter + 53
            accessParity = step % 128
            0
        } else {
            rfcIssuer.hashCode()
        }
        // Each field's hash is added and the total multiplied by 31 before the next field, so the
        // same values in different fields give different totals; Int overflow simply wraps.
        var result = issuerHash * 31
        val issuerNameHash = if (issuerName == null) {
            0
        } else {
            val hash = issuerName.hashCode()
            val step = accessCounter + 87
            accessParity = step % 128
            hash
        }
        result = (result + issuerNameHash) * 31
        val receiverHash = if (rfcReceiver == null) {
            val step = accessParity + 97
            accessCounter = step % 128
            0
        } else {
            rfcReceiver.hashCode()
        }
        result = (result + receiverHash) * 31
        val receiverNameHash = if (receiverName == null) {
            val step = accessParity + 63
            accessCounter = step % 128
            0
        } else {
            receiverName.hashCode()
        }
        result = (result + receiverNameHash) * 31
        val invoiceHash = if (fiscalInvoice == null) {
            val step = accessCounter + 115
            accessParity = step % 128
            0
        } else {
            fiscalInvoice.hashCode()
        }
        result = (result + invoiceHash) * 31
        val issueDateHash = if (issueDate == null) {
            val step = accessCounter + 19
            accessParity = step % 128
            0
        } else {
            issueDate.hashCode()
        }
        result = (result + issueDateHash) * 31
        val certificationHash = if (certificationDate == null) {
            val step = accessParity + 95
            accessCounter = step % 128
            if (step % 2 != 0) 1 else 0
        } else {
            certificationDate.hashCode()
        }
        result = (result + certificationHash) * 31
        val pacHash = if (rfcPac == null) {
            val step = accessParity + 31
            accessCounter = step % 128
            if (step % 2 == 0) 0 else 1
        } else {
            rfcPac.hashCode()
        }
        result = (result + pacHash) * 31
        val totalHash = if (totalCfdi == null) {
            val step = accessParity + 99
            accessCounter = step % 128
            0
        } else {
            totalCfdi.hashCode()
        }
        result = (result + totalHash) * 31
        // voucherEffect, validationCode and status use the elvis form and leave the counters
        // untouched.
        result = (result + (voucherEffect?.hashCode() ?: 0)) * 31
        val cancellationHash = if (cancellationStatus == null) {
            val step = accessCounter + 117
            accessParity = step % 128
            0
        } else {
            cancellationStatus.hashCode()
        }
        result = (result + cancellationHash) * 31
        result = (result + (validationCode?.hashCode() ?: 0)) * 31
        // The last field is added without a further multiply, so status's hash lands in the lowest
        // position of the polynomial.
        return result + (status?.hashCode() ?: 0)
    }

    /**
     * The two ints sum to 0, which matches neither 1 nor 2 in dispatch, so dispatch builds the
     * text form.
     */
    override fun toString(): String =
        dispatch(arrayOf<Any?>(this), 315482073, -315482073, System.identityHashCode(this)) as String

    companion object {
        /**
         * nameBytes and nameSeed feed buildMethodName: nameSeed masked with a constant becomes the
         * starting byte, and nameBytes supplies the later increments.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * charTable is the source table for decodeTableString, and longKey supplies the XOR mask
         * for each value in decodeLongString.
         */
        private var charTable: CharArray? = null
        private var longKey = 0L

        // Control-flow state updated by the parity checks throughout this class
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * accessCounter and accessParity are read and written by the accessors, equals, hashCode,
         * dispatch and the init block. Every update is (non-negative value + constant) % 128, so
         * both stay in 0..127.
         */
        private var accessCounter = 0
        private var accessParity = 1

        /**
         * lookupBytes supplies the decrements for buildLookupName, and decodeKeyedString also uses
         * its size as the seed byte for one method name.
         */
        private var lookupBytes: ByteArray? = null
        private var lookupSeed = 0
        /**
         * keyedCounter and keyedParity are stepped by decodeKeyedString and decodeIndexedString in
         * the same modulo-128 way as the access counters.
         */
        private var keyedCounter = 0
        private var keyedParity = 1
        /**
         * parseCounter and parseParity are touched only at the end of parseBody.
         */
        private var parseCounter = 0
        private var parseParity = 1
        /**
         * charKey is XORed with a fixed constant to seed KeyedCharDecoder.decode and is also
         * passed unmodified as the third long to the reflected mixing method.
         */
        private var charKey = -5341306222578972964L
        /**
         * tableKey goes through a reflected int-to-int call, and the result is subtracted from
         * every char that decodeIndexedString produces.
         */
        private var tableKey = -2034609685
        /**
         * useByteData wins first in decodeIndexedString; only when it is false does useCharData
         * choose between the char-data path (true) and the index-array path (false).
         */
        private var useCharData = true
        private var useByteData = true
        /**
         * indexTable is the lookup table that decodeIndexedString remaps through a reflected call
         * before indexing into it.
         */
        private var indexTable: CharArray? = charArrayOf()

        /**
         * Runs once when the companion is initialized. It fills nameBytes, charTable, longKey and
         * lookupBytes first, because buildMethodName, buildLookupName and the decoders read them.
         */
        init {
            initNameBytes()
            initCharTable()
            initLookupBytes()
            val step = accessCounter + 107
            accessParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun fromResponseBody(responseBody: ResponseBody): ResponsePaymentProofInfo {
            val step = accessParity + 11
            accessCounter = step % 128
            val info = parseBody(responseBody)
            val next = accessParity + 101
            accessCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return info
        }

        fun parseBody(responseBody: ResponseBody): ResponsePaymentProofInfo {
            // ResponseBody.string reads the whole body into memory and closes it, so a given
            // ResponseBody can be parsed only once. Text that is not a JSON object makes the
            // JSONObject constructor throw JSONException.
            val json = JSONObject(responseBody.string())
            // Each key is built at run time by decodeKeyedString or decodeIndexedString and
            // interned. optString gives an empty string for a missing key, so a missing field
            // comes out as an empty string rather than null.
            val info = ResponsePaymentProofInfo(
                rfcIssuer = json.optString(
                    decodeKeyedString("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern()),
                issuerName = json.optString(decodeIndexedString(null, "", null,
                    126 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))).intern()),
                rfcReceiver = json.optString(
                    decodeIndexedString(null, "", null, View.combineMeasuredStates(0, 0) + 127).intern()),
                receiverName = json.optString(decodeKeyedString("", View.combineMeasuredStates(0, 0)).intern()),
                fiscalInvoice = json.optString(
                    decodeKeyedString("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern()),
                issueDate = json.optString(decodeKeyedString("", Process.myPid() shr 22).intern()),
                certificationDate = json.optString(
                    decodeKeyedString("", ViewConfiguration.getScrollDefaultDelay() shr 16).intern()),
                rfcPac = json.optString(decodeKeyedString("", signOf(PointF.length(0.0f, 0.0f))).intern()),
                totalCfdi = json.optString(decodeKeyedString("", View.MeasureSpec.getSize(0)).intern()),
                voucherEffect = json.optString(decodeIndexedString(null, "", null,
                    127 - signOf(TypedValue.complexToFloat(0))).intern()),
                cancellationStatus = json.optString(decodeKeyedString("", Color.red(0)).intern()),
                validationCode = json.optString(
                    decodeKeyedString("", AndroidCharacter.getMirror('0').code - 48).intern()),
                status = json.optString(decodeKeyedString("", Color.alpha(0)).intern())
            )
            // Steps parseParity into parseCounter after the instance is fully built, so no field
            // read above depends on these counters.
            val step = parseParity + 57
            parseCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return info
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The bitwise terms are a mixed boolean-arithmetic form of the sum. For example,
            // cancellationStatus passes -1149621854 and 1149621855, giving 1, and toString passes
            // 315482073 and -315482073, giving 0. salt cancels out and does not change which
            // branch runs.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notEither = (first or salt).inv()
            // Evaluates to first + second
            val selector = first * 881 + second * 881 +
                ((notSecond or salt).inv() or ((notFirst or notSecond).inv() or (notFirst or salt).inv())) * -880 +
                (second or (notFirst or salt.inv()).inv() or notEither) * -880 + notEither * 880
            // Selector 1 goes to cancellationStatusOf, 2 to rfcReceiverOf, and any other value
            // builds the text form. Every branch reads only args[0] and casts it, so anything else
            // in that slot raises ClassCastException.
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    // The companion can read the private constructor properties directly, so these
                    // reads skip the instance accessors and leave the counters alone until the
                    // builder is done.
                    val info = args[0] as ResponsePaymentProofInfo
                    val rfcIssuer = info.rfcIssuer
                    val issuerName = info.issuerName
                    val rfcReceiver = info.rfcReceiver
                    val receiverName = info.receiverName
                    val fiscalInvoice = info.fiscalInvoice
                    val issueDate = info.issueDate
                    val certificationDate = info.certificationDate
                    val rfcPac = info.rfcPac
                    val totalCfdi = info.totalCfdi
                    val voucherEffect = info.voucherEffect
                    val cancellationStatus = info.cancellationStatus
                    val validationCode = info.validationCode
                    val status = info.status
                    // The capacity of 418 is only the builder's starting size. Decoded labels and
                    // field values alternate, and a null field is appended as the four characters
                    // null, as StringBuilder does for a null String.
                    result = StringBuilder(418)
                        .append(decodeTableString(intArrayOf(), true, "").intern()).append(rfcIssuer)
                        .append(decodeTableString(intArrayOf(), true, "").intern()).append(issuerName)
                        .append(decodeTableString(intArrayOf(), false, "").intern()).append(rfcReceiver)
                        .append(decodeTableString(intArrayOf(), true, "").intern()).append(receiverName)
                        .append(decodeLongString("", KeyEvent.normalizeMetaState(0) + 31267).intern())
                        .append(fiscalInvoice)
                        .append(decodeTableString(intArrayOf(), false, "").intern()).append(issueDate)
                        .append(decodeLongString("", 10193 - KeyEvent.getDeadChar(0, 0)).intern())
                        .append(certificationDate)
                        .append(decodeTableString(intArrayOf(), true, "").intern()).append(rfcPac)
                        .append(decodeLongString("",
                            26880 - signOf(ViewConfiguration.getZoomControlsTimeout())).intern())
                        .append(totalCfdi)
                        .append(decodeLongString("", signOf(AudioTrack.getMinVolume()) + 26557).intern())
                        .append(voucherEffect)
                        .append(decodeTableString(intArrayOf(), true, null).intern()).append(cancellationStatus)
                        .append(decodeTableString(intArrayOf(), false, "").intern()).append(validationCode)
                        .append(decodeTableString(intArrayOf(), false, "").intern()).append(status)
                        .append(decodeLongString("", View.MeasureSpec.getSize(0) + 45259).intern())
                        .toString()
                    // Only the text-form branch steps the access counters after building. The
                    // other two branches step them inside their helpers.
                    val step = accessCounter + 109
                    accessParity = step % 128
                } else {
                    result = rfcReceiverOf(args)
                }
            } else {
                result = cancellationStatusOf(args)
            }
            return result
        }

        /**
         * Reached from dispatch with selector 2. It returns the instance's rfcReceiver, and both
         * writes go to accessParity from one accessCounter base, so the second write replaces the
         * first.
         */
        private fun rfcReceiverOf(args: Array<Any?>): Any? {
            val info = args[0] as ResponsePaymentProofInfo
            val base = accessCounter
            accessParity = (base + 5) % 128
            val value = info.rfcReceiver
            val next = base + 19
            accessParity = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Reached from dispatch with selector 1. It reads accessParity, writes accessCounter, and
         * takes the field from the instance in args[0].
         */
        private fun cancellationStatusOf(args: Array<Any?>): Any? {
            val info = args[0] as ResponsePaymentProofInfo
            val step = accessParity + 3
            accessCounter = step % 128
            val value = info.cancellationStatus
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        // Decodes an obfuscated string through long values produced by reflected helpers
        private fun decodeLongString(data: String?, seed: Int): String {
            // Two passes turn the input chars into a string. The first maps each char through a
            // reflected (int, Object, Object) method that returns a long and XORs the result with
            // a mask derived from longKey. The second keeps the low 16 bits of each long as a
            // char.
            val first = decodeCounter + 67
            var parity = first % 128
            decodeParity = parity
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val source: CharArray?
            if (data != null) {
                parity += 73
                decodeCounter = parity % 128
                source = data.toCharArray()
            } else {
                source = null
            }
            // The same cursor is passed as both Object arguments of the reflected calls, and its
            // index field drives both loops.
            val cursor = LongDecodeCursor()
            cursor.seed = seed
            // A null data leaves source null, so this non-null assertion throws
            // NullPointerException before any decoding.
            val chars = source!!
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop body increments cursor.index itself, so the loop moves forward
            // only through the second reflected call, which receives the cursor.
            while (cursor.index < chars.size) {
                val step = decodeCounter + 29
                decodeParity = step % 128
                if (step % 2 == 0) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val raw = try {
                        // The Method is looked up once through DecodeRegistry.loadClass and
                        // getMethod and then kept in DecodeRegistry.methodCache under this int
                        // key. Later calls, from either branch, reuse it without reflection
                        // lookup.
                        var method = DecodeRegistry.methodCache[-1413310844]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58456).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 2310,
                                Color.argb(0, 0, 0, 0) + 57) as Class<*>
                            val name = buildMethodName((nameSeed and 0x55).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-1413310844] = method
                        }
                        (method as Method).invoke(null, current.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown inside the target in
                        // InvocationTargetException. Rethrowing the cause, when one exists, passes
                        // the callee's own exception to the caller.
                        throw e.cause ?: e
                    }
                    // Which mask applies depends on the parity branch taken: this branch ANDs
                    // longKey with the constant, and the other branch XORs them.
                    values[position] = raw xor (longKey and 0x69eac8bf1b30c788L)
                    try {
                        var method = DecodeRegistry.methodCache[-1341534857]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                (TextUtils.getTrimmedLength("") + 46424).toChar(),
                                View.combineMeasuredStates(0, 0) + 2280,
                                30 - View.combineMeasuredStates(0, 0)) as Class<*>
                            val name = buildMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-1341534857] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val raw = try {
                        var method = DecodeRegistry.methodCache[-1413310844]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                (View.resolveSize(0, 0) + 58456).toChar(),
                                2358 - AndroidCharacter.getMirror('0').code,
                                56 - TextUtils.indexOf("", '0')) as Class<*>
                            val name = buildMethodName((nameSeed and 0x55).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-1413310844] = method
                        }
                        (method as Method).invoke(null, current.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = raw xor (longKey xor 0x69eac8bf1b30c788L)
                    try {
                        var method = DecodeRegistry.methodCache[-1341534857]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46424).toChar(),
                                2280 - TextUtils.indexOf("", ""),
                                30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                            val name = buildMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-1341534857] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass. toInt().toChar() keeps the low 16 bits. Example: the long 0x10041
            // becomes the Int 65601 and then the char with code 65601 and 0xFFFF = 65.
            val decoded = CharArray(length)
            cursor.index = 0
            val step = decodeCounter + 123
            decodeParity = step % 128
            while (cursor.index < chars.size) {
                val inner = decodeCounter + 103
                decodeParity = inner % 128
                if (inner % 2 == 0) {
                    // Same advance rule as the first loop: cursor.index moves only through the
                    // reflected (Object, Object) call.
                    decoded[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = DecodeRegistry.methodCache[-1341534857]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = DecodeRegistry.loadClass(
                                (46423 - signOf(packedPositionForChild)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 2280,
                                ImageFormat.getBitsPerPixel(0) + 31) as Class<*>
                            val name = buildMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-1341534857] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = DecodeRegistry.methodCache[-1341534857]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = DecodeRegistry.loadClass(
                            (46424 - TextUtils.indexOf("", "")).toChar(),
                            signOf(packedPositionForChild) + 2281,
                            AndroidCharacter.getMirror('0').code - 18) as Class<*>
                        val name = buildMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0)
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        DecodeRegistry.methodCache[-1341534857] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Decodes an obfuscated string from the char table: slice, mask, rotate, reverse and shift
        private fun decodeTableString(indices: IntArray, reverse: Boolean, mask: String?): String {
            // A null mask skips the masking pass entirely. A non-null mask is turned into bytes
            // that pick, position by position, which of two reflected char transforms applies.
            val maskBytes: ByteArray? = if (mask != null) {
                val step = decodeCounter + 79
                decodeParity = step % 128
                if (step % 2 == 0) {
                    (mask as java.lang.String).getBytes("")
                    throw ArithmeticException("/ by zero")
                } else {
                    (mask as java.lang.String).getBytes("")
                }
            } else {
                null
            }
            // indices holds four values in this order: start, length, shift and rotation. Fewer
            // than four entries raise ArrayIndexOutOfBoundsException here.
            val cursor = TableDecodeCursor()
            val start = indices[0]
            val length = indices[1]
            val shift = indices[2]
            val rotation = indices[3]
            // When charTable is set, every char is mapped into a new array through a cached
            // reflected int-to-char method. charTable itself is not replaced, so each call maps it
            // again.
            var table = charTable
            if (table != null) {
                val step = decodeCounter + 67
                decodeParity = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = table[i]
                    mapped[i] = try {
                        var method = DecodeRegistry.methodCache[-1648292243]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DecodeRegistry.loadClass(
                                (TextUtils.indexOf("", "", 0) + 3931).toChar(),
                                153 - signOf(zoomControlsTimeout),
                                56 - (Process.myTid() shr 22)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecodeRegistry.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                    val next = decodeCounter + 91
                    decodeParity = next % 128
                }
                table = mapped
            }
            // Copies length chars starting at start. A slice that runs past the table's end makes
            // System.arraycopy throw IndexOutOfBoundsException.
            var result = CharArray(length)
            System.arraycopy(table, start, result, 0, length)
            // The mask pass is chained: each output char is computed from the current input char
            // and the previous output char, which starts as code 0. Changing one position changes
            // how every later position is computed.
            if (maskBytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of exactly 1 selects the first reflected transform; every other
                    // byte value selects the second.
                    if (maskBytes[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            var method = DecodeRegistry.methodCache[802804090]
                            if (method == null) {
                                val type = DecodeRegistry.loadClass(
                                    (51217 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    2926 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    30 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                                val name = buildMethodName(0, 0, 0)
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecodeRegistry.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            var method = DecodeRegistry.methodCache[1644169121]
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (DecodeRegistry.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    signOf(elapsedCpuTime) + 207,
                                    KeyEvent.keyCodeFromString("") + 38) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecodeRegistry.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The char just produced becomes the previous value for the next position, so
                    // the order of positions matters.
                    previous = decoded[cursor.index]
                    // cursor.index is not incremented in this loop, so the reflected (Object,
                    // Object) call that receives the cursor is what moves it forward.
                    try {
                        var method = DecodeRegistry.methodCache[1436091114]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 43923).toChar(),
                                2822 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                Color.red(0) + 30) as Class<*>
                            val name = buildMethodName((nameSeed and 0xf7).toByte().toInt(), 0, 0)
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Left rotation by rotation places. Example: length 5, rotation 2 and abcde give split
            // 3: copy[0..2) = ab moves to the end and copy[2..5) = cde moves to the front, giving
            // cdeab. A rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val step = decodeParity + 85
                decodeCounter = step % 128
                val reversed = CharArray(length)
                var next = if (step % 2 != 0) 1 else 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    val inner = decodeParity + 7
                    decodeCounter = inner % 128
                    if (inner % 2 != 0) {
                        reversed[cursor.index] = result[cursor.index + length]
                        next = 0
                        continue
                    }
                    // Mirrors the slice: position i takes the char at length - 1 - i. Example:
                    // cdeab becomes baedc.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                result = reversed
            }
            if (shift > 0) {
                val step = decodeParity + 21
                decodeCounter = step % 128
                var next = if (step % 2 != 0) 1 else 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    // Lowers each char code by indices[2], the same value held in shift. Example:
                    // code 100 with shift 3 becomes 97.
                    result[cursor.index] = (result[cursor.index].code - indices[2]).toChar()
                    next = cursor.index + 1
                }
            }
            return String(result)
        }

        /**
         * Builds a method name byte by byte. The first byte is 122 - seed, and each later byte
         * adds the next nameBytes entry, starting at index 4 - 3 * offset. With count 0, last is
         * 0, so a single byte is written and nameBytes is never read. The bytes become chars
         * through hiByteString.
         */
        private fun buildMethodName(seed: Int, offset: Short, count: Int): String {
            val last = count * 2
            val source = nameBytes
            var position = 4 - offset * 3
            var value = 122 - seed
            val out = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return hiByteString(out)
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }

        // Decodes an obfuscated string with the keyed char decoder and a reflected mixing step
        private fun decodeKeyedString(data: String?, offset: Int): String {
            // A null data leaves source null, and it is passed to KeyedCharDecoder.decode as is.
            var source: CharArray? = null
            if (data != null) {
                val step = keyedParity + 51
                keyedCounter = step % 128
                source = data.toCharArray()
            }
            val decoder = KeyedCharDecoder()
            // The decoded array's first four chars act as a rolling key. Only positions from index
            // 4 onward are rewritten, and only they are returned.
            val chars = KeyedCharDecoder.decode(charKey xor 0x302514204edeeaaaL, source, offset)
            decoder.index = 4
            val step = keyedCounter + 3
            keyedParity = step % 128
            while (decoder.index < chars.size) {
                val inner = keyedCounter + 19
                keyedParity = inner % 128
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // Each char is XORed with key char index % 4 before the reflected mixing call.
                // Example: index 9 uses key char 1, and the call also receives offset 5 (9 - 4)
                // and charKey.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val offsetValue = decoder.offset.toLong()
                val key = charKey
                chars[position] = try {
                    var method = DecodeRegistry.methodCache[691594898]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = DecodeRegistry.loadClass(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53942).toChar(),
                            signOf(minVolume) + 751,
                            65 - signOf(complexToFraction)) as Class<*>
                        // The size of lookupBytes is narrowed to a byte, and it is used both as
                        // the seed and, minus 4, as the count for buildLookupName.
                        val size = lookupBytes!!.size.toByte()
                        val name = buildLookupName(0, size, (size - 4).toByte().toInt())
                        method = type.getMethod(name, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType)
                        DecodeRegistry.methodCache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decoder.index is not incremented in this loop, so the reflected (Object, Object)
                // call that receives the decoder moves it forward, and the loop ends only when it
                // reaches chars.size.
                try {
                    var method = DecodeRegistry.methodCache[-252687825]
                    if (method == null) {
                        val type = DecodeRegistry.loadClass(
                            (Process.getGidForName("") + 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 3208,
                            TextUtils.indexOf("", "") + 31) as Class<*>
                        val name = buildLookupName(0, 3, 0)
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        DecodeRegistry.methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. Example: a 10-char decode result gives a 6-char string.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string by indexing the mapped table in reverse order
        private fun decodeIndexedString(indices: IntArray?, byteData: String?, charData: String?, shift: Int): String {
            // Three sources are possible: byteData as bytes, charData as chars, or the indices
            // array. The useByteData and useCharData flags, not the nulls, decide which one is
            // read, and the chosen one must be non-null or a non-null assertion throws.
            val chars = charData?.toCharArray()
            val bytes = if (byteData != null) (byteData as java.lang.String).getBytes("") else null
            val cursor = IndexDecodeCursor()
            // As in decodeTableString, indexTable is remapped into a fresh array through a cached
            // reflected int-to-char call, and the stored table stays as it was.
            var table = indexTable
            if (table != null) {
                val step = keyedParity + 123
                keyedCounter = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = if (step % 2 != 0) 1 else 0
                while (i < size) {
                    val inner = keyedCounter + 29
                    keyedParity = inner % 128
                    if (inner % 2 == 0) {
                        val current = table[i]
                        mapped[i] = try {
                            var method = DecodeRegistry.methodCache[202437794]
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = DecodeRegistry.loadClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 54877).toChar(),
                                    2550 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    41 - signOf(convertQuartSecToDecDegrees)) as Class<*>
                                val name = buildLookupName(0, 1, 0)
                                method = type.getMethod(name, Int::class.javaPrimitiveType)
                                DecodeRegistry.methodCache[202437794] = method
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i--
                        continue
                    }
                    val current = table[i]
                    mapped[i] = try {
                        var method = DecodeRegistry.methodCache[202437794]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val type = DecodeRegistry.loadClass(
                                (54877 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                signOf(length) + 2550,
                                41 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                            val name = buildLookupName(0, 1, 0)
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            DecodeRegistry.methodCache[202437794] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                table = mapped
            }
            // tableValue comes from one reflected int-to-int call on tableKey and is subtracted
            // from every output char, so all three paths share the same offset.
            val key = tableKey
            val tableValue = try {
                var method = DecodeRegistry.methodCache[-1714181063]
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val type = DecodeRegistry.loadClass(
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        3105 - TextUtils.getOffsetBefore("", 0),
                        43 - signOf(elapsedCpuTime)) as Class<*>
                    val name = buildLookupName(0, 2, 0)
                    method = type.getMethod(name, Int::class.javaPrimitiveType)
                    DecodeRegistry.methodCache[-1714181063] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the bytes from last to first. Each byte plus shift indexes the table. Bytes
            // are signed, so byte -3 with shift 127 reads table entry 124.
            if (useByteData) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val step = keyedParity + 13
                keyedCounter = step % 128
                while (cursor.index < cursor.length) {
                    // Output position i takes input position length - 1 - i, which reverses the
                    // order. Example: with length 3, output 0 comes from bytes[2].
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - tableValue).toChar()
                    try {
                        var method = DecodeRegistry.methodCache[-363288981]
                        if (method == null) {
                            val type = DecodeRegistry.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                                30 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                            val name = buildLookupName(0, 0, 0)
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            DecodeRegistry.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                val done = keyedParity + 65
                keyedCounter = done % 128
                return result
            }
            // Index-array path: each entry minus shift picks the table char. Only this loop
            // increments cursor.index itself.
            if (!useCharData) {
                cursor.length = indices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = keyedCounter + 51
                    keyedParity = step % 128
                    decoded[cursor.index] =
                        (table!![indices[cursor.length - 1 - cursor.index] - shift].code - tableValue).toChar()
                    cursor.index++
                }
                return String(decoded)
            }
            // Char path: each char code minus shift indexes the table, again read in reverse
            // order, and progress depends on the reflected call that receives the cursor.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - tableValue).toChar()
                try {
                    var method = DecodeRegistry.methodCache[-363288981]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val type = DecodeRegistry.loadClass(
                            signOf(length).toChar(),
                            543 - (ViewConfiguration.getTouchSlop() shr 8),
                            30 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                        val name = buildLookupName(0, 0, 0)
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        DecodeRegistry.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        /**
         * Like buildMethodName, but it starts at seed + 112 and subtracts each later lookupBytes
         * entry from index 4 - 4 * offset. With count 0, last is 1, so one byte is stored and
         * lookupBytes is never read.
         */
        private fun buildLookupName(offset: Short, seed: Byte, count: Int): String {
            val source = lookupBytes
            var value = seed + 112
            val last = count * 2 + 1
            var position = 4 - offset * 4
            val out = ByteArray(last)
            var index = 0
            if (source == null) {
                val next = position + 1
                value = -position + value
                position = next
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == last) {
                    return hiByteString(out)
                }
                val step = source!![position]
                position++
                index = next
                value = -step + value
            }
        }

        // Same as the String(byte[], hibyte = 0) constructor: each byte becomes a char in 0..255
        private fun hiByteString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        // -1, 0 or 1 as the JVM compare instructions give them; NaN counts as below zero
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * Float and Double versions: NaN fails both comparisons and gives -1, while -0.0 equals
         * 0.0 and gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Called from the companion init before any name building; buildMethodName reads both
         * values set here.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 59
        }

        /**
         * Sets the table and long key read by decodeTableString and decodeLongString; it runs
         * during companion init, ahead of any decode.
         */
        private fun initCharTable() {
            charTable = charArrayOf()
            longKey = -2558359674609010842L
        }

        /**
         * Sets lookupBytes, which buildLookupName and decodeKeyedString read, during companion
         * init.
         */
        private fun initLookupBytes() {
            lookupBytes = byteArrayOf()
            lookupSeed = 72
        }
    }
}
