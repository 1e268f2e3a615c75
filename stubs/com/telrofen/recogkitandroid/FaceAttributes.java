// Stand-in for com.telrofen.recogkitandroid.FaceAttributes of the recognition kit (not served on Maven
// Central): the mask, lenses and eyes attributes of a face, as FrameReports says.
package com.telrofen.recogkitandroid;

public class FaceAttributes {
    public float maskConfidence;
    public float lensesConfidence;
    public float eyesClosedConfidence;

    public FaceAttributes(float maskConfidence) {
        this.maskConfidence = maskConfidence;
    }

    public FaceAttributes(float maskConfidence, float lensesConfidence, float eyesClosedConfidence) {
        this.maskConfidence = maskConfidence;
        this.lensesConfidence = lensesConfidence;
        this.eyesClosedConfidence = eyesClosedConfidence;
    }
}
