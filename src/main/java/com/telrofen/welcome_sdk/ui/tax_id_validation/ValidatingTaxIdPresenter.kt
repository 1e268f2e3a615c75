/*
 * Drives a tax ID validation screen. validateTaxId sends the ID to the repository on the io
 * scheduler, shows the valid or invalid flag on the UI scheduler, and after a two-second pause
 * either sends the user back to input or publishes a TaxIdValidationResult on the bus. A retry
 * counter shared across calls limits how often an invalid answer sends the user back before a
 * final result is published. Failures are logged with a message built by the companion's helpers,
 * which assemble characters through methods looked up by reflection and cached in ReflectionCache.
 * destroy clears every subscription started by validateTaxId.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    private val disposables = CompositeDisposable()
    /**
     * Counts invalid responses and HTTP 400 failures across all calls on this presenter; it is
     * incremented before allowRetry is checked.
     */
    private var numberOfRetries = 0
    /**
     * Because the counter is raised before this check, the counts go 0→1 and 1→2, which send the
     * user back; 2→3 then fails the check and publishes a final result.
     */
    private val allowRetry
        get() = numberOfRetries < 3

    fun validateTaxId(taxId: String) {
        val single = incodeWelcomeRepository.validateRfc(taxId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess {
                // Runs before the delay, so the user sees the outcome for two seconds before
                // navigation or publishing happens.
                view.updateUiState(it.isValidRFC())
            }
            .delay(2L, TimeUnit.SECONDS)
            .onErrorResumeNext { error ->
                // Show the failed state first, then re-emit the error after the same delay
                Single.fromCallable {
                    // Connectivity failures skip the failed state because the error handler shows
                    // a no-network message for them instead.
                    if (!error.isNoConnectivityException()) {
                        view.updateUiState(false)
                    }
                }
                    .subscribeOn(uiScheduler)
                    .flatMap {
                        // delaySubscription holds the error for two seconds after the failed state
                        // is shown, matching the pause on the success path.
                        Single.error<ResponseValidateRfc>(error)
                            .delaySubscription(2L, TimeUnit.SECONDS)
                    }
            }
            .observeOn(uiScheduler)

        // A valid response always publishes at once, whatever the count; an invalid one returns to
        // input until allowRetry turns false, then publishes SUCCESS with a false validity flag.
        val success = { response: ResponseValidateRfc ->
            numberOfRetries += 1

            if (!response.isValidRFC() && allowRetry) {
                view.goBackToTaxInputFragment()
            } else {
                bus.publishResult(TaxIdValidationResult(ResultCode.SUCCESS, taxId, response.isValidRFC()))
            }
        }

        // Logs the throwable, then picks navigation by error kind; only HTTP 400 counts toward the
        // retry limit.
        val error = { throwable: Throwable ->
            Timber.e(
                throwable,
                decodeMessage(
                    "",
                    29 - MotionEvent.axisFromString(""),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 123,
                    true,
                    4 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern()
            )

            when {
                // The retry callback starts a fresh validateTaxId call, adding a new subscription,
                // without touching numberOfRetries.
                throwable.isNoConnectivityException() -> view.showNoNetworkMessage { validateTaxId(taxId) }
                throwable.isHttpError(HttpURLConnection.HTTP_BAD_REQUEST) -> {
                    numberOfRetries += 1
                    if (allowRetry) {
                        view.goBackToTaxInputFragment()
                    } else {
                        bus.publishResult(TaxIdValidationResult(ResultCode.SUCCESS, taxId, false))
                    }
                }
                else -> view.goBackToTaxInputFragment()
            }
        }

        // Keeping the disposable lets destroy cancel a request or delay that is still pending.
        val disposable = single.subscribe(success, error)
        disposables.add(disposable)
    }

    fun destroy() {
        // clear disposes the held subscriptions but leaves the container usable, so validateTaxId
        // still works after destroy.
        disposables.clear()
    }

    private companion object {
        private var decodeTable: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = 1270198598

        // Decodes an obfuscated string; the per-char transform and index step are resolved reflectively
        private fun decodeMessage(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotate: Int): String {
            val source = encoded?.toCharArray()
            // The requested length is capped at the source size, so a null or short source never
            // indexes past its end.
            val length = minOf(length, source?.size ?: 0)
            val state = DecodeState()
            var chars = CharArray(length)
            try {
                state.index = 0
                while (state.index < length) {
                    state.current = source!![state.index]
                    // Each character is first shifted by offset, then passed together with
                    // DECODE_KEY through the reflectively found transform below.
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    // The method is resolved once and cached under a fixed key; later characters
                    // and calls reuse the cached Method.
                    var transform = ReflectionCache.methodCache.get(-1527143316)
                    if (transform == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            (41960 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            2251 - View.resolveSizeAndState(0, 0, 0),
                            29 - (Process.myPid() shr 22)
                        ) as Class<*>
                        transform = owner.getMethod(
                            decodeName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1527143316, transform)
                    }
                    // A null receiver means the looked-up method is invoked as a static method.
                    chars[position] = (transform as Method).invoke(null, chars[position].code, DECODE_KEY) as Char

                    // The loop body never increments state.index itself, so the loop only ends
                    // when this invoked method advances the shared state.
                    var step = ReflectionCache.methodCache.get(1424251102)
                    if (step == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            Color.green(0) + 485,
                            (KeyEvent.getMaxKeyCode() shr 16) + 29
                        ) as Class<*>
                        step = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1424251102, step)
                    }
                    (step as Method).invoke(null, state, state)
                }

                // Rotates left by shift: for "abcde" with shift 2, the first copy puts "ab" at
                // positions 3–4, the second puts "cde" at 0–2, giving "cdeab"; the copy ranges
                // only fit when shift is at most length.
                if (rotate > 0 && length > 0) {
                    state.shift = rotate
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }

                // Fills reversed from the end of chars, relying on the same step method to advance
                // state.index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        var step = ReflectionCache.methodCache.get(1424251102)
                        if (step == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 484,
                                29 - Color.blue(0)
                            ) as Class<*>
                            step = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1424251102, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    chars = reversed
                }
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the underlying error.
                throw e.cause ?: e
            }
            return String(chars)
        }

        /**
         * Builds count*3+1 bytes: the first is offset*3+98 and each later byte adds the next table
         * entry to a running sum, decoded as ISO-8859-1; with count 0 it returns after one byte
         * and never reads the table.
         */
        private fun decodeName(count: Int, offset: Int, start: Int): String {
            var tableIndex = 4 - start * 2
            val last = count * 3
            val table = decodeTable
            var value = offset * 3 + 98
            val bytes = ByteArray(last + 1)
            var position = -1
            // With no table, the starting value is raised by the start index, and that index is
            // advanced before any table read.
            if (table == null) {
                value += tableIndex++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table!![tableIndex]
                tableIndex++
                value = next + value
            }
        }
    }
}
