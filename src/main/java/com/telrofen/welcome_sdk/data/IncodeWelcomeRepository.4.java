package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static int flowCounter;
    private static int flowState;
    private int stepIndex;
    private boolean validationStarted;
    private boolean skipValidation;
    private final boolean enabled;
    private int attemptCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest frontRequest) {
        return withToken(s -> remoteDataSource.uploadFrontIdScan(s, frontRequest).onErrorResumeNext(throwable -> {
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 400) {
                    try {
                        String errorBody = ((HttpException) throwable).response().errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        Object[] keyOut = new Object[1];
                        decodeString(new int[]{}, 6 - TextUtils.getCapsMode("", 0, 0), keyOut);
                        int status = jsonObject.optInt(((String) keyOut[0]).intern());
                        // 4019: the server found no faces on the scan
                        if (status == 4019) {
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        }
                    } catch (Exception e) {
                        Object[] messageOut = new Object[1];
                        decodeString(new int[]{}, 20 - Color.argb(0, 0, 0, 0), messageOut);
                        Timber.e(e, ((String) messageOut[0]).intern());
                    }
                }
            }
            if (throwable.getCause() != null) {
                return Observable.error(throwable.getCause());
            } else {
                return Observable.error(throwable);
            }
        }));
    }

    public String saveFaceCrop(String base64FaceImage, boolean saveToValidating) {
        if (base64FaceImage == null || base64FaceImage.isEmpty()) {
            return null;
        }
        byte[] faceCrop = Base64.decode(base64FaceImage, Base64.DEFAULT);
        final int IMAGE_MAX_SIDE = 600;
        Bitmap optimizedFaceCrop = BitmapUtils.decodeByteArray(faceCrop, IMAGE_MAX_SIDE, IMAGE_MAX_SIDE);
        File imagesDirectory = getImagesDirectory();
        String fileName;
        if (saveToValidating) {
            Object[] os = new Object[1];
            decodeString(new int[]{}, Color.alpha(0) + 25, os);
            fileName = ((String) os[0]).intern();
        } else {
            Object[] os = new Object[1];
            decodeKeyedString("", (byte) (TextUtils.indexOf("", "", 0) + 43), (KeyEvent.getMaxKeyCode() >> 16) + 18, os);
            fileName = ((String) os[0]).intern();
        }
        File file = BitmapUtils.saveBitmapToFile(optimizedFaceCrop, imagesDirectory, fileName);
        return file.getAbsolutePath();
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest backRequest) {
        if (isIdScanPending()) {
            return resumeOnboarding().flatMap(startResponse -> (ObservableSource<ResponseIdScan>) dispatch(
                    new Object[]{this, backRequest, startResponse}, 2077380214, -2077380209, System.identityHashCode(this)));
        } else {
            return remoteDataSource.uploadBackIdScan(getToken(), backRequest);
        }
    }

    // Dispatch target: sends the back ID scan again once onboarding has been resumed
    private static Object sendBackIdScanAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        return repository.sendBackIdScan(request);
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isFront) {
        return remoteDataSource.processId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isFront)
                .flatMap(success -> {
                    if (isValidating()) {
                        IdProcessResult idProcessResult = new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty());
                        return Observable.just(new Pair<IdProcessResult, ResponseIdSummary>(idProcessResult, null));
                    } else {
                        return loadIdResult(isFront);
                    }
                }).map(pair -> {
                    IdScanResult idScanResult = getIdFrontResult();

                    ResponseIdSummary idSummary = pair.second;
                    if (idScanResult == null) {
                        if (idSummary != null) {
                            AddResult frontIdSummary = idSummary.getFrontResult();
                            AddResult backIdSummary = idSummary.getBackResult();
                            IdScanResult idFrontScanResult = null;
                            if (frontIdSummary != null) {
                                idFrontScanResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontIdSummary,
                                        (Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                                1179017969, System.identityHashCode(idSummary)));
                            }
                            IdScanResult idBackScanResult = null;
                            if (!(Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                    1179017969, System.identityHashCode(idSummary)) && backIdSummary != null) {
                                idBackScanResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backIdSummary,
                                        (Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                                1179017969, System.identityHashCode(idSummary)));
                            }

                            if (idFrontScanResult != null) {
                                persistIdFrontResult(idFrontScanResult);
                            }
                            if (idBackScanResult != null) {
                                persistIdBackResult(idBackScanResult);
                            }
                        } else {
                            IdScanResult errorResult = new IdScanResult();
                            errorResult.scanStatus = -1;
                            persistIdFrontResult(errorResult);
                        }
                    }
                    return new Pair<>(pair.first, idSummary);
                });
    }

    private Observable<Pair<IdProcessResult, ResponseIdSummary>> loadIdResult(boolean isFront) {
        return remoteDataSource.fetchOcrData(getToken(), isFront)
                .flatMap(data -> {
                    if (isFront) {
                        handleFrontOcr(data);
                    } else {
                        handleBackOcr(data);
                    }
                    IdProcessResult idProcessResult = new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data));
                    return Observable.just(idProcessResult);
                })
                .flatMap(processResult -> (ObservableSource<Pair<IdProcessResult, ResponseIdSummary>>) dispatch(
                        new Object[]{this, processResult}, -1520427025, 1520427034, System.identityHashCode(this)));
    }

}
