/*
 * Stores and updates the selfie-scan records of a delayed onboarding flow in a local database and
 * returns each operation as an RxJava stream. Creating an entry inserts a blank SelfieScanEntity,
 * then links it to the flow config and module type through a FlowModulesEntity row. Completing a
 * scan follows that link back, from config id to module id to entity, and rewrites the entity.
 * Saving a face response inserts a SelfieScanResultEntity and then sets resultSaved on the scan.
 * The companion picks the status string and builds result strings at run time through reflectively
 * resolved methods, which are cached in ClassResolver.methodCache by integer key.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Method

import javax.inject.Inject

/**
 * All data access goes through the injected database, and the repository holds no other instance
 * state.
 */
class SelfieScanModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    /**
     * The Maybe can complete without a value when no row matches, and downstream
     * flatMapCompletable calls then complete without writing anything.
     */
    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity> {
        return db.selfieScanDao().getSelfieScanById(id)
    }

    /**
     * Its only caller is createEmptySelfieScanEntry, which uses it to write the row that ties a
     * scan entity to its flow config.
     */
    private fun setFlowModules(entity: FlowModulesEntity): Completable {
        return db.flowModulesDao().setFlowModules(entity)
    }

    /*
     **************************************************
     * Create module
     **************************************************
     */

    fun createEmptySelfieScanEntry(configurationId: Long, moduleId: Int): Completable {
        // The link row is written only after the new row id, the module type name and the flow
        // config id are all known; an error from any of the three sources ends the Completable
        // before setFlowModules is called.
        return Single.zip<Long, String, Long, Triple<Long, String, Long>>(
            db.selfieScanDao().insertSelfieScan(
                SelfieScanEntity(0L, null, null, CaptureType.DEFAULT, false, false)
            ),
            getModuleTypeName(ModuleTypeTables.SELFIE_SCAN.tableName),
            db.flowConfigDao().getFlowConfigId(configurationId),
            {
                    // The three results are packed into a Triple so that flatMapCompletable can
                    // destructure them in one step.
                    selfieScanId, moduleTypeName, flowConfigId ->
                Triple(selfieScanId, moduleTypeName, flowConfigId)
            }
        ).flatMapCompletable { (selfieScanId, moduleTypeName, flowConfigId) ->
            setFlowModules(
                FlowModulesEntity(0L, flowConfigId, moduleTypeName, selfieScanId, moduleId)
            )
        }
    }


    /*
     **************************************************
     * Update module
     **************************************************
     */

    fun markSelfieScanCompleted(configurationId: Long, value: String, map: Map<String, Float>?): Completable {
        // The lookup runs config id, then the module id of the SELFIE_SCAN table, then the entity.
        // If either Maybe is empty, the Completable completes and nothing is updated. The value is
        // stored as imagePath and the map, null included, is stored as metrics.
        return db.flowConfigDao().getFlowConfigId(configurationId)
            .flatMapMaybe { flowConfigId ->
                db.flowModulesDao().getModuleIdByConfigId(
                    flowConfigId,
                    ModuleTypeTables.SELFIE_SCAN.tableName
                )
            }
            .flatMap { db.selfieScanDao().getSelfieScanById(it) }
            .flatMapCompletable { selfieScan ->
                db.selfieScanDao()
                    .update(
                        selfieScan.copy(
                            imagePath = value,
                            metrics = map,
                            onboardingCompleted = true
                        )
                    )
            }
    }


    /*
     **************************************************
     * Update module
     **************************************************
     */

    fun setSelfieScanResult(mResponseAddFace: ResponseAddFace, selfieScanId: Long): Completable {
        // The comparison is strict, so a scaleA of 0.5 gives false and 0.51 gives true.
        val isMatch = mResponseAddFace.scaleA > 0.5
        val encodedResultType = if (mResponseAddFace.isValidated) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decodeKeyedString(
                "",
                (27262 - Color.red(0)).toChar(),
                "",
                "",
                -760945060 - globalActionKeyTimeout.compareTo(0L)
            )
        } else {
            // floatSign returns -1, 0 or 1, so the key is 12939, 12940 or 12941 depending on
            // AudioTrack.getMaxVolume().
            decodeString("", floatSign(AudioTrack.getMaxVolume()) + 12940)
        }
        // Interning returns the canonical instance, so equal result strings share one reference.
        val resultType = encodedResultType.intern()
        val status = getSelfieScanStatus(mResponseAddFace)
        // The result row is inserted first, so resultSaved is set only after that insert succeeds.
        return db.selfieScanResultDao().insertSelfieScanResult(
            SelfieScanResultEntity(selfieScanId, isMatch, resultType, status)
        ).flatMapCompletable {
            updateResult(it, selfieScanId)
        }
    }

    /**
     * The scan is reloaded by id so the copy starts from the stored row. An empty Maybe completes
     * with no update.
     */
    private fun updateResult(selfieScanResultId: Long, selfieScanId: Long): CompletableSource {
        return db
            .selfieScanDao()
            .getSelfieScanById(selfieScanId)
            .flatMapCompletable {
                updateSelfieScan(it)
            }
    }

    /**
     * copy keeps every other field of the loaded entity and changes only resultSaved.
     */
    private fun updateSelfieScan(selfieScan: SelfieScanEntity) : CompletableSource {
        return db.selfieScanDao().update(
            selfieScan.copy(
                resultSaved = true
            )
        )
    }

    /*
     **************************************************
     * Special functions
     **************************************************
     */
    private fun getModuleTypeName(moduleType: String): Single<String> {
        // toSingle turns an empty Maybe into a NoSuchElementException error, which fails the zip
        // in createEmptySelfieScanEntry.
        return db.moduleTypeDao().getModuleTypeName(moduleType).toSingle()
    }

    companion object {
        /**
         * Both seededMethodName and decodeMethodName read this byte table.
         */
        private val methodNameSeed = byteArrayOf()
        /**
         * This mask and the next two are each XORed with one fixed literal inside
         * decodeKeyedString before use.
         */
        private const val CIPHER_MASK_LONG = -3092611259333762310L
        private const val CIPHER_MASK_INT = -351689990
        private const val CIPHER_MASK_CHAR = '\uDE7F'
        /**
         * This mask is XORed with a second literal in decodeString before it masks each mixed
         * value.
         */
        private const val CODE_MASK = -9101393138804034723L

        /**
         * Picks the status stored with a selfie scan result: a brightness failure first,
         * then the response's flags in order, else the response's result value.
         */
        private fun getSelfieScanStatus(face: ResponseAddFace): String? {
            // The cast needs dispatchLoading to return a non-null Boolean for this call. The
            // brightness branch applies only when a positive threshold is configured.
            if (IncodeWelcome.getInstance().internalConfig.brightnessThreshold > 0.0f
                && !(ResponseAddFace.dispatchLoading(
                    arrayOf<Any>(face), -1673166125, 1673166126, System.identityHashCode(face)
                ) as Boolean)
            ) {
                // With a touch slop of 8, the shift gives 0 and the key is 15629.
                return decodeString("", (ViewConfiguration.getTouchSlop() shr 8) + 15629).intern()
            }
            if (face.isFlagB) {
                return decodeKeyedString(
                    "",
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 65474).toChar(),
                    "",
                    "",
                    floatSign(AudioTrack.getMaxVolume()) + 246846735
                ).intern()
            }
            // This nullable cast lets a null result skip the step. Only a non-null result leads to
            // the second, non-null call below.
            if (ResponseAddFace.dispatchLoading(
                    arrayOf<Any>(face), 1206779454, -1206779454, System.identityHashCode(face)
                ) as Boolean? != null
            ) {
                val flagged = ResponseAddFace.dispatchLoading(
                    arrayOf<Any>(face), 1206779454, -1206779454, System.identityHashCode(face)
                ) as Boolean
                if (flagged) {
                    return decodeString("", 14400 - MotionEvent.axisFromString("")).intern()
                }
            }
            // The order matters: a response with several flags set gets the status of the earliest
            // check it meets.
            return if (face.isFlagC) {
                decodeKeyedString(
                    "",
                    (41201 - TextUtils.indexOf("", "", 0)).toChar(),
                    "",
                    "",
                    Color.rgb(0, 0, 0) - 634432595
                ).intern()
            } else if (face.isValidated) {
                face.code.toString()
            } else {
                null
            }
        }

        /**
         * A NaN input fails both comparisons and gives -1. For example, 0.7f gives 1 and -0.0f
         * gives 0.
         */
        private fun floatSign(value: Float): Int {
            return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
        }

        /** Returns the reflectively resolved method stored under [cacheKey], resolving it on first use. */
        private fun cachedMethod(cacheKey: Int, resolve: () -> Method): Method {
            // On a miss, the resolved method is stored, so later calls with the same key skip
            // reflection. A key that is already cached ignores its resolve lambda, even if that
            // lambda differs.
            var method = ClassResolver.methodCache[cacheKey]
            if (method == null) {
                method = resolve()
                ClassResolver.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /** Decodes a reflective method name from the seed table; [third] derives the last argument from the second. */
        private fun seededMethodName(third: (Int) -> Int): String {
            // Both values wrap at byte range, so a table entry of 126 gives first 127 and second
            // -128. With an entry of 10, first is 11, second is 12, and the lambda `it or 0xf`
            // gives 15.
            val first = (methodNameSeed[3] + 1).toByte()
            val second = (first + 1).toByte()
            return decodeMethodName(first.toInt(), second.toInt(), third(second.toInt()).toByte().toInt())
        }

        /** Decodes an encoded string with an integer key through the reflectively loaded cipher steps. */
        private fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = StringDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index, so the loop ends only if the
            // reflective calls on state advance it.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                try {
                    val mixMethod = cachedMethod(-1413310844) {
                        (ClassResolver.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 58456).toChar(),
                            2310 - floatSign(PointF.length(0.0f, 0.0f)),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 57
                        ) as Class<*>).getMethod(
                            seededMethodName { it or 0xf },
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    val mixed = mixMethod.invoke(null, current.code, state, state) as Long
                    // The mixed Long is masked before it is stored by position. The second pass
                    // narrows it to a character.
                    values[position] = mixed xor (CODE_MASK xor 0x69eac8bf1b30c788L)
                    cachedMethod(-1341534857) {
                        (ClassResolver.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 46424).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 2280,
                            TextUtils.indexOf("", "") + 30
                        ) as Class<*>).getMethod(seededMethodName { it or 0x10 }, Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error. A Throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Narrowing keeps the low 16 bits. For example, 0x10041L becomes 65601, and then
                // the character code 65.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same cache key as the step in the first loop. Once that loop
                    // has run, the cached method is reused and this lambda is not called.
                    cachedMethod(-1341534857) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        (ClassResolver.resolveClass(
                            (packedPosition.compareTo(0L) + 46425).toChar(),
                            2281 - zoomControlsTimeout.compareTo(0L),
                            30 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod(seededMethodName { it or 0x10 }, Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /** Decodes an encoded string with a character key, a seed and a table through the reflectively loaded cipher steps. */
        private fun decodeKeyedString(encoded: String, keyChar: Char, seed: String, table: String, keyOffset: Int): String {
            val tableChars = table.toCharArray()
            val seedChars = seed.toCharArray()
            val encodedChars = encoded.toCharArray()
            val state = CharDecoderState()
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // These two steps need at least one seed character and at least three table
            // characters. keyOffset is cut to its low 16 bits before it is added.
            seedCopy[0] = (seedCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + keyOffset.toChar().code).toChar()
            val length = encodedChars.size
            val result = CharArray(length)
            state.index = 0
            // Unlike decodeString, this loop advances state.index itself at the end of each step.
            while (state.index < length) {
                try {
                    // The two reflective reads of state supply indices. first indexes the table,
                    // and second indexes both the seed and the table.
                    val first = cachedMethod(2098027967) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        (ClassResolver.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 20884).toChar(),
                            TextUtils.indexOf("", "", 0) + 1460,
                            34 - floatSign(fraction)
                        ) as Class<*>).getMethod(seededMethodName { it + 1 }, Any::class.java)
                    }.invoke(null, state) as Int
                    val second = cachedMethod(445522824) {
                        (ClassResolver.resolveClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 52231).toChar(),
                            1426 - Process.getGidForName(""),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 33
                        ) as Class<*>).getMethod(seededMethodName { it }, Any::class.java)
                    }.invoke(null, state) as Int
                    // The seed position cycles through 0 to 3, so step 6 reads seedCopy[2]. The
                    // seed must therefore hold at least four characters.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    // state.currentChar, read below, is never assigned in this method, so it can
                    // only change through the reflective calls that receive state.
                    cachedMethod(353839383) {
                        (ClassResolver.resolveClass(
                            View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 96,
                            ExpandableListView.getPackedPositionType(0L) + 56
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    }.invoke(null, state, mixed, tableChar.code)
                    val nextMixed = seedCopy[second].code * 32718
                    val nextTableChar = tableCopy[first]
                    val updated = cachedMethod(-1751775216) {
                        (ClassResolver.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            -16773977 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                        ) as Class<*>).getMethod(seededMethodName { it or 0x36 }, Int::class.java, Int::class.java)
                    }.invoke(null, nextMixed, nextTableChar.code) as Char
                    // The table and seed are rewritten at index second, so later steps read values
                    // changed by earlier ones.
                    tableCopy[second] = updated
                    seedCopy[second] = state.currentChar
                    val position = state.index
                    val encodedChar = encodedChars[state.index]
                    val mask = -0x2aeb298e14f65d06L
                    // The three masks are narrowed differently. The Int mask keeps 32 bits and the
                    // Char mask keeps 16 bits before they are XORed with the seed character and
                    // the encoded character.
                    val decoded = seedCopy[second].code.toLong() xor encodedChar.code.toLong() xor
                            (CIPHER_MASK_LONG xor mask) xor
                            (CIPHER_MASK_INT.toLong() xor mask).toInt().toLong() xor
                            (CIPHER_MASK_CHAR.code.toLong() xor mask).toInt().toChar().code.toLong()
                    result[position] = decoded.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /** Builds a reflective method name from the seed table, one byte per character. */
        private fun decodeMethodName(start: Int, count: Int, seed: Int): String {
            // The result has count * 4 + 1 characters. For count 2 that is 9 characters, built
            // from table entries start+5 through start+12.
            val source = methodNameSeed
            // The first value is 120 minus seed, so a seed of 10 starts at 110. Each later value
            // subtracts the next table entry from the one before it.
            var value = 120 - seed
            var index = start + 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The check comes after the write, so the byte at position last is included before
                // returning. Masking with 0xff maps each byte to a character code from 0 to 255.
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val current = source[index]
                position = next
                // value is an Int and can leave byte range. toByte above keeps only its low 8
                // bits.
                value = -current + value
            }
        }
    }

}
