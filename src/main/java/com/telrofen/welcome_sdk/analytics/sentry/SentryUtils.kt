/*
 * Configures Sentry error reporting for the SDK and tags outgoing events. `configure` is the entry
 * point. When nothing is initialized yet, reporting is enabled and the mode is not CAPTURE_ONLY,
 * it calls `initSentry`, which builds `SentryOptions`, passes them to
 * `IncodeSentry.Companion.applyOptions` and sets `isInitialized`. Otherwise, when reporting is
 * disabled or the mode is CAPTURE_ONLY, it calls `disableSentry`. Each event then passes through
 * `beforeSend`, which picks an environment label from `Constants.apiUrl` and sets device tags. The
 * release text and some labels come from `decodeString`, which looks up two helper methods by
 * reflection through `LayoutInfo` and names them with `decodeMethodName` from the shared
 * `decodeKey`.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.Constants

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

import java.lang.reflect.Method
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Holds process-wide state, so every caller of `configure` shares one initialization flag and one
 * set of decode keys.
 */
internal object SentryUtils {
    /**
     * Set by `initDecodeKeys` during init. `decodeString` reads element 1 from it, and
     * `decodeMethodName` walks it by a running index to build reflected method names.
     */
    private var decodeKey: ByteArray? = null
    private var decodeSeed = 0
    /**
     * Becomes true only after `applyOptions` returns inside `initSentry`. It stops `configure`
     * from initializing twice and stops `disableSentry` from pushing disabled options when none
     * were applied.
     */
    private var isInitialized = false
    /**
     * Set by `resetStringKey`; `decodeString` mixes it with a fixed constant into every decoded
     * value.
     */
    private var stringKey: Long = 0
    /**
     * These four counters are only ever assigned a sum taken modulo 128 of non-negative values, so
     * they stay within 0..127.
     */
    private var decodeCounter = 0
    private var decodeRemainder = 0
    private var flowCounter = 0
    private var flowRemainder = 0

    init {
        // Must run before anything calls `decodeString` or `decodeMethodName`, because both read
        // `decodeKey`.
        initDecodeKeys()
        decodeCounter = 0
        decodeRemainder = 1
        flowCounter = 0
        flowRemainder = 1
        // Sets `stringKey` before the first decode so the mixing constant is defined.
        resetStringKey()
        val next = flowCounter + 69
        flowRemainder = next % 128
        if (next % 2 == 0) {
            val quotient = 15 / 0
        }
    }

    @JvmStatic
    private fun initSentry(application: Application) {
        // A fresh options object is built on every call, so settings from an earlier
        // `applyOptions` call are not carried over.
        val sentryOptions = SentryOptions()
        sentryOptions.setDsn("")
        sentryOptions.setTracesSampleRate(1.0)
        sentryOptions.setDebug(false)
        // The built-in uncaught-exception flag is switched off here, and the integration of that
        // name is then added explicitly on the next line.
        sentryOptions.setEnableUncaughtExceptionHandler(false)
        sentryOptions.addIntegration(UncaughtExceptionHandlerIntegration())
        // The seed for the first release part is a constant adjusted by a platform call's result.
        val firstSeed = 47700 - TextUtils.indexOf("", '0', 0, 0)
        val formatArgs = arrayOfNulls<Any>(2)
        val firstOut = arrayOfNulls<Any>(1)
        decodeString("", firstSeed, firstOut)
        // The decoded string is interned and becomes the first argument for the release format.
        formatArgs[0] = (firstOut[0] as String).intern()
        // Shifting the edge slop right by 16 bits yields 0 for any slop below 65536, leaving the
        // seed at 50021.
        val secondSeed = 50021 - (ViewConfiguration.getEdgeSlop() shr 16)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString("", secondSeed, secondOut)
        formatArgs[1] = (secondOut[0] as String).intern()
        // `Locale.ROOT` keeps the release text independent of the device locale.
        val format = String.format(
            Locale.ROOT,
            "",
            *formatArgs
        )
        sentryOptions.setRelease(format)
        // The lambda captures `application` so `beforeSend` can read its package name for each
        // event.
        sentryOptions.setBeforeSend { sentryEvent, hint ->
            beforeSend(application, sentryEvent, hint)
        }
        // `isInitialized` is set only after this call returns, so if it throws, the flag stays
        // false and a later `configure` can try again.
        IncodeSentry.Companion.applyOptions(sentryOptions)
        isInitialized = true
        val next = flowCounter + 29
        flowRemainder = next % 128
    }

