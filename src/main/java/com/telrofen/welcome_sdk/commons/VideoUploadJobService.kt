/*
 * Runs background jobs for screen-recorded modules: uploading a module's recording to a URL that
 * the repository generates, and cleaning up recordings for one module or for all of them.
 * Companion methods schedule these jobs with JobScheduler and pack the module name, the session id
 * and constant values into a PersistableBundle; onStartJob reads the bundle back and branches on
 * one of its strings. Each job runs as an Rx chain on the io scheduler, and its Disposable is kept
 * so onStopJob can cancel it. Extras keys, compared values and the system-service name are rebuilt
 * at run time by private decoders that combine encoded tables, a shared XOR key and reflective
 * helpers cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.PersistableBundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Configuration
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongDecoderState
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextDecoderState
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

/**
 * onStartJob returns true, so the system holds the job open until jobFinished is called from the
 * doFinally step of the running chain.
 */
class VideoUploadJobService : JobService() {

    init {
        Configuration.Builder().setJobSchedulerJobIdRange(1000, 50000).build()
    }

    /**
     * Resolved once, when the system constructs the service, through the IncodeWelcome singleton's
     * repository component; the upload chain, the cleanup path and event tracking all share it.
     */
    private val incodeRepository: IncodeWelcomeRepository =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    /**
     * Holds the subscription of the chain started by the latest onStartJob; it is null until a job
     * has started.
     */
    private var disposable: Disposable? = null

    /** The recording being uploaded. */
    private var recording: File? = null

    /** Told when a recording's upload failed for good. */
    var uploadListener: ScreenRecordModule.UploadListener? = null

    /**
     * Asks for a reschedule unless the work has already ended: a missing subscription or one still
     * running gives true, and only an already disposed subscription gives false; a running chain
     * is then disposed so its upstream stops.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        // Evaluated before disposing, because after dispose() isDisposed would be true and the
        // result would always be false.
        val needReschedule = disposable == null || !disposable!!.isDisposed
        disposable?.takeIf { !it.isDisposed }?.dispose()
        return needReschedule
    }

    /**
     * getString returns null when the extra is absent, and null matches neither constant; the else
     * branch then throws with a message starting with "null", since Kotlin's nullable String plus
     * renders null that way.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val screenRecordModuleName = params.extras.getString(
            decodeText(
                1340635500 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ImageFormat.getBitsPerPixel(0) + 1).toShort(),
                TextUtils.getOffsetBefore("", 0) - 20,
                413129656 + floatSign(AudioTrack.getMinVolume()),
                (View.getDefaultSize(0, 0) - 76).toByte(),
            ).intern()
        )
        // The Strings are compared with == (equals), so the match depends on content and not on
        // the intern() calls.
        val uploadJobType = decodeText(
            SystemClock.elapsedRealtime().compareTo(0L) + 1340635505,
            TextUtils.getOffsetBefore("", 0).toShort(),
            -21 - (Process.myTid() shr 22),
            413129666 - KeyEvent.getModifierMetaStateMask().toByte(),
            (53 - floatSign(TypedValue.complexToFraction(0, 0f, 0f))).toByte(),
        ).intern()
        val disposableTmp =
            if (screenRecordModuleName == uploadJobType) {
                uploadRecording(params)
            } else if (screenRecordModuleName == decodeChars(intArrayOf(), true, "").intern()) {
                runCompletableJob(params)
            } else {
                throw IllegalStateException(screenRecordModuleName + decodeChars(intArrayOf(), true, "").intern())
            }

        // Assigned only after a chain has been subscribed; when the else branch throws, the
        // previous subscription stays in the field.
        disposable = disposableTmp
        return true
    }

    /**
     * Runs runModuleSession on the io scheduler and always ends the job through finishJob, without
     * a reschedule; errors are only printed, so a failed cleanup is not retried.
     */
    private fun runCompletableJob(parameters: JobParameters): Disposable =
        Completable
            .create { runModuleSession(parameters, this, it) }
            .subscribeOn(Schedulers.io())
            .doFinally { finishJob(this, parameters) }
            .subscribe(
                RxHelpers.emptyAction,
                { t -> t.printStackTrace() },
            )

