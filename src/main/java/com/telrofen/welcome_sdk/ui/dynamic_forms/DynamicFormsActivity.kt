/*
 * start registers the DynamicForms in the SDK's Koin container and then launches the activity. The
 * view model is created from that container with the same DynamicForms and this activity. The
 * Compose content shows the forms screen inside the SDK theme and Koin context. Both back and
 * moduleQuitAttempt report a user cancel to the view model before finishing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.DynamicFormsContainerScreen
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import org.koin.compose.KoinContext
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf

/**
 * The dynamic forms module's screen (Compose): asks the [DynamicForms] questions one by one; the answers come
 * on the SDK's dynamicFormsBus.
 */
class DynamicFormsActivity : ComponentActivity(), ActivityActionsHandler {

    /**
     * Throws IllegalArgumentException when the SDK's Koin application is not set.
     */
    private val koin: Koin
        get() = requireNotNull(IncodeKoin.koinApplication).koin

    /**
     * Built once per ViewModelStore, so the view model survives configuration changes and the
     * factory runs only on first access.
     */
    private val viewModel: DynamicFormsViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Reads the DynamicForms declared in start, so start must have run first.
                koin.get<DynamicFormsViewModel> { parametersOf(koin.get<DynamicForms>(), this@DynamicFormsActivity) }
            }
        }
    }

    override val closeScreenAction: () -> Unit = { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is routed to moduleQuitAttempt rather than simply finishing, so the cancel reaches
        // the view model.
        onBackPressedDispatcher.addCallback(this) { moduleQuitAttempt() }
        setContent {
            KoinContext(context = koin) {
                IncodeLegacyTheme.ApplyTheme {
                    DynamicFormsContainerScreen(viewModel)
                }
            }
        }
    }

    override fun moduleQuitAttempt() {
        viewModel.onUserCancelled()
        finish()
    }

    companion object {
        /** Starts the module [dynamicForms]; its result comes on the SDK's dynamicFormsBus. */
        @JvmStatic
        fun start(context: Context, dynamicForms: DynamicForms) {
            // With allowOverride, a later start replaces the DynamicForms declared by an earlier
            // one.
            requireNotNull(IncodeKoin.koinApplication).koin.declare(dynamicForms, allowOverride = true)
            val intent = Intent(context, DynamicFormsActivity::class.java)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
