package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int flowCounter;
    private static int flowToggle;

    private final SelfieContract.View selfieView;

    private final RecogManager recogManager;

    private int failedAttempts = 0;
    private int maxAttempts;

    private final boolean captureOnly;

    private final float qualityThreshold;
    private final float auxiliaryThreshold;
    private float cropScale;

    private boolean primaryAttributeCheck;
    private boolean secondaryAttributeCheck;
    private boolean tertiaryAttributeCheck;
    private String selectedIdentityId;

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private FaceProcessingUtils.FaceProcessingState lastDetectionState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState newState) {
        int i = 2 % 2;
        int i1 = flowCounter + 67;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // Forwards a state only when it differs from the last one, so repeated frames with the
        // same result do not re-notify the view. The initial value is EMPTY, so a first EMPTY
        // result is not forwarded.
        if (lastDetectionState != newState) {
            int i3 = 80 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
            char c = (char) (TextUtils.indexOf("", '0') + 21499);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            Timber.d(((String) os[0]).intern(), newState);
            selfieView.onDetectionResult(newState);
            // Recorded only after the view has been notified, so the next comparison uses the last
            // state the view actually saw.
            lastDetectionState = newState;
        }
        int i3 = flowCounter + 9;
        flowToggle = i3 % 128;
        int i4 = i3 % 2;
    }

    // Routes a detection to the flow of the selected selfie mode.
    private Observable<?> processCapture(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = 2 % 2;
        int i1 = flowCounter + 37;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // LOGIN goes through a Single converted to an Observable. VERIFY has its own flow, and
        // every other mode, including unlisted ones, enrolls.
        switch (mode) {
            case LOGIN: {
                Observable<?> observable = processLogin(detectionData).toObservable();
                int i3 = flowToggle + 125;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return observable;
            }
            case VERIFY:
                return processVerify(detectionData);
            default:
                return processEnroll(livenessDetectionMode, detectionData);
        }
    }

    /**
     * Either reports a plain capture or runs liveness and enrollment, then turns the returned face
     * into an enroll error or completion on the view.
     */
    private Observable<?> processEnroll(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = 2 % 2;
        int i1 = flowToggle + 57;
        flowCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                // Capture-only mode skips liveness and the server entirely. It logs the frame,
                // reports the captured paths to the view and returns an empty stream.
                boolean captureOnly = this.captureOnly;
                int i2 = 21 / 0;
                if (captureOnly) {
                    break l1;
                }
            } else if (this.captureOnly) {
                break l1;
            }
            // Detection work runs on the detection scheduler. Results are moved back to the main
            // thread before doOnNext, because that step calls the view.
            return Observable.just(detectionData)
                    .observeOn(mDetectionScheduler)
                    .flatMap(data -> {
                        int i3 = 2 % 2;
                        int i4 = flowToggle + 7;
                        flowCounter = i4 % 128;
                        Observable<ResponseAddFace> observable1;
                        if (i4 % 2 != 0) {
                            // Deferred, so the liveness path (server or local) is chosen when the
                            // stream is subscribed rather than when it is built.
                            observable1 = Observable.defer(() -> {
                                int i6 = 2 % 2;
                                int i7 = flowCounter + 37;
                                flowToggle = i7 % 128;
                                int i8 = i7 % 2;
                                switch (livenessDetectionMode) {
                                    case SERVER: {
                                        Observable<ResponseAddFace> observable2 = addFaceOnServer(data);
                                        int i9 = flowCounter + 117;
                                        flowToggle = i9 % 128;
                                        int i10 = i9 % 2;
                                        return observable2;
                                    }
                                    default:
                                        return checkLivenessLocally(data);
                                }
                            });
                            int i5 = 19 / 0;
                        } else {
                            observable1 = Observable.defer(() -> {
                                int i6 = 2 % 2;
                                int i7 = flowCounter + 37;
                                flowToggle = i7 % 128;
                                int i8 = i7 % 2;
                                switch (livenessDetectionMode) {
                                    case SERVER: {
                                        Observable<ResponseAddFace> observable2 = addFaceOnServer(data);
                                        int i9 = flowCounter + 117;
                                        flowToggle = i9 % 128;
                                        int i10 = i9 % 2;
                                        return observable2;
                                    }
                                    default:
                                        return checkLivenessLocally(data);
                                }
                            });
                        }
                        return observable1;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(face -> {
                        int i3 = 2 % 2;
                        int i4 = flowCounter + 35;
                        flowToggle = i4 % 128;
                        // Returns without sending frame logs or calling the view, so no error or
                        // completion is reported for this frame.
                        if (i4 % 2 == 0 ? face.getResultCode() == 118 : face.getResultCode() == -2) {
                            return;
                        }
                        sendFrameLogs(detectionData.bitmap);
                        l2: {
                            // While attempts remain, a failed spoof check is reported as an enroll
                            // error. Once failedAttempts reaches maxAttempts, the failure falls
                            // through to onEnrollComplete instead.
                            if (failedAttempts < maxAttempts) {
                                if (!face.isSpoofDetected()) {
                                    int i5 = flowCounter + 121;
                                    flowToggle = i5 % 128;
                                    if (i5 % 2 == 0) {
                                        face.getSpoofScore();
                                        throw null;
                                    }
                                    if (face.getSpoofScore() != -1.0 && !(face.getSpoofScore() >= 0.5)) {
                                        break l2;
                                    }
                                }
                                selfieView.onEnrollError(ErrorUtils.toSelfieError(face.getResultCode()));
                                invokeById(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
                                int i5 = flowCounter + 7;
                                flowToggle = i5 % 128;
                                if (i5 % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return;
                            }
                        }
                        SelfieContract.View enrollView = selfieView;
                        double d = face.getSpoofScore();
                        Boolean b = (Boolean) ResponseAddFace.dispatchById(new Object[]{face}, 1206779454, -1206779454, System.identityHashCode(face));
                        String imagePath = (String) invokeById(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this));
                        String s = getCapturedImagePath();
                        int i5;
                        // The failure reason is filled only when a spoof was detected. Otherwise
                        // it is 0, even if the score check failed.
                        if (face.isSpoofDetected()) {
                            int i6 = flowCounter + 107;
                            flowToggle = i6 % 128;
                            if (i6 % 2 == 0) {
                                ErrorUtils.toFailureReason(face.getResultCode());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            i5 = ErrorUtils.toFailureReason(face.getResultCode());
                        } else {
                            i5 = 0;
                        }
                        enrollView.onEnrollComplete(d, b, imagePath, s, i5, ErrorUtils.toSelfieError(face.getResultCode()));
                        int i6 = flowCounter + 55;
                        flowToggle = i6 % 128;
                        int i7 = i6 % 2;
                    });
        }
        sendFrameLogs(detectionData.bitmap);
        selfieView.onSelfieCaptureComplete((String) invokeById(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), getCapturedImagePath());
        Observable observable = Observable.empty();
        int i2 = flowToggle + 57;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    // Runs the on-device spoof check and falls back to the server when it passes.
    private Observable<ResponseAddFace> checkLivenessLocally(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        ResponseAddFace face = new ResponseAddFace();

        // Without a RecogKit instance the local check cannot run, and the method throws
        // IllegalStateException.
        if (recogManager.getRecogKitAndroid() != null) {
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState state = data.faceLandmarksState;
                Bitmap originalBitmap = data.bitmap;
                boolean isBackgroundPainted = true;
                float cropScale = this.cropScale;
                MagicCrop magicCrop = new MagicCrop(state, originalBitmap, isBackgroundPainted, cropScale);
                // Without a cropped face no spoof score is set here. The face still goes through
                // the pass check below with whatever score ResponseAddFace starts with.
                if (magicCrop.getCroppedBitmap() != null) {
                    int i1 = flowCounter + 103;
                    flowToggle = i1 % 128;
                    int i2 = i1 % 2;
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File facesImagesDirectory = getRepository().getImagesDirectory();
                    int i3 = Color.green(0) + 162;
                    int i4 = TextUtils.indexOf("", "") + 6;
                    char c = (char) (52941 - TextUtils.indexOf("", '0'));
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    BitmapUtils.saveBitmapToFile(faceBitmap, facesImagesDirectory, ((String) os[0]).intern());
                    // The face crop is only needed for the saved file, so it is recycled right
                    // after saving. Nothing after this line reads it.
                    faceBitmap.recycle();
                    float cliveScore;
                    try {
                        // Both the full frame and the magic crop go to the spoof detector. The
                        // resulting score drives the pass check below.
                        cliveScore = recogManager.getFacePadKitAndroid().detectSpoof(data.bitmap, magicCrop.getCroppedBitmap(), 1);
                    } catch (RecogKitInvalidInputException e) {
                        Timber.e(e);
                        cliveScore = -1;
                    } catch (RecogKitProcessException e2) {
                        Timber.e(e2);
                        cliveScore = -1;
                    } finally {
                        // Releases the crop whether detectSpoof succeeds or throws. Both RecogKit
                        // exceptions are logged and mapped to the -1 score.
                        magicCrop.release();
                    }
                    face.setSpoofScore(cliveScore);
                }
            }
            if (!face.isSpoofDetected()) {
                int i1 = flowCounter + 107;
                flowToggle = i1 % 128;
                int i2 = i1 % 2;
                // A face passes only when no spoof is flagged and the score is neither -1 nor at
                // least 0.5. A score of 0.49 passes, 0.5 fails, and -1 (set when the on-device
                // check throws) also fails, so an errored check never counts as live.
                if (face.getSpoofScore() != -1.0 && !(face.getSpoofScore() >= 0.5)) {
                    return addFaceOnServer(data);
                }
            }
            // Pre-increment, so the switch fires once, when this failure brings the count to one
            // below maxAttempts. With maxAttempts 3, the second local failure moves liveness and
            // face auth to the server. With maxAttempts 1 the count never equals 0, so the mode
            // never switches.
            if (++failedAttempts == maxAttempts - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            // The event carries the capture screen name so the local liveness failure can be
            // attributed to this screen.
            hashMap.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, hashMap);
            int i1 = flowCounter + 23;
            flowToggle = i1 % 128;
            if (i1 % 2 == 0) {
                Observable.just(face);
                throw null;
            }
            return Observable.just(face);
        }
        int i1 = 119 - View.MeasureSpec.getMode(0);
        int i2 = Color.red(0) + 43;
        char c = (char) (Drawable.resolveOpacity(0, 0) + 7555);
        Object[] objArr = new Object[1];
        decodeString(i1, i2, c, objArr);
        String str = ((String) objArr[0]).intern();
        throw new IllegalStateException(str);
    }

    /**
     * Sends the frame and its metadata for enrollment and applies the quality and attribute rules
     * to the response. It counts failures toward maxAttempts.
     */
    private Observable<ResponseAddFace> addFaceOnServer(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        int i1 = flowCounter + 11;
        flowToggle = i1 % 128;
        if (i1 % 2 != 0) {
            String base64 = BitmapUtils.getBase64FromBitmap(data.bitmap);
            Map metaInfo = FaceProcessingUtils.getMetadata(data);
            if (IncodeWelcome.getInstance().isDelayedMode()) {
                int i2 = flowToggle + 119;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                // In delayed mode the selfie is handed to DelayedOnboardingHandler and the stream
                // completes without emitting a face. The enroll doOnNext therefore never runs for
                // it. The only follow-up is the call made on completion.
                return DelayedOnboardingHandler.getInstance().completeSelfieScan(data.bitmap, metaInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> invokeById(new Object[]{this}, -592761233, 592761235, System.identityHashCode(this)))
                        .andThen(Observable.empty());
            }
            IncodeWelcomeRepository repository = getRepository();
            CaptureType type;
            // Auto-capture sends AUTOMATIC, otherwise MANUAL, so the server knows how the frame
            // was taken.
            if (!(!isAutoCaptureEnabled())) {
                int i2 = flowToggle + 29;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                type = CaptureType.AUTOMATIC;
            } else {
                type = CaptureType.MANUAL;
                int i2 = flowToggle + 65;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            return repository.addFace(base64, metaInfo, type)
                    .onErrorReturn(e -> {
                        int i4 = 2 % 2;
                        int i5 = flowToggle + 33;
                        flowCounter = i5 % 128;
                        l1: {
                            if (i5 % 2 != 0) {
                                boolean z = e instanceof NoConnectivityException;
                                int i6 = 56 / 0;
                                if (z) {
                                    selfieView.showNoNetworkMessage();
                                    selfieView.onInternetUnavailable();
                                    break l1;
                                }
                            } else if (e instanceof NoConnectivityException) {
                                selfieView.showNoNetworkMessage();
                                selfieView.onInternetUnavailable();
                                break l1;
                            }
                            if (e instanceof UnknownHostException
                                    || !ConnectivityInterceptor.isOnline(selfieView.getContext())) {
                                selfieView.showNoNetworkMessage();
                                selfieView.onInternetUnavailable();
                            }
                        }
                        ResponseAddFace responseFace = new ResponseAddFace();
                        responseFace.setResultCode(((Integer) ErrorUtils.resolveById(new Object[]{e}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue());
                        int i6 = flowToggle + 123;
                        flowCounter = i6 % 128;
                        int i7 = i6 % 2;
                        return responseFace;
                    })
                    .flatMap(face -> {
                        int i4 = 2 % 2;
                        int i5 = flowCounter + 31;
                        flowToggle = i5 % 128;
                        l1: {
                            // Only the first matching check sets the result code. Quality runs
                            // only when qualityThreshold is positive, then the primary, secondary
                            // and tertiary attributes in that order, each gated by its own flag.
                            if ((i5 % 2 == 0 ? qualityThreshold > 1.0F : qualityThreshold > 0.0F)
                                    && !(Boolean) ResponseAddFace.dispatchById(new Object[]{face}, -1673166125, 1673166126, System.identityHashCode(face))) {
                                face.setResultCode(ErrorUtils.thresholdError());
                            } else if (primaryAttributeCheck && face.hasPrimaryAttribute()) {
                                face.setResultCode(ErrorUtils.primaryAttributeError());
                                int i6 = flowCounter + 37;
                                flowToggle = i6 % 128;
                                int i7 = i6 % 2;
                            } else {
                                if (secondaryAttributeCheck) {
                                    int i6 = flowToggle + 119;
                                    flowCounter = i6 % 128;
                                    int i7 = i6 % 2;
                                    if (face.hasSecondaryAttribute()) {
                                        face.setResultCode(ErrorUtils.secondaryAttributeError());
                                        break l1;
                                    }
                                }
                                if (tertiaryAttributeCheck) {
                                    int i6 = flowCounter + 61;
                                    flowToggle = i6 % 128;
                                    if (i6 % 2 == 0) {
                                        face.hasTertiaryAttribute();
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    if (face.hasTertiaryAttribute()) {
                                        face.setResultCode(ErrorUtils.tertiaryAttributeError());
                                    }
                                }
                            }
                        }
                        if (!face.isSpoofDetected()) {
                            int i6 = flowCounter + 11;
                            flowToggle = i6 % 128;
                            int i7 = i6 % 2;
                            // Same pass rule as the local check. A passing face is emitted without
                            // touching failedAttempts, even when a quality or attribute check
                            // above has just set an error result code.
                            if (face.getSpoofScore() != -1.0 && !(face.getSpoofScore() >= 0.5)) {
                                return Observable.just(face);
                            }
                        }
                        // A result code of -2 is not counted as a failed attempt. Every other
                        // failing result adds one to failedAttempts.
                        if (face.getResultCode() != -2) {
                            int i6 = flowToggle + 59;
                            flowCounter = i6 % 128;
                            failedAttempts = i6 % 2 != 0 ? failedAttempts % 1 : failedAttempts + 1;
                        }
                        // Equality, not at-least: only the attempt that brings the count exactly
                        // to maxAttempts flags the manual selfie check. The face is emitted after
                        // that request succeeds.
                        if (failedAttempts == maxAttempts) {
                            return getRepository().setManualSelfieCheckNeeded(true).flatMap(success -> {
                                int i8 = 2 % 2;
                                int i9 = flowCounter + 57;
                                flowToggle = i9 % 128;
                                int i10 = i9 % 2;
                                Observable<ResponseAddFace> just = Observable.just(face);
                                if (i10 == 0) {
                                    int i11 = 6 / 0;
                                }
                                int i11 = flowCounter + 63;
                                flowToggle = i11 % 128;
                                int i12 = i11 % 2;
                                return just;
                            });
                        }
                        return Observable.just(face);
                    });
        }
        BitmapUtils.getBase64FromBitmap(data.bitmap);
        FaceProcessingUtils.getMetadata(data);
        IncodeWelcome.getInstance().isDelayedMode();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static entry point that expects the presenter at index 0. It reports the captured image
     * paths to that presenter's view and returns null.
     */
    private static Object completeSelfieCapture(Object[] objArr) {
        Object[] args = new Object[1];
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        int i = 2 % 2;
        int i1 = flowToggle + 37;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        SelfieContract.View captureView = presenter.selfieView;
        args[0] = presenter;
        captureView.onSelfieCaptureComplete((String) invokeById(args, 2093627055, -2093627047, System.identityHashCode(presenter)), presenter.getCapturedImagePath());
        int i3 = flowToggle + 105;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    private Single<?> processLogin(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        // A null identity id means no identity was chosen, so login searches for a matching face.
        // Otherwise it checks against the selected identity.
        if (isIdentityUnset()) {
            int i1 = flowCounter + 3;
            flowToggle = i1 % 128;
            if (i1 % 2 == 0) {
                loginBySearch(data);
                throw null;
            }
            return loginBySearch(data);
        }
        Single<?> single = loginByIdentity(data);
        int i1 = flowToggle + 65;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return single;
    }

    private boolean isIdentityUnset() {
        int i = 2 % 2;
        // Only null counts as unset. An empty string is treated as a selected identity.
        if (selectedIdentityId == null) {
            int flowCounter = SelfiePresenter.flowCounter;
            int i1 = flowCounter + 7;
            flowToggle = i1 % 128;
            int i2 = i1 % 2;
            int i3 = flowCounter + 53;
            flowToggle = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

}
