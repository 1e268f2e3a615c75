/*
 * A view that records a hand-drawn signature. A touch down starts a path, moves extend it with
 * smoothed quadratic curves, and a touch up commits it onto an offscreen bitmap sized to the view.
 * onDraw paints the committed bitmap and then the live path over it. onSizeChanged creates the
 * bitmap and its canvas, so it must run before drawing or finishing a stroke. Touch x values are
 * shifted left by horizontalShift, and the listener hears about touches and committed or cleared
 * strokes.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

public class SignatureView extends View {
    /**
     * Static counters rewritten modulo 128 and shared by all instances.
     */
    private static int offsetX = 0;
    private static int offsetY = 1;
    private final int inkColor;
    private Paint bitmapPaint;
    private Canvas bitmapCanvas;
    private boolean drawingEnabled;
    /**
     * 14dp in pixels, so a density of 2.0 gives 28.
     */
    private int horizontalShift;
    /**
     * The last stroke point in shifted coordinates; drawQuadSegment uses it as the next curve's
     * control point.
     */
    private float lastX;
    private float lastY;
    private OnSignatureUpdatedListener signatureListener;
    /**
     * Holds committed strokes; it is null until onSizeChanged runs, and onDraw dereferences it.
     */
    private Bitmap signatureBitmap;
    private Paint strokePaint;
    private Path path;
    private int viewWidth;
    private int viewHeight;

    public interface OnSignatureUpdatedListener {
        void onSignatureUpdated(boolean isCleared);

        void onSignatureTouched();
    }

    // Starts a new stroke at the given point.
    public static Object killProcessQuiet(Object[] state, int mixA, int mixB, int unused) {
        // Only state is read: the view, then x and y as Numbers.
        SignatureView view = (SignatureView) state[0];
        float pointX = ((Number) state[1]).floatValue();
        float pointY = ((Number) state[2]).floatValue();
        int next = offsetX + 27;
        offsetY = next % 128;
        float offsetApplied;
        if (next % 2 == 0) {
            offsetApplied = pointX % view.horizontalShift;
        } else {
            // Uses the same shift as drawQuadSegment, so a touch at x 100 with a 28px shift starts
            // the stroke at 72.
            offsetApplied = pointX - view.horizontalShift;
        }
        // Reset drops any part of a stroke that was never committed.
        view.path.reset();
        view.path.moveTo(offsetApplied, pointY);
        view.lastX = offsetApplied;
        view.lastY = pointY;
        return null;
    }

    public SignatureView(Context context) {
        super(context);
        inkColor = Color.BLACK;
        drawingEnabled = true;
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inkColor = Color.BLACK;
        drawingEnabled = true;
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
        inkColor = Color.BLACK;
        drawingEnabled = true;
        initPaints(context);
    }

    private void initPaints(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        horizontalShift = (int) (density * 14.0f);
        Paint paint = new Paint();
        strokePaint = paint;
        paint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Width is 12 pixels, not scaled by density.
        strokePaint.setStrokeWidth(12.0f);
        path = new Path();
        // Flag value 4 is Paint.DITHER_FLAG.
        bitmapPaint = new Paint(4);
        int next = offsetY + 29;
        offsetX = next % 128;
    }

    public final void clearSignature() {
        int next = offsetX + 105;
        offsetY = next % 128;
        if (next % 2 == 0) {
            createBitmap();
            invalidate();
            OnSignatureUpdatedListener listener = this.signatureListener;
            int crash = 26 / 0;
            if (listener == null) {
                return;
            }
        } else {
            // A fresh bitmap discards every committed stroke; the listener then gets true.
            createBitmap();
            invalidate();
            if (this.signatureListener == null) {
                return;
            }
        }
        int after = offsetY + 61;
        offsetX = after % 128;
        this.signatureListener.onSignatureUpdated(true);
    }

    public void setDrawingEnabled(boolean enabled) {
        int next = offsetY + 107;
        offsetX = next % 128;
        if (next % 2 != 0) {
            drawingEnabled = enabled;
            throw null;
        }
        drawingEnabled = enabled;
    }

    private void createBitmap() {
        // Needs positive viewWidth and viewHeight, since Bitmap.createBitmap throws
        // IllegalArgumentException for a zero dimension; new ARGB_8888 pixels start transparent.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        signatureBitmap = bitmap;
        bitmapCanvas = new Canvas(bitmap);
        int next = offsetY + 83;
        offsetX = next % 128;
    }

    public final Bitmap getSignatureBitmap() {
        int next = offsetY + 57;
        offsetX = next % 128;
        // Returns whatever BitmapUtils.getNewColorBitmap builds from the committed bitmap with an
        // opaque black color value.
        Bitmap coloredBitmap = BitmapUtils.getNewColorBitmap(signatureBitmap, 0xFF000000);
        int after = offsetX + 95;
        offsetY = after % 128;
        if (after % 2 == 0) {
            int crash = 98 / 0;
        }
        return coloredBitmap;
    }

    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        int next = offsetY + 37;
        offsetX = next % 128;
        if (next % 2 != 0) {
            signatureListener = listener;
            int crash = 64 / 0;
        } else {
            signatureListener = listener;
        }
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        int next = offsetX + 77;
        offsetY = next % 128;
        if (next % 2 != 0) {
            super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
            // Each size change replaces the bitmap with a blank one, so committed strokes are lost
            // on resize.
            viewWidth = newWidth;
            viewHeight = newHeight;
            createBitmap();
        } else {
            super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
            viewWidth = newWidth;
            viewHeight = newHeight;
            createBitmap();
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap is skipped, but the live path is still drawn.
        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0.0f, 0.0f, bitmapPaint);
            int next = offsetY + 107;
            offsetX = next % 128;
        }
        canvas.drawPath(path, strokePaint);
        int next = offsetY + 59;
        offsetX = next % 128;
        if (next % 2 != 0) {
            int crash = 87 / 0;
        }
    }

    // Extends the stroke with a smoothed curve once the touch moved at least 4px.
    private void drawQuadSegment(float x, float y) {
        int next = offsetX + 103;
        offsetY = next % 128;
        float shiftedX = x - horizontalShift;
        float dx = Math.abs(shiftedX - lastX);
        float dy = Math.abs(y - lastY);
        if ((dx >= 4.0f || dy >= 4.0f)) {
            // The old point is the control and the midpoint is the end: last (10,10) and shifted
            // new (20,10) give dx 10, so the curve ends at (15,10).
            path.quadTo(lastX, lastY, (shiftedX + lastX) / 2.0f, (y + lastY) / 2.0f);
            lastX = shiftedX;
            lastY = y;
            int after = offsetX + 87;
            offsetY = after % 128;
        }
    }

    private void finishStroke() {
        int next = offsetY + 115;
        offsetX = next % 128;
        // The line reaches the true last point past the final midpoint; the reset stops onDraw
        // from painting the committed stroke twice.
        path.lineTo(lastX, lastY);
        bitmapCanvas.drawPath(path, strokePaint);
        path.reset();
        int after = offsetY + 107;
        offsetX = after % 128;
    }

    private void notifyTouched() {
        int next = offsetX + 109;
        offsetY = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        OnSignatureUpdatedListener listener = this.signatureListener;
        if (listener != null) {
            listener.onSignatureTouched();
        }
        int after = offsetY + 67;
        offsetX = after % 128;
    }

    private void notifyUpdated() {
        int next = offsetX + 121;
        offsetY = next % 128;
        OnSignatureUpdatedListener listener = this.signatureListener;
        if (listener != null) {
            // false marks an added stroke, as opposed to the true sent on clear.
            listener.onSignatureUpdated(false);
            int after = offsetY + 49;
            offsetX = after % 128;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a down event means the rest of that gesture is not delivered here.
        if (!drawingEnabled) {
            int next = offsetY + 49;
            offsetX = next % 128;
            return false;
        }
        float eventX = event.getX();
        float eventY = event.getY();
        // Only raw values 0 (down), 1 (up) and 2 (move) are handled; others, such as cancel,
        // change nothing.
        int action = event.getAction();
        switch (action) {
            case 0:
                killProcessQuiet(new Object[]{this, eventX, eventY}, 226044185, -226044185,
                        System.identityHashCode(this));
                invalidate();
                notifyTouched();
                break;
            case 1:
                finishStroke();
                invalidate();
                notifyUpdated();
                int layer = offsetX + 111;
                offsetY = layer % 128;
                break;
            case 2:
                drawQuadSegment(eventX, eventY);
                invalidate();
                break;
        }
        int next = offsetY + 67;
        offsetX = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // true consumes the event, so later events of the gesture keep arriving.
        return true;
    }

    private void onPointDown(float x, float y) {
        // Starts a stroke the same way the down case in onTouchEvent does.
        killProcessQuiet(new Object[]{this, x, y}, 226044185, -226044185, System.identityHashCode(this));
    }

}
