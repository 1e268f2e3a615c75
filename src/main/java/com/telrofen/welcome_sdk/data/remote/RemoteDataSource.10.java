package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps the remote services. Each call builds its request, decodes the field names or media type
 * it needs at call time, and maps the raw response through the matching bean's parse method.
 * Several methods log and return null instead of an Observable when the request cannot be built,
 * so callers must check for null.
 */
public class RemoteDataSource {
    // Counters stepped on every path to drive the control-flow checks.
    private static int flowCounter;
    /**
     * Every update stores a value modulo 128, so both counters stay within 0 to 127 as long as
     * they start there.
     */
    private static int flowState;
    private static long decodeSeed;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService smileToOnboardServiceBackup;
    private final VideoConferenceService videoConferenceServiceBackup;
    private final boolean useAlternate;

    /**
     * Sends backId under one decoded key. Returns null after logging if the JSON body cannot be
     * built or setting up the service call throws.
     */
    public final Observable<ResponseCompareId> compareBackId(String id, String backId) {
        int zero = 2 % 2;
        JSONObject object = new JSONObject();
        Observable observable;
        try {
            // These platform calls resolve to fixed values, so offset, length and key always
            // select the same slice for decodeString. Changing any term changes the decoded text.
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1050;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            object.put(((String) result[0]).intern(), backId);
            observable = getSmileToOnboardService().videoSelfieCompareBackId(id, toRequestBody(object))
                    .map(ResponseCompareId::parse);
        } catch (JSONException e) {
            int offset = 1077 - TextUtils.lastIndexOf("", '0');
            int length = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char key = (char) (10370 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1305;
            int length = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (KeyEvent.keyCodeFromString("") + 25470);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = flowCounter + 93;
        flowState = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * The error handlers do not return. Both fall through to the end of the method, which returns
     * null.
     */
    public final Observable<ResponseSuccess> sendZoomedFrame(String id, String zoomedFrameBase64,
            String idMatchSmileToId) {
        int zero = 2 % 2;
        JSONObject object = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            object.put(((String) result[0]).intern(), idMatchSmileToId);
            return getSmileToOnboardService().sendZoomedFrame(id, zoomedFrameBase64, toRequestBody(object))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = TextUtils.indexOf("", "") + 2292;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
            // this length is 41.
            int length = Color.rgb(0, 0, 0) + 16777257;
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
        } catch (Exception e) {
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1305;
            int length = KeyEvent.getDeadChar(0, 0) + 22;
            char key = (char) (View.resolveSize(0, 0) + 25470);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
        }
        int next = flowCounter + 75;
        flowState = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Static form that takes its arguments packed in objArr: the instance at index 0 and the
     * tenant id at index 1. A different order fails with ClassCastException at these casts. The
     * body holds one decoded key set to true.
     */
    private static Object sendDeviceStatsAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        int zero = 2 % 2;
        JSONObject jObject = new JSONObject();
        Observable observable;
        try {
            int offset = 2333 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20905);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            jObject.put(((String) result[0]).intern(), true);
            observable = remoteDataSource.getSmileToOnboardService().sendDeviceStats(tenantId, toRequestBody(jObject))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 2353 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char key = (char) (TextUtils.indexOf("", "") + 9243);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = flowState + 29;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String interviewId) {
        int zero = 2 % 2;
        int next = flowCounter + 117;
        flowState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        Observable observable;
        if (parity == 0) {
            observable = service.processGovernmentValidation(interviewId).map(ResponseGovernmentValidation::parse);
            int quotient = 4 / 0;
        } else {
            observable = service.processGovernmentValidation(interviewId).map(ResponseGovernmentValidation::parse);
        }
        int nextAfter = flowCounter + 81;
        flowState = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * twoFactor picks which of two decoded face-type strings is sent. preferredId is read through
     * apiName, so it must not be null.
     */
    public final Single<ResponseProcessFace> processFace(String interviewId, FaceMatch.MatchType preferredId,
            boolean twoFactor) {
        int zero = 2 % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        String faceType;
        if (twoFactor) {
            int next = flowCounter + 107;
            flowState = next % 128;
            int parity = next % 2;
            int offset = TextUtils.indexOf("", '0') + 2398;
            int length = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
            int nextAfter = flowState + 93;
            flowCounter = nextAfter % 128;
            if (nextAfter % 2 != 0) {
                int quotient = 4 / 3;
            }
        } else {
            int offset = 2427 - ExpandableListView.getPackedPositionType(0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
        }
        // Argument order here is face type, match-type api name, interview id.
        // processFaceVideoSelfie takes the interview id first and the face type second.
        return service.processFace(faceType, preferredId.apiName, interviewId).map(ResponseProcessFace::parse);
    }

    /**
     * Under twoFactor, the parity of the shared counter picks between two decode calls with
     * different arguments. Otherwise a third decode call supplies the face type.
     */
    public final Observable<ResponseProcessFace> processFaceVideoSelfie(String interviewId, boolean twoFactor) {
        int zero = 2 % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        String faceType;
        if (twoFactor) {
            int next = flowCounter + 7;
            flowState = next % 128;
            if (next % 2 == 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 8841 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 43 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                char key = (char) (33635 >> TextUtils.indexOf("", "", 1));
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                faceType = ((String) result[0]).intern();
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1071;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char key = (char) (TextUtils.indexOf("", "", 0) + 33635);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                faceType = ((String) result[0]).intern();
            }
            int nextAfter = flowState + 31;
            flowCounter = nextAfter % 128;
            if (nextAfter % 2 != 0) {
                int quotient = 2 / 2;
            }
        } else {
            int offset = 2281 - View.MeasureSpec.getMode(0);
            int length = 11 - TextUtils.getOffsetBefore("", 0);
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
        }
        return service.processFaceVideoSelfie(interviewId, faceType).map(ResponseProcessFace::parse);
    }

    public final Observable<ResponseFaceTemplate> getFaceTemplate(String tenantId, String tokenId,
            String interviewId, String docType) {
        int zero = 2 % 2;
        int next = flowCounter + 9;
        flowState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        Observable observable;
        if (parity == 0) {
            observable = service.getFaceTemplate(tenantId, tokenId, interviewId, docType)
                    .map(ResponseFaceTemplate::parse);
            int quotient = 87 / 0;
        } else {
            observable = service.getFaceTemplate(tenantId, tokenId, interviewId, docType)
                    .map(ResponseFaceTemplate::parse);
        }
        int nextAfter = flowState + 63;
        flowCounter = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Outside submit-only mode the OCR text is sent as is. In submit-only mode it is encrypted and
     * sent to the encrypted endpoint. Failures from either attempt leave through labelled breaks
     * to one logging block per exception kind, and both blocks end with null.
     */
    public final Observable<ResponseSuccess> compareFrontIdOcr(String id, String ocrResult) {
        int zero = 2 % 2;
        JSONObject object = new JSONObject();
        JSONException jsonError;
        jsonFailed: {
            Exception otherError;
            otherFailed: {
                try {
                    // Returning here skips the encrypted path, so only submit-only mode reaches
                    // the code after this try.
                    if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1050;
                        // Color.rgb(0, 0, 0) is -16777216, so this length is 11.
                        int length = Color.rgb(0, 0, 0) + 16777227;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] result = new Object[1];
                        decodeString(offset, length, key, result);
                        object.put(((String) result[0]).intern(), ocrResult);
                        return getSmileToOnboardService().videoSelfieCompareFrontIdOcr(id, toRequestBody(object))
                                .map(ResponseSuccess::parse);
                    }
                } catch (JSONException ex) {
                    jsonError = ex;
                    break jsonFailed;
                } catch (Exception ex) {
                    otherError = ex;
                    break otherFailed;
                }
                int next = flowState + 53;
                flowCounter = next % 128;
                int parity = next % 2;
                Observable observable;
                try {
                    // ocrResult is passed both as the text to encrypt and as input to the key
                    // derivation together with the key material. The encrypted string then goes
                    // under the decoded key in place of the plain text.
                    String encrypted = SecurityUtils.encrypt(ocrResult,
                            SecurityUtils.deriveKey(ocrResult, SecurityUtils.getKeyMaterial()));
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
                    int length = 10 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeString(offset, length, key, result);
                    object.put(((String) result[0]).intern(), encrypted);
                    observable = getSmileToOnboardService().encryptedVideoSelfieCompareFrontIdOcr(id, toRequestBody(object))
                            .map(ResponseSuccess::parse);
                } catch (JSONException ex) {
                    jsonError = ex;
                    break jsonFailed;
                } catch (Exception ex) {
                    otherError = ex;
                    break otherFailed;
                }
                int nextAfter = flowState + 75;
                flowCounter = nextAfter % 128;
                int parityAfter = nextAfter % 2;
                return observable;
            }
            // Reached only through break otherFailed, from either try block.
            int offset = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 25471);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(otherError, ((String) result[0]).intern());
            int next = flowCounter + 91;
            flowState = next % 128;
            int parity = next % 2;
            return null;
        }
        // Reached only through break jsonFailed, from either try block.
        int offset = TextUtils.getTrimmedLength("") + 1078;
        int length = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char key = (char) (10370 - Color.green(0));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        Timber.e(jsonError, ((String) result[0]).intern());
        int next = flowCounter + 91;
        flowState = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * objArr layout: the instance at index 0, cvTid at 1, ocrResults at 2. A different order fails
     * at the casts.
     */
    private static Object compareBackIdOcrAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String cvTid = (String) objArr[1];
        String ocrResults = (String) objArr[2];
        int zero = 2 % 2;
        JSONObject data = new JSONObject();
        Observable observable;
        try {
            int offset = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            data.put(((String) result[0]).intern(), ocrResults);
            observable = remoteDataSource.getSmileToOnboardService().videoSelfieCompareBackIdOcr(cvTid, toRequestBody(data))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = Color.alpha(0) + 1078;
            int length = 39 - TextUtils.indexOf("", "", 0);
            char key = (char) (10370 - (android.os.Process.myTid() >> 22));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            int offset = View.MeasureSpec.getMode(0) + 1305;
            int length = 22 - KeyEvent.keyCodeFromString("");
            char key = (char) (25470 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = flowCounter + 111;
        flowState = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * The media type is decoded before the file body is built. Wrapping the body with
     * withUploadProgress lets progressListener follow the upload of the signature file.
     */
    public final Observable<ResponseSuccess> sendSignature(String interviewId, File signature,
            UploadProgressRequestBody.UploadProgressListener progressListener) {
        int zero = 2 % 2;
        int next = flowState + 33;
        flowCounter = next % 128;
        int parity = next % 2;
        int offset = 970 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int length = ExpandableListView.getPackedPositionGroup(0L) + 10;
        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        RequestBody signatureBody = RequestBody.create(signature, MediaType.parse(((String) result[0]).intern()));
        Observable observable = getSmileToOnboardService()
                .sendSignature(interviewId, withUploadProgress(signatureBody, progressListener))
                .map(ResponseSuccess::parse);
        int nextAfter = flowState + 61;
        flowCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return observable;
    }

    /**
     * The JSON body is always an empty object. userJSON travels as a separate argument to
     * addToQueue.
     */
    public final Observable<ResponseAddToQueue> addToQueue(String tenantId, String userJSON) {
        int zero = 2 % 2;
        JSONObject data = new JSONObject();
        Observable observable = getVideoConferenceService().addToQueue(tenantId, userJSON, toRequestBody(data))
                .map(ResponseAddToQueue::parse);
        int next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * objArr layout: the instance at index 0, the tenant id at 1, the access token at 2.
     */
    private static Object getQueueIndexAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        String accessToken = (String) objArr[2];
        int zero = 2 % 2;
        int next = flowState + 57;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable observable = remoteDataSource.getVideoConferenceService().getQueueIndex(tenantId, accessToken)
                .map(ResponseGetCustomerQueuePosition::parse);
        int nextAfter = flowState + 107;
        flowCounter = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * objArr layout: the instance at index 0, the tenant id at 1.
     */
    private static Object getInterviewerInfoAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        int zero = 2 % 2;
        int next = flowState + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable observable = remoteDataSource.getVideoConferenceService().getInterviewerInfo(tenantId)
                .map(ResponseGetInterviewerInfo::parse);
        int nextAfter = flowCounter + 41;
        flowState = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            int quotient = 78 / 0;
        }
        return observable;
    }
}
