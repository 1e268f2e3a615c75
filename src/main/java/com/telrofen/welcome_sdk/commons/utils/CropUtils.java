package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Point;

/**
 * Sizes of a camera preview scaled to fill a view along one of its dimensions.
 */
public class CropUtils {

    public enum CropDimension {
        WIDTH,
        HEIGHT
    }

    /**
     * The preview size (width x height) scaled, keeping its proportions, so that the given dimension
     * equals the view's; the other dimension may overflow the view and is cropped.
     */
    public static Point getCropSize(int width, int height, int viewWidth, int viewHeight, CropDimension cropDimension) {
        if (cropDimension == CropDimension.WIDTH) {
            return new Point(viewWidth, Math.round((float) height * viewWidth / width));
        }
        return new Point(Math.round((float) width * viewHeight / height), viewHeight);
    }
}
