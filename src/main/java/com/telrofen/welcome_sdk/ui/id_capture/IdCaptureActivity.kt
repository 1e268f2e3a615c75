/*
 * Hosts the ID capture Compose flow and connects it to the Android side. safeOnCreate first
 * registers the activity as LifecycleOwner and the module value in Koin, and adds a default
 * DocumentAnalyzer.Config when none exists. It then sets the Compose content and starts two
 * coroutines in lifecycleScope: one handles screen changes and one follows the current screen
 * name. The activity also serves as the flow's close handler and audio permission handler,
 * exposing the permission outcome as a StateFlow.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.compose.KoinContext

/**
 * The ID capture module's screen (Compose): the module's [IdScan] and its collaborators come from the SDK's
 * Koin container.
 */
class IdCaptureActivity : BaseActivity(), ActivityActionsHandler, AudioPermissionHandler, IncodeKoinComponent {

    override val screenName: ScreenName = ScreenName.FRONT_ID_CAMERA_CAPTURE

    override val module: Modules = Modules.ID

    internal val screenRecordingInitializer: ScreenRecordingInitializer by lazy { ScreenRecordingInitializer(this) }

    /**
     * Created on first access, which happens inside the setContent lambda, after safeOnCreate has
     * made its Koin declarations.
     */
    internal val viewModel: InitIdCaptureViewModel by lazy { InitIdCaptureViewModelInject(this, null, null).invoke() }

    private val screenNameHolder: ScreenNameHolder by lazy { ScreenNameHolderInject(this, null, null).invoke() }

    /**
     * Starts as DENIED; requestPermission moves it to REQUESTING, and the launcher callback sets
     * GRANTED or DENIED.
     */
    private val audioPermissionState = MutableStateFlow(AudioPermissionState.DENIED)

    override val state: StateFlow<AudioPermissionState> = audioPermissionState

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches the started state.
     */
    private val audioPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        audioPermissionState.value = if (granted) AudioPermissionState.GRANTED else AudioPermissionState.DENIED
    }

    override val closeScreenAction: () -> Unit = { finish() }

    /** The view that the rotation buttons lay themselves out in. */
    internal val windowAnimations: View?
        get() = window?.decorView

    /**
     * Returns the insets unchanged and consumes none of them.
     */
    internal val rotationButtonsListener = View.OnApplyWindowInsetsListener { _, insets -> insets }

    internal val orientationEventListener: OrientationEventListener by lazy {
        object : OrientationEventListener(this) {
            /**
             * Orientation values are not acted on; onStop disables the listener.
             */
            override fun onOrientationChanged(orientation: Int) {}
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // allowOverride lets each new instance of this activity replace the declarations left
        // behind by an earlier one.
        getKoin().declare<LifecycleOwner>(this, allowOverride = true)
        getKoin().declare(module, allowOverride = true)
        // An existing Config is kept; a default one is declared only when Koin has none.
        if (getKoin().getOrNull<DocumentAnalyzer.Config>() == null) {
            getKoin().declare(DocumentAnalyzer.Config())
        }
        setContent {
            KoinContext(context = getKoin()) {
                IncodeTheme.instance.applyTheme {
                    IdCaptureModuleScreen(screenRecordingInitializer, viewModel, this, this)
                }
            }
        }
        lifecycleScope.launch { handleScreenChanges() }
        lifecycleScope.launch {
            screenNameHolder.getCurrentScreen().collect(IdCaptureActivityScreenCollector(Ref.ObjectRef(), this@IdCaptureActivity))
        }
    }

    override fun requestPermission() {
        // REQUESTING is set before launch, so observers see the request as pending until the
        // callback delivers the answer.
        audioPermissionState.value = AudioPermissionState.REQUESTING
        audioPermissionRequest.launch(Manifest.permission.RECORD_AUDIO)
    }

    override fun moduleQuitAttempt() {
        // The exit goes through the base class's handleExit, and the activity finishes whatever
        // the two callback arguments are.
        handleExit { _, _ -> finish() }
    }

    override fun onStop() {
        // Stops orientation events while the activity is not visible.
        orientationEventListener.disable()
        super.onStop()
    }

    internal fun sendScreenOpenedEvent(screenName: ScreenName) {
        // Screen events are tagged with this activity's module, Modules.ID.
        EventUtils.sendScreenOpened(repo, screenName, module)
    }

    internal fun sendScreenClosedEvent(screenName: ScreenName) {
        EventUtils.sendScreenClosed(repo, screenName, module)
    }

    companion object {
        /** Starts the module [idScan]; its results come on the SDK's frontIdScanBus and backIdScanBus. */
        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            // requireNotNull throws IllegalArgumentException when the Koin application has not
            // been set up. The IdScan is declared before the activity starts so the capture step
            // can read it from Koin.
            requireNotNull(IncodeKoin.koinApplication).koin.declare(idScan, allowOverride = true)
            val intent = Intent(context, IdCaptureActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
