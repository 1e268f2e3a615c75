/*
 * Builds analytics events and sends them off the main thread. Every sender goes through eventData,
 * which copies the caller's map and adds the module name and a timestamp, and then through
 * sendExternalEventsBatched. That method routes events without a token through
 * EventUtilsBatchMapper and events with a token to repository.sendEvents. The Event-based
 * sendEvent also hands the data to repository.onEvent, while supportSendEvent and
 * sendEventUsingCustomToken skip that step. sendScreenOpened records the current screen in the
 * repository, which sendVideoUploadMetadataEvents later reads back.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Sends the analytics events of the screens to the backend (and the event bus of the host), each
 * with the screen, the module and the time it happened.
 */
object EventUtils {

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?) {
        // An empty map, so the event carries only the module and the timestamp.
        sendEvent(repository, event, module, hashMapOf())
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName?) {
        // A null screenName is still stored, as a null value under the screen-name key.
        sendEvent(repository, event, module, hashMapOf(EventValues.SCREEN_NAME.value to screenName?.name))
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, data: Map<String, Any?>?) {
        val externalEvent = ExternalEvent(event, eventData(module, data))
        // The HashMap constructor gives onEvent its own map, so changes it makes do not reach the
        // event being sent.
        repository.onEvent(event, HashMap(externalEvent.data))
        // A null token sends the event through the batch mapper with the session's authentication.
        sendExternalEventsBatched(repository, null, listOf(externalEvent.toInterviewEvent()))
    }

    /** Sends an event known only by its name. */
    @JvmStatic
    fun supportSendEvent(repository: IncodeWelcomeRepository, eventName: String, module: Modules?, data: Map<String, Any?>?) {
        // The screen name is read back from this map and cast to String, so any caller storing a
        // screen name must store it as a String.
        val eventData = eventData(module, data)
        sendExternalEventsBatched(
            repository, null, listOf(
                InterviewEvent(
                    eventName = eventName,
                    moduleName = module?.name,
                    screenName = eventData[EventValues.SCREEN_NAME.value] as String?,
                    payload = eventData
                )
            )
        )
    }

    /** Sends an event authenticated with [token] instead of the session's token. */
    @JvmStatic
    fun sendEventUsingCustomToken(
        token: String,
        repository: IncodeWelcomeRepository,
        event: Event,
        module: Modules?,
        data: Map<String, Any?>?
    ) {
        // Unlike sendEvent, this does not notify repository.onEvent.
        sendExternalEventsBatched(repository, token, listOf(ExternalEvent(event, eventData(module, data)).toInterviewEvent()))
    }

    @JvmStatic
    fun sendScreenOpened(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) {
        // Set before sending, so later events that read currentScreenName see this screen.
        repository.setCurrentScreenName(screenName)
        sendEvent(repository, Event.SCREEN_OPENED, module, screenName)
    }

    @JvmStatic
    fun sendScreenClosed(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) {
        sendEvent(repository, Event.SCREEN_CLOSED, module, screenName)
    }

    @JvmStatic
    fun sendExitPromptEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?) {
        sendEvent(repository, Event.EXIT_PROMPT, module, hashMapOf(EventValues.SCREEN_NAME.value to screenName))
    }

    @JvmStatic
    fun sendExitConfirmedEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?, reason: String?) {
        sendEvent(
            repository, Event.EXIT_CONFIRMED, module,
            hashMapOf(EventValues.SCREEN_NAME.value to screenName, EventValues.REASON.value to reason)
        )
    }

    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        // Module and screen are taken from the activity, so the event matches the screen that was
        // shown.
        sendEvent(repository, Event.CONTINUE, activity.module, activity.screenName)
    }

    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        sendEvent(repository, Event.TUTORIAL_SHOWN, activity.module, activity.screenName)
    }

    @JvmStatic
    fun sendIdDetectedEvent(repository: IncodeWelcomeRepository, screenName: ScreenName?, eventName: String) {
        // The event name is passed through unchanged, since it is not an Event constant.
        supportSendEvent(repository, eventName, Modules.ID, hashMapOf(EventValues.SCREEN_NAME.value to screenName?.name))
    }

    @JvmStatic
    fun sendFrameLogsEvent(repository: IncodeWelcomeRepository, module: Modules?, logs: String?) {
        sendEvent(repository, Event.FRAME_LOGS, module, hashMapOf(EventValues.LOGS.value to logs))
    }

    /** [errorStates]: the problems the automatic capture met before the user switched to manual. */
    @JvmStatic
    fun sendSwitchToManualCaptureEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, errorStates: List<String>?) {
        // The list is stored as is; a null list is sent as a null value.
        sendEvent(repository, event, module, hashMapOf(EventValues.ERROR_STATES.value to errorStates))
    }

    @JvmStatic
    fun sendCameraOpenedEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName?, cameraConfig: Any?) {
        sendEvent(
            repository, event, module,
            hashMapOf(EventValues.SCREEN_NAME.value to screenName?.name, EventValues.CAMERA_CONFIG.value to cameraConfig?.toString())
        )
    }

    /** Sends the size of the recorded video and whether it has sound before the video is uploaded. */
    @JvmStatic
    fun sendVideoUploadMetadataEvents(repository: IncodeWelcomeRepository, video: androidx.core.util.Pair<File?, *>, audioEnabled: Boolean) {
        // java.io.File.length returns 0 for a missing file, and a null file also gives 0L, so the
        // size is 0 in both cases.
        sendEvent(
            repository, Event.VIDEO_SELFIE_METADATA, Modules.VIDEO_ONBOARDING,
            hashMapOf(
                EventValues.SCREEN_NAME.value to repository.currentScreenName?.name,
                EventValues.FILE_SIZE.value to (video.first?.length() ?: 0L),
                EventValues.AUDIO_ENABLED.value to audioEnabled
            )
        )
    }

    /** The name under which an ID validation state is reported, or null for the states that are no problem. */
    @JvmStatic
    fun validationStateToEvent(state: Enum<*>?): String? {
        // A null state yields null before any check.
        val name = state?.name ?: return null
        // A name is neutral when it starts with SCAN_, ends with _IN_PROGRESS or _COMPLETED, or is
        // one of the listed names; for example NOT_READY gives null, while a name like GLARE is
        // returned as is.
        val neutral = name.startsWith("SCAN_") || name.endsWith("_IN_PROGRESS") || name.endsWith("_COMPLETED") ||
                name == "NOT_READY" || name == "PREVIOUS" ||
                name == "ID_FRONT_DETECTED" || name == "ID_BACK_DETECTED" || name == "PASSPORT_DETECTED"
        return if (neutral) null else name
    }

    /** The name under which a selfie face processing state is reported, or null for the states that are no problem. */
    @JvmStatic
    fun faceProcessingStateToEvent(state: Enum<*>?): String? {
        val name = state?.name ?: return null
        // For example, FACE_TOO_CLOSE is returned, while FACE_DETECTED gives null.
        return when (name) {
            "EMPTY", "NOT_READY", "GET_READY", "FACE_DETECTED", "FACE_PROCESSING_STARTED" -> null
            else -> name
        }
    }

    private fun eventData(module: Modules?, data: Map<String, Any?>?): HashMap<String, Any?> {
        val eventData = HashMap<String, Any?>()
        // Caller data goes in first, so a module or timestamp key in it is overwritten below.
        if (data != null) eventData.putAll(data)
        // With a null module, no module key is added.
        if (module != null) eventData[EventValues.MODULE.value] = module.name
        // Milliseconds since the epoch, taken when the event is built rather than when it is sent.
        eventData[EventValues.TIMESTAMP.value] = System.currentTimeMillis()
        return eventData
    }

    private fun sendExternalEventsBatched(repository: IncodeWelcomeRepository, token: String?, events: List<InterviewEvent>) {
        // The token alone decides the route: null uses the batch mapper, otherwise the token is
        // passed to the repository.
        val send = if (token == null) {
            Observable.just(events).flatMap { batch: List<InterviewEvent> -> EventUtilsBatchMapper(repository).invoke(batch) }
        } else {
            repository.sendEvents(token, events)
        }
        // subscribeOn moves the send to the io scheduler, and with no observeOn both callbacks run
        // there.
        send.subscribeOn(Schedulers.io())
            .subscribe({ response -> EventUtilsBatchLogger(response) }, { error -> EventUtilsBatchErrorLogger(error) })
    }
}
