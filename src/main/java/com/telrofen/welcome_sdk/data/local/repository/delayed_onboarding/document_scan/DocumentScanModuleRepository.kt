/*
 * Keeps the document-scan step of a delayed onboarding flow in the local database and records the
 * server's answer for it. createEmptyDocumentScanEntry makes a blank scan row and links it to the
 * flow's config through a flow-module row. markDocumentScanCompleted finds that row again through
 * flow config, then flow module, then scan, and rewrites it with the capture details.
 * saveDocumentScanResult turns a wrapped server response into a result row and then flags the scan
 * as uploaded, so it follows the other two. The field-name keys of the result maps come from
 * companion decoders that call helper methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * All reads and writes go through the single injected database and its DAOs; the class holds no
 * other state.
 */
class DocumentScanModuleRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
) {

    fun getDatabase() = database

    /**
     * Zips three queries: inserting the blank scan, which yields its new id, looking up the
     * document-scan module type name, and resolving the config id of flowId. The resulting
     * flow-module row ties these together at position index, so the scan can later be found from
     * the flow id alone.
     */
    fun createEmptyDocumentScanEntry(flowId: Long, index: Int): Completable {
        return Single.zip<Long, String, Long, Triple<Long, String, Long>>(
            database.documentScanDao().insertDocumentScan(DocumentScanEntity(0L, null, null, null, false, false)),
            getDocumentScanModuleTypeOrderIndex(ModuleTypeTables.DOCUMENT_SCAN.tableName),
            database.flowConfigDao().getFlowConfigId(flowId),
            { documentScanId, moduleTypeName, flowConfigId ->
                Triple(documentScanId, moduleTypeName, flowConfigId)
            },
        )
        .flatMapCompletable { (documentScanId, moduleTypeName, flowConfigId) ->
            val flowModuleEntity = FlowModulesEntity(0L, flowConfigId, moduleTypeName, documentScanId, index)
            // Runs only after all three zipped sources have emitted, because flatMapCompletable
            // waits for the zipped Triple.
            insertFlowModuleEntity(flowModuleEntity)
        }
    }

    /**
     * Passes the DAO's Maybe through unchanged, so callers see no value when the DAO emits none.
     */
    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity> {
        return database.documentScanDao().getDocumentScanById(id)
    }

    /**
     * Returns the type name, not an index; toSingle turns an empty Maybe into a
     * NoSuchElementException error, which fails the whole zip in createEmptyDocumentScanEntry.
     */
    private fun getDocumentScanModuleTypeOrderIndex(typeName: String): Single<String> {
        return database.moduleTypeDao().getModuleTypeName(typeName).toSingle()
    }

    private fun insertFlowModuleEntity(flowModuleEntity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(flowModuleEntity)
    }

    /**
     * Looks up the scan linked to flowId and marks it captured, storing the scan session id, the
     * document type and the image file's path.
     */
    fun markDocumentScanCompleted(
        flowId: Long,
        imageFile: File,
        imageType: DocumentType,
        scanId: String,
    ): Completable {
        return with(database) {
            // flatMapMaybe is used because a config may have no document-scan module; the chain
            // then completes without writing anything.
            flowConfigDao().getFlowConfigId(flowId).flatMapMaybe {
                flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.DOCUMENT_SCAN.tableName)
            }.flatMap {
                documentScanDao().getDocumentScanById(it)
            }.flatMapCompletable {
                // copy keeps the id and isUploaded as they are, so the write below touches the
                // same row and leaves the upload flag alone.
                val updatedDocumentScan = it.copy(
                    sessionId = scanId,
                    documentType = imageType,
                    filePath = imageFile.path,
                    isCompleted = true,
                )
                // Writes the copy back through the same insert call used for creation; its Long
                // result is dropped by ignoreElement so the chain ends as a Completable.
                return@flatMapCompletable documentScanDao()
                    .insertDocumentScan(
                        updatedDocumentScan
                    ).ignoreElement()
            }
        }
    }

    /**
     * Turns the server response into one DocumentScanResultEntity, stores it, then sets isUploaded
     * on scan documentScanId. If the scan row is missing, the inner Maybe is empty and the flag
     * step is skipped without error.
     */
    fun saveDocumentScanResult(
        documentScanId: Long,
        imageType: DocumentType?,
        scanResult: WrappedResponseDocumentScan
    ): Completable {
        val documentScanResultEntity: DocumentScanResultEntity

        // A non-null result means the server answered; otherwise the error branch stores only the
        // error text.
        if (scanResult.result != null) {
            // Destructures the result into its first two components; the first must be a
            // ResponseSuccess or the cast throws ClassCastException.
            val (success, documentScan) = scanResult.result!!
            val responseSuccess = success as ResponseSuccess
            var classifications = mapOf<String, String>()
            var fieldsInfo = mapOf<String, String>()
            // On failure, the error text is the simple name of ScanClassificationError and both
            // maps stay empty. On success, the when block fills the maps and the expression gives
            // an empty error text.
            val errorMessages = if (!responseSuccess.isSuccess) {
                ScanClassificationError::class.simpleName
            } else {
                when (imageType) {
                    DocumentType.ADDRESS_STATEMENT -> {
                        // Only an address statement fills classifications, taking them from the
                        // extended OCR data.
                        val addressScan = documentScan as ResponseOCRData
                        classifications = getExtendedOcrFields(addressScan)
                        fieldsInfo = getOcrFieldsInfo(addressScan)
                    }

                    // For a medical document only fieldsInfo is filled; classifications stays an
                    // empty map.
                    DocumentType.MEDICAL_DOC -> {
                        val addressScan = documentScan as ResponseMedicalDoc
                        fieldsInfo = getMedicalDocFieldsInfo(addressScan)
                    }

                    else -> fieldsInfo = mapOf()
                }
                ""
            }

            // Uses the full constructor with a zero id. For example, an unsuccessful
            // ADDRESS_STATEMENT answer stores false, both maps empty and the error class name.
            documentScanResultEntity =
                DocumentScanResultEntity(
                    0L,
                    documentScanId,
                    responseSuccess.isSuccess,
                    imageType,
                    fieldsInfo,
                    classifications,
                    errorMessages,
                )
        } else {
            // The shorter constructor records only the scan id, the type and the error message; a
            // null error or null message is stored as an empty string.
            documentScanResultEntity = DocumentScanResultEntity(
                documentScanId,
                imageType,
                scanResult.error?.message ?: "",
            )
        }
        // The result insert must finish before the scan row is re-read, so the upload flag is set
        // only once the result exists.
        return database.documentScanResultDao().insertDocumentScanResult(documentScanResultEntity)
        .flatMapCompletable {
            database.documentScanDao().getDocumentScanById(documentScanId)
            .flatMapCompletable {
                database.documentScanDao().insertDocumentScan(it.copy(isUploaded = true)).ignoreElement()
            }
        }
    }

    /**
     * Turns every extended OCR value into text; null values become "" and a null map gives an
     * empty map. For example {a=5, b=null} becomes {a="5", b=""}.
     */
    private fun getExtendedOcrFields(response: ResponseOCRData): Map<String, String> {
        return response.extendedOcrJsonData?.entries?.associate { it.key to (it.value?.toString() ?: "") } ?: mapOf()
    }

    /**
     * Builds a flat field-name-to-value map from the OCR response. Each key is made by decodeChars
     * or decodeBlocks from arguments computed out of platform calls, then interned; dates and the
     * notExtracted flag are stored through toString.
     */
    private fun getOcrFieldsInfo(moduleData: ResponseOCRData): Map<String, String> {
        return mapOf(
            decodeBlocks(intArrayOf(), 8 - ExpandableListView.getPackedPositionChild(0L)).intern() to moduleData.birthDate,
            decodeChars("", 54412 - MotionEvent.axisFromString("")).intern() to moduleData.fullName,
            decodeBlocks(intArrayOf(), 10 - android.os.Process.getElapsedCpuTime().compareTo(0L)).intern() to moduleData.firstName,
            decodeBlocks(intArrayOf(), 10 - Color.alpha(0)).intern() to moduleData.middleName,
            decodeChars("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 53717).intern() to moduleData.lastName,
            decodeChars("", Color.blue(0) + 49871).intern() to moduleData.address,
            decodeChars("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 41719).intern() to moduleData.gender,
            decodeChars(
                "",
                AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 9829
            ).intern() to moduleData.registrationDate.toString(),
            decodeChars("", 840 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern() to moduleData.issueDate.toString(),
            decodeChars("", 49823 - KeyEvent.normalizeMetaState(0)).intern() to moduleData.expirationDate.toString(),
            decodeChars("", 13901 - View.getDefaultSize(0, 0)).intern() to moduleData.claveDeElector,
            decodeBlocks(
                intArrayOf(-374030379, 1774214687),
                4 - ExpandableListView.getPackedPositionType(0L)
            ).intern() to moduleData.curp,
            decodeBlocks(
                intArrayOf(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 23
            ).intern() to moduleData.numeroEmisionCredencial,
            decodeBlocks(
                intArrayOf(341804002, -1086675020),
                3 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
            ).intern() to moduleData.cic,
            decodeChars("", 3037 - Color.alpha(0)).intern() to moduleData.ocr,
            decodeBlocks(
                intArrayOf(),
                12 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }
            ).intern() to moduleData.notExtracted.toString(),
            decodeBlocks(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 14).intern() to moduleData.issuingCountry,
            decodeBlocks(
                intArrayOf(),
                5 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            ).intern() to moduleData.addressFields.let {
                // The whole addressFields object is turned into a String by
                // ResponseAddressFields.dispatch, given the object, two constants that are
                // negatives of each other and its identity hash code; the result must be a String
                // or the cast throws.
                ResponseOCRData.ResponseAddressFields.dispatch(
                    arrayOf<Any?>(it), 244783611, -244783611, System.identityHashCode(it)
                ) as String
            },
            decodeBlocks(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 6).intern() to moduleData.addressFields.colony,
            decodeBlocks(intArrayOf(), -16777206 - Color.rgb(0, 0, 0)).intern() to moduleData.addressFields.postalCode,
            decodeChars("", 62827 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() to moduleData.addressFields.city,
            decodeBlocks(intArrayOf(), 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() to moduleData.addressFields.state,
            decodeChars("", android.os.Process.getGidForName("") + 50274).intern() to moduleData.addressFieldsFromStatement.let {
                // Same conversion as for addressFields, applied to the address taken from the
                // statement.
                ResponseOCRData.ResponseAddressFields.dispatch(
                    arrayOf<Any?>(it), 244783611, -244783611, System.identityHashCode(it)
                ) as String
            },
            decodeBlocks(
                intArrayOf(),
                18 - KeyEvent.getModifierMetaStateMask().toByte()
            ).intern() to moduleData.addressFieldsFromStatement.colony,
            decodeChars(
                "",
                53299 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ).intern() to moduleData.addressFieldsFromStatement.postalCode,
            decodeBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 18).intern() to moduleData.addressFieldsFromStatement.city,
            decodeChars(
                "",
                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 60661
            ).intern() to moduleData.addressFieldsFromStatement.state
        )
    }

    /**
     * Builds the medical-document field map in the same way, with each key decoded and interned
     * and each value copied from the response.
     */
    private fun getMedicalDocFieldsInfo(moduleData: ResponseMedicalDoc): Map<String, String> {
        return mapOf(
            decodeChars("", 41261 - AndroidCharacter.getMirror('0').code).intern() to moduleData.rawData,
            decodeBlocks(intArrayOf(), 6 - View.MeasureSpec.getMode(0)).intern() to moduleData.member,
            decodeBlocks(
                intArrayOf(),
                8 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
            ).intern() to moduleData.memberId,
            decodeBlocks(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8).intern() to moduleData.provider,
            decodeChars("", 25717 - Color.red(0)).intern() to moduleData.copayEr,
            decodeChars("", View.MeasureSpec.getSize(0) + 41681).intern() to moduleData.copayOv,
            decodeBlocks(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 5).intern() to moduleData.rxBin,
            decodeChars("", 353 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern() to moduleData.rxPcn
        )
    }

    /**
     * Holds the decoding constants and helpers that every key lookup above shares; the arrays are
     * only read, never changed in place.
     */
    private companion object {
        /**
         * Combined by xor with a second constant in decodeChars, giving the mask applied to each
         * helper result.
         */
        private const val CHAR_KEY = -4620355924241224740L
        /**
         * Source of the round keys for decodeBlocks; each call copies and transforms them and
         * never modifies this array.
         */
        private val blockKeys: IntArray? = intArrayOf()
        /**
         * Byte deltas read by decodeMethodName, one per character after the first.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()

        // Decodes a string whose characters are transformed one by one through reflectively loaded helpers.
        private fun decodeChars(encoded: String, key: Int): String {
            // The CharDecodeState carries key and index and is passed to every reflective helper,
            // so those helpers can read and change the loop position.
            val chars = encoded.toCharArray()
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop never advances state.index itself; the second helper call must do it, or
            // the loop would not end.
            while (state.index < chars.size) {
                // Captures the position before the helpers run, because they may change
                // state.index.
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    // Resolves the helper once per process: the class comes from
                    // ReflectionCache.loadClass, the method name from decodeMethodName, and the
                    // Method is stored under a fixed cache id so later calls skip the lookup.
                    var method = ReflectionCache.methodCache[-1413310844]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (58455 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                            2310 - Color.argb(0, 0, 0, 0),
                            TextUtils.getOffsetBefore("", 0) + 57,
                        ) as Class<*>
                        method = decoderClass.getMethod(
                            decodeMethodName(6, 0, 0),
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-1413310844] = method
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's own exception, so the cause is rethrown
                    // to surface the real failure.
                    throw e.cause ?: e
                }
                // Each helper result is masked with the xor of the two long constants before it is
                // stored.
                decoded[position] = value xor (CHAR_KEY xor 0x69eac8bf1b30c788L)
                try {
                    // This helper takes only the state and is what moves state.index forward
                    // between characters.
                    var method = ReflectionCache.methodCache[-1341534857]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (46424 - View.getDefaultSize(0, 0)).toChar(),
                            2280 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            29 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(7, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each value as a char, so 0x10041L becomes
            // char 0x0041.
            val result = CharArray(length)
            // The index is reset so the same advancing helper can drive this pass; its Method is
            // usually already cached from the first pass.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-1341534857]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (46424 - View.MeasureSpec.getSize(0)).toChar(),
                            2279 - TextUtils.indexOf("", '0', 0, 0),
                            Color.alpha(0) + 30,
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(7, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes a string stored as pairs of ints, each pair run through a 16-round Feistel network.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // BlockDecodeState holds the left and right 32-bit halves and the pair index, and is
            // shared with the reflective round helpers.
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each int gives two 16-bit chars, so the buffer holds twice as many chars as there
            // are ints.
            val result = CharArray(encoded.size * 2)
            // The first transformed copy is used only to size roundKeys.
            var keys = blockKeys
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache[346812283]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 53942).toChar(),
                                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 751,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 65,
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeMethodName(3, 0, 0), Integer.TYPE)
                            ReflectionCache.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            // keys is non-null here only if blockKeys was non-null, since the null case leaves
            // keys null.
            val roundKeys = IntArray(keys!!.size)
            // A second, independent transform of blockKeys supplies the actual round-key values
            // copied below.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val key = sourceKeys[index]
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache[346812283]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (-16723274 - Color.rgb(0, 0, 0)).toChar(),
                                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 750,
                                65 - PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeMethodName(3, 0, 0), Integer.TYPE)
                            ReflectionCache.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            // The copy goes into a fresh array each call, so the mixKeys changes below stay local
            // to this call.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Reads encoded at index and index+1 per pass, so the input is taken as pairs of ints;
            // the last helper call advances the index.
            while (state.index < encoded.size) {
                // Splits each int into its high and low 16 bits, for example 0x00410042 gives
                // chars 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Rebuilds the two 32-bit halves from the chars; since each char is 0 to 65535,
                // the halves have the same bits as the two source ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are changed before and after every block, so each pair is processed
                // with a different key schedule.
                BlockDecodeState.mixKeys(roundKeys)
                // Each round xors the left half with its round key, passes it through
                // roundFunction and a reflective helper, then moves the old right half to the left
                // and puts the helper's output on the right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val roundValue = BlockDecodeState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[1128742273]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (51699 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                2897 - KeyEvent.keyCodeFromString(""),
                                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 28,
                            ) as Class<*>
                            method = decoderClass.getMethod(
                                decodeMethodName(1, 0, 0),
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round before the final key whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Reads round keys 16 and 17, so roundKeys needs at least 18 entries whenever
                // there is a pair to process.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr is used so the high 16 bits are taken without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.mixKeys(roundKeys)
                // Writes four chars starting at index*2; with the index stepping by 2 per pair,
                // pair 0 fills 0 to 3 and pair 2 fills 4 to 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache[-446471101]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                            3147 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            31 - KeyEvent.normalizeMetaState(0),
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of the buffer is dropped.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively invoked helper method from the byte table.
        private fun decodeMethodName(offset: Int, tableShift: Short, lengthShift: Int): String {
            // Produces 1 - 2*lengthShift bytes. The first is 111 minus offset and each later byte
            // adds the next table delta, so offset 1 starts at 110.
            val table = methodNameTable
            // The table read starts at 4 minus three times tableShift; every caller here passes
            // zero for both shifts.
            var tableIndex = 4 - tableShift * 3
            val doubledLength = lengthShift * 2
            var current = 111 - offset
            val bytes = ByteArray(1 - doubledLength)
            val last = 0 - doubledLength
            var position = 0
            // With no table, the start value becomes last plus tableIndex and the table read moves
            // one entry further.
            if (table == null) {
                current = last + tableIndex
                tableIndex++
            }
            while (true) {
                bytes[position] = current.toByte()
                // The check runs before advancing, so a name of length one returns right after its
                // first byte.
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so negative bytes become char codes
                    // 128 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                current += table!![tableIndex]
                tableIndex++
            }
        }
    }

}
