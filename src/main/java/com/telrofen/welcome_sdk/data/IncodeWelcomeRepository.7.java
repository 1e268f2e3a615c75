package com.telrofen.welcome_sdk.data;

import android.util.Base64;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.EventResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * One instance per application scope; it wraps RemoteDataSource, resumes the onboarding session
 * before calls when shouldResumeOnboarding() says so, and returns stub responses in capture-only
 * mode.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    final private RemoteDataSource remoteDataSource;
    final private boolean displayHintFlag;

    private boolean drawableStateFlag;
    private boolean idCaptureKitReady;
    private int expiryCheckCount;
    /**
     * Static, so shared by every instance; every store is a sum of non-negative values taken mod
     * 128, keeping both within 0 to 127.
     */
    private static int stateCounter;
    private static int stateIndex;

    /**
     * Runs the ID-to-selfie face match.
     */
    public Observable<ResponseProcessFace> processFace(boolean isOnePointFiveCapture) {
        int i = 2 % 2;
        int i2 = stateIndex + 99;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            processFace(FaceMatch.MatchType.ID_SELFIE, isOnePointFiveCapture).toObservable();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Always uses the ID_SELFIE match type and turns the Single into an Observable for callers
        // that expect one.
        Observable<ResponseProcessFace> observable = processFace(FaceMatch.MatchType.ID_SELFIE, isOnePointFiveCapture).toObservable();
        int i3 = stateCounter + 101;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 28 / 0;
        }
        return observable;
    }

    /**
     * Runs the face match of the given type, resuming the onboarding session first when needed.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean isLivenessDetectionEnabled) {
        int i = 2 % 2;
        // When a resume is needed, the face match waits for the resume to emit; a resume error
        // reaches the subscriber and the match is never sent.
        if (shouldResumeOnboarding()) {
            int i2 = stateCounter + 117;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                resumeOnboardingSingle()
                        .flatMap(responseOnboardingStart1 -> {
                            int i3 = 2 % 2;
                            int i4 = stateCounter + 29;
                            stateIndex = i4 % 128;
                            int i5 = i4 % 2;
                            Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
                            int i6 = stateCounter + 77;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return single1;
                        });
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return resumeOnboardingSingle()
                    .flatMap(responseOnboardingStart1 -> {
                        int i3 = 2 % 2;
                        int i4 = stateCounter + 29;
                        stateIndex = i4 % 128;
                        int i5 = i4 % 2;
                        // getToken() is read inside the flatMap, after the resume has emitted, not
                        // when the chain is built, so the request uses the token current at that
                        // moment.
                        Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
                        int i6 = stateCounter + 77;
                        stateIndex = i6 % 128;
                        int i7 = i6 % 2;
                        return single1;
                    });
        }
        // Without a pending resume the request is built directly with the current token.
        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
        int i2 = stateIndex + 113;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Runs the face match on the selfie video.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean isLivenessDetectionEnabled) {
        int i = 2 % 2;
        if (shouldResumeOnboarding()) {
            int i2 = stateIndex + 3;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart1 -> {
                        int i4 = 2 % 2;
                        int i5 = stateIndex + 125;
                        stateCounter = i5 % 128;
                        int i6 = i5 % 2;
                        Observable<ResponseProcessFace> obs = processFaceVideoSelfie(isLivenessDetectionEnabled);
                        int i7 = stateIndex + 5;
                        stateCounter = i7 % 128;
                        int i8 = i7 % 2;
                        return obs;
                    });
        }
        // The retry re-enters this method, so shouldResumeOnboarding() is checked again; if it
        // still returns true after the resume, another resume runs before the request.
        Observable<ResponseProcessFace> observable = remoteDataSource.processFaceVideoSelfie(getToken(), isLivenessDetectionEnabled);
        int i2 = stateIndex + 53;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String referenceNumber) {
        int i = 2 % 2;
        if (shouldResumeOnboarding()) {
            int i2 = stateIndex + 15;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return resumeOnboarding()
                    .flatMap(welcomeStart -> (ObservableSource<ResponseSuccess>) dispatch(new Object[]{this, referenceNumber, welcomeStart}, 1292895425, -1292895418, System.identityHashCode(this)));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.videoSelfieCompareFrontIdOcr(getToken(), referenceNumber);
        int i2 = stateIndex + 9;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Repeats the front ID OCR comparison once the onboarding session has been resumed.
     * Arguments: repository, reference number, onboarding start response.
     */
    private static Object compareFrontIdOcrAfterResume(Object[] objArr) {
        // Casts assume the fixed order repository, reference number, resume response; any other
        // order throws ClassCastException.
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i4 = 2 % 2;
        int i5 = stateCounter + 95;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        // This re-enters videoSelfieCompareFrontIdOcr, which checks shouldResumeOnboarding()
        // again; the resume response at objArr[2] is cast but never read.
        Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr = incodeWelcomeRepository.videoSelfieCompareFrontIdOcr(str);
        int i7 = stateIndex + 83;
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return videoSelfieCompareFrontIdOcr;
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String referenceNumber) {
        int i = 2 % 2;
        int i2 = stateCounter + 91;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if (shouldResumeOnboarding()) {
            Observable<ResponseSuccess> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart1 -> {
                        int i3 = 2 % 2;
                        int i4 = stateCounter + 105;
                        stateIndex = i4 % 128;
                        int i5 = i4 % 2;
                        Observable<ResponseSuccess> obs = videoSelfieCompareBackIdOcr(referenceNumber);
                        int i6 = stateCounter + 125;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            throw null;
                        }
                        return obs;
                    });
            int i7 = stateCounter + 65;
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            return observable;
        }
        return (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), referenceNumber}, 615047028, -615047009, System.identityHashCode(remoteDataSource));
    }

    public Observable<ResponseDecryptedData> decrypt(String scanResultEncrypted) {
        int i = 2 % 2;
        int i2 = stateIndex + 63;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // No resume check here: the request is sent with whatever token is current.
        Observable<ResponseDecryptedData> observable = remoteDataSource.decrypt(getToken(), scanResultEncrypted);
        if (i3 == 0) {
            int i4 = 70 / 0;
        }
        return observable;
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String firstname, String lastname, String dob, String documentKey) {
        int i = 2 % 2;
        int i2 = stateCounter + 113;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        RemoteDataSource dataSource = this.remoteDataSource;
        if (i3 != 0) {
            dataSource.getFaceTemplate(firstname, lastname, dob, documentKey);
            throw null;
        }
        // No token is passed; the template is requested from the personal fields and document key
        // alone.
        return dataSource.getFaceTemplate(firstname, lastname, dob, documentKey);
    }

    public Observable<ResponseGetImages> getImages(ImageType[] types, boolean isCrop) {
        int i = 2 % 2;
        // The skip check runs before the resume check, so skipped image requests never trigger a
        // resume and yield an empty ResponseGetImages.
        if (shouldSkipImageRequests()) {
            return Observable.just(new ResponseGetImages());
        }
        // With no resume pending the request goes out directly and the returned images are not
        // saved.
        if (!shouldResumeOnboarding()) {
            return remoteDataSource.getImages(getToken(), types, isCrop);
        }
        int i2 = stateCounter + 63;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // After the resume this calls itself, so the skip and resume checks are applied again.
        Observable<ResponseGetImages> observable = resumeOnboarding()
                .flatMap(responseOnboardingStart -> {
                    int i4 = 2 % 2;
                    int i5 = stateCounter + 1;
                    stateIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        getImages(types, isCrop);
                        throw null;
                    }
                    return getImages(types, isCrop);
                });
        int i6 = stateIndex + 89;
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        return observable;
    }

    public Observable<ResponseGetImages> getAndSaveImages(ImageType[] types) {
        int i = 2 % 2;
        int i2 = stateCounter + 79;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // The resume is followed by getImages(types), which saves the images, unlike the crop
        // overload.
        if (shouldResumeOnboarding()) {
            int i3 = stateIndex + 71;
            stateCounter = i3 % 128;
            if (i3 % 2 == 0) {
                resumeOnboarding()
                        .flatMap(welcomeStart -> {
                            int i4 = 2 % 2;
                            int i5 = stateIndex + 37;
                            stateCounter = i5 % 128;
                            int i6 = i5 % 2;
                            Observable<ResponseGetImages> images = getImages(types);
                            int i7 = stateCounter + 63;
                            stateIndex = i7 % 128;
                            if (i7 % 2 != 0) {
                                Object obj = null;
                                obj.hashCode();
                                throw null;
                            }
                            return images;
                        });
                throw null;
            }
            return resumeOnboarding()
                    .flatMap(welcomeStart -> {
                        int i4 = 2 % 2;
                        int i5 = stateIndex + 37;
                        stateCounter = i5 % 128;
                        int i6 = i5 % 2;
                        Observable<ResponseGetImages> images = getImages(types);
                        int i7 = stateCounter + 63;
                        stateIndex = i7 % 128;
                        if (i7 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        return images;
                    });
        }
        // Without a pending resume the images are fetched and saved right away.
        return getImages(types);
    }

    /**
     * Fetches the given images and saves each returned one to the images directory.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes) {
        int i = 2 % 2;
        int i2 = stateIndex + 117;
        stateCounter = i2 % 128;
        boolean skipRequest = shouldSkipImageRequests();
        if (i2 % 2 == 0) {
            int i3 = 50 / 0;
        }
        if (skipRequest) {
            Observable<ResponseGetImages> observable = Observable.just(new ResponseGetImages());
            int i4 = stateCounter + 37;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return observable;
        }
        // Crop is always false here, and images are saved inside map, so file writes run on
        // whichever scheduler this Observable is subscribed on.
        return remoteDataSource.getImages(getToken(), imageTypes, false)
                .map(responseGetImages -> (ResponseGetImages) dispatch(new Object[]{this, imageTypes, responseGetImages}, 934944241, -934944240, System.identityHashCode(this)));
    }

    /**
     * Decodes each Base64 image of the response and writes it to its file in the images directory.
     * Arguments: repository, image types, images response.
     */
    private static Object saveImagesFromResponse(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        ImageType[] imageTypes = (ImageType[]) objArr[1];
        ResponseGetImages responseGetImages = (ResponseGetImages) objArr[2];
        int i = 2 % 2;
        int i2 = stateIndex + 27;
        stateCounter = i2 % 128;
        int index;
        if (i2 % 2 == 0) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < imageTypes.length; index++) {
            String image = responseGetImages.getImage(imageTypes[index]);
            String imagePath = ImageType.getImagePath(imageTypes[index]);
            if (image != null) {
                int i3 = stateIndex + 121;
                int i4 = i3 % 128;
                stateCounter = i4;
                if (i3 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                // A type with no image or no file path is skipped; the loop keeps going for the
                // rest.
                if (imagePath != null) {
                    i4 += 53;
                    stateIndex = i4 % 128;
                    // Base64.decode throws IllegalArgumentException on bad input; inside map that
                    // becomes onError and stops saving the remaining images.
                    BitmapUtils.saveBitmapToFile(i4 % 2 != 0
                                    ? BitmapUtils.decodeByteArray(Base64.decode(image, 1), 9278, 26930)
                                    : BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                            incodeWelcomeRepository.getImagesDirectory(), imagePath);
                }
            }
        }
        // The response is passed on unchanged, so subscribers get the same images whether or not
        // saving happened.
        return responseGetImages;
    }

    private static boolean isCaptureOnlyMode() {
        int i = 2 % 2;
        // Read from the singleton on every call, so a change of mode applies to the next request
        // without rebuilding the repository.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int i2 = stateCounter + 19;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        int i2 = stateCounter + 101;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return false;
    }

    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int i = 2 % 2;
        int i2 = stateCounter + 71;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            // Capture-only mode returns a response with an empty string without touching the
            // network or the token.
            Observable<ResponseInterviewEventsSingle> observable = Observable.just(new ResponseInterviewEventsSingle(""));
            int i3 = stateIndex + 73;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return observable;
        }
        // Outside capture-only mode the event is sent with the current token; no resume is
        // attempted.
        return remoteDataSource.sendEvent(getToken(), event);
    }

    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> mEventList) {
        int i = 2 % 2;
        int i2 = stateCounter + 93;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            // In capture-only mode nothing is sent and ResponseSuccess(false) is returned, so
            // callers see the events as not delivered.
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), mEventList}, 1213879296, -1213879278, System.identityHashCode(remoteDataSource));
        int i3 = stateIndex + 19;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> sendEvents(String interviewId, List<InterviewEvent> mEventList) {
        int i = 2 % 2;
        int i2 = stateIndex + 77;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        // interviewId takes the slot that getToken() holds in the one-argument overload, so this
        // call authenticates with the interview id instead of the session token.
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, interviewId, mEventList}, 1213879296, -1213879278, System.identityHashCode(remoteDataSource));
        int i4 = stateIndex + 109;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String externalInterviewId) {
        int i = 2 % 2;
        int i2 = stateCounter + 111;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            // Capture-only mode yields an empty upload URL; callers must handle an empty string
            // before uploading.
            Observable<ResponseExternalScreenGenerateUploadUrl> observable = Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            int i3 = stateCounter + 11;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return observable;
        }
        return remoteDataSource.getExternalScreenshotUploadUrl(getToken(), externalInterviewId);
    }

    public Observable<ResponseBody> uploadExternalScreenshot(String urlImage, File photo) {
        int i = 2 % 2;
        int i2 = stateIndex + 93;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // Capture-only mode returns a stub body with a null media type instead of uploading the
        // file.
        if (isCaptureOnlyMode()) {
            int i4 = stateCounter + 113;
            stateIndex = i4 % 128;
            return Observable.just(i4 % 2 != 0 ? ResponseBody.create(new byte[1], null)
                    : ResponseBody.create(new byte[0], null));
        }
        // No token is passed: the upload goes straight to the URL obtained from
        // getExternalScreenshotUploadUrl.
        Observable<ResponseBody> observable = remoteDataSource.uploadExternalScreenshot(urlImage, photo);
        int i4 = stateIndex + 117;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return observable;
    }

    public Observable<ResponseEventReport> getEventReport(String interviewId, File checksumFile) {
        int i = 2 % 2;
        int i2 = stateCounter + 25;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return (Observable<ResponseEventReport>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), interviewId, checksumFile}, 2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        }
        Observable<ResponseEventReport> obs = (Observable<ResponseEventReport>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), interviewId, checksumFile}, 2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Posts the event to the event result bus.
     *
     * @param eventType the event type
     */
    @Deprecated
    public void onEvent(Event eventType, HashMap<String, Object> metadata) {
        int i = 2 % 2;
        // No capture-only check: the event is posted to the bus in every mode.
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(eventType, metadata));
        int i2 = stateCounter + 19;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onInterviewEvent(InterviewEvent mEvent) {
        int i = 2 % 2;
        int i2 = stateCounter + 15;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(mEvent));
            int i3 = 78 / 0;
        } else {
            // The event is converted to its result form before it reaches bus subscribers.
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(mEvent));
        }
        int i4 = stateIndex + 119;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        int i = 2 % 2;
        int i2 = stateCounter + 113;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // No resume or capture-only check: the code is always verified with the current token.
        Observable<ResponseSuccess> observable = remoteDataSource.verifyInterviewCode(getToken(), interviewCode);
        int i4 = stateIndex + 105;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }
}
