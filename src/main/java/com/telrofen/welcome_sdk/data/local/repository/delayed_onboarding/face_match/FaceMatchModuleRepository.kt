/*
 * Stores and updates face-match records for a delayed onboarding flow through the DAOs of
 * DelayedOnboardingDatabase, with every operation returned as an RxJava Maybe or Completable.
 * createEmptyFaceMatchEntry inserts a blank face-match row and links it to a flow config through a
 * new flow-modules row. saveFaceMatchResults turns a processed face response into a result row and
 * then rewrites the parent face-match entity. markFaceMatchCompleted follows config id to module
 * id to entity and flags it completed. The result-code strings are built at run time by the
 * companion's decode, which calls helpers found by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.Triple

/**
 * Holds no state beyond the injected database, so each call is independent and does nothing until
 * the returned Rx type is subscribed.
 */
class FaceMatchModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
){
    fun getFaceMatch(id: Long): Maybe<FaceMatchEntity> {
        return db.faceMatchDao().getFaceMatchById(id)
    }

    /**
     * Single.zip waits for all three sources and combines them only if each succeeds; if any one
     * errors, the Completable fails and no flow-modules row is written, although the face-match
     * insert is not undone here.
     */
    fun createEmptyFaceMatchEntry(flowConfigId: Long, order: Int): Completable {
        return Single.zip(
            db.faceMatchDao().insertFaceMatch(FaceMatchEntity()),
            getModuleTypeName(ModuleTypeTables.FACE_MATCH.tableName),
            db.flowConfigDao().getFlowConfigId(flowConfigId)
        ) { faceMatchId, moduleType, configId ->
            Triple(faceMatchId, moduleType, configId)
        }.flatMapCompletable { triple ->
            setFlowModules(FlowModulesEntity(
                0,
                triple.third,
                triple.second,
                triple.first,
                order
            ))
        }
    }

    /**
     * Maybe.toSingle without a default signals NoSuchElementException when the Maybe is empty, so
     * an unknown module type makes entry creation fail instead of completing.
     */
    private fun getModuleTypeName(moduleType: String): Single<String> {
        return db.moduleTypeDao().getModuleTypeName(moduleType)
            .toSingle()
    }

    private fun setFlowModules(entity: FlowModulesEntity): Completable {
        return db.flowModulesDao().setFlowModules(entity)
    }

    /**
     * The threshold constant is 0.6 in single precision written as a double, so a confidence of
     * exactly 0.6f counts as a match, while a double 0.6 falls just below it and does not.
     */
    fun saveFaceMatchResults(face: WrappedResponseProcessFace, faceMatchId: Long): Completable {
        val responseEntity = face.getResponse()?.let {
            FaceMatchResultEntity(
                0,
                faceMatchId,
                it.getConfidence(),
                it.getConfidence() >= 0.6000000238418579,
                it.isExistingUser(),
                it.getExistingInterviewId(),
                it.isNameMatched(),
                if (it.getConfidence() >= 0.6000000238418579) {
                    // The result code is picked by the same threshold test as the match flag, so
                    // the two always agree; the arguments are fixed platform-call results plus
                    // constants, and the decoded string is interned.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val out = arrayOfNulls<Any>(1)
                    decode(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1671205044,
                        Color.alpha(0).toShort(),
                        -66 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.getOffsetBefore("", 0) + 123917910,
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 15).toByte(),
                        out
                    )
                    (out[0] as String).intern()
                } else {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val out = arrayOfNulls<Any>(1)
                    decode(
                        1671205051 - View.getDefaultSize(0, 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                        -67 - (ViewConfiguration.getTapTimeout() shr 16),
                        TextUtils.getTrimmedLength("") + 123917896,
                        (68 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte(),
                        out
                    )
                    (out[0] as String).intern()
                },
                ""
            )
        } ?: FaceMatchResultEntity(
            0,
            faceMatchId,
            error = face.getError()?.message ?: "",
            resultCode = run {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val out = arrayOfNulls<Any>(1)
                decode(
                    (ViewConfiguration.getTouchSlop() shr 8) + 1671205051,
                    Color.blue(0).toShort(),
                    TextUtils.indexOf("", '0') - 66,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 123917895,
                    (KeyEvent.normalizeMetaState(0) + 68).toByte(),
                    out
                )
                (out[0] as String).intern()
            }
        )
        // The result row is inserted first; then the parent face-match row is reloaded and
        // replaced by FaceMatchEntity.withResults, and if no parent row is found the empty Maybe
        // lets the Completable finish without that update.
        return db.faceMatchResultDao().insertFaceMatchResult(responseEntity)
            .flatMapCompletable { faceMatchResultId ->
                db.faceMatchDao()
                    .getFaceMatchById(faceMatchId)
                    .flatMapCompletable { faceMatchEntity ->
                        db.faceMatchDao().updateFaceMatch(
                            FaceMatchEntity.withResults(faceMatchEntity)
                        )
                    }
            }
    }

    /**
     * Each step narrows the lookup: a Single config id, then a Maybe module id for the face-match
     * table, then a Maybe entity. If any step is empty, the chain completes without writing.
     */
    fun markFaceMatchCompleted(flowConfigId: Long): Completable {
        return db.flowConfigDao().getFlowConfigId(flowConfigId).flatMapMaybe {
            db.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.FACE_MATCH.tableName)
        }.flatMap {
            db.faceMatchDao().getFaceMatchById(it)
        }.flatMapCompletable {
            // markCompleted changes the loaded entity in place, and that same changed object is
            // what updateFaceMatch writes.
            it.markCompleted()
            db.faceMatchDao().updateFaceMatch(it)
        }
    }

    companion object {
        /**
         * The stored constants are combined with MASK by XOR at the point of use, so the field
         * values are not the numbers decode works with directly.
         */
        private val MASK = 0xdfa5b8f9b0ceb9bduL.toLong()
        private val encodedShorts: ShortArray? = null
        private val decodeBase = 749590262
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val decodeKey = -1328629259
        private val decodeSalt = 1213435968
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string constant and stores it in out[0].
        private fun decode(start: Int, offset: Short, lengthSeed: Int, builderSeed: Int, mask: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The character count comes from a reflective helper called with lengthSeed and
            // decodeKey. Its Method is cached under 827391089, and the position lookup below uses
            // the same key, so whichever lookup runs first supplies the Method for both.
            var length = try {
                var method: Any? = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    val c = (13124 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val classSeed = 3427 - MotionEvent.axisFromString("")
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (LayoutInfo.resolveClass(c, classSeed,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 45) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException from Method.invoke,
                // so callers see the helper's own exception.
                throw e.cause ?: e
            }
            var extra = 0
            // A count of -1 means the count must be read from the table itself; extra then adds
            // one to the start index computed below.
            if (length == -1) {
                extra = 1
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        copy[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass((android.os.Process.getGidForName("") + 44464).toChar(),
                                    284 - KeyEvent.getDeadChar(0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 55) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                // In the byte path the read position comes from another reflective helper, and the
                // value is cut to a byte after the key is added, so the count can only be -128 to
                // 127. The short path indexes the short table directly.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val base = decodeBase
                    val position = try {
                        var method: Any? = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val c = (13124 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (LayoutInfo.resolveClass(c,
                                3429 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                TextUtils.getCapsMode("", 0, 0) + 46) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, start, base) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor MASK).toInt().toByte()
                            + (decodeKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![start + (decodeBase.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (decodeKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all building, so out[0] becomes an empty string.
            if (length > 0) {
                // The index starts at the far end of the character run, and the loop below moves
                // it downward, so the table is read back to front.
                state.index = start + length - 2 + (decodeBase.toLong() xor MASK).toInt() + extra
                val salt = decodeSalt
                // The first step goes through a reflective helper that takes the state,
                // builderSeed, salt and builder. That helper's method name is itself produced by
                // decodeName, and the Method is cached under 760354285 so the name is built only
                // once.
                val result = try {
                    var method: Any? = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass((4350 - TextUtils.indexOf("", '0')).toChar(),
                            View.MeasureSpec.getMode(0) + 880, 66 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, salt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        copy[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                // Which table the loop reads is decided only by whether encodedBytes is non-null;
                // encodedShorts is used otherwise.
                val useBytes = bytes != null
                state.count = 1
                // count starts at 1 because the first character is already in place. Each later
                // character is the previous character plus ((value + offset) cut to width, XOR
                // mask), so every character depends on the one before. Example: previous 'a' (97),
                // a cut sum of 3 and mask 1 give 3 xor 1 = 2, so the next character is 'c' (99).
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path that does not throw, possibly with an empty string.
            out[0] = builder.toString()
        }

        // Decodes the name of a reflectively looked-up method and stores it in out[0].
        private fun decodeName(seed: Int, offset: Short, count: Byte, out: Array<Any?>) {
            // The name length is count * 3 + 1. The first byte is derived from offset, and each
            // later byte adds the next source entry to the running value.
            var index = 4 - seed * 2
            val source = methodNameBytes
            val size = count * 3 + 1
            var value = 103 - offset * 3
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                // With count 0, as decode calls it, size is 1, so the single byte is stored and
                // the method returns before source is ever indexed.
                if (++position == size) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending it, so byte -1 becomes char 255.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                index++
            }
        }
    }
}
