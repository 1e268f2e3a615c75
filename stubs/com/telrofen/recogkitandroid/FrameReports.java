// Part of the stand-ins for the recognition kits of com.telrofen.recogkitandroid (not served on Maven
// Central). The kits can't do the vision work: what a frame holds is told to them here by the test or the
// start. A report is keyed by nothing: it applies to every frame until changed.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class FrameReports {
    public interface FaceReport {
        List<Face> facesIn(Bitmap frame);
    }

    public interface IdReport {
        IdCaptureKitAndroid.Result resultFor(Bitmap frame);
    }

    /** Default: one frontal face filling the middle of the frame. */
    public static volatile FaceReport faces = frame -> {
        List<Face> list = new ArrayList<>();
        float w = frame.getWidth(), h = frame.getHeight();
        list.add(new Face(new Face.Rect(w * 0.3f, h * 0.3f, w * 0.4f, h * 0.4f), 0.99f));
        return list;
    };

    /** Default: a sharp ID without glare whose corners sit 10% inside the frame, front side. */
    public static volatile IdReport ids = frame -> {
        int w = frame.getWidth(), h = frame.getHeight();
        IdCaptureKitAndroid.Result r = new IdCaptureKitAndroid.Result();
        r.cls = 0.99f;
        r.blur = 0f;
        r.glare = 0f;
        r.side = "front";
        r.quad = new android.graphics.Point[]{
                new android.graphics.Point(w / 10, h / 10), new android.graphics.Point(w * 9 / 10, h / 10),
                new android.graphics.Point(w * 9 / 10, h * 9 / 10), new android.graphics.Point(w / 10, h * 9 / 10)};
        return r;
    };

    /** The recognition template of the face in every frame; default none. */
    public static volatile String faceTemplate = null;

    /** Default: no mask, no lenses, eyes open. */
    public static volatile FaceAttributes attributes = new FaceAttributes(0f, 0f, 0f);

    /** Default liveness score that the pad kit reports (below 0.5 means a live face). */
    public static volatile float spoofScore = 0.1f;

    private FrameReports() {
    }
}
