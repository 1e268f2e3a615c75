/*
 * Tests ProcessIdActivity, opened through ProcessIdActivity.start with a default ProcessId,
 * against the local backend, and reads its outcome from idProcessBus. With network, the request
 * goes out at once and its HttpException reaches the bus as ERROR before the screen finishes.
 * openWithoutNetwork clears Robolectric's active network, so the screen shows its retry dialog and
 * publishes nothing, and then restores the network. Afterwards, the retry button sends the
 * request, while back followed by the dialog's confirmation publishes USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.DialogInterface
import android.os.Looper
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ProcessIdActivityTest {

    /**
     * The screen sends the ID to be processed and publishes the answer. Run-time limit: the request's path decodes
     * from a table the first commit holds empty, so it reaches the stand-in's root, which serves nothing (404).
     */
    @Test
    fun processIdIsSentAndItsOutcomePublished() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().idProcessBus)
        val activity = Screens.open(ProcessIdActivity::class.java) { ProcessIdActivity.start(it, ProcessId.Builder().build()) }

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        // The error is published as the Retrofit HttpException itself, so its status code can be
        // read back.
        assertEquals(404, (results.single().error as HttpException).code())
        assertTrue(activity.isFinishing)
    }

    /** Opens the screen without network: it shows the retry message; the network is back when this returns. */
    private fun openWithoutNetwork(results: MutableList<IdProcessResult>): ProcessIdActivity {
        // A shadow of the same ConnectivityManager the screen uses, so changing the active network
        // here changes what the screen sees.
        val connectivity = shadowOf(Screens.app.getSystemService(ConnectivityManager::class.java))
        // Saved before clearing so it can be put back before a retry.
        val network = Screens.app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val activity = Screens.open(ProcessIdActivity::class.java) { ProcessIdActivity.start(it, ProcessId.Builder().build()) }
        // The retry dialog appears asynchronously, so the test waits for it to show.
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(results.isEmpty())
        assertTrue(!activity.isFinishing)
        // Restored only after the screen has seen no network, so the screen's next request goes
        // out normally.
        connectivity.setActiveNetworkInfo(network)
        return activity
    }

    @Test
    fun withoutNetworkTheRetryMessageShowsAndRetrySendsAgain() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().idProcessBus)
        // With the network back, the dialog's positive button sends the request again.
        openWithoutNetwork(results)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        Screens.waitFor { results.isNotEmpty() }
        // The same 404 as in the online case shows that the retry sent the same request.
        assertEquals(404, (results.single().error as HttpException).code())
    }

    @Test
    fun leavingTheScreenCancels() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().idProcessBus)
        val activity = openWithoutNetwork(results)

        // Back on the retry screen opens a confirmation dialog, and its positive button cancels
        // the ID process.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ResultCode.USER_CANCELLED), results.map { it.resultCode })
        assertTrue(activity.isFinishing)
    }
}
