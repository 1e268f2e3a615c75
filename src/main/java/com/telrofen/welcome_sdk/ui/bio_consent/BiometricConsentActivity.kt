/*
 * Shows a biometric consent screen whose title and text come from intent extras, with string
 * resources used when they are blank, and hands the user's choice to an injected presenter. The
 * companion's start builds that intent, and both it and safeOnCreate get the extras keys at run
 * time from two decoding routines. Those routines call helpers found by reflection and kept in a
 * method cache shared through LayoutInfo. Continue, decline and back all end in
 * presenter.submitConsent with the stored id. safeOnCreate must finish injection before any of
 * those paths can run.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.lang.reflect.Method

import javax.inject.Inject

/**
 * Implements the view side of BiometricConsentContract, while submission goes through the
 * presenter.
 */
class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {
    override val screenName = ScreenName.MANDATORY_BIOMETRIC_CONSENT
    override val module = Modules.BIOMETRIC_CONSENT

    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    /**
     * Inflate, then inject, then read extras, then wire listeners: each listener uses presenter
     * and id, so both must be set first.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val frw = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent

        // Field injection fills presenter. Touching that lateinit property before this point
        // throws UninitializedPropertyAccessException.
        DaggerBiometricConsentComponent
            .builder()
            .incodeWelcomeRepositoryComponent(frw)
            .biometricConsentPresenterModule(BiometricConsentPresenterModule(this))
            .build()
            .inject(this)

        // A missing extra becomes an empty string, so the lateinit id is always initialized before
        // any submit path runs.
        id = (getIntent().getStringExtra(
            decryptExtraKey(
                "", (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), "", "",
                KeyEvent.normalizeMetaState(0) + 76397943
            ).intern()
        ) ?: "")
        // title may be null here; the blank check below covers that case.
        val title = getIntent().getStringExtra(
            decryptExtraKey(
                "", View.combineMeasuredStates(0, 0).toChar(), "", "",
                ViewConfiguration.getLongPressTimeout() shr 16
            ).intern()
        )
        val text = getIntent().getStringExtra(
            decryptExtraKey(
                "", (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), "", "",
                -220776683 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            ).intern()
        )

        // isNullOrBlank treats null, empty and whitespace-only alike, so a title of "  " also
        // shows the default resource.
        this.title =
            if (title.isNullOrBlank()) getString(R.string.onboard_sdk_bio_consent_default_title)
            else title
        binding.titleText.text = this.title
        this.text =
            if (text.isNullOrBlank()) getString(R.string.onboard_sdk_bio_consent_default_text)
            else text
        // The text is parsed as HTML first, then Linkify adds spans for bare web URLs.
        // LinkMovementMethod makes those links tappable inside the checkbox label.
        binding.consentCheckBox.text = StringUtils.fromHtml(this.text)
        Linkify.addLinks(binding.consentCheckBox, Linkify.WEB_URLS)
        binding.consentCheckBox.movementMethod = LinkMovementMethod.getInstance()

        // The continue button's enabled state follows the checkbox after each change; its state
        // before the first change comes from the layout.
        binding.consentCheckBox.setOnCheckedChangeListener {
            _,_ ->
            binding.continueButton.isEnabled =
                binding.consentCheckBox.isChecked
        }
        binding.continueButton.setOnClickListener {
            val binding = binding
            binding.continueButton.preventDoubleClick()
            // Passes the live checkbox state, which is true whenever the listener above has
            // enabled this button.
            presenter.submitConsent(binding.consentCheckBox.isChecked,id)
        }

        // Decline reports refusal with false whatever the checkbox shows.
        binding.declineButton.setOnClickListener {
            val binding = binding
            binding.declineButton.preventDoubleClick()
            presenter.submitConsent(false, id)
        }
    }

    @Deprecated("TODO: Figure out how to use the OnBackInvokedDispatcher once it's stable in androidx.activity")
    override fun onBackPressed() {
        // Back goes through BaseActivity's handleExit, and its callback submits a refusal, the
        // same as decline.
        handleExit { _, _ ->
            presenter.submitConsent(false, id)
        }
    }

    /**
     * Field injection needs a non-private lateinit property.
     */
    @Inject
    lateinit var presenter: BiometricConsentPresenter

    lateinit var id: String

    // Renamed getter avoids clashing with Activity.getTitle()
    @get:JvmName("getTitle_2")
    lateinit var title: String
    /**
     * Holds the raw, possibly HTML, consent text before it is parsed for display.
     */
    private lateinit var text: String

