package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static final byte[] keyBytes = null;
    private static final int keyOffset = 0;
    private static int innerFlowState;
    private static int innerFlowStep;
    private static int controlFlowState;
    private static int controlFlowStep;
    private static char[] encodedChars;
    private static long decodeSeed;

    private final SelfieContract.View view;
    private final CompositeDisposable disposables;
    private final CompositeDisposable presenterDisposables;
    private final boolean isAutoCapture;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private final float positionThreshold;
    private final float sizeThreshold;
    private final float angleThreshold;
    private AtomicInteger frameCounter;
    private int frameCount = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean shouldSave = true;
    private Boolean isCapturing = false;

    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private Boolean isFaceDetected = false;
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private ArrayList<String> processingEvents;
    private int frameIndex;
    private PublishSubject<Bitmap> bitmapSubject;
    private float faceConfidence;
    private boolean isFrameProcessing;
    private boolean isWatchlistProcessed;
    private int validationPhase;
    private boolean isRecreateRequired;
    private FaceProcessingUtils.FaceProcessingState processingState;
    private Intent intent;
    private long faceDetectionStartTime;
    private boolean isPermissionSettingsOpened;
    private boolean approved;
    private Integer lastResult;
    private volatile FaceProcessingUtils.DetectionData detectionData;
    private String selection;
    private Disposable frameDisposable;
    private FacePositionConstraint facePositionConstraint;
    private Disposable videoSelfieDisposable;

    static {
        try {
            initStaticData();
            innerFlowState = 0;
            innerFlowStep = 1;
            controlFlowState = 0;
            controlFlowStep = 1;
            // Fills the encoded character table from its byte form.
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            encodedChars = cs;
            decodeSeed = 5764993886443214574L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
