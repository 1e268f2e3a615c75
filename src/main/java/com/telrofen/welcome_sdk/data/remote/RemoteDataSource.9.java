package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds JSON request bodies, sends them through the onboarding service and maps each raw response
 * to its bean. When a JSON step fails, the public methods log and return null instead of an
 * Observable, so callers must check for null before subscribing.
 */
public class RemoteDataSource {

    /**
     * Every update reduces this modulo 128, so after any assignment it holds a value from 0 to
     * 127.
     */
    private static int flowCounter;

    /**
     * Reduced modulo 128 like flowCounter, so it always ends in the range 0 to 127.
     */
    private static int flowState;

    private final SmileToOnboardService primaryOnboardService;

    private final SmileToOnboardService secondaryOnboardService;

    private final VideoConferenceService videoConferenceService;
    private final boolean serviceFlag;

    /**
     * This method has no JSON step, so it never returns null. The counter updates around the call
     * do not change what it returns.
     */
    public final Observable<ResponseMedicalDoc> fetchMedicalData(String token) {
        flowCounter = (flowState + 17) % 128;
        Observable<ResponseMedicalDoc> responseMedicalDocObservable = getOnboardService().fetchMedicalData(token).map(ResponseMedicalDoc::parse);
        flowState = (flowCounter + 125) % 128;
        return responseMedicalDocObservable;
    }

