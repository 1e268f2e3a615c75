package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import io.reactivex.Single;
import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 * Activity for selfie capturing and live face detect process.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static final double WIDTH_RATIO = 1.4;
    // Key bytes and offset used by decodeString, filled by initKeyBytes.
    private static byte[] keyBytes = null;
    private static int keyOffset;
    // Lookup tables filled by initTables.
    private static char[] charTable;
    private static int[] intTable;
    private static long tableSeed;
    private static int controlFlowState;
    private static int controlFlowCounter;
    @Inject
    SelfiePresenter presenter;
    private boolean captureStarted = false;

    /**
     * Evaluates the latest preview frame.
     * Returns the given code when it is negative, -2 when no frame is available,
     * otherwise the evaluation result together with the frame bitmap.
     */
    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int frameNumber) throws Exception {
        if (frameNumber < 0) {
            return new IdealEnvironmentTestResult(frameNumber, null, null);
        }
        byte[] byteArray = cameraController.getLastCompleteFrameBytes();
        if (byteArray == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        FaceProcessingUtils.DetectionData previousFrameData = presenter.getDetectionData();
        Bitmap frameBitmap = cameraController.getSinglePreviewFrameSynchronous(byteArray);
        FaceProcessingUtils.DetectionData currentFrameData = presenter.getSelfieDetectionResultNoConstraints(frameBitmap);

        int result;
        if (presenter.isManualCaptureMode()) {
            result = (Integer) dispatch(new Object[]{this, previousFrameData, currentFrameData}, -1644686919, 1644686925, System.identityHashCode(this));

        } else {
            result = computeCaptureResult(previousFrameData, currentFrameData);
        }
        return new IdealEnvironmentTestResult(result, frameBitmap, ZoomFrameSource.getDateOfExpiryCheckDigit.name());
    }

    @Override
    public Single<Integer> evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle() {
        return Single.just(-2);
    }

    private static int computeCaptureResult(FaceProcessingUtils.DetectionData previousFrameData,
                                            FaceProcessingUtils.DetectionData currentFrameData) {
        if (!isFaceDetected(currentFrameData.detectionResultState)) {
            return 0;
        }
        if (isFaceWidthRatioLarge(previousFrameData, currentFrameData)) {
            return 0;
        }
        return -2;
    }

    private static Object evaluateCaptureResult(Object[] args) {
        SelfieActivity selfieActivity = (SelfieActivity) args[0x00];
        FaceProcessingUtils.DetectionData previousFrameData = (FaceProcessingUtils.DetectionData) args[0x01];
        FaceProcessingUtils.DetectionData currentFrameData = (FaceProcessingUtils.DetectionData) args[0x02];
        if (isFaceDetected(currentFrameData.detectionResultState)) {
            FaceProcessingUtils.DetectionData previousFrameFaceDetectionData = selfieActivity.presenter.getSelfieDetectionResultNoConstraints(previousFrameData.bitmap);
            if (previousFrameFaceDetectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                if (!isFaceWidthRatioLarge(previousFrameFaceDetectionData, currentFrameData)) {
                    return -2;
                }
            }
        }
        return 0;
    }

    private static boolean isFaceWidthRatioLarge(FaceProcessingUtils.DetectionData previousDetectionData,
                                                 FaceProcessingUtils.DetectionData currentDetectionData) {
        return (currentDetectionData.face.leftEye.x - currentDetectionData.face.rightEye.x)
                / (previousDetectionData.face.leftEye.x - previousDetectionData.face.rightEye.x)
                > WIDTH_RATIO ? true : false;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState resultState) {
        return resultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    // Fills the lookup tables from their packed form.
    static void initTables() {
        try {
            char[] cs = new char[628];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 628);
            charTable = cs;
            tableSeed = -6546590769753300864L;
            intTable = new int[]{};
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Object handleResult(Object value) throws Exception {
        return dispatch(new Object[]{this, value}, -753790955, 753790968, System.identityHashCode(this));
    }

    private int computeManualCaptureResult(FaceProcessingUtils.DetectionData previousFrameData,
                                           FaceProcessingUtils.DetectionData currentFrameData) {
        return (Integer) dispatch(new Object[]{this, previousFrameData, currentFrameData}, -1644686919, 1644686925, System.identityHashCode(this));
    }

    private void refreshSelfie() {
        dispatch(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
    }

    private void reportFrameQuality(double value, Boolean flag, String s, String s1, int i) {
        dispatch(new Object[]{this, value, flag, s, s1, i}, -2134398285, 2134398289, i);
    }

    private	boolean isSaveLayerEnabled() {
        return (Boolean) dispatch(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this));
    }

    private void updateCaptureState() {
        dispatch(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
    }

    private static void hideView(View view) {
        dispatch(new Object[]{view}, -375668815, 375668816, (int) System.currentTimeMillis());
    }

    private void setTextStyle(TextView textView, int i, int i1, boolean b) {
        dispatch(new Object[]{this, textView, i, i1, b}, -1526300442, 1526300447, i);
    }

    private Animator createAnimator(int i, int i1) {
        return (Animator) dispatch(new Object[]{this, i, i1}, 961399348, -961399341, i);
    }

    private void resetState() {
        dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
    }

    // Rebuilds a string from the key bytes by running subtraction; the result goes into out[0].
    private static void decodeString(int base, short offset, int length, Object[] out) {
        int lengthTimesFour = length * 4;
        byte[] key = keyBytes;
        int value = base + 97;
        int keyIndex = 4 - offset * 4;
        byte[] result = new byte[1 - lengthTimesFour];
        int lastIndex = 0 - lengthTimesFour;
        decode: {
            int delta;
            int position;
            if (key == null) {
                delta = lastIndex;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break decode;
                }
                delta = key[keyIndex];
            }
            while (true) {
                value += -delta;
                keyIndex++;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        out[0] = new String(result, 0);
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 91;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