    /**
     * Asks the repository for an upload URL for this session and module, then uploads the module's
     * file to that URL, sending one tracking event after the URL arrives and another after the
     * upload succeeds. Errors go to UploadRecordingErrorHandler together with the shared flag and
     * retry counter. The last doFinally passes job.element to jobFinished, so any value the
     * handler writes into the flag before the chain ends becomes the reschedule argument.
     */
    private fun uploadRecording(parameters: JobParameters): Disposable {
        val recordType = parameters.extras.getString(
            decodeText(
                TextUtils.indexOf("", "", 0) + 1340635511,
                Color.green(0).toShort(),
                -17 - TextUtils.indexOf("", '0', 0, 0),
                ((Process.getThreadPriority(0) + 20) shr 6) + 413129665,
                (KeyEvent.normalizeMetaState(0) - 32).toByte(),
            ).intern()
        )!!
        // valueOf throws IllegalArgumentException for a name that matches no ScreenRecordModule
        // constant, and the !! above throws when the extra is missing; both escape from onStartJob
        // before any chain starts.
        val module: ScreenRecordModule = ScreenRecordModule.valueOf(recordType)
        val sessionId = parameters.extras.getString(decodeChars(intArrayOf(), false, "").intern())!!
        // Ref holders let the error handler write values that the later doFinally lambda reads;
        // job starts as false, so a successful upload finishes without a reschedule.
        val job = Ref.BooleanRef()
        val retry = Ref.IntRef()
        // Defaults to 0 when the bundle has no int under this key.
        retry.element = parameters.extras.getInt(
            decodeText(
                1340635521 - ((Process.getThreadPriority(0) + 20) shr 6),
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                ExpandableListView.getPackedPositionGroup(0L) - 17,
                413129665 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (View.MeasureSpec.getSize(0) - 115).toByte(),
            ).intern(),
            0,
        )

        // The first doFinally sits on the URL request, so the upload-started event is dispatched
        // once that request ends, on success or on failure, even when no upload follows.
        return incodeRepository
            .generateSessionRecordingUploadUrl(sessionId, module.id)
            .doFinally { onModuleStarted(module) }
            .doOnSuccess { trackUploadEvent(sessionId, ScreenRecordModule.urlGeneratedEvent(module)) }
            .flatMap {
                // The file is resolved only after a URL has arrived and is stored in recording
                // just before the upload, so until then getRecording returns the previous value or
                // null.
                val file = module.getFile(incodeRepository)
                recording = file
                incodeRepository.uploadVideo(
                    it.urlValue,
                    file
                )
            }
            .doOnSuccess { trackUploadEvent(sessionId, ScreenRecordModule.uploadedEvent(module)) }
            .subscribeOn(Schedulers.io())
            .doFinally { jobFinished(parameters, job.element) }
            .subscribe({ }, UploadRecordingErrorHandler(job, retry, module, this, parameters, sessionId))
    }

