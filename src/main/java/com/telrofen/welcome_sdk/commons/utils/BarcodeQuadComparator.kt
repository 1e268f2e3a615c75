/*
 * Supplies a comparator for barcode quads keyed on the polygon area that QuadUtils computes for
 * each quad.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.recogkitandroid.IdCaptureKitAndroid.BarcodeQuad

// Orders barcodes by quad area, largest first.
private object BarcodeQuadComparator : Comparator<IdCaptureKitAndroid.BarcodeQuad> {

	/**
	 * Subtracts the receiver's area from the other's, so a receiver of area 50 against one of 30
	 * gives -20 and sorts first.
	 */
	private fun BarcodeQuad.areaDifference(y: BarcodeQuad): Int =
		QuadUtils.polygonArea(y.quad) - QuadUtils.polygonArea(quad)


	override fun compare(x: IdCaptureKitAndroid.BarcodeQuad, y: IdCaptureKitAndroid.BarcodeQuad): Int =
    x.areaDifference(y)
}