    /**
     * Part of the view contract: it only finishes the activity.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Holds the launcher and the decoding routines that produce the extras keys.
     */
    companion object {
        /**
         * Each constant is XORed with its mask at its point of use, so a constant and its mask
         * must be changed together.
         */
        private const val STRING_KEY_LONG = -3092611259333762310L
        private const val STRING_KEY_INT = -351689990
        private const val STRING_KEY_CHAR = '\u18b2'
        private const val STRING_KEY_MASK = -0x2aeb298e14f65d06L
        private const val COMPANION_KEY = -7781524344753044718L
        private const val COMPANION_KEY_MASK = 0x69eac8bf1b30c788L

        /**
         * Read by position in decodeMethodName and decodeCompanionName, so reordering entries
         * changes every decoded name.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val COMPANION_NAME_BYTES = byteArrayOf()

        @JvmStatic
        fun start(context: Context, biometricConsentInfo: ResponseConsent) {
            Intent(context, BiometricConsentActivity::class.java).apply {
                // A non-activity context, such as the application context, needs
                // FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Each put key must decode to the same string as the matching get in safeOnCreate,
                // or the screen falls back to defaults and an empty id.
                putExtra(decryptCompanionKey("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15287).intern(),
                    biometricConsentInfo.getId())
                putExtra(decryptCompanionKey("", 6037 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
                    biometricConsentInfo.getTitle())
                putExtra(decryptCompanionKey("", Color.rgb(0, 0, 0) + 16790195).intern(),
                    biometricConsentInfo.getText())
            }.also { context.startActivity(it) }
        }

        // Rethrows the cause of reflective failures instead of the wrapper
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps a target exception in InvocationTargetException, and
                // this rethrows the inner cause. When there is no cause, the original throwable is
                // rethrown.
                throw e.cause ?: e
            }

        /**
         * lookup runs only on a cache miss. The cache is shared, so two call sites using one key
         * reuse whichever Method was stored first.
         */
        private inline fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            var method = LayoutInfo.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                LayoutInfo.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /**
         * Returns -1, 0 or 1, so signum(-5L) is -1.
         */
        private fun signum(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons and yields -1, the same as a negative value.
         */
        private fun signum(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Each byte becomes one char with a zero high byte
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Per character, two reflective calls pick indices from state, a third updates state, and
         * a fourth mixes a table char. The output is the updated key char XORed with the input
         * char and the fixed terms. Empty data returns at once. Otherwise keyPart needs at least 4
         * chars and tablePart at least 3, or the array accesses throw.
         */
        private fun decryptExtraKey(data: String, seed: Char, keyPart: String, tablePart: String, offset: Int): String {
            if (data.isEmpty()) return ""
            val tableChars = tablePart.toCharArray()
            val keyChars = keyPart.toCharArray()
            val input = data.toCharArray()
            val state = CharCipherState()
            // toCharArray returns fresh arrays, so these in-place changes leave the caller's
            // strings untouched.
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            // Char plus Int wraps into 16 bits through toChar.
            tableChars[2] = (tableChars[2].code + offset).toChar()
            val output = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                // first indexes tableChars and second indexes keyChars, so each helper's result
                // must stay inside those array bounds.
                val first = unwrapping {
                    val method = cachedMethod(2098027967) {
                        val cls = LayoutInfo.resolveClass(
                            (20884 - signum(Process.getElapsedCpuTime())).toChar(),
                            1460 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 34
                        ) as Class<*>
                        cls.getMethod(decodeMethodName(53, 0, 0), Any::class.java)
                    }
                    method.invoke(null, state) as Int
                }
                val second = unwrapping {
                    val method = cachedMethod(445522824) {
                        val cls = LayoutInfo.resolveClass(
                            (signum(SystemClock.elapsedRealtimeNanos()) + 52230).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1427,
                            32 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        cls.getMethod(decodeMethodName(54, 0, 0), Any::class.java)
                    }
                    method.invoke(null, state) as Int
                }
                // The key char is taken cyclically by index % 4 and scaled: a code of 2 gives
                // 65436.
                val scaledKey = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                unwrapping {
                    val method = cachedMethod(353839383) {
                        val cls = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            96 - signum(TypedValue.complexToFloat(0)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 56
                        ) as Class<*>
                        cls.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                    // The return value is ignored, so this call matters only for its effect on
                    // state.
                    method.invoke(null, state, scaledKey, tableChar.code)
                }
                val scaledSecond = keyChars[second].code * 32718
                val secondTableChar = tableChars[first]
                val mixed = unwrapping {
                    val method = cachedMethod(-1751775216) {
                        val cls = LayoutInfo.resolveClass(
                            signum(PointF.length(0.0f, 0.0f)).toChar(),
                            3239 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            30 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        cls.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, scaledSecond, secondTableChar.code) as Char
                }
                // Writing back into the table and key means each later character depends on all
                // the earlier ones.
                tableChars[second] = mixed
                keyChars[second] = state.mixedChar
                val index = state.index
                // The XOR chain is computed as a Long and then cut to its low 16 bits by
                // toInt().toChar().
                output[index] = ((keyChars[second].code xor input[index].code).toLong()
                        xor (STRING_KEY_LONG xor STRING_KEY_MASK)
                        xor (STRING_KEY_INT.toLong() xor STRING_KEY_MASK).toInt().toLong()
                        xor (STRING_KEY_CHAR.code.toLong() xor STRING_KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop advances only here, one character per pass.
                state.index++
            }
            return String(output)
        }

        /**
         * Builds length*4+1 bytes. The first byte is base+66, and each later byte adds the
         * METHOD_NAME_BYTES entry at a running position starting at 4-3*shift. With length 1 and
         * shift 0 it reads entries 4 to 7. toByte keeps 8 bits, and bytesToString maps each byte
         * to a char from 0 to 255.
         */
        private fun decodeMethodName(base: Int, shift: Int, length: Int): String {
            val last = length * 4
            var value = base + 66
            var position = 3 - shift * 3
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return bytesToString(bytes)
                }
                value = METHOD_NAME_BYTES[position] + value
            }
        }

        /**
         * First pass: one reflective call turns each char into a Long, which is XORed with the
         * companion constants and stored. Second pass: the low 16 bits of each stored value become
         * the output char.
         */
        private fun decryptCompanionKey(data: String, key: Int): String {
            val input = data.toCharArray()
            val state = LongCipherState()
            // The key seeds the shared state that both helpers read and advance.
            state.key = key
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself, so it ends only if the advancing helper
            // moves the index forward.
            while (state.index < input.size) {
                val index = state.index
                val ch = input[state.index]
                val mixed = unwrapping {
                    val method = cachedMethod(-1413310844) {
                        val cls = LayoutInfo.resolveClass(
                            (58457 - signum(Process.getElapsedCpuTime())).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2310,
                            AndroidCharacter.getMirror('0').code + 9
                        ) as Class<*>
                        cls.getMethod(decodeCompanionName(0, 1, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }
                    method.invoke(null, ch.code, state, state) as Long
                }
                values[index] = mixed xor (COMPANION_KEY xor COMPANION_KEY_MASK)
                unwrapping {
                    val method = cachedMethod(-1341534857) {
                        val cls = LayoutInfo.resolveClass(
                            (46424 - signum(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toChar(),
                            2280 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            30 - Color.red(0)
                        ) as Class<*>
                        cls.getMethod(decodeCompanionName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            val output = CharArray(length)
            // Reset is needed because the first pass left the index at the end of the input.
            state.index = 0
            while (state.index < input.size) {
                output[state.index] = values[state.index].toInt().toChar()
                unwrapping {
                    // Shares its cache key with the first pass, so this lookup runs only if the
                    // first pass never ran, which is the case for empty input.
                    val method = cachedMethod(-1341534857) {
                        val cls = LayoutInfo.resolveClass(
                            (46424 - signum(PointF.length(0.0f, 0.0f))).toChar(),
                            2281 - signum(ViewConfiguration.getScrollFriction()),
                            31 - signum(ViewConfiguration.getGlobalActionKeyTimeout())
                        ) as Class<*>
                        cls.getMethod(decodeCompanionName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(output)
        }

        /**
         * Produces 1-2*lengthSeed bytes starting at base+104. lengthSeed 0 gives one byte with no
         * table read. lengthSeed -1 gives three bytes and reads entries 4-4*shift and 5-4*shift. A
         * positive lengthSeed makes a negative size and throws NegativeArraySizeException.
         */
        private fun decodeCompanionName(lengthSeed: Int, base: Int, shift: Int): String {
            val doubled = lengthSeed * 2
            var value = base + 104
            var position = 3 - shift * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // Checked before the table read, so the last byte never reads past the entries it
                // needs.
                if (index == last) {
                    return bytesToString(bytes)
                }
                val step = COMPANION_NAME_BYTES[position]
                index = next
                value += step
            }
        }
    }
}
