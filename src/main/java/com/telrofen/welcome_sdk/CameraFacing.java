package com.telrofen.welcome_sdk;

import android.hardware.Camera;

/**
 * The camera a capture screen opens, with the facing value of android.hardware.Camera.
 */
public enum CameraFacing {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK);

    private final int cameraFacing;

    CameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }
}
