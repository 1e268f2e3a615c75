package com.telrofen.welcome_sdk.data;

import android.text.TextUtils;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Should be only in one instance in app.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * cursor and counter are static, so every instance and thread updates the same pair. Each
     * update keeps the stored value in 0..127 through % 128; for example counter 100 plus 119
     * gives 219, and 219 % 128 stores 91 in cursor.
     */
    private static int cursor = 0;
    private static int counter;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private boolean dynamicStylingAvailable;
    private boolean dynamicLocalisationAvailable;
    private boolean videoStreamingDependencyAvailable;
    private boolean enoughRamAvailable;
    private int state;

    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int k = 2 % 2;
        int i = counter + 119;
        cursor = i % 128;
        if (i % 2 != 0) {
            localDataSource.setNfcSymbolConfirmationShown(show);
            int i2 = 9 / 0;
        } else {
            localDataSource.setNfcSymbolConfirmationShown(show);
        }
        int i3 = counter + 83;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int k = 2 % 2;
        int i = cursor + 45;
        counter = i % 128;
        int i2 = i % 2;
        boolean isNfcSymbolConfirmationScreenConfirmed = localDataSource.isNfcSymbolConfirmationShown();
        int i3 = counter + 1;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 21 / 0;
        }
        return isNfcSymbolConfirmationScreenConfirmed;
    }

    public void persistProcessNfcData(boolean shouldProcess) {
        int k = 2 % 2;
        int i = cursor + 1;
        counter = i % 128;
        int i2 = i % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = shouldProcess;
        // The flag is written through LocalDataSource.dispatch rather than a setter. args holds
        // the source first and the boxed value second, and the identity hash passed with them is
        // taken from that same source object.
        LocalDataSource.dispatch(args, -1561289018, 1561289031, System.identityHashCode(source));
        int i3 = counter + 117;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 73 / 0;
        }
    }

    public boolean isProcessNfcData() {
        int k = 2 % 2;
        int i = counter + 3;
        cursor = i % 128;
        int i2 = i % 2;
        boolean isProcessNfcData = localDataSource.isNfcDataProcessed();
        int i3 = cursor + 35;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return isProcessNfcData;
    }

    public void persistNfcIdType(IdScan.IdType idType) {
        int k = 2 % 2;
        int i = cursor + 41;
        counter = i % 128;
        if (i % 2 == 0) {
            localDataSource.setNfcIdType(idType);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setNfcIdType(idType);
        int i2 = counter + 33;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }

    public IdScan.IdType getNfcIdType() {
        int k = 2 % 2;
        int i = counter + 23;
        cursor = i % 128;
        int i2 = i % 2;
        IdScan.IdType nfcIdType = localDataSource.getNfcIdType();
        int i3 = cursor + 9;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return nfcIdType;
    }

    public void persistExternalTokenUsage(boolean isExternalTokenUsed) {
        int k = 2 % 2;
        int i = cursor + 87;
        counter = i % 128;
        if (i % 2 != 0) {
            Object[] args = new Object[2];
            LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
            args[1] = isExternalTokenUsed;
            // Same dispatch pattern as persistProcessNfcData, but with its own pair of constants.
            // The source comes first in args and the flag second.
            LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
            int i2 = cursor + 21;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = isExternalTokenUsed;
        LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
        throw null;
    }

    public boolean isExternalTokenUsed() {
        int k = 2 % 2;
        int i = cursor + 21;
        counter = i % 128;
        int i2 = i % 2;
        boolean isTokenPersisted = localDataSource.isExternalTokenPersisted();
        if (i2 == 0) {
            int i3 = 85 / 0;
        }
        int i3 = cursor + 81;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return isTokenPersisted;
    }

    public Single<ResponseBody> uploadVideo(String url, File video) {
        int k = 2 % 2;
        int i = counter + 57;
        cursor = i % 128;
        int i2 = i % 2;
        // The upload goes straight to the given URL with the given file. This class adds no token,
        // so the URL must carry whatever the upload needs.
        Single<ResponseBody> video2 = remoteDataSource.uploadVideo(url, video);
        int i3 = counter + 33;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
        return video2;
    }

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int k = 2 % 2;
        int i = cursor + 103;
        counter = i % 128;
        int i2 = i % 2;
        // The session token is read here when the stream is built. Unlike finishOnboarding and the
        // consent calls, there is no resume check first.
        Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
        if (i2 == 0) {
            int i3 = 55 / 0;
        }
        return generateVideoSelfieUrl;
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String relativePath, String fileName) {
        int k = 2 % 2;
        int i = counter + 61;
        cursor = i % 128;
        int i2 = i % 2;
        // No session token is passed from this class; only the relative path and file name are
        // sent.
        Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl = remoteDataSource.generateSessionRecordingUploadUrl(relativePath, fileName);
        int i3 = cursor + 89;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return generateSessionRecordingUploadUrl;
    }

    /**
     * Sends call to a server to finalise onboarding and generate response
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int k = 2 % 2;
        int i = cursor + 15;
        counter = i % 128;
        if (i % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // Resume the onboarding session first, then retry the call
        if (shouldResumeOnboarding()) {
            int i2 = counter + 1;
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int k1 = 2 % 2;
                    int j = counter + 5;
                    cursor = j % 128;
                    if (j % 2 != 0) {
                        finishOnboarding();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseFinishOnboarding> finishOnboarding = finishOnboarding();
                    int j2 = cursor + 99;
                    counter = j2 % 128;
                    int j3 = j2 % 2;
                    return finishOnboarding;
                });
                ((Object) null).hashCode();
                throw null;
            }
            // The retry calls finishOnboarding again inside flatMap, so it runs only after
            // resumeOnboarding() emits. getToken() is therefore read after the resume, not when
            // this stream is built. The retry also checks shouldResumeOnboarding() again, so it
            // can chain another resume if that check still holds. The value emitted by the resume
            // is ignored.
            return resumeOnboarding().flatMap(start -> {
                int k1 = 2 % 2;
                int j = counter + 5;
                cursor = j % 128;
                if (j % 2 != 0) {
                    finishOnboarding();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseFinishOnboarding> finishOnboarding = finishOnboarding();
                int j2 = cursor + 99;
                counter = j2 % 128;
                int j3 = j2 % 2;
                return finishOnboarding;
            });
        }
        // With no resume pending, the request is built at once with the current session token.
        return remoteDataSource.finishOnboarding(getToken());
    }

    /**
     * Performs 1:1 login request
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUUID, String customerToken,
                                                       Map<String, Float> extractedGlasses, String base64Image,
                                                       boolean isAlreadyChallenged, String apiKey,
                                                       long timestampMs) {
        int k = 2 % 2;
        RemoteDataSource remoteDataSource2 = remoteDataSource;
        String customerId;
        // A null customerUUID falls back to the stored value from getCustomerUUID(). Any non-null
        // value, even an empty one, is passed through unchanged.
        if (customerUUID != null) {
            int i = cursor + 91;
            counter = i % 128;
            int i2 = i % 2;
            customerId = customerUUID;
        } else {
            customerId = getCustomerUUID();
        }
        Single<ResponseFaceLogin> loginFaceOneToOne = remoteDataSource2.loginFaceOneToOne(customerId, customerToken, extractedGlasses, base64Image, isAlreadyChallenged, apiKey, timestampMs);
        int i3 = counter + 49;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return loginFaceOneToOne;
    }

    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String base64Image, Map<String, Float> embeddings, boolean isAlreadyChallenged, String apiKey, long timestamp) {
        int k = 2 % 2;
        int i = cursor + 41;
        counter = i % 128;
        int i2 = i % 2;
        // With server-side liveness, the full image and embeddings are sent and the crop argument
        // stays null. The caller's challenge flag and timestamp go through as given.
        Single<ResponseFaceLogin> loginFaceOneToN = remoteDataSource.loginFaceOneToN(null, base64Image, embeddings, isAlreadyChallenged, apiKey, timestamp);
        int i3 = counter + 49;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return loginFaceOneToN;
    }

    /**
     * Performs one to N search with client side liveness
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String base64Crop, String apiKey) {
        int k = 2 % 2;
        int i = counter + 125;
        cursor = i % 128;
        int i2 = i % 2;
        // With client-side liveness, only the face crop is sent: no image and no embeddings, and
        // the challenge flag is always false. The timestamp is the wall-clock time in milliseconds
        // taken here, not one supplied by the caller.
        Single<ResponseFaceLogin> loginFaceOneToN = remoteDataSource.loginFaceOneToN(base64Crop, null, null, false, apiKey,
                System.currentTimeMillis());
        int i3 = counter + 65;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 75 / 0;
        }
        return loginFaceOneToN;
    }

    public Observable<ResponseSuccess> addUserConsent(String key, String consent, boolean userConsent) {
        int k = 2 % 2;
        int i = cursor + 39;
        counter = i % 128;
        if (i % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // When a resume is pending, the consent call is issued again inside flatMap once
        // resumeOnboarding() emits. This way getToken() is read after the resume, and the same
        // key, consent text and flag are reused.
        if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap(start -> {
                int k1 = 2 % 2;
                int j = counter + 49;
                cursor = j % 128;
                int j2 = j % 2;
                Observable<ResponseSuccess> addUserConsent = addUserConsent(key, consent, userConsent);
                int j3 = counter + 91;
                cursor = j3 % 128;
                if (j3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return addUserConsent;
            });
        }
        Observable<ResponseSuccess> addUserConsent = remoteDataSource.addUserConsent(getToken(), key, consent, userConsent);
        int i2 = cursor + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return addUserConsent;
    }

    public Observable<ResponseConsent> fetchConsent(String entityKey, String entityId, String token) {
        int k = 2 % 2;
        // Both the session token from getToken() and the caller's token are sent; they are
        // separate arguments. When a resume is pending, the same fetch is repeated after
        // resumeOnboarding() emits, and the retry checks shouldResumeOnboarding() again.
        if (!shouldResumeOnboarding()) {
            Observable<ResponseConsent> fetchConsent = remoteDataSource.fetchConsent(getToken(), entityKey, entityId, token);
            int i = cursor + 9;
            counter = i % 128;
            int i2 = i % 2;
            return fetchConsent;
        }
        Observable<ResponseConsent> fetchConsent2 = resumeOnboarding().flatMap(start -> {
            int k1 = 2 % 2;
            int j = counter + 107;
            cursor = j % 128;
            if (j % 2 != 0) {
                fetchConsent(entityKey, entityId, token);
                ((Object) null).hashCode();
                throw null;
            }
            return fetchConsent(entityKey, entityId, token);
        });
        int i = cursor + 111;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 6 / 0;
        }
        return fetchConsent2;
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String userHash) {
        int k = 2 % 2;
        int i = counter + 69;
        cursor = i % 128;
        String entityIdValue;
        Object tokenValue;
        if (i % 2 != 0) {
            int[] iArr = {-2029237250, -2114429735};
            int i2 = 4 - TextUtils.indexOf("", "", 1);
            Object[] objArr = new Object[1];
            decryptStrings(iArr, i2, objArr);
            entityIdValue = ((String) objArr[0]).intern();
            int[] iArr2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int i3 = 49 % (android.os.Process.getThreadPriority(0) * 30 - 14);
            Object[] objArr2 = new Object[1];
            decryptStrings(iArr2, i3, objArr2);
            tokenValue = objArr2[0];
        } else {
            int[] iArr = {-2029237250, -2114429735};
            int i2 = TextUtils.indexOf("", "", 0) + 2;
            Object[] objArr = new Object[1];
            decryptStrings(iArr, i2, objArr);
            entityIdValue = ((String) objArr[0]).intern();
            int[] iArr2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] objArr2 = new Object[1];
            decryptStrings(iArr2, i3, objArr2);
            tokenValue = objArr2[0];
        }
        // The caller's userHash is used as the entity key. The entity id and token come from
        // decryptStrings, and both branches pass it the same arrays. Both results are interned
        // before use.
        return fetchConsent(userHash, entityIdValue, ((String) tokenValue).intern());
    }

    public Observable<ResponseSuccess> addConsent(boolean isApproved, String consentText) {
        int k = 2 % 2;
        if (shouldResumeOnboarding()) {
            int i = counter + 109;
            cursor = i % 128;
            int i2 = i % 2;
            // A pending resume defers the whole call: addConsent runs again with the same
            // arguments after resumeOnboarding() emits. It then reads the token only at that
            // point.
            return resumeOnboarding().flatMap(start -> {
                int k1 = 2 % 2;
                int j = counter + 19;
                cursor = j % 128;
                int j2 = j % 2;
                Observable<ResponseSuccess> addConsent = addConsent(isApproved, consentText);
                int j3 = cursor + 7;
                counter = j3 % 128;
                int j4 = j3 % 2;
                return addConsent;
            });
        }
        // With no resume pending, the consent is sent straight away with the current session
        // token.
        Observable<ResponseSuccess> addConsent2 = remoteDataSource.addConsent(getToken(), isApproved, consentText);
        int i = cursor + 21;
        counter = i % 128;
        int i2 = i % 2;
        return addConsent2;
    }

    public boolean isDynamicLocalisationAvailable() {
        int k = 2 % 2;
        int i = counter + 11;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return dynamicLocalisationAvailable;
    }

    public void setDynamicLocalisationAvailable(boolean dynamicLocalisationAvailable2) {
        int k = 2 % 2;
        int counterValue = counter;
        int i = counterValue + 29;
        cursor = i % 128;
        if (i % 2 != 0) {
            dynamicLocalisationAvailable = dynamicLocalisationAvailable2;
            throw null;
        }
        dynamicLocalisationAvailable = dynamicLocalisationAvailable2;
        counterValue += 99;
        cursor = counterValue % 128;
        if (counterValue % 2 != 0) {
            throw null;
        }
    }

    public boolean isDynamicStylingAvailable() {
        int k = 2 % 2;
        int i = counter + 119;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return dynamicStylingAvailable;
    }

    public void setDynamicStylingAvailable(boolean dynamicStylingAvailable2) {
        int k = 2 % 2;
        int i = counter + 111;
        cursor = i % 128;
        if (i % 2 != 0) {
            this.dynamicStylingAvailable = dynamicStylingAvailable2;
            throw null;
        }
        dynamicStylingAvailable = dynamicStylingAvailable2;
    }

    public boolean isVideoStreamingAvailable() {
        int k = 2 % 2;
        int counterValue = counter;
        int i = counterValue + 97;
        cursor = i % 128;
        int i2 = i % 2;
        // Streaming counts as available only when both the dependency flag and the RAM flag are
        // true. If either is false, the method returns false.
        if (videoStreamingDependencyAvailable) {
            counterValue += 11;
            int i3 = counterValue % 128;
            cursor = i3;
            int i4 = counterValue % 2;
            if (enoughRamAvailable) {
                i3 += 105;
                counter = i3 % 128;
                int i5 = i3 % 2;
                return true;
            }
        }
        int i3 = cursor + 109;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    public boolean isVideoStreamingDependencyAvailable() {
        int k = 2 % 2;
        int i = counter + 39;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        boolean z = videoStreamingDependencyAvailable;
        int i4 = i2 + 47;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    public void setVideoStreamingDependencyAvailable(boolean videoStreamingDependencyAvailable2) {
        int k = 2 % 2;
        int counterValue = counter;
        int i = counterValue + 87;
        cursor = i % 128;
        int i2 = i % 2;
        videoStreamingDependencyAvailable = videoStreamingDependencyAvailable2;
        int i3 = counterValue + 45;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public boolean isEnoughRAMAvailableForStreaming() {
        int k = 2 % 2;
        int cursorValue = cursor;
        int i = cursorValue + 119;
        counter = i % 128;
        int i2 = i % 2;
        boolean enoughRAMAvailableForStreaming = enoughRamAvailable;
        int i3 = cursorValue + 109;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return enoughRAMAvailableForStreaming;
    }

    public void setEnoughRAMAvailableForStreaming(boolean enoughRAMAvailableForStreaming) {
        int k = 2 % 2;
        int i = counter + 71;
        cursor = i % 128;
        if (i % 2 != 0) {
            enoughRamAvailable = enoughRAMAvailableForStreaming;
            int i2 = 14 / 0;
        } else {
            enoughRamAvailable = enoughRAMAvailableForStreaming;
        }
    }

    public Single<ResponseSuccess> updateLivenessStat(String customerUUID, float glarePercentage, float width, float x, float y, FaceProcessingUtils.DetectionData detectionData, String image, boolean isBlurry, float faceBlurPercentage, SelfieScan.FaceAuthMode faceAuthMode) {
        int k = 2 % 2;
        int i = cursor + 3;
        counter = i % 128;
        if (i % 2 == 0) {
            // A fresh value from SecurityUtils.getSecurityValue() is taken on each call and sent
            // ahead of the caller's measurements.
            remoteDataSource.updateLivenessStat(SecurityUtils.getSecurityValue(), customerUUID, glarePercentage, width, x, y, detectionData, image, isBlurry, faceBlurPercentage,
                    faceAuthMode);
            ((Object) null).hashCode();
            throw null;
        }
        return remoteDataSource.updateLivenessStat(SecurityUtils.getSecurityValue(), customerUUID, glarePercentage, width, x, y, detectionData, image, isBlurry, faceBlurPercentage,
                faceAuthMode);
    }

}
