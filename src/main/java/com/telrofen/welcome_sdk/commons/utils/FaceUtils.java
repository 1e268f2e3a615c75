/*
 * Builds a FaceLandmarksState from a face's eye and mouth-corner points, where a null point counts
 * as not detected.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.recogkitandroid.Face;

/**
 * Landmarks of detected faces.
 */
public class FaceUtils {

    public static FaceProcessingUtils.FaceLandmarksState getLandmarkState(Face face) {
        return new FaceProcessingUtils.FaceLandmarksState(face.leftEye, face.rightEye, face.leftMouthCorner, face.rightMouthCorner);
    }
}
