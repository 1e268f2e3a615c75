/*
 * Gives fragments helpers to show and hide the soft keyboard through the system
 * InputMethodManager. It also forwards screen size, density, the no-network message and closing to
 * the host activity, which must be a BaseActivity or the cast in screen throws.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Base of the SDK's fragments: shows and hides the soft keyboard; a fragment's [BaseView] members go to its BaseActivity. */
abstract class BaseFragment : Fragment() {

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // Does nothing when the fragment has no view, either not created yet or already destroyed.
        val currentView = view ?: return
        val imm = currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentView.windowToken, 0)
    }

    /**
     * requireActivity throws when the fragment is detached, so every forwarding member below needs
     * it attached.
     */
    private val screen: BaseActivity get() = requireActivity() as BaseActivity

    val screenHeight: Int get() = screen.screenHeight

    val screenWidth: Int get() = screen.screenWidth

    fun getScreenDensity(): Float = screen.getScreenDensity()

    fun showNoNetworkMessage() = screen.showNoNetworkMessage()

    fun showNoNetworkMessage(retryAction: (() -> Unit)?) = screen.showNoNetworkMessage(retryAction)

    fun closeScreen() = screen.closeScreen()
}
