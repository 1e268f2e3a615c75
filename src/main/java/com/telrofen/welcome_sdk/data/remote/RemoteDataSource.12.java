package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds the JSON request bodies for the onboarding API, passes each one through encryptPayload,
 * and maps the raw ResponseBody into a response bean. On a JSONException, the builder methods log
 * the error and return null instead of an error stream, so callers must null-check the result.
 */
public class RemoteDataSource {

    // Counters driving opaque branch predicates
    private static int stateCounter;

    /**
     * Both counters are only ever assigned a sum modulo 128 of non-negative values, so they always
     * stay in 0..127.
     */
    private static int stateIndex;

    private final SmileToOnboardService smileToOnboardService;

    private final VideoConferenceService videoConferenceService;

    private final SmileToOnboardService secondarySmileToOnboardService;

    private final VideoConferenceService secondaryVideoConferenceService;

    public final Observable<ResponseSuccess> submitConsent(String str, boolean z, String str2) {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        Observable<ResponseSuccess> map;
        try {
            // Each decryptString call writes a decoded JSON key into decoded[0]
            int offset = KeyEvent.keyCodeFromString("") + 2539;
            int length = Gravity.getAbsoluteGravity(0, 0) + 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) (52745 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            // decryptString returns its result through decoded[0], never as a return value, so a
            // fresh one-slot array is needed for each key.
            decryptString(offset, length, seed, decoded);
            // The boolean consent flag goes into the inner object that becomes the single element
            // of the array.
            jSONObject2.put(((String) decoded[0]).intern(), z);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2546;
            int length2 = View.MeasureSpec.getMode(0) + 2;
            char seed2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decoded2 = new Object[1];
            decryptString(offset2, length2, seed2, decoded2);
            jSONObject2.put(((String) decoded2[0]).intern(), str2);
            jSONArray.put(jSONObject2);
            int offset3 = 2548 - MotionEvent.axisFromString("");
            int length3 = KeyEvent.getDeadChar(0, 0) + 8;
            char seed3 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3945);
            Object[] decoded3 = new Object[1];
            decryptString(offset3, length3, seed3, decoded3);
            // The body has the shape { key: [ { key: z, key: str2 } ] }, with all three keys
            // decoded above.
            jSONObject.put(((String) decoded3[0]).intern(), jSONArray);
            map = smileToOnboardApi().addConsent(str, encryptPayload(jSONObject)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2557 - (ViewConfiguration.getTouchSlop() >> 8);
            int length = 37 - View.resolveSize(0, 0);
            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3218);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            // Returning null here means the caller gets no Observable at all, not one that emits
            // an error.
            return null;
        }
        int step = stateIndex + 41;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    public final Single<ResponseSuccess> updateLivenessStat(String str, String str2, float f, float f2, float f3, float f4, FaceProcessingUtils.DetectionData detectionData, String str3, boolean z, float f5, SelfieScan.FaceAuthMode faceAuthMode) {
        int i = 2 % 2;
        int step = stateIndex + 83;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            // Here -1.0f fills the slot where insertLivenessStat passes its own first float,
            // because an update carries no value for that field.
            buildFaceJson(f3, f4, detectionData, str3, -1.0f, f, f2, faceAuthMode);
            throw null;
        }
        JSONObject buildFaceJson = buildFaceJson(f3, f4, detectionData, str3, -1.0f, f, f2, faceAuthMode);
        // If buildFaceJson yields null, no request is made and null is returned.
        if (buildFaceJson == null) {
            int step2 = stateIndex + 85;
            stateCounter = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 27 / 0;
            }
            return null;
        }
        // The extra score and the face image are attached only when z is set. Otherwise the update
        // carries just the fields from buildFaceJson.
        if (z) {
            try {
                int offset = 2594 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild(0, 0) is negative here, so length works out to 17 -
                // (-1) = 18. That is the same 18 that insertLivenessStat gets from getMirror('0')
                // - 30 = 48 - 30.
                int length = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decryptString(offset, length, seed, decoded);
                // The key offsets 2594 and 2612 match those in insertLivenessStat, so both calls
                // write the same two field names.
                buildFaceJson.put(((String) decoded[0]).intern(), f5);
                int offset2 = 2612 - ExpandableListView.getPackedPositionGroup(0L);
                int length2 = 11 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed2 = (char) (-1 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1));
                Object[] decoded2 = new Object[1];
                decryptString(offset2, length2, seed2, decoded2);
                // The image is sent inline as a Base64 string of detectionData.bitmap, so
                // detectionData must not be null when z is true.
                buildFaceJson.put(((String) decoded2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
            } catch (JSONException e) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 2624 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int length = 59 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] decoded = new Object[1];
                decryptString(offset, length, seed, decoded);
                Timber.e(e, ((String) decoded[0]).intern());
            }
        }
        return smileToOnboardApi().updateLivenessStat(str, str2, encryptPayload(buildFaceJson)).map(responseBody -> ResponseSuccess.parse(responseBody));
    }

    public final Observable<ResponseSuccess> insertLivenessStat(String str, float f, float f2, float f3, float f4, float f5, float f6, FaceProcessingUtils.DetectionData detectionData, String str2, String str3, SelfieScan.FaceAuthMode faceAuthMode) {
        int i = 2 % 2;
        JSONObject buildFaceJson = buildFaceJson(f5, f6, detectionData, str2, f, f3, f4, faceAuthMode);
        if (buildFaceJson == null) {
            int i2 = stateIndex + 77;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        try {
            int offset = 2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length = AndroidCharacter.getMirror('0') - 30;
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the seed is 0.
            char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            buildFaceJson.put(((String) decoded[0]).intern(), f2);
            int offset2 = 2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
            char seed2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decoded2 = new Object[1];
            decryptString(offset2, length2, seed2, decoded2);
            buildFaceJson.put(((String) decoded2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
            // The optional field is added only when str3 is non-null, so a null value leaves the
            // key out of the body entirely.
            if (str3 != null) {
                int i4 = stateCounter + 47;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                int offset3 = (android.os.Process.myPid() >> 22) + 2682;
                int length3 = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded3 = new Object[1];
                decryptString(offset3, length3, seed3, decoded3);
                buildFaceJson.put(((String) decoded3[0]).intern(), str3);
            }
            // The request is built inside the try block, so a JSONException in any put skips the
            // call and returns null.
            return smileToOnboardApi().insertLivenessStat(str, encryptPayload(buildFaceJson)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2688 - View.combineMeasuredStates(0, 0);
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 46;
            float minVolume = AudioTrack.getMinVolume();
            char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21071);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    public final Observable<ResponseBody> fetchBlocklistTemplates(String str) {
        Observable<ResponseBody> blocklistTemplates;
        int i = 2 % 2;
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            int offset = ExpandableListView.getPackedPositionChild(0L) + 2735;
            // Color.alpha(0) is 0, so this key has length 3.
            int length = 3 - Color.alpha(0);
            char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39493);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            String key = ((String) decoded[0]).intern();
            int offset2 = 2737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
            char seed2 = (char) (26674 - Color.green(0));
            Object[] decoded2 = new Object[1];
            decryptString(offset2, length2, seed2, decoded2);
            // The inner object holds one decoded key mapped to one decoded string value. Neither
            // comes from the caller.
            jSONObject2.put(key, ((String) decoded2[0]).intern());
            int offset3 = 2761 - TextUtils.indexOf("", "", 0, 0);
            int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            char seed3 = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] decoded3 = new Object[1];
            decryptString(offset3, length3, seed3, decoded3);
            jSONObject.put(((String) decoded3[0]).intern(), jSONObject2);
            // Paging from 0 with a size of Integer.MAX_VALUE asks for every template in a single
            // response.
            blocklistTemplates = smileToOnboardApi().getBlocklistTemplates(str, 0, Integer.MAX_VALUE, encryptPayload(jSONObject));
        } catch (JSONException e) {
            int offset = MotionEvent.axisFromString("") + 2765;
            int length = KeyEvent.normalizeMetaState(0) + 43;
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int i2 = stateCounter + 107;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return blocklistTemplates;
    }

    public final Observable<ResponseInitFaceAuth> initFaceAuth(String str) {
        int i = 2 % 2;
        Observable<ResponseInitFaceAuth> map;
        try {
            JSONObject jSONObject = new JSONObject();
            int offset = 2807 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            char seed = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            jSONObject.put(((String) decoded[0]).intern(), str);
            // The face-auth response is parsed by ResponseParser rather than by the bean itself.
            map = smileToOnboardApi().initFaceAuth(encryptPayload(jSONObject)).map(responseBody -> ResponseParser.parseInitFaceAuth(responseBody));
        } catch (JSONException e) {
            int offset = 2818 - KeyEvent.keyCodeFromString("");
            int length = Color.argb(0, 0, 0, 0) + 27;
            char seed = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            // Only the message is logged here, without the exception, so the stack trace of this
            // failure is not recorded.
            Timber.e(((String) decoded[0]).intern());
            return null;
        }
        int i2 = stateIndex + 125;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    /**
     * Static entry point that takes its arguments packed in an array: index 0 is the receiver
     * instance and index 1 is the request string. A wrong type at either index fails with a
     * ClassCastException.
     */
    private static Object processAntifraud(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i = 2 % 2;
        int i2 = stateIndex + 31;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // No request body is built here. The string goes straight to the service, and each emitted
        // body is parsed into a ResponseAntifraud.
        Observable observable = remoteDataSource.smileToOnboardApi().processAntifraud(str);
        if (i3 != 0) {
            observable.map((Function<ResponseBody, ResponseAntifraud>) ResponseAntifraud::parse);
            ((Object) null).hashCode();
            throw null;
        }
        Observable map = observable.map((Function<ResponseBody, ResponseAntifraud>) ResponseAntifraud::parse);
        int i4 = stateIndex + 121;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Same packed layout as processAntifraud: index 0 is the instance and index 1 is the request
     * string. The result is a Single, not an Observable.
     */
    private static Object fetchCustomConfig(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i = 2 % 2;
        int i2 = stateCounter + 47;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        Single map = remoteDataSource.smileToOnboardApi().getCustomConfig(str).map(responseBody -> ResponseParser.parseCustomConfig(responseBody));
        int i4 = stateIndex + 113;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Returns the raw ResponseBody unparsed, so the caller is responsible for reading and closing
     * it.
     */
    public final Single<ResponseBody> getPublicKey(String str) {
        int i = 2 % 2;
        int i2 = stateCounter + 17;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        Single<ResponseBody> publicKey = smileToOnboardApi().getPublicKey(str);
        int i4 = stateIndex + 107;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return publicKey;
    }

    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String str) {
        int i = 2 % 2;
        int i2 = stateIndex + 19;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each response body is parsed into a list of feature configs. An empty list is whatever
        // parseList yields for an empty payload.
        Observable<List<ResponseFeatureConfig>> map = smileToOnboardApi().getFeatureConfig(str).map(responseBody -> ResponseFeatureConfig.parseList(responseBody));
        int i4 = stateIndex + 59;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return map;
    }

    /**
     * Array layout: index 0 is the instance. Index 1 is passed to the service separately from the
     * body. Indexes 2 and 4 become top-level fields, and index 3 is nested one level down.
     */
    private static Object submitDynamicFormRequest(Object[] objArr) {
        Single<ResponseSuccess> map;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            // Drawable.resolveOpacity(0, 0) returns 0 for equal arguments, so this offset is 189,
            // apart from the 2800s used by the other keys in this method.
            int offset = Drawable.resolveOpacity(0, 0) + 189;
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            jSONObject.put(((String) decoded[0]).intern(), str4);
            int offset2 = 2845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length2 = 9 - TextUtils.indexOf("", '0', 0);
            char seed2 = (char) (37175 - TextUtils.indexOf("", '0', 0));
            Object[] decoded2 = new Object[1];
            decryptString(offset2, length2, seed2, decoded2);
            jSONObject.put(((String) decoded2[0]).intern(), str2);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset3 = 2855 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
            char seed3 = (char) (5186 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] decoded3 = new Object[1];
            decryptString(offset3, length3, seed3, decoded3);
            // str3 goes into the inner object, which is attached under the fourth key only after
            // its value has been put.
            jSONObject2.put(((String) decoded3[0]).intern(), str3);
            int offset4 = 2867 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
            char seed4 = (char) (8525 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] decoded4 = new Object[1];
            decryptString(offset4, length4, seed4, decoded4);
            jSONObject.put(((String) decoded4[0]).intern(), jSONObject2);
            // The body has the shape { key: str4, key: str2, key: { key: str3 } }, encrypted as a
            // whole before sending.
            map = remoteDataSource.smileToOnboardApi().submitDynamicForm(str, encryptPayload(jSONObject)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2880 - (KeyEvent.getMaxKeyCode() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char seed = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decryptString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int i2 = stateIndex + 55;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }
}
