/*
 * Shows the document-capture tutorial screen. On continue it launches the validation activity
 * class passed in the intent, and it stays open until the document validation bus emits a value or
 * an error, then finishes. Back either finishes quietly when chained or asks for confirmation and
 * publishes a user-cancelled result. The companion's start() writes the extras under keys built by
 * decodePairKey, while safeOnCreate reads the class extra under a key built by decodeKey. Both
 * decoders call per-character transforms by reflection, and LayoutInfo.methodCache keeps each
 * Method under an integer id, so each lookup runs only when its id is missing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecoderState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.startActivityChained
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class TutorialDocumentScanActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityTutorialDocumentScanBinding
    /**
     * May be null, because start() accepts a null class, and it is handed to
     * startDocumentValidation unchanged.
     */
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    private lateinit var documentType: DocumentType
    /**
     * Read once in safeOnCreate, then used by showHint to decide whether the continue button
     * appears after a 2000 ms delay or at once.
     */
    private var waitForTutorials: Boolean = false
    private var slideUp: Animation? = null
    /**
     * Set after validation is launched, so onResume knows to re-enable the button the click
     * disabled when the user comes back to this screen.
     */
    private var continueClicked: Boolean = false
    /**
     * Holds the bus subscription so safeOnDestroy can drop it, and a bus emission after this
     * screen is gone does not call finish on it.
     */
    private val disposables = CompositeDisposable()

    //region BaseActivity
    override val screenName: ScreenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL

    override val module: Modules = Modules.DOCUMENT_CAPTURE
    //endregion

    //region Lifecycle
    public override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialDocumentScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the continue button or back handling is used, since onContinueClicked
        // and publishResult read the lateinit documentType.
        documentType = IntentUtils.getDocumentType(intent)
        // Unchecked cast: a missing extra stays null, but an extra of another type under this key
        // would throw here.
        validationActivityClass =
            intent.getSerializableExtra(decodeKey("", TextUtils.getOffsetAfter("", 0)).intern()) as Class<out BaseValidationActivity>?

        EventUtils.sendTutorialShownEvent(repo, this)

        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials

        slideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Any value or error on the bus finishes this screen, including the cancelled result this
        // activity publishes itself in publishResult.
        disposables.add(IncodeWelcome.getInstance()
            .documentValidationBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ finish() }, { finish() })
        )

        binding.continueButton.setOnClickListener { onContinueClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so showContinueHint has to guard against
        // replaying the animation.
        showHint()
    }

    public override fun onResume() {
        super.onResume()
        if (continueClicked) {
            // Only after a click, so a button that was never pressed keeps whatever state the
            // layout gives it.
            binding.continueButton.isEnabled = true
        }
    }

    public override fun safeOnDestroy() {
        // Clears the subscription before the base teardown runs.
        disposables.clear()
        super.safeOnDestroy()
    }
    //endregion

    //region Private
    private fun showHint() {
        // When tutorials must be watched, the continue button appears only after a delay
        if (waitForTutorials) {
            // The timer waits on an io thread but delivers on the main thread, because
            // showContinueHint touches views.
            Completable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showContinueHint() }
        } else {
            showContinueHint()
        }
    }

    private fun showContinueHint() {
        val continueBtn = binding.continueButton
        // Skips the slide-up animation when the button is already visible, as happens on a second
        // onStart.
        if (continueBtn.visibility != View.VISIBLE) {
            continueBtn.startAnimation(slideUp)
            continueBtn.visibility = View.VISIBLE
        }
    }

    private fun onContinueClicked() {
        // Disabled so repeated taps cannot launch validation twice; onResume enables it again.
        binding.continueButton.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        BaseValidationActivity.startDocumentValidation(this, validationActivityClass, documentType, null)
        continueClicked = true
    }

    override fun onBackPressed() {
        // When chained, back only closes this screen and publishes no result.
        if (isChained) {
            finish()
        } else {
            // The dialog arguments are ignored; only confirmation matters, and it leads to
            // onExitConfirmed.
            handleExit { di, which -> onExitConfirmed() }
        }
    }

    private fun onExitConfirmed() {
        // Publishes before finishing, so bus subscribers receive the cancellation while this
        // activity is still finishing.
        publishResult(DocumentValidationResult(ResultCode.USER_CANCELLED))
        finish()
    }

    private fun publishResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.onNext(result)
        // For address statements, listeners on the OCR bus also get an empty OCRData, not just the
        // validation result.
        if (documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }
    //endregion

    companion object {
        /**
         * CIPHER_KEY seeds DecoderState.decode after an xor and is also the third argument of
         * decodeKey's reflective transform; the char constants feed decodePairKey's two
         * half-rounds.
         */
        private const val CIPHER_KEY = 4480008522722510052L
        private const val FIRST_ROUND_KEY = '\ubc95'
        private const val SECOND_ROUND_MASK = '\u7486'
        private const val FIRST_ROUND_MASK = '\u1e40'
        private const val SECOND_ROUND_KEY = '\u275c'
        /**
         * Per-step deltas for methodName and pairMethodName; they are read only when a requested
         * name is longer than one character.
         */
        private val METHOD_NAME_TABLE = byteArrayOf()
        private val PAIR_METHOD_NAME_TABLE = byteArrayOf()

        @JvmStatic
        fun start(context: Context, documentValidationActivityClass: Class<out BaseValidationActivity>?, documentType: DocumentType) {
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            // compareTo(-1L) is 1 for any non-negative thread time, so decodePairKey gets a length
            // cap of 17 here.
            intent.putExtra(
                decodePairKey("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 16).intern(),
                documentType as Serializable
            )
            // MeasureSpec.getSize(0) is 0, so this key is capped at 20 characters.
            intent.putExtra(
                decodePairKey("", View.MeasureSpec.getSize(0) + 20).intern(),
                documentValidationActivityClass as Serializable?
            )
            if (context !is Activity) {
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivityChained(intent)
        }

        // Decodes an encoded string, resolving the per-character transform by reflection
        private fun decodeKey(encoded: String, offset: Int): String {
            // After DecoderState.decode, the first four characters act as a repeating key: each
            // character from index 4 on is xored with chars[position % 4], so index 5 uses
            // chars[1] and gets keyOffset 1.
            val chars = DecoderState.decode(CIPHER_KEY xor 0x302514204edeeaaaL, encoded.toCharArray(), offset)
            val state = DecoderState()
            state.position = 4
            // position is not changed anywhere in this loop body, so the loop ends only if the
            // second reflective call advances state.position.
            while (state.position < chars.size) {
                state.keyOffset = state.position - 4
                val position = state.position
                val value = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val keyOffset = state.keyOffset.toLong()
                chars[position] = try {
                    // Looks up the cached Method first; on a miss it resolves a class from three
                    // platform-derived values, finds a static three-long method and caches it.
                    var method = LayoutInfo.methodCache[691594898]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val target = LayoutInfo.resolveClass(
                            (53942 - Color.green(0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 751,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 65
                        ) as Class<*>
                        method = target.getMethod(methodName(0, 0, 0), Long::class.java, Long::class.java, Long::class.java)
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, value, keyOffset, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the original exception from
                    // the invoked method.
                    throw e.cause ?: e
                }
                try {
                    var method = LayoutInfo.methodCache[-252687825]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            3208 - ExpandableListView.getPackedPositionGroup(0L),
                            31 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        method = target.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so a decoded array of n characters yields a string of
            // length n minus 4.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the table
        private fun methodName(start: Short, lengthSeed: Byte, valueSeed: Short): String {
            // With lengthSeed 0 the length is 1, so the loop returns after the first character and
            // never reads the table.
            val length = 1 - lengthSeed * 3
            var value = 116 - valueSeed
            var index = 3 - start * 3
            val table = METHOD_NAME_TABLE
            val result = CharArray(length)
            var position = 0
            while (true) {
                index++
                result[position] = (value.toByte().toInt() and 0xff).toChar()
                position++
                if (position == length) {
                    return String(result)
                }
                // Each following character is the previous value minus the next table entry; index
                // is advanced before it is read.
                value -= table[index]
            }
        }

        // Decodes an encoded string two characters at a time in 16 rounds
        private fun decodePairKey(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val state = PairDecoderState()
            val decoded = CharArray(chars.size)
            state.pairIndex = 0
            val pair = CharArray(2)
            // Reads characters in pairs, each pair through 16 rounds, with sum starting at 58224
            // and falling by 40503 per round, so round 15 uses 58224 - 15 * 40503 = -549321.
            while (state.pairIndex < chars.size) {
                pair[0] = chars[state.pairIndex]
                pair[1] = chars[state.pairIndex + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left half with the round sum and its own left shift by 4 plus a
                    // masked constant truncated to 16 bits; the reflective call then folds this
                    // and the right shift by 5 into the right half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_ROUND_MASK.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // Both half-rounds share cache id 693029573, so whichever call runs first
                        // fills the entry and the other reuses it.
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val target = LayoutInfo.resolveClass(
                                (31626 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                686 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", '0', 0) + 66
                            ) as Class<*>
                            method = target.getMethod(
                                pairMethodName(0, 0, 0),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Second half-round: the freshly updated right half now drives the update of
                    // the left half, using the other mask and key.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_ROUND_MASK.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    pair[0] = try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val target = LayoutInfo.resolveClass(
                                (31626 - TextUtils.indexOf("", "", 0)).toChar(),
                                687 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                Color.rgb(0, 0, 0) + 16777281
                            ) as Class<*>
                            method = target.getMethod(
                                pairMethodName(0, 0, 0),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Stores the pair only after all 16 rounds, at the same positions it was read
                // from.
                decoded[state.pairIndex] = pair[0]
                decoded[state.pairIndex + 1] = pair[1]
                // pairIndex is not changed anywhere else in this loop, so moving to the next pair
                // depends on this reflective state update.
                try {
                    var method = LayoutInfo.methodCache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (31652 - Color.red(0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777555,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Cuts the result to the requested length, but never past the decoded size.
            return String(decoded, 0, minOf(length, decoded.size))
        }

        // Builds a reflective method name from the pair table
        private fun pairMethodName(lengthSeed: Short, start: Short, valueSeed: Byte): String {
            // With all seeds 0 the length is 1 and the start value is 109, so one character is
            // produced and the table is never read; longer names add the following table entries.
            var value = valueSeed * 4 + 109
            val table = PAIR_METHOD_NAME_TABLE
            val length = 1 - lengthSeed * 4
            var index = 3 - start * 2
            val result = CharArray(length)
            var position = 0
            while (true) {
                result[position] = (value.toByte().toInt() and 0xff).toChar()
                position++
                if (position == length) {
                    return String(result)
                }
                index++
                value += table[index]
            }
        }
    }
}
