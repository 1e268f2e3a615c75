// Stand-in for com.telrofen.recogkitandroid.Face of the recognition kit (not served on Maven Central):
// one face found in a frame, with its box, head angles and landmarks.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

public class Face {
    public static class Rect {
        public float x, y, width, height;

        public Rect(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public Rect rect;
    public float confidence;
    public float yaw, roll, pitch;
    public PointF rightEye, leftEye, noseTip, rightMouthCorner, leftMouthCorner;

    public Face(Rect rect, float confidence) {
        this.rect = rect;
        this.confidence = confidence;
        // Landmarks placed where a frontal face has them inside its box.
        rightEye = new PointF(rect.x + rect.width * 0.3f, rect.y + rect.height * 0.4f);
        leftEye = new PointF(rect.x + rect.width * 0.7f, rect.y + rect.height * 0.4f);
        noseTip = new PointF(rect.x + rect.width * 0.5f, rect.y + rect.height * 0.6f);
        rightMouthCorner = new PointF(rect.x + rect.width * 0.35f, rect.y + rect.height * 0.8f);
        leftMouthCorner = new PointF(rect.x + rect.width * 0.65f, rect.y + rect.height * 0.8f);
    }

    @Override
    public String toString() {
        return "Face{x=" + rect.x + ", y=" + rect.y + ", w=" + rect.width + ", h=" + rect.height + "}";
    }
}
