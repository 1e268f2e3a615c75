/*
 * Records each TextView's text size and later writes it back while auto-sizing is turned off and
 * on again. rememberTextSize stores the current size and restoreTextSize applies it. resetAutoSize
 * reads the auto-size settings, disables auto-sizing and restores the size, then re-enables
 * uniform auto-sizing with the same limits if they form a valid range. A view that was never
 * recorded keeps its current size.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {
    private static int counter = 1;
    private static int hintCounter = 0;
    /**
     * Weak keys let recorded views be garbage-collected, and a second call for the same view
     * overwrites its stored size.
     */
    private static WeakHashMap<TextView, Float> savedTextSizes = new WeakHashMap<>();

    static {
        int next = hintCounter + 81;
        counter = next % 128;
    }

    public static void rememberTextSize(TextView textView) {
        WeakHashMap<TextView, Float> weakHashMap = savedTextSizes;
        int next = hintCounter + 13;
        counter = next % 128;
        if (next % 2 == 0) {
            weakHashMap.put(textView, Float.valueOf(textView.getTextSize()));
            ((Object) null).hashCode();
            throw null;
        }
        weakHashMap.put(textView, Float.valueOf(textView.getTextSize()));
    }

    private static void restoreTextSize(TextView textView) {
        int next = counter + 5;
        hintCounter = next % 128;
        Float size = savedTextSizes.get(textView);
        if (size != null) {
            int unitStep = counter + 39;
            hintCounter = unitStep % 128;
            // Unit 0 is pixels, matching what getTextSize returns, and unit 1 is dp. The unit
            // follows the parity of unitStep, and intValue drops any fraction.
            if ((unitStep % 2 != 0 ? '/' : '$') != '/') {
                textView.setTextSize(0, size.intValue());
            } else {
                textView.setTextSize(1, size.intValue());
            }
        }
    }

    public static void resetAutoSize(TextView textView) {
        if ((2 % 2 != 0 ? TextViewCompat.getAutoSizeTextType(textView) : TextViewCompat.getAutoSizeTextType(textView)) == 0) {
            restoreTextSize(textView);
            return;
        }
        int autoSizeMinTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int autoSizeMaxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        boolean hasValidRange = false;
        int autoSizeStepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        // Auto-sizing is re-enabled only when min > 0 and max > min; otherwise the view is left
        // with auto-sizing off.
        if ((autoSizeMinTextSize > 0) && (autoSizeMaxTextSize > autoSizeMinTextSize)) {
            hasValidRange = true;
        }
        if (!(autoSizeStepGranularity >= 0)) {
            int next = hintCounter + 31;
            counter = next % 128;
            autoSizeStepGranularity = 1;
        }
        // Auto-sizing is turned off first because TextView ignores setTextSize while auto-sizing
        // is on, so the restore would otherwise have no effect.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        restoreTextSize(textView);
        if (hasValidRange) {
            int next = hintCounter + 63;
            counter = next % 128;
            if (next % 2 != 0) {
                // 1073741824 is MeasureSpec.EXACTLY. The min and max read above are in pixels, so
                // unit 0 re-applies them unchanged.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
                textView.requestLayout();
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, 0);
            } else {
                textView.measure(View.MeasureSpec.makeMeasureSpec(1, 1073741824), View.MeasureSpec.makeMeasureSpec(1, 1073741824));
                textView.requestLayout();
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, 1);
            }
        }
        int next = hintCounter + 83;
        counter = next % 128;
    }
}
