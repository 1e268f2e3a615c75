package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Presenter for ID capture and validation, built on CameraPresenter.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static final byte[] byteTable = null;
    private static final int tableSeed;
    private static int callCount;
    private static int branchCount;
    private static int decodeIndex;
    private static int decodeStep;
    private static char[] charTable;
    private static long charKey;
    private final BaseValidationContract.View view;
    /**
     * Both buses come from the IncodeWelcome singleton, so anything published on them is also seen
     * by their other subscribers.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance()
            .getBackIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final IncodeWelcomeRepository welcomeRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final IncodeWelcome welcome;
    private final String tag = BaseValidationPresenter.class.getName();
    /**
     * Kept apart from scanDisposables so that clearing one group leaves the other group's
     * subscriptions running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable scanDisposables = new CompositeDisposable();
    private final PublishSubject<ProgressState> progressStates;
    private final boolean captureKitReady;
    private final boolean skipPhase;
    /**
     * Volatile, so a reader on another thread sees the most recently assigned result object.
     */
    public volatile IdValidationResult validationResult;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private IdCaptureKitAndroid idCaptureKit;
    private ArrayList<String> textList;
    private ValidationState validationState;
    private Disposable captureDisposable;
    private Disposable processingDisposable;
    private Disposable scanDisposable;
    private Uri resultUri = null;
    private boolean addVideoSelfie = false;
    /**
     * Starts as a pair rather than null, so first and second can be read before any frame arrives;
     * first is then null.
     */
    private Pair<Bitmap, Float> pendingFrame = new Pair<>(null, 0f);
    private ValidationPhase validationPhase;
    private ValidationState lastValidationState;
    private IdScan.ScanStep scanStep;
    private IdCategory idCategory;
    private DocumentType documentType;
    /**
     * Only spacingEnabled starts true; the other flags start false.
     */
    private boolean captureEnabled, firstFrameReceived, restartPending, manualCaptureSelected, antifraudResponseReceived, spacingEnabled = true;
    private IdScan.IdType idType;
    private int backScanAttempts, frameCounter, frameIndex = 0, contentCaptureIndex = 0, permissionDialogCount = 0;
    private float lastScore;
    private long resetDelayMs = 750, captureStartTime;
    /**
     * PublishSubject does not replay, so a subscriber gets only bitmaps emitted after it
     * subscribes.
     */
    private final PublishSubject<Bitmap> frameBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> previewBitmapSubject = PublishSubject.create();
    private int scanCount, retryCount = 0, stepCount;
    private boolean autoCaptureSuspended = false;
    private File imageFile;
    private LinkedList<IdScanFrameLogs.FramesData> framesData = new LinkedList<>();
    /**
     * Boxed, but starts false so unboxing does not throw unless null is assigned later.
     */
    private Boolean flagEnabled = false;
    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();
    private final PublishSubject<Boolean> booleanResultBus = PublishSubject.create();
}
