/*
 * A two-argument suspend lambda: invoke casts its arguments and hands them to start, which builds
 * a fresh instance through create and runs its invokeSuspend with a Unit result. invokeSuspend is
 * a label-driven state machine: on label 0 it starts awaiting the first value of
 * InitializedFilterFlow over StatsigManager.statsigInitialized, and on label 1 it returns the
 * value that resumed it. The companion keeps the counters, tables and keys that every instance
 * shares. decodeString and decodeName rebuild the text of the error that an unknown label raises,
 * using helper methods looked up by reflection and cached in LayoutInfo.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Suspend lambda that waits for the first value of the Statsig initialization flow
 * that passes its filter and returns it.
 */
internal class StatsigManagerInitializedOrNull(completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 until the wait on first() has been started, then 1, so
     * a resumed call takes the return branch.
     */
    private var label = 0

    /**
     * Runs on the first call with label 0 and again when first() resumes this continuation with
     * label 1. It returns either COROUTINE_SUSPENDED or the value that first() produced.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any?
        val step = invokeTock + 1
        // invokeTick and invokeTock are companion fields shared by every instance, and each update
        // keeps them in the range 0 to 127.
        invokeTick = step % 128
        val suspended: Any
        val state: Int
        if (step % 2 != 0) {
            suspended = COROUTINE_SUSPENDED
            state = label
            val trap = 39 / 0
        } else {
            suspended = COROUTINE_SUSPENDED
            state = label
        }
        when (state) {
            0 -> {
            }
            1 -> {
                // Resumption path: getOrThrow rethrows a failure from first(), or else returns the
                // value that first() delivered, and that value becomes the lambda's result.
                outcome = result.getOrThrow()
                val resumeStep = invokeTick + 27
                invokeTock = resumeStep % 128
                return outcome
            }
            else -> {
                // Any label other than 0 or 1 means the state machine was resumed in a state it
                // never sets. The message for the IllegalStateException is built by decodeString
                // from these derived arguments and then interned.
                val seed = -560367518 - Color.argb(0, 0, 0, 0)
                val charBase = (108 - ExpandableListView.getPackedPositionChild(0L)).toShort()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val lengthSeed = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) - 75
                val keySeed = -2042178554 - ExpandableListView.getPackedPositionType(0L)
                val mask = TextUtils.indexOf("", "", 0).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, charBase, lengthSeed, keySeed, mask, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalStateException(message)
            }
        }
        // On the first run this surfaces any failure passed in with the starting result before the
        // wait begins.
        result.getOrThrow()
        val initialized = StatsigManager.statsigInitialized
        val filtered: Flow<Any?> =
            InitializedFilterFlow(initialized)
        // A bound reference to the suspend function first, so it can be started directly with this
        // lambda as its continuation.
        val awaitFirst: suspend () -> Any? = filtered::first
        // The label must be set before starting, because first() may resume this object at any
        // later time, and the resumed invokeSuspend relies on label 1 to return instead of
        // starting again.
        label = 1
        outcome = awaitFirst.startCoroutineUninterceptedOrReturn(this)
        // If first() suspends, the marker is passed up so the caller's coroutine suspends too.
        // Otherwise the value was already available and is returned at once.
        if (outcome === suspended) {
            val suspendStep = invokeTock + 13
            invokeTick = suspendStep % 128
            if (suspendStep % 2 != 0) {
                throw NullPointerException()
            }
            return suspended
        }
        val doneStep = invokeTick + 27
        invokeTock = doneStep % 128
        return outcome
    }

    /**
     * Entry point used when the lambda is called with a scope and a completion. It casts both and
     * delegates to start.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = invokeTock + 77
        invokeTick = step % 128
        val outcome = start(scope as CoroutineScope, completion as Continuation<Boolean>)
        val next = invokeTick + 29
        invokeTock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    private fun start(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? {
        val step = invokeTick + 65
        invokeTock = step % 128
        val parity = step % 2
        // create makes a new instance tied to the caller's continuation, so each call runs with
        // its own label starting at 0.
        val lambda = create(scope, continuation) as StatsigManagerInitializedOrNull
        val unit = Result.success(Unit)
        if (parity == 0) {
            lambda.invokeSuspend(unit)
            throw NullPointerException()
        }
        val outcome = lambda.invokeSuspend(unit)
        val next = invokeTick + 121
        invokeTock = next % 128
        if (next % 2 == 0) {
            val trap = 90 / 0
        }
        return outcome
    }

    /**
     * The scope argument is not kept; only the completion is wired into the new lambda.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = StatsigManagerInitializedOrNull(completion)
        val step = invokeTock + 39
        invokeTick = step % 128
        return lambda
    }

    companion object {
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Companion initializers run in text order. nameTable and nameSeed are first set to their
         * defaults, and then the init block below overwrites them.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0

        /**
         * Runs after the properties declared above it and before those declared below it, so
         * shortTable and the counters get their initial values only after initTables has run.
         */
        init {
            initTables()
        }

        private var shortTable: ShortArray? = null

        // Opaque control-flow counters.
        private var decodeTick = 0
        private var decodeTock = 1
        private var invokeTick = 0
        private var invokeTock = 1

        /**
         * Integer keys used by decodeString. Each is combined with XOR_KEY before use or passed to
         * a helper as is.
         */
        private var indexKey = -1851245021
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthKey = -1328629258
        private var charKey = -914909728

        /** Rebuilds an encoded string from the tables, using reflectively resolved helpers. */
        private fun decodeString(
            seed: Int,
            charBase: Short,
            lengthSeed: Int,
            keySeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            // state carries index, current, previous and position between the reflective helper
            // and the loop below, and builder collects the characters.
            val state = DecoderState()
            val builder = StringBuilder()
            val sizeKey = lengthKey
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = sizeKey
                args[0] = lengthSeed
                // Each helper is resolved once and stored under its integer key, so later calls
                // skip the reflection. This key is shared with the lookup further down, so
                // whichever runs first fills the cache for both.
                var method = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (LayoutInfo.resolveClass(
                        (13124 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        3428 - View.resolveSize(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
                // cause is rethrown to let the helper's own exception propagate.
                throw e.cause ?: e
            }
            // A helper result of -1 means the length must be read from the tables instead. flag
            // also adds 1 to the start index later.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                // Each byte of byteTable is passed through a reflective single-byte helper into a
                // new array, and table then refers to that copy.
                var table = byteTable
                if (table != null) {
                    val step = decodeTock + 79
                    decodeTick = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val encoded = table[i]
                        val plain: Byte
                        try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - TextUtils.getTrimmedLength("")).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 284,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            plain = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = plain
                    }
                    table = decoded
                }
                if (table != null) {
                    val step = decodeTick + 79
                    decodeTock = step % 128
                    val source = byteTable
                    val key = indexKey
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = seed
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val classKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 13124).toChar()
                            val origin = PointF.length(0.0f, 0.0f)
                            method = (LayoutInfo.resolveClass(
                                classKey,
                                3428 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1),
                                46 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        // The helper maps seed and indexKey to the slot of byteTable that stores
                        // the length.
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the transformed lengthKey are added and narrowed to a
                    // Byte, so the length falls between -128 and 127.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Used when byteTable is null. The length comes from shortTable at seed offset
                    // by the transformed indexKey, and is narrowed to a Short.
                    length = ((shortTable!![seed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out receives an empty string.
            if (length > 0) {
                val step = decodeTick + 67
                decodeTock = step % 128
                val start: Int
                val extra: Int
                if (step % 2 == 0) {
                    start = (seed - length) / 2 ushr (indexKey - -2331253849541658179L).toInt()
                    extra = if (flag == 0) 0 else 1
                } else {
                    start = seed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                    extra = if (flag == 0) 0 else 1
                }
                // The loop below reads the tables from this index downwards, since each step
                // decrements state.index.
                state.index = start + extra
                val key = charKey
                val appended: Any?
                try {
                    // The helper takes state, keySeed, charKey and builder, returns the builder,
                    // and leaves the first character in state.current.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = keySeed
                    args[0] = state
                    var method = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 4351).toChar(),
                            880 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 66
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        // With zero arguments, decodeName's size is 1, so it stores one byte and
                        // returns without reading nameTable.
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // Chooses byteTable whenever it is non-null, and shortTable otherwise.
                val useBytes = if (table != null) 1 else 0
                state.position = 1
                // Each further character is the previous character's code plus the table entry
                // (XOR_KEY-transformed) and charBase, narrowed to the table's width and XORed with
                // mask. For example, with entry 5, charBase 10 and mask 3, the result is 15 xor 3
                // = 12, so previous 'a' (97) becomes 109. An entry of 120 with charBase 10 gives
                // 130, which narrows to the byte -126.
                while (state.position < length) {
                    val loopStep = decodeTick + 117
                    decodeTock = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val trap = 48 / 0
                        if (useBytes != 0) {
                            val encoded = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current =
                                (state.previous.code + ((encoded + charBase).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current =
                                (state.previous.code + ((encoded + charBase).toShort().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (useBytes != 0) {
                        val encoded = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((encoded + charBase).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((encoded + charBase).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a method name from the name table. */
        private fun decodeName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // index starts at 3 minus three times first and moves forward one slot before each
            // table read. size is 1 minus twice second.
            var index = 3 - first * 3
            val size = 1 - second * 2
            val table = nameTable
            var value = third * 2 + 103
            val chars = ByteArray(size)
            var count: Int
            // With no table, the starting value comes from index and size instead of third.
            if (table == null) {
                count = 0
                value = index + -size
            } else {
                count = 0
            }
            while (true) {
                index++
                val next = count + 1
                chars[count] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to one char from 0 to 255, so the string has
                    // exactly size characters.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                count = next
                // Each following byte is the previous value minus the next table entry, and the
                // result is truncated to a byte when stored.
                value += -step
            }
        }

        /**
         * Also called from the companion's init block, and it replaces both the name table and the
         * name seed.
         */
        internal fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 221
        }
    }
}
