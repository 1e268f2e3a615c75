package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * This presenter drives ID, passport and document capture. It updates the validation state for
 * each phase and publishes captured bitmaps through subjects.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters stepped on each call; their parity picks between equivalent branches.
    private static int tickA;
    private static int tickB;

    private final String className = BaseValidationPresenter.class.getName();
    /**
     * Every subscription started here is added to this container so they can all be released
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BaseValidationContract.View view;
    private final DelayedOnboardingHandler onboardingHandler = DelayedOnboardingHandler.getInstance();
    private ValidationPhase validationPhase;
    private IdScan.IdType idType;
    private IdCaptureKitAndroid idCaptureKit;
    private IdCategory idCategory;
    private DocumentType documentType;
    private File bitmapFile;
    private IdScanResult scanResult;
    private DocumentValidationResult validationResult;
    private final boolean skipCurrentValidationPhase;
    /**
     * This is written on an io thread in onPictureTaken, and volatile makes the new value visible
     * to other threads.
     */
    public volatile IdValidationResult lastValidationResult;

    private int backScanAttempts;
    /**
     * This holds the highest-scoring frame and its score, and is empty as (null, 0) until a frame
     * is kept.
     */
    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0F);
    private float glareScore;

    /**
     * These are PublishSubjects, so a subscriber receives only bitmaps emitted after it
     * subscribes.
     */
    private final PublishSubject<Bitmap> scannedBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> processedBitmapSubject = PublishSubject.create();
    private Disposable pendingDisposable;
    /**
     * This is how long the in-progress state stays visible before the completed state, in
     * milliseconds.
     */
    private long delayMillis = 750L;

    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();

    public void proceedDelayedScanResult() {
        int zero = 2 % 2;
        int counter = tickB + 21;
        tickA = counter % 128;
        int parity = counter % 2;

        // The in-progress state is set on the main thread and shown for delayMillis before the
        // completed state replaces it. Only then is the onboarding handler notified.
        disposables.add(Completable.fromAction(this::updateValidationState)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(this::completeValidationState))
                .doOnComplete(() -> {
                    int innerZero = 2 % 2;
                    int innerCounter = tickA + 35;
                    tickB = innerCounter % 128;
                    if (innerCounter % 2 == 0) {
                        ValidationPhase phase = ValidationPhase.SCAN_DOCUMENT;
                        throw null;
                    }

                    // Document scans mark validationResult as SUCCESS before the file goes to the
                    // handler, so validationResult must be non-null in this phase.
                    if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                        int documentCounter = tickB + 27;
                        tickA = documentCounter % 128;
                        int documentParity = documentCounter % 2;
                        validationResult.resultCode = ResultCode.SUCCESS;
                        onboardingHandler.onDocumentScanned(bitmapFile, documentType, getScanPayload());
                        int afterCounter = tickA + 105;
                        tickB = afterCounter % 128;
                        int afterParity = afterCounter % 2;
                    } else {
                        // Every other phase needs scanResult to be set; a missing chosenIdType is
                        // reported as an empty name.
                        boolean isSecondId = idCategory == IdCategory.SECOND;
                        String idTypeName;
                        if (scanResult.chosenIdType != null) {
                            int idTypeCounter = tickA + 65;
                            tickB = idTypeCounter % 128;
                            int idTypeParity = idTypeCounter % 2;
                            idTypeName = scanResult.chosenIdType.name();
                        } else {
                            idTypeName = "";
                        }
                        onboardingHandler.onIdScanned(scanResult.idImagePath, idTypeName, isSecondId, validationPhase);
                    }

                    decodeObject(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
                })
                .subscribe());

        int endCounter = tickA + 73;
        tickB = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * This maps the current phase to its in-progress state; a phase not listed sets no state.
     */
    private void updateValidationState() {
        int zero = 2 % 2;
        int counter = tickA + 65;
        tickB = counter % 128;
        if (counter % 2 == 0) {
            validationPhase.ordinal();
            throw null;
        }
        switch (validationPhase) {
            case ID_FRONT:
                setValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
                return;
            case ID_BACK:
                setValidationState(ValidationState.ID_BACK_VALIDATION_IN_PROGRESS);
                return;
            case SCAN_DOCUMENT:
                setValidationState(ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS);
                return;
            case PASSPORT:
                setValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                break;
            default:
                break;
        }
        int endCounter = tickB + 55;
        tickA = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * When skipCurrentValidationPhase is true, no completed state is set for any phase.
     */
    private void completeValidationState() {
        int zero = 2 % 2;
        if (!skipCurrentValidationPhase) {
            int counter = tickA + 109;
            tickB = counter % 128;
            int parity = counter % 2;
            switch (validationPhase) {
                case ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                    break;
                case ID_BACK: {
                    setValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                    int backCounter = tickA + 39;
                    tickB = backCounter % 128;
                    int backParity = backCounter % 2;
                    return;
                }
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                    return;
                case PASSPORT: {
                    setValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                    int passportCounter = tickB + 87;
                    tickA = passportCounter % 128;
                    int passportParity = passportCounter % 2;
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmapTaken) {
        int zero = 2 % 2;
        int counter = tickB + 123;
        tickA = counter % 128;
        int parity = counter % 2;

        disposables.add(Single.fromCallable(() -> {
            int innerZero = 2 % 2;
            int innerCounter = tickB + 63;
            tickA = innerCounter % 128;
            int innerParity = innerCounter % 2;
            Bitmap bitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmapTaken, className);

            if (isManualCaptureMode()) {
                lastValidationResult = getIdValidationResult(bitmap, false);
                int manualCounter = tickA + 95;
                tickB = manualCounter % 128;
                int manualParity = manualCounter % 2;
            }

            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                processedBitmapSubject.onNext(bitmap);
            } else {
                processedBitmapSubject.onNext(view.getCroppedBitmap(bitmap, 0));
            }

            float frameScore;
            // Without a capture kit the score is 0 and the result falls back to the stored best
            // frame, which may be null.
            if (idCaptureKit == null) {
                int missingCounter = tickA + 57;
                tickB = missingCounter % 128;
                if (missingCounter % 2 == 0) {
                    int offset = 5130 / Color.blue(0);
                    int length = 64 / TextUtils.getTrimmedLength("");
                    long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
                    char key = (char) ((packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1) * 58585);
                    Object[] decoded = new Object[1];
                    buildLookupKey(offset, length, key, decoded);
                    Timber.w(((String) decoded[0]).intern(), new Object[1]);
                } else {
                    int offset = 1095 - Color.blue(0);
                    int length = TextUtils.getTrimmedLength("") + 93;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (58585 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    buildLookupKey(offset, length, key, decoded);
                    Timber.w(((String) decoded[0]).intern());
                }

                frameScore = 0.0F;
                bitmap = bestFrame.first;
            } else {
                Object[] timingArgs = new Object[1];
                // This measures captureId in milliseconds for the debug log.
                long startMillis = System.currentTimeMillis();
                IdCaptureKitAndroid.Result result = idCaptureKit.captureId(bitmap, Boolean.FALSE);
                int timingOffset = 1188 - TextUtils.getTrimmedLength("");
                int timingLength = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                char timingKey = (char) (TextUtils.indexOf("", "", 0, 0) + 29781);
                Object[] timingDecoded = new Object[1];
                buildLookupKey(timingOffset, timingLength, timingKey, timingDecoded);
                String timingMessage = ((String) timingDecoded[0]).intern();
                timingArgs[0] = System.currentTimeMillis() - startMillis;
                Timber.d(timingMessage, timingArgs);

                frameScore = getFrameScore(result);

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int scoreOffset = 1220 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int scoreLength = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                char scoreKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22472);
                Object[] scoreDecoded = new Object[1];
                buildLookupKey(scoreOffset, scoreLength, scoreKey, scoreDecoded);
                Timber.d(((String) scoreDecoded[0]).intern(), frameScore);

                // A new frame replaces the stored one only when nothing is stored or its score is
                // strictly higher; on a tie the stored frame is kept. glareScore is taken from the
                // frame that wins.
                if (bestFrame.first == null || bestFrame.second < frameScore) {
                    glareScore = result.glare;
                    if (bestFrame.first != null) {
                        int recycleCounter = tickA + 51;
                        tickB = recycleCounter % 128;
                        if (recycleCounter % 2 == 0) {
                            bestFrame.first.recycle();
                            throw null;
                        }
                        // The previous best bitmap is recycled before it is dropped, so nothing
                        // may keep a reference to it after this point.
                        bestFrame.first.recycle();
                    }
                } else {
                    // The stored frame wins, so it is returned in place of the new bitmap; the new
                    // bitmap is not recycled here.
                    bitmap = bestFrame.first;
                }
            }

            // The best frame is cleared after every picture, whichever branch ran, and before the
            // score is stored.
            bestFrame = new Pair<>(null, 0.0F);
            // This is the new frame's score even when the stored frame was returned instead.
            storeFrameScore(frameScore);

            return bitmap;
        }).subscribeOn(Schedulers.io()).subscribe(finalBitmap -> {
            int resultZero = 2 % 2;
            int resultCounter = tickA + 67;
            tickB = resultCounter % 128;
            if (resultCounter % 2 == 0) {
                ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
                throw null;
            }

            // Document scans save the original, uncropped bitmapTaken to the file, not
            // finalBitmap. Other phases pass the chosen bitmap and the file downstream together.
            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                saveScannedBitmap(bitmapTaken, bitmapFile);
                int savedCounter = tickA + 43;
                tickB = savedCounter % 128;
                if (savedCounter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            bitmapFileSubject.onNext(new Pair<>(finalBitmap, bitmapFile));
        }, e -> Timber.e(e)));

        int endCounter = tickA + 101;
        tickB = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * The file is written before the bitmap is emitted, so subscribers of scannedBitmapSubject can
     * rely on the file being present.
     */
    private void saveScannedBitmap(Bitmap bitmapTaken, File bitmapFile) {
        int zero = 2 % 2;
        int counter = tickB + 13;
        tickA = counter % 128;
        int parity = counter % 2;
        BitmapUtils.saveBitmapToFile(bitmapTaken, bitmapFile);
        scannedBitmapSubject.onNext(bitmapTaken);
        int endCounter = tickB + 125;
        tickA = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * The picked image is copied into bitmapFile and decoded back, scaled and rotated to fit the
     * bounds. The two branches differ only in the bounds passed.
     */
    private void loadImageFromUri(Uri selectedImageUri) {
        int zero = 2 % 2;
        int counter = tickB + 103;
        tickA = counter % 128;
        int parity = counter % 2;

        disposables.add(Completable.fromAction(() -> {
            int innerZero = 2 % 2;
            int innerCounter = tickB + 37;
            tickA = innerCounter % 128;
            Bitmap bitmap;
            if (innerCounter % 2 != 0) {
                // Copies the picked image's bytes into the scan file
                File savedFile = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{view.getActivity()
                                .getContentResolver().openInputStream(selectedImageUri)}, 2081908170, -2081908170,
                                (int) System.currentTimeMillis()), bitmapFile},
                        -1607542651, 1607542652, (int) System.currentTimeMillis());
                bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(bitmapFile, 10451, 16216);
                if (bitmap != null) {
                    // The processed bitmap is always emitted before the scanned one.
                    processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
                    scannedBitmapSubject.onNext(bitmap);
                    return;
                }
            } else {
                // Copies the picked image's bytes into the scan file
                File savedFile = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{view.getActivity()
                                .getContentResolver().openInputStream(selectedImageUri)}, 2081908170, -2081908170,
                                (int) System.currentTimeMillis()), bitmapFile},
                        -1607542651, 1607542652, (int) System.currentTimeMillis());
                bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(bitmapFile, 1440, 1920);
                if (bitmap != null) {
                    processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
                    scannedBitmapSubject.onNext(bitmap);
                    return;
                }
            }

            // The image could not be decoded: fall back to the generic document preview
            int fallbackCounter = tickA + 45;
            tickB = fallbackCounter % 128;
            if (fallbackCounter % 2 == 0) {
                BitmapUtils.getBitmapFromVectorDrawable(view.getContext(),
                        com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                ((Object) null).hashCode();
                throw null;
            }
            // If the image could not be decoded, the generic preview is sent so subscribers still
            // receive a bitmap. requireNonNull throws if the drawable cannot be loaded either.
            bitmap = BitmapUtils.getBitmapFromVectorDrawable(view.getContext(),
                    com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
            processedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
            scannedBitmapSubject.onNext(bitmap);
        }).subscribeOn(Schedulers.io()).subscribe());

        int endCounter = tickA + 75;
        tickB = endCounter % 128;
        int endParity = endCounter % 2;
    }
}
