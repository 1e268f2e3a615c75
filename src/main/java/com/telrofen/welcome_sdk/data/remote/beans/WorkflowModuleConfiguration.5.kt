package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.setRecordSession
import java.lang.reflect.Method

private var scrambledBytes: ByteArray? = null
private var scrambleKey: Int = 0
private var dispatchIndexA: Int = 0
private var dispatchIndexB: Int = 0

// Builds a string from the scrambled byte table; each byte becomes one char with a zero high byte.
private fun decodeBytesToString(base: Byte, lengthUnits: Byte, start: Int, out: Array<Any?>) {
    val length: Int = lengthUnits * 4 + 1
    val table = scrambledBytes
    var value: Int = base + 97
    var position: Int = start + 4
    val decoded = ByteArray(length)
    var index: Int
    if (table == null) {
        value = length + value
        index = 0
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        decoded[index] = value.toByte()
        if (next == length) {
            out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        value += table!![position]
        index = next
    }
}

private fun initScrambleState() {
    scrambledBytes = byteArrayOf()
    scrambleKey = 172
}

private fun rethrow(thrown: Throwable): RuntimeException {
    throw thrown
}

@Suppress("SENSELESS_COMPARISON", "unused", "USELESS_IS_CHECK", "RedundantSuppression", "KotlinConstantConditions")
class WorkflowModuleConfiguration {
    private val dispatchDisplayHint: Boolean
    private val getDateOfExpiryCheckDigit: String?
    private val CipherOutputStream: String?
    private val OverlayImagePainter: MachineLearningConsent.ConsentType?
    private val skipCurrentValidationPhase: Boolean
    private val getModuleTypeName: Boolean
    private val setRecordSession: Int
    private val isDuplicateParentStateEnabled: Boolean
    private val addVideoSelfie: Boolean
    private val logProcessingEvents: Boolean
    private val onEnterTaxIdContinueClicked: Boolean
    private val findFirst: Int
    private val PreviewMockedPermissionDialog: EKYC.DataInputSource?
    private val resume: Boolean
    private val faceMatchRetry: Boolean

    fun resume(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -2051048620, 2051048627, System.identityHashCode(this)) as Boolean
    }

    fun PreviewMockedPermissionDialog(): EKYC.DataInputSource? {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -355188484, 355188490, System.identityHashCode(this)) as EKYC.DataInputSource?
    }

    fun findFirst(): EKYC.DataInputSource? {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -568662506, 568662515, System.identityHashCode(this)) as EKYC.DataInputSource?
    }

    fun addVideoSelfie(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -240475224, 240475232, System.identityHashCode(this)) as Boolean
    }

    fun logProcessingEvents(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), 1941951211, -1941951207, System.identityHashCode(this)) as Boolean
    }

    fun onEnterTaxIdContinueClicked(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -1604083768, 1604083769, System.identityHashCode(this)) as Boolean
    }

    fun getModuleTypeName(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), 1655045453, -1655045448, System.identityHashCode(this)) as Boolean
    }

    fun skipCurrentValidationPhase(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -1016945703, 1016945703, System.identityHashCode(this)) as Boolean
    }

    fun dispatchDisplayHint(): MachineLearningConsent.ConsentType? {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), 1704840738, -1704840735, System.identityHashCode(this)) as MachineLearningConsent.ConsentType?
    }

    fun getDateOfExpiryCheckDigit(): String? {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), 578593519, -578593517, System.identityHashCode(this)) as String?
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeKey: Int = 0
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 0
        private var CipherOutputStream: Int = 0
        private var dispatchDisplayHint: Int = 0
        private lateinit var getDateOfExpiryCheckDigit: CharArray
        private var OverlayImagePainter: Long = 0L
        private var cancel: Int = 0

        init {
            initDecodeTable()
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
            try {
                val remainder = 2 % 2
                val session = setRecordSession()
                val values = LongArray(length)
                session.getDateOfExpiryCheckDigit = 0
                while (true) {
                    if (session.getDateOfExpiryCheckDigit >= length) {
                        val chars = CharArray(length)
                        session.getDateOfExpiryCheckDigit = 0
                        val step = branchCounterA + 103
                        branchCounterB = step % 128
                        val stepParity = step % 2
                        while (true) {
                            if (session.getDateOfExpiryCheckDigit >= length) {
                                out[0] = String(chars)
                                return
                            }
                            val innerStep = branchCounterA + 101
                            branchCounterB = innerStep % 128
                            val innerParity = innerStep % 2
                            chars[session.getDateOfExpiryCheckDigit] = values[session.getDateOfExpiryCheckDigit].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(session, session)
                                var method = LayoutInfo.isDuplicateParentStateEnabled.get(-1823624623)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val holder = LayoutInfo.CipherOutputStream(
                                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                        TextUtils.indexOf("", "", 0) + 2172, 79 - View.MeasureSpec.getSize(0)) as Class<*>
                                    val seed: Byte = 0
                                    val shifted: Byte = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(seed.toInt(), shifted.toShort(), shifted, name)
                                    method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    val index = session.getDateOfExpiryCheckDigit
                    val tableChar: Char = getDateOfExpiryCheckDigit[offset + session.getDateOfExpiryCheckDigit]
                    val mixed: Long
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(-764543712)
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 2089,
                                ExpandableListView.getPackedPositionGroup(0L) + 30) as Class<*>
                            val seed: Byte = 0
                            val shifted: Byte = (seed + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toInt(), shifted.toShort(), (shifted - 3).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(-764543712, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = session.getDateOfExpiryCheckDigit.toLong()
                    val mask = OverlayImagePainter
                    val result: Long
                    try {
                        val args = arrayOf<Any?>(mixed, position, mask, key.code)
                        var method = LayoutInfo.isDuplicateParentStateEnabled.get(1338015595)
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream((Color.blue(0) + 41959).toChar(),
                                TextUtils.indexOf("", '0', 0) + 2252, KeyEvent.normalizeMetaState(0) + 29) as Class<*>
                            val seed: Byte = 0
                            val shifted: Byte = (seed + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toInt(), shifted.toShort(), (shifted - 2).toByte(), name)
                            method = holder.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1338015595, method)
                        }
                        result = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = result
                    try {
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
                            decodeString(seed.toInt(), shifted.toShort(), shifted, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    }
}
