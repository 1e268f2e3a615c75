// Stand-in for com.telrofen.recogkitandroid.FaceAttributes of the recognition kit (not served on Maven
// Central): the mask, lenses and eyes attributes of a face, as FrameReports says.
package com.telrofen.recogkitandroid;

public class FaceAttributes {
    public float maskConfidence;

    public FaceAttributes(float maskConfidence) {
        this.maskConfidence = maskConfidence;
    }
}
