/*
 * Shows a machine-learning consent screen and reports the user's choice through a presenter.
 * start() puts the consent type into an intent under a runtime-decoded extra name and launches the
 * activity. It adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. safeOnCreate
 * inflates the layout, injects the presenter through Dagger, builds a locale string and asks the
 * presenter for the consent text, which comes back through showConsent. Submitting sends the
 * checkbox state, and cancelling from the back-press flow publishes a USER_CANCELLED result. The
 * decoder routines build strings at runtime and resolve helper methods by reflection, caching each
 * Method in LayoutInfo.methodCache under a fixed integer key.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongCipher
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.lang.reflect.Method
import java.util.Locale

import javax.inject.Inject

class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {
    @Inject
    lateinit var presenter: MachineLearningConsentPresenter
    /**
     * Read lazily from the launch intent on first access, which is in safeOnCreate. If the extra
     * is absent the type falls back to US.
     */
    private val consentType: MachineLearningConsent.ConsentType by lazy(ConsentTypeProvider(this))
    /**
     * Assigned in safeOnCreate; showConsent and the click handlers read it, so they must not run
     * before safeOnCreate.
     */
    private lateinit var binding: OnboardSdkActivityMachineLearningConsentBinding

    /**
     * Constant overrides, so every instance reports the same screen and module.
     */
    override val screenName: ScreenName
        get() {
            return ScreenName.MACHINE_LEARNING_CONSENT;
        }
    override val module: Modules
        get() {
            return Modules.ML_CONSENT
        }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // The order of the steps below matters: the binding must exist before the listener is set,
        // and injection must finish before the presenter is touched, or the lateinit access
        // throws.
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        };

        // The component takes the repository component from the IncodeWelcome singleton, and a
        // presenter module that receives this activity as its View.
        DaggerMachineLearningConsentComponent.builder().incodeWelcomeRepositoryComponent(
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
                .build().inject(this)

        // The US type uses a decoded string seeded with the sign of uptimeMillis compared with
        // zero. Any other type uses the default locale uppercased with Locale.ROOT, so "en_US"
        // becomes "EN_US" whatever the device language.
        val consentLocale = if (consentType == MachineLearningConsent.ConsentType.US) decodeString("", SystemClock.uptimeMillis().compareTo(0L)).intern() else Locale.getDefault().toString().uppercase(Locale.ROOT)

        // The decode seed is the sign of convertQuartSecToDecDegrees(0) plus one. Zero
        // quarter-seconds gives 0.0, so the seed is 1.
        presenter.getConsent(consentType.type, consentLocale, decodeString("", CdmaCellLocation.convertQuartSecToDecDegrees(0)
                .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 1).intern())
        // The handler receives this activity explicitly and forwards the tapped view.
        binding.submitButton.setOnClickListener { onConsentClick(this, it) }
    }

    /**
     * The title is set as plain text and the consent body is parsed as HTML. Linkify then marks
     * web URLs, and LinkMovementMethod is what makes those link spans respond to taps.
     */
    override fun showConsent(title: String, consent: String) {
        with(binding) {
            titleText.text = title
            consentText.text = StringUtils.fromHtml(consent)
            Linkify.addLinks(consentText, Linkify.WEB_URLS)
            consentText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * super is not called, so the back key does not finish the activity here. handleExit receives
     * a dialog-style callback, and only that callback leads to the cancel result.
     */
    override fun onBackPressed() {
        handleExit { dialog, which -> onCancelClick(this, dialog, which) }
    }

    /**
     * The dialog and button index are ignored; every invocation publishes the same USER_CANCELLED
     * result.
     */
    private fun onCancelClick(activity: MachineLearningConsentActivity, di: DialogInterface, i: Int) {
        activity.presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED));
    }

    private fun onConsentClick(activity: MachineLearningConsentActivity, view: View) {
        // The button is guarded before submitting, so a quick second tap does not reach the
        // presenter again.
        activity.binding.submitButton.preventDoubleClick()
        // Sends the raw checkbox state. An unchecked box is submitted as false rather than blocked
        // here.
        presenter.submitConsent(binding.consentCheckBox.isChecked)
    }

    /**
     * Contract callback; it simply finishes this activity.
     */
    override fun closeScreen() {
        finish();
    }

    /**
     * Holds the keys and tables shared by the static decoders used in start and safeOnCreate.
     */
    companion object {
        /**
         * CHAR_KEY is used twice in decodeString: XOR-ed with a constant for the initial
         * transform, and unchanged as the third argument of each mix call. KEY_SEED feeds the mix
         * call in decodeExtraName.
         */
        private const val CHAR_KEY = 2124259157061484085L
        private const val KEY_SEED = -4745029399116240798L
        private val methodNameBytes = byteArrayOf()
        private val keyMethodNameBytes = byteArrayOf()
        private val encodedKeyChars = charArrayOf()

        @JvmStatic
        fun start(context: Context, type: MachineLearningConsent.ConsentType) {
            val intent = Intent(context, MachineLearningConsentActivity::class.java)
            // The offset is the process id shifted right by 22 bits, which is zero for any pid
            // below 2^22. View.resolveSize(0, 0) returns 0 for an unspecified spec, so the
            // requested length is 16.
            val extraName = decodeExtraName(android.os.Process.myPid() shr 22, View.resolveSize(0, 0) + 16,
                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 46208).toChar())
            intent.putExtra(extraName.intern(), type)
            // Starting an activity from a non-Activity context without NEW_TASK makes
            // startActivity throw, so the flag is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // Decodes an encoded string through the reflective char helpers resolved by LayoutInfo.
        private fun decodeString(encoded: String?, seed: Int): String {
            // A null input yields null chars, which are passed through to CharCipher.transform as
            // they are.
            val chars = encoded?.toCharArray()
            val cipher = CharCipher()
            // The loop starts at 4 and never writes positions 0 to 3. Those first four chars
            // therefore stay fixed as a key prefix, and index % 4 always reads from them.
            val result = CharCipher.transform(CHAR_KEY xor 0x302514204edeeaaaL, chars, seed)
            // The loop body never increments cipher.index itself. The loop advances, and ends,
            // only because the reflected advance method below is handed the cipher object.
            cipher.index = 4
            while (cipher.index < result.size) {
                // offset is the position within the output string, so output char 0 comes from
                // result[4].
                cipher.offset = cipher.index - 4
                val position = cipher.index
                val mixed = (result[cipher.index].code xor result[cipher.index % 4].code).toLong()
                val offset = cipher.offset.toLong()
                try {
                    // Each helper follows the same pattern: look it up in the shared cache, and on
                    // a miss resolve its owner class and method once and store it, so later
                    // iterations skip the lookup.
                    var mixMethod = LayoutInfo.methodCache.get(691594898)
                    if (mixMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = LayoutInfo.resolveClass(
                                (53943 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                751 - ExpandableListView.getPackedPositionType(0L),
                                64 - MotionEvent.axisFromString("")) as Class<*>
                        mixMethod = owner.getMethod(decodeMethodName(0, 0, 0), Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(691594898, mixMethod)
                    }
                    // Each char is rebuilt from its XOR with the matching prefix char, its output
                    // offset and CHAR_KEY. For example, index 6 is mixed with result[2] and offset
                    // 2.
                    result[position] = (mixMethod as Method).invoke(null, mixed, offset, CHAR_KEY) as Char

                    var advanceMethod = LayoutInfo.methodCache.get(-252687825)
                    if (advanceMethod == null) {
                        val repeatDelay = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val classIndex = 3208 - Gravity.getAbsoluteGravity(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(repeatDelay, classIndex,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 31) as Class<*>
                        advanceMethod = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the underlying exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix. The transformed array must hold at least four chars, or
            // the negative count makes the String constructor throw.
            return String(result, 4, result.size - 4)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(length: Int, start: Int, base: Int): String {
            // Every call in this file passes length 0, giving size 1. The loop then never runs,
            // the table is not read, and the result is a single char whose code is 116 minus base.
            val size = length * 4 + 1
            var index = 3 - start * 4
            var value = 116 - base
            val out = ByteArray(size)
            out[0] = value.toByte()
            var position = 1
            while (position < size) {
                // Each table byte is a delta added to a running value. The index is
                // pre-incremented, so the first delta read is at 4 - start*4.
                index++
                value += methodNameBytes[index]
                out[position] = value.toByte()
                position++
            }
            // Masking with 0xFF maps each byte to a char in the range 0 to 255.
            return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
        }

        // Decodes the intent extra name from the embedded char table.
        private fun decodeExtraName(offset: Int, length: Int, seed: Char): String {
            // Clamps the length to the chars available after the offset. With a 20-char table,
            // offset 0 and length 16, the length stays 16; an offset past the end gives 0 and an
            // empty result.
            val length = length.coerceAtMost(maxOf(0, encodedKeyChars.size - offset))
            val state = LongCipher()
            val values = LongArray(length)
            state.index = 0
            // First pass: each table char is widened to a long and then mixed with its index,
            // KEY_SEED and the seed char. The index advances only through the reflected advance
            // helper.
            while (state.index < length) {
                val position = state.index
                val encoded = encodedKeyChars[offset + state.index]
                try {
                    var widenMethod = LayoutInfo.methodCache.get(-764543712)
                    if (widenMethod == null) {
                        val owner = LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0).toChar(),
                                2089 - Color.blue(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30) as Class<*>
                        widenMethod = owner.getMethod(decodeKeyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, widenMethod)
                    }
                    val widened = (widenMethod as Method).invoke(null, encoded.code) as Long
                    val index = state.index.toLong()

                    var mixMethod = LayoutInfo.methodCache.get(1338015595)
                    if (mixMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = LayoutInfo.resolveClass(
                                (41960 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                2251 - ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.getTrimmedLength("") + 29) as Class<*>
                        mixMethod = owner.getMethod(decodeKeyMethodName(0, 0, 1), Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1338015595, mixMethod)
                    }
                    // The mix result is stored at the position captured before the advance call
                    // changes state.index.
                    values[position] = (mixMethod as Method).invoke(null, widened, index, KEY_SEED, seed.code) as Long

                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val owner = LayoutInfo.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 2172,
                                79 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                        advanceMethod = owner.getMethod(decodeKeyMethodName(0, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long is narrowed to its low 16 bits to form a char, using the same
            // advance helper to step state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Shares its cache key with the first pass, so the entry stored there is
                    // normally found and reused.
                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.resolveClass((1 - threadTime.compareTo(-1L)).toChar(),
                                TextUtils.getTrimmedLength("") + 2172, 79 - View.getDefaultSize(0, 0)) as Class<*>
                        advanceMethod = owner.getMethod(decodeKeyMethodName(0, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name for the extra name decoder.
        private fun decodeKeyMethodName(start: Int, length: Int, base: Int): String {
            // Every call passes length 0, so out has one slot, last is 0 and the loop never runs.
            // The name is a single char whose code is 100 minus base. A negative length would
            // enlarge the array.
            var value = 100 - base
            val scaled = length * 4
            var index = start * 4 + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // Unlike the other builder, position is incremented before each write, so out[0]
            // always holds the starting value.
            out[0] = value.toByte()
            while (position != last) {
                value += keyMethodNameBytes[index]
                index++
                position++
                out[position] = value.toByte()
            }
            return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }
    }

    /**
     * Function object passed to lazy. It keeps a reference to the activity so the intent is read
     * only when the property is first used.
     */
    private class ConsentTypeProvider(private val activity: MachineLearningConsentActivity) : () -> MachineLearningConsent.ConsentType {
        /**
         * A present extra of another type fails the cast with ClassCastException; only a missing
         * extra falls back to US.
         */
        override fun invoke(): MachineLearningConsent.ConsentType =
                (activity.intent.getSerializableExtra(decodeExtraKey(intArrayOf(), false, "")
                        .intern()) ?: MachineLearningConsent.ConsentType.US) as MachineLearningConsent.ConsentType

        companion object {
            private val encodedChars = charArrayOf()
            private val methodNameBytes = byteArrayOf()

            // Decodes the intent extra key from the embedded char table.
            private fun decodeExtraKey(layout: IntArray, reversed: Boolean, mask: String?): String {
                // An empty layout short-circuits before any table or reflection work.
                if (layout.isEmpty()) return ""
                // ISO_8859_1 gives one byte per char, and the mask must be at least length bytes
                // long.
                val flags = mask?.toByteArray(Charsets.ISO_8859_1)
                val state = PreviewView()
                val start = layout[0]
                val length = layout[1]
                val shift = layout[2]
                val rotation = layout[3]
                val source = encodedChars
                val converted = CharArray(source.size)
                // Every source char is converted first, even those outside the slice copied next.
                for (i in source.indices) {
                    try {
                        var convertMethod = LayoutInfo.methodCache.get(-1648292243)
                        if (convertMethod == null) {
                            convertMethod = (LayoutInfo.resolveClass((3931 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 152,
                                    56 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, convertMethod)
                        }
                        converted[i] = (convertMethod as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                var chars = CharArray(length)
                // start + length must not exceed the table size, or arraycopy throws.
                System.arraycopy(converted, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        val position = state.index
                        val current = chars[state.index]
                        try {
                            if (flags[state.index] == 1.toByte()) {
                                var decodeMethod = LayoutInfo.methodCache.get(802804090)
                                if (decodeMethod == null) {
                                    val owner = LayoutInfo.resolveClass((51218 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2926,
                                            30 - (android.os.Process.myPid() shr 22)) as Class<*>
                                    decodeMethod = owner.getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(802804090, decodeMethod)
                                }
                                decoded[position] = (decodeMethod as Method).invoke(null, current.code, previous.code) as Char
                            } else {
                                var decodeMethod = LayoutInfo.methodCache.get(1644169121)
                                if (decodeMethod == null) {
                                    decodeMethod = (LayoutInfo.resolveClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                                            TextUtils.indexOf("", '0', 0, 0) + 209,
                                            38 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(1644169121, decodeMethod)
                                }
                                decoded[position] = (decodeMethod as Method).invoke(null, current.code, previous.code) as Char
                            }
                            // previous is taken from the decoded output, not the input, which
                            // chains the decode forward.
                            previous = decoded[state.index]

                            var advanceMethod = LayoutInfo.methodCache.get(1436091114)
                            if (advanceMethod == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = LayoutInfo.resolveClass((zoomControlsTimeout.compareTo(0L) + 43921).toChar(),
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2822,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 31) as Class<*>
                                advanceMethod = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(1436091114, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = decoded
                }
                // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reversed) {
                    val flipped = CharArray(length)
                    state.index = 0
                    // This loop steps state.index directly instead of through the reflected
                    // helper.
                    while (state.index < length) {
                        flipped[state.index] = chars[length - state.index - 1]
                        state.index = state.index + 1
                    }
                    chars = flipped
                }
                // Subtracts shift from every char code; for example, 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        chars[state.index] = (chars[state.index].code - shift).toChar()
                        state.index = state.index + 1
                    }
                }
                return String(chars)
            }

            // Builds a reflective method name from the byte table.
            private fun decodeMethodName(length: Int, base: Int, start: Int): String {
                // The parameter order here is (length, base, start), unlike the outer builder.
                // Callers pass length 0, so size is 1 and the result is a single char whose code
                // is base*51 + 71.
                var value = base * 51 + 71
                var index = 3 - start * 4
                val size = 1 - length * 3
                val out = ByteArray(size)
                out[0] = value.toByte()
                var position = 1
                while (position < size) {
                    index++
                    value += methodNameBytes[index]
                    out[position] = value.toByte()
                    position++
                }
                return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
            }
        }
    }

}
