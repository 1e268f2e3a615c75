/*
 * Converts between dp and pixels using the display density; at density 2.0, 16 dp is 32 px and
 * back.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/**
 * Conversions between dp and pixels.
 */
public class LayoutUtils {

    public static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
