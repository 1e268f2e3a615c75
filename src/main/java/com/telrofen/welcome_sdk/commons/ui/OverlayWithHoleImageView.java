/*
 * Draws a translucent layer over the whole view, with either a centred circle or a given rounded
 * rectangle left clear. Each setter stores its value and calls invalidate, so the next onDraw
 * rebuilds the path from the current mode and geometry.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Dims everything but a hole over the camera preview: a circle in the middle, or a rounded
 * rectangle.
 */
public class OverlayWithHoleImageView extends AppCompatImageView {

    public enum Mode {
        CIRCLE,
        ROUNDED_RECT
    }

    /**
     * The paint is set in the constructor to black at alpha 160 out of 255, so the preview shows
     * through dimmed.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Mode mode = Mode.CIRCLE;
    /**
     * Defaults to 0, which leaves no visible hole until a radius is set; the empty default rect
     * has the same effect in ROUNDED_RECT mode.
     */
    private int circleRadius;
    private Rect roundedRect = new Rect();
    private int cornerRadius;

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setCircleRadius(int radius) {
        this.circleRadius = radius;
        invalidate();
    }

    public void setRoundedRect(Rect rect, int cornerRadius) {
        // The rect is copied, so later changes to the caller's Rect do not move the hole without a
        // redraw.
        this.roundedRect = new Rect(rect);
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the overlay lies on top of it.
        super.onDraw(canvas);
        path.reset();
        // With EVEN_ODD filling, points inside both the full-view rectangle and the hole are
        // covered twice and so are left unpainted. With the default winding rule, two clockwise
        // shapes would fill the hole too.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mode == Mode.CIRCLE) {
            // The circle is always centred on the view. For example, a 1080x1920 view with radius
            // 400 leaves clear the points within 400 px of (540, 960).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(roundedRect), cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
