/*
 * Sends the user's biometric consent choice to the repository on a background thread and turns the
 * reply into one consent result, published on the shared consent bus before the screen is closed.
 * A successful reply gives a success result when signed and a user-cancelled result when not. An
 * unsuccessful reply or a stream error gives a not-received error result after a log message. Log
 * text is built at runtime by companion helpers that look up methods by reflection, cache them in
 * LayoutInfo.methodCache and run table entries through them.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.text.AndroidCharacter
import android.util.TypedValue
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

class BiometricConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: BiometricConsentContract.View
) : BaseModulePresenter(view), BiometricConsentContract.Presenter {

    /**
     * Holds every consent subscription so onDestroy can cancel pending calls; clear keeps the
     * container usable, so later submissions can still be added.
     */
    private val disposables = CompositeDisposable()

    override fun submitConsent(isSigned: Boolean, consentId: String) {
        // The repository call runs on the io scheduler, and both handlers are delivered on the
        // main thread so they can touch the view. Each call adds a new subscription, and repeated
        // calls are not merged.
        val submitConsentDisposable = repository.addConsent(isSigned, consentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleConsentResponse(isSigned, it) },
                { handleConsentError(it) }
            )
        disposables.add(submitConsentDisposable)
    }

    /**
     * Every branch publishes exactly one result before closeScreen runs, so the bus never sees a
     * second result from one response.
     */
    private fun handleConsentResponse(isSigned: Boolean, response: ResponseSuccess) {
        if (response.isSuccess()) {
            if (!isSigned)
                publishUserCancelledResult()
            else
                publishSuccessResult()
        } else {
            val length = AndroidCharacter.getMirror('0').code + 13
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The three-way comparison maps complexToFraction to -1, 0 or 1 before it is
            // subtracted from 229; the same pattern appears in the reflection lookups below.
            val offset = 229 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val rotation = 37 - TextUtils.lastIndexOf("", '0', 0, 0)
            // length, offset and rotation come from platform calls on fixed arguments and go to
            // decodeWarningText, which rebuilds the warning text; intern returns the pooled copy
            // of that string.
            Timber.w(decodeWarningText("", length, offset, true, rotation).intern())
            publishConsentNotReceivedResult()
        }
        // closeScreen runs after publishing on both branches, so listeners get the result before
        // the view goes away.
        view.closeScreen()
    }

    /**
     * Any throwable from the repository stream ends here and is treated the same as an
     * unsuccessful reply, except that the error is also logged.
     */
    private fun handleConsentError(error: Throwable) {
        val offset = TextUtils.indexOf("", '0', 0, 0) + 128
        Timber.e(error, decodeErrorText(null, "", null, offset).intern())
        publishConsentNotReceivedResult()
        view.closeScreen()
    }

    private fun publishSuccessResult() {
        val resultData = BiometricConsentResult(
            resultCode = ResultCode.SUCCESS,
            isConsentGiven = true
        )
        publishConsentResult(resultData)
    }

    private fun publishConsentNotReceivedResult() {
        val resultData = BiometricConsentResult(
            resultCode = ResultCode.ERROR,
            exception = BiometricConsentNotReceived()
        )
        publishConsentResult(resultData)
    }

    /**
     * Unlike the not-received result, this one sets both an exception and isConsentGiven = false.
     */
    private fun publishUserCancelledResult() {
        val resultData = BiometricConsentResult(
            resultCode = ResultCode.USER_CANCELLED,
            exception = BiometricConsentNotGiven(),
            isConsentGiven = false
        )
        publishConsentResult(resultData)
    }

    private fun publishConsentResult(result: BiometricConsentResult) {
        // The bus is fetched from the IncodeWelcome singleton on each publish instead of being
        // held in a field.
        val biometricConsentBus = IncodeWelcome.getInstance().biometricConsentBus
        publishResult(biometricConsentBus, result)
    }

    override fun onDestroy() {
        // Disposing pending subscriptions stops handlers from publishing or closing the view after
        // the presenter is destroyed.
        disposables.clear()
    }

    // Decoding of the log messages; helper methods are resolved by reflection and cached in LayoutInfo.
    private companion object {

        /**
         * The two seeds are passed as arguments to reflected methods: one to produce the key shift
         * for error text, the other for each warning character.
         */
        private const val ERROR_KEY_SEED = -2034609818
        private const val WARNING_KEY_SEED = 1270198754

        private val errorKeyTable = charArrayOf()
        private val errorNameTable = byteArrayOf()
        private val warningNameTable = byteArrayOf()
        /**
         * With decodeFromBytes true, decodeErrorText always returns from its byte branch; the char
         * and int-array branches are reached only when both flags are false or bytes is false.
         */
        private val decodeFromBytes = true
        private val decodeFromChars = true

        // Rethrows the cause of a failed reflective call, if there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception; anything without a cause is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * First builds a key table by passing each errorKeyTable code through a reflected
         * Int-to-Char method, then gets a shift from another reflected method applied to
         * ERROR_KEY_SEED. The input is then read from last to first: each element, shifted by
         * offset, indexes the key table, and the shift is subtracted from the entry, so output
         * order is the reverse of input order.
         */
        private fun decodeErrorText(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput = chars?.toCharArray()
            val cursor = DecodeCursor()

            val keyTable = CharArray(errorKeyTable.size)
            for (index in errorKeyTable.indices) {
                keyTable[index] = unwrapping {
                    // Each reflected method is resolved on first use and cached under a fixed key,
                    // so later calls skip resolveClass and getMethod.
                    var method = LayoutInfo.methodCache[202437794]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = LayoutInfo.resolveClass(
                            (54877 - KeyEvent.normalizeMetaState(0)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2549,
                            Color.alpha(0) + 41
                        ) as Class<*>
                        method = owner.getMethod(errorMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[202437794] = method
                    }
                    (method as Method).invoke(null, errorKeyTable[index].code) as Char
                }
            }

            val keyShift = unwrapping {
                var method = LayoutInfo.methodCache[-1714181063]
                if (method == null) {
                    val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = LayoutInfo.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (if (quarterDegrees > 0.0) 1 else if (quarterDegrees == 0.0) 0 else -1) + 3105,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 42
                    ) as Class<*>
                    method = owner.getMethod(errorMethodName(0, 2, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-1714181063] = method
                }
                (method as Method).invoke(null, ERROR_KEY_SEED) as Int
            }

            if (decodeFromBytes) {
                // A null bytes argument throws here through the non-null assertion.
                cursor.length = byteInput!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (keyTable[byteInput[cursor.length - 1 - cursor.index] + offset].code - keyShift).toChar()
                    // The index moves only through advanceCursor's reflected call, while the
                    // int-array branch below increments it directly.
                    advanceCursor(cursor)
                }
                return String(result)
            }

            if (decodeFromChars) {
                cursor.length = charInput!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (keyTable[charInput[cursor.length - 1 - cursor.index].code - offset].code - keyShift).toChar()
                    advanceCursor(cursor)
                }
                return String(result)
            }

            // A null codes argument throws here through the non-null assertion.
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (keyTable[codes[cursor.length - 1 - cursor.index] - offset].code - keyShift).toChar()
                cursor.index++
            }
            return String(result)
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            unwrapping {
                var method = LayoutInfo.methodCache[-363288981]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        View.combineMeasuredStates(0, 0) + 543,
                        30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    // The reflected method takes two Object parameters, and advanceCursor passes
                    // the same cursor as both.
                    method = owner.getMethod(errorMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-363288981] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        /**
         * Emits count * 4 + 1 bytes: the first is seed + 112, and each later one adds the next
         * errorNameTable entry, starting at 4 - start * 4. Every caller passes count 0, so the
         * loop stops after one byte, and the seeds 0, 1 and 2 give three different one-character
         * names.
         */
        private fun errorMethodName(count: Int, seed: Int, start: Int): String {
            val last = count * 4
            var position = 4 - start * 4
            var value = seed + 112
            val table = errorNameTable
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                position++
                index++
            }
        }

        /**
         * Each input character plus offset is passed with WARNING_KEY_SEED to a reflected (Int,
         * Int)-to-Char method. The result is then rotated left by rotation and reversed when
         * reverse is set. chars must be non-null and at least length long, or the loop throws.
         */
        private fun decodeWarningText(chars: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            val charInput = chars?.toCharArray()
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                approval.current = charInput!![approval.index]
                result[approval.index] = (offset + approval.current.code).toChar()
                // The index and the shifted character are read into locals before the reflected
                // call, so the call gets the value stored just above.
                val position = approval.index
                val encoded = result[position]
                result[position] = unwrapping {
                    var method = LayoutInfo.methodCache[-1527143316]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41959).toChar(),
                            2251 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 28
                        ) as Class<*>
                        method = owner.getMethod(
                            warningMethodName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[-1527143316] = method
                    }
                    (method as Method).invoke(null, encoded.code, WARNING_KEY_SEED) as Char
                }
                advanceApproval(approval)
            }

            // The copy keeps arraycopy from reading slots it has already overwritten; for example
            // length 5 and rotation 2 turn abcde into cdeab. A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, result, 0, length - approval.rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                // This loop also advances through the reflected advanceApproval instead of
                // incrementing the index directly.
                while (approval.index < length) {
                    reversed[approval.index] = result[length - approval.index - 1]
                    advanceApproval(approval)
                }
                result = reversed
            }
            return String(result)
        }

        private fun advanceApproval(approval: Approval) {
            unwrapping {
                var method = LayoutInfo.methodCache[1424251102]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = LayoutInfo.resolveClass(
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 485,
                        View.resolveSize(0, 0) + 29
                    ) as Class<*>
                    // As in advanceCursor, the same object is passed as both Object arguments.
                    method = owner.getMethod(warningMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[1424251102] = method
                }
                (method as Method).invoke(null, approval, approval)
            }
        }

        /**
         * With count 0, last is 0 and the buffer holds one byte, so the name is a single character
         * from seed * 3 + 98. Table entries are subtracted only when count is negative, and here
         * only seeds 0 and 1 are used, giving two different names.
         */
        private fun warningMethodName(start: Int, seed: Int, count: Int): String {
            val last = 0 - count * 3
            var value = seed * 3 + 98
            val table = warningNameTable
            var position = start * 4 + 4
            val bytes = ByteArray(1 - count * 3)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value = -table[position] + value
                position++
            }
        }
    }
}
