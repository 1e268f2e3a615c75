/*
 * Declares the contract of a face detector: a readiness check and the detection of faces in one
 * bitmap frame.
 */
package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face
import java.util.ArrayList

interface IFaceDetector {
    fun isOperational(): Boolean

    fun detect(frame: Bitmap): ArrayList<Face>
}
