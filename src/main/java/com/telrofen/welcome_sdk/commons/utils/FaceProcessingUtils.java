package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of looking for a face in a selfie frame, and the figures sent with a selfie.
 */
public class FaceProcessingUtils {

    /** What the face check of one frame found; the screen tells the user accordingly. */
    public enum FaceProcessingState {
        EMPTY,
        NOT_READY,
        GET_READY,
        NO_FACE,
        MULTIPLE_FACES_DETECTED,
        FACE_NOT_IN_CONSTRAINT,
        FACE_TOO_CLOSE,
        INSUFFICIENT_FACE_SIZE,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        NO_LANDMARKS,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        EYES_CLOSED,
        BLURRED_CROP,
        LIGHT_TOO_DARK,
        FACE_DETECTED,
        FACE_PROCESSING_STARTED
    }

    /** The landmarks found on a face; a point is null when it was not found. */
    public static class FaceLandmarksState {
        public PointF leftEye;
        public PointF rightEye;
        public PointF leftMouth;
        public PointF rightMouth;
        public boolean leftEyeDetected;
        public boolean rightEyeDetected;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;

        public FaceLandmarksState(PointF leftEye, PointF rightEye, PointF leftMouth, PointF rightMouth) {
            this.leftEye = leftEye;
            this.rightEye = rightEye;
            this.leftMouth = leftMouth;
            this.rightMouth = rightMouth;
            leftEyeDetected = leftEye != null;
            rightEyeDetected = rightEye != null;
            leftMouthDetected = leftMouth != null;
            rightMouthDetected = rightMouth != null;
        }

        /** Both eyes are needed to align and recognise a face. */
        public boolean recognitionLandmarksDetected() {
            return leftEyeDetected && rightEyeDetected;
        }
    }

    /** One analysed frame: the faces in it, the one chosen and the outcome. */
    public static class DetectionData {
        public final Bitmap bitmap;
        public ArrayList<Face> detectedFaces = new ArrayList<>();
        public Face face;
        public FaceLandmarksState faceLandmarksState;
        public FaceProcessingState detectionResultState = FaceProcessingState.EMPTY;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The face's position and size in the frame and its head pose, sent with the selfie. */
    public static Map<String, Object> getMetadata(DetectionData data) {
        Map<String, Object> metadata = new HashMap<>(getDetectionMetrics(data));
        metadata.put("facesDetected", data.detectedFaces == null ? 0 : data.detectedFaces.size());
        return metadata;
    }

    /** The face's rectangle relative to the frame (0..1) and its yaw and roll in degrees; empty without a face. */
    public static Map<String, Float> getDetectionMetrics(DetectionData data) {
        Map<String, Float> metrics = new HashMap<>();
        Face face = data.face;
        if (face == null || data.bitmap == null) {
            return metrics;
        }
        float width = data.bitmap.getWidth();
        float height = data.bitmap.getHeight();
        metrics.put("x", face.rect.x / width);
        metrics.put("y", face.rect.y / height);
        metrics.put("width", face.rect.width / width);
        metrics.put("height", face.rect.height / height);
        metrics.put("yaw", face.yaw);
        metrics.put("roll", face.roll);
        return metrics;
    }

}
