package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter for the ID validation camera screen. It holds the scan and validation results, the
 * current phase, attempt counters and the capture kit, and turns processing on and off as
 * validation starts and stops.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters driving the obfuscated control flow
    private static int branchCounter;
    /**
     * Both counters are static, so every presenter instance shares them. Each write takes a
     * non-negative sum modulo 128, so both stay in 0..127.
     */
    private static int branchState;

    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final BaseValidationContract.View view;
    private final PublishSubject<ProgressState> progressSubject;
    private final String TAG = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Kept apart from subscriptions so picture streams can be cleared on their own. onDestroy
     * clears both.
     */
    private final CompositeDisposable pictureSubscriptions = new CompositeDisposable();
    private final boolean captureOnlyMode;
    private final boolean delayedMode;
    /**
     * zip matches the nth bitmap/file pair with the nth signal. A pair waits until a signal
     * arrives, and a spare signal waits until a pair arrives.
     */
    private final PublishSubject<Pair<Bitmap, File>> pairObservable = PublishSubject.create();
    private final PublishSubject<Boolean> signalSubject = PublishSubject.create();
    private Uri intentUri = null;
    private boolean validationStarted;
    private ValidationPhase idValidationPhase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private boolean validationRunning;
    private int attemptCount;
    private int backScanAttempts;
    private int retryCount;
    private int maxAttempts;
    private IdCaptureKitAndroid idCaptureKit;
    private IdCategory idCategory;
    private DocumentType documentType;
    private IdScan.IdType idType;
    private IdScan.ScanStep scanStep;
    private boolean findFirst;
    private boolean selectionFlag;
    private IdScan.AutocaptureUXMode autocaptureMode;
    private int defaultFont = 0;
    private int micValue = 0;
    private int autoCaptureArea = 0;
    private int intensity = 0;
    /**
     * Default of 750 ms. The constructor sets it to 0 in capture-only mode.
     */
    private long searchTime = 750;
    private boolean scanAgain;
    private boolean hasIntentUri = false;

    @Inject
    public BaseValidationPresenter(
            IncodeWelcomeRepository repository,
            PublishSubject<ProgressState> progressSubject,
            Observable<IdCaptureKitAndroid> idCaptureKitAndroidProvider,
            BaseValidationContract.View view) {
        super(view, repository);
        this.repository = repository;
        this.welcome = IncodeWelcome.getInstance();
        this.delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        this.internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        // idCaptureKit stays null until the provider emits. Provider errors are only logged.
        subscriptions.add(idCaptureKitAndroidProvider.subscribe(idCaptureKitAndroid -> {
            int i = 2 % 2;
            int counter = branchCounter;
            int entry = counter + 13;
            branchState = entry % 128;
            int entryParity = entry % 2;
            idCaptureKit = idCaptureKitAndroid;
            int exit = counter + 21;
            branchState = exit % 128;
            int exitParity = exit % 2;
        }, Timber::e));

        // Processing stays off until startValidation enables it.
        enableProcessing(false);

        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();

        if (captureOnlyMode) {
            searchTime = 0;
        }

        // Saving runs on the io scheduler, so bitmaps are written off the main thread.
        subscriptions.add(Observable.zip(pairObservable, signalSubject, (bitmapFilePair, aBoolean) -> new Pair<>(bitmapFilePair, aBoolean))
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                    int i = 2 % 2;
                    int entry = branchState + 17;
                    branchCounter = entry % 128;
                    if (entry % 2 != 0) {
                        saveScannedBitmap((Bitmap) pair.first.first, (File) pair.first.second);
                        throw null;
                    }
                    saveScannedBitmap((Bitmap) pair.first.first, (File) pair.first.second);
                    int exit = branchCounter + 81;
                    branchState = exit % 128;
                    int exitParity = exit % 2;
                }, e -> {
                    int i = 2 % 2;
                    int entry = branchState + 47;
                    branchCounter = entry % 128;
                    int entryParity = entry % 2;
                    Timber.e(e);
                    int exit = branchCounter + 57;
                    branchState = exit % 128;
                    if (exit % 2 == 0) {
                        int crash = 63 / 0;
                    }
                }));
    }

    @Override
    public Point getDesiredPreviewSize(boolean useDoubleFont) {
        int i = 2 % 2;
        int entry = branchCounter + 83;
        branchState = entry % 128;
        int entryParity = entry % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(useDoubleFont);
        int exit = branchCounter + 39;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return desiredPreviewSize;
    }

    /**
     * @return font with double size if voice over on
     */
    private int resolveFontDouble() {
        int i = 2 % 2;
        int entry = branchState + 117;
        branchCounter = entry % 128;
        int entryParity = entry % 2;
        // With voice over active the font is doubled, e.g. 25 becomes 50.
        if (view.isVoiceOverActive()) {
            return getDoubledFont();
        } else {
            // Resolved through the static dispatcher
            int font = ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240,
                    System.identityHashCode(this))).intValue();
            int exit = branchCounter + 5;
            branchState = exit % 128;
            if (exit % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return font;
        }
    }


    @Override
    public void init(Intent intent) {
        int i = 2 % 2;
        idScanResult = new IdScanResult();
        // Starts as ResultCode.ERROR. Every init call replaces both result objects.
        documentValidationResult = new DocumentValidationResult(ResultCode.ERROR);

        //Retrieve the URI passed with the activity's intent
        intentUri = IntentUtils.getUriFromIntent(view.getActivity().getIntent());
        // hasIntentUri is only ever set to true here. An init without a URI leaves an earlier true
        // in place.
        if (intentUri != null) {
            int entry = branchState + 23;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            hasIntentUri = true;
        }

        // Extra keys are stored encoded and decoded at runtime
        Object[] categoryKey = new Object[1];
        // decodeString writes each extra key into a one-element array, and the key is interned
        // before lookup.
        decodeString(View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                (char) (Drawable.resolveOpacity(0, 0) + 36066), categoryKey);
        // If the extra is absent, getSerializableExtra returns null, so idCategory and the
        // result's category are null.
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());
        idType = repository.getIdType(idCategory);

        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;

        Object[] scanStepKey = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 15, View.MeasureSpec.getMode(0) + 13,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] findFirstKey = new Object[1];
        decodeString(28 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 25729), findFirstKey);
        findFirst = intent.getBooleanExtra(((String) findFirstKey[0]).intern(), false);

        float minVolume = AudioTrack.getMinVolume();
        Object[] selectionKey = new Object[1];
        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60,
                80 - AndroidCharacter.getMirror('0'),
                (char) (-1 - TextUtils.indexOf("", '0')), selectionKey);
        selectionFlag = intent.getBooleanExtra(((String) selectionKey[0]).intern(), false);

        Object[] autocaptureModeKey = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 92, 22 - Color.argb(0, 0, 0, 0),
                (char) (45218 - TextUtils.indexOf("", '0', 0, 0)), autocaptureModeKey);
        autocaptureMode = intent.getParcelableExtra(((String) autocaptureModeKey[0]).intern());

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] fontKey = new Object[1];
        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 114,
                24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), fontKey);
        // An absent extra gives 25.
        defaultFont = intent.getIntExtra(((String) fontKey[0]).intern(), 25);

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] micValueKey = new Object[1];
        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 137,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), micValueKey);
        // An absent extra gives 60.
        micValue = intent.getIntExtra(((String) micValueKey[0]).intern(), 60);
        // Clamped to at least 1, so 0 or -5 become 1 and the doubled font is at least 2.
        if(defaultFont <= 0){
            defaultFont = 1;
        }

        Object[] scanAgainKey = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 164, 12 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), scanAgainKey);
        scanAgain = intent.getBooleanExtra(((String) scanAgainKey[0]).intern(), false);

        boolean autoCaptureEnabled;
        // This reads the phase before the intent's phase is applied below. On a first init the
        // phase is null, so auto-capture is enabled.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(idValidationPhase)) {
            int entry = branchState + 29;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            autoCaptureEnabled = true;
        } else {
            autoCaptureEnabled = false;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);

        // This must run before subscribeToPictures so the subscription sees the phase from the
        // intent.
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));
        subscribeToPictures();

        // This reads the singleton again, which is the same source as the captureOnlyMode field.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int entry = branchCounter + 21;
            branchState = entry % 128;
            int entryParity = entry % 2;
            beginCaptureOnly();
        }

        prepareDocumentType();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexFloat = TypedValue.complexToFloat(0);
        Object[] maxAttemptsKey = new Object[1];
        decodeString(178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                MotionEvent.axisFromString("") + 21,
                (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), maxAttemptsKey);
        // An absent extra gives 3 attempts. All counters restart at zero on each init.
        maxAttempts = intent.getIntExtra(((String) maxAttemptsKey[0]).intern(), 3);
        attemptCount = 0;
        backScanAttempts = 0;
        retryCount = 0;
    }

    @Override
    public void onCameraSizeParamsChanged(int width, int height, int screenWidth, int screenHeight, CropUtils.CropDimension cropDimension, int screenOrientation) {
        int i = 2 % 2;
        int entry = branchCounter + 19;
        branchState = entry % 128;
        int entryParity = entry % 2;
        super.onCameraSizeParamsChanged(width, height, screenWidth, screenHeight, cropDimension, screenOrientation);
        //Sizes derived from the screen width are scaled by the preview scale
        autoCaptureArea = (int) (screenWidth * previewScale * 0.6f);
        intensity = (int) (screenWidth * previewScale * 0.95f);
        int exit = branchState + 11;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        int i = 2 % 2;
        int entry = branchState + 51;
        branchCounter = entry % 128;
        // Validation restarts only when validationStarted is set, which onPause does when
        // validation was running.
        resume: {
            if (entry % 2 != 0) {
                super.onResume();
                boolean started = validationStarted;
                int crash = 26 / 0;
                if (!started) {
                    break resume;
                }
            } else {
                super.onResume();
                if (!validationStarted) {
                    break resume;
                }
            }
            int mid = branchCounter + 57;
            branchState = mid % 128;
            if (mid % 2 == 0) {
                validationStarted = true;
            } else {
                validationStarted = false;
            }
            startValidation();
        }
        int exit = branchCounter + 37;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onPause() {
        int i = 2 % 2;
        int entry = branchState + 63;
        branchCounter = entry % 128;
        if (entry % 2 != 0) {
            super.onPause();
            stopAuxAutoShutterTimer();
            stopAutoShutterTimer();
            throw null;
        }
        super.onPause();

        // Both auto-shutter timers stop on every pause, even when validation is not running.
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        // This records that a running validation should resume in onResume.
        if (validationRunning) {
            validationStarted = true;
            int exit = branchCounter + 115;
            branchState = exit % 128;
            int exitParity = exit % 2;
        }
    }

    @Override
    public void onDestroy() {
        int i = 2 % 2;
        int entry = branchState + 107;
        branchCounter = entry % 128;
        int entryParity = entry % 2;
        // Bitmap cleanup is keyed by TAG. Subscriptions are cleared before super.onDestroy so no
        // callback reaches the presenter afterwards.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
        subscriptions.clear();
        pictureSubscriptions.clear();
        super.onDestroy();
        int exit = branchCounter + 19;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            int crash = 22 / 0;
        }
    }

    public void startValidation() {
        int i = 2 % 2;
        // The running flag is set before processing is enabled. onPause reads this flag.
        validationRunning = true;
        enableProcessing(true);

        // The current phase is skipped only when ID auto-capture is enabled.
        if (isIdAutoCaptureEnabled()) {
            int entry = branchState + 107;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            skipCurrentValidationPhase();
        }
        int exit = branchCounter + 117;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void stopValidation() {
        int i = 2 % 2;
        int entry = branchCounter + 119;
        branchState = entry % 128;
        if (entry % 2 == 0) {
            validationRunning = true;
        } else {
            validationRunning = false;
        }
        // Processing is disabled on every call, whichever value validationRunning takes.
        enableProcessing(false);
        int exit = branchState + 83;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static accessor taking the presenter at args[0]. It returns defaultFont boxed as an Integer.
     */
    private static Object getDefaultFont(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i = 2 % 2;
        int entry = branchCounter + 47;
        int state = branchState = entry % 128;
        int entryParity = entry % 2;
        int font = presenter.defaultFont;
        int exit = state + 63;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return font;
    }

    private int getMicValue() {
        int i = 2 % 2;
        int entry = branchState + 101;
        int state = entry % 128;
        branchCounter = state;
        if (entry % 2 != 0) {
            throw null;
        }
        int value = this.micValue;
        state += 75;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return value;
    }

    private int getDoubledFont() {
        int i = 2 % 2;
        int state = branchState;
        int entry = state + 31;
        branchCounter = entry % 128;
        int entryParity = entry % 2;
        // A left shift by one doubles the value, e.g. 25 becomes 50. After init, defaultFont is at
        // least 1, so the result is at least 2.
        int doubled = defaultFont << 1;
        int exit = state + 123;
        branchCounter = exit % 128;
        int exitParity = exit % 2;
        return doubled;
    }

}
