/*
 * Drives the video selfie upload as three stages: merge the recorded clips into one file, request
 * an upload URL, then upload the file to it. The uploadVideo entry point dispatches on the current
 * step, and each stage starts the next when it succeeds. A retry re-enters the stage that failed.
 * Repository calls run on the io scheduler and their results are delivered on the main thread. The
 * companion builds a log prefix by calling static methods found by reflection, which are cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.util.Pair

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

/**
 * Reports progress and failures through the injected view, and every subscription it starts is
 * held in disposables until onDestroy.
 */
class VideoUploadPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository, private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    private companion object {
        /**
         * Source characters for decodeString, indexed from the offset passed in.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second reflected call in decodeString.
         */
        private const val DECODE_KEY = -8489573257873254791L
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_SEED = 59

        // Looks up a reflected method once, caches it and invokes it statically, unwrapping invocation failures.
        private fun invokeCached(cacheKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed by int, so each lookup lambda runs only on the first miss for
                // its key.
                var method = LayoutInfo.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(cacheKey, method)
                }
                // A null receiver makes this a static call, and the varargs are spread as the
                // method's parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so rethrowing the cause surfaces the
                // original error to the caller.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeMethodName(seed: Short, halfLength: Byte, start: Byte): String {
            // The output length is 1 - 2*halfLength and the last index is -2*halfLength. Each
            // later byte is the running value minus the next table byte. At all three call sites
            // halfLength is 0, so one byte is written and returned before the table is read.
            val doubled = halfLength * 2
            val bytes = methodNameBytes
            var position = start + 4
            var current = seed + 97
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            if (bytes == null) {
                current = position + -last
            }
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // Bytes are masked to 0..255 before becoming chars, so negative bytes do not
                    // sign-extend.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                current += -bytes!![position]
            }
        }

        // Decodes an obfuscated string from the encoded character table.
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            // The table is emptied in this build: read no more than it holds.
            val length = minOf(length, encodedChars.size - offset)
            // The shared DecodeState is the loop counter, and it is handed to the reflected
            // advancing call.
            val state = DecodeState()
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encodedChar = encodedChars[offset + state.index]
                // Expands each character code into a Long through the reflected one-int method.
                val expanded = invokeCached(-764543712, encodedChar.code) {
                    val owner = LayoutInfo.resolveClass(
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        2089 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val nameSeed = (METHOD_NAME_SEED and 7).toByte()
                    val nameStart = (nameSeed - 3).toByte()
                    owner.getMethod(
                        decodeMethodName(nameSeed.toShort(), nameStart, (nameStart - 1).toByte()),
                        Int::class.java
                    )
                } as Long
                // Combines the expanded value with the index, DECODE_KEY and the key character's
                // code.
                val scrambled = invokeCached(1338015595, expanded, state.index.toLong(), DECODE_KEY, key.code) {
                    val owner = LayoutInfo.resolveClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                        KeyEvent.normalizeMetaState(0) + 2251,
                        Color.blue(0) + 29
                    ) as Class<*>
                    val nameSeed = (METHOD_NAME_SEED and 6).toByte()
                    val nameStart = (nameSeed - 2).toByte()
                    owner.getMethod(
                        decodeMethodName(nameSeed.toShort(), nameStart, (nameStart - 1).toByte()),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                } as Long
                // position was read before the advancing call below, so the result lands at the
                // index it was computed for.
                mixed[position] = scrambled
                // Nothing else here changes state.index, so the loop relies on this call to move
                // it forward.
                invokeCached(-1823624623, state, state) {
                    val owner = LayoutInfo.resolveClass(
                        View.MeasureSpec.getMode(0).toChar(),
                        TextUtils.lastIndexOf("", '0') + 2173,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 79
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameStart: Byte = nameSeed
                    owner.getMethod(
                        decodeMethodName(nameSeed.toShort(), nameStart, (nameStart - 1).toByte()),
                        Any::class.java, Any::class.java
                    )
                }
            }
            // The second pass keeps only the low 16 bits of each mixed value as a char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = mixed[state.index].toInt().toChar()
                // This shares a cache key with the first pass, so it reuses the method that pass
                // cached.
                invokeCached(-1823624623, state, state) {
                    val owner = LayoutInfo.resolveClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        (Process.myTid() shr 22) + 2172,
                        79 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameStart: Byte = nameSeed
                    owner.getMethod(
                        decodeMethodName(nameSeed.toShort(), nameStart, (nameStart - 1).toByte()),
                        Any::class.java, Any::class.java
                    )
                }
            }
            return String(chars)
        }
    }

    /**
     * Applies only to URL generation failures, not to merge or upload failures.
     */
    private val retryLimit: Int = 3

    /**
     * Starts at CONCAT_VIDEOS. Each later stage sets it on entry, so uploadVideo resumes at the
     * stage that failed last.
     */
    private var step: VideoUploadStep = VideoUploadStep.CONCAT_VIDEOS

    private var retryCounter: Int = 0

    /**
     * Set when the merge succeeds, then passed to the metadata events and the upload.
     */
    private var videoFile: File? = null

    /**
     * Taken from the URL response and passed to uploadVideo in the repository.
     */
    private var generatedVideoUrl: String? = null

    /**
     * Negated when passed to the metadata events, where it means audio was enabled.
     */
    var isAudioDisabled = false

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This is both the first call and the retry path, and it is dispatched on step.
     */
    override fun uploadVideo() {
        val stepName = step.name
        // The arguments are computed from framework calls, and the decoded text becomes the log
        // prefix.
        val prefix = decodeString(
            ViewConfiguration.getScrollBarSize() shr 8,
            32 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
            (TextUtils.lastIndexOf("", '0') + 22685).toChar()
        )
        Timber.d("${prefix.intern()}$stepName")
        when (step) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    /**
     * step stays CONCAT_VIDEOS here. A merge failure ends the flow at once with
     * startNextStep(false) and showError(false), with no retry count.
     */
    private fun concatVideos() {
        disposables.add(
            AudioVideoUtils.concatVideos(repository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        videoFile = it
                        generateVideoSelfieUrl()
                    },
                    {
                        sendVideoUploadErrorEvent(it)
                        view.startNextStep(false)
                        view.showError(false)
                    })
        )
    }

    private fun generateVideoSelfieUrl() {
        step = VideoUploadStep.GENERATE_URL
        disposables.add(repository.generateVideoSelfieUrl()
            .doOnNext {
                EventUtils.sendVideoUploadMetadataEvents(
                    repository,
                    Pair(videoFile, it),
                    !isAudioDisabled
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    generatedVideoUrl = it.url
                    uploadVideoToUrl()
                },
                {
                    // Connectivity failures only show the network message and do not count toward
                    // retryLimit.
                    if (it is NoConnectivityException) {
                        showNoNetworkMessage()
                    } else {
                        sendVideoUploadErrorEvent(it)
                        // Example: after the first and second failures the counter is 1 and then
                        // 2, so only the error is shown. On the third failure it reaches 3, so
                        // startNextStep(false) runs and then showError. The counter is never
                        // reset.
                        retryCounter++
                        if (retryCounter == retryLimit) {
                            view.startNextStep(false)
                        }
                        view.showError()
                    }
                }
            ))
    }

    private fun uploadVideoToUrl() {
        step = VideoUploadStep.UPLOAD_VIDEO
        disposables.add(repository.uploadVideo(generatedVideoUrl, videoFile)
                .toObservable()
                .doOnNext {
                    EventUtils.sendEvent(
                        repository,
                        Event.VIDEO_SELFIE_VIDEO_UPLOADED,
                        Modules.VIDEO_ONBOARDING,
                        repository.currentScreenName
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.startNextStep(true) }, {
                        if (it is NoConnectivityException) {
                            showNoNetworkMessage()
                        } else {
                            // Upload failures are not counted, so this stage applies no retry
                            // limit.
                            sendVideoUploadErrorEvent(it)
                            view.showError()
                        }
                    })
        )
    }

    /**
     * Logs the throwable, then sends an error event carrying the current screen name and the full
     * stack trace.
     */
    private fun sendVideoUploadErrorEvent(throwable: Throwable) {
        Timber.e(throwable)
        EventUtils.sendEvent(
            repository,
            Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
            Modules.VIDEO_ONBOARDING,
            hashMapOf(
                EventValues.SCREEN_NAME.value to repository.currentScreenName.name,
                EventValues.ERROR_MESSAGE.value to throwable.stackTraceToString()
            )
        )
    }

    /**
     * Used for NoConnectivityException in both the URL and upload stages.
     */
    private fun showNoNetworkMessage() {
        view.showNetworkError()
    }

    /**
     * clear() disposes pending work but leaves the container usable, so subscriptions added later
     * are still tracked.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Sends the screen-closed event first, then publishes the result on the shared videoSelfieBus.
     */
    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        EventUtils.sendScreenClosed(
            repository,
            ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD,
            Modules.VIDEO_ONBOARDING
        )
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
    }

}
