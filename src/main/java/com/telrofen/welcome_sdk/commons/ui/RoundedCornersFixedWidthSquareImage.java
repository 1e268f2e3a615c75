/*
 * A RoundedImageView that measures itself as a square whose side equals the width it measured.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {

    /**
     * Static counters rewritten modulo 128, shared by all instances.
     */
    private static int flowBase = 0;

    private static int flowState = 1;

    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Square view: height always follows the measured width.
    @Override
    protected void onMeasure(int i, int i2) {
        int i3 = flowBase + 79;
        flowState = i3 % 128;
        // super.onMeasure must run first so that getMeasuredWidth is set; a 300px width then
        // yields 300x300 even if the height spec allowed 100.
        super.onMeasure(i, i2);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        int i5 = flowBase + 21;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }
}
