/*
 * Starts an androidx delayed transition on a view group and can run a callback when it finishes,
 * but only when the caller says voice-over accessibility is active. The three overloads feed into
 * each other. The shortest one supplies a callback that tells accessibility services the subtree
 * changed. The middle one adds a fresh AutoTransition. The last one attaches the end listener and
 * only then starts the transition, so that the end event is observed.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionManagerUtils {

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityVoiceOverActive: Boolean) {
        beginDelayedTransition(sceneRoot = sceneRoot,
            isAccessibilityVoiceOverActive = isAccessibilityVoiceOverActive,
            onEndCallback = {
                sceneRoot.apply {
                    // sceneRoot is passed as both child and source with
                    // CONTENT_CHANGE_TYPE_SUBTREE, so accessibility services re-read the whole
                    // animated subtree once layout has settled.
                    notifySubtreeAccessibilityStateChanged(
                        this, this, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
                    )
                }
            })
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit,
    ) {
        beginDelayedTransition(
            sceneRoot = sceneRoot,
            transition = AutoTransition(),
            isAccessibilityVoiceOverActive = isAccessibilityVoiceOverActive,
            onEndCallback = onEndCallback
        )
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        transition: Transition,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit,
    ) {
        // Each call adds another listener to the supplied Transition, so reusing one Transition
        // instance across calls makes every earlier callback fire again at its end.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {
                // The flag is captured when the call is made, so a later change in accessibility
                // state does not affect a transition already running.
                if (isAccessibilityVoiceOverActive) {
                    onEndCallback.invoke()
                }
            }
        })
        TransitionManager.beginDelayedTransition(
            sceneRoot,
            transition
        )
    }
}
