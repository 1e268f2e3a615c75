// Stand-in for com.telrofen.recogkitandroid.SelfieFaceDetectorKit of the recognition kit (not served on
// Maven Central). It can't find faces: it returns those that FrameReports says the frame holds.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SelfieFaceDetectorKit {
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

    /** The mask, lenses and eyes attributes that FrameReports says the face holds. */
    public FaceAttributes detectAttributes(Bitmap frame) {
        FaceAttributes a = FrameReports.attributes;
        return new FaceAttributes(a.maskConfidence, a.lensesConfidence, a.eyesClosedConfidence);
    }
}
