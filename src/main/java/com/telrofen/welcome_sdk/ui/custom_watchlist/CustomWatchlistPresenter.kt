/*
 * Runs the custom watchlist request from the repository on an IO thread and passes the outcome to
 * the view on the main thread. A successful emission becomes a SUCCESS result carrying the
 * response's isSuccess flag, and an error goes through ErrorHandler, which logs it and reports an
 * ERROR result. Every subscription is held in one CompositeDisposable, which onDestroy clears.
 * publishResult pushes a result onto the SDK-wide custom watchlist bus taken from IncodeWelcome.
 * Static counters in the companion objects are rewritten modulo 128 on each call, and their parity
 * decides whether a call goes on to throw.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

class CustomWatchlistPresenter @Inject constructor(private val repository: IncodeWelcomeRepository,
                                                   private val view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {
    /**
     * These counters live in the companion object, so all presenter instances share them.
     * ErrorHandler's companion has its own fields with the same names, which shadow these inside
     * ErrorHandler.
     */
    companion object {
        private var eliminateFirst = 0
        private var eliminateSecond = 1
        private var eliminateThird = 0
        private var eliminateFourth = 1
    }
    /**
     * clear() rather than dispose() is used on this container, so it can still accept
     * subscriptions added after onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun processCustomWatchlist() {
        // subscribeOn moves the repository work onto the IO scheduler, and observeOn brings both
        // callbacks back to the main thread, where the view is touched.
        disposables.add(repository.processCustomWatchlist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // eliminateFourth is never written in this class, so step is 44 and nextStep is
                // 48. Both are even, so the view is notified and neither exception below is
                // thrown.
                val step = eliminateFourth + 43
                eliminateThird = step % 128
                val parity = step % 2
                // The result code is SUCCESS whenever the stream emits, even when the emitted
                // isSuccess flag is false.
                view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.SUCCESS, it.isSuccess))
                val nextStep = eliminateFourth + 47
                eliminateThird = nextStep % 128
                if (nextStep % 2 != 0)
                    throw NullPointerException()
                if (parity != 0)
                    throw ArithmeticException()
            }, ErrorHandler(this@CustomWatchlistPresenter))
        )
        // This runs right after subscribing, before any result arrives. Starting from
        // eliminateFirst at 0, step is 57, which is odd, so eliminateSecond becomes 57 and nothing
        // is thrown. publishResult rewrites eliminateFirst, so a later call can land on an even
        // step.
        val step = eliminateFirst + 57
        eliminateSecond = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Error callback for the subscription. Because it implements (Throwable) -> Unit, it is passed
     * straight to subscribe, and it reaches the view through the presenter it holds.
     */
    private class ErrorHandler constructor(private val presenter: CustomWatchlistPresenter): (Throwable) -> Unit {
        companion object {
            private var eliminateFirst = 0
            private var eliminateSecond = 1
            private var eliminateThird = 0
            private var eliminateFourth = 1
            /**
             * Holds byte deltas that methodName adds to its running value. They are read only when
             * the requested name is longer than one character.
             */
            private var nameBytes: ByteArray? = byteArrayOf()
            /**
             * The two mix keys are XORed with a fixed 64-bit constant and masked to 16 bits before
             * use. The two round keys are passed unchanged as the fourth argument of the reflected
             * call.
             */
            private val firstRoundKey = '\u55fe'
            private val secondMixKey = '\ue4ff'
            private val firstMixKey = '\u7e55'
            private val secondRoundKey = '\ud6fa'

            // Rebuilds an encoded message two characters at a time, 16 rounds per pair,
            // through methods looked up reflectively and cached in LayoutInfo.
            private fun decode(encoded: String, length: Int): String {
                val chars = encoded.toCharArray()
                val step = eliminateFirst + 39
                eliminateFourth = step % 128
                val cursor = DecodeCursor()
                val decoded = CharArray(chars.size)
                cursor.position = 0
                val pair = CharArray(2)
                // Input is consumed two characters at a time, so an odd-length input makes
                // chars[cursor.position + 1] read past the end. The loop only advances through the
                // reflected call at the bottom, which receives the cursor.
                while (cursor.position < chars.size) {
                    pair[0] = chars[cursor.position]
                    pair[1] = chars[cursor.position + 1]
                    // sum starts at 58224 and drops by 40503 after each round, so the first two
                    // rounds use 58224 and 17721.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val low = pair[1]
                        val high = pair[0]
                        // Each round has two halves. The first half mixes the high character into
                        // a new low character. The second half then uses that new low character to
                        // replace the high one.
                        val firstMixed = (high.code + sum) xor
                                ((high.code shl 4) + ((firstMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt() and 0xFFFF))
                        val firstShifted = high.code ushr 5
                        val firstResult = try {
                            // The four-int method is resolved once and cached in
                            // LayoutInfo.methodCache. Both halves use the same cache key, so they
                            // share one method, and later rounds skip reflection entirely.
                            var method: Any? = LayoutInfo.methodCache.get(693029573)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = LayoutInfo.resolveClass(
                                    (View.combineMeasuredStates(0, 0) + 31626).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 686,
                                    66 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                method = owner.getMethod(methodName(0, 0, 0),
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                LayoutInfo.methodCache.put(693029573, method)
                            }
                            (method as Method).invoke(null, low.code, firstMixed, firstShifted, firstRoundKey.code) as Char
                        } catch (e: Throwable) {
                            // Throwing the cause unwraps the reflective wrapper, so the caller
                            // sees the exception raised by the invoked method itself.
                            throw e.cause ?: e
                        }
                        pair[1] = firstResult
                        val upper = pair[0]
                        val secondMixed = (firstResult.code + sum) xor
                                ((firstResult.code shl 4) + ((secondMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt() and 0xFFFF))
                        val secondShifted = firstResult.code ushr 5
                        val secondResult = try {
                            var method: Any? = LayoutInfo.methodCache.get(693029573)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (TextUtils.getTrimmedLength("") + 31626).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 687,
                                    android.os.Process.getGidForName("") + 66
                                ) as Class<*>
                                method = owner.getMethod(methodName(0, 0, 0),
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                LayoutInfo.methodCache.put(693029573, method)
                            }
                            (method as Method).invoke(null, upper.code, secondMixed, secondShifted, secondRoundKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = secondResult
                        sum -= 40503
                    }
                    decoded[cursor.position] = pair[0]
                    decoded[cursor.position + 1] = pair[1]
                    try {
                        // The cursor-advancing method is cached under its own key and receives the
                        // same cursor as both arguments.
                        var advance: Any? = LayoutInfo.methodCache.get(1611344572)
                        if (advance == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            advance = (LayoutInfo.resolveClass(
                                (31653 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                339 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 78
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1611344572, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = eliminateFourth + 115
                    eliminateFirst = nextStep % 128
                }
                // Only the first length characters are returned, and a length larger than the
                // input size makes this constructor throw.
                return String(decoded, 0, length)
            }

            // Builds the name of the reflectively looked-up method from nameBytes.
            private fun methodName(first: Int, second: Int, third: Int): String {
                // For methodName(0, 0, 0), size is 1 and value is 109. The loop stores that single
                // byte and returns before reading nameBytes at all. If nameBytes is null and a
                // longer name is requested, source!! throws.
                var value = 109 - third * 3
                var index = second * 2 + 4
                val size = first * 2 + 1
                val source = nameBytes
                val bytes = ByteArray(size)
                var position = 0
                if (source == null) {
                    index++
                    value = size + value
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == size) {
                        // Each byte is widened as unsigned, into the range 0 to 255, before
                        // becoming a char.
                        return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    val delta = source!![index]
                    index++
                    value += delta
                    position = next
                }
            }
        }

        /**
         * On the first call eliminateThird is 0, so step is 7 (parity 1) and nextStep is 44
         * (even), and nothing is thrown. Each later call adds 44 to eliminateThird modulo 128,
         * which keeps step odd and nextStep even.
         */
        override fun invoke(t: Throwable) {
            val step = eliminateThird + 7
            eliminateSecond = step % 128
            val parity = step % 2
            Timber.d(t, decode("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33).intern())
            // The ERROR result carries no success flag.
            presenter.view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.ERROR))
            val nextStep = eliminateSecond + 37
            eliminateThird = nextStep % 128
            if (nextStep % 2 != 0)
                throw NullPointerException()
            if (parity == 0)
                throw NullPointerException()
        }
    }

    /**
     * With eliminateFirst at 0, step is 19, which is odd, so only the clear below runs. Both paths
     * clear the subscriptions before anything else.
     */
    override fun onDestroy() {
        val step = eliminateFirst + 19
        eliminateSecond = step % 128
        if (step % 2 == 0) {
            disposables.clear()
            throw NullPointerException()
        }
        disposables.clear()
    }

    override fun publishResult(result: CustomWatchlistResult) {
        val step = eliminateSecond + 73
        eliminateFirst = step % 128
        // With eliminateSecond at its initial 1, step is 74, which is even, so the result is
        // published without an exception. Both branches publish before the odd branch throws.
        if (step % 2 == 0) {
            val customWatchlistBus = IncodeWelcome.getInstance().getCustomWatchlistBus()
            // This calls the inherited two-argument publishResult, which takes the bus as its
            // target.
            publishResult(customWatchlistBus, result)
        } else {
            val customWatchlistBus = IncodeWelcome.getInstance().getCustomWatchlistBus()
            publishResult(customWatchlistBus, result)
            throw NullPointerException()
        }
    }
}
