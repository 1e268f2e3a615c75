package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.functions.Function6;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The static ViewConfiguration helpers called below (edge slop, touch slop, window touch slop,
 * drawing cache size) are deprecated, and this suppression covers them.
 */
@SuppressWarnings("deprecation")
public class RemoteDataSource {

    // Shared state counters updated on every call
    private static int counterA;
    /**
     * Both counters are only ever assigned a non-negative sum modulo 128 in this class, so they
     * stay within 0..127.
     */
    private static int counterB;
    private static long decodeSeed;

    private final SmileToOnboardService onboardService;
    private final VideoConferenceService videoService;

    private final SmileToOnboardService onboardServiceAlt;
    private final VideoConferenceService videoServiceAlt;

    private final boolean enabled;

    /**
     * Sends the identifier, account number and bank id as three fields of one JSON object. Each
     * field name comes from decodeString via os[0].
     */
    public final Observable<ResponseSuccess> loginWithBankAccount(String apiKey,
                                                                  String identifier,
                                                                  String accountNumber,
                                                                  String bankId) {
        int i = 2 % 2;
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            int i1 = 1173 - (ViewConfiguration.getEdgeSlop() >> 16);
            int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            char c = (char) (26639 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            // JSONObject.put replaces an existing mapping, so two keys that decode to the same
            // text would leave only the last value in the body.
            json.put(((String) os[0]).intern(), identifier);
            int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 1187;
            int i4 = 8 - (KeyEvent.getMaxKeyCode() >> 16);
            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            json.put(((String) os1[0]).intern(), accountNumber);
            int i5 = View.combineMeasuredStates(0, 0) + 1195;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i6 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            char c2 = (char) Color.red(0);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            json.put(((String) os2[0]).intern(), bankId);

            // The map step turns the raw body into ResponseSuccess. A parse failure surfaces as
            // onError on subscription, not here.
            observable = getOnboardService().bankAccountLogin(apiKey, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 672 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
            char c = (char) View.resolveSize(0, 0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            // This returns null rather than Observable.error. Subscribing to the result without a
            // null check throws a NullPointerException in the caller.
            return null;
        }
        int i1 = counterB + 113;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Posts a single JSON field holding documentId to the interview. The result is null if the
     * JSON cannot be built.
     */
    public final Observable<ResponseSuccess> addDocumentId(String interviewId,
                                                           String documentId) {
        int i = 2 % 2;
        Observable observable;
        try {
            JSONObject json = new JSONObject();
            int i1 = TextUtils.indexOf("", '0', 0) + 1204;
            int i2 = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
            char c = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), documentId);
            observable = getOnboardService().addDocumentId(interviewId, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1221 - View.getDefaultSize(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
            char c = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counterA + 111;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Posts the raw QR text as one JSON field. An empty qrString is sent as an empty value, not
     * skipped.
     */
    public final Observable<ResponseSuccess> addQrCodeText(String interviewId,
                                                           String qrString) {
        int i = 2 % 2;
        Observable observable;
        try {
            JSONObject json = new JSONObject();
            int i1 = Gravity.getAbsoluteGravity(0, 0) + 1256;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15464);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), qrString);
            observable = getOnboardService().addQrCodeText(interviewId, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1266 - Color.green(0);
            int i2 = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char c = (char) KeyEvent.normalizeMetaState(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counterB + 115;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Shares uploadIdScan with uploadBackIdScan. Only the boolean passed in differs.
     */
    public final Observable<ResponseIdScan> uploadFrontIdScan(String interviewId,
                                                              UploadIdScanRequest uploadIdScanRequest) {
        int i = 2 % 2;
        int i1 = counterA + 71;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return uploadIdScan(true, interviewId, uploadIdScanRequest);
    }

    public final Observable<ResponseIdScan> uploadBackIdScan(String interviewId,
                                                             UploadIdScanRequest uploadIdScanRequest) {
        int i = 2 % 2;
        int i1 = counterB + 89;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return uploadIdScan(false, interviewId, uploadIdScanRequest);
    }

    /**
     * Chooses among four endpoints from two flags: submit-only mode from IncodeWelcome, and front
     * versus back. In submit-only mode the image is Base64-encoded, signed, encrypted and wrapped
     * in JSON. Otherwise the file is streamed as-is.
     */
    private Observable<ResponseIdScan> uploadIdScan(boolean uploadFront, String interviewId,
                                                    UploadIdScanRequest uploadIdScanRequest) {
        int i = 2 % 2;
        int i1 = counterA + 117;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // This is read once per call, so the endpoint choice and the body format always agree even
        // if the mode changes mid-call.
        final boolean useCustomSigning = IncodeWelcome.getInstance().isSubmitOnlyMode();

        Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable> request;
        SmileToOnboardService onboardService = getOnboardService();
        if (useCustomSigning) {
            if (uploadFront) {
                request = onboardService::sendEncryptedFrontIdScan;
            } else {
                request = onboardService::sendEncryptedBackIdScan;
                int i3 = counterB + 55;
                counterA = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            if (uploadFront) {
                request = onboardService::sendFrontIdScan;
            } else {
                request = onboardService::sendBackIdScan;
                int i3 = counterB + 41;
                counterA = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        // The endpoint URL depends on the same two flags plus isSecondaryCapture. It must be
        // resolved before request.invoke, which takes it as the first argument.
        String idCaptureKitUrl = (String) decodeValues(new Object[]{useCustomSigning, uploadFront, uploadIdScanRequest.isSecondaryCapture},
                -977280916, 977280928, (int) System.currentTimeMillis());
        RequestBody fileRequestBody;

        if (useCustomSigning) {
            //data is sent as string
            try {
                JSONObject requestJson = new JSONObject();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i4 = 1051 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int i5 = Color.alpha(0) + 11;
                char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                // encodeFileToBase64 returns null for a null file or any encoding or encryption
                // failure. org.json treats put with a null value as a removal, so the body is then
                // sent without the image field and no error is raised.
                requestJson.put(((String) os1[0]).intern(), encodeFileToBase64(uploadIdScanRequest.getImageFile()));

                fileRequestBody = toRequestBody(requestJson);
                // The progress wrapper goes around the finished body, so the reported bytes match
                // what is actually written, including JSON overhead.
                fileRequestBody = attachUploadProgress(fileRequestBody,
                        (UploadProgressRequestBody.UploadProgressListener)
                                UploadIdScanRequest.resolveProgressListener(new Object[]{uploadIdScanRequest},
                                        -1914132819, 1914132819, System.identityHashCode(uploadIdScanRequest)));
            } catch (JSONException e) {
                int i4 = 1078 - TextUtils.indexOf("", "");
                int i5 = View.getDefaultSize(0, 0) + 39;
                char c = (char) (10370 - TextUtils.indexOf("", ""));
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                Timber.e(e, ((String) os1[0]).intern());
                // Unlike the JSON helpers above, failures here reach the subscriber through
                // onError instead of a null return.
                return Observable.error(e);
            } catch (Exception e) {
                int i4 = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i5 = 22 - (android.os.Process.myPid() >> 22);
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                Timber.e(e, ((String) os1[0]).intern());
                return Observable.error(e);
            }
        } else {
            File image = uploadIdScanRequest.getImageFile();
            int i4 = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os1 = new Object[1];
            decodeString(i4, i5, c, os1);
            // OkHttp reads the file only when the body is written. The file must therefore still
            // exist when the request actually runs, not just when this method returns.
            fileRequestBody = RequestBody.create(image, MediaType.parse(((String) os1[0]).intern()));
            fileRequestBody = attachUploadProgress(fileRequestBody,
                    (UploadProgressRequestBody.UploadProgressListener)
                            UploadIdScanRequest.resolveProgressListener(new Object[]{uploadIdScanRequest},
                                    -1914132819, 1914132819, System.identityHashCode(uploadIdScanRequest)));
        }

        // The argument order must match the Function6 type: url, interview id, attempt number,
        // capture type, capture variant, body. All four service methods share that shape.
        return ((Observable) request.invoke(idCaptureKitUrl, interviewId, uploadIdScanRequest.getAttemptNumber(),
                uploadIdScanRequest.getCaptureType(),
                uploadIdScanRequest.getCaptureVariant(), fileRequestBody))
                .map((Function<ResponseBody, ResponseIdScan>) ResponseIdScan::parse);
    }

    /**
     * Returns null when the file is null or when signing or encryption throws. Bitmap decoding and
     * Base64 conversion run outside the try, so failures there propagate to the caller.
     */
    private static String encodeFileToBase64(File file) {
        int i = 2 % 2;
        int counter = counterA;
        int i1 = counter + 67;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        if (file == null) {
            counter += 91;
            int i3 = counter % 128;
            counterB = i3;
            if (counter % 2 == 0) {
                throw null;
            }
            i3 += 83;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        Bitmap bitmap = BitmapUtils.getBitmapFromFile(file);
        String base64 = BitmapUtils.getBase64FromBitmap(bitmap);

        try {
            String key = SecurityUtils.getKey();
            // The signature is computed over the Base64 text with the key. It is the signature,
            // not the key, that is then passed to encrypt, so this order cannot be swapped.
            String sig = SecurityUtils.sign(base64, key);
            return SecurityUtils.encrypt(base64, sig);
        } catch (Exception e) {
            int i3 = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i4 = 22 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25470);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    /**
     * Sends processId as one JSON field. The target URL is chosen by isBackId, so front and back
     * submissions go to different paths through the same processId service method.
     */
    public final Observable<ResponseSuccess> submitProcessId(String interviewId,
                                                             String processId,
                                                             boolean isBackId) {
        int i = 2 % 2;
        JSONObject json = new JSONObject();
        try {
            float minVolume = AudioTrack.getMinVolume();
            int i1 = 1327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            char c = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), processId);
            SmileToOnboardService onboardService = getOnboardService();

            String url;
            if (isBackId) {
                int i3 = counterB + 77;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                if (i4 != 0) {
                    int i5 = 23263 / (ViewConfiguration.getWindowTouchSlop() % 31);
                    int i6 = TextUtils.getCapsMode("", 0, 1) + 85;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) (56823 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os1 = new Object[1];
                    decodeString(i5, i6, c1, os1);
                    url = ((String) os1[0]).intern();
                } else {
                    int i5 = 1336 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int i6 = TextUtils.getCapsMode("", 0, 0) + 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) (56823 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os1 = new Object[1];
                    decodeString(i5, i6, c1, os1);
                    url = ((String) os1[0]).intern();
                }
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1357;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i4 = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char c1 = (char) Color.red(0);
                Object[] os1 = new Object[1];
                decodeString(i3, i4, c1, os1);
                url = ((String) os1[0]).intern();
                int i5 = counterA + 113;
                counterB = i5 % 128;
                int i6 = i5 % 2;
            }
            // The URL resolved above is passed through unchanged. An empty decoded value would
            // reach the service as an empty path.
            return onboardService.processId(url, interviewId, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1220;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char c = (char) View.MeasureSpec.getSize(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
        }
        // Reached only from the catch block, so a JSON failure yields null rather than an error
        // Observable.
        return null;
    }

    /**
     * Posts laborHistory as a single JSON field. JSON failure returns null, just as it does for
     * the other field-posting methods.
     */
    public final Observable<ResponseSuccess> submitLaborHistory(String interviewId,
                                                                String laborHistory) {
        int i = 2 % 2;
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            int i1 = 1373 - TextUtils.indexOf("", "", 0, 0);
            int i2 = 4 - TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44466);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), laborHistory);
            observable = getOnboardService().processLaborHistory(interviewId, toRequestBody(json))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1377 - (ViewConfiguration.getTapTimeout() >> 16);
            int i2 = 37 - KeyEvent.keyCodeFromString("");
            char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29732);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counterB + 105;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 61 / 0;
        }
        return observable;
    }

    /**
     * Has no request body. Only the interview id identifies the payment proof to process.
     */
    public final Observable<ResponseSuccess> submitPaymentProof(String interviewId) {
        int i = 2 % 2;
        int i1 = counterA + 11;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = getOnboardService().processPaymentProof(interviewId)
                .map(ResponseSuccess::parse);
        int i3 = counterA + 117;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Fetches payment proof details and parses them into ResponsePaymentProofInfo. Parsing happens
     * per emission on subscription.
     */
    public final Observable<ResponsePaymentProofInfo> fetchPaymentProofInfo(String interviewId) {
        int i = 2 % 2;
        int i1 = counterB + 41;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        Observable paymentProofInfo = getOnboardService().getPaymentProofInfo(interviewId);
        if (i2 != 0) {
            paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::parse);
            ((Object) null).hashCode();
            throw null;
        }
        return paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::parse);
    }

    /**
     * Requests the NOM151 archive for the interview with no body and parses the reply into
     * ResponseAddNOM151Archive.
     */
    public final Observable<ResponseAddNOM151Archive> submitNom151Archive(String interviewId) {
        int i = 2 % 2;
        int i1 = counterA + 87;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = getOnboardService().addNOM151Archive(interviewId)
                .map(ResponseAddNOM151Archive::parse);
        int i3 = counterB + 117;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        return observable;
    }
}
