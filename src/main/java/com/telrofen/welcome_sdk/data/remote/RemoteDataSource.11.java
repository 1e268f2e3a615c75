package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps SmileToOnboardService calls into typed responses: each raw body is mapped through the
 * matching bean's parse method. JSON request bodies are assembled here and wrapped by
 * toRequestBody before sending.
 */
public class RemoteDataSource {

    // Counters that drive the opaque branch predicates.
    private static int branchCounter;
    private static int branchState;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;

    private final SmileToOnboardService fallbackSmileService;
    private final VideoConferenceService fallbackVideoService;

    private final boolean useFallback;

    public final Observable<ResponseFinished> checkManualCorrectionFinished(String interviewId) {
        int i = 2 % 2;
        int next = branchCounter + 37;
        // Because 128 is even, reducing modulo 128 keeps the parity of next while holding the
        // counter in 0..127.
        branchState = next % 128;
        int parity = next % 2;
        // The returned stream emits the parsed ResponseFinished; parsing happens inside map, per
        // emitted body.
        Observable observable = getSmileService().isManualCorrectionFinished(interviewId).map(ResponseFinished::parse);
        int after = branchCounter + 83;
        branchState = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public final Observable<ResponseApproveCustomer> approveCustomer(String interviewId, String triggeredFrom) {
        int i = 2 % 2;
        int next = branchState + 33;
        branchCounter = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().approve(interviewId, triggeredFrom).map(ResponseApproveCustomer::parse);
        int after = branchState + 1;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseFinishOnboarding> finishOnboarding(String interviewId) {
        int i = 2 % 2;
        int next = branchState + 13;
        branchCounter = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().finishOnboarding(interviewId);
        Observable mapped;
        if (parity != 0) {
            mapped = observable.map((Function<ResponseBody, ResponseFinishOnboarding>) ResponseFinishOnboarding::parse);
            int unreachable = 10 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseFinishOnboarding>) ResponseFinishOnboarding::parse);
        }
        return mapped;
    }

