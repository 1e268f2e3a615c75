/*
 * Uploads a locally stored ID scan and stores the server's answers, as one EntitySynchronizer for
 * one IdScanEntity. syncFunction picks which sides to upload from the entity's scan type and scan
 * mode. It sends them through the welcome repository and returns a pair of front and back
 * responses, with null for any side that was not sent. saveFunction then writes each non-null side
 * to the module repository, front before back. The companion's decode helpers produce the strings
 * used for strategy matching, calling helper methods that are found by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import kotlin.Pair

/**
 * Holds no mutable state of its own; each call to syncFunction reads the entity's current paths
 * and flags when the returned Single is subscribed.
 */
internal class IdScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: IdScanModuleRepository,
    private val entity: IdScanEntity
) :
    EntitySynchronizer<Pair<ResponseIdScan?, ResponseIdScan?>> {

    /**
     * Read once at construction, so later changes to entity.isSynced are not reflected by
     * isSynced().
     */
    private val userSkippedMode: Boolean = entity.isSynced

    /**
     * Deferred so that strategy selection, file checks and request building happen on
     * subscription, not when the Single is created.
     */
    override fun syncFunction(): Single<out Pair<ResponseIdScan?, ResponseIdScan?>> =
        Single.defer { syncWithStrategy() }

    override fun saveFunction(response: Pair<ResponseIdScan?, ResponseIdScan?>): Completable =
        saveResponses(response)

    private fun syncWithStrategy(): Single<Pair<ResponseIdScan?, ResponseIdScan?>> {
        // A matching scan type forces a front-only upload before scanMode is consulted, leaving
        // the back slot null.
        if (entity.scanType == decodePairs("", 8 - View.resolveSize(0, 0))) {
            return syncFrontId().map(::pairFront)
        }
        val scanMode = entity.scanMode
        return when (scanMode) {
            // One decoded mode value uploads only the front and another uploads only the back; any
            // other mode, including null, uploads the front and then possibly the back.
            decodePairs("", (KeyEvent.getMaxKeyCode() shr 16) + 5) -> syncFrontId().map(::pairFront)
            decodeSeeded("", 29059 - ExpandableListView.getPackedPositionGroup(0L)) -> syncBackId().map(::pairBack)
            else -> syncFrontId().flatMap(::pairWithBack)
        }
    }

    private fun pairFront(scan: ResponseIdScan): Pair<ResponseIdScan?, ResponseIdScan?> =
        Pair(scan, null)

    private fun pairBack(scan: ResponseIdScan): Pair<ResponseIdScan?, ResponseIdScan?> =
        Pair(null, scan)

    // The back side is only uploaded when the entity has a back image path.
    private fun pairWithBack(front: ResponseIdScan): Single<Pair<ResponseIdScan?, ResponseIdScan?>> =
        if (!entity.backIdPath.isNullOrEmpty()) {
            // The back upload starts only after the front has succeeded, and a back failure fails
            // the whole pair even though the front was sent.
            syncBackId().map { back -> Pair<ResponseIdScan?, ResponseIdScan?>(front, back) }
        } else {
            // When there is no back path, the back slot stays null and saveResponses skips it.
            Single.just(Pair<ResponseIdScan?, ResponseIdScan?>(front, null))
        }

    private fun saveResponses(pair: Pair<ResponseIdScan?, ResponseIdScan?>): Completable =
        Completable.defer {
            // concatArray subscribes in order, so the back result is saved only after the front
            // save completes, and a front save error prevents the back save.
            Completable.concatArray(
                saveScan(pair.first, IdScan.ScanStep.FRONT),
                saveScan(pair.second, IdScan.ScanStep.BACK)
            )
        }

    /**
     * A null side completes immediately, so a front-only or back-only pair saves just one record.
     */
    private fun saveScan(scan: ResponseIdScan?, scanStep: IdScan.ScanStep): Completable =
        if (scan != null) entityRepo.saveScanResult(scan, entity.id, scanStep)
        else Completable.complete()

    private fun syncFrontId(): Single<ResponseIdScan> = Single.defer { sendFront() }

    // A front scan without a detected face still counts as a response.
    private fun sendFront(): Single<ResponseIdScan> =
        uploadScan(entity.frontIdPath) { repository, request ->
            repository.sendFrontIdScan(request).firstOrError()
                .onErrorResumeNext { error: Throwable ->
                    if (error is ScanFacesNotFoundServerError) {
                        // Turns the no-face server error into a normal response built from the
                        // error and the entity's scan type, so it is saved as the FRONT result
                        // instead of failing the sync.
                        Single.just(ResponseIdScan(error, entity.scanType))
                    } else {
                        // Any other error is passed on unchanged and fails the sync.
                        Single.error<ResponseIdScan>(error)
                    }
                }
        }

    /**
     * Back-only mode uploads just this side. The back-only path does not check whether backIdPath
     * is empty before uploading.
     */
    private fun syncBackId(): Single<ResponseIdScan> = Single.defer { sendBackOnly() }

    private fun sendBackOnly(): Single<ResponseIdScan> =
        uploadScan(entity.backIdPath) { repository, request ->
            repository.sendBackIdScan(request).firstOrError()
        }

    /**
     * Shared by front and back uploads: it builds the request from the given path and entity
     * fields, and the caller supplies the repository call.
     */
    private fun uploadScan(
        path: String?,
        send: (IncodeWelcomeRepository, UploadIdScanRequest) -> Single<ResponseIdScan>
    ): Single<ResponseIdScan> {
        // A null path or a file that does not exist yields a Single that fails with
        // MissingFileException, rather than a thrown exception; File(path) is built again for the
        // request.
        return if (path != null && File(path).exists()) {
            send(
                welcomeRepo,
                UploadIdScanRequest(
                    File(path),
                    if (entity.isSecondId) {
                        // The category depends only on entity.isSecondId and is the same for the
                        // front and back requests of one entity.
                        IdCategory.SECOND
                    } else {
                        IdCategory.FIRST
                    },
                    entity.scanOptions,
                    0
                )
            )
        } else {
            Single.error(MissingFileException())
        }
    }

    /**
     * Reports the value captured at construction, not a live read of the entity.
     */
    override fun isSynced(): Boolean = userSkippedMode

    private companion object {
        // Byte table used to build the names of the reflective cipher methods.
        private val nameTable = byteArrayOf()
        private val roundKeyFirst = '\u3c73'
        private val mixKeyFirst = '\u4493'
        private val roundKeySecond = '\u4042'
        private val mixKeySecond = '\uc310'
        private val seedMask = 6483924172841429590L

        // Looks up a cipher method once, caches it and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                // LayoutInfo.methodCache is shared, so a Method resolved here is reused across
                // calls and across decode invocations.
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = resolve()
                    LayoutInfo.methodCache[key] = method
                }
                // Passing null as the receiver means the resolved method is invoked as a static
                // method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original exception to callers. Any other throwable that
                // carries a cause is unwrapped the same way.
                throw e.cause ?: e
            }
        }

        // Decodes a string processed in char pairs over 16 rounds.
        private fun decodePairs(encoded: String, length: Int): String {
            // Works on two chars per step, so it reads chars[index + 1] on every pass.
            val chars = encoded.toCharArray()
            val state = PairDecodeState()
            val out = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // The loop body never advances state.index itself; it depends on the reflected call at
            // the end of each pass updating the state object it is given.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Each round updates the second char from the first, then the first from the new
                // second.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (mixKeyFirst.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = invokeCached(
                        693029573,
                        arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, roundKeyFirst.code)
                    ) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        (LayoutInfo.resolveClass(
                            (Color.blue(0) + 31626).toChar(),
                            686 - TextUtils.indexOf("", ""),
                            64 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            decodeName(-1, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The new second char must be stored before the mixing for the first char is
                    // computed, because that mixing uses it.
                    pair[1] = newSecond
                    val current = pair[0]
                    val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (mixKeySecond.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst = invokeCached(
                        693029573,
                        arrayOf<Any?>(current.code, mixedSecond, shiftedSecond, roundKeySecond.code)
                    ) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        (LayoutInfo.resolveClass(
                            (31625 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 686,
                            65 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod(
                            decodeName(-1, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    pair[0] = newFirst
                    sum -= 40503
                }
                // Only the pair's final values after all 16 rounds are written to the output.
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]
                invokeCached(1611344572, arrayOf<Any?>(state, state)) {
                    (LayoutInfo.resolveClass(
                        (31652 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        339 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Returns the first length chars of the output buffer.
            return String(out, 0, length)
        }

        // Decodes a string char by char using a seed held in the decode state.
        private fun decodeSeeded(encoded: String, seed: Int): String {
            // Runs in two passes: it first computes one long per input char, then narrows each
            // long to a char.
            val chars = encoded.toCharArray()
            val state = StringDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // As in decodePairs, state.index is advanced only through the reflected call that
            // receives the state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(-1413310844, arrayOf<Any?>(c.code, state, state)) {
                    (LayoutInfo.resolveClass(
                        (TextUtils.indexOf("", "") + 58456).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2310,
                        57 - Color.alpha(0)
                    ) as Class<*>).getMethod(
                        decodeName(-1, 0, 1),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Long
                // The XOR of the two constants is a fixed mask applied to every computed value.
                values[index] = value xor (seedMask xor 0x69eac8bf1b30c788L)
                invokeCached(-1341534857, arrayOf<Any?>(state, state)) {
                    (LayoutInfo.resolveClass(
                        (MotionEvent.axisFromString("") + 46425).toChar(),
                        -16774936 - Color.rgb(0, 0, 0),
                        30 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val out = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each computed value.
                out[state.index] = values[state.index].toInt().toChar()
                invokeCached(-1341534857, arrayOf<Any?>(state, state)) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    (LayoutInfo.resolveClass(
                        (46424 - Color.green(0)).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2279,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 30
                    ) as Class<*>).getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // The output has the same length as the input string.
            return String(out)
        }

        // Builds a method name from the name table; bytes map to chars with a zero high byte.
        private fun decodeName(start: Int, count: Int, base: Int): String {
            val table = nameTable
            // With count 0, last is 0, so the loop returns after writing a single byte and never
            // reads the table. Every call in this class passes count 0, so each yields a
            // one-character name.
            val last = count * 3
            var value = base + 104
            var position = start + 4
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff keeps the bytes unsigned, so each char lies in 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                position++
                value += table[position]
            }
        }
    }
}
