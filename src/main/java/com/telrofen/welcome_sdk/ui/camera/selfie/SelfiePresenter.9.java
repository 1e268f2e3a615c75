package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

  private static byte[] nullBytes = null;
  private static int initialCount = 0;
  private static int stateCounter;
  private static int stateOffset;
  private boolean approved;
  private FacePositionConstraint facePositionConstraint;
  private boolean processingFlag;
  private long faceDetectionStartTime;
  private float minFaceWidth;
  private boolean primaryCheckEnabled;
  private int pendingRetries;
  private Disposable timerSubscription;
  private Integer environmentResult;
  private volatile FaceProcessingUtils.DetectionData detectionData;
  private boolean secondaryCheckEnabled;
  private int validationCount;
  private int idCaptureCounter = 0;
  private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
  @Deprecated
  private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
  private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
  private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
  private LinkedList<SelfieScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
  private Boolean flagged = Boolean.FALSE;
  private final CompositeDisposable disposables;
  private final CompositeDisposable subscriptions;
  private final float pitchThreshold;
  private final float rollThreshold;
  private final float blurThreshold;

  private void scheduleFaceDetection(boolean forceRecognition, int delaySec) {
    int i1 = 2 % 2;
    int i2 = stateOffset + 43;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      timerSubscription = Observable.timer(delaySec, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> {
                int i5 = 2 % 2;
                int i6 = stateOffset + 25;
                stateCounter = i6 % 128;
                int i7 = i6 % 2;
                int start = 472 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = TextUtils.indexOf("", '0') + 41;
                char key = (char) (TextUtils.getTrimmedLength("") + 28281);
                Object[] out = new Object[1];
                decodeString(start, length, key, out);
                Timber.d(((String) out[0]).intern());
                startFaceDetection(forceRecognition);
                int i10 = stateOffset + 57;
                stateCounter = i10 % 128;
                int i11 = i10 % 2;
              }, throwable -> {
                int i5 = 2 % 2;
                int i6 = stateCounter + 47;
                stateOffset = i6 % 128;
                if (i6 % 2 == 0) {
                  throw null;
                }
              });
      ((Object) null).hashCode();
      throw null;
    }
    timerSubscription = Observable.timer(delaySec, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
              int i5 = 2 % 2;
              int i6 = stateOffset + 25;
              stateCounter = i6 % 128;
              int i7 = i6 % 2;
              int start = 472 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int length = TextUtils.indexOf("", '0') + 41;
              char key = (char) (TextUtils.getTrimmedLength("") + 28281);
              Object[] out = new Object[1];
              decodeString(start, length, key, out);
              Timber.d(((String) out[0]).intern());
              startFaceDetection(forceRecognition);
              int i10 = stateOffset + 57;
              stateCounter = i10 % 128;
              int i11 = i10 % 2;
            }, throwable -> {
              int i5 = 2 % 2;
              int i6 = stateCounter + 47;
              stateOffset = i6 % 128;
              if (i6 % 2 == 0) {
                throw null;
              }
            });
    int i3 = stateCounter + 83;
    stateOffset = i3 % 128;
    int i4 = i3 % 2;
  }

  private void disposeTimer() {
    int i = 2 % 2;
    int i1 = stateCounter + 37;
    int i2 = i1 % 128;
    stateOffset = i2;
    if (i1 % 2 == 0) {
      throw null;
    }
    Disposable timerSubscription = this.timerSubscription;
    if (timerSubscription != null) {
      i2 += 51;
      stateCounter = i2 % 128;
      if (i2 % 2 != 0) {
        timerSubscription.dispose();
        throw null;
      }
      timerSubscription.dispose();
    }
    int i3 = stateOffset + 83;
    stateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }


  private void sendFrameLogs(Bitmap bitmap) {
    int i = 2 % 2;
    SelfieScanFrameLogs.Thresholds thresholds = new SelfieScanFrameLogs.Thresholds(
            facePositionConstraint, 15.0F, pitchThreshold, 50.0F,
            primaryCheckEnabled, secondaryCheckEnabled, approved, minFaceWidth);
    SelfieScanFrameLogs logs = new SelfieScanFrameLogs(faceDetectionStartTime, new Date().getTime(),
            mode.name(), recognitionMode.name(), livenessMode.name(), faceAuthMode.name(),
            bitmap.getWidth(), bitmap.getHeight(), flagged, thresholds, frameLogs);
    EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, logs.toJson());
    int i1 = stateCounter + 121;
    stateOffset = i1 % 128;
    int i2 = i1 % 2;
  }

  private static Object lookupCroppedSelfiePath(Object[] os) {
    CameraPresenter presenter = (SelfiePresenter) os[0];
    int i = 2 % 2;
    int i2 = stateOffset + 109;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    String croppedSelfiePath = presenter.getRepository().getCroppedSelfiePath();
    if (i3 != 0) {
      int i4 = 31 / 0;
    }
    return croppedSelfiePath;
  }

  private String getFullFrameSelfiePath() {
    int i = 2 % 2;
    int i2 = stateOffset + 95;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    IncodeWelcomeRepository repository = getRepository();
    if (i3 != 0) {
      repository.getFullFrameSelfiePath();
      ((Object) null).hashCode();
      throw null;
    }
    String fullFrameSelfiePath = repository.getFullFrameSelfiePath();
    int i4 = stateCounter + 125;
    stateOffset = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return fullFrameSelfiePath;
  }

  @Override
  public void onDestroy() {
    int i = 2 % 2;
    int i2 = stateOffset + 45;
    stateCounter = i2 % 128;
    if (i2 % 2 == 0) {
      subscriptions.clear();
      disposables.clear();
      disposeTimer();
      super.onDestroy();
      int i3 = stateCounter + 67;
      stateOffset = i3 % 128;
      int i4 = i3 % 2;
      return;
    }
    subscriptions.clear();
    disposables.clear();
    disposeTimer();
    super.onDestroy();
    ((Object) null).hashCode();
    throw null;
  }

  private void checkEmulator() {
    int i = 2 % 2;
    if (IncodeWelcome.getInstance().isTestMode()) {
      int i1 = stateCounter + 21;
      stateOffset = i1 % 128;
      int i2 = i1 % 2;
      Runnable runnable = () -> {
        int i3 = 2 % 2;
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0,
                null, -1.0, null, null, null, 9));
        int i4 = stateOffset + 75;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
      };
      disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> {
                int i3 = 2 % 2;
                int i4 = stateCounter + 15;
                stateOffset = i4 % 128;
                int i5 = i4 % 2;
                runnable.run();
                int i6 = stateCounter + 103;
                stateOffset = i6 % 128;
                int i7 = i6 % 2;
              }, throwable -> {
                int i3 = 2 % 2;
                int i4 = stateCounter + 35;
                stateOffset = i4 % 128;
                int i5 = i4 % 2;
                runnable.run();
                if (i5 == 0) {
                  throw null;
                }
              }));
    }
    int i1 = stateOffset + 43;
    stateCounter = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 87 / 0;
    }
  }

  @Override
  public void publishResult(SelfieScanResult result) {
    int i = 2 % 2;
    int i2 = stateOffset + 15;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      result.idealCaptureEnvironmentTestResult = environmentResult;
      publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
      int i3 = 5 / 0;
    } else {
      result.idealCaptureEnvironmentTestResult = environmentResult;
      publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
    }
  }

  @Override
  public void setMinFaceWidth(float minFaceWidth) {
    int i = 2 % 2;
    int counter = SelfiePresenter.stateCounter;
    int i2 = counter + 43;
    stateOffset = i2 % 128;
    if (i2 % 2 == 0) {
      this.minFaceWidth = minFaceWidth;
      ((Object) null).hashCode();
      throw null;
    }
    this.minFaceWidth = minFaceWidth;
    counter += 75;
    stateOffset = counter % 128;
    int i3 = counter % 2;
  }

  @Override
  public void onIdealCaptureEnvironmentFound() {
    int i = 2 % 2;
    int i2 = stateOffset + 75;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    disposables.add(Observable.merge(buildDisplayHintObservable(),
            buildLivenessObservable(mode, livenessMode, detectionData))
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
              int i5 = 2 % 2;
              int i6 = stateCounter + 87;
              stateOffset = i6 % 128;
              if (i6 % 2 == 0) {
                throw null;
              }
            }, throwable -> {
              int i5 = 2 % 2;
              int i6 = stateCounter + 35;
              stateOffset = i6 % 128;
              int i7 = i6 % 2;
              Timber.d(throwable);
              if (i7 == 0) {
                throw null;
              }
            }));
    int i4 = stateOffset + 3;
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
  }

  @Override
  public void saveUnsafeEnvironmentResult(int errorCode) {
    int i = 2 % 2;
    int i2 = stateCounter + 101;
    stateOffset = i2 % 128;
    if (i2 % 2 == 0) {
      environmentResult = errorCode;
      ((Object) null).hashCode();
      throw null;
    }
    environmentResult = errorCode;
  }

  @Override
  public FaceProcessingUtils.DetectionData getDetectionData() {
    int i = 2 % 2;
    int i2 = stateOffset + 39;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return detectionData;
  }

  private String lookupString() {
    return (String) dispatch(new Object[]{this}, 2093627055, -2093627047,
            System.identityHashCode(this));
  }

  private void handleDetectionData(FaceProcessingUtils.DetectionData data) {
    dispatch(new Object[]{this, data}, 1451329589, -1451329583, System.identityHashCode(this));
  }

  private Single<ResponseLiveness> requestLiveness(FaceProcessingUtils.DetectionData data) {
    return (Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
            System.identityHashCode(this));
  }

  private Single<ResponseFaceLogin> requestFaceLogin(FaceProcessingUtils.DetectionData data) {
    return (Single) dispatch(new Object[]{this, data}, 478434108, -478434107,
            System.identityHashCode(this));
  }

  private Single<Float> requestScore(FaceProcessingUtils.DetectionData data) {
    return (Single) dispatch(new Object[]{this, data}, 86707267, -86707252,
            System.identityHashCode(this));
  }

  private void runQueuedTask() {
    dispatch(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
  }

  private void runNextTask() {
    dispatch(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
  }

  // Builds a string from the static byte table and stores it in out[0].
  private static void buildLookupName(byte key, int packed, byte scan, Object[] out) {
    int value = 100 - scan;
    int offset = packed + 4;
    byte[] table = nullBytes;
    int byteCount = key * 3;
    byte[] buffer = new byte[1 - byteCount];
    int endIndex = 0 - byteCount;
    int index;
    if (table == null) {
      index = 0;
      value = offset + endIndex;
    } else {
      index = 0;
    }
    while (true) {
      buffer[index] = (byte) value;
      offset++;
      int nextIndex = index + 1;
      if (index == endIndex) {
        out[0] = new String(buffer, 0);
        return;
      }
      byte b = table[offset];
      index = nextIndex;
      value += b;
    }
  }

  static void initStatics() {
    nullBytes = new byte[]{};
    initialCount = 80;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