    public final Observable<ResponseResults> fetchResults(String interviewId) {
        int i = 2 % 2;
        int next = branchCounter + 21;
        branchState = next % 128;
        int parity = next % 2;
        // Results are parsed by ResponseResults.parse inside map, once per emitted body.
        Observable observable = getSmileService().getResults(interviewId).map(ResponseResults::parse);
        int after = branchCounter + 113;
        branchState = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Builds the one-to-one face login body. The subject holds either the consent token (no group)
     * or the group id plus an optional certainty map, never both. storedBiometricId sits on the
     * top level, and putOpt leaves it out when null. Any JSONException makes this return null
     * rather than an error Single, so callers must null-check before subscribing.
     */
    public final Single<ResponseFaceLogin> loginFaceOneToOne(String interviewId, String groupId, Map<String, Float> certainty, String consentToken, boolean useCC, String storedBiometricId, long videoClassificationId) {
        int i = 2 % 2;
        JSONObject objectBody = new JSONObject();
        JSONException error;
        failed: {
            JSONObject subject;
            subjectReady: {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Uptime is positive once the device has booted, so offset is 1 + 199 = 200.
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 199;
                    int length = KeyEvent.normalizeMetaState(0) + 15;
                    char key = (char) (41700 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    objectBody.putOpt(((String) out[0]).intern(), storedBiometricId);
                    // lastIndexOf on an empty string returns -1, so offset1 is 2453 and length1 is
                    // 4.
                    int offset1 = 2452 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length1 = TextUtils.lastIndexOf("", '0') + 5;
                    // Thread priorities lie in -20..19, so (priority + 20) >> 6 is always 0 and
                    // key1 is 0.
                    char key1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    // JSONObject.put with a null value removes the mapping instead of writing JSON
                    // null, so a null interviewId leaves the body with no such key.
                    objectBody.put(((String) out1[0]).intern(), interviewId);
                    subject = new JSONObject();
                    // Without a group id only the consent token is considered, and certainty is
                    // never sent on this path even when the map is non-null.
                    if (groupId == null) {
                        if (consentToken != null) {
                            // Thread ids stay below the kernel limit of 2^22, so the shift gives 0
                            // and offset2 is 2457.
                            int offset2 = (android.os.Process.myTid() >> 22) + 2457;
                            int length2 = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                            char key2 = (char) TextUtils.indexOf("", "", 0, 0);
                            Object[] out2 = new Object[1];
                            decodeString(offset2, length2, key2, out2);
                            subject.put(((String) out2[0]).intern(), consentToken);
                        }
                        break subjectReady;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int next = branchCounter + 43;
                branchState = next % 128;
                int parity = next % 2;
                try {
                    if (parity == 0) {
                        int offset = 20772 - (ViewConfiguration.getScrollDefaultDelay() >>> 43);
                        int length = TextUtils.getCapsMode("", 1, 1) + 55;
                        char key = (char) (TextUtils.indexOf("", '`', 0, 0) * -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        subject.put(((String) out[0]).intern(), groupId);
                        if (certainty == null) {
                            break subjectReady;
                        }
                    } else {
                        int offset = 1050 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = TextUtils.getCapsMode("", 0, 0) + 11;
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        subject.put(((String) out[0]).intern(), groupId);
                        if (certainty == null) {
                            break subjectReady;
                        }
                    }
                    // Certainty is attached only after a group id has been written; a null map
                    // leaves the subject with the group id alone.
                    JSONObject certaintyObject = new JSONObject(certainty);
                    int offset = 2266 - View.MeasureSpec.getMode(0);
                    int length = 15 - TextUtils.indexOf("", "", 0, 0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    subject.putOpt(((String) out[0]).intern(), certaintyObject);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            Single singleResponse;
            try {
                // Color.blue(0) is 0 and getPackedPositionChild(0L) is -1 for a group position, so
                // the arguments are 1072, 6 and 33635. loginFaceOneToN derives the same three
                // values for its subject key.
                int offset = 1072 - Color.blue(0);
                // The same priority shift is 0 here, so length is 6.
                int length = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 33636);
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                objectBody.put(((String) out[0]).intern(), subject);
                // The flag is written only when true; false leaves the key out instead of sending
                // false.
                if (useCC) {
                    int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465;
                    int length1 = Drawable.resolveOpacity(0, 0) + 14;
                    char key1 = (char) View.MeasureSpec.getSize(0);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    objectBody.put(((String) out1[0]).intern(), true);
                }
                // The classification id travels as a separate service argument, not inside the
                // JSON body.
                singleResponse = getSmileService().loginFaceOneToOne(videoClassificationId, toRequestBody(objectBody))
                        .map(ResponseParser::parseFaceLogin);
            } catch (JSONException e) {
                error = e;
                break failed;
            }
            int next = branchCounter + 23;
            branchState = next % 128;
            int parity = next % 2;
            return singleResponse;
        }
        // Reached only from a caught JSONException. getBitsPerPixel(0) is -1 for an unknown
        // format, so the arguments are 1078, 39 and 10370, the same as the log call in
        // loginFaceOneToN.
        int offset = 1078 - KeyEvent.normalizeMetaState(0);
        int length = ImageFormat.getBitsPerPixel(0) + 40;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (10370 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        Timber.e(error, ((String) out[0]).intern());
        return null;
    }

    /**
     * Builds the one-to-N face login body. A non-null interviewId is the only entry in the
     * subject. With a null interviewId, the consent token and certainty map are sent instead, each
     * only when present. putOpt skips null values, so missing arguments leave their keys out. On a
     * JSONException it logs and returns null, like the one-to-one call.
     */
    public final Single<ResponseFaceLogin> loginFaceOneToN(String interviewId, String consentToken, Map<String, Float> certainty, boolean useCC, String storedBiometricId, long videoClassificationId) {
        int i = 2 % 2;
        JSONObject objectBody = new JSONObject();
        JSONException error;
        failed: {
            JSONObject subject;
            subjectReady: {
                hasInterviewId: {
                    try {
                        int offset = 199 - (byte) KeyEvent.getModifierMetaStateMask();
                        int length = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        char key = (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        objectBody.putOpt(((String) out[0]).intern(), storedBiometricId);
                        subject = new JSONObject();
                        // interviewId wins: when it is set, the consent token and certainty map
                        // are skipped entirely, even if both were passed.
                        if (interviewId != null) {
                            break hasInterviewId;
                        }
                        int offset1 = 1050 - Color.blue(0);
                        int length1 = (android.os.Process.myTid() >> 22) + 11;
                        char key1 = (char) KeyEvent.getDeadChar(0, 0);
                        Object[] out1 = new Object[1];
                        decodeString(offset1, length1, key1, out1);
                        subject.putOpt(((String) out1[0]).intern(), consentToken);
                        if (certainty == null) {
                            break subjectReady;
                        }
                        JSONObject certaintyObject = new JSONObject(certainty);
                        int offset2 = TextUtils.lastIndexOf("", '0', 0) + 2267;
                        int length2 = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        Object[] out2 = new Object[1];
                        decodeString(offset2, length2, key2, out2);
                        subject.putOpt(((String) out2[0]).intern(), certaintyObject);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    int next = branchCounter + 63;
                    branchState = next % 128;
                    int parity = next % 2;
                    break subjectReady;
                }
                int next = branchState + 115;
                branchCounter = next % 128;
                int parity = next % 2;
                try {
                    String decodedKey;
                    if (parity != 0) {
                        int offset = TextUtils.indexOf("", "") * 1054;
                        int length = 19 >> ViewConfiguration.getLongPressTimeout() / 77;
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                        char key = (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decodedKey = ((String) out[0]).intern();
                    } else {
                        int offset = TextUtils.indexOf("", "") + 2457;
                        int length = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char key = (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decodedKey = ((String) out[0]).intern();
                    }
                    subject.putOpt(decodedKey, interviewId);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // getTouchSlop() is far below 256, so the shift gives 0 and offset is 1072.
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1072;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never negative, so both comparisons with -1 yield 1: length
                // is 5 + 1 = 6 and key is 33636 - 1 = 33635.
                int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5;
                long threadTime1 = SystemClock.currentThreadTimeMillis();
                char key = (char) (33636 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1));
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                objectBody.put(((String) out[0]).intern(), subject);
                // As in the one-to-one call, the flag key appears only when useCC is true.
                if (useCC) {
                    int offset1 = (android.os.Process.myPid() >> 22) + 2465;
                    int length1 = 62 - AndroidCharacter.getMirror('0');
                    char key1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    objectBody.put(((String) out1[0]).intern(), true);
                }
                return getSmileService().loginFaceOneToN(videoClassificationId, toRequestBody(objectBody)).map(ResponseParser::parseFaceLogin);
            } catch (JSONException e) {
                error = e;
            }
        }
        // getMinVolume() is 0.0, so offset stays 1078. indexOf("", '0', 0) is -1, making length
        // 39.
        float minVolume = AudioTrack.getMinVolume();
        int offset = 1078 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length = 38 - TextUtils.indexOf("", '0', 0);
        char key = (char) (TextUtils.indexOf("", "") + 10370);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        Timber.e(error, ((String) out[0]).intern());
        return null;
    }

    /**
     * Sends the file as the request body, with the media type parsed from the decoded string.
     * MediaType.parse returns null for a malformed value, which would leave the body without a
     * content type.
     */
    public final Single<ResponseBody> uploadVideo(String validationUrl, File content) {
        int i = 2 % 2;
        int next = branchState + 77;
        branchCounter = next % 128;
        int parity = next % 2;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 2445;
        // getGidForName("") returns -1 for an unknown name, so length is 9.
        int length = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        RequestBody body = RequestBody.create(
                content,
                MediaType.parse(((String) out[0]).intern())
        );
        Single<ResponseBody> single = getSmileService().uploadVideo(validationUrl, body);
        int after = branchState + 121;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String interviewId) {
        int i = 2 % 2;
        int next = branchCounter + 105;
        branchState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().generateVideoSelfieUrl(interviewId)
                .map(ResponseGenerateVideoSelfieUrl::parse);
        int after = branchCounter + 1;
        branchState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Builds the consent body from deviceId, type and consentAccepted. Unlike the login flags,
     * consentAccepted is always written, false included. A null deviceId or type drops its key,
     * because put removes null values. On a JSONException it logs and returns null, so callers
     * must null-check.
     */
    public final Observable<ResponseSuccess> addUserConsent(String interviewId, String deviceId, String type, boolean consentAccepted) {
        int i = 2 % 2;
        JSONObject objectBody = new JSONObject();
        Observable observable;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts from boot and is positive, so offset is 2480 - 1 = 2479.
            int offset = 2480 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int length = 5 - (android.os.Process.myPid() >> 22);
            char key = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            objectBody.put(((String) out[0]).intern(), deviceId);
            int offset1 = 2483 - TextUtils.indexOf("", '0', 0, 0);
            int length1 = 7 - Drawable.resolveOpacity(0, 0);
            char key1 = (char) (56697 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] out1 = new Object[1];
            decodeString(offset1, length1, key1, out1);
            objectBody.put(((String) out1[0]).intern(), type);
            int offset2 = 2491 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
            char key2 = (char) View.combineMeasuredStates(0, 0);
            Object[] out2 = new Object[1];
            decodeString(offset2, length2, key2, out2);
            objectBody.put(((String) out2[0]).intern(), consentAccepted);
            observable = getSmileService().addUserConsent(interviewId, toRequestBody(objectBody)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 2497 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length = ImageFormat.getBitsPerPixel(0) + 43;
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int next = branchCounter + 71;
        branchState = next % 128;
        if (next % 2 == 0) {
            int unreachable = 12 / 0;
        }
        return observable;
    }

    public final Observable<ResponseConsent> getConsent(String interviewId, String customerTransactionId, String type, String language) {
        int i = 2 % 2;
        int next = branchState + 45;
        branchCounter = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        if (parity != 0) {
            service.getConsent(interviewId, customerTransactionId, type, language).map(ResponseConsent::parse);
            throw null;
        }
        return service.getConsent(interviewId, customerTransactionId, type, language).map(ResponseConsent::parse);
    }

    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String interviewId, String sessionId) {
        int i = 2 % 2;
        int next = branchState + 87;
        branchCounter = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        Single single;
        if (parity != 0) {
            single = service.generateSessionRecordingUploadUrl(interviewId, sessionId)
                    .map(ResponseGenerateSessionRecordingUrl::parse);
            int unreachable = 73 / 0;
        } else {
            single = service.generateSessionRecordingUploadUrl(interviewId, sessionId)
                    .map(ResponseGenerateSessionRecordingUrl::parse);
        }
        return single;
    }

}
