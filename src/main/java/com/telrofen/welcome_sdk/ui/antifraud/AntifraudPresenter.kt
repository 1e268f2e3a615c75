/*
 * Runs the antifraud check through the repository on an IO thread and delivers the outcome on the
 * main thread as an AntifraudResult published to the SDK's antifraud bus. On success the result
 * carries the flag from the response. A connectivity failure asks the view to show a no-network
 * message whose retry action starts the check again. Any other error is logged and published as an
 * ERROR result. Subscriptions live in a CompositeDisposable that onDestroy clears, so callbacks
 * stop after destruction.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.StringCipherState
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.net.UnknownHostException
import timber.log.Timber

class AntifraudPresenter(private val repository: IncodeWelcomeRepository,
                         private val view: AntifraudContract.View) : BaseModulePresenter(view),
    AntifraudContract.Presenter {

    /**
     * Holds every subscription started by processAntifraud; clear() disposes them but keeps the
     * container usable, so a later call can subscribe again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun processAntifraud() {

        var observable = repository.processAntifraud()
        // subscribeOn moves the repository work to the IO scheduler, and observeOn moves both
        // callbacks to the main thread, which the error path needs because it touches the view.
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Each call adds a new subscription, so calling again before the first one finishes runs
        // two requests and can publish two results.
        disposables.add(observable.subscribe({ antifraud: ResponseAntifraud ->
            publishResult(AntifraudResult(ResultCode.SUCCESS, antifraud.getFlag()))
        }, ErrorHandler(this)))
    }

    fun publishResult(result: AntifraudResult) {

        // The result goes through the singleton's antifraud bus via the two-argument publishResult
        // overload, not directly to the view.
        val antifraudBus = IncodeWelcome.getInstance().getAntifraudBus()
        publishResult(antifraudBus, result)
    }

    override fun onDestroy() {

        disposables.clear()
    }

    /**
     * A plain function object passed as the onError consumer; it keeps the presenter so it can
     * reach the view and restart the request.
     */
    private class ErrorHandler(val presenter: AntifraudPresenter): (Throwable) -> Unit {

        override fun invoke(e: Throwable) {

            when (e) {
                is NoConnectivityException, is UnknownHostException -> {

                    // The retry lambda calls processAntifraud again, which adds a fresh
                    // subscription to the same disposables.
                    presenter.view.showNoNetworkMessage { presenter.processAntifraud() }
                }
                else -> {
                    // The log text is produced at runtime by decodeString and interned before it
                    // is logged with the throwable.
                    Timber.d(e, decodeString("", ViewConfiguration.getTouchSlop() shr 8).intern())
                    // Every error other than the two connectivity types ends the flow with ERROR
                    // and no flag.
                    presenter.publishResult(AntifraudResult(ResultCode.ERROR))
                }
            }
        }

        private companion object {

            /**
             * Byte deltas read by decodeName; entry 2 also seeds the start value and the length of
             * each resolved name.
             */
            private val methodNameTable: ByteArray = byteArrayOf()
            private const val STRING_KEY = 7123189199918020064L

            /** Decodes an encrypted string; the mixing steps are looked up reflectively and cached. */
            private fun decodeString(encoded: String, offset: Int): String {

                val state = StringCipherState()
                val chars = StringCipherState.prepare(STRING_KEY xor 0x302514204edeeaaaL, encoded.toCharArray(), offset)
                state.position = 4
                // The loop only ends because the advancer call changes state.position; nothing
                // else in the loop body moves it.
                while (state.position < chars.size) {
                    state.previousPosition = state.position - 4
                    val target = state.position
                    // Each character from index 4 on is XORed with one of the first four
                    // characters, chosen by position modulo 4, before it is mixed.
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val previous = state.previousPosition.toLong()
                    val decoded: Char
                    try {
                        // The method is looked up by a fixed key. On a miss, the class is loaded
                        // and the method is resolved once, then stored so later characters and
                        // later calls reuse it.
                        var mixer: Any? = LayoutInfo.methodCache[691594898]
                        if (mixer == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = LayoutInfo.loadClass(
                                (Drawable.resolveOpacity(0, 0) + 53942).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 751,
                                65 - Color.alpha(0)) as Class<*>
                            val seed = methodNameTable[2]
                            val negated = (-seed).toByte()
                            mixer = cipherClass.getMethod(
                                decodeName(seed.toInt(), negated.toInt(), (negated + 1).toByte().toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            LayoutInfo.methodCache[691594898] = mixer
                        }
                        decoded = (mixer as Method).invoke(null, mixed, previous, STRING_KEY) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the target method, so the cause is
                        // rethrown to surface the original error; a throwable without a cause is
                        // rethrown as is.
                        throw e.cause ?: e
                    }
                    chars[target] = decoded
                    try {
                        var advancer: Any? = LayoutInfo.methodCache[-252687825]
                        if (advancer == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cipherClass = LayoutInfo.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                3208 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                31 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                            val seed = methodNameTable[2]
                            val negated = (-seed).toByte()
                            advancer = cipherClass.getMethod(
                                decodeName((seed - 1).toByte().toInt(), negated.toInt(), (negated + 1).toByte().toInt()),
                                Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-252687825] = advancer
                        }
                        (advancer as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The first four characters serve only as XOR operands and are left out of the
                // returned string.
                return String(chars, 4, chars.size - 4)
            }

            /** Builds a method name from the running sum of the name table. */
            private fun decodeName(start: Int, index: Int, lengthSeed: Int): String {

                // For example, a lengthSeed of -2 gives a length of 1 + 8 = 9 bytes.
                val length = 1 - lengthSeed * 4
                var position = index + 4
                var value = start + 115
                val name = ByteArray(length)
                var count = 0
                while (true) {
                    // Each byte is a running sum: the first is start + 115, and each later one
                    // adds the table entry at position. Position is index + 5 when it is first
                    // read.
                    name[count++] = value.toByte()
                    position++
                    if (count == length) {
                        // ISO-8859-1 maps each byte to exactly one character, so the name length
                        // equals the byte count.
                        return String(name, Charsets.ISO_8859_1)
                    }
                    value += methodNameTable[position]
                }
            }
        }
    }
}
