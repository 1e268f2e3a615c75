package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static char[] stringTable;
    // counters that drive the opaque branch checks
    private static int flowCounter;
    private static int flowState;

    @Inject
    SelfiePresenter presenter; //The same activity/presenter is used for selfie enroll and login
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean shutterButtonReady = true;
    private Disposable approvalDisposable;
    private CompositeDisposable disposables;
    private CompositeDisposable recordDisposables;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    // result kept while the activity is not running, published later
    private SelfieScanResult scanResult = null;

    @Override
    public void onEnrollComplete(double livenessPercent, Boolean hasFaceMask, String croppedImgPath,
                                 String fullFrameImgPath, int status, int attemptFailedMessageRes) {
        int zero = 2 % 2;
        // A true result from the score check always leads to onAttemptFailed, whatever the status.
        // A false result reaches the dispatch call only when status is 0; any other status also
        // falls through to onAttemptFailed.
        boolean rejected = isAttemptRejected(livenessPercent);
        if (!rejected) {
            int next = flowCounter + 47;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 50 / 0;
                if (status == 0) {
                    // routed through the static dispatcher
                    dispatchCall(new Object[]{this, Double.valueOf(livenessPercent), hasFaceMask, croppedImgPath,
                            fullFrameImgPath, Integer.valueOf(status)}, -2134398285, 2134398289, status);
                    return;
                }
            } else if (status == 0) {
                dispatchCall(new Object[]{this, Double.valueOf(livenessPercent), hasFaceMask, croppedImgPath,
                        fullFrameImgPath, Integer.valueOf(status)}, -2134398285, 2134398289, status);
                return;
            }
        }
        // The rejected flag is passed on unchanged and is finally published in the isSpoofAttempt
        // slot of the scan result.
        onAttemptFailed(hasFaceMask, rejected, croppedImgPath, fullFrameImgPath, status, attemptFailedMessageRes);
        int after = flowState + 15;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object showEnrollSuccess(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        Object value = args[1];
        int zero = 2 % 2;
        int next = flowState + 5;
        flowCounter = next % 128;
        int parity = next % 2;
        activity.stopCapture();
        activity.binding.finishButton.setVisibility(View.VISIBLE);
        activity.updateSelfieCameraState(activity.binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_enroll_success,
                com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        activity.onResultShown();
        EventUtils.sendEvent(activity.getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE,
                activity.getScreenName());
        int after = flowCounter + 85;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Liveness maps to the isSpoofAttempt slot by a strict comparison, so exactly 0.5 gives false
     * and 0.51 gives true. isFaceMatched is left null and mask confidence is -1.0.
     */
    private void publishEnrollResult(double livenessPercent, Boolean hasFaceMask, String croppedImgPath,
                                     String fullFrameImgPath, int status, Object item) throws Exception {
        int zero = 2 % 2;
        int state = SelfieActivity.flowState;
        int next = state + 3;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean aboveThreshold;
        if (livenessPercent > 0.5) {
            state += 111;
            flowCounter = state % 128;
            int stateParity = state % 2;
            aboveThreshold = true;
        } else {
            aboveThreshold = false;
        }
        publishScanResult(null, Boolean.valueOf(aboveThreshold), -1.0, hasFaceMask, croppedImgPath, fullFrameImgPath,
                status, null);
        int after = flowCounter + 49;
        SelfieActivity.flowState = after % 128;
        if (after % 2 == 0) {
            int trap = 55 / 0;
        }
    }

    /**
     * Shows the failure state first and publishes only after a 3 second delay, so the user can
     * read the message. The pending chain is held in disposables, so clearing them on destroy
     * cancels a publish that has not happened yet.
     */
    private void onAttemptFailed(Boolean hasFaceMask, boolean rejected, String croppedImgPath, String fullFrameImgPath,
                                 int status, int attemptFailedMessageRes) {
        int zero = 2 % 2;
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int stepZero = 2 % 2;
                    int step = flowState + 47;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    stopCapture();
                    binding.failureIcon.setVisibility(View.VISIBLE);

                    updateSelfieCameraState(binding.instructions, attemptFailedMessageRes,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);

                    onResultShown();

                    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());

                    int done = flowCounter + 111;
                    flowState = done % 128;
                    if (done % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return item;
                })
                .delay(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> dispatchCall(new Object[]{this, Boolean.valueOf(rejected), hasFaceMask,
                                croppedImgPath, fullFrameImgPath, Integer.valueOf(status), item},
                        1397950209, -1397950197, status), throwable -> {
                    // Errors are only logged, so a failure here ends the flow without publishing
                    // any result.
                    Timber.e(throwable);
                }));
        int next = flowCounter + 65;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Always publishes isFaceMatched as FALSE, with the rejected flag in the isSpoofAttempt slot
     * and mask confidence -1.0.
     */
    private static Object publishAfterAttemptFailed(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        boolean rejected = (Boolean) args[1];
        Boolean hasFaceMask = (Boolean) args[2];
        String croppedImgPath = (String) args[3];
        String fullFrameImgPath = (String) args[4];
        int status = ((Number) args[5]).intValue();
        Object item = args[6];
        int zero = 2 % 2;
        int next = flowState + 83;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            activity.publishScanResult(Boolean.FALSE, Boolean.valueOf(rejected), -1.0, hasFaceMask, croppedImgPath,
                    fullFrameImgPath, status, null);
            int trap = 54 / 0;
        } else {
            activity.publishScanResult(Boolean.FALSE, Boolean.valueOf(rejected), -1.0, hasFaceMask, croppedImgPath,
                    fullFrameImgPath, status, null);
        }
        return null;
    }

    /**
     * Returns true when the score is -1.0 or at least 0.5, and false for any other value below
     * 0.5. For example, 0.7 and -1.0 give true, and 0.3 gives false.
     */
    private static boolean isAttemptRejected(double score) {
        int zero = 2 % 2;
        if (score != -1.0) {
            int next = flowState + 59;
            int state = next % 128;
            flowCounter = state;
            int parity = next % 2;
            // The negated comparison also sends NaN into this branch, so NaN gives false.
            if (!(score >= 0.5)) {
                state += 63;
                flowState = state % 128;
                if (state % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoginComplete(boolean isFaceMatched, boolean isSpoofAttempt, Boolean hasFaceMask,
                                String croppedImgPath, String fullFrameImgPath, FaceLoginResult faceLoginResult) {
        int zero = 2 % 2;
        // Login shows its outcome and waits 1 second before publishing. The published status is
        // always 0.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int stepZero = 2 % 2;
                    int step = flowCounter + 31;
                    flowState = step % 128;
                    checks:
                    {
                        if (step % 2 == 0) {
                            stopCapture();
                            onResultShown();
                            int trap = 27 / 0;
                            if (!isFaceMatched) {
                                break checks;
                            }
                        } else {
                            stopCapture();
                            onResultShown();
                            if (!isFaceMatched) {
                                break checks;
                            }
                        }
                        // Success needs a face match and no spoof attempt. Every other combination
                        // reaches the failure UI below.
                        int matched = flowState + 103;
                        flowCounter = matched % 128;
                        int matchedParity = matched % 2;
                        if (!isSpoofAttempt) {
                            binding.finishButton.setVisibility(View.VISIBLE);

                            updateSelfieCameraState(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success,
                                    com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
                            return faceLoginResult;
                        }
                    }
                    binding.failureIcon.setVisibility(View.VISIBLE);

                    updateSelfieCameraState(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
                    // The failed result carries only the match flag. The login result from the
                    // caller is not used on this path.
                    FaceLoginResult failedResult = new FaceLoginResult(isFaceMatched);
                    int done = flowCounter + 25;
                    flowState = done % 128;
                    if (done % 2 == 0) {
                        throw null;
                    }
                    return failedResult;
                })
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceLoginResultEvent -> {
                    int stepZero = 2 % 2;
                    int step = flowState + 65;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    publishScanResult(Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), -1.0,
                            hasFaceMask, croppedImgPath, fullFrameImgPath, 0, faceLoginResultEvent);
                    int done = flowCounter + 27;
                    flowState = done % 128;
                    int doneParity = done % 2;
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowState + 15;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onMaskCheckComplete(boolean hasFaceMask, String croppedImgPath, String fullFrameImgPath) {
        int zero = 2 % 2;
        int state = SelfieActivity.flowState;
        int next = state + 117;
        flowCounter = next % 128;
        int parity = next % 2;
        // A detected mask counts as success here. The two paths differ in their delay and in the
        // mask confidence they publish: 1 second and 1.0 for success, 2 seconds and 0.0 for
        // failure.
        if (hasFaceMask) {
            state += 11;
            flowCounter = state % 128;
            int stateParity = state % 2;
            onMaskCheckUploadSucceeded(croppedImgPath, fullFrameImgPath);
            return;
        }
        onMaskCheckAttemptFailed(croppedImgPath, fullFrameImgPath);
    }

    private void onMaskCheckUploadSucceeded(String croppedImgPath, String fullFrameImgPath) {
        int zero = 2 % 2;
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    int stepZero = 2 % 2;
                    int step = flowState + 1;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    stopCapture();
                    binding.finishButton.setVisibility(View.VISIBLE);

                    updateSelfieCameraState(binding.instructions, com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_success,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);

                    onResultShown();

                    int done = flowState + 39;
                    flowCounter = done % 128;
                    if (done % 2 != 0) {
                        int trap = 7 / 0;
                    }
                    return item;
                })
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int stepZero = 2 % 2;
                    int step = flowState + 55;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    // Mask check results always use status 9, a mask confidence of 1.0 and
                    // hasFaceMask TRUE. Match and spoof stay null.
                    publishScanResult(null, null, 1.0, Boolean.TRUE,
                            croppedImgPath, fullFrameImgPath, 9, null);
                    int done = flowCounter + 99;
                    flowState = done % 128;
                    int doneParity = done % 2;
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowCounter + 23;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
    }

    private void onMaskCheckAttemptFailed(String croppedImgPath, String fullFrameImgPath) {
        int zero = 2 % 2;
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> dispatchCall(new Object[]{this, item}, -1521205172, 1521205182,
                        System.identityHashCode(this)))
                .delay(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int stepZero = 2 % 2;
                    int step = flowState + 121;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    // This is the failure counterpart of the mask success publish: confidence 0.0
                    // and hasFaceMask FALSE, with the same status 9.
                    publishScanResult(null, null, 0.0, Boolean.FALSE,
                            croppedImgPath, fullFrameImgPath, 9, null);
                    int done = flowState + 105;
                    flowCounter = done % 128;
                    if (done % 2 != 0) {
                        int trap = 67 / 0;
                    }
                }, throwable -> {
                    Timber.e(throwable);
                }));
        int next = flowState + 15;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Keeps only paths and flags. The Base64 and HMAC fields stay null because they are computed
     * in publishScanResult when the result is actually published.
     */
    private void storeScanResult(Boolean isFaceMatched, Boolean isSpoofAttempt, Boolean hasFaceMask,
                                 double maskConfidence, String croppedImgPath, String fullFrameImgPath, int status,
                                 FaceLoginResult faceLoginResult) {
        int zero = 2 % 2;
        // Each call overwrites any earlier stored result, so only the latest one is kept.
        scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isFaceMatched, -1.0, isSpoofAttempt,
                maskConfidence, hasFaceMask, croppedImgPath, fullFrameImgPath, status, null, null, null, null,
                faceLoginResult);
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Requires scanResult to be non-null. It passes the stored fields back through
     * publishScanResult, which stores them again if the activity is still not running.
     */
    private void publishStoredResult() {
        int zero = 2 % 2;
        int next = flowCounter + 5;
        flowState = next % 128;
        int parity = next % 2;
        publishScanResult(scanResult.isFaceMatched, scanResult.isSpoofAttempt, scanResult.maskConfidence,
                scanResult.hasFaceMask, scanResult.croppedSelfieImgPath, scanResult.fullFrameSelfieImgPath,
                scanResult.status, scanResult.faceLoginResult);
        // Cleared after publishing so the same result cannot be published twice.
        scanResult = null;
        int after = flowCounter + 73;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * While the activity is not running the result is only stored, and nothing reaches the
     * presenter or IncodeWelcome. Images are read from disk only once the activity is running.
     */
    private void publishScanResult(Boolean isFaceMatched, Boolean isSpoofAttempt, double maskConfidence,
                                   Boolean hasFaceMask, String croppedImgPath, String fullFrameImgPath, int status,
                                   FaceLoginResult faceLoginResult) {
        int zero = 2 % 2;
        int next = flowState + 9;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            boolean activityRunning = isActivityRunning();
            int trap = 53 / 0;
            if (!activityRunning) {
                storeScanResult(isFaceMatched, isSpoofAttempt, hasFaceMask, maskConfidence, croppedImgPath,
                        fullFrameImgPath, status, faceLoginResult);
                return;
            }
        } else if (!isActivityRunning()) {
            storeScanResult(isFaceMatched, isSpoofAttempt, hasFaceMask, maskConfidence, croppedImgPath,
                    fullFrameImgPath, status, faceLoginResult);
            return;
        }
        // Both image files are decoded here, so they must still exist at their paths when a
        // deferred result is published.
        String faceBase64StringEncrypted = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(croppedImgPath));
        String faceImageStringEncrypted = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(fullFrameImgPath));
        SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isFaceMatched, -1.0,
                isSpoofAttempt, maskConfidence, hasFaceMask, croppedImgPath, fullFrameImgPath, status,
                BitmapUtils.generateHmacFromString(faceBase64StringEncrypted), faceBase64StringEncrypted,
                BitmapUtils.generateHmacFromString(faceImageStringEncrypted), faceImageStringEncrypted, faceLoginResult);
        // The full result is always stored on IncodeWelcome, even when submit-only mode publishes
        // less below.
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);
        // In submit-only mode the presenter gets a result built only from the transaction id. That
        // id is null when there is no login result, as in enroll and mask check.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            String transactionId;
            if (faceLoginResult != null) {
                transactionId = faceLoginResult.transactionId;
                int step = flowState + 105;
                flowCounter = step % 128;
                int stepParity = step % 2;
            } else {
                transactionId = null;
            }
            presenter.publishResult(SelfieScanResultUtils.fromTransactionId(transactionId));
        } else{
            presenter.publishResult(selfieScanResult);
        }
    }

    /**
     * Acts only when the voice-over check and manual capture mode are both true. The hint gets an
     * accessibility event only if it does not already have accessibility focus.
     */
    private void announceManualModeHint() {
        int zero = 2 % 2;
        if (isAccessibilityVoiceOverActive() && presenter.isManualCaptureMode()){
            if(!binding.manualModeHint.isAccessibilityFocused()){
                int next = flowCounter + 69;
                flowState = next % 128;
                View hintView;
                int eventType;
                if (next % 2 == 0) {
                    hintView = binding.manualModeHint;
                    eventType = 51;
                } else {
                    hintView = binding.manualModeHint;
                    eventType = 8;
                }
                hintView.sendAccessibilityEvent(eventType);
            }
            // The spoken manual mode text follows 3000 ms later, whether or not the event above
            // was sent. The Handler is not tracked by the disposables, so the callback still runs
            // after destroy.
            new Handler().postDelayed(() -> dispatchCall(new Object[]{this}, 933205930, -933205930,
                    System.identityHashCode(this)), 3000L);
            int after = flowCounter + 99;
            flowState = after % 128;
            int afterParity = after % 2;
        }
    }

    private static Object announceManualMode(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int zero = 2 % 2;
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 == 0) {
            activity.talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
            int trap = 82 / 0;
        } else {
            activity.talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        }
        int after = flowState + 123;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        int zero = 2 % 2;
        // Publishes an ERROR result directly to the presenter. It does not pass through
        // publishScanResult, so it is never deferred while the activity is not running.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, exception));
        int next = flowState + 53;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void safeOnDestroy() {
        int zero = 2 % 2;
        int next = flowCounter + 123;
        flowState = next % 128;
        int parity = next % 2;
        // Capture stops and all pending delayed chains are cleared here. Otherwise a timer that
        // fires after destroy would touch the binding or publish a result.
        super.safeOnDestroy();
        stopCapture();
        recordDisposables.clear();
        // clear() disposes the current subscriptions but leaves the container open for reuse,
        // unlike dispose().
        disposables.clear();
        int after = flowCounter + 121;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onInternetUnavailable() {
        int zero = 2 % 2;
        int state = SelfieActivity.flowState;
        int next = state + 41;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            shutterButtonReady = true;
        } else {
            shutterButtonReady = false;
        }
        int after = state + 1;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public boolean isVoiceOverActive() {
        int zero = 2 % 2;
        int next = flowState + 115;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean voiceOverActive = isAccessibilityVoiceOverActive();
        int after = flowState + 1;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return voiceOverActive;
    }
}
