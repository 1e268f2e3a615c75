/*
 * A ViewGroup that holds a SurfaceView the camera draws into and turns each preview frame into a
 * Bitmap for the presenter. onPreviewFrame takes the NV21 bytes, converts them to JPEG and then to
 * a Bitmap, applies rotation and mirroring, and hands the result to onFrame. onFrame gives it
 * either to a one-shot callback or to a PublishSubject. start() subscribes the presenter's
 * processPreviewFrame pipeline to that subject on the given scheduler, then turns on the preview
 * callback; stop() undoes both. Subclasses place the surface in layoutCameraPreview, which
 * onLayout calls.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

/**
 * Shows the camera preview and hands its frames, as bitmaps, to the presenter. Subclasses place the
 * preview inside the view.
 */
public abstract class CameraPreview extends ViewGroup implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int viewWidth, int viewHeight, int previewWidth, int previewHeight);
    }

    protected final CameraContract.View previewLayoutListener;
    protected final CameraContract.Presenter cameraSizeListener;
    protected final Camera camera;
    protected final SurfaceView previewView;
    /**
     * Only collected here; calling these listeners is left to subclasses.
     */
    protected final List<OnLayoutCameraPreviewListener> layoutListeners = new ArrayList<>();
    protected final Camera.Size previewSize;
    protected final int displayRotation;
    protected final boolean mirrored;
    /**
     * cropMode starts equal to the rotation; the crop, size and scale fields after it are for
     * subclasses to update during layout.
     */
    protected int cropMode;
    protected int previewWidth;
    protected int previewHeight;
    protected float cropOffsetX;
    protected float cropOffsetY;
    protected float previewScale = 1f;
    private final Scheduler scheduler;
    /**
     * A PublishSubject has no buffer, so frames sent before start() subscribes or after stop()
     * disposes are lost.
     */
    private final PublishSubject<Bitmap> frames = PublishSubject.create();
    private Consumer<Bitmap> singleFrameCallback;
    private Disposable processing;
    /**
     * Volatile because onFrame writes it on the camera callback thread and
     * getLastCompleteFrameBytes can read it on another thread.
     */
    private volatile Bitmap lastFrame;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler scheduler,
                         int width, int height, int targetWidth, int targetHeight, int orientation, boolean mirrored,
                         int frameWidth, int frameHeight, boolean continuous) {
        super(view.getContext());
        this.previewLayoutListener = view;
        this.cameraSizeListener = presenter;
        this.camera = camera;
        this.scheduler = scheduler;
        this.displayRotation = orientation;
        this.mirrored = mirrored;
        this.cropMode = orientation;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // These dimensions are used to read every NV21 buffer in onPreviewFrame, so they must
        // match what the camera delivers; frameWidth and frameHeight are used only when the camera
        // reports no size.
        this.previewSize = size != null ? size : camera.new Size(frameWidth, frameHeight);
        previewView = new SurfaceView(view.getContext());
        // Registering the callback lets surfaceCreated attach the camera to the surface once it
        // exists.
        previewView.getHolder().addCallback(this);
        addView(previewView);
    }

    protected abstract void layoutCameraPreview(int viewWidth, int viewHeight);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCameraPreview(right - left, bottom - top);
    }

    public void addOnLayoutCameraPreviewListener(OnLayoutCameraPreviewListener listener) {
        layoutListeners.add(listener);
    }

    /** Starts the preview and sends its frames to the presenter until stop(). */
    public void start() {
        // The pipeline is subscribed before setPreviewCallback, so no early frame is published
        // with nobody listening. observeOn moves processing off the camera thread. Results are
        // discarded, and an error goes to onDetectionError and ends the subscription.
        processing = cameraSizeListener.processPreviewFrame(frames.observeOn(scheduler)
                .filter(frame -> !cameraSizeListener.skipProcessingFrame()), () -> { })
                .subscribe(result -> { }, cameraSizeListener::onDetectionError);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void stop() {
        // The callback is cleared before the preview stops so no frame arrives during teardown.
        // processing is null if stop() runs before start().
        camera.setPreviewCallback(null);
        camera.stopPreview();
        if (processing != null) {
            processing.dispose();
        }
    }

    /** The next preview frame goes to callback instead of the presenter. */
    public void getSinglePreviewFrame(Consumer<Bitmap> callback) {
        // A second call before the next frame replaces the first callback, so only the latest one
        // runs.
        singleFrameCallback = callback;
    }

    /** Hands one frame on as the camera does with each preview frame. */
    public void onFrame(Bitmap frame) {
        // The last frame is updated even when the frame goes to the one-shot callback.
        lastFrame = frame;
        Consumer<Bitmap> callback = singleFrameCallback;
        if (callback != null) {
            // Cleared before accept so the callback runs exactly once, and that frame never
            // reaches the presenter.
            singleFrameCallback = null;
            callback.accept(frame);
            return;
        }
        frames.onNext(frame);
    }

    /** The last frame the camera handed on, as PNG bytes; null before the first frame. */
    public byte[] getLastCompleteFrameBytes() {
        Bitmap frame = lastFrame;
        if (frame == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect; compression runs on the caller's
        // thread.
        frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public Bitmap getSinglePreviewFrameSynchronous(byte[] frameBytes) {
        // Returns null when the bytes are not a decodable image; a null array fails on
        // frameBytes.length.
        return BitmapFactory.decodeByteArray(frameBytes, 0, frameBytes.length);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG step at quality 90 is the route from YuvImage to Bitmap, so frames lose a
        // little detail.
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A frame that fails to decode is dropped, and lastFrame keeps the previous one.
        if (frame == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // The rotation is applied first, then the horizontal flip for mirrored cameras, so
        // mirroring acts on the already-upright image.
        matrix.postRotate(displayRotation);
        if (mirrored) {
            matrix.postScale(-1, 1);
        }
        // With a 90 or 270 degree rotation, width and height swap, so a 1280x720 buffer becomes a
        // 720x1280 bitmap.
        onFrame(Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A failure here is only logged; the preview surface then stays empty while frames may
            // still arrive.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public int getCameraRotation() {
        return displayRotation;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public float getCameraPreviewScale() {
        return previewScale;
    }

    public float getCameraScale() {
        // View width over preview width, for example 1080 / 720 = 1.5. It falls back to 1 while
        // previewWidth is still 0.
        return previewWidth == 0 ? 1f : (float) getWidth() / previewWidth;
    }
}
