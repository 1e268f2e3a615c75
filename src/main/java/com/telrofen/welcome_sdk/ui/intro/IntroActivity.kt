/*
 * Shows an intro screen with a list of consent checkboxes and reports the user's decision on the
 * SDK's intro bus. The companion's start puts the list of IntroChecks into the launching Intent
 * under a key built at runtime by decodeBlockString, and safeOnCreate reads the list back under a
 * key built by decodeXorString. Both decoders look up their per-step helpers by reflection once
 * and keep them in LayoutInfo.methodCache under fixed ids. Each checkbox toggle flips one entry of
 * consentStates and recomputes whether Continue is enabled; Continue emits SUCCESS and back emits
 * USER_CANCELLED, and both then finish the activity.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIntroBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Lifecycle entry is safeOnCreate from BaseActivity, which builds binding and consentStates; the
 * adapter callback, the continue listener and startIntroFlow all depend on those being set first.
 */
class IntroActivity : BaseActivity() {

    companion object {
        /**
         * Xor-combined with a second constant in decodeXorString, and the result masks every value
         * the reflected transform returns.
         */
        private val decodeKey = -4401864589607487634L
        /**
         * Read by decodeXorMethodName as additive steps, one byte per output byte after the first;
         * when the requested length is a single byte the table is never read.
         */
        private val xorNameBytes: ByteArray? = byteArrayOf()
        /**
         * Step table for decodeBlockMethodName, used the same way: each byte is added to the
         * running value to produce the next output byte.
         */
        private val blockNameBytes: ByteArray? = byteArrayOf()

        /**
         * The four round keys feed decodeBlockString: roundKey0 and roundKey3 go straight into the
         * reflected round function, while roundKey2 and roundKey1 are first masked with a fixed
         * constant and added into the left and right mixing terms.
         */
        private val roundKey0 = '\u7bd2'
        private val roundKey1 = '\u102f'
        private val roundKey2 = '\u5b1c'
        private val roundKey3 = '\u3231'

        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {
            context.startActivity(
                Intent(context, IntroActivity::class.java).apply {
                    // Starting an activity from a non-Activity Context needs
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val keyHolder = arrayOfNulls<Any>(1)
                    // The second argument is the maximum length of the decoded key;
                    // decodeBlockString cuts its result to that many characters.
                    decodeBlockString("", 16 - TextUtils.indexOf("", "", 0, 0), keyHolder)
                    // The decoded key is interned and used as the extra name, so the list must be
                    // read back under an equal key string in safeOnCreate.
                    putExtra((keyHolder[0] as String).intern(), introChecks)
                }
            )
        }

        // Decodes a string character by character through reflected helpers, xoring each value with the key
        private fun decodeXorString(source: String, key: Int, out: Array<Any?>) {
            // Works in two passes over the same CharDecodeState: the first fills values with
            // transformed, masked longs, the second turns each long into a char.
            try {
                val chars = source.toCharArray()
                val state = CharDecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                // Neither loop body changes state.index itself; the loop only moves forward
                // because the reflected advance call receives the state object.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    // Looking the Method up by a fixed id means the class load and the getMethod
                    // call happen only on the first miss; later characters and later calls reuse
                    // the cached Method.
                    var transform = LayoutInfo.methodCache.get(-1413310844)
                    if (transform == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 58457).toChar(),
                            2310 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (Process.myTid() shr 22) + 57
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With lengthSeed 0 the helper produces a one-byte name, so only valueSeed
                        // changes which name is resolved here.
                        decodeXorMethodName(0, 0, 1, name)
                        transform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, transform)
                    }
                    // The transform receives the character code and the state twice; its Long
                    // result is cast directly, so a different return type fails with
                    // ClassCastException inside the try.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[index] = value xor (decodeKey xor 0x69eac8bf1b30c788L)
                    var advance = LayoutInfo.methodCache.get(-1341534857)
                    if (advance == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                            2279 - ImageFormat.getBitsPerPixel(0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeXorMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits
                    // left after masking are dropped.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = LayoutInfo.methodCache.get(-1341534857)
                    if (advance == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.getOffsetAfter("", 0) + 46424).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2280,
                            Gravity.getAbsoluteGravity(0, 0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeXorMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the underlying exception instead of the
                // wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte name of 1 - 2 * lengthSeed bytes starting from valueSeed + 104; with
         * lengthSeed 0, last is 0, so the loop writes exactly one byte and returns before any
         * table access.
         */
        private fun decodeXorMethodName(offset: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val doubled = lengthSeed * 2
            var value = valueSeed + 104
            val bytes = xorNameBytes
            var position = 4 - offset * 3
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            val index0 = 0
            var index = index0
            if (bytes == null) {
                val next = position + 1
                value = position + last
                position = next
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // string keeps one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![position]
                index++
                position++
                value += step
            }
        }

        // Decodes a string two characters at a time with 16 mixing rounds through a reflected round function
        private fun decodeBlockString(source: String, length: Int, out: Array<Any?>) {
            try {
                val chars = source.toCharArray()
                val state = BlockDecodeState()
                val decoded = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                // Two characters are read per step, so the source length must be even; an odd
                // length makes chars[state.index + 1] go past the end.
                while (state.index < chars.size) {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    var round = 0
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending
                    // at 58224 - 16 * 40503 = -589824, which stays well inside Int range.
                    var sum = 58224
                    while (round < 16) {
                        val right = pair[1]
                        val left = pair[0].code
                        // The left mixing term combines the left char code plus the running sum
                        // with the left code shifted by four plus a masked round key, mirroring
                        // the right-hand term computed after the first half-round.
                        val leftMix = (left + sum) xor ((left shl 4) +
                                (roundKey2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        var roundFunction = LayoutInfo.methodCache.get(693029573)
                        if (roundFunction == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = LayoutInfo.loadClass(
                                (31626 - KeyEvent.keyCodeFromString("")).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 686,
                                66 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(-1, 0, 0, name)
                            roundFunction = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, roundFunction)
                        }
                        // The first half-round replaces the right char using the old right, the
                        // left mix, left shifted right by five, and roundKey0; the new right then
                        // drives the second half-round.
                        val mixed = (roundFunction as Method).invoke(
                            null, right.code, leftMix, left ushr 5, roundKey0.code
                        ) as Char
                        pair[1] = mixed
                        val other = pair[0]
                        val rightMix = (mixed.code + sum) xor ((mixed.code shl 4) +
                                (roundKey1.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        // This lookup shares cache id 693029573 with the first, so after the first
                        // half-round of the first block it always returns the same Method object.
                        var secondFunction = LayoutInfo.methodCache.get(693029573)
                        if (secondFunction == null) {
                            val cls = LayoutInfo.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 31626).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                                65 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(-1, 0, 0, name)
                            secondFunction = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, secondFunction)
                        }
                        // The second half-round replaces the left char from the old left and the
                        // freshly computed right, so the two updates inside one round must stay in
                        // this order.
                        pair[0] = (secondFunction as Method).invoke(
                            null, other.code, rightMix, mixed.code ushr 5, roundKey3.code
                        ) as Char
                        sum -= 40503
                        round++
                    }
                    // Each finished pair is stored back at the same two positions it was read
                    // from, keeping decoded the same length as the source.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    var advance = LayoutInfo.methodCache.get(1611344572)
                    if (advance == null) {
                        advance = (LayoutInfo.loadClass(
                            (31652 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 339,
                            KeyEvent.getModifierMetaStateMask().toByte() + 79
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Truncates to the requested length; for example a length of 16 on a 20-char
                // result keeps the first 16 chars, while a larger length keeps all of them.
                out[0] = String(decoded, 0, minOf(length, decoded.size))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces lengthSeed * 4 + 1 bytes beginning at 109 - 3 * valueSeed; the single call site
         * passes lengthSeed 0, so one byte is written and the table is not read.
         */
        private fun decodeBlockMethodName(offset: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val last = lengthSeed * 4
            val bytes = blockNameBytes
            var position = offset + 4
            var value = 109 - valueSeed * 3
            val result = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value = position + last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += bytes!![position]
            }
        }
    }

    private lateinit var binding: OnboardSdkActivityIntroBinding

    /**
     * Read inside the checkbox callback at click time, so the value assigned later in safeOnCreate
     * is the one that counts.
     */
    private var skipCurrentValidationPhase = false
    /**
     * One flag per consent item, indexed by adapter position; all start false, meaning unchecked.
     */
    private lateinit var consentStates: BooleanArray
    private var itemPadding: Int = 0

    override val screenName: ScreenName = ScreenName.INTRO
    override val module: Modules = Modules.INTRO

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendEvent(repo, Event.INTRO, module)

        val keyHolder = arrayOfNulls<Any>(1)
        // The key length argument passed here is the seed used by the xor decoder, not a cut-off
        // like in decodeBlockString.
        decodeXorString("", 14081 - (ViewConfiguration.getKeyRepeatDelay() shr 16), keyHolder)
        // A missing extra gives an empty list, which yields no checkboxes; Continue then stays at
        // whatever the skip flag sets.
        val sourceConsentItems =
            intent.getSerializableExtra((keyHolder[0] as String).intern()) as ArrayList<IntroChecks>?
                ?: arrayListOf()
        consentStates = BooleanArray(sourceConsentItems.size).also {
            Arrays.fill(it, false)
        }

        // Resolves each check's string resource once, in the same order as consentStates, so
        // positions match.
        val consentItems = Array(sourceConsentItems.size) {
            resources.getString(sourceConsentItems[it].introCheckResId)
        }

        itemPadding =
            resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        binding.checksRecyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = itemPadding
                    // Only the final item gets bottom padding as well; with an empty list size - 1
                    // is -1 and never matches a real position.
                    if (parent.getChildAdapterPosition(view) == consentItems.size - 1) {
                        outRect.bottom = itemPadding
                    }
                }
            })
            adapter = CheckboxRecyclerViewAdapter(
                consentItems,
                { _, pos ->
                    consentStates[pos] =
                        !consentStates[pos]

                    binding.continueButton.isEnabled =
                        skipCurrentValidationPhase || consentStates.all { it }
                }
            )
        }

        // Assigned after the adapter is set up; the callback reads the field when clicked, so the
        // order does not change its result.
        skipCurrentValidationPhase =
            IncodeWelcome.getInstance().internalConfig.isIntroAllowContinueWithoutConsent

        binding.continueButton.apply {
            // Until a checkbox is toggled, the button's state depends only on the configuration
            // flag.
            isEnabled = skipCurrentValidationPhase
            setOnClickListener { startIntroFlow() }
        }
    }

    /**
     * The cancel path runs inside the callback passed to handleExit: a close event is logged,
     * USER_CANCELLED is emitted, and the activity finishes.
     */
    override fun onBackPressed() = handleExit { _, _ ->
        EventUtils.sendEvent(repo, Event.CLOSE_INTRO, module)

        IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
        finish()
    }

    private fun startIntroFlow() {
        binding.continueButton.preventDoubleClick()
        EventUtils.sendContinueEvent(repo, this)

        // SUCCESS carries no checkbox data, so subscribers learn only that the user continued,
        // whether by consent or by the skip setting.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }

}
