package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Branch counters stepped on every call; their parity selects the branch taken
    private static int branchCounter;
    private static int branchSeed;
    private final String tag = BaseValidationPresenter.class.getName();
    private final boolean skipCurrentValidationPhase;
    private final IncodeWelcome.InternalConfig config;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final IncodeWelcomeRepository idRepository;
    private final BaseValidationContract.View view;
    private int frontScanAttempts;
    private int backScanAttempts;
    private int maxScanAttempts;
    private IdScan.IdType idType;
    private IdScanResult idScanResult;
    public volatile IdValidationResult validationResult;

    /**
     * Validates a front-side scan response. The checks run in a fixed order: classification,
     * glare, sharpness, shadow, then readability. The first failure throws, wrapped by
     * Exceptions.propagate, so error handlers must read getCause() to find the scan error.
     */
    private void lambda$made$25(TypeOfID typeOfID, ResponseIdScan responses) throws Exception {
        int zero = 2 % 2;
        runScanCheck(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
        // The skip-glare flag is stored before any check can throw, so the repository keeps it
        // even when this scan is rejected.
        this.getRepository().setSkipGlareBackId((Boolean) ResponseIdScan.dispatch(new Object[]{responses}, -736885088,
                736885089, System.identityHashCode(responses)));

        // An unclassified scan always fails. If the type name matches the key from buildLookupKey,
        // the ID type is reported as unacceptable. A null or non-matching name is reported as a
        // classification error.
        if (!responses.isClassified()) {
            int flow = branchSeed + 37;
            branchCounter = flow % 128;
            if (flow % 2 != 0) {
                responses.getIdTypeName();
                throw null;
            }
            String idTypeName = responses.getIdTypeName();
            if (idTypeName != null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int start = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1056;
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                char key = (char) (36447 - View.MeasureSpec.getSize(0));
                Object[] out = new Object[1];
                buildLookupKey(start, length, key, out);
                // The comparison ignores case, so the server's capitalisation of the type name
                // does not change the outcome.
                if (idTypeName.equalsIgnoreCase(((String) out[0]).intern())) {
                    throw Exceptions.propagate(new IdTypeUnacceptableError());
                }
            }
            throw Exceptions.propagate(new ScanClassificationError(typeOfID));
        }

        // The glare score must be at least 20. A score of 19 fails and 20 passes. The check is
        // bypassed when the response says glare checking was skipped.
        if (!responses.isGlareCheckSkipped() && ((Integer) ResponseIdScan.dispatch(new Object[]{responses},
                -380923722, 380923722, System.identityHashCode(responses))).intValue() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }

        // Sharpness must be at least 20. Exactly 20 passes.
        if (responses.getSharpness() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }

        // Shadow may be at most 1.0. A value of 1.0 passes; anything above it fails.
        if (responses.shadow > 1.0) {
            throw Exceptions.propagate(new ScanShadowError());
        }

        if (!responses.isReadable()) {
            throw Exceptions.propagate(new ReadabilityError());
        }

        // A scan that passes every check also counts toward frontScanAttempts.
        frontScanAttempts++;
        BiometricConsentInfo biometricsConsentInfo = responses.getBiometricConsentInfo();
        // The consent fetch runs on its own and does not hold up the scan result. Its failures are
        // only logged. It is added to disposables so it ends when they are cleared.
        if (biometricsConsentInfo.isConsentRequired()) {
            disposables.add(
                    idRepository.fetchBiometricConsent(biometricsConsentInfo.getConsentId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    IncodeWelcome.getInstance()::setBiometricConsentContent,
                                    throwable -> Timber.e(throwable)
                            )
            );
            int flow = branchCounter + 63;
            branchSeed = flow % 128;
            int parity = flow % 2;
        }
    }

    /**
     * Handles a failed front scan. An attempt is counted only while the device is connected, so
     * offline failures never use up the limit.
     */
    private static Object handleScanError(Object[] parameter) {
        BaseValidationPresenter thisObj = (BaseValidationPresenter) parameter[0];
        Throwable e = (Throwable) parameter[1];
        int zero = 2 % 2;
        int flow = branchCounter + 107;
        branchSeed = flow % 128;
        if (flow % 2 == 0) {
            ConnectivityInterceptor.isConnected(thisObj.view.getContext());
            ((Object) null).hashCode();
            throw null;
        }

        if (ConnectivityInterceptor.isConnected(thisObj.view.getContext())) {
            thisObj.frontScanAttempts++;
            int next = branchCounter + 13;
            branchSeed = next % 128;
            int parity = next % 2;
        }

        // Once the limit is reached, manual ID checking is flagged and ScanTotalFailure replaces
        // the original error. For example, with maxScanAttempts at 3, the third counted attempt
        // ends the flow.
        if (thisObj.frontScanAttempts >= thisObj.maxScanAttempts) {
            ScanTotalFailure scanTotalFailure = new ScanTotalFailure();

            // Scan errors arrive wrapped, so the cause selects the reason code: 1 for
            // classification, 3 for glare, 4 for sharpness. A shadow or readability cause leaves
            // the reason unset.
            if (e.getCause() != null) {
                if (e.getCause() instanceof ScanClassificationError)
                    scanTotalFailure.setReason(1);
                else if (e.getCause() instanceof ScanGlareError)
                    scanTotalFailure.setReason(3);
                else if (e.getCause() instanceof ScanSharpnessError) {
                    int next = branchSeed + 31;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    scanTotalFailure.setReason(4);
                }

            } else if (e instanceof ScanFacesNotFoundServerError) {
                int next = branchCounter + 27;
                branchSeed = next % 128;
                int parity = next % 2;
                scanTotalFailure.setReason(((ScanFacesNotFoundServerError) e).getReason());
            }

            // The failure is emitted only after setManualIdCheckNeeded emits. If that completes
            // without a value, the stream completes with no error.
            return thisObj.idRepository.setManualIdCheckNeeded(true)
                    .flatMap(verificationRet -> {
                        int innerZero = 2 % 2;
                        int inner = branchSeed + 69;
                        branchCounter = inner % 128;
                        if (inner % 2 != 0) {
                            Observable.error(scanTotalFailure);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Observable observable = Observable.error(scanTotalFailure);
                        int after = branchCounter + 11;
                        branchSeed = after % 128;
                        int afterParity = after % 2;
                        return observable;
                    });

        } else if (e.getCause() != null) {
            // Below the limit, the unwrapped cause is rethrown so subscribers see the specific
            // scan error.
            return Observable.error(e.getCause());
        } else {
            return Observable.error(e);
        }
    }

    /**
     * Records the response through runScanCheck and always maps it to true.
     */
    private Boolean lambda$made$27(ResponseIdScan responses) throws Exception {
        int zero = 2 % 2;
        int flow = branchSeed + 35;
        branchCounter = flow % 128;
        if (flow % 2 != 0) {
            runScanCheck(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
            Boolean result = Boolean.TRUE;
            throw null;
        }
        runScanCheck(new Object[]{this, responses}, -735538331, 735538333, System.identityHashCode(this));
        return true;
    }

    /**
     * Runs after a successful front upload and always sends the success event. When image download
     * is enabled, the cropped face is fetched and saved before true is emitted. Otherwise true is
     * emitted at once.
     */
    private ObservableSource lambda$made$28(UploadIdScanRequest request, Boolean b) throws Exception {
        int zero = 2 % 2;
        EventUtils.sendEvent(this.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());

        // Save Cropped ID image if config says so
        if (this.config.isDownloadImagesEnabled()) {
            int flow = branchCounter + 93;
            branchSeed = flow % 128;
            int parity = flow % 2;
            ImageType[] imageTypes = new ImageType[1];
            imageTypes[0] = ImageType.croppedIDFace;
            return idRepository.getImages(imageTypes, request.token)
                    .map(getImagesResponse -> {
                        return (Boolean) runScanCheck(new Object[]{this, request, getImagesResponse}, 1357100851, -1357100841, System.identityHashCode(this));
                    });
        } else {
            Observable observable = Observable.just(true);
            int flow = branchSeed + 109;
            branchCounter = flow % 128;
            int parity = flow % 2;
            return observable;
        }
    }

    /**
     * Writes the saved face-crop path into idScanResult. idScanResult must already be set, and the
     * response must contain a croppedIDFace image.
     */
    private static Object saveCroppedFace(Object[] parameter) {
        BaseValidationPresenter thisObj = (BaseValidationPresenter) parameter[0];
        UploadIdScanRequest request = (UploadIdScanRequest) parameter[1];
        ResponseGetImages getImagesResponse = (ResponseGetImages) parameter[2];
        int zero = 2 % 2;
        int flow = branchCounter + 27;
        branchSeed = flow % 128;
        Boolean result;
        if (flow % 2 == 0) {
            thisObj.idScanResult.croppedFacePath = thisObj.idRepository.saveFaceCrop(
                    getImagesResponse.getImage(ImageType.croppedIDFace),
                    request.token);
            result = Boolean.TRUE;
            int crash = 66 / 0;
        } else {
            thisObj.idScanResult.croppedFacePath = thisObj.idRepository.saveFaceCrop(
                    getImagesResponse.getImage(ImageType.croppedIDFace),
                    request.token);
            result = Boolean.TRUE;
        }
        int next = branchCounter + 99;
        branchSeed = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * The idScanResult fields are filled at call time, before anyone subscribes, so they hold this
     * request's image even if the upload later fails. The upload runs on the io scheduler and
     * results arrive on the main thread.
     */
    private Observable<Boolean> sendBackId(UploadIdScanRequest request) {
        int zero = 2 % 2;
        int flow = branchCounter + 5;
        branchSeed = flow % 128;
        int parity = flow % 2;
        // Reads the image file from disk synchronously on the calling thread to build the Base64
        // copy.
        idScanResult.idImagePath = request.getImageFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(
                BitmapUtils.getBitmapFromFile(request.getImageFile()));
        idScanResult.idCategory = request.getIdCategory();

        Observable<Boolean> backIdObservable = idRepository.sendBackIdScan(request)
                .doOnNext(scan -> {
                    int innerZero = 2 % 2;
                    runScanCheck(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
                    if (scan.isClassified()) {
                        // Glare is checked only when the stored response flag is false.
                        if (!(Boolean) ResponseIdScan.dispatch(new Object[]{scan}, -736885088, 736885089,
                                System.identityHashCode(scan))) {
                            int step = branchSeed + 41;
                            branchCounter = step % 128;
                            if (step % 2 != 0
                                    ? ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, -380923722, 380923722,
                                    System.identityHashCode(scan))).intValue() < 75
                                    : ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, -380923722, 380923722,
                                    System.identityHashCode(scan))).intValue() < 20) {
                                throw Exceptions.propagate(new ScanGlareError());
                            }
                        }

                        // The back side uses the same thresholds as the front: sharpness at least
                        // 20 and shadow at most 1.0.
                        if (scan.getSharpness() < 20) {
                            throw Exceptions.propagate(new ScanSharpnessError());
                        }

                        if (scan.shadow > 1.0) {
                            throw Exceptions.propagate(new ScanShadowError());
                        }

                        if (!scan.isReadable()) {
                            throw Exceptions.propagate(new ReadabilityError());
                        }

                        // A passing back scan also counts toward backScanAttempts.
                        backScanAttempts++;
                        int step = branchCounter + 65;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            int crash = 74 / 0;
                        }
                    } else {
                        int step = branchCounter + 11;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            scan.getIdTypeName();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Same rule as the front side: a matching type name means unacceptable,
                        // and anything else is a classification error for BACK_ID.
                        String idTypeName = scan.getIdTypeName();
                        if (idTypeName != null) {
                            long uptime = SystemClock.uptimeMillis();
                            int start = 1058 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int length = 20 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char key = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36447);
                            Object[] out = new Object[1];
                            buildLookupKey(start, length, key, out);
                            if (idTypeName.equalsIgnoreCase(((String) out[0]).intern())) {
                                throw Exceptions.propagate(new IdTypeUnacceptableError());
                            }
                        }
                        throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
                    }
                })

                .onErrorResumeNext(e -> {
                    int innerZero = 2 % 2;
                    // Unlike the front side, every back failure counts, whatever the connectivity.
                    // The pre-increment counts this failure before the comparison. For example,
                    // with a limit of 3, one earlier pass plus two failures reaches 3.
                    if (++backScanAttempts >= maxScanAttempts) {
                        ScanTotalFailure scanTotalFailure = new ScanTotalFailure();

                        // Only wrapped classification, sharpness and glare causes set a reason
                        // code. This side has no mapping for faces-not-found.
                        if (e.getCause() != null) {
                            if (e.getCause() instanceof ScanClassificationError) {
                                int step = branchSeed + 75;
                                branchCounter = step % 128;
                                int stepParity = step % 2;
                                scanTotalFailure.setReason(1);
                            } else if (e.getCause() instanceof ScanSharpnessError) {
                                int step = branchCounter + 37;
                                branchSeed = step % 128;
                                int stepParity = step % 2;
                                scanTotalFailure.setReason(4);
                            } else if (e.getCause() instanceof ScanGlareError) {
                                scanTotalFailure.setReason(3);
                            }
                        }

                        return idRepository.setManualIdCheckNeeded(true)
                                .flatMap(verificationRet -> {
                                    int deepZero = 2 % 2;
                                    int before = branchSeed + 107;
                                    branchCounter = before % 128;
                                    int beforeParity = before % 2;
                                    Observable failed = Observable.error(scanTotalFailure);
                                    int after = branchSeed + 13;
                                    branchCounter = after % 128;
                                    int afterParity = after % 2;
                                    return failed;
                                });

                    } else if (e.getCause() != null) {
                        return Observable.error(e.getCause());
                    } else {
                        Observable failed = Observable.error(e);
                        int step = branchCounter + 55;
                        branchSeed = step % 128;
                        int stepParity = step % 2;
                        return failed;
                    }
                })

                .map(scan -> {
                    int innerZero = 2 % 2;
                    int step = branchCounter + 65;
                    branchSeed = step % 128;
                    int stepParity = step % 2;
                    // The back success event is sent only for a scan that passed every check.
                    EventUtils.sendEvent(this.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
                    runScanCheck(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
                    Boolean result = Boolean.TRUE;
                    int next = branchSeed + 91;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int tail = branchSeed + 3;
        branchCounter = tail % 128;
        if (tail % 2 != 0) {
            int crash = 3 / 0;
        }
        return backIdObservable;
    }

    @Override
    public IdScanResult getIdScanResult() {
        int zero = 2 % 2;
        int flow = branchSeed + 77;
        int next = flow % 128;
        branchCounter = next;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same object that sendBackId and saveCroppedFace write into.
        IdScanResult result = this.idScanResult;
        next += 25;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }
}
