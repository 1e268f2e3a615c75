package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Client-side adapter over the onboarding service. It builds the JSON request bodies for the EKYB
 * and EKYC checks, the manual ID check flag and document uploads, then maps each response body to
 * a response bean.
 */
public class RemoteDataSource {
    // Control-flow counters
    private static int sequenceSeed;
    /**
     * Both counters are static, so every instance shares them. Each update stores a sum reduced
     * mod 128, which keeps the stored value in 0..127 as long as the sum is non-negative.
     */
    private static int sequenceState;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final VideoConferenceService secondVideoConferenceService;
    private final boolean configFlag;

    public final Observable<ResponseSuccess> fetchCustomWatchlist(String str) {
        int i = 2 % 2;
        int next = sequenceSeed + 19;
        sequenceState = next % 128;
        int parity = next % 2;
        // ResponseSuccess.parse runs once for each body the service emits. An error signalled by
        // the service passes through map without reaching parse.
        Observable map = getSmileToOnboardService().processCustomWatchlist(str).map(ResponseSuccess::parse);
        int after = sequenceSeed + 77;
        sequenceState = after % 128;
        int afterParity = after % 2;
        return map;
    }

    /**
     * Arguments arrive packed as [0] the RemoteDataSource, [1] the String passed to the service,
     * [2] the EKYBForm. The caller must keep that order and those types, or the casts throw
     * ClassCastException.
     */
    private static Object processEkybChecks(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        EKYBForm eKYBForm = (EKYBForm) objArr[2];
        int i = 2 % 2;
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            // JSON keys and values are decoded at runtime
            int offset2 = TextUtils.lastIndexOf("", '0') + 1794;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The Android calls in these expressions only produce fixed numbers. For example,
            // lastIndexOf("", '0') is -1, so offset2 is 1793. elapsedRealtimeNanos is positive on
            // a running device, so the sign term is 1 and length2 is 7.
            int length2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            char key2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] objArr2 = new Object[1];
            decodeString(offset2, length2, key2, objArr2);
            // decodeString writes its result into slot 0 of the one-element array. Interning makes
            // repeated keys share one String instance.
            String listKey = ((String) objArr2[0]).intern();
            int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1800;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int length3 = 5 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char key3 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3965);
            Object[] objArr3 = new Object[1];
            decodeString(offset3, length3, key3, objArr3);
            List list = Collections.singletonList(((String) objArr3[0]).intern());
            // The first entry is a JSON array holding exactly one decoded string, not a plain
            // string value.
            jSONObject.putOpt(listKey, new JSONArray(list));
            int offset4 = 1803 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            char key4 = (char) (32639 - TextUtils.indexOf("", "", 0, 0));
            Object[] objArr4 = new Object[1];
            decodeString(offset4, length4, key4, objArr4);
            // putOpt skips the pair when the value is null, so a null form field is left out of
            // the body instead of being sent as JSON null.
            jSONObject.putOpt(((String) objArr4[0]).intern(), eKYBForm.getBusinessName());
            int offset5 = 1816 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int length5 = 7 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key5 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] objArr5 = new Object[1];
            decodeString(offset5, length5, key5, objArr5);
            jSONObject.putOpt(((String) objArr5[0]).intern(), eKYBForm.getHouseNumber());
            int offset6 = TextUtils.indexOf("", "", 0) + 1823;
            int length6 = 6 - Color.blue(0);
            char key6 = (char) (28313 - View.MeasureSpec.getMode(0));
            Object[] objArr6 = new Object[1];
            decodeString(offset6, length6, key6, objArr6);
            jSONObject.putOpt(((String) objArr6[0]).intern(), eKYBForm.getStreet());
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int offset7 = 1830 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
            float maxVolume = AudioTrack.getMaxVolume();
            char key7 = (char) (29631 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] objArr7 = new Object[1];
            decodeString(offset7, length7, key7, objArr7);
            jSONObject.putOpt(((String) objArr7[0]).intern(), eKYBForm.getAddressLine2());
            int offset8 = 1841 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length8 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char key8 = (char) Color.argb(0, 0, 0, 0);
            Object[] objArr8 = new Object[1];
            decodeString(offset8, length8, key8, objArr8);
            jSONObject.putOpt(((String) objArr8[0]).intern(), eKYBForm.getCountry());
            int offset9 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1848;
            int length9 = ExpandableListView.getPackedPositionChild(0L) + 5;
            char key9 = (char) Color.green(0);
            Object[] objArr9 = new Object[1];
            decodeString(offset9, length9, key9, objArr9);
            jSONObject.putOpt(((String) objArr9[0]).intern(), eKYBForm.getCity());
            int offset10 = 1456 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length10 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char key10 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] objArr10 = new Object[1];
            decodeString(offset10, length10, key10, objArr10);
            jSONObject.putOpt(((String) objArr10[0]).intern(), eKYBForm.getState());
            int offset11 = 1852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length11 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            char key11 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] objArr11 = new Object[1];
            decodeString(offset11, length11, key11, objArr11);
            jSONObject.putOpt(((String) objArr11[0]).intern(), eKYBForm.getZipCode());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset12 = 1862 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int length12 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
            float minVolume1 = AudioTrack.getMinVolume();
            char key12 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
            Object[] objArr12 = new Object[1];
            decodeString(offset12, length12, key12, objArr12);
            jSONObject.putOpt(((String) objArr12[0]).intern(), eKYBForm.getTaxId());
            // This method reaches the service through the field directly, while the instance
            // methods go through getSmileToOnboardService().
            observable = remoteDataSource.smileToOnboardService.processEKYBChecks(str, toRequestBody(jSONObject))
                    .map(ResponseEKYB::fromResponseBody);
        } catch (JSONException e) {
            int errorOffset = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int errorLength = 43 - TextUtils.indexOf("", "");
            char errorKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            // On a JSONException only the decoded message is logged, without the exception, and
            // null is returned instead of an Observable. Callers must null-check before
            // subscribing.
            Timber.e(((String) errorArr[0]).intern());
            return null;
        }
        int next = sequenceSeed + 79;
        sequenceState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseEKYC> submitEkycForm(String str, EKYCForm eKYCForm) {
        int i = 2 % 2;
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            // JSON keys and values are decoded at runtime
            int offset1 = 1793 - Color.red(0);
            int length1 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr1 = new Object[1];
            decodeString(offset1, length1, key1, objArr1);
            String listKey = ((String) objArr1[0]).intern();
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so offset2 is
            // -16775306 + 16777216 = 1910.
            int offset2 = -16775306 - Color.rgb(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key2 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32886);
            Object[] objArr2 = new Object[1];
            decodeString(offset2, length2, key2, objArr2);
            List list = Collections.singletonList(((String) objArr2[0]).intern());
            jSONObject.putOpt(listKey, new JSONArray(list));
            int offset3 = 1708 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length3 = KeyEvent.normalizeMetaState(0) + 9;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key3 = (char) (2832 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] objArr3 = new Object[1];
            decodeString(offset3, length3, key3, objArr3);
            jSONObject.putOpt(((String) objArr3[0]).intern(), eKYCForm.getFirstName());
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1716;
            int length4 = TextUtils.indexOf("", '0') + 8;
            char key4 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] objArr4 = new Object[1];
            decodeString(offset4, length4, key4, objArr4);
            jSONObject.putOpt(((String) objArr4[0]).intern(), eKYCForm.getSurName());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset5 = 1823 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length5 = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key5 = (char) (android.os.Process.getGidForName("") + 28314);
            Object[] objArr5 = new Object[1];
            decodeString(offset5, length5, key5, objArr5);
            jSONObject.putOpt(((String) objArr5[0]).intern(), eKYCForm.getStreet());
            int offset6 = 1816 - TextUtils.getOffsetBefore("", 0);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int length6 = 8 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            char key6 = (char) Color.green(0);
            Object[] objArr6 = new Object[1];
            decodeString(offset6, length6, key6, objArr6);
            jSONObject.putOpt(((String) objArr6[0]).intern(), eKYCForm.getHouseNumber());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1847;
            int length7 = View.getDefaultSize(0, 0) + 4;
            char key7 = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] objArr7 = new Object[1];
            decodeString(offset7, length7, key7, objArr7);
            jSONObject.putOpt(((String) objArr7[0]).intern(), eKYCForm.getCity());
            int offset8 = TextUtils.indexOf("", "", 0) + 1456;
            int length8 = 5 - View.getDefaultSize(0, 0);
            char key8 = (char) TextUtils.getOffsetBefore("", 0);
            Object[] objArr8 = new Object[1];
            decodeString(offset8, length8, key8, objArr8);
            jSONObject.putOpt(((String) objArr8[0]).intern(), eKYCForm.getState());
            int offset9 = View.combineMeasuredStates(0, 0) + 1852;
            int length9 = TextUtils.lastIndexOf("", '0', 0) + 11;
            char key9 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr9 = new Object[1];
            decodeString(offset9, length9, key9, objArr9);
            jSONObject.putOpt(((String) objArr9[0]).intern(), eKYCForm.getPostalCode());
            int offset10 = 1862 - TextUtils.getTrimmedLength("");
            int length10 = View.combineMeasuredStates(0, 0) + 5;
            char key10 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] objArr10 = new Object[1];
            decodeString(offset10, length10, key10, objArr10);
            jSONObject.putOpt(((String) objArr10[0]).intern(), eKYCForm.getTaxId());
            int offset11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1841;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This comparison is against -1, not 0, so a thread time of 0 still yields 1 and
            // length11 is 7.
            int length11 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
            char key11 = (char) KeyEvent.keyCodeFromString("");
            Object[] objArr11 = new Object[1];
            decodeString(offset11, length11, key11, objArr11);
            jSONObject.putOpt(((String) objArr11[0]).intern(), eKYCForm.getCountry());
            int offset12 = 485 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length12 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key12 = (char) (5488 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
            Object[] objArr12 = new Object[1];
            decodeString(offset12, length12, key12, objArr12);
            // Same putOpt rule as above: any EKYC field whose getter returns null is absent from
            // the request.
            jSONObject.putOpt(((String) objArr12[0]).intern(), eKYCForm.getEmail());
            int offset13 = View.resolveSize(0, 0) + 1913;
            int length13 = Color.alpha(0) + 11;
            char key13 = (char) (TextUtils.getTrimmedLength("") + 20634);
            Object[] objArr13 = new Object[1];
            decodeString(offset13, length13, key13, objArr13);
            jSONObject.putOpt(((String) objArr13[0]).intern(), eKYCForm.getDateOfBirth());
            int offset14 = ExpandableListView.getPackedPositionGroup(0L) + 1924;
            float maxVolume = AudioTrack.getMaxVolume();
            int length14 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            char key14 = (char) (43445 - View.MeasureSpec.getSize(0));
            Object[] objArr14 = new Object[1];
            decodeString(offset14, length14, key14, objArr14);
            jSONObject.putOpt(((String) objArr14[0]).intern(), eKYCForm.getNationality());
            observable = getSmileToOnboardService().processEKYCChecks(str, toRequestBody(jSONObject))
                    .map(ResponseEKYC::fromResponseBody);
        } catch (JSONException e) {
            int errorOffset = 1934 - (byte) KeyEvent.getModifierMetaStateMask();
            int errorLength = 43 - ExpandableListView.getPackedPositionType(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            char errorKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            Timber.e(((String) errorArr[0]).intern());
            // Same contract as the EKYB builder: a JSONException leads to a null return, and the
            // caller has to handle that.
            return null;
        }
        int next = sequenceSeed + 3;
        sequenceState = next % 128;
        int parity = next % 2;
        return observable;
    }

    public final Observable<ResponseSuccess> updateManualIdCheck(String str, boolean z) {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1978;
            int length = ExpandableListView.getPackedPositionType(0L) + 19;
            char key = (char) TextUtils.indexOf("", "");
            Object[] objArr = new Object[1];
            decodeString(offset, length, key, objArr);
            // put, unlike putOpt, always writes the pair, so the boolean is sent whether it is
            // true or false.
            jSONObject.put(((String) objArr[0]).intern(), z);
            observable = getSmileToOnboardService().setManualIdCheckNeeded(str, toRequestBody(jSONObject))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int errorOffset = 1998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int errorLength = ImageFormat.getBitsPerPixel(0) + 41;
            char errorKey = (char) (View.MeasureSpec.getSize(0) + 27258);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            // Unlike the form builders, this path passes the exception to Timber along with the
            // message.
            Timber.e(e, ((String) errorArr[0]).intern());
            return null;
        }
        int next = sequenceSeed + 53;
        sequenceState = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * Arguments arrive packed as [0] the RemoteDataSource, [1] the String passed to the service,
     * [2] the DocumentType, [3] the File, [4] the media type string, [5] the progress listener,
     * [6] a Number read with intValue(). Any Number subtype works for the last slot.
     */
    private static Object uploadDocument(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        DocumentType documentType = (DocumentType) objArr[2];
        File file = (File) objArr[3];
        String str2 = (String) objArr[4];
        UploadProgressRequestBody.UploadProgressListener uploadProgressListener = (UploadProgressRequestBody.UploadProgressListener) objArr[5];
        int intValue = ((Number) objArr[6]).intValue();
        int i = 2 % 2;
        int next = sequenceState + 91;
        sequenceSeed = next % 128;
        int parity = next % 2;
        // A null document type returns an already-completed ResponseSuccess(false). In that case
        // the file is never read and no request is built.
        if (documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        }
        // The raw file body is created before the mode check but is only sent on the
        // non-submit-only path. str2 serves both as the media type here and as the input to
        // getSubtypeString below.
        RequestBody create = RequestBody.create(file, MediaType.parse(str2));
        // The mode is read from the IncodeWelcome singleton on every call, so changing it affects
        // the next upload.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            // Submit-only mode sends the file content wrapped in a JSON body
            JSONObject jSONObject = new JSONObject();
            try {
                int offset = 1050 - Drawable.resolveOpacity(0, 0);
                int length = 11 - Drawable.resolveOpacity(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] objArr2 = new Object[1];
                decodeString(offset, length, key, objArr2);
                // In this mode the whole file goes through encodeFile and is stored under a single
                // decoded key.
                jSONObject.put(((String) objArr2[0]).intern(), encodeFile(file));
            } catch (JSONException e) {
                int errorOffset = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int errorLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char errorKey = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] errorArr = new Object[1];
                decodeString(errorOffset, errorLength, errorKey, errorArr);
                // After a JSONException here the method does not return. The request is still sent
                // with whatever the JSON object holds at that point.
                Timber.e(e, ((String) errorArr[0]).intern());
            }
            RequestBody requestBody = toRequestBody(jSONObject);
            // Both upload paths pass null as the fourth argument, forward intValue unchanged, and
            // wrap their body with withUploadProgress before sending.
            Observable observable = remoteDataSource.getSmileToOnboardService()
                    .addEncryptedDocument(str, documentType.getDocumentTypeString(), documentType.getSubtypeString(str2), null,
                            remoteDataSource.withUploadProgress(requestBody, uploadProgressListener), intValue)
                    .map(ResponseSuccess::parse);
            int after = sequenceState + 27;
            sequenceSeed = after % 128;
            int afterParity = after % 2;
            return observable;
        }
        // In the default mode the file is sent through addDocument as a body built straight from
        // the File with the given media type.
        return remoteDataSource.getSmileToOnboardService()
                .addDocument(str, documentType.getDocumentTypeString(), documentType.getSubtypeString(str2), null,
                        remoteDataSource.withUploadProgress(create, uploadProgressListener), intValue)
                .map(ResponseSuccess::parse);
    }

    public final Observable<ResponseSuccess> fetchAddressStatement(String str) {
        int i = 2 % 2;
        int next = sequenceState + 37;
        sequenceSeed = next % 128;
        int parity = next % 2;
        // The explicit Function cast fixes the map type as ResponseBody to ResponseSuccess, so
        // both branches produce an Observable of ResponseSuccess.
        Observable observable = getSmileToOnboardService().processAddressStatement(str);
        Observable map;
        if (parity != 0) {
            map = observable.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
            int trap = 69 / 0;
        } else {
            map = observable.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
        }
        return map;
    }
}
