package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frame of the round selfie preview: a square of the given diameter.
 */
public class CircleCameraView extends FrameLayout {

    public CircleCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleDiameter(int diameter) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = diameter;
        params.height = diameter;
        setLayoutParams(params);
    }
}
