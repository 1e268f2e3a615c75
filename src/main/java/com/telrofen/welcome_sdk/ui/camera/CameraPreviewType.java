package com.telrofen.welcome_sdk.ui.camera;

/**
 * How a camera screen fits the preview into its layout.
 */
public enum CameraPreviewType {
    FIXED_WIDTH
}
