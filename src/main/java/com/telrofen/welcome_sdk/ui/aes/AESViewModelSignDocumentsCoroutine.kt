/*
 * Reports an error result through the view model from a coroutine body. On its first run it builds
 * an AESResult with ResultCode.ERROR and false, then hands it with the view model's onResult
 * callback to the invokeWithDelay accessor, and suspends if that call does. Resuming at label 1
 * rethrows any failure and finishes with Unit. The companion holds the counters rotationA and
 * rotationB, which the entry points update modulo 128, plus character keys for decryptString.
 * decryptString runs each pair of characters through 16 rounds that call methods looked up by
 * reflection and cached in LayoutInfo.isDuplicateParentStateEnabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.isLayoutRequested
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

/**
 * The arity of 2 given to SuspendLambda matches the Function2 invoke, which takes a scope and a
 * continuation; viewModel is the only captured state, and create passes it to every new instance.
 */
internal class AESViewModelSignDocumentsCoroutine(
    private val viewModel: AESViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is the state-machine label: 0 means not started and 1 means suspended inside
     * invokeWithDelay; any other value is not a valid resume point.
     */
    private var resumeLabel = 0
    /**
     * The value argument is ignored because the lambda has no parameters beyond its scope; only
     * the completion changes between instances. With rotationB at 1, rotationA becomes (1 + 99) %
     * 128 = 100.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation1 = AESViewModelSignDocumentsCoroutine(viewModel, completion as Continuation<Any?>)
        val i1 = rotationB + 99
        rotationA = i1 % 128
        return continuation1
    }
    /**
     * This bridges the erased Function2 signature to the typed invoke; the casts throw
     * ClassCastException if the arguments have other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i1 = rotationB + 15
        rotationA = i1 % 128
        val i2 = i1 % 2
        val o2 = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (i2 != 0) {
            val i3 = 70 / 0
        }
        return o2
    }
    /**
     * Every call builds a new instance through create and starts it at once with a successful
     * Unit, so the caller gets either COROUTINE_SUSPENDED or Unit.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i1 = rotationB + 77
        rotationA = i1 % 128
        val i2 = i1 % 2
        val o = create(scope, continuation) as AESViewModelSignDocumentsCoroutine
        val unit = Unit
        if (i2 != 0) {
            o.invokeSuspend(Result.success(unit))
            throw NullPointerException()
        }
        val o1 = o.invokeSuspend(Result.success(unit))
        val i3 = rotationB + 43
        rotationA = i3 % 128
        return o1
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i1 = rotationA + 15
        rotationB = i1 % 128
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (i1 % 2 == 0) {
            val i3 = 3 / 0
        }
        // On the label 1 path, getOrThrow rethrows a failure delivered by invokeWithDelay;
        // otherwise the coroutine completes.
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                result.getOrThrow()
                return Unit
            }
            // This branch never returns normally: it ends by throwing, with a message requested
            // from decryptString.
            val i2 = (ViewConfiguration.getLongPressTimeout() shr 16) + 47
            val os = arrayOfNulls<Any?>(1)
            decryptString("", i2, os)
            val s = (os[0] as String).intern()
            throw IllegalStateException(s)
        }
        // On first entry, a coroutine started with a failed result rethrows that failure here
        // before any work is done.
        result.getOrThrow()
        val model = viewModel
        val onResult = model.onResult
        val code = ResultCode.ERROR
        val res = AESResult(code, false)
        // The label is set before the call, so a later resume with the call's result lands in the
        // label 1 branch.
        resumeLabel = 1
        // The accessor receives this object as its continuation; when it returns
        // COROUTINE_SUSPENDED, that marker is passed up so the caller waits, otherwise the body
        // completes synchronously.
        if (AESViewModel.`access$invokeWithDelay`(model, onResult, res, this) === coroutineSuspended) {
            val i2 = rotationB + 5
            rotationA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return coroutineSuspended
        }
        return Unit
    }
    companion object {
        private var str: ByteArray? = null
        private var cmp = 0
        private var char = 0
        private var str2 = 0
        /**
         * Each update takes the other counter plus a constant modulo 128, so non-negative values
         * stay in 0..127; for example, rotationA 0 gives rotationB 15 in invokeSuspend.
         */
        private var rotationA = 0
        private var rotationB = 0
        /**
         * These keys are assigned in the second init block; decryptString mixes char5 and char3
         * into the round terms and passes char2 and char4 to the reflected methods.
         */
        private var char2: Char
        private var char3: Char
        private var char4: Char
        private var char5: Char
        /**
         * The output holds s * 2 + 1 bytes: the first is b * 4 + 109, and each later one adds str
         * entries starting at index 4 - 2i. With the all-zero arguments used by decryptString, the
         * result has one byte and the loop returns before it reads str.
         */
        private fun buildDecodedString(s: Short, i: Int, b: Byte, os: Array<Any?>) {
            val bs = str
            var i1 = 3 - i * 2
            val i2 = s * 2 + 1
            var i3 = b * 4 + 109
            val bs1 = ByteArray(i2)
            var i4 = 0
            if (bs == null) {
                i3 = i1 + i3
            }
            while (true) {
                bs1[i4] = i3.toByte()
                i4++
                i1++
                if (i4 == i2) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3 = bs!![i1] + i3
            }
        }
        /**
         * Setting str to an array, even an empty one, means buildDecodedString skips its null-str
         * adjustment after companion initialisation.
         */
        private fun initKeys() {
            str = ByteArray(0)
            cmp = 85
        }
        /**
         * The init blocks run in order, so the counters start at rotationA 0 and rotationB 1
         * before any coroutine runs.
         */
        init {
            initKeys()
            char = 0
            str2 = 1
            rotationA = 0
            rotationB = 1
        }
        init {
            char2 = '\u9622'
            char3 = '\ue205'
            char5 = '\u070b'
            char4 = '\u947d'
        }
        /**
         * Input is read in pairs, so an odd length reads past the end; a null s throws at the !!.
         * The result keeps only the first i characters of the output.
         */
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            val i2 = char + 95
            var i3 = i2 % 128
            str2 = i3
            if (s != null) {
                i3 += 29
                char = i3 % 128
            }
            val cs = s!!.toCharArray()
            // The pair index lives in requested.cancel. This code resets it to zero but never
            // increments it, so whether the loop advances depends on the reflected call made after
            // each pair.
            val requested = isLayoutRequested()
            val cs1 = CharArray(cs.size)
            requested.cancel = 0
            val cs2 = CharArray(2)
            while (requested.cancel < cs.size) {
                cs2[0] = cs[requested.cancel]
                cs2[1] = cs[requested.cancel + 1]
                var i5 = 58224
                var i6 = 0
                while (true) {
                    if (i6 < 16) {
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // The key term XORs char5 with the 64-bit constant and converts the result
                        // to a Char, which keeps only its low 16 bits.
                        val i7 = (c1.code + i5) xor ((c1.code shl 4) + (char5.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val i8 = c1.code ushr 5
                        val charValue: Char = try {
                            val os1 = arrayOfNulls<Any?>(4)
                            os1[3] = char2.code
                            os1[2] = i8
                            os1[1] = i7
                            os1[0] = c.code
                            // The reflected method is cached under key 693029573, so the lookup
                            // runs once and both half-rounds and later pairs reuse it.
                            var o1 = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                            if (o1 == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val targetClass = LayoutInfo.CipherOutputStream(
                                    (31626 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                                    685 - TextUtils.indexOf("", '0'),
                                    65 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val os2 = arrayOfNulls<Any?>(1)
                                buildDecodedString(b.toShort(), b1.toInt(), b1, os2)
                                o1 = targetClass.getMethod(
                                    os2[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                                )
                                LayoutInfo.isDuplicateParentStateEnabled.put(693029573, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            // Reflective invoke wraps the target's exception, so its cause is
                            // rethrown to surface the original error.
                            throwCauseOrSelf(e1)
                        }
                        // The second half is replaced first, and the first half's update below
                        // uses this new value, so the two steps cannot be swapped.
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        val i9 = (charValue.code + i5) xor ((charValue.code shl 4) + (char3.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val i10 = charValue.code ushr 5
                        val c3 = char4
                        val charValue1: Char = try {
                            val os1 = arrayOfNulls<Any?>(4)
                            os1[3] = c3.code
                            os1[2] = i10
                            os1[1] = i9
                            os1[0] = c2.code
                            var o1 = LayoutInfo.isDuplicateParentStateEnabled.get(693029573)
                            if (o1 == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val c4 = (31627 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                                val i11 = 686 - (KeyEvent.getMaxKeyCode() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val targetClass = LayoutInfo.CipherOutputStream(
                                    c4,
                                    i11,
                                    66 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val os2 = arrayOfNulls<Any?>(1)
                                buildDecodedString(
                                    b.toShort(), b1.toInt(), b1, os2
                                )
                                o1 = targetClass.getMethod(
                                    os2[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                                )
                                LayoutInfo.isDuplicateParentStateEnabled.put(693029573, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            throwCauseOrSelf(e1)
                        }
                        cs2[0] = charValue1
                        // The round constant falls by 40503 each round in Int arithmetic: 58224,
                        // 17721, then -22782.
                        i5 -= 40503
                        i6++
                        continue
                    }
                    // After 16 rounds, the transformed pair is written back at the same two
                    // positions in the output.
                    cs1[requested.cancel] = cs2[0]
                    cs1[requested.cancel + 1] = cs2[1]
                    try {
                        val os1 = arrayOf<Any?>(requested, requested)
                        // This call is cached under a separate key and gets requested as both
                        // arguments; break then leaves the round loop so the outer loop can test
                        // requested.cancel again.
                        var o1 = LayoutInfo.isDuplicateParentStateEnabled.get(1611344572)
                        if (o1 == null) {
                            o1 = (LayoutInfo.CipherOutputStream(
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31652).toChar(),
                                View.combineMeasuredStates(0, 0) + 339,
                                ExpandableListView.getPackedPositionGroup(0L) + 78
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1611344572, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                        break
                    } catch (e1: Throwable) {
                        throwCauseOrSelf(e1)
                    }
                }
            }
            // String(cs1, 0, i) throws if i is larger than the input's length.
            os[0] = String(cs1, 0, i)
        }
        /**
         * Only one level of cause is unwrapped; an exception that has no cause is rethrown as it
         * is.
         */
        private fun throwCauseOrSelf(e: Throwable): Nothing {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
