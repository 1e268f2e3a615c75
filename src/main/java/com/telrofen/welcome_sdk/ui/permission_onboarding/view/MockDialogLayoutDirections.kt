package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Where the mocked dialog and its allow button lie, so that the loupe can circle the button once both are
 * laid out.
 */
data class MockDialogLayoutDirections(
    val allowButtonCoordinates: LayoutCoordinates? = null,
    val dialogCoordinates: LayoutCoordinates? = null
) {
    fun isReady(): Boolean = allowButtonCoordinates?.isAttached == true && dialogCoordinates?.isAttached == true

    /** The circle around the allow button, in the dialog's coordinates: its top left corner and radius. */
    val circleCoordinates: CircleCoordinates
        get() {
            val bounds = dialogCoordinates!!.localBoundingBoxOf(allowButtonCoordinates!!)
            val radius = bounds.height
            return CircleCoordinates(bounds.center.x - radius, bounds.center.y - radius, radius)
        }

    data class CircleCoordinates(val x: Float, val y: Float, val radius: Float)
}
