/*
 * Gives the slide-in start offset, a tenth of the height upward: 480 gives -48.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object SlideInOffset : Function1<Int, Int> {
    override fun invoke(height: Int): Int = -height / 10
}
