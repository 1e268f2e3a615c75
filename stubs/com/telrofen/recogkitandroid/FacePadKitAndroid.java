// Stand-in for com.telrofen.recogkitandroid.FacePadKitAndroid of the recognition kit (not served on Maven
// Central). It can't tell a live face from a spoof: it reports the score that FrameReports holds.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

public class FacePadKitAndroid {
    public float detectSpoof(Bitmap frame, Bitmap croppedFace, int mode)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        return FrameReports.spoofScore;
    }
}