    public final Observable<ResponseGeolocation> sendGeolocation(String token, double latitude, double longitude, String addressField1, String addressField2, String addressField3, String addressField4, String addressField5, String addressField6, String addressField7, String addressField8, String addressField9) {
        JSONObject json = new JSONObject();
        Observable<ResponseGeolocation> responseGeolocationObservable;
        try {
            Object[] key = new Object[1];
            // Each key name is written by decodeString into slot 0 of a fresh one-element array.
            // The array is replaced before every call, so no key is ever read from a previous
            // call.
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 2037, View.resolveSize(0, 0) + 8, (char) Color.argb(0, 0, 0, 0), key);
            // put with a double throws JSONException when latitude is NaN or infinite. That leads
            // to the catch below and a null return.
            json.put(((String) key[0]).intern(), latitude);
            key = new Object[1];
            decodeString(2044 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 9, (char) (44028 - TextUtils.getOffsetAfter("", 0)), key);
            json.put(((String) key[0]).intern(), longitude);
            key = new Object[1];
            decodeString(2053 - TextUtils.lastIndexOf("", '0'), 13 - Color.argb(0, 0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 31145), key);
            // In org.json, putting a null value removes the key. Any address field passed as null
            // is left out of the body rather than sent as null.
            json.put(((String) key[0]).intern(), addressField1);
            key = new Object[1];
            decodeString(2067 - (ViewConfiguration.getLongPressTimeout() >> 16), 16 - Color.red(0), (char) (android.os.Process.myPid() >> 22), key);
            json.put(((String) key[0]).intern(), addressField2);
            key = new Object[1];
            decodeString(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 9 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), key);
            json.put(((String) key[0]).intern(), addressField3);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2091, 12 - Drawable.resolveOpacity(0, 0), (char) (51329 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), key);
            json.put(((String) key[0]).intern(), addressField4);
            key = new Object[1];
            decodeString(2103 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getSize(0) + 10, (char) (38084 - (ViewConfiguration.getTouchSlop() >> 8)), key);
            json.put(((String) key[0]).intern(), addressField5);
            key = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 2115, 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (android.os.Process.myTid() >> 22), key);
            json.put(((String) key[0]).intern(), addressField6);
            key = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 2127, TextUtils.indexOf("", '0', 0, 0) + 12, (char) (TextUtils.indexOf("", "", 0, 0) + 11358), key);
            json.put(((String) key[0]).intern(), addressField7);
            float minVolume = AudioTrack.getMinVolume();
            float friction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString(2138 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 11, (char) (40039 - View.MeasureSpec.getMode(0)), key);
            json.put(((String) key[0]).intern(), addressField8);
            float maxVolume = AudioTrack.getMaxVolume();
            key = new Object[1];
            decodeString(2150 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), key);
            json.put(((String) key[0]).intern(), addressField9);
            // The request is built only after all eleven keys are in place. A failure on any put
            // means nothing is sent.
            responseGeolocationObservable = getOnboardService().sendGeolocation(token, toRequestBody(json)).map(ResponseGeolocation::parseResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2161 - ImageFormat.getBitsPerPixel(0), 37 - KeyEvent.normalizeMetaState(0), (char) (ImageFormat.getBitsPerPixel(0) + 15069), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        flowState = (flowCounter + 101) % 128;
        return responseGeolocationObservable;
    }

    // args: [0] data source, [1] capture token, [2] whether a manual selfie check is needed
    private static Object setManualSelfieCheckNeeded(Object[] args) {
        // args must follow the layout above. A null in slot 2 fails on unboxing, and a wrong type
        // fails on a cast, both before any request is built.
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String captureToken = (String) args[1];
        boolean manualSelfieCheckNeeded = (Boolean) args[2];
        Observable<ResponseSuccess> result;

        JSONObject parameters = new JSONObject();

        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] key = new Object[1];
            decodeString(2199 - TextUtils.indexOf("", ""), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 22, (char) Color.argb(0, 0, 0, 0), key);
            parameters.put(((String) key[0]).intern(), manualSelfieCheckNeeded);
            // JSONObject.put with a boolean does not throw here. In practice the catch only covers
            // key handling.
            result = remoteDataSource.getOnboardService().setManualSelfieCheckNeeded(captureToken, toRequestBody(parameters))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeString(1997 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 40, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27257), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        int next = flowCounter + 37;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return result;
    }

    /**
     * alternate only chooses which of two mode strings is passed as the service's first argument.
     * The token always goes second.
     */
    public final Observable<ResponseOCRData> fetchOCRData(String token, boolean alternate) {
        flowState = (flowCounter + 107) % 128;
        SmileToOnboardService smileToOnboardService = getOnboardService();
        String mode;
        Object[] decoded = new Object[1];
        if (alternate) {
            long uptimeMillis = SystemClock.uptimeMillis();
            decodeString(2223 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), TextUtils.getTrimmedLength("") + 27, (char) (52494 - View.MeasureSpec.makeMeasureSpec(0, 0)), decoded);
            mode = ((String) decoded[0]).intern();
            flowCounter = (flowState + 125) % 128;
        } else {
            decodeString(2249 - Color.red(0), 17 - Color.alpha(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            mode = ((String) decoded[0]).intern();
        }
        // No JSON is built here, so unlike its neighbours this method has no null return path.
        return smileToOnboardService.fetchOCRData(mode, token).map(ResponseOCRData::parse);
    }

    public final Observable<ResponseAddFace> addFace(String token, String faceImage, Map<String, Float> metadata, CaptureType captureType) {
        Observable<ResponseAddFace> responseAddFaceObservable;
        try {
            JSONObject json = new JSONObject();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] key = new Object[1];
            decodeString(1050 - Color.blue(0), 11 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), key);
            json.put(((String) key[0]).intern(), faceImage);
            // With null metadata the key is left out entirely, not sent as an empty object.
            if (metadata != null) {
                // The map is converted into a nested object, so each Float value is sent as a JSON
                // number under its own key.
                JSONObject metadataJson = new JSONObject(metadata);
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] metadataKey = new Object[1];
                decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2265, 15 - TextUtils.indexOf("", ""), (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), metadataKey);
                json.putOpt(((String) metadataKey[0]).intern(), metadataJson);
            }
            responseAddFaceObservable = getOnboardService().addFace(token, toRequestBody(json), captureType).map(ResponseAddFace::parseResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0) + 1078, 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Drawable.resolveOpacity(0, 0) + 10370), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        flowState = (flowCounter + 111) % 128;
        return responseAddFaceObservable;
    }

    /**
     * The capture type is always VIDEO_SELFIE whatever the arguments. alternate only picks the
     * mode string sent with the request.
     */
    public final Observable<ResponseAddFace> addFaceVideoSelfie(String token, String faceImage, Map<String, Float> metadata, boolean alternate) {
        try {
            JSONObject json = new JSONObject();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] key = new Object[1];
            decodeString((android.os.Process.myPid() >> 22) + 1050, View.getDefaultSize(0, 0) + 11, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), key);
            json.put(((String) key[0]).intern(), faceImage);
            if (metadata != null) {
                JSONObject metadataJson = new JSONObject(metadata);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] metadataKey = new Object[1];
                decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2265, TextUtils.getCapsMode("", 0, 0) + 15, (char) (-1 - TextUtils.indexOf("", '0')), metadataKey);
                json.putOpt(((String) metadataKey[0]).intern(), metadataJson);
            }
            SmileToOnboardService service = getOnboardService();
            RequestBody body = toRequestBody(json);
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String mode;
            Object[] decoded = new Object[1];
            if (alternate) {
                flowCounter = (flowState + 83) % 128;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                decodeString(android.os.Process.getGidForName("") + 1073, 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (33635 - KeyEvent.keyCodeFromString("")), decoded);
                mode = ((String) decoded[0]).intern();
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decodeString(2281 - Color.blue(0), 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), decoded);
                mode = ((String) decoded[0]).intern();
                flowState = (flowCounter + 111) % 128;
            }
            // Returns from inside the try block, so a successful call performs no counter update
            // after building the request.
            return service.addFaceVideoSelfie(token, body, captureType, mode).map(ResponseAddFace::parseResponse);
        } catch (JSONException e) {
            float length = PointF.length(0.0F, 0.0F);
            Object[] message = new Object[1];
            decodeString(1078 - (ViewConfiguration.getPressedStateDuration() >> 16), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39, (char) (10369 - TextUtils.indexOf("", '0', 0)), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
    }

    public final Observable<ResponseCompareId> videoSelfieCompareFrontId(String token, String selfieData) {
        Observable<ResponseCompareId> responseCompareIdObservable;
        JSONObject json = new JSONObject();
        try {
            // In submit-only mode the selfie is encrypted and sent to a separate endpoint. The
            // plain field is never added to the body.
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                // The key is derived from the selfie data together with the secret, so each selfie
                // is encrypted under its own key. Any exception from this step ends in the general
                // catch below.
                String encryptedSelfie = SecurityUtils.encrypt(selfieData, SecurityUtils.deriveKey(selfieData, SecurityUtils.getSecret()));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] key = new Object[1];
                decodeString(1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (android.os.Process.myTid() >> 22) + 11, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), key);
                json.put(((String) key[0]).intern(), encryptedSelfie);
                // This early return skips the flowState update at the end of the method.
                return getOnboardService().encryptedVideoSelfieCompareFrontId(token, toRequestBody(json)).map(ResponseCompareId::parseResponse);
            }
            float minVolume = AudioTrack.getMinVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] key = new Object[1];
            decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050, 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) View.MeasureSpec.getMode(0), key);
            json.put(((String) key[0]).intern(), selfieData);
            responseCompareIdObservable = getOnboardService().videoSelfieCompareFrontId(token, toRequestBody(json)).map(ResponseCompareId::parseResponse);
        } catch (JSONException e) {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] message = new Object[1];
            decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1078, TextUtils.lastIndexOf("", '0', 0) + 40, (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 10370), message);
            Timber.e(e, ((String) message[0]).intern());
            flowCounter = (flowState + 49) % 128;
            return null;
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeString(1305 - (android.os.Process.myPid() >> 22), 22 - ExpandableListView.getPackedPositionType(0L), (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16)), message);
            Timber.e(e, ((String) message[0]).intern());
            flowCounter = (flowState + 49) % 128;
            return null;
        }
        // Reached only on the plain path, after the unencrypted request has been built.
        flowState = (flowCounter + 119) % 128;
        return responseCompareIdObservable;
    }

}
