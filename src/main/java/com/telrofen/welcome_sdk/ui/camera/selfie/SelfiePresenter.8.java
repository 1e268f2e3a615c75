package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Control-flow counters shared by the obfuscated branches
    private static int themeCounter;
    private static int fillCounter;

    private final SelfieContract.View view;
    private float cropMargin;
    private FacePositionConstraint faceConstraint;
    private final RecogManager recogManager;
    private boolean closedEyesCheckEnabled;
    private boolean maskCheckEnabled;
    private boolean lensesCheckEnabled;
    private boolean getReadyShown;
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private FaceProcessingUtils.FaceProcessingState currentState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private final IncodeSelfieFaceDetector faceDetector;
    private final float screenHeight;
    private final float screenWidth;

    private void sendLivenessStat(String scanId, FaceProcessingUtils.DetectionData detectionData, float startTime, float endTime, String interviewID, String identityID, float confidence, float livenessScore) {
        CompositeDisposable disposable = new CompositeDisposable();
        if (scanId.isEmpty()) {
            disposable.add(getRepository().insertLivenessStat(startTime, endTime, screenWidth, screenHeight, confidence, livenessScore, detectionData, interviewID, identityID, faceAuthMode).subscribeOn(Schedulers.io())
                    .doFinally(disposable::clear).subscribe(responseBody -> {
                        int counter = themeCounter + 25;
                        fillCounter = counter % 128;
                        int offset = TextUtils.indexOf("", "", 0, 0) + 626;
                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), Boolean.valueOf(responseBody.isSuccess()));
                        int nextCounter = fillCounter + 83;
                        themeCounter = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            throw null;
                        }
                    }, e -> invokeHidden(new Object[]{e}, -1840034162, 1840034167, (int) System.currentTimeMillis())));
            int afterCounter = themeCounter + 39;
            fillCounter = afterCounter % 128;
            if (afterCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            boolean hybrid = false;
            if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                int hybridCounter = themeCounter + 29;
                fillCounter = hybridCounter % 128;
                hybrid = hybridCounter % 2 != 0;
            }
            disposable.add(getRepository().updateLivenessStat(scanId, screenWidth, screenHeight, confidence, livenessScore, detectionData, interviewID, hybrid, endTime, faceAuthMode).subscribeOn(Schedulers.io())
                    .doFinally(disposable::clear).subscribe(response -> {
                        int counter = fillCounter + 111;
                        themeCounter = counter % 128;
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 577;
                        float minVolume = AudioTrack.getMinVolume();
                        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
                        char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45851);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), Boolean.valueOf(response.isSuccess()));
                        int nextCounter = fillCounter + 39;
                        themeCounter = nextCounter % 128;
                    }, e -> {
                        int counter = themeCounter + 107;
                        fillCounter = counter % 128;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset;
                        int length;
                        char key;
                        if (counter % 2 == 0) {
                            offset = 27550 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                            length = 26 / AndroidCharacter.getMirror('\u0001');
                            key = (char) (60382 - Color.green(0));
                        } else {
                            offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 550;
                            length = AndroidCharacter.getMirror('0') - 22;
                            key = (char) (Color.green(0) + 60382);
                        }
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.e(e, ((String) decoded[0]).intern());
                    }));
        }
    }

    private Observable<?> createDetectionObservable(FaceProcessingUtils.DetectionData current) {
        int counter = fillCounter + 41;
        themeCounter = counter % 128;

        Observable<FaceProcessingUtils.DetectionData> observable = Observable.just(current)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(mDetectionScheduler)
                .doOnNext(detectionData -> invokeHidden(new Object[]{this, detectionData}, 1082239203, -1082239196,
                        System.identityHashCode(this)));

        int nextCounter = fillCounter + 1;
        themeCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    @Override
    public void onDetectionError(Throwable throwable) {
        int counter = fillCounter + 123;
        themeCounter = counter % 128;
        int offset = 279 - Long.signum(android.os.Process.getElapsedCpuTime());
        int length = 21 - MotionEvent.axisFromString("");
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        Timber.e(throwable, ((String) decoded[0]).intern());
        invokeHidden(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
        view.onFaceScanFailed(throwable);
        if (!(throwable instanceof NoConnectivityException)) {
            view.closeTheScreen();
        }
        int nextCounter = fillCounter + 101;
        themeCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    private FaceProcessingUtils.DetectionData analyzeBitmap(Bitmap frame) {
        FaceProcessingUtils.DetectionData result = new FaceProcessingUtils.DetectionData(frame);
        Face firstDetected = null;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        FaceProcessingUtils.FaceProcessingState detectionResultState = FaceProcessingUtils.FaceProcessingState.EMPTY;
        headZAngle = headYAngle = Float.MAX_VALUE;

        result.detectedFaces = faceDetector.detect(result.bitmap);

        if (result.detectedFaces.size() == 0) {
            detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            Face face = result.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;

            float frameWidth = result.bitmap.getWidth();
            float frameHeight = result.bitmap.getHeight();
            float fx = face.rect.x / frameWidth;
            float fy = face.rect.y / frameHeight;
            float fr = (face.rect.x + face.rect.width) / frameWidth;
            float fb = (face.rect.y + face.rect.height) / frameHeight;
            if (faceConstraint != null &&// We have constraints for this screen
                    !(fx >= faceConstraint.getMinX()
                            && fr <= faceConstraint.getMaxX()
                            && fy >= faceConstraint.getMinY()
                            && fb <= faceConstraint.getMaxY())) {
                int tagOffset = 385 - ExpandableListView.getPackedPositionChild(0L);
                int tagLength = Color.rgb(0, 0, 0) + 16777238;
                char tagKey = (char) (TextUtils.indexOf("", "", 0) + 15269);
                Object[] tag = new Object[1];
                decodeString(tagOffset, tagLength, tagKey, tag);
                Timber.tag(((String) tag[0]).intern());
                int messageOffset = 408 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int messageLength = View.MeasureSpec.getSize(0) + 36;
                char messageKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] message = new Object[1];
                decodeString(messageOffset, messageLength, messageKey, message);
                Timber.i(((String) message[0]).intern(), faceConstraint);
                detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            } else if (isReadyForDetection()) {
                detectionResultState = FaceProcessingUtils.FaceProcessingState.GET_READY;
                getReadyShown = true;
                showDisplayHint(true, 2);
                int counter = themeCounter + 93;
                fillCounter = counter % 128;
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                if (Math.abs(headYAngle) > 15 || Math.abs(headZAngle) > 15) {
                    if (Math.abs(headYAngle) > 15) {
                        if (headYAngle > 0) {
                            int counter = fillCounter + 69;
                            themeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                        } else {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                        }
                    } else if (headZAngle > 0) {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                    } else {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 300;
                    int length = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 30;
                    char key = (char) (View.resolveSize(0, 0) + 14895);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    Timber.v(((String) decoded[0]).intern(), face.roll, face.yaw);
                } else {
                    landmarksState = FaceUtils.getLandmarkState(face);
                    if (landmarksState.recognitionLandmarksDetected()) {
                        int offset = android.os.Process.getGidForName("") + 331;
                        int length = 39 - ImageFormat.getBitsPerPixel(0);
                        char key = (char) (TextUtils.getOffsetAfter("", 0) + 55330);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        Timber.d(((String) decoded[0]).intern(), face.rect.width, face.rect.height);
                        FaceAttributes attributes = detectFaceAttributes(recogManager, result.bitmap, landmarksState);
                        // detect lenses

                        if (lensesCheckEnabled && faceHasLenses(attributes)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            int counter = fillCounter + 105;
                            themeCounter = counter % 128;
                            showDisplayHint(false, counter % 2 != 0 ? 5 : 3);
                        } else if (maskCheckEnabled && faceHasMask(attributes)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                        } else if (closedEyesCheckEnabled && faceHasClosedEyes(attributes, landmarksState)) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                            int counter = fillCounter + 9;
                            themeCounter = counter % 128;
                        } else {
                            Object[] cropHolder = new Object[1];
                            detectionResultState = (FaceProcessingUtils.FaceProcessingState) MagicCrop.invokeHidden(cropHolder,
                                    1545811428, -1545811428,
                                    System.identityHashCode(cropHolder[0] = new MagicCrop(landmarksState, result.bitmap, false, cropMargin)));
                            if (detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(landmarksState, result.bitmap, true, cropMargin);
                                if (isBlurred(magicCrop.getCroppedBitmap())) {
                                    detectionResultState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                } else {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int cropOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 369;
                                    int cropLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    char cropKey = (char) (31911 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                                    Object[] cropMessage = new Object[1];
                                    decodeString(cropOffset, cropLength, cropKey, cropMessage);
                                    Timber.d(((String) cropMessage[0]).intern());
                                    firstDetected = face;
                                }
                                magicCrop.release();
                            }
                        }
                    } else {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                    }
                }
            }
        }
        result.detectionResultState = detectionResultState;
        result.face = firstDetected;
        result.faceLandmarksState = landmarksState;
        invokeHidden(new Object[]{this, result}, 1451329589, -1451329583, System.identityHashCode(this));

        return result;
    }

    @Override
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap frame) {
        FaceProcessingUtils.DetectionData result = new FaceProcessingUtils.DetectionData(frame);

        result.detectedFaces = faceDetector.detect(result.bitmap);

        if (result.detectedFaces.size() == 0) {
            int counter = themeCounter + 27;
            fillCounter = counter % 128;
            result.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            if (counter % 2 == 0) {
                int crash = 16 / 0;
            }
        } else {
            Face face = result.detectedFaces.get(0);
            result.faceLandmarksState = FaceUtils.getLandmarkState(face);
            if (result.faceLandmarksState.recognitionLandmarksDetected()) {
                int offset = View.combineMeasuredStates(0, 0) + 330;
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 40;
                char key = (char) (55331 - Long.signum(android.os.Process.getElapsedCpuTime()));
                Object[] decoded = new Object[1];
                decodeString(offset, length, key, decoded);
                Timber.d(((String) decoded[0]).intern(), face.rect.width, face.rect.height);
                result.face = face;
                result.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;

            } else {
                result.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                int counter = themeCounter + 7;
                fillCounter = counter % 128;
            }
        }

        return result;
    }

    private boolean isReadyForDetection() {
        int counter = fillCounter + 67;
        themeCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (!getReadyShown && // Show "get ready" before every first detection...
                (currentState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY) ||
                        currentState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY) ||
                        currentState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE) ||
                        currentState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT))) {
            int nextCounter = themeCounter + 93;
            fillCounter = nextCounter % 128;
            return true;
        }
        return false;
    }
}
