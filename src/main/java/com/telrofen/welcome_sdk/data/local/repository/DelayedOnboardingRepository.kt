/*
 * Stores and reads delayed-onboarding records through the DAOs of DelayedOnboardingDatabase, and
 * manages a private directory under filesDir for captured files. Saving an onboarding first
 * inserts a session config and a flow config, then inserts a DelayedOnboardingEntity built from
 * the two returned ids; lookups later pair those configs back up by id. Completing an onboarding
 * marks the entity, sets its state and writes it back. Cleanup deletes scan files from disk before
 * clearing their stored paths. Most methods return RxJava types that do their database work on
 * subscription; newFile and insertModuleTypes act at once, and the companion's helpers rebuild
 * string constants through reflectively loaded static methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
    private val application: Application
) {
    /**
     * The lazy delegate runs this block once per repository instance, so the exists/mkdirs check
     * happens only on first access and later calls get the cached File.
     */
    private val delayedOnboardingDirectory by lazy {
        val directory = File(
            application.filesDir,
            decode("", 1 - KeyEvent.normalizeMetaState(0), DIRECTORY_NAME_KEY).intern()
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        directory
    }

    /**
     * Only builds a path; no file is created on disk. The name is the prefix, a decoded separator
     * and the current time in milliseconds, so two calls with the same prefix in the same
     * millisecond give the same path. For example, prefix "selfie" at 1700000000000 gives
     * "selfie", the separator, then "1700000000000". The 37 passed to StringBuilder is only its
     * starting capacity.
     */
    fun newFile(prefix: String): File {
        val directory = delayedOnboardingDirectory
        val timestamp = System.currentTimeMillis()
        val name = StringBuilder(37).append(prefix)
            .append(decode("", TextUtils.indexOf("", '0', 0, 0) + 1, STRING_KEY).intern())
            .append(timestamp)
            .toString()
        return File(directory, name)
    }

    /**
     * Which rows count as completed and unsynced is decided by the DAO query, not here.
     */
    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> {
        return database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()
    }

    /**
     * Both config entities are built with id 0L. The ids used afterwards are the ones returned by
     * the two insert calls, not these fields.
     */
    fun setDelayedOnboarding(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.getFlowTag())
        val sessionConfigEntity =
            SessionConfigEntity(
                0L,
                sessionConfig.getInterviewId(),
                sessionConfig.getConfigurationId(),
                sessionConfig.getValidationModuleList(),
                null,
                sessionConfig.getQueueName(),
                sessionConfig.getExternalId(),
                sessionConfig.getExternalCustomerId(),
                sessionConfig.getExternalToken(),
                ""
            )

        // zip subscribes to both inserts and emits only when both succeed. If either fails, the
        // onboarding row is never inserted, though the other config row may already be stored. For
        // example, session id 5 and flow id 9 give Pair(5, 9), session id first, which becomes the
        // DelayedOnboardingEntity whose insert yields the final row id.
        return Single.zip<Long, Long, Pair<Long, Long>>(
            database.sessionConfigDao().insert(sessionConfigEntity),
            database.flowConfigDao().insert(flowConfigEntity)
        ) { sessionConfigId, flowConfigId ->
            Pair(sessionConfigId, flowConfigId)
        }
            .map { DelayedOnboardingEntity(it) }
            .flatMap(database.delayedOnboardingDao()::insert)
    }

    /**
     * Note the pair order here is flow first, session second, the reverse of the Pair built in
     * setDelayedOnboarding.
     */
    fun getConfigurationsByOnboardingId(flowId: Long, sessionId: Long): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        val maybe1 = database.flowConfigDao().getFlowConfigById(flowId)
        val maybe2 = database.sessionConfigDao().getSessionConfigById(sessionId)

        // Maybe.zip emits only if both lookups find a row; if either completes empty, the result
        // completes empty with no pair.
        return Maybe.zip<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding, Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>>(
            maybe1, maybe2
        ) { config, session -> Pair(config, session) }
    }

    fun getFlowModulesByConfigId(flowId: Long): Maybe<List<FlowModulesEntity>> {
        return database.flowModulesDao().getFlowModulesByConfigId(flowId)
    }

    /**
     * The entity is changed as soon as this method is called, before anyone subscribes; only the
     * database write is deferred. markCompleted runs before the state is assigned, so the written
     * row carries both changes.
     */
    fun updateDelayedOnboarding(delayedOnboarding: DelayedOnboardingEntity): Completable {
        return database.delayedOnboardingDao().let {
            delayedOnboarding.markCompleted()
            delayedOnboarding.state = (
                decodeBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 8).intern()
            )
            it.updateDelayedOnboarding(delayedOnboarding)
        }
    }

    fun updateSessionConfig(value: String, sessionConfig: SessionConfigEntity): Completable {
        val dao = database.sessionConfigDao()
        // The value reaches the entity only through this dispatch call, which runs immediately
        // with the entity and value. The update below then writes the entity as it stands after
        // that call.
        SessionConfigEntity.dispatch(
            arrayOf<Any>(sessionConfig, value),
            -1649815869,
            1649815869,
            System.identityHashCode(sessionConfig)
        )
        return dao.updateSessionConfig(sessionConfig)
    }

    fun clearAll(): Completable {
        // concatArray subscribes to each step only after the previous one completes. An error
        // stops the chain, leaving later tables and the file directory untouched. The directory is
        // removed last.
        return Completable.concatArray(
            database.delayedOnboardingDao().deleteAll(),
            database.sessionConfigDao().deleteAll(),
            database.flowConfigDao().deleteAll(),
            database.flowModulesDao().deleteAll(),
            database.idScanDao().deleteAll(),
            database.idScanResultDao().deleteAll(),
            database.processIdDao().deleteAll(),
            database.processIdResultDao().deleteAll(),
            database.selfieScanDao().deleteAll(),
            database.selfieScanResultDao().deleteAll(),
            database.faceMatchDao().deleteAll(),
            database.faceMatchResultDao().deleteAll(),
            database.documentScanDao().deleteAll(),
            database.documentScanResultDao().deleteAll(),
            deleteDelayedOnboardingDirectory(),
        )
    }

    /**
     * The three stages run in sequence: selfie, ID, then document files. Each starts only after
     * the previous one completes, and an error stops the rest.
     */
    fun cleanupSyncedFiles(): Completable {
        return database.selfieScanDao().getFilesForDeletion()
            .flatMapCompletable(::deleteSelfieScanImagesAndRemovePathFromDb)
            .andThen(
                database.idScanDao().getFilesForDeletion()
                    .flatMapCompletable(::deleteIdScanImagesAndRemovePathFromDb)
            )
            .andThen(
                database.documentScanDao().getFilesForDeletion()
                    .flatMapCompletable(::deleteDocumentsRemovePathFromDb)
            )
    }

    fun markDelayedOnboardingCompleted(id: Long): Completable {
        return database.delayedOnboardingDao().getDelayedOnboardingById(id)
            .flatMapCompletable {
                // Reuses updateDelayedOnboarding, so completion marking and the state value match
                // the direct path.
                updateDelayedOnboarding(it)
            }
    }

    /**
     * Runs synchronously on the calling thread, unlike the other database methods here.
     */
    fun insertModuleTypes(modules: Array<ModuleTypeEntity>) {
        database.moduleTypeDao().run {
            insertAll(*modules)
        }
    }

    private fun deleteDelayedOnboardingDirectory(): Completable {
        // fromCallable defers the recursive delete until subscription, so it runs in its place in
        // the clearAll sequence.
        return Completable.fromCallable {
            FileUtils.deleteRecursively(delayedOnboardingDirectory)
        }
    }

    /**
     * The image path comes from SelfieScanEntity.dispatch, cast to String?. The file is deleted
     * before the row is updated with imagePath = null, and the path is cleared whether or not
     * File.delete returned true. Observable.flatMapCompletable merges the inner completables, so
     * per-scan updates may finish in any order.
     */
    private fun deleteSelfieScanImagesAndRemovePathFromDb(selfieScans: List<SelfieScanEntity>): Completable {
        return Observable.fromIterable(selfieScans)
            .flatMapCompletable { selfie ->
                Single.fromCallable {
                    deleteFile(
                        SelfieScanEntity.dispatch(
                            arrayOf<Any>(selfie),
                            -268318798,
                            268318799,
                            System.identityHashCode(selfie)
                        ) as String?
                    )
                    selfie
                }
                    .flatMapCompletable { database.selfieScanDao().update(it.copy(imagePath = null)) }
            }
    }

    private fun deleteIdScanImagesAndRemovePathFromDb(idScans: List<IdScanEntity>): Completable {
        return Observable.fromIterable(idScans)
            .flatMapCompletable { idScan ->
                Single.fromCallable {
                    // Both sides are removed before the single update that clears both paths
                    // together.
                    deleteFile(idScan.frontIdPath)
                    deleteFile(idScan.backIdPath)
                    idScan
                }
                    .flatMapCompletable { database.idScanDao().update(it.copy(frontIdPath = null, backIdPath = null)) }
            }
    }

    private fun deleteDocumentsRemovePathFromDb(documentScanEntities: List<DocumentScanEntity>): Completable {
        return Observable.fromIterable(documentScanEntities)
            .flatMapCompletable { document ->
                Single.fromCallable {
                    // Same pattern as the other cleanups: delete on disk first, then clear
                    // filePath in the row.
                    deleteFile(document.filePath)
                    document
                }
                    .flatMapCompletable { database.documentScanDao().update(it.copy(filePath = null)) }
            }
    }

    companion object {
        /**
         * Keys passed to decode for the newFile separator and the directory name.
         */
        private const val STRING_KEY = -174062981635459246L
        private const val DIRECTORY_NAME_KEY = -1699623357675786597L
        /**
         * Table read by methodName when building method names.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Key words run through transformKeys to produce the round keys used by decodeBlocks.
         */
        private val blockKeys = intArrayOf()

        @JvmStatic
        private fun deleteFile(path: String?) {
            if (!path.isNullOrEmpty()) {
                File(path).delete()
            }
        }

        // Builds the name of a reflectively looked-up method
        @JvmStatic
        private fun methodName(offset: Int, count: Int, seed: Short): String {
            // Produces count * 3 + 1 bytes. The first byte is seed + 108, and each next byte is
            // the previous value minus nameBytes[index], with index starting at offset * 2 + 4.
            // For example, count 1 gives four bytes and reads three table entries. Each byte is
            // masked with 0xFF, so every char falls in 0..255.
            var index = offset * 2 + 4
            var value = seed + 108
            val length = count * 3 + 1
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                value -= source[index].toInt()
                index++
            }
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }

        // Decodes an obfuscated string with the given key
        @JvmStatic
        private fun decode(encoded: String?, length: Int, key: Long): String {
            // prepare builds a char array from the key, xored with a fixed mask, whose first four
            // entries act as a header. Each later char is xored with header[index % 4] and passed,
            // with its offset and the key, to a reflectively loaded static method that returns the
            // decoded char. Nothing in this loop advances state.index, so the loop relies on the
            // second reflective call, which receives the state, to move it forward. The result
            // drops the four header chars.
            val chars = encoded?.toCharArray()
            val state = StringDecodeState()
            val decoded = StringDecodeState.prepare(key xor 0x302514204edeeaaaL, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // For index 6, this mixes decoded[6] with decoded[2] and passes offset 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val decodedChar: Char
                try {
                    // Reflection lookup happens only on a cache miss; later calls reuse the Method
                    // stored under the same integer key.
                    var method = LayoutInfo.methodCache.get(691594898)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = LayoutInfo.loadClass(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                            751 - TextUtils.getOffsetBefore("", 0),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64
                        ) as Class<*>
                        method = cls.getMethod(
                            methodName(0, 0, 8),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    // The null receiver means the looked-up method is static.
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause gives callers the exception thrown inside the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    var method = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3208,
                            Color.blue(0) + 31
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 7), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        private fun transformKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                val value: Int
                try {
                    var method = LayoutInfo.methodCache.get(346812283)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = LayoutInfo.loadClass(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                            Color.alpha(0) + 751,
                            TextUtils.getOffsetBefore("", 0) + 65
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(346812283, method)
                    }
                    value = (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[i] = value
            }
            return transformed
        }

        // Decodes an obfuscated string stored as 32-bit blocks
        @JvmStatic
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // Each step reads two ints as a 64-bit block split into left and right 32-bit halves,
            // runs 16 rounds, then writes four 16-bit chars to output. The rounds need
            // roundKeys[0..17], so transformKeys must yield at least 18 keys. Output writes at
            // index * 2 through index * 2 + 3 imply index steps by 2, and only the reflective call
            // at the end of each block, which receives the state, can advance it.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            val keyLength = transformKeys(blockKeys).size
            val roundKeys = IntArray(keyLength)
            System.arraycopy(transformKeys(blockKeys), 0, roundKeys, 0, keyLength)
            state.index = 0
            while (state.index < encoded.size) {
                // toChar keeps the low 16 bits. For example, 0x00410042 splits into block[0] =
                // 0x0041 and block[1] = 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Key order is reshuffled before and after every block, so each block sees the
                // same arrangement only if reorderKeys undoes itself.
                BlockDecodeState.reorderKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors the left half with its round key, mixes it, and lets the
                    // reflective method combine it with the state into the new right half; the
                    // halves then swap.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val result: Int
                    try {
                        var method = LayoutInfo.methodCache.get(1128742273)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = LayoutInfo.loadClass(
                                (51700 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.getTrimmedLength("") + 2897,
                                TextUtils.indexOf("", '0', 0, 0) + 30
                            ) as Class<*>
                            method = cls.getMethod(
                                methodName(0, 0, 2),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(1128742273, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the swap made at the end of the sixteenth round before the
                // last two keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the sign bit of the high half from spreading into the char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.reorderKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = LayoutInfo.methodCache.get(-446471101)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            3148 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims to length, dropping padding chars from the last block; length must not exceed
            // encoded.size * 2.
            return String(output, 0, length)
        }
    }
}
