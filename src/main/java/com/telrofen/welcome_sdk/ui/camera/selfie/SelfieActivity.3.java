package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static char[] charTable;
    private static int flowCounter;
    private static int flowCounterMirror;

    @Inject SelfiePresenter presenter;

    private final PublishSubject<Object> shutterSubject = PublishSubject.create();
    private ImageView lastImageView;
    private Vibrator vibrator;
    private boolean previewReady = true;
    private int cameraFacing;

    private CompositeDisposable subscriptions;
    private CompositeDisposable disposables;

    private SelfieScanResult scanResult = null;

    private boolean isRetryPending = false;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        DaggerSelfieComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        // Intent extra keys are decoded at runtime
        Object[] modeKey = new Object[1];
        decodeString((char) (33798 - TextUtils.getCapsMode("", 0, 0)), View.resolveSizeAndState(0, 0, 0),
                9 - Color.red(0), modeKey);
        // getSerializableExtra returns null when the extra is absent, so the mode passed on may be
        // null.
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);

        Object[] recognitionModeKey = new Object[1];
        decodeString((char) (Color.alpha(0) + 34988), Color.red(0) + 9, TextUtils.indexOf("", '0') + 25,
                recognitionModeKey);
        presenter.setFaceRecognitionMode(
                (SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionModeKey[0]).intern()));
        Object[] livenessModeKey = new Object[1];
        decodeString((char) (30412 - (ViewConfiguration.getScrollBarSize() >> 8)),
                32 - TextUtils.lastIndexOf("", '0', 0), 26 - Color.green(0), livenessModeKey);
        presenter.setLivenessDetectionMode(
                (SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessModeKey[0]).intern()));
        float minVolume = AudioTrack.getMinVolume();
        Object[] faceAuthModeKey = new Object[1];
        decodeString((char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, TextUtils.indexOf("", '0') + 18,
                faceAuthModeKey);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) faceAuthModeKey[0]).intern()));
        Object[] customerUuidKey = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59924), 75 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.getOffsetBefore("", 0) + 17, customerUuidKey);
        presenter.setCustomerUUID(intent.getStringExtra(((String) customerUuidKey[0]).intern()));
        Object[] closedEyesKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, 1074652414, -2119670879, 1064231813, -191240294, -11838227,
                786816003, 275057698, -428156313, 635497239, -2133906328, 388376188, -1461881328},
                27 - (ViewConfiguration.getScrollBarSize() >> 8), closedEyesKey);
        // The closed-eyes check defaults to on, while the lenses, mask and fallback checks default
        // to off.
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) closedEyesKey[0]).intern(), true));
        Object[] lensesKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -930406275, 667779698, 234122061, -583065195, 275057698,
                -428156313, 635497239, -2133906328, 388376188, -1461881328},
                TextUtils.indexOf("", '0', 0, 0) + 24, lensesKey);
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), false));
        Object[] maskKey = new Object[1];
        decodeString((char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)),
                93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) KeyEvent.getModifierMetaStateMask() + 22, maskKey);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));
        Object[] fallbackKey = new Object[1];
        decodeString((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 114,
                29 - ImageFormat.getBitsPerPixel(0), fallbackKey);
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));
        Object[] timeoutKey = new Object[1];
        decodeString((char) (26650 - TextUtils.getOffsetAfter("", 0)), 144 - View.MeasureSpec.getMode(0),
                23 - (android.os.Process.myPid() >> 22), timeoutKey);
        // Without the extra, the auto-capture timeout is 25 and capture attempts are 3.
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));
        Object[] attemptsKey = new Object[1];
        decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 167 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                21 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), attemptsKey);
        presenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));
        Object[] cameraFacingKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -96724220, -930695235, 232515905, 613613559, 1379785128,
                -1204215273, 351290654, 2107945981},
                17 - (ViewConfiguration.getEdgeSlop() >> 16), cameraFacingKey);
        // The front camera is used unless the intent names another facing.
        cameraFacing = intent.getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        Object[] streamAudioKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -1792612251, 797427271, 299890780, -1124301520, -1617039998,
                -1696577420, 635497239, -2133906328, 388376188, -1461881328},
                TextUtils.lastIndexOf("", '0', 0) + 24, streamAudioKey);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) streamAudioKey[0]).intern(), false));

        // The presenter is fully configured from the intent before the base class gets it. The
        // binding and the system service are used only after this call.
        super.safeOnCreate(savedInstanceState , this.presenter);
        Object[] serviceName = new Object[1];
        decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41967), View.resolveSize(0, 0) + 187,
                8 - TextUtils.getOffsetAfter("", 0), serviceName);
        vibrator = (Vibrator) getSystemService(((String) serviceName[0]).intern());
        TextViewUtils.setupTextView(binding.vibrator);

        updateOverlayViews();

        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        // Both containers are created here, before onStart can add the delayed-exit subscription
        // to subscriptions.
        subscriptions = new CompositeDisposable();
        disposables = new CompositeDisposable();

        // Taps go through a two-second throttleFirst, so a burst of taps takes one picture. Taps
        // at 0 s, 1 s and 2.5 s give pictures at 0 s and 2.5 s.
        subscriptions.add(shutterSubject
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(o -> presenter.takePicture(),
                    e -> dispatchCall(new Object[]{e}, 1338360139, -1338360131, (int) System.currentTimeMillis())));

        HashMap<String, Object> params = new HashMap<>();
        params.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), params);

        presenter.setIntent(intent);
        presenter.prepare();
        // lastImageView is set only when updateOverlayViews picks a visible image, so it may still
        // be null here.
        if (mode == SelfieScan.Mode.ENROLL || mode == SelfieScan.Mode.LOGIN) {
            if (lastImageView != null) {
                lastImageView.setVisibility(View.VISIBLE);
            }
        }
        // Processing stays off and the UI starts in the no-face state until the presenter enables
        // it.
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        setupRetryAction();

        binding.shutterButton.setOnClickListener(v -> processShutterTap());

        if (isStreamingEnabled() && binding.streamingIndicator != null) {
            binding.streamingIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void updateOverlayViews() {
        Intent intent = getIntent();
        Object[] iconKey = new Object[1];
        decryptWords(new int[]{-636922447, -474658705, -738268308, -275799737, -1213017702, 2137011456, 1536670577,
                644392420}, 13 - ImageFormat.getBitsPerPixel(0), iconKey);
        // A value of 0 means no icon was supplied, because 0 is never a valid resource id.
        int iconResId = intent.getIntExtra(((String) iconKey[0]).intern(), 0);
        boolean hasIconRes = iconResId != 0;
        boolean hasOverlayIcon = isDrawableValid(binding.overlayImage.getDrawable());
        boolean shouldShowIconsSide = isDrawableValid(binding.iconImage.getDrawable()) || hasIconRes;

        // The side icon takes precedence over the overlay image. The overlay is shown only when
        // there is no icon drawable and no icon resource.
        if (!shouldShowIconsSide) {
            if (hasOverlayIcon) {
                binding.iconImage.setVisibility(View.GONE);
                lastImageView = binding.overlayImage;
            } else {
                binding.overlayImage.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
            }
        } else {
            binding.overlayImage.setVisibility(View.GONE);
            lastImageView = binding.iconImage;
            if (iconResId != 0) {
                lastImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResId, getTheme()));
            }
        }

        if (StringUtils.isBlank(binding.infoText.getText())) {
            binding.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * A drawable counts only if both minimum sizes exceed 1 dp. A 1x1 placeholder or a drawable
     * with no intrinsic size (minimum 0) is rejected.
     */
    private boolean isDrawableValid(Drawable drawable) {
        int width = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
        int height = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());

        return width > 1 && height > 1;
    }

    private void setupRetryAction() {
        // The retry after a network error re-arms the preview flag and restarts both face
        // detection and processing.
        setNoNetworkSnackbarRetryAction(() -> {
            previewReady = true;
            presenter.startFaceDetection(true);
            presenter.retryProcessing(true);

            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A result already exists, so no new capture starts. The shutter is hidden and the screen
        // closes after two seconds, on the main thread because it touches views.
        if (scanResult != null) {
            setShutterButtonVisible(false);
            subscriptions.add(Observable.just(new Object())
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Object o) -> {
                        prepareExit();
                        closeTheScreen();
                    }));
        } else if (!isRetryPending) {
            startCapture();
        } else {
            startCapture();
            presenter.retryProcessing(true);
        }
    }

    /**
     * Back goes through handleExit, so leaving the screen happens only from the dialog callback.
     */
    @Override public void onBackPressed() {
        handleExit((dialog, which) -> {
            dispatchCall(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
        });
    }

    @Override
    public void onPreviewLayoutChanged(int width, int height, int widthFit, int heightFit) {
        super.onPreviewLayoutChanged(width, height, widthFit, heightFit);
        // The preview is scaled to the container width, and the vertical band visible in the
        // container is expressed as fractions of the scaled height. Example: a 480x640 preview in
        // a 1080x1200 container scales to height 1440, so x1 = 120 and x2 = 1320. That gives 0.083
        // and 0.917.
        int cameraPreviewHeight = (int) (height * ((float) binding.previewContainer.getWidth() / width));
        // When the container is taller than the scaled preview, x1 goes negative and x2 exceeds
        // the preview height.
        int x1 = (cameraPreviewHeight - binding.previewContainer.getHeight()) / 2;
        int x2 = (binding.previewContainer.getHeight() + cameraPreviewHeight) / 2;
        FacePositionConstraint constraint = new FacePositionConstraint(
                0,
                x1 / (float) cameraPreviewHeight,
                1,
                x2 / (float) cameraPreviewHeight
        );
        setFacePositionConstraint(constraint);
    }

    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        presenter.setFacePositionConstraint(constraint);
    }

}
