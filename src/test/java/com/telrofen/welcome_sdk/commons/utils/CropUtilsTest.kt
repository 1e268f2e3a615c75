/*
 * A 480 by 640 preview is scaled to a 1080 by 1920 view along one side. By width, 1080/480 = 2.25
 * gives a height of 1440; by height, 1920/640 = 3 gives a width of 1440.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropUtilsTest {

    @Test
    fun thePreviewIsScaledToTheViewAlongTheChosenDimension() {
        assertEquals(Point(1080, 1440), CropUtils.getCropSize(480, 640, 1080, 1920, CropUtils.CropDimension.WIDTH))
        assertEquals(Point(1440, 1920), CropUtils.getCropSize(480, 640, 1080, 1920, CropUtils.CropDimension.HEIGHT))
    }
}