    /**
     * The environment checks run in fixed priority: stage, demo, saas, decoded host, then
     * "client". For example, a URL listed in `stageApiUrls` is labelled "stage" even if it also
     * contains "saas".
     */
    private fun beforeSend(
        application: Application,
        sentryEvent: SentryEvent,
        hint: Hint
    ): SentryEvent {
        val stage = Constants.stageApiUrls.contains(Constants.apiUrl)
        // "demo" needs both the word and the shared cloud host in the URL; "demo" alone falls
        // through to the later checks.
        val demo = if (Constants.apiUrl.contains("demo") && Constants.apiUrl.contains("identity-cloud.example")) {
            val next = flowCounter + 1
            flowRemainder = next % 128
            true
        } else false
        val saas =
            Constants.apiUrl.contains("saas") && Constants.apiUrl.contains("identity-cloud.example")
        val hostOut = arrayOfNulls<Any>(1)
        // For window touch slop values below 256, the shift gives 0 and the seed stays 1123.
        decodeString("", 1123 - (ViewConfiguration.getWindowTouchSlop() shr 8), hostOut)
        val matchesDecodedHost = Constants.apiUrl.contains((hostOut[0] as String).intern())
        val environment = if (stage) {
            val next = flowCounter + 33
            flowRemainder = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            "stage"
        } else {
            if (demo) {
                val next = flowCounter + 61
                flowRemainder = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                "demo"
            } else {
                if (saas) "saas"
                else {
                    if (matchesDecodedHost) {
                        val next = flowCounter + 41
                        flowRemainder = next % 128
                        val environmentOut = arrayOfNulls<Any>(1)
                        // The counter's parity chooses between two seed expressions for the
                        // environment label.
                        if (next % 2 == 0) {
                            decodeString("", 15363 - AndroidCharacter.getMirror('\u0003').code, environmentOut)
                        } else {
                            decodeString("", AndroidCharacter.getMirror('0').code + 1075, environmentOut)
                        }
                        (environmentOut[0] as String).intern()
                    } else "client"
                }
            }
        }
        // The tags are set on every event that reaches this callback, whatever its environment.
        sentryEvent.setTag("packageName", application.packageName)
        sentryEvent.setTag("deviceModel", Build.MODEL)
        sentryEvent.setTag("osVersion", Build.VERSION.SDK_INT.toString())
        sentryEvent.setEnvironment(environment)
        // The server name is the full API URL, so events can be grouped by backend.
        sentryEvent.setServerName(Constants.apiUrl)
        // Clears any user attached to the event before it is sent.
        sentryEvent.setUser(null)
        // The event is always returned, never null, so this callback does not drop events.
        return sentryEvent
    }

