/*
 * Stores and updates the process-ID step of a delayed onboarding flow in a local database,
 * returning RxJava types. createEmptyProcessIdEntry inserts a new process-ID row and links it to a
 * flow configuration through a flow-module row. markProcessIdCompleted follows that link from the
 * configuration back to the row and writes the row again. saveProcessIdResult inserts a result
 * whose OCR fields are keyed by strings built at runtime, then rewrites the process-ID row.
 * Several values pass through the static dispatch, and the key strings come from companion helpers
 * that find methods by reflection and cache them in the shared LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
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
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Every query goes through the injected database's DAOs; the class keeps no state of its own apart
 * from the function fields below.
 */
class ProcessIdModuleRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    /**
     * Packs the three values zipped in createEmptyProcessIdEntry into one Triple. It is passed as
     * args[0] to dispatch, which calls it with args[1..3] on its three-argument branch.
     */
    private val createEmptyFunction: (Long, String, Long) -> Triple<Long, String, Long> =
        { processId, moduleTypeName, flowId -> Triple(processId, moduleTypeName, flowId) }

    /**
     * The Maybe is empty when no row has this local id, so callers see no item rather than an
     * error.
     */
    fun getProcessId(processIdLocalId: Long): Maybe<ProcessIdEntity> =
        database.processIdDao().getProcessId(processIdLocalId)

    /**
     * The process-ID row is inserted with 0L and two false flags. Its returned id becomes the
     * module id of the new flow-module row, which also records processIdLocalId.
     */
    fun createEmptyProcessIdEntry(flowConfigId: Long, processIdLocalId: Int): Completable {
        val processIdSource: Single<Long> =
            database.processIdDao().insertProcessId(ProcessIdEntity(0L, false, false))

        val moduleTypeNameSource: Single<String> =
            getModuleTypeName(ModuleTypeTables.PROCESS_ID.tableName)

        val flowIdSource: Single<Long> =
            database.flowConfigDao().getFlowConfigId(flowConfigId)

        // zip emits only after all three sources succeed. An error from any source ends the
        // returned Completable with that error, and no flow-module row is written.
        val processIdFlow: Single<Triple<Long, String, Long>> =
            Single.zip(
                processIdSource,
                moduleTypeNameSource,
                flowIdSource,
                Function3<Long, String, Long, Triple<Long, String, Long>> { processId, moduleTypeName, flowId ->
                    dispatch(
                        arrayOf<Any?>(createEmptyFunction, processId, moduleTypeName, flowId),
                        917049383,
                        -917049382,
                        System.currentTimeMillis().toInt()
                    ) as Triple<Long, String, Long>
                }
            )

        // The first Triple element is the id of the inserted process-ID row, which is why it is
        // destructured as moduleId.
        val flowModuleEntity: Single<FlowModulesEntity> = processIdFlow.map { (moduleId, moduleTypeName, flowId) ->
            FlowModulesEntity(0L, flowId, moduleTypeName, moduleId, processIdLocalId)
        }

        // The Completable finishes only once the flow-module row has been written; nothing is
        // stored until a caller subscribes.
        return flowModuleEntity.flatMapCompletable(this::setFlowModules)
    }

    /**
     * Goes from configuration id to the linked process-ID module id, then to the process-ID row,
     * using the PROCESS_ID table name as the module type.
     */
    fun markProcessIdCompleted(flowConfigId: Long): Completable =
        database.flowConfigDao()
            .getFlowConfigId(flowConfigId)
            .flatMapMaybe { configId ->
                database.flowModulesDao().getModuleIdByConfigId(
                    configId,
                    ModuleTypeTables.PROCESS_ID.tableName
                )
            }
            .flatMap { processIdLocalId -> database.processIdDao().getProcessId(processIdLocalId) }
            .flatMapCompletable { processIdEntity: ProcessIdEntity ->
                processIdEntity.markCompleted()
                // The instance that markCompleted was just called on is the one written back, so
                // the update must come after that call. If either Maybe lookup is empty,
                // flatMapCompletable completes without updating anything.
                database.processIdDao().updateProcessId(processIdEntity)
            }

    /**
     * Builds one result row from the IdProcessResult, inserts it, and only then rewrites the
     * process-ID row with the given local id.
     */
    fun saveProcessIdResult(
        processIdResult: IdProcessResult,
        processIdLocalId: Long
    ): Completable {
        // The map is null when ocrData is null. Each key is built at runtime from an empty input
        // plus arithmetic on platform calls, so key text never appears in source. If two keys came
        // out equal, mapOf would keep the later value.
        val ocrDataMap = processIdResult.ocrData?.let { data ->
            mapOf(
                keyedString("", Gravity.getAbsoluteGravity(0, 0) + 1) to data.birthDate,
                shiftedString(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 8,
                    KeyEvent.keyCodeFromString("") + 190,
                    "",
                    false,
                    ExpandableListView.getPackedPositionType(0L) + 8
                ) to data.fullName,
                shiftedString(
                    ExpandableListView.getPackedPositionGroup(0L) + 1,
                    View.getDefaultSize(0, 0) + 192,
                    "",
                    true,
                    Color.rgb(0, 0, 0) + 16777225
                ) to data.firstName,
                keyedString("", TextUtils.getTrimmedLength("") + 1) to data.middleName,
                keyedString("", Color.blue(0) + 1) to data.lastName,
                keyedString("", signOf(ViewConfiguration.getZoomControlsTimeout())) to data.address,
                shiftedString(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                    192 - (ViewConfiguration.getScrollBarSize() shr 8),
                    "",
                    true,
                    signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 7
                ) to data.gender,
                keyedString("", -TextUtils.indexOf("", '0', 0)) to data.registrationDate.toString(),
                shiftedString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 6,
                    191 - signOf(ExpandableListView.getPackedPositionForGroup(0)),
                    "",
                    true,
                    8 - MotionEvent.axisFromString("")
                ) to data.issueDate.toString(),
                shiftedString(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 9,
                    MotionEvent.axisFromString("") + 194,
                    "",
                    false,
                    TextUtils.getCapsMode("", 0, 0) + 14
                ) to data.expirationDate.toString(),
                shiftedString(
                    (KeyEvent.getMaxKeyCode() shr 16) + 1,
                    188 - (ViewConfiguration.getTouchSlop() shr 8),
                    "",
                    false,
                    14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) to data.claveDeElector,
                shiftedString(
                    signOf(ExpandableListView.getPackedPositionForGroup(0)) + 2,
                    (ViewConfiguration.getTouchSlop() shr 8) + 198,
                    "",
                    false,
                    Color.argb(0, 0, 0, 0) + 4
                ) to data.curp,
                shiftedString(
                    Color.blue(0) + 22,
                    Color.alpha(0) + 191,
                    "",
                    true,
                    23 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) to data.numeroEmisionCredencial,
                keyedString("", 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)) to data.cic,
                shiftedString(
                    signOf(TypedValue.complexToFloat(0)) + 3,
                    (Process.myTid() shr 22) + 196,
                    "",
                    false,
                    View.resolveSize(0, 0) + 3
                ) to data.ocr,
                shiftedString(
                    2 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", '0', 0, 0) + 194,
                    "",
                    false,
                    12 - (ViewConfiguration.getTapTimeout() shr 16)
                ) to data.notExtracted.toString(),
                shiftedString(
                    TextUtils.indexOf("", '0', 0, 0) + 13,
                    ExpandableListView.getPackedPositionGroup(0L) + 197,
                    "",
                    false,
                    13 - MotionEvent.axisFromString("")
                ) to data.issuingCountry,
                keyedString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1) to data.addressFields.street,
                keyedString("", ExpandableListView.getPackedPositionGroup(0L) + 1) to data.addressFields.colony,
                shiftedString(
                    signOf(SystemClock.uptimeMillis()) + 2,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 191,
                    "",
                    true,
                    View.combineMeasuredStates(0, 0) + 10
                ) to data.addressFields.postalCode,
                shiftedString(
                    MotionEvent.axisFromString("") + 5,
                    198 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    "",
                    false,
                    4 - View.resolveSize(0, 0)
                ) to data.addressFields.city,
                keyedString("", View.MeasureSpec.getSize(0) + 1) to data.addressFields.state,
                shiftedString(
                    19 - signOf(SystemClock.elapsedRealtimeNanos()),
                    TextUtils.indexOf("", '0') + 195,
                    "",
                    true,
                    18 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))
                ) to data.addressFieldsFromStatement.street,
                keyedString("", 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) to data.addressFieldsFromStatement.colony,
                keyedString("", 1 - ExpandableListView.getPackedPositionGroup(0L)) to data.addressFieldsFromStatement.postalCode,
                keyedString("", 1 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))) to data.addressFieldsFromStatement.city,
                shiftedString(
                    2 - signOf(AudioTrack.getMinVolume()),
                    signOf(SystemClock.elapsedRealtime()) + 192,
                    "",
                    true,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                ) to data.addressFieldsFromStatement.state
            )
        }

        // Null JSON values are stored as empty strings, and a missing ocrData gives an empty map
        // rather than null, unlike ocrDataMap.
        val extendedJsonMap =
            processIdResult.ocrData?.extendedOcrJsonData
                ?.mapValues { it.value?.toString() ?: "" } ?: emptyMap()

        // The result code is stored by enum name, and the error through toString, or null when
        // there is no error.
        val result = ProcessIdResultEntity(
            processIdLocalId,
            ocrDataMap,
            extendedJsonMap,
            processIdResult.resultCode.name,
            processIdResult.error?.toString()
        )

        // Ignores the inserted result id it receives. It reloads the process-ID row by
        // processIdLocalId, passes it through ProcessIdEntity.dispatch and writes back whatever
        // that returns. If the row is missing, the Maybe is empty and the Completable completes
        // without an update.
        val saveResultFunction: (Long) -> CompletableSource = { _ ->
            database.processIdDao()
                .getProcessId(processIdLocalId)
                .flatMapCompletable { processIdEntity ->
                    database.processIdDao().updateProcessId(
                        ProcessIdEntity.dispatch(
                            arrayOf<Any?>(processIdEntity),
                            1342319264,
                            -1342319264,
                            System.currentTimeMillis().toInt()
                        ) as ProcessIdEntity
                    )
                }
        }

        // The process-ID row is touched only after the result insert succeeds. dispatch must take
        // its one-argument branch here, because the value is cast to CompletableSource.
        return database.processIdResultDao().insertProcessIdResult(result)
            .flatMapCompletable { insertedId ->
                dispatch(
                    arrayOf<Any?>(saveResultFunction, insertedId),
                    1497499065,
                    -1497499065,
                    System.currentTimeMillis().toInt()
                ) as CompletableSource
            }
    }

    /**
     * Converts the DAO lookup to a Single so it can be zipped with the other two sources in
     * createEmptyProcessIdEntry.
     */
    private fun getModuleTypeName(tableName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(tableName).toSingle()

    private fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(flowModulesEntity)

    /**
     * Holds static entry points that expose private members, plus the key material and helpers
     * that build the OCR map keys.
     */
    companion object {
        // Read by decodeBytes as the table of step values. It is non-null here, so decodeBytes
        // always takes its table branch.
        private val byteTable: ByteArray? = ByteArray(0)
        // Masked with a different constant at each decodeBytes call site to get that call's seed.
        private val byteSeed = 55
        // XORed with a constant before it is passed to CipherState.decode, and passed unchanged as
        // the third argument to the per-character method in decodeKeyed.
        private val decodeKey = -4315982877143223439L
        // Passed as the second argument to the per-character method in decodeShifted.
        private val shiftKey = 1270198590

        // Static accessor for the private database, so code outside the instance can reach it.
        @JvmStatic
        fun getDatabase(repository: ProcessIdModuleRepository): DelayedOnboardingDatabase =
            repository.database

        // Static accessor that forwards to the private setFlowModules.
        @JvmStatic
        fun saveFlowModules(
            repository: ProcessIdModuleRepository,
            flowModulesEntity: FlowModulesEntity
        ): Completable =
            repository.setFlowModules(flowModulesEntity)

        // Invokes either a one-argument or a three-argument function, chosen by a mixed boolean-arithmetic selector
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The bitwise complements are computed once and reused in several terms of the
            // selector below.
            val notFirst = first.inv()
            val notSecond = second.inv()
            // The result depends only on first, second and seed. Both call sites pass the current
            // time in milliseconds, truncated to Int, as seed.
            return if (first * -317 + second * 319 +
                ((second or (seed.inv() or first)).inv() or (notFirst or notSecond or seed).inv()) * -318 +
                ((first or seed).inv() or (notSecond or first).inv()) * -318 +
                ((notFirst or seed).inv() or notSecond) * 318 != 1
            ) {
                // args[0] must be a one-argument function whose result is a CompletableSource; any
                // other result fails the cast.
                val function = args[0] as (Any?) -> Any?
                function(args[1]) as CompletableSource
            } else {
                // Here args must hold a three-argument function and its three arguments, and the
                // result must be a Triple.
                val function = args[0] as (Any?, Any?, Any?) -> Any?
                function(args[1], args[2], args[3]) as Triple<*, *, *>
            }
        }

        // Returns -1, 0 or 1, and is used to turn platform values into small offsets.
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // NaN is neither greater than nor equal to zero, so it yields -1, as negative values do.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // As with the Float version, NaN falls through to -1.
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // out works as a single-slot return value. Interning makes equal results share one String
        // instance.
        private fun keyedString(input: String, seed: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeKeyed(input, seed, out)
            return (out[0] as String).intern()
        }

        // Same single-slot pattern as keyedString. The result length is set by length, not by the
        // length of input.
        private fun shiftedString(rotation: Int, offset: Int, input: String, reverse: Boolean, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeShifted(rotation, offset, input, reverse, length, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string with a long key through reflectively resolved helpers
        private fun decodeKeyed(input: String?, seed: Int, out: Array<Any?>) {
            // A null input passes null through to CipherState.decode.
            val chars = input?.toCharArray()
            val state = CipherState()
            val decoded = CipherState.decode(decodeKey xor 0x302514204edeeaaaL, chars, seed)
            // The first four decoded chars are a key block: processing starts at index 4 and they
            // are dropped from the output.
            state.index = 4
            // The loop body never increments state.index. It advances only through the second
            // reflective call, which is given state.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the four key chars, chosen by index modulo 4. For
                // example, index 5 is mixed with decoded[1], and index 6 with decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // The method is found by reflection once per cache key and then reused. The
                    // cache is shared with decodeShifted.
                    var method = LayoutInfo.methodCache.get(691594898)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (53942 - TextUtils.indexOf("", "")).toChar(),
                            751 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Color.green(0) + 65
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((byteSeed and 0x5a).toByte(), 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    // The reflected static method receives the mixed value, the output position
                    // (index minus 4) and the raw decodeKey, and its Char result replaces the char
                    // in place.
                    decoded[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to let callers see the underlying exception.
                    throw e.cause ?: e
                }
                try {
                    var method = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.loadClass(
                            (signOf(globalActionKeyTimeout) - 1).toChar(),
                            3209 - signOf(elapsedRealtime),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((byteSeed and 0x59).toByte(), 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // For a decoded array of 7 chars, indices 4 to 6 are processed with offsets 0 to 2,
            // and a 3-char string is produced.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string by shifting, optionally rotating and reversing its characters
        private fun decodeShifted(
            rotation: Int,
            offset: Int,
            input: String?,
            reverse: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            // Each of the first length chars of input is read, so input must have at least length
            // chars.
            val chars = input?.toCharArray()
            val approval = Approval()
            var cipher = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                approval.current = chars!![approval.index]
                // The offset is added to each char before the reflected method transforms it with
                // shiftKey.
                cipher[approval.index] = (offset + approval.current.code).toChar()
                val position = approval.index
                val value = cipher[position]
                val key = shiftKey
                try {
                    var method = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.loadClass(
                            (41960 - signOf(uptimeMillis)).toChar(),
                            (Process.myTid() shr 22) + 2251,
                            29 - Color.red(0)
                        ) as Class<*>
                        val seedByte = (byteSeed and 0xb).toByte()
                        val step = (seedByte - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seedByte, step.toInt(), step.toShort(), name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    // The reflected method takes the shifted char code and shiftKey as Ints, and
                    // its Char result overwrites that position.
                    cipher[position] = (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    // This cache key is also used inside the reverse loop below, so whichever loop
                    // resolves the method first supplies it to the other.
                    var method = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0).toChar()
                        val classIndex = KeyEvent.keyCodeFromString("") + 485
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.loadClass(mode, classIndex, 30 - signOf(scrollFriction)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation greater than length would make arraycopy throw.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(cipher, 0, copy, 0, length)
                System.arraycopy(copy, 0, cipher, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, cipher, 0, length - approval.rotation)
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    // The loop again depends on the reflected call to advance approval.index.
                    reversed[approval.index] = cipher[length - approval.index - 1]
                    try {
                        var method = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 485,
                                28 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces cipher so that the final String is built from it.
                cipher = reversed
            }
            out[0] = String(cipher)
        }

        // Builds a method name from the byte table; each byte maps to one char with a zero high byte
        private fun decodeBytes(seed: Byte, step: Int, length: Short, out: Array<Any?>) {
            // The first output byte is seed plus 98. Each later byte is the previous value minus
            // the next table entry.
            var value = seed + 98
            val table = byteTable
            var position = 4 - step * 3
            // Four bytes per unit of length plus one. With length 0, size is 1, so only the seed
            // byte is written and the table is never read.
            val size = length * 4 + 1
            val result = ByteArray(size)
            var delta = 0
            var written: Int
            var done = false
            // With a null table, the loop starts from position and subtracts size on each step,
            // writing from index 0.
            if (table == null) {
                value = position
                delta = size
                written = 0
            } else {
                result[0] = value.toByte()
                written = 1
                if (written == size) {
                    done = true
                } else {
                    // For length 1 the size is 5, and table[position] through table[position + 3]
                    // serve as the four steps.
                    delta = table[position].toInt()
                }
            }
            // Once the loop starts it runs until written equals size, writing one byte per pass.
            while (!done) {
                position++
                value -= delta
                result[written++] = value.toByte()
                if (written == size) {
                    done = true
                } else {
                    delta = table!![position].toInt()
                }
            }
            // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
