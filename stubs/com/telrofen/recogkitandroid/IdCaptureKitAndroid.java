// Stand-in for com.telrofen.recogkitandroid.IdCaptureKitAndroid of the recognition kit (not served on Maven
// Central). It can't classify IDs: captureId returns what FrameReports says the frame holds.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

public class IdCaptureKitAndroid {
    public static class Result {
        /** Class confidence, blur and glare of the ID found; side is "front" or "back". */
        public float cls, blur, glare;
        public String side;
        /** Corners of the ID, or null when none was found. */
        public Point[] quad;
    }

    public static class BarcodeQuad {
        public Point[] quad;

        public BarcodeQuad(Point[] quad) {
            this.quad = quad;
        }
    }

    private final String modelPath;
    private int numThreads = 1;

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null) {
            throw new RecogKitInitException("no model");
        }
        this.modelPath = modelPath;
    }

    public void setNumThreads(int numThreads, int mode) {
        this.numThreads = numThreads;
    }

    public Result captureId(Bitmap frame, Boolean withBarcodes)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (frame == null) {
            throw new RecogKitInvalidInputException("no frame");
        }
        return FrameReports.ids.resultFor(frame);
    }
}
