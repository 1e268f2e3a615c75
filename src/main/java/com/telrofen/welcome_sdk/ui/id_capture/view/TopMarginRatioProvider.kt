/*
 * Returns the fixed value 3.6 on every call; it holds no state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object TopMarginRatioProvider : () -> Float {
    override fun invoke(): Float = ratio()
    private fun ratio(): Float {
        return 3.6f
    }

}
