/*
 * Builds the AnimatedContent transition for the suggestion box. New content slides down from a
 * tenth of its height above while fading in, and old content slides up by a tenth while fading
 * out. A null sizeTransform means the container size is not animated between models.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

internal object SuggestionTransition :
    Function1<AnimatedContentTransitionScope<SuggestionBoxModel>, ContentTransform> {
    override fun invoke(transition: AnimatedContentTransitionScope<SuggestionBoxModel>): ContentTransform {
        return ContentTransform(
            targetContentEnter =
                slideInVertically(
                    initialOffsetY = SlideInOffset
                ) + fadeIn(),
            initialContentExit =
                slideOutVertically(
                    targetOffsetY = SlideOutOffset
                ) + fadeOut(),
            sizeTransform = null
        )
    }
}
