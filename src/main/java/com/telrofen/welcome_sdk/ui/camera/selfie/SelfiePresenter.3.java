package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
  // Shared branch counters; their parity picks the paths taken below.
  private static int flowCounter;
  /**
   * Both counters are stored mod 128 after adding a small positive step, so they always stay
   * within 0..127.
   */
  private static int flowCursor;
  private final RecogManager recogManager;
  private final float displayHint;
  private final CompositeDisposable disposables;
  private final SelfieContract.View view;
  private FaceProcessingUtils.FaceProcessingState faceProcessingState;
  private boolean autoCaptureEnabled = true;
  private boolean closedEyesCheckEnabled = false;
  private boolean maskCheckEnabled = false;
  private boolean lensesCheckEnabled = false;
  /**
   * This is a boxed Boolean that isManualCaptureMode() unboxes, so it must never be set to null.
   */
  private Boolean manualCaptureMode = false;
  private SelfieScan.Mode scanMode = SelfieScan.Mode.getDefault();
  @Deprecated private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
  private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
  /**
   * SERVER is the default. Only LOCAL makes prepare() load faces into the recognizer, and an empty
   * customer face list can switch this back to SERVER.
   */
  private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
  private ArrayList<String> processingEvents;
  private FacePositionConstraint facePositionConstraint;
  private String customerUuid;
  private Disposable autoShutterTimer;
  /**
   * The timeout is in seconds, because the timer uses TimeUnit.SECONDS. Zero or a negative value
   * means no timer is started.
   */
  private int autoCaptureTimeout;
  private int pendingCaptures = 0;
  private long faceDetectionStartTime;
  private int captureAttempts;
  /**
   * Read only when the customer has no stored faces. When true, face auth falls back to SERVER.
   */
  private boolean allowFaceAuthFallback;

  @Override
  @Deprecated
  public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
    int zero = 2 % 2;
    // A null mode leaves the current face recognition mode unchanged.
    if (faceRecognitionMode == null) {
      int next = flowCursor + 67;
      flowCounter = next % 128;
      int parity = next % 2;
      return;
    }

    this.faceRecognitionMode = faceRecognitionMode;
    int next = flowCursor + 85;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
    int zero = 2 % 2;
    int cursor = flowCursor;
    int next = cursor + 43;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.closedEyesCheckEnabled = closedEyesCheckEnabled;
      ((Object) null).hashCode();
      throw null;
    }
    this.closedEyesCheckEnabled = closedEyesCheckEnabled;
    cursor += 31;
    flowCounter = cursor % 128;
    if (cursor % 2 != 0) {
      throw null;
    }
  }

  public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
    int zero = 2 % 2;
    int counter = flowCounter;
    int next = counter + 21;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      this.lensesCheckEnabled = lensesCheckEnabled;
      ((Object) null).hashCode();
      throw null;
    }
    this.lensesCheckEnabled = lensesCheckEnabled;
    counter += 89;
    flowCursor = counter % 128;
    int parity = counter % 2;
  }

  public void setMaskCheckEnabled(boolean maskCheckEnabled) {
    int zero = 2 % 2;
    int next = flowCursor + 117;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.maskCheckEnabled = maskCheckEnabled;
      throw null;
    }
    this.maskCheckEnabled = maskCheckEnabled;
  }

  @Override
  public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessMode) {
    int zero = 2 % 2;
    int cursor = flowCursor;
    int next = cursor + 11;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int quotient = 61 / 0;
      if (livenessMode == null) {
        cursor += 95;
        flowCounter = cursor % 128;
        int parity = cursor % 2;
        return;
      }
    } else if (livenessMode == null) {
      cursor += 95;
      flowCounter = cursor % 128;
      int parity = cursor % 2;
      return;
    }

    this.livenessMode = livenessMode;
  }

  @Override public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
    int zero = 2 % 2;
    int next = flowCounter + 107;
    int cursor = next % 128;
    flowCursor = cursor;
    int parity = next % 2;
    // A null mode leaves the current face auth mode unchanged, which starts as SERVER.
    if (faceAuthMode == null) {
      return;
    }

    this.faceAuthMode = faceAuthMode;
    cursor += 53;
    flowCounter = cursor % 128;
    int nextParity = cursor % 2;
  }

  @Override
  public void setCustomerUUID(String customerUuid) {
    int zero = 2 % 2;
    int next = flowCursor + 7;
    int counter = flowCounter = next % 128;
    int parity = next % 2;
    // The value is stored as given, null included. loadCustomerFaces uses it as the customer id
    // for the face lookup.
    this.customerUuid = customerUuid;
    int after = counter + 109;
    flowCursor = after % 128;
    int afterParity = after % 2;
  }

  @Override
  public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
    int zero = 2 % 2;
    int cursor = flowCursor;
    int next = cursor + 101;
    flowCounter = next % 128;
    int parity = next % 2;
    this.allowFaceAuthFallback = allowFaceAuthModeFallback;
    int after = cursor + 13;
    flowCounter = after % 128;
    int afterParity = after % 2;
  }

  @Override
  public void setAutoCaptureTimeout(int autoCaptureTimeout) {
    int zero = 2 % 2;
    int next = flowCursor + 113;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.autoCaptureTimeout = autoCaptureTimeout;
      throw null;
    }
    this.autoCaptureTimeout = autoCaptureTimeout;
  }

  @Override
  public void setCaptureAttempts(int captureAttempts) {
    int zero = 2 % 2;
    int counter = flowCounter;
    int next = counter + 3;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      this.captureAttempts = captureAttempts;
      throw null;
    }
    this.captureAttempts = captureAttempts;
    counter += 25;
    flowCursor = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void prepare() {
    int zero = 2 % 2;
    switch (scanMode) {
      case LOGIN:
        // Only LOCAL face auth in LOGIN mode loads faces before capture. SERVER and the other scan
        // modes skip straight to enabling auto capture.
        if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
          int next = flowCounter + 113;
          flowCursor = next % 128;
          if (next % 2 == 0) {
            recogManager.getRecogKitAndroid();
            ((Object) null).hashCode();
            throw null;
          }
          // Local login cannot run without the recognition kit, so prepare() stops here with an
          // IllegalStateException instead of capturing.
          if (recogManager.getRecogKitAndroid() != null) {
            // A ready kit is trained with every stored face. Otherwise only the faces stored under
            // customerUuid are loaded.
            if (isRecogKitReady()) {
              int step = flowCounter + 15;
              flowCursor = step % 128;
              int stepParity = step % 2;
              loadRecognizerFaces();
              break;
            }
            loadCustomerFaces();
            break;
          }
          int offset = android.os.Process.myTid() >> 22;
          int length = 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          char seed = (char) (AndroidCharacter.getMirror('0') - 48);
          Object[] decoded = new Object[1];
          decodeString(offset, length, seed, decoded);
          String message = ((String) decoded[0]).intern();
          throw new IllegalStateException(message);
        }
        break;
      case MASK_CHECK:
        view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
        break;
      default:
        break;
    }

    // Auto capture is switched back on at every prepare(), overriding any earlier
    // setAutoCaptureEnabled(false).
    setAutoCaptureEnabled(true);
  }

  // Trains the recognizer with every locally stored face.
  private void loadRecognizerFaces() {
    int zero = 2 % 2;
    int next = flowCounter + 117;
    flowCursor = next % 128;
    int parity = next % 2;
    // Faces are read on the io scheduler and the recognizer is trained on the main thread. The
    // subscription is held in disposables, so disposing that composite cancels a pending load.
    disposables.add(getRepository().getFaces()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(faceInfos -> {
          int innerZero = 2 % 2;
          int step = flowCursor + 55;
          flowCounter = step % 128;
          int stepParity = step % 2;
          RecogKitUtils.trainRecogKitWithFaceInfos(
              this.recogManager.getRecogKitAndroid(), faceInfos);
          if (stepParity != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          int after = flowCounter + 121;
          flowCursor = after % 128;
          int afterParity = after % 2;
        }));
    int tail = flowCursor + 111;
    flowCounter = tail % 128;
    int tailParity = tail % 2;
  }

  /**
   * Loads only the faces stored for customerUuid into the recognition kit, replacing the set when
   * none exist.
   */
  private void loadCustomerFaces() {
    int zero = 2 % 2;
    int next = flowCounter + 29;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      disposables.add(getRepository().getFacesByCustomerId(customerUuid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(faceInfos -> {
                int innerZero = 2 % 2;
                int step = flowCursor + 19;
                flowCounter = step % 128;
                int stepParity = step % 2;
                // An empty list means this customer has no stored faces. The recognition set is
                // cleared first, so faces trained by an earlier load cannot still match.
                if (faceInfos.isEmpty()) {
                  int check = flowCounter + 93;
                  flowCursor = check % 128;
                  if (check % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(
                        this.recogManager.getRecogKitAndroid());
                    throw null;
                  }
                  RecogKitUtils.clearRecogKitRecognitionSet(
                      this.recogManager.getRecogKitAndroid());
                  // With fallback allowed, the rest of the session switches to SERVER face auth
                  // instead of retrying. Otherwise retryFaceLoad is called with the message built
                  // just below.
                  if (allowFaceAuthFallback) {
                    int fallback = flowCounter + 19;
                    flowCursor = fallback % 128;
                    int fallbackParity = fallback % 2;
                    faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                    int fallbackAfter = flowCounter + 81;
                    flowCursor = fallbackAfter % 128;
                    if (fallbackAfter % 2 == 0) {
                      throw null;
                    }
                    return;
                  }
                  int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                  char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  Object[] decoded = new Object[1];
                  decodeString(offset, length, seed, decoded);
                  retryFaceLoad(((String) decoded[0]).intern());
                  return;
                }
                RecogKitUtils.trainRecogKitWithFaceInfos(
                    this.recogManager.getRecogKitAndroid(), faceInfos);
              }, e -> Timber.e(e)
          ));
      int quotient = 41 / 0;
    } else {
      disposables.add(getRepository().getFacesByCustomerId(customerUuid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(faceInfos -> {
                int innerZero = 2 % 2;
                int step = flowCursor + 19;
                flowCounter = step % 128;
                int stepParity = step % 2;
                if (faceInfos.isEmpty()) {
                  int check = flowCounter + 93;
                  flowCursor = check % 128;
                  if (check % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(
                        this.recogManager.getRecogKitAndroid());
                    throw null;
                  }
                  RecogKitUtils.clearRecogKitRecognitionSet(
                      this.recogManager.getRecogKitAndroid());
                  if (allowFaceAuthFallback) {
                    int fallback = flowCounter + 19;
                    flowCursor = fallback % 128;
                    int fallbackParity = fallback % 2;
                    faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                    int fallbackAfter = flowCounter + 81;
                    flowCursor = fallbackAfter % 128;
                    if (fallbackAfter % 2 == 0) {
                      throw null;
                    }
                    return;
                  }
                  int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                  char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  Object[] decoded = new Object[1];
                  decodeString(offset, length, seed, decoded);
                  retryFaceLoad(((String) decoded[0]).intern());
                  return;
                }
                RecogKitUtils.trainRecogKitWithFaceInfos(
                    this.recogManager.getRecogKitAndroid(), faceInfos);
              }, e -> Timber.e(e)
          ));
    }
  }

  @Override public void setFacePositionConstraint(FacePositionConstraint constraint) {
    int zero = 2 % 2;
    int next = flowCursor + 13;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      this.facePositionConstraint = constraint;
      throw null;
    }
    this.facePositionConstraint = constraint;
  }

  /**
   * Each auto-capture run starts from a clean slate: a new start time, a fresh event list and no
   * carried-over processing state. Processing is enabled only after this reset.
   */
  @Override public void startFaceDetection(boolean resetAutoCaptureAttempts) {
    int zero = 2 % 2;
    if (isAutoCaptureEnabled()) {
      // The start time is wall-clock milliseconds.
      faceDetectionStartTime = new Date().getTime();
      processingEvents = new ArrayList<>();
      faceProcessingState = null;
      enableProcessing(true);
      if (resetAutoCaptureAttempts) {
        int next = flowCounter + 23;
        flowCursor = next % 128;
        int parity = next % 2;
        invokeGuarded(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
        int after = flowCounter + 33;
        flowCursor = after % 128;
        if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return;
      }
    } else {
      // With auto capture off, the shutter button is shown and the switch-to-manual event is sent.
      // processingEvents here is the list from the last auto-capture run, or null if none has run
      // yet.
      view.setShutterButtonVisible(true);
      EventUtils.sendSwitchToManualCaptureEvent(
          getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, processingEvents);
      int next = flowCursor + 3;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        int quotient = 2 / 4;
      }
    }
  }

  /**
   * This only turns frame processing off. The auto-shutter timer is left as it is.
   */
  @Override public void stopFaceDetection() {
    int zero = 2 % 2;
    int next = flowCursor + 69;
    flowCounter = next % 128;
    int parity = next % 2;
    enableProcessing(false);
  }

  @Override
  public boolean isAutoCaptureEnabled() {
    int zero = 2 % 2;
    int next = flowCounter + 59;
    int cursor = flowCursor = next % 128;
    int parity = next % 2;
    boolean autoCaptureEnabled = this.autoCaptureEnabled;
    int after = cursor + 75;
    flowCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return autoCaptureEnabled;
  }

  @Override
  public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
    int zero = 2 % 2;
    int next = flowCursor + 13;
    int counter = flowCounter = next % 128;
    int parity = next % 2;
    this.autoCaptureEnabled = autoCaptureEnabled;
    int after = counter + 107;
    flowCursor = after % 128;
    int afterParity = after % 2;
  }

  @Override public boolean isManualCaptureMode() {
    int zero = 2 % 2;
    int next = flowCursor + 27;
    flowCounter = next % 128;
    int parity = next % 2;
    boolean manualCaptureMode = this.manualCaptureMode;
    int after = flowCounter + 39;
    flowCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return manualCaptureMode;
  }

  /**
   * Wraps the device environment check so that an error is reported as a SelfieScanResult before
   * it propagates.
   */
  private Observable<Boolean> deviceEnvironmentObservable() {
    int zero = 2 % 2;
    int next = flowCursor + 39;
    flowCounter = next % 128;
    int parity = next % 2;
    // In capture-only mode this emits nothing and completes, so no environment check and no error
    // result happen.
    if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
      int step = flowCursor + 17;
      flowCounter = step % 128;
      int stepParity = step % 2;
      return Observable.empty();
    }
    // doOnError publishes an ERROR result and then still passes the error downstream. Subscribers
    // see it too.
    Observable<Boolean> observable = isDeviceEnvironmentSafe().toObservable().doOnError(error -> {
      int innerZero = 2 % 2;
      publishResult(new SelfieScanResult(ResultCode.ERROR, error));
      int step = flowCounter + 17;
      flowCursor = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    });
    int after = flowCounter + 19;
    flowCursor = after % 128;
    int afterParity = after % 2;
    return observable;
  }

  @Override public void checkDeviceEnvironmentInCaptureOnlyMode() {
    int zero = 2 % 2;
    int next = flowCounter + 13;
    flowCursor = next % 128;
    if (next % 2 == 0) {
      // The check subscribes on the io scheduler. An error first publishes an ERROR result, then
      // reaches the logging handler.
      disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(error -> {
        int innerZero = 2 % 2;
        publishResult(new SelfieScanResult(ResultCode.ERROR, error));
        int step = flowCounter + 65;
        flowCursor = step % 128;
        int stepParity = step % 2;
      }).subscribe(safe -> invokeGuarded(new Object[]{safe}, 33730043, -33730040,
          (int) System.currentTimeMillis()), e -> Timber.e(e)));
      ((Object) null).hashCode();
      throw null;
    }
    disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(error -> {
      int innerZero = 2 % 2;
      publishResult(new SelfieScanResult(ResultCode.ERROR, error));
      int step = flowCounter + 65;
      flowCursor = step % 128;
      int stepParity = step % 2;
    }).subscribe(safe -> invokeGuarded(new Object[]{safe}, 33730043, -33730040,
        (int) System.currentTimeMillis()), e -> Timber.e(e)));
  }

  private static Object onEnvironmentCheckResult(Object[] args) {
    Boolean safe = (Boolean) args[0];
    int zero = 2 % 2;
    int next = flowCursor + 43;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  /**
   * Any running timer is cancelled first, so at most one auto-shutter timer is live per presenter.
   */
  private static Object scheduleAutoShutter(Object[] args) {
    SelfiePresenter presenter = (SelfiePresenter) args[0];
    int zero = 2 % 2;
    presenter.stopAutoShutterTimer();

    int timeout = presenter.autoCaptureTimeout;
    // A non-positive timeout skips the current validation phase at once instead of waiting.
    if (timeout <= 0) {
      presenter.skipCurrentValidationPhase();
      int next = flowCursor + 71;
      flowCounter = next % 128;
      int parity = next % 2;
      return null;
    }

    // Voice-over users get twice the time
    if (presenter.view.isVoiceOverActive()) {
      int next = flowCounter + 117;
      flowCursor = next % 128;
      if (next % 2 == 0) {
        timeout /= 0;
      } else {
        // For example, a 10 s timeout becomes 20 s.
        timeout <<= 1;
      }
    }

    // This fires once after the timeout on the main thread. The handle is kept in autoShutterTimer
    // rather than in disposables, and the next call cancels it first.
    presenter.autoShutterTimer = Observable.timer(timeout, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(delay -> presenter.onAutoShutterTimer(delay), e -> Timber.e(e));
    int after = flowCursor + 47;
    flowCounter = after % 128;
    if (after % 2 != 0) {
      int quotient = 11 / 0;
    }
    return null;
  }
}
