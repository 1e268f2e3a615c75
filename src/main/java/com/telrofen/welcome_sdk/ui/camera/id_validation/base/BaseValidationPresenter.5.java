package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter
        implements BaseValidationContract.Presenter {
    private static int stateCounter;
    private static int stateIndex;
    private final IncodeWelcomeRepository welcome;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final BaseValidationContract.View view;
    private final boolean skipEnabled;
    private final boolean useDelayedRepository;
    private IdCategory idCategory;
    private IdScan.IdType idType;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private IdScanResult idScanResult;
    private DocumentType documentType;
    private File imageFile;
    private Uri pictureUri = null;
    private boolean pictureProvidedExternally = false;
    private boolean autoCaptureEnabled = true;
    private boolean autoCaptureSuspended = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable captureTimer;
    private Disposable metadataTimer;
    private boolean captureCompleted;
    private ValidationPhase validationPhase;
    private ValidationState validationState;
    private int retryCount;

    private ArrayList<String> captureEvents;
    private ValidationState resumeState;

    private Disposable auxTimer;

    /**
     * Starts the countdown after which the screen falls back to manual capture. The delay comes
     * from getCaptureDelay(), in seconds, and the callback runs on the main thread.
     */
    private void scheduleAutoShutter() {
        int i = 2 % 2;
        int i1 = stateIndex + 65;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Any running capture timer (and the hint timer) is cancelled first, so rescheduling
        // restarts the countdown instead of stacking a second one.
        stopAutoShutterTimer();
        this.captureTimer = Observable.timer(getCaptureDelay(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            int i5 = 2 % 2;
            int i6 = stateIndex + 115;
            stateCounter = i6 % 128;
            int i7 = i6 % 2;
            autoShutterTimerElapsed();
            int i8 = stateCounter + 95;
            stateIndex = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
        }, e -> Timber.e(e));
        int i3 = stateCounter + 21;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Schedules a one-off capture hint partway through the capture window.
     */
    private void scheduleCaptureHint() {
        int i = 2 % 2;
        int i1 = stateCounter + 39;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // The earlier hint timer is dropped even when no new one is scheduled below, so a short
        // window never shows a hint left over from a longer one.
        disposeMetadataTimer();
        int captureDelay = getCaptureDelay();
        // The hint is only scheduled for longer capture windows
        if (captureDelay < 15) {
            return;
        }
        // The hint fires at 40% of the capture window, truncated to whole seconds. For example, 20
        // s gives 8 s, 15 s gives 6 s, and 16 s gives 6 s (6.4 truncated).
        this.metadataTimer = Observable.timer((int) (captureDelay / 2.5), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            int i5 = 2 % 2;
            int i6 = stateCounter + 95;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
            this.view.showCaptureHint();
            int i8 = stateCounter + 119;
            stateIndex = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 31 / 0;
            }
        }, e -> Timber.e(e));
        int i3 = stateCounter + 91;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Re-arms the fallback to manual capture after a pause, using getResumeDelay() seconds instead
     * of the capture delay. The handle is kept in auxTimer, separate from captureTimer, so
     * stopping one does not cancel the other.
     */
    private void scheduleAutoCaptureResume() {
        int i = 2 % 2;
        int i1 = stateIndex + 43;
        stateCounter = i1 % 128;
        Observable<Long> observable;
        Consumer consumer;
        Consumer consumer1;
        if (i1 % 2 != 0) {
            // Only one resume timer may be pending; an earlier one is cancelled before the new one
            // is stored.
            stopAuxAutoShutterTimer();
            // Auto-capture counts as no longer suspended as soon as the resume is scheduled, not
            // when the timer fires.
            this.autoCaptureSuspended = false;
            observable = Observable.timer(getResumeDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            consumer = (Consumer<Long>) tick -> {
                int i2 = 2 % 2;
                int i3 = stateCounter + 95;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                autoShutterTimerElapsed();
                if (i4 == 0) {
                    int i5 = 43 / 0;
                }
                int i5 = stateCounter + 83;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 91 / 0;
                }
            };
            consumer1 = (Consumer<Throwable>) e -> Timber.e(e);
        } else {
            stopAuxAutoShutterTimer();
            this.autoCaptureSuspended = false;
            observable = Observable.timer(getResumeDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            consumer = (Consumer<Long>) tick -> {
                int i2 = 2 % 2;
                int i3 = stateCounter + 95;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                autoShutterTimerElapsed();
                if (i4 == 0) {
                    int i5 = 43 / 0;
                }
                int i5 = stateCounter + 83;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 91 / 0;
                }
            };
            consumer1 = (Consumer<Throwable>) e -> Timber.e(e);
        }
        this.auxTimer = observable.subscribe(consumer, consumer1);
    }

    /**
     * Cancels the resume timer. This is a no-op when none is pending, so callers may invoke it
     * unconditionally.
     */
    public void stopAuxAutoShutterTimer() {
        int i = 2 % 2;
        Disposable disposable = this.auxTimer;
        if (disposable != null) {
            int i1 = stateIndex + 97;
            stateCounter = i1 % 128;
            if (i1 % 2 != 0) {
                disposable.dispose();
                this.auxTimer = null;
                ((Object) null).hashCode();
                throw null;
            }
            disposable.dispose();
            this.auxTimer = null;
        }
        int i1 = stateCounter + 33;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Cancels the pending capture hint, if any. The field keeps its reference after disposal and
     * is replaced on the next schedule.
     */
    private void disposeMetadataTimer() {
        int i = 2 % 2;
        int i1 = stateCounter + 59;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i3 = i1 % 2;
        Disposable disposable = this.metadataTimer;
        if (disposable != null) {
            i2 += 121;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                disposable.dispose();
                int i4 = 83 / 0;
            } else {
                disposable.dispose();
            }
        }
    }

    /**
     * Cancels both the capture hint and the manual-capture fallback. The hint is always cleared,
     * even when no capture timer exists.
     */
    public void stopAutoShutterTimer() {
        int i = 2 % 2;
        int i1 = stateIndex + 9;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            disposeMetadataTimer();
            Disposable disposable = this.captureTimer;
            int i2 = 48 / 0;
            if (disposable == null) {
                return;
            }
        } else {
            disposeMetadataTimer();
            if (this.captureTimer == null) {
                return;
            }
        }
        this.captureTimer.dispose();
        // Clearing the reference lets the null check above short-circuit on repeated calls.
        this.captureTimer = null;
        int i2 = stateIndex + 107;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Records that the user chose manual capture, then follows the same path as an expired
     * auto-shutter timer.
     */
    @Override
    public void userSelectedManualCapture() {
        int i = 2 % 2;
        int i1 = stateCounter + 95;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // captureEvents is only created in setIdValidationPhase, so that method must have run
        // before this one.
        AbstractCollection events = this.captureEvents;
        int i3 = 197 - (ViewConfiguration.getEdgeSlop() >> 16);
        int i4 = Color.argb(0, 0, 0, 0) + 8;
        char c = (char) (462 - Drawable.resolveOpacity(0, 0));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        events.add(((String) os[0]).intern());
        autoShutterTimerElapsed();
        int i5 = stateCounter + 55;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Shared end point for timer expiry and the user's manual choice. It switches the view to
     * manual capture mode and refreshes the capture UI.
     */
    @Override
    public void autoShutterTimerElapsed() {
        int i = 2 % 2;
        int i2 = stateCounter + 27;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            this.autoCaptureSuspended = true;
            setIdAutoCaptureEnabled(false);
        } else {
            this.autoCaptureSuspended = false;
            setIdAutoCaptureEnabled(true);
        }
        this.view.enteredManualCaptureMode();
        updateCaptureUi();
    }

    /**
     * Restarts picture handling from a clean slate.
     */
    public void subscribeToPictures() {
        int i = 2 % 2;
        int i1 = stateIndex + 93;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Earlier subscriptions are cleared before resetState(), so results from a previous
        // session cannot arrive after the reset.
        this.disposables.clear();
        resetState();
        dispatchAction(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
        int i3 = stateIndex + 93;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int i = 2 % 2;
        int i1 = stateIndex + 99;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.validationPhase;
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int i = 2 % 2;
        int i1 = stateCounter + 53;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i3 = i1 % 2;
        ValidationState currentState = this.validationState;
        if (i3 == 0) {
            int i4 = 35 / 0;
        }
        i2 += 33;
        stateCounter = i2 % 128;
        int i4 = i2 % 2;
        return currentState;
    }

    @Override
    public IdCategory getIdCategory() {
        int i = 2 % 2;
        int i1 = stateIndex + 111;
        int i2 = i1 % 128;
        stateCounter = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        IdCategory category = this.idCategory;
        i2 += 109;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return category;
    }

    @Override
    public IdScan.IdType getIdType() {
        int i = 2 % 2;
        int counter = stateCounter;
        int i1 = counter + 19;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        IdScan.IdType type = this.idType;
        int i3 = counter + 123;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return type;
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i = 2 % 2;
        int i2 = stateIndex;
        int i3 = i2 + 53;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        IdScan.AutocaptureUXMode mode = this.autocaptureUxMode;
        int i5 = i2 + 121;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        return mode;
    }

    @Override
    public DocumentType getDocumentType() {
        int i = 2 % 2;
        int i2 = stateIndex + 29;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        DocumentType type = this.documentType;
        int i4 = stateCounter + 41;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return type;
    }

    protected boolean isPictureProvidedExternally() {
        int i = 2 % 2;
        int i2 = stateCounter + 47;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean providedExternally = this.pictureProvidedExternally;
        int i4 = stateIndex + 67;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return providedExternally;
    }

    @Override
    public boolean isIdAutoCaptureEnabled() {
        int i = 2 % 2;
        int i2 = stateIndex;
        int i3 = i2 + 109;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        boolean enabled = this.autoCaptureEnabled;
        int i5 = i2 + 31;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        int i = 2 % 2;
        int i2 = stateIndex + 81;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.autoCaptureEnabled = enabled;
            ((Object) null).hashCode();
            throw null;
        }
        this.autoCaptureEnabled = enabled;
    }

    /**
     * Sets only the phase, without the document type, image file, event list or state changes that
     * setIdValidationPhase performs.
     */
    public void initIdValidationPhase(ValidationPhase phase) {
        int i = 2 % 2;
        int counter = stateCounter;
        int i1 = counter + 21;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            this.validationPhase = phase;
            throw null;
        }
        this.validationPhase = phase;
        counter += 59;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int i2 = 41 / 0;
        }
    }

    /**
     * Enters a scanning phase: it picks the document type, resolves where the captured image is
     * stored, and moves to the matching validation state.
     */
    public void setIdValidationPhase(ValidationPhase phase) {
        int i = 2 % 2;
        this.validationPhase = phase;
        // Each phase starts with an empty event list and no state to resume.
        this.captureEvents = new ArrayList<>();
        this.resumeState = null;
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                this.documentType = DocumentType.FRONT_ID;
                break;
            case SCAN_ID_BACK:
                this.documentType = DocumentType.BACK_ID;
                break;
            case SCAN_DOCUMENT:
                this.documentType = IntentUtils.getDocumentType(this.view.getActivity().getIntent());
                break;
            case SCAN_PASSPORT:
                this.documentType = DocumentType.PASSPORT;
                int i2 = stateIndex + 87;
                stateCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 5 / 3;
                }
                break;
            // Other phases leave documentType unchanged. It must therefore already hold a value,
            // because the filename lookup below dereferences it.
            default:
                break;
        }
        File file;
        // The image goes to the delayed-onboarding store or to the repository's images directory.
        // In both cases the name comes from the document type set above, so that step must come
        // first.
        if (!this.useDelayedRepository) {
            file = FileUtils.resolveFile(this.welcome.getImagesDirectory(), this.documentType.getImageFilename());
        } else {
            int i4 = stateIndex + 7;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            file = this.delayedOnboardingRepository.getImageFile(this.documentType.getImageFilename());
        }
        this.imageFile = file;
        // idScanResult must already be set before a phase is entered; only its path is filled in
        // here.
        this.idScanResult.idImagePath = file.getAbsolutePath();
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                setValidationState(ValidationState.SCAN_ID_FRONT);
                return;
            case SCAN_ID_BACK:
                setValidationState(ValidationState.SCAN_ID_BACK);
                int i5 = stateIndex + 113;
                stateCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            case SCAN_DOCUMENT:
                Uri uri = this.pictureUri;
                // A picture supplied from outside is loaded directly, and the validation state is
                // left unchanged instead of entering SCAN_DOCUMENT.
                if (uri != null) {
                    loadImageFromUri(uri);
                    return;
                }
                setValidationState(ValidationState.SCAN_DOCUMENT);
                return;
            case SCAN_PASSPORT:
                setValidationState(ValidationState.SCAN_PASSPORT);
                break;
            default:
                break;
        }
    }

    /**
     * Every call notifies the view with the resulting state, even when PREVIOUS leaves it
     * unchanged.
     */
    private void setValidationState(ValidationState newState) {
        int i = 2 % 2;
        int i2 = stateIndex + 51;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // PREVIOUS steps back from a "detected" state to its scanning state: front to
        // SCAN_ID_FRONT, back to SCAN_ID_BACK, passport to SCAN_PASSPORT. From any other state,
        // the state stays as it is.
        if (newState == ValidationState.PREVIOUS) {
            if (this.validationState == ValidationState.ID_FRONT_DETECTED) {
                this.validationState = ValidationState.SCAN_ID_FRONT;
            } else if (this.validationState == ValidationState.ID_BACK_DETECTED) {
                this.validationState = ValidationState.SCAN_ID_BACK;
            } else if (this.validationState == ValidationState.PASSPORT_DETECTED) {
                int i4 = stateIndex + 105;
                stateCounter = i4 % 128;
                int i5 = i4 % 2;
                this.validationState = ValidationState.SCAN_PASSPORT;
                int i6 = stateIndex + 17;
                stateCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 5 % 5;
                }
            }
        } else {
            this.validationState = newState;
        }
        this.view.onValidationStateChanged(this.validationState);
    }

    @Override
    public boolean skipProcessingFrame() {
        int i = 2 % 2;
        int i2 = stateCounter + 99;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            boolean skipFrame = super.skipProcessingFrame();
            int i3 = 36 / 0;
            if (skipFrame) {
                return true;
            }
        } else if (super.skipProcessingFrame()) {
            return true;
        }
        int i4 = stateIndex + 109;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        ValidationPhase currentPhase = this.validationPhase;
        ValidationPhase documentPhase = ValidationPhase.SCAN_DOCUMENT;
        if (i5 != 0) {
            int i6 = 91 / 0;
            if (currentPhase == documentPhase) {
                return true;
            }
        } else if (currentPhase == documentPhase) {
            return true;
        }
        return false;
    }
}
