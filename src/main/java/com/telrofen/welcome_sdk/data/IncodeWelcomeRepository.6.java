package com.telrofen.welcome_sdk.data;

import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

// Sends scans, geolocation, faces and video selfies to the remote source, waiting for
// onboarding to resume first where that is needed.
@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters mixed into the control flow of every call.
    private static int controlCounter;
    /**
     * Both counters are static, so every instance and thread updates the same pair. They start at
     * 0 and each update takes a non-negative sum mod 128, so they stay in 0..127. For example, 126
     * + 3 = 129 gives 1.
     */
    private static int controlState;
    private int stateCode;
    private boolean offline;
    private Modules modules;
    private final boolean sandbox;
    private int stepIndex;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * The upload waits for onboarding to resume when needed, then sends the scan with a progress
     * listener scaled to maxProgress.
     */
    public Observable<ResponseSuccess> sendDocumentScan(DocumentType documentType, File scan, String metadata,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int maxProgress) {
        int i1 = 2 % 2;
        int i2 = controlState + 3;
        controlCounter = i2 % 128;
        if (i2 % 2 != 0) {
            needsResume();
            throw null;
        }
        // The retry re-enters this method from inside flatMap, so getToken() is read only after
        // the resume has emitted. The resume check also runs again before the upload is built.
        if (needsResume()) {
            // Each emission of the resume observable triggers one full re-run of the upload with
            // the same file, metadata and listener.
            return resumeOnboarding().flatMap(start -> {
                int i6 = 2 % 2;
                int i7 = controlCounter + 53;
                controlState = i7 % 128;
                int i8 = i7 % 2;
                Observable<ResponseSuccess> observable1 = sendDocumentScan(documentType, scan, metadata,
                        uploadProgressListener, maxProgress);
                int i9 = controlState + 37;
                controlCounter = i9 % 128;
                if (i9 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
        }
        // maxProgress appears twice, once inside the argument array and once as the final selector
        // argument.
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(),
                documentType, scan, metadata, uploadProgressListener, Integer.valueOf(maxProgress)}, 352987392,
                -352987383, maxProgress);
        int i3 = controlCounter + 117;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * This has no resume or offline check and always goes to the network. After a success,
     * dispatch runs on this before the same response is emitted again.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i = 2 % 2;
        int i1 = controlCounter + 97;
        controlState = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable observable;
        if (i2 == 0) {
            // Both branches build an identical request chain.
            observable = remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
                int i4 = 2 % 2;
                int i5 = controlCounter + 95;
                controlState = i5 % 128;
                if (i5 % 2 == 0) {
                    dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                    Observable.just(success);
                    throw null;
                }
                dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                return Observable.just(success);
            });
            int i3 = 11 / 0;
        } else {
            observable = remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
                int i4 = 2 % 2;
                int i5 = controlCounter + 95;
                controlState = i5 % 128;
                if (i5 % 2 == 0) {
                    dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                    Observable.just(success);
                    throw null;
                }
                dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                return Observable.just(success);
            });
        }
        return observable;
    }

    /**
     * When offline, this returns an empty ResponseMedicalDoc and reads no token.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = 2 % 2;
        int i1 = controlState + 123;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        if (isOffline()) {
            return Observable.just(new ResponseMedicalDoc());
        }
        Observable<ResponseMedicalDoc> observable = remoteDataSource.processMedicalDoc(getToken());
        int i3 = controlCounter + 15;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * This follows the same resume-then-retry pattern. The coordinates go as doubles, and every
     * other reading goes as a String.
     */
    public Observable<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String accuracy,
            String altitude, String verticalAccuracy, String heading, String speed, String bearingAccuracy,
            String flattenTime, String heightFps, String flattenTimeAccuracy) {
        int i = 2 % 2;
        int i1 = controlState + 93;
        controlCounter = i1 % 128;
        if (i1 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            int i2 = controlState + 41;
            controlCounter = i2 % 128;
            int i3 = i2 % 2;
            // Here the retry goes through geolocationSource, which calls sendGeolocation again, so
            // the resume check repeats.
            return resumeOnboarding()
                    .flatMap(start -> geolocationSource(latitude, longitude, accuracy, altitude, verticalAccuracy,
                    heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy, start));
        }
        return remoteDataSource.sendGeolocation(getToken(), latitude, longitude, accuracy, altitude,
                verticalAccuracy, heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
    }

    /**
     * start is not read. Its arrival only signals that the resume has finished.
     */
    private ObservableSource geolocationSource(double latitude, double longitude, String accuracy, String altitude,
            String verticalAccuracy, String heading, String speed, String bearingAccuracy, String flattenTime,
            String heightFps, String flattenTimeAccuracy, ResponseOnboardingStart start) throws Exception {
        int i = 2 % 2;
        int i1 = controlState + 45;
        controlCounter = i1 % 128;
        if (i1 % 2 != 0) {
            sendGeolocation(latitude, longitude, accuracy, altitude, verticalAccuracy, heading, speed,
                    bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
            throw null;
        }
        Observable<ResponseGeolocation> observable = sendGeolocation(latitude, longitude, accuracy, altitude,
                verticalAccuracy, heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
        int i2 = controlState + 107;
        controlCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * This has no resume check; the flag is sent with whatever token is current.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean isManualSelfieChecked) {
        int i = 2 % 2;
        int i1 = controlCounter + 93;
        controlState = i1 % 128;
        int i2 = i1 % 2;
        // Array layout: [source, token, flag].
        Object[] args = new Object[3];
        // The assignment and the cast happen in one expression, so identityHashCode is taken from
        // the same source object placed at args[0].
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = isManualSelfieChecked;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -1258003868, 1258003869,
                System.identityHashCode(source));
        int i3 = controlState + 99;
        controlCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return observable;
    }

    /**
     * The request lambda never sees customerId directly. It receives a token and an encrypted
     * value, and any request error is logged before it is re-emitted.
     */
    public Observable<ResponseAddFace> addFace(String customerId, Map<String, Float> metadata,
            CaptureType captureType) {
        int i = 2 % 2;
        int i1 = controlCounter + 53;
        controlState = i1 % 128;
        int i2 = i1 % 2;
        // The array order [this, customerId, function] must match what callWithToken reads from
        // args.
        Observable observable = (Observable) dispatch(new Object[]{this, customerId,
                (Function2<String, String, Observable>) (token, encryptedValue) -> {
            int i5 = 2 % 2;
            int i6 = controlCounter + 103;
            controlState = i6 % 128;
            int i7 = i6 % 2;
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            if (i7 == 0) {
                // The error is logged, then passed on unchanged via Observable.error, so
                // subscribers still see the original failure.
                remoteDataSource.addFace(token, encryptedValue, metadata, captureType).onErrorResumeNext(e -> {
                    int i10 = 2 % 2;
                    int i11 = controlCounter + 37;
                    controlState = i11 % 128;
                    int i12 = i11 % 2;
                    int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1051226837, 1820904078,
                            -477556891, 1230606981, 551930110, -1077867011, -2144372845, 1653226724};
                    // The slop value is shifted right by 16, which gives 0 for any value under
                    // 65536, so the length stays 22.
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                    Object[] decoded = new Object[1];
                    decryptStrings(encoded, length, decoded);
                    Timber.e(e, ((String) decoded[0]).intern());
                    Observable observable2 = Observable.error(e);
                    int i14 = controlState + 1;
                    controlCounter = i14 % 128;
                    int i15 = i14 % 2;
                    return observable2;
                });
                ((Object) null).hashCode();
                throw null;
            }
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(token, encryptedValue, metadata,
                    captureType).onErrorResumeNext(e -> {
                int i10 = 2 % 2;
                int i11 = controlCounter + 37;
                controlState = i11 % 128;
                int i12 = i11 % 2;
                int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1051226837, 1820904078,
                        -477556891, 1230606981, 551930110, -1077867011, -2144372845, 1653226724};
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                Timber.e(e, ((String) decoded[0]).intern());
                Observable observable2 = Observable.error(e);
                int i14 = controlState + 1;
                controlCounter = i14 % 128;
                int i15 = i14 % 2;
                return observable2;
            });
            int i8 = controlState + 117;
            controlCounter = i8 % 128;
            int i9 = i8 % 2;
            return observable1;
        }}, 860086963, -860086949, System.identityHashCode(this));
        int i3 = controlState + 103;
        controlCounter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * This follows the same token and encrypted-value path as addFace, but request errors pass
     * through without logging.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String customerId, Map<String, Float> metadata,
            boolean boolValue) {
        int i = 2 % 2;
        int i1 = controlCounter + 43;
        controlState = i1 % 128;
        if (i1 % 2 == 0) {
            Observable observable = (Observable) dispatch(new Object[]{this, customerId,
                    (Function2<String, String, Observable>) (token, encryptedValue) -> {
                int i2 = 2 % 2;
                int i3 = controlCounter + 35;
                controlState = i3 % 128;
                int i4 = i3 % 2;
                Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(token,
                        encryptedValue, metadata, boolValue);
                int i5 = controlCounter + 9;
                controlState = i5 % 128;
                int i6 = i5 % 2;
                return observable1;
            }}, 860086963, -860086949, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        return (Observable) dispatch(new Object[]{this, customerId,
                (Function2<String, String, Observable>) (token, encryptedValue) -> {
            int i2 = 2 % 2;
            int i3 = controlCounter + 35;
            controlState = i3 % 128;
            int i4 = i3 % 2;
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(token, encryptedValue,
                    metadata, boolValue);
            int i5 = controlCounter + 9;
            controlState = i5 % 128;
            int i6 = i5 % 2;
            return observable1;
        }}, 860086963, -860086949, System.identityHashCode(this));
    }

    // Runs the request with the session token and the encrypted value.
    private static Object callWithToken(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String value = (String) args[1];
        Function2 function = (Function2) args[2];
        int i = 2 % 2;
        int i1 = controlCounter + 3;
        controlState = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = repository.withToken(token -> (Observable) dispatch(new Object[]{value,
                function, token}, -1411920831, 1411920842, (int) System.currentTimeMillis()));
        int i3 = controlCounter + 97;
        controlState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 67 / 0;
        }
        return observable;
    }

    // Encrypts the value and hands it with the token to the request; failures become an error observable.
    private static Object callWithEncryptedValue(Object[] args) {
        String value = (String) args[0];
        Function2 function = (Function2) args[1];
        String token = (String) args[2];
        int i = 2 % 2;
        int i1 = controlState + 63;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        Observable observable;
        try {
            observable = (Observable) function.invoke(token,
                    SecurityUtils.encrypt(value, SecurityUtils.deriveKey(value, SecurityUtils.getSecret())));
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707,
                    -420329099, -1277670452, 1031988405, -1100946770, -2081987017};
            // The shift gives 0 for any delay under 65536, so the length stays 22.
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] decoded = new Object[1];
            decryptStrings(encoded, length, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return Observable.error(e);
        }
        int i3 = controlCounter + 111;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String challengeId) {
        int i = 2 % 2;
        int i1 = controlState + 75;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        // The double negation equals needsResume() itself.
        if (!!needsResume()) {
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, challengeId, start}, 186086275,
                    -186086260, System.identityHashCode(this)));
        }
        Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(),
                challengeId);
        int i3 = controlState + 63;
        controlCounter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * After a resume, this calls itself again with the same challengeId, so the token and the
     * resume check are both re-read.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String challengeId) {
        int i = 2 % 2;
        if (needsResume()) {
            int i1 = controlState + 71;
            controlCounter = i1 % 128;
            if (i1 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int i2 = 2 % 2;
                    int i3 = controlCounter + 17;
                    controlState = i3 % 128;
                    if (i3 % 2 == 0) {
                        videoSelfieCompareBackId(challengeId);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseCompareId> observable1 = videoSelfieCompareBackId(challengeId);
                    int i4 = controlCounter + 81;
                    controlState = i4 % 128;
                    if (i4 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return observable1;
                });
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int i2 = 2 % 2;
                int i3 = controlCounter + 17;
                controlState = i3 % 128;
                if (i3 % 2 == 0) {
                    videoSelfieCompareBackId(challengeId);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseCompareId> observable1 = videoSelfieCompareBackId(challengeId);
                int i4 = controlCounter + 81;
                controlState = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
        }
        Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareBackId(getToken(),
                challengeId);
        int i1 = controlState + 7;
        controlCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Both images go as file path strings. After a resume, the whole method runs again with the
     * same paths.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String frontPath, String backPath) {
        int i = 2 % 2;
        int i1 = controlState + 47;
        controlCounter = i1 % 128;
        if (i1 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            int i2 = controlState + 109;
            controlCounter = i2 % 128;
            int i3 = i2 % 2;
            return resumeOnboarding().flatMap(start -> {
                int i4 = 2 % 2;
                int i5 = controlCounter + 85;
                controlState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseSuccess> observable1 = sendZoomedFrame(frontPath, backPath);
                int i7 = controlCounter + 119;
                controlState = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 46 / 0;
                }
                return observable1;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendZoomedFrame(getToken(), frontPath, backPath);
        int i2 = controlCounter + 103;
        controlState = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int i = 2 % 2;
        int i1 = controlCounter + 121;
        controlState = i1 % 128;
        // Breaking out of this block skips the resume and sends the report directly with the
        // current token.
        resumeCheck: {
            if (i1 % 2 == 0) {
                boolean shouldResume = needsResume();
                int i2 = 32 / 0;
                if (!shouldResume) {
                    break resumeCheck;
                }
            } else if (!needsResume()) {
                break resumeCheck;
            }
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start}, -1612838393,
                    1612838397, System.identityHashCode(this)));
        }
        // Array layout: [source, token]. The identity hash of that same source is the selector
        // argument.
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 1874517557, -1874517544,
                System.identityHashCode(source));
        int i2 = controlState + 83;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    // Sends the unsafe environment report once onboarding has resumed.
    private static Object sendUnsafeEnvironmentAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int i = 2 % 2;
        int i1 = controlCounter + 17;
        controlState = i1 % 128;
        if (i1 % 2 == 0) {
            repository.sendUnsafeEnvironment();
            throw null;
        }
        return repository.sendUnsafeEnvironment();
    }

    /**
     * Without a pending resume, this sends straight to the remote source with the current token.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int i = 2 % 2;
        int i1 = controlCounter + 13;
        controlState = i1 % 128;
        int i2 = i1 % 2;
        if (needsResume()) {
            int i3 = controlCounter + 59;
            controlState = i3 % 128;
            int i4 = i3 % 2;
            // The resumed path passes this and start through dispatch, rather than calling the
            // remote source inline.
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start}, 1465518020,
                    -1465518014, System.identityHashCode(this)));
            int i5 = controlState + 11;
            controlCounter = i5 % 128;
            int i6 = i5 % 2;
            return observable;
        }
        return remoteDataSource.processGovernmentValidation(getToken());
    }
}