    // Decodes an obfuscated string using helper methods resolved through reflection.
    private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
        var counter = decodeCounter
        val next = counter + 43
        decodeRemainder = next % 128
        // `encoded` must be non-null; a null value leaves `chars` null, and the `!!` below then
        // throws.
        val chars: CharArray? = if (encoded != null) {
            counter += 99
            decodeRemainder = counter % 128
            encoded.toCharArray()
        } else {
            null
        }
        // `StringDecodeState` carries the seed and a cursor. The same instance is passed as both
        // object arguments of each reflected call.
        val state = StringDecodeState()
        state.seed = seed
        val length = chars!!.size
        // Holds one long per input character; they are turned into characters only after every
        // input character has been processed.
        val values = LongArray(length)
        state.index = 0
        var th: Throwable? = null
        // The first phase runs while `state.index` is in range. This loop never increments
        // `state.index` itself; it moves only through the second reflected call.
        while (true) {
            if (state.index < chars.size) {
                val step = decodeRemainder + 45
                decodeCounter = step % 128
                val index = state.index
                val c = chars[state.index]
                // The step's parity picks how the reflected result is combined with the key: OR in
                // this branch, XOR in the other. Both branches fetch the same two cached methods.
                if (step % 2 != 0) {
                    val longValue = try {
                        // Cached under a fixed integer id, so the class lookup and name decoding
                        // happen once and later characters reuse the `Method`.
                        var method: Any? = LayoutInfo.methodCache.get(-1413310844)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.resolveClass(
                                (58457 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 2310,
                                KeyEvent.normalizeMetaState(0) + 57
                            ) as Class<*>
                            // From key byte k, `decodeMethodName` receives count k+1, base -k and
                            // offset -k-1.
                            val keyByte = decodeKey!![1]
                            val negated = (-keyByte).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(
                                (keyByte + 1).toByte(),
                                negated.toShort(),
                                (negated - 1).toByte().toShort(),
                                nameOut
                            )
                            // Looks up a public static method taking (int, Object, Object);
                            // `invoke(null, …)` calls it without a receiver.
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Integer.TYPE, Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e2: Throwable) {
                        // Any failure, including a cast or lookup error, is stored and ends both
                        // phases; the code after the loops rethrows it.
                        th = e2
                        break
                    }
                    // Combines the reflected value with `stringKey` and the constant; the slot
                    // index was captured before the call, in case the call moves the cursor.
                    values[index] = longValue or (stringKey or 0x69eac8bf1b30c788L)
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(-1341534857)
                        if (method == null) {
                            val classKey = (MotionEvent.axisFromString("") + 46425).toChar()
                            val classOffset = 2279 - TextUtils.lastIndexOf("", '0', 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                classOffset,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29
                            ) as Class<*>
                            // The second method's name is built from key byte k+1, used for count,
                            // base and offset.
                            val keyByte = (decodeKey!![1] + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(keyByte, keyByte.toShort(), keyByte.toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e3: Throwable) {
                        th = e3
                        break
                    }
                } else {
                    val longValue = try {
                        var method: Any? = LayoutInfo.methodCache.get(-1413310844)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.resolveClass(
                                (58457 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.keyCodeFromString("") + 2310,
                                TextUtils.getOffsetBefore("", 0) + 57
                            ) as Class<*>
                            val keyByte = decodeKey!![1]
                            val negated = (-keyByte).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(
                                (keyByte + 1).toByte(),
                                negated.toShort(),
                                (negated - 1).toByte().toShort(),
                                nameOut
                            )
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Integer.TYPE, Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e2: Throwable) {
                        th = e2
                        break
                    }
                    values[index] = longValue xor (stringKey xor 0x69eac8bf1b30c788L)
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(-1341534857)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = LayoutInfo.resolveClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 46423).toChar(),
                                2280 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                30 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val keyByte = (decodeKey!![1] + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(keyByte, keyByte.toShort(), keyByte.toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e3: Throwable) {
                        th = e3
                        break
                    }
                }
            } else {
                // The second phase starts once the cursor passes the end, turning the stored longs
                // into characters.
                val decoded = CharArray(length)
                // Resets the cursor so the second phase walks the array from the start again.
                state.index = 0
                val step = decodeRemainder + 87
                decodeCounter = step % 128
                while (true) {
                    if (state.index < chars.size) {
                        val charStep = decodeRemainder + 115
                        decodeCounter = charStep % 128
                        // Only the low 16 bits survive. For example, 0x10041 becomes 65601 as an
                        // int, then `toChar` keeps 0x0041.
                        decoded[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method: Any? = LayoutInfo.methodCache.get(-1341534857)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (46472 - AndroidCharacter.getMirror('0').code).toChar(),
                                    2280 - KeyEvent.normalizeMetaState(0),
                                    30 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val keyByte = (decodeKey!![1] + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(keyByte, keyByte.toShort(), keyByte.toShort(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1341534857, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e4: Throwable) {
                            th = e4
                            break
                        }
                    } else {
                        // The result goes into `out[0]`, which callers cast to `String` and
                        // intern.
                        out[0] = String(decoded)
                        return
                    }
                }
                // Reached only when the inner loop breaks after a failure.
                break
            }
        }
        // Every path that reaches this line has set `th`. When the failure has a cause, as an
        // `InvocationTargetException` from `invoke` does, the cause is thrown instead of the
        // wrapper.
        val cause: Throwable? = th!!.cause
        if (cause != null) {
            throw cause
        }
        throw th
    }

    /**
     * Disabled options are pushed only if options were applied earlier, but the flag is cleared in
     * every case.
     */
    private fun disableSentry() {
        val next = flowRemainder + 117
        flowCounter = next % 128
        if (isInitialized) {
            val sentryOptions = SentryOptions()
            sentryOptions.setEnabled(false)
            IncodeSentry.Companion.applyOptions(sentryOptions)
            val done = flowCounter + 7
            flowRemainder = done % 128
        }
        isInitialized = false
    }

    /**
     * Call order matters because of `isInitialized`. A call with enabled=true and a mode other
     * than CAPTURE_ONLY initializes once, and repeat calls then do nothing. A later call with
     * enabled=false skips the first block and reaches `disableSentry`.
     */
    @JvmStatic
    fun configure(
        application: Application,
        enabled: Boolean,
        sdkMode: SdkMode
    ) {
        if (!isInitialized) {
            val next = flowCounter + 119
            flowRemainder = next % 128
            if (if (next % 2 == 0) {
                    94 / 0
                    enabled
                } else enabled
            ) {
                // CAPTURE_ONLY never initializes reporting, even when `enabled` is true.
                if (sdkMode != SdkMode.CAPTURE_ONLY) {
                    val initStep = flowRemainder + 109
                    flowCounter = initStep % 128
                    if (initStep % 2 != 0) {
                        initSentry(application)
                        throw NullPointerException()
                    }
                    initSentry(application)
                    val doneStep = flowCounter + 21
                    flowRemainder = doneStep % 128
                    if (doneStep % 2 == 0) {
                        47 / 0
                    }
                    return
                }
            }
        }
        // Also runs when already initialized, so disabling works after an earlier enable.
        if (!enabled || sdkMode == SdkMode.CAPTURE_ONLY) {
            disableSentry()
        }
    }

    /**
     * Restores the key that `decodeString` mixes into every character.
     */
    internal fun resetStringKey() {
        stringKey = -7727822733783903766L
    }

    /**
     * Builds count*2+1 bytes. The first byte is base+104, and each later byte adds the next key
     * entry after `keyIndex` is incremented. With count 1, three bytes are produced, reading key
     * indices 4-2*offset and 5-2*offset.
     */
    private fun decodeMethodName(count: Byte, base: Short, offset: Short, out: Array<Any?>) {
        var value = base + 104
        val key = decodeKey
        var keyIndex = 3 - offset * 2
        val lastIndex = count * 2
        val bytes = ByteArray(lastIndex + 1)
        var position = 0
        if (key == null) {
            value += keyIndex
        }
        while (true) {
            bytes[position] = value.toByte()
            keyIndex++
            if (position == lastIndex) {
                // ISO_8859_1 maps each byte to exactly one character, so the name has count*2+1
                // characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += key!![keyIndex]
        }
    }

    /**
     * Runs from the object's init block before any decoding, setting both key fields.
     */
    private fun initDecodeKeys() {
        decodeKey = ByteArray(0)
        decodeSeed = 36
    }
}
