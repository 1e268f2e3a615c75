package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.media.AudioTrack;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    // Counters that drive the opaque branch conditions throughout the class.
    private static int stateCounter;
    private static int stateOffset;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    @Inject SelfiePresenter presenter;

    private Vibrator vibrator;
    private ImageView imageView;
    private Disposable readyTimer;
    private boolean readyToShow;
    /**
     * Starts true. When false, startFaceDetection returns early and the delayed retry does not
     * show its "try again" text.
     */
    private boolean retryEnabled = true;
    /**
     * Null means no result yet. Detection may start only while it is null.
     */
    private SelfieScanResult scanResult = null;
    private Disposable timeoutTimer;
    private boolean hintSuppressed = false;
    /**
     * Holds the padding updates and retry chains.
     */
    private CompositeDisposable disposables;
    /**
     * Holds the timeout-hint and ready timers.
     */
    private CompositeDisposable subscriptions;
    private boolean detectionPaused = false;

    /**
     * Schedules the "position your face" hint after 5 seconds. The timer runs on the io scheduler
     * and delivers on the main thread, because showHint updates views. It is kept in subscriptions
     * and in timeoutTimer, so cancelTimeoutHint can stop it before it fires.
     */
    private void scheduleTimeoutHint() {
        int modulo = 2 % 2;
        int entryStep = stateOffset + 9;
        stateCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62418);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 391 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        timeoutTimer = Observable.timer(5L, TimeUnit.SECONDS)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(aLong -> {
                                                      int lambdaModulo = 2 % 2;
                                                      int lambdaStep = stateOffset + 101;
                                                      stateCounter = lambdaStep % 128;
                                                      int lambdaParity = lambdaStep % 2;
                                                      char hintKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                                      int hintOffset = 500 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                      int hintLength = 25 - TextUtils.indexOf("", "", 0, 0);
                                                      Object[] hintDecoded = new Object[1];
                                                      decodeString(hintKey, hintOffset, hintLength, hintDecoded);
                                                      Timber.d(((String) hintDecoded[0]).intern());
                                                      showHint(R.string.onboard_sdk_feedback_position_your_face, true);
                                                      int lambdaExitStep = stateOffset + 49;
                                                      stateCounter = lambdaExitStep % 128;
                                                      if (lambdaExitStep % 2 != 0) {
                                                          throw null;
                                                      }
                                                  }, Timber::e);
        subscriptions.add(timeoutTimer);
        int exitStep = stateOffset + 63;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * After 1000 ms, readyToShow becomes true. Until then it keeps its default of false.
     */
    private void scheduleReadyTimer() {
        int modulo = 2 % 2;
        int entryStep = stateOffset + 49;
        stateCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int offset = 432 - KeyEvent.getDeadChar(0, 0);
        int length = 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        readyTimer = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(aLong -> {
                                              int lambdaModulo = 2 % 2;
                                              int lambdaStep = stateOffset + 13;
                                              stateCounter = lambdaStep % 128;
                                              int lambdaParity = lambdaStep % 2;
                                              readyToShow = true;
                                          },
                                          Timber::e);
        subscriptions.add(readyTimer);
        int exitStep = stateOffset + 15;
        stateCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Nothing happens when no timer was scheduled (null) or when it has already fired or been
     * disposed. A live timer is disposed, so the hint is not shown.
     */
    private void cancelTimeoutHint() {
        int modulo = 2 % 2;
        int entryStep = stateCounter + 69;
        stateOffset = entryStep % 128;
        int entryParity = entryStep % 2;
        Disposable timeoutTimer = this.timeoutTimer;
        if (timeoutTimer != null && !timeoutTimer.isDisposed()) {
            int branchStep = stateOffset + 113;
            stateCounter = branchStep % 128;
            if (branchStep % 2 != 0) {
                int[] encoded = { -1829952509, -1606207093, -959346372, 619689672, 1077738685, 405903038, -1555284098,
                        324136268, -906884988, 1563613553, -1307008616, -171045704, -120609503, 1827720066, -1616711893,
                        667153293, 388376188, -1461881328 };
                int offset = 108 - (android.os.Process.myTid() >>> 81);
                Object[] decoded = new Object[1];
                decodeIntString(encoded, offset, decoded);
                Timber.d(((String) decoded[0]).intern());
            } else {
                int[] encoded = { -1829952509, -1606207093, -959346372, 619689672, 1077738685, 405903038, -1555284098,
                        324136268, -906884988, 1563613553, -1307008616, -171045704, -120609503, 1827720066, -1616711893,
                        667153293, 388376188, -1461881328 };
                int offset = (android.os.Process.myTid() >> 22) + 35;
                Object[] decoded = new Object[1];
                decodeIntString(encoded, offset, decoded);
                Timber.d(((String) decoded[0]).intern());
            }
            this.timeoutTimer.dispose();
        }
        int exitStep = stateCounter + 33;
        stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    private void showHint(@StringRes int text, boolean animate) {
        int modulo = 2 % 2;
        int entryStep = stateOffset + 49;
        stateCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        // Uses the default text color. Callers that need another color use showHintText directly.
        showHintText(text, animate, R.color.onboard_sdk_TextColorDefault);
        int exitStep = stateCounter + 71;
        stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    private void showHintText(@StringRes int text, boolean animate, @ColorRes int color) {
        int modulo = 2 % 2;
        // Once suppressHints has run, every later hint is ignored, including the 5-second timeout
        // hint.
        if (hintSuppressed) {
            return;
        }
        IncodeTextView feedbackText = binding.feedbackText;
        int visibility;
        if (animate) {
            int step = stateCounter + 89;
            stateOffset = step % 128;
            visibility = step % 2 == 0 ? 5 : 4;
        } else {
            visibility = feedbackText.getVisibility();
        }
        // When animating, the view is hidden before its text changes, so the transition has a
        // start state to animate from. Without animation, the current visibility is kept.
        feedbackText.setVisibility(visibility);
        // Auto-size is reset before the new text is set, so the size is worked out for the new
        // string rather than the previous one.
        TextViewUtils.resetAutoSize(feedbackText);
        feedbackText.setText(text);
        if (animate) {
            // The delayed transition must begin before the visibility change below. It records the
            // invisible state now and animates the change to VISIBLE on the next layout pass.
            // Reversing the order would skip the animation.
            animateAppear(feedbackText);
        }
        // 0 is View.VISIBLE.
        feedbackText.setVisibility(0);
        // Resolved with a null theme, so the color resource is used as declared.
        feedbackText.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
        int exitStep = stateCounter + 75;
        stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * args[0] must be a SelfieActivity. INVISIBLE keeps the text's layout space, so surrounding
     * views do not shift. Always returns null.
     */
    private static Object hideFeedbackText(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int modulo = 2 % 2;
        int entryStep = stateCounter + 49;
        stateOffset = entryStep % 128;
        int entryParity = entryStep % 2;
        // 4 is View.INVISIBLE.
        activity.binding.feedbackText.setVisibility(4);
        int exitStep = stateCounter + 87;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private void suppressHints() {
        int modulo = 2 % 2;
        int entryStep = stateCounter + 61;
        int currentOffset = stateOffset = entryStep % 128;
        int entryParity = entryStep % 2;
        hintSuppressed = true;
        int exitStep = currentOffset + 105;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int division = 1 / 0;
        }
    }

    private void animateAppear(View view) {
        int modulo = 2 % 2;
        int entryStep = stateOffset + 33;
        stateCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                    .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            // Only this view is targeted, so other changes in contentLayout during the same layout
            // pass are not animated.
            transition.addTarget(view);
            TransitionManager.beginDelayedTransition(binding.contentLayout, transition);
            throw null;
        }
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition);
        int exitStep = stateOffset + 91;
        stateCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onCameraSourceCreated() {
        int modulo = 2 % 2;
        int entryStep = stateCounter + 121;
        stateOffset = entryStep % 128;
        int entryParity = entryStep % 2;
        char key = (char) (16124 - ExpandableListView.getPackedPositionGroup(0L));
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 472;
        int length = 28 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        Timber.d(((String) decoded[0]).intern());
        // Setup order after the camera source exists: the base class first, then detection, then
        // the camera-opened event. The two timers are started next, so the 5-second hint and the
        // 1-second ready delay count from the moment the camera opened.
        super.onCameraSourceCreated();
        startFaceDetection();
        EventUtils.sendCameraOpenedEvent(getRepo(),
                                         Event.CAMERA_SELFIE,
                                         getModule(),
                                         getScreenName(),
                                         cameraConfig);
        scheduleTimeoutHint();
        scheduleReadyTimer();
        setScreenBrightness();
        // ViewBinding leaves a view field null when a layout variant lacks that view, so the
        // overlay is hidden only where it exists.
        if (binding.overlayView != null) {
            binding.overlayView.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);
        // Sizes the preview for the camera source and passes a minimum face width back to the
        // presenter through the callback.
        CameraPreviewUtils.applyPreviewScaleOnLayout(binding.cameraPreview, cameraSource, presenter::setMinFaceWidth);
        int exitStep = stateCounter + 105;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            int division = 53 / 0;
        }
    }

    @Override
    public void onCameraAngleMeasured(float eulerAngle, boolean isFaceInFrame) {
        int modulo = 2 % 2;
        int entryStep = stateCounter + 65;
        stateOffset = entryStep % 128;
        if (entryStep % 2 == 0) {
            super.onCameraAngleMeasured(eulerAngle, isFaceInFrame);
            int division = 50 / 0;
            if (!isFaceInFrame) {
                return;
            }
        } else {
            super.onCameraAngleMeasured(eulerAngle, isFaceInFrame);
            // The base class sees every measurement, but the preview padding changes only while
            // the face is in the frame.
            if (!isFaceInFrame) {
                return;
            }
        }
        // getDimension returns pixels as a float; the cast truncates it, e.g. 24.75 becomes 24.
        // The same padding is applied on all four sides, and repeated measurements reapply the
        // same value.
        int padding = (int) getResources().getDimension(R.dimen.onboard_sdk_oval_face_frame_padding_big);
        // The padding change goes through the main-thread scheduler, so it runs after this
        // callback returns rather than inside it. It is held in disposables so that disposing them
        // cancels a pending update.
        disposables.add(Observable.just(new Object())
                                  .subscribeOn(AndroidSchedulers.mainThread())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(o -> {
                                      int lambdaModulo = 2 % 2;
                                      int lambdaStep = stateOffset + 25;
                                      stateCounter = lambdaStep % 128;
                                      int lambdaParity = lambdaStep % 2;
                                      binding.cameraPreview.setPadding(padding, padding, padding, padding);
                                      int lambdaExitStep = stateOffset + 17;
                                      stateCounter = lambdaExitStep % 128;
                                      if (lambdaExitStep % 2 != 0) {
                                          ((Object) null).hashCode();
                                          throw null;
                                      }
                                  },
                                             Timber::e));
        int exitStep = stateOffset + 101;
        stateCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * screenBrightness is a window-level fraction from 0 to 1 that overrides the system setting
     * for this window only. The params must be written back with setAttributes; changing the
     * returned object alone has no effect.
     */
    private void setScreenBrightness() {
        int modulo = 2 % 2;
        // getWindow can return null, for example when the activity has no window yet. In that case
        // brightness is left unchanged.
        if (getWindow() != null) {
            int step = stateCounter + 57;
            stateOffset = step % 128;
            WindowManager.LayoutParams layoutParams;
            float brightness;
            if (step % 2 == 0) {
                layoutParams = getWindow().getAttributes();
                brightness = 0.0F;
            } else {
                layoutParams = getWindow().getAttributes();
                brightness = 1.0F;
            }
            layoutParams.screenBrightness = brightness;
            getWindow().setAttributes(layoutParams);
        }
        int exitStep = stateOffset + 11;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object shouldStartDetection(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int modulo = 2 % 2;
        int stateOffset = SelfieActivity.stateOffset;
        int entryStep = stateOffset + 15;
        stateCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        // Detection may start only while there is no scan result yet and detection is not paused.
        if (activity.scanResult == null && !activity.detectionPaused) {
            stateOffset += 115;
            stateCounter = stateOffset % 128;
            if (stateOffset % 2 != 0) {
                throw null;
            }
            return true;
        }
        stateOffset += 123;
        stateCounter = stateOffset % 128;
        int exitParity = stateOffset % 2;
        return false;
    }

    public void startFaceDetection() {
        int modulo = 2 % 2;
        if ((Boolean) invokeDispatch(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))) {
            int stateOffset = SelfieActivity.stateOffset;
            int step = stateOffset + 107;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                boolean enabled = retryEnabled;
                int division = 20 / 0;
                if (!enabled) {
                    int returnStep = stateCounter + 33;
                    SelfieActivity.stateOffset = returnStep % 128;
                    int returnParity = returnStep % 2;
                    return;
                }
            } else if (!retryEnabled) {
                int returnStep = stateCounter + 33;
                SelfieActivity.stateOffset = returnStep % 128;
                int returnParity = returnStep % 2;
                return;
            }
            stateOffset += 107;
            stateCounter = stateOffset % 128;
            int parity = stateOffset % 2;
            // Also requires retryEnabled. A start that would pass the first check still returns
            // early when retries are off.
            presenter.startFaceDetection(true);
        }
        int exitStep = stateCounter + 33;
        SelfieActivity.stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public void stopFaceDetection() {
        int modulo = 2 % 2;
        int step = stateCounter + 53;
        stateOffset = step % 128;
        if (step % 2 == 0) {
            presenter.stopFaceDetection();
            ((Object) null).hashCode();
            throw null;
        }
        presenter.stopFaceDetection();
    }

    @Override
    public void onFaceScanFailed(Throwable cause) {
        int modulo = 2 % 2;
        // Every scan failure is published as an ERROR result that carries the cause.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, cause));
        int exitStep = stateCounter + 81;
        stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onSelfieCaptureComplete(String facePath, String fullSizeImagePath) {
        int modulo = 2 % 2;
        int entryStep = stateOffset + 61;
        stateCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        // Only the two image paths are known at this point. The other arguments are passed as
        // null, -1.0 and 0.
        handleCaptureResult(null, null, -1.0, null, facePath, fullSizeImagePath, 0, null);
        int exitStep = stateOffset + 3;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onEnrollError(int errorType) {
        int modulo = 2 % 2;
        int entryStep = stateCounter + 37;
        stateOffset = entryStep % 128;
        if (entryStep % 2 == 0) {
            // The failed-attempt event is sent before the retry is scheduled, so it is recorded
            // even if the retry is later cancelled.
            EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
            scheduleRetry(errorType);
            throw null;
        }
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        scheduleRetry(errorType);
        int exitStep = stateCounter + 9;
        stateOffset = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    private void scheduleRetry(int errorType) {
        int modulo = 2 % 2;
        // Retry timeline after an enrollment error: dispatch on the main thread, wait 3 s, show
        // the retry view with a "try again" text, wait 1 s more, then reset the capture state and
        // resume capture. Capture resumes about 4 s after the error. The chain is held in
        // disposables, so disposing them cancels a pending retry before its views change.
        disposables.add(Observable.just(new Object())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> invokeDispatch(new Object[]{this, Integer.valueOf(errorType), o},
                                                           1323566241, -1323566227, errorType))
                                  .delay(3L, TimeUnit.SECONDS)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> {
                                      int lambdaModulo = 2 % 2;
                                      int stateCounter = SelfieActivity.stateCounter;
                                      int entryStep = stateCounter + 39;
                                      stateOffset = entryStep % 128;
                                      int entryParity = entryStep % 2;
                                      if (retryEnabled) {
                                          stateCounter += 81;
                                          stateOffset = stateCounter % 128;
                                          ImageView statusImage;
                                          int visibility;
                                          if (stateCounter % 2 == 0) {
                                              statusImage = binding.statusImage;
                                              visibility = 5;
                                          } else {
                                              statusImage = binding.statusImage;
                                              visibility = 4;
                                          }
                                          // 4 hides the status image while keeping its place in
                                          // the layout.
                                          statusImage.setVisibility(visibility);
                                          binding.retryView.setVisibility(View.VISIBLE);
                                          fadeOutTextThenUpdate(binding.retryText,
                                                                R.string.onboard_sdk_try_again,
                                                                R.color.onboard_sdk_TextColorDefault);
                                      }
                                      int exitStep = stateOffset + 3;
                                      SelfieActivity.stateCounter = exitStep % 128;
                                      if (exitStep % 2 != 0) {
                                          ((Object) null).hashCode();
                                          throw null;
                                      }
                                      return o;
                                  })
                                  .delay(1L, TimeUnit.SECONDS)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .map(o -> {
                                      int lambdaModulo = 2 % 2;
                                      int entryStep = stateCounter + 29;
                                      stateOffset = entryStep % 128;
                                      int entryParity = entryStep % 2;
                                      // The capture state is reset before capture resumes, so the
                                      // next attempt does not start from the failed attempt's
                                      // data.
                                      resetCaptureState();
                                      invokeDispatch(new Object[]{binding.retryText}, -375668815, 375668816,
                                                     (int) System.currentTimeMillis());
                                      binding.retryView.setVisibility(View.VISIBLE);
                                      resumeCapture();
                                      int exitStep = stateCounter + 21;
                                      stateOffset = exitStep % 128;
                                      if (exitStep % 2 == 0) {
                                          int division = 84 / 0;
                                      }
                                      return o;
                                  })
                                  .subscribe(o -> {
                                          int lambdaModulo = 2 % 2;
                                          int step = stateCounter + 55;
                                          stateOffset = step % 128;
                                          int parity = step % 2;
                                      },
                                             Timber::e));
        int exitStep = stateCounter + 39;
        stateOffset = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

}