    /**
     * With no module name in the extras, as scheduleCleanup arranges by storing a null name, it
     * cleans every module; otherwise it cleans only the named one. If a cleanup call throws,
     * Completable.create routes the exception to onError, the stack trace is printed and finishJob
     * still runs.
     */
    private fun runModuleSession(parameters: JobParameters, context: VideoUploadJobService, emitter: CompletableEmitter) {
        val s = parameters.extras.getString(
            decodeText(
                ExpandableListView.getPackedPositionType(0L) + 1340635511,
                (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
                32 - AndroidCharacter.getMirror('0').code,
                ImageFormat.getBitsPerPixel(0) + 413129666,
                (-33 - Process.getGidForName("")).toByte(),
            ).intern()
        )
        // An unknown name makes valueOf throw, which fails the Completable instead of falling back
        // to cleaning every module.
        val module = s?.let {
            ScreenRecordModule.valueOf(s)
        }
        if (module == null) {
            ScreenRecordModule.cleanUpAll(context.incodeRepository)
        } else {
            module.cleanUp(context.incodeRepository)
        }
        emitter.onComplete()
    }

    /**
     * Always passes false, so a cleanup job is never rescheduled through this path.
     */
    private fun finishJob(context: VideoUploadJobService, parameters: JobParameters) {
        context.jobFinished(parameters, false)
    }

    /**
     * The millisecond clock is narrowed with toInt(), which keeps only its low 32 bits; the two
     * constants are passed to dispatch as they stand.
     */
    private fun onModuleStarted(module: ScreenRecordModule) {
        VideoRecordingStatus.dispatch(
            arrayOf<Any?>(VideoRecordingEvent.VideoRecordingUploadStarted(module)),
            -528428654,
            528428654,
            System.currentTimeMillis().toInt(),
        )
    }

    /**
     * Sends the event with the session's own token; the extra-values map holds only the current
     * screen name under SCREEN_NAME, and it is null when no screen name is known.
     */
    internal fun trackUploadEvent(sessionId: String, event: Event) {
        val screenName = incodeRepository.getCurrentScreenName()
        EventUtils.sendEventUsingCustomToken(
            sessionId,
            incodeRepository,
            event,
            null,
            screenName?.name?.let {
                hashMapOf(EventValues.SCREEN_NAME.value to screenName.name)
            },
        )
    }

    companion object {

        /**
         * Gives callers that hold a service instance the file most recently handed to an upload,
         * or null before any upload.
         */
        @JvmStatic
        fun getRecording(service: VideoUploadJobService): File? = service.recording

        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * These tables and integer keys are read only by the decoders below; keyOffset and keyBase
         * are XORed with XOR_KEY where they are used, while keySeed is passed to a helper
         * unchanged.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val keyOffset = 14237481
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val keyBase = -1328629338
        private val keySeed = 1471061263
        private val encodedChars: CharArray? = charArrayOf()
        private val encodedShorts: ShortArray? = null

        /**
         * decodeIndexed tests useByteInput first and returns from that branch, and the
         * useCharInput branch likewise returns before the indices branch.
         */
        private val helperNameBytes: ByteArray? = byteArrayOf()
        private val helperNameSeed = 165
        private val charKey = -2034610036
        private val useCharInput = true
        private val useByteInput = true
        private val alphabet: CharArray? = charArrayOf()
        private val sourceChars = charArrayOf()
        private val longKey = -6025122195312119705L

        /**
         * Public entry point for cleaning every module's recordings; it reaches scheduleJob with a
         * null module.
         */
        @JvmStatic
        fun scheduleCleanup(context: Context) {
            scheduleAllCleanup(context)
        }

        private fun scheduleAllCleanup(context: Context) {
            scheduleJob(context, null)
        }

        /**
         * Schedules one upload job per module with any network connection required. The bundle
         * carries the module name, the session id and a third decoded value, all under keys built
         * at run time.
         */
        @JvmStatic
        fun scheduleUpload(context: Context, module: ScreenRecordModule, sessionId: String) {
            val componentName =
                ComponentName(context, VideoUploadJobService::class.java)

            val extras = PersistableBundle().apply {
                putString(decodeIndexed(null, "", null, 127 - TextUtils.indexOf("", "", 0)).intern(), module.name)
                putString(
                    decodeLongs(
                        TextUtils.indexOf("", ""),
                        ExpandableListView.getPackedPositionChild(0L) + 13,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    ).intern(),
                    sessionId,
                )
                putString(
                    decodeIndexed(null, "", null, (ViewConfiguration.getScrollBarSize() shr 8) + 127).intern(),
                    decodeLongs(
                        doubleSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 12,
                        6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Color.blue(0).toChar(),
                    ).intern(),
                )
            }

            // Job ids are module ordinals, while cleanup uses values().size + 1, so the two never
            // collide: with three modules, uploads use ids 0, 1 and 2 and cleanup uses 4.
            val jobInfo = JobInfo.Builder(module.ordinal, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()

            // Looks up the scheduler under a service name rebuilt by decodeLongs and casts the
            // result to JobScheduler.
            val jobScheduler = context.getSystemService(
                decodeLongs(
                    18 - TextUtils.getCapsMode("", 0, 0),
                    12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                ).intern()
            ) as JobScheduler

            // Scheduling an id that is already pending replaces that job, so a second upload for
            // the same module supersedes the first along with its session id.
            jobScheduler.schedule(jobInfo)
        }

        /**
         * Every cleanup job shares one fixed id, so only one can be pending; a later call replaces
         * an earlier one, even a single-module request replacing a pending all-module cleanup.
         */
        @JvmStatic
        fun scheduleJob(context: Context, module: ScreenRecordModule?) {
            val componentName = ComponentName(context, VideoUploadJobService::class.java)

            val extras = PersistableBundle().apply {
                putString(
                    decodeIndexed(null, "", null, Process.getElapsedCpuTime().compareTo(0L) + 126).intern(),
                    decodeIndexed(null, "", null, 126 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                )
                // A null module stores a null string, which runModuleSession reads back as the
                // signal to clean every module.
                putString(
                    decodeIndexed(null, "", null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern(),
                    module?.name,
                )
            }

            val job = JobInfo.Builder(ScreenRecordModule.values().size + 1, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras).build()

            val jobScheduler = context.getSystemService(
                decodeLongs(
                    18 - Color.argb(0, 0, 0, 0),
                    13 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    TextUtils.indexOf("", "").toChar(),
                ).intern()
            ) as JobScheduler
            jobScheduler.schedule(job)
        }

        /**
         * Returns -1, 0 or 1 from two comparisons; NaN fails both and gives -1, and -0f equals 0f
         * and gives 0.
         */
        private fun floatSign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * Same sign mapping for doubles, with NaN also giving -1.
         */
        private fun doubleSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Same result as the deprecated String(byte[], 0) constructor.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Looks up a cached reflective helper and calls it, rethrowing the cause of any failure.
        private fun invokeCached(cacheKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // The lookup lambda runs only on a cache miss, and the Method found is stored under
            // cacheKey for later calls; each helper is invoked with a null receiver, so it must be
            // static.
            try {
                var method: Any? = LayoutInfo.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException that reflection adds, so callers see the
                // helper's own exception; a failure without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated string constant.
        private fun decodeText(start: Int, shift: Short, lengthKey: Int, seed: Int, mask: Byte): String {
            // state carries index, current, previous and count, and the reflective helper at the
            // first-character step receives it together with builder.
            val state = TextDecoderState()
            val builder = StringBuilder()
            // A helper combines lengthKey with keyBase; the value -1 means the length must instead
            // be read from the encoded table, and lengthMissing then adds 1 to the start index
            // used below.
            var length = invokeCached(827391089, lengthKey, keyBase) {
                (LayoutInfo.resolveClass(
                    (TextUtils.getTrimmedLength("") + 13124).toChar(),
                    3428 - View.MeasureSpec.getMode(0),
                    46 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            val lengthMissing = if (length == -1) 1 else 0
            if (lengthMissing != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = invokeCached(1227501767, bytes[index].toInt()) {
                            val classKey = (44463 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            (LayoutInfo.resolveClass(
                                classKey,
                                283 - packedPosition.compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 55,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    bytes = decoded
                }
                // Whether encodedBytes is null chooses between reading the length from the byte
                // table and reading it from the short table.
                length = if (bytes != null) {
                    // After toLong() xor XOR_KEY, toInt().toByte() keeps only the low byte, so
                    // only XOR_KEY's lowest byte affects a byte entry, and its low 16 bits affect
                    // a short entry.
                    val position = invokeCached(827391089, start, keyOffset) {
                        val classKey = (13124 - View.MeasureSpec.getSize(0)).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        (LayoutInfo.resolveClass(
                            classKey,
                            cpuTime.compareTo(0L) + 3427,
                            TextUtils.indexOf("", '0') + 47,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (keyBase.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![start + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyBase.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the empty builder is returned.
            if (length > 0) {
                // Points at the last entry of the slice; the loop below reads entries backwards
                // through index--.
                state.index = start + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt() + lengthMissing
                // The helper returns the builder it was given, and the first character it leaves
                // in state.current is appended.
                val result = invokeCached(760354285, state, seed, keySeed, builder) {
                    val classKey = (4351 - floatSign(AudioTrack.getMinVolume())).toChar()
                    val classIndex = 928 - AndroidCharacter.getMirror('0').code
                    val classSize = 66 - floatSign(PointF.length(0f, 0f))
                    (LayoutInfo.resolveClass(classKey, classIndex, classSize) as Class<*>).getMethod(
                        decodeMethodName(0, 0, 0x13),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes depends only on encodedBytes being non-null, and the loop reads
                // encodedBytes directly.
                val useBytes = bytes != null
                state.count = 1
                // Each later character is the previous character's code plus ((entry + shift)
                // narrowed, xor mask); for example, previous 'a' (97), entry plus shift equal to 3
                // and mask 0 give 100, which is 'd'.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Rebuilds an obfuscated string constant from a slice of the encoded characters.
        private fun decodeChars(key: IntArray, reverse: Boolean, mask: String?): String {
            // The mask bytes act as per-position flags; key must hold at least four entries, read
            // as offset, length, shift and rotation.
            val flags = mask?.toByteArray(charset(""))
            val cursor = PreviewView()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = encodedChars
            // Each character of the whole table passes through a cached helper before the slice is
            // taken.
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    decoded[index] = invokeCached(-1648292243, source[index].code) {
                        (LayoutInfo.resolveClass(
                            (3931 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 152,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 56,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies the slice from offset to offset + length; the range must lie inside the
            // table.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // The loop body never increments cursor.position; the helper invoked with cursor
                // at the end of each pass must advance it, or the loop does not end.
                while (cursor.position < length) {
                    val index = cursor.position
                    // A flag of 1 picks the first helper and any other value picks the second;
                    // both receive the current character and the previously decoded one.
                    if (flags[cursor.position].toInt() == 1) {
                        decoded[index] = invokeCached(802804090, chars[cursor.position].code, previous.code) {
                            val classKey = (View.MeasureSpec.getMode(0) + 51218).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            (LayoutInfo.resolveClass(
                                classKey,
                                floatSign(fraction) + 2926,
                                30 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ) as Class<*>).getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                    } else {
                        decoded[index] = invokeCached(1644169121, chars[cursor.position].code, previous.code) {
                            (LayoutInfo.resolveClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                View.getDefaultSize(0, 0) + 208,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = decoded[cursor.position]
                    invokeCached(1436091114, cursor, cursor) {
                        (LayoutInfo.resolveClass(
                            (43922 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 2822,
                            Color.green(0) + 30,
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0x33), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: for "abcde" with rotation 2, split is 3, "ab" moves to
            // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts key[2] from each code, so 'e' (101) with shift 4 becomes 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - key[2]).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Builds the name of a reflective helper method.
        private fun decodeMethodName(start: Short, last: Byte, seed: Int): String {
            // Output holds last * 2 + 1 bytes, starting from 122 - seed and adding source bytes
            // cumulatively; with last 0, as in every call shown, the loop stops after the first
            // byte and never reads source.
            var index = start * 4 + 4
            val end = last * 2
            val source = methodNameBytes
            var value = 122 - seed
            val bytes = ByteArray(end + 1)
            var position = -1
            if (source == null) {
                value = index++ + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == end) {
                    break
                }
                value += source!![index]
                index++
            }
            return asciiString(bytes)
        }

        // Rebuilds an obfuscated string constant through a table of long values.
        private fun decodeLongs(start: Int, length: Int, key: Char): String {
            // Each output character passes through two cached helpers: one turns the source
            // character into a Long, and one combines that with the position, longKey and key.
            val cursor = LongDecoderState()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = invokeCached(-764543712, sourceChars[start + cursor.position].code) {
                    val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val classIndex = floatSign(PointF.length(0f, 0f)) + 2089
                    (LayoutInfo.resolveClass(
                        classKey,
                        classIndex,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 30,
                    ) as Class<*>).getMethod(decodeHelperMethodName(14, -1, 0), Int::class.javaPrimitiveType)
                } as Long
                values[index] = invokeCached(1338015595, encoded, cursor.position.toLong(), longKey, key.code) {
                    (LayoutInfo.resolveClass(
                        (View.getDefaultSize(0, 0) + 41959).toChar(),
                        2251 - TextUtils.getTrimmedLength(""),
                        29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    ) as Class<*>).getMethod(
                        decodeHelperMethodName(15, -1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                } as Long
                // The loop never increments cursor.position itself; this helper call must advance
                // it.
                invokeCached(-1823624623, cursor, cursor) {
                    (LayoutInfo.resolveClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 2172,
                        79 - View.MeasureSpec.getMode(0),
                    ) as Class<*>).getMethod(decodeHelperMethodName(17, -1, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes 'A'
                // (0x41).
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                // As in the first loop, only the helper call advances cursor.position.
                invokeCached(-1823624623, cursor, cursor) {
                    val classKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    (LayoutInfo.resolveClass(
                        classKey,
                        2172 - doubleSign(degrees),
                        79 - View.resolveSize(0, 0),
                    ) as Class<*>).getMethod(decodeHelperMethodName(17, -1, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Rebuilds an obfuscated string constant from indices into the character table.
        private fun decodeIndexed(text: String?, mask: String?, indices: IntArray?, offset: Int): String {
            // Each character of alphabet passes through a cached helper, and a second helper
            // derives key from charKey before any output is built.
            val flags = mask?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            val cursor = CharDecoderState()
            var table = alphabet
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = invokeCached(202437794, table[index].code) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cpuTimeAgain = Process.getElapsedCpuTime()
                        val classType = LayoutInfo.resolveClass(
                            (54878 - cpuTime.compareTo(0L)).toChar(),
                            floatSign(maxVolume) + 2549,
                            42 - cpuTimeAgain.compareTo(0L),
                        ) as Class<*>
                        // helperNameSeed and 3 is 1 for 165, whose lowest two bits are 01, so
                        // start is -1 and the helper name's last argument is 0.
                        val seed = (helperNameSeed and 3).toByte()
                        val start = (-seed).toByte()
                        classType.getMethod(
                            decodeHelperMethodName(seed.toInt(), start, (start + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                }
                table = decoded
            }
            val key = invokeCached(-1714181063, charKey) {
                (LayoutInfo.resolveClass(
                    Color.blue(0).toChar(),
                    3105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (KeyEvent.getMaxKeyCode() shr 16) + 42,
                ) as Class<*>).getMethod(decodeHelperMethodName(0, -1, 0), Int::class.javaPrimitiveType)
            } as Int
            // Reads the flags backwards and adds offset: for flags [2, 0] with offset 1, position
            // 0 takes table[1] and position 1 takes table[3], each minus key.
            if (useByteInput) {
                cursor.length = flags!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table!![flags[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    // Only this helper call advances cursor.position; the loop has no increment of
                    // its own.
                    invokeCached(-363288981, cursor, cursor) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        (LayoutInfo.resolveClass(
                            packedPosition.compareTo(0L).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 543,
                            (ViewConfiguration.getTouchSlop() shr 8) + 30,
                        ) as Class<*>).getMethod(decodeHelperMethodName(2, -1, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(decoded)
            }
            // Same backward walk over the characters of text, except that offset is subtracted
            // from each character code instead of added.
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    invokeCached(-363288981, cursor, cursor) {
                        (LayoutInfo.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 543,
                            TextUtils.getOffsetAfter("", 0) + 30,
                        ) as Class<*>).getMethod(decodeHelperMethodName(2, -1, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(decoded)
            }
            // The only branch that advances its own cursor; it subtracts offset from each index.
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table!![indices[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            return String(decoded)
        }

        // Builds the name of a reflective helper method used by the companion decoders.
        private fun decodeHelperMethodName(seed: Int, start: Byte, last: Short): String {
            // With last 0, as in every call shown, end is 0, so the loop writes one byte and stops
            // before reading source; when source is null, the first byte becomes index minus (114
            // - seed).
            val end = last * 4
            var index = start + 4
            var value = 114 - seed
            val source = helperNameBytes
            val bytes = ByteArray(end + 1)
            var position = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == end) {
                    break
                }
                value = -source!![index] + value
                position++
            }
            return asciiString(bytes)
        }
    }
}
