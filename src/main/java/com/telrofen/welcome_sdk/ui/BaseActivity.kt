/*
 * Base for the SDK's screens. onCreate runs the subclass's safeOnCreate first, then reports the
 * screen as opened using the subclass's screenName and module; onDestroy runs safeOnDestroy before
 * the platform teardown. repo is looked up on the IncodeWelcome singleton on every access. The
 * exit prompt and no-network dialogs are built here, and startActivityChained marks the next
 * screen so that, through isChained, it can tell an SDK screen opened it.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the SDK's screens: the screen and module it reports events for, the repository, the
 * exit prompt and the no-network message.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Read in onCreate and handleExit, so it must be ready once safeOnCreate returns.
     */
    abstract val screenName: ScreenName

    abstract val module: Modules

    /**
     * Resolved through IncodeWelcome.getInstance() on each read rather than cached.
     */
    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    /** True when another SDK screen started this one with [startActivityChained]. */
    val isChained: Boolean
        get() = intent.getBooleanExtra(EXTRA_CHAINED, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass setup runs before the screen-opened event, so the event is sent only if
        // safeOnCreate returns without throwing.
        safeOnCreate(savedInstanceState)
        EventUtils.sendScreenOpened(repo, screenName, module)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        // Subclass cleanup runs first, while the activity has not yet gone through the platform
        // teardown.
        safeOnDestroy()
        super.onDestroy()
    }

    open fun safeOnDestroy() {
    }

    fun startActivityChained(intent: Intent) {
        // The flag travels in the Intent, and isChained reads it in the started screen, giving
        // false when it is absent.
        intent.putExtra(EXTRA_CHAINED, true)
        startActivity(intent)
    }

    /** Asks the user to confirm leaving the screen; [onExitConfirmed] runs on yes. */
    fun handleExit(onExitConfirmed: DialogInterface.OnClickListener) {
        // The prompt event is sent when the dialog opens, whether or not the user confirms; the
        // negative button only dismisses the dialog.
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_button_positive, onExitConfirmed)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_button_negative, null)
            .show()
    }

    /**
     * The activity itself serves as the view's context.
     */
    override val context: Context?
        get() = this

    override val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override fun getScreenDensity(): Float = resources.displayMetrics.density

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        // Shows nothing once the activity is finishing, so the dialog is never put on a closing
        // screen.
        if (isFinishing) return
        // Not cancelable, so back or an outside tap cannot dismiss it; only its button can.
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_no_network_title)
            .setMessage(R.string.onboard_sdk_no_network_message)
            .setCancelable(false)
        // With a retry action, the button runs it after the dialog closes; without one, a plain OK
        // just dismisses.
        if (retryAction != null) {
            builder.setPositiveButton(R.string.onboard_sdk_no_network_retry) { _, _ -> retryAction() }
        } else {
            builder.setPositiveButton(android.R.string.ok, null)
        }
        builder.show()
    }

    override fun closeScreen() {
        finish()
    }

    companion object {
        const val EXTRA_CHAINED = "onboard_sdk_chained"
    }
}
