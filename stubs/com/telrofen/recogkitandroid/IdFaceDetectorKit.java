// Stand-in for com.telrofen.recogkitandroid.IdFaceDetectorKit of the recognition kit (not served on
// Maven Central). It can't find faces: it returns those that FrameReports says the frame holds.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class IdFaceDetectorKit {
    public ArrayList<Face> detect(Bitmap frame, float threshold)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (frame == null) {
            throw new RecogKitInvalidInputException("no frame");
        }
        ArrayList<Face> faces = new ArrayList<>();
        for (Face face : FrameReports.faces.facesIn(frame)) {
            if (face.confidence >= threshold) {
                faces.add(face);
            }
        }
        return faces;
    }
}
