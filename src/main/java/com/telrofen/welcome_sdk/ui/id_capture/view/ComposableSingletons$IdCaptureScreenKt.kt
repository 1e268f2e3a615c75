/*
 * Holds the two composable content lambdas of the ID capture screen. Both are built once, when the
 * object initializes, by wrapping IdCaptureScreenLambda1 and IdCaptureScreenLambda2 in
 * composableLambdaInstance, and are returned by lambda_1 and lambda_2. Init and both getters also
 * step tickOffset and tickIndex modulo 128, and each throws when its computed step is even.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

object `ComposableSingletons$IdCaptureScreenKt` {
    /**
     * Only lambda_1 writes this, and it is always even: an odd step mod 128 plus 37 is even, e.g.
     * 65 + 37 = 102. Adding the odd offsets 65 and 33 in the getters therefore gives odd steps.
     */
    private var tickOffset: Int = 0
    private lateinit var suggestionBoxContent: Function4<AnimatedContentScope, SuggestionBoxModel, Composer, Int, Unit>
    private lateinit var manualPhotoButtonContent: Function3<RowScope, Composer, Int, Unit>
    private var tickIndex: Int = 0

    init {
        tickIndex = 1
        @Suppress("UNCHECKED_CAST")
        suggestionBoxContent = composableLambdaInstance(548420408, false, IdCaptureScreenLambda1)
                as Function4<AnimatedContentScope, SuggestionBoxModel, Composer, Int, Unit>
        @Suppress("UNCHECKED_CAST")
        manualPhotoButtonContent = composableLambdaInstance(506223903, false, IdCaptureScreenLambda2)
                as Function3<RowScope, Composer, Int, Unit>
        // tickOffset is 0 here, so step is 119, which is odd, and init completes.
        val step = tickOffset + 119
        tickIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit>
        get() {
            val seed = tickOffset
            val step = seed + 55
            tickIndex = step % 128
            val content = manualPhotoButtonContent
            val tail = seed + 33
            tickIndex = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            return content
        }

    internal val lambda_1: Function4<AnimatedContentScope, SuggestionBoxModel, Composer, Int, Unit>
        get() {
            val step = tickOffset + 65
            var next = step % 128
            tickIndex = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val content = suggestionBoxContent
            next += 37
            tickOffset = next % 128
            return content
        }
}
