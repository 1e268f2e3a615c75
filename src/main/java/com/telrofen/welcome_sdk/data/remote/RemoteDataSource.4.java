package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * RemoteDataSource provides functions for server calls.
 * JSON keys and log messages are stored encoded and decoded at runtime with decodeString.
 */
public class RemoteDataSource {

    // region Params
    // Counters that vary the control flow between calls.
    private static int branchSeed;
    /**
     * Both counters are only ever set to (other counter + constant) % 128, so from their initial 0
     * they stay within 0..127. The parity of these sums picks between branches further down.
     */
    private static int branchState;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService alternateSmileToOnboardService;
    private final VideoConferenceService alternateVideoConferenceService;
    private final boolean useAlternateServices;
    // endregion

    /**
     * Sends the device info. Arguments: data source, transaction id and four values to report.
     */
    private static Object sendDeviceInfoInternal(Object[] args) {
        // The args layout is fixed: [source, transactionID, four String values]. A wrong type or a
        // shorter array throws ClassCastException or ArrayIndexOutOfBoundsException, which escapes
        // because only JSONException is caught.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String transactionID = (String) args[1];
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        String fourthValue = (String) args[5];
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        Observable<ResponseDeviceFingerprint> response;
        try {
            // decodeString writes its result into decoded[0]. Each key gets a new one-element
            // array, so a key never picks up the result of an earlier call.
            Object[] decoded = new Object[1];
            // Platform calls given zero or empty input add nothing here. Color.blue(0) and
            // MeasureSpec.getMode(0) are 0, and any key repeat delay under 65536 ms shifted right
            // by 16 is also 0.
            decodeString(563 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 10,
                    (char) View.MeasureSpec.getMode(0), decoded);
            jsonBody.put(((String) decoded[0]).intern(), firstValue);

            decoded = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0, 0) + 574, (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) (MotionEvent.axisFromString("") + 1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), secondValue);

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decoded = new Object[1];
            decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 577,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 2,
                    (char) (26287 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), decoded);
            jsonBody.put(((String) decoded[0]).intern(), thirdValue);

            long uptimeMillis = SystemClock.uptimeMillis();
            decoded = new Object[1];
            decodeString(Color.red(0) + 579, (KeyEvent.getMaxKeyCode() >> 16) + 4,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), fourthValue);

            decoded = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 yields char
            // 0.
            decodeString(582 - TextUtils.indexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 12,
                    (char) (Color.rgb(0, 0, 0) + 16777216), decoded);
            // The device model and SDK level are sent alongside the four caller-supplied values.
            jsonBody.put(((String) decoded[0]).intern(), Build.MODEL);

            float minVolume = AudioTrack.getMinVolume();
            decoded = new Object[1];
            decodeString(594 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 9,
                    (char) (47629 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), decoded);
            jsonBody.put(((String) decoded[0]).intern(), Build.VERSION.SDK_INT);

            decoded = new Object[1];
            decodeString(602 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 10,
                    (char) View.getDefaultSize(0, 0), decoded);
            // Both the key and its value come from decodeString, so this entry is the same on
            // every call.
            String lastKey = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeString(613 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    6 - ExpandableListView.getPackedPositionType(0L),
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
            jsonBody.put(lastKey, ((String) decoded[0]).intern());
            // endregion

            response = source.getSmileToOnboardService()
                    .sendDeviceInfo(transactionID, toRequestBody(jsonBody))
                    .map(ResponseDeviceFingerprint::parseResponse);
        } catch (JSONException e) {
            // On JSONException the error is logged and null is returned in place of an Observable.
            // Callers must check for null before subscribing.
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] decoded = new Object[1];
            decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 618,
                    TextUtils.indexOf("", "", 0, 0) + 44, (char) Gravity.getAbsoluteGravity(0, 0), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // The counter is updated only on the success path, because the catch block returns before
        // reaching it.
        int next = branchState + 121;
        branchSeed = next % 128;
        return response;
    }

    /**
     * Requests decryption of the given data.
     */
    public final Observable<ResponseDecryptedData> getDecryptedData(String transactionID, String encryptedData) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        Observable<ResponseDecryptedData> response;
        try {
            // elapsedRealtimeNanos counts up from boot, so its sign term is 1 and the length
            // argument here is 9.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded = new Object[1];
            decodeString(663 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) TextUtils.getTrimmedLength(""), decoded);
            jsonBody.put(((String) decoded[0]).intern(), encryptedData);
            response = getSmileToOnboardService()
                    .decrypt(transactionID, toRequestBody(jsonBody))
                    .map(ResponseDecryptedData::parseResponse);
        } catch (JSONException e) {
            // As in the other methods, a failure to build the body yields null, not an error
            // Observable.
            Object[] decoded = new Object[1];
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 672, (ViewConfiguration.getScrollBarSize() >> 8) + 42,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        int next = branchSeed + 37;
        branchState = next % 128;
        return response;
    }

    /**
     * Requests the images of the given types.
     */
    public final Observable<ResponseGetImages> getImages(String transactionID, ImageType[] images, boolean justUploaded) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        JSONArray jsonImages = new JSONArray();
        try {
            // images must not be null; a null array throws NullPointerException, which is not
            // caught. Order is kept, and an empty array sends an empty JSON array. Values come
            // from Enum.name(), so renaming an ImageType constant changes what is sent.
            for (ImageType image : images) {
                int next = branchSeed + 41;
                branchState = next % 128;
                jsonImages.put(image.name());
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeString(714 - Color.red(0), 5 - TextUtils.indexOf("", '0'),
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), jsonImages);

            SmileToOnboardService service = getSmileToOnboardService();
            String requestMode;
            // justUploaded only selects the requestMode string, which is passed as the first
            // argument to getImages.
            if (!justUploaded) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                decoded = new Object[1];
                decodeString(744 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0, 0) + 15, (char) Gravity.getAbsoluteGravity(0, 0), decoded);
                requestMode = ((String) decoded[0]).intern();
            } else {
                int next = branchState + 73;
                branchSeed = next % 128;
                decoded = new Object[1];
                if (next % 2 != 0) {
                    decodeString(Color.rgb(0, 1, 0) - 16776496, 54 << ExpandableListView.getPackedPositionType(0L),
                            (char) (48339 / View.combineMeasuredStates(0, 1)), decoded);
                } else {
                    decodeString(-16776496 - Color.rgb(0, 0, 0), 25 - ExpandableListView.getPackedPositionType(0L),
                            (char) (View.combineMeasuredStates(0, 0) + 48339), decoded);
                }
                requestMode = ((String) decoded[0]).intern();
            }

            Observable<ResponseGetImages> response = service
                    .getImages(requestMode, transactionID, toRequestBody(jsonBody))
                    .map(ResponseGetImages::parse);
            // endregion
            int next = branchSeed + 25;
            branchState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return response;
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] decoded = new Object[1];
            decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 759,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35, (char) KeyEvent.getDeadChar(0, 0), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    /**
     * Sends a single interview event.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String transactionID, InterviewEvent interviewEvent) {
        int next = branchSeed + 101;
        branchState = next % 128;
        Observable<ResponseInterviewEventsSingle> response;
        // region Request
        try {
            // The event JSON is built inside the try. A JSONException from interviewEventToJson,
            // such as a null attribute key or a NaN number, therefore ends in the catch and a null
            // return.
            response = getSmileToOnboardService()
                    .addInterviewEvent(transactionID, toRequestBody(interviewEventToJson(interviewEvent)))
                    .map(ResponseInterviewEventsSingle::parseResponse);
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded = new Object[1];
            decodeString(794 - TextUtils.lastIndexOf("", '0', 0, 0), Color.green(0) + 43,
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        next = branchState + 109;
        branchSeed = next % 128;
        return response;
    }

    /**
     * Sends a list of interview events. Arguments: data source, transaction id and the events.
     */
    private static Object addInterviewEventsInternal(Object[] args) {
        // The args layout is [source, transactionID, List of InterviewEvent]. A null list throws
        // NullPointerException when iterated, and that is not caught.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String transactionID = (String) args[1];
        List<?> interviewEvents = (List<?>) args[2];
        JSONArray jsonArray = new JSONArray();
        try {
            // Each element is cast to InterviewEvent; any other type throws ClassCastException. An
            // empty list sends an empty JSON array.
            for (Object interviewEvent : interviewEvents) {
                int next = branchState + 113;
                branchSeed = next % 128;
                jsonArray.put(interviewEventToJson((InterviewEvent) interviewEvent));
                next = branchState + 91;
                branchSeed = next % 128;
            }
            // Only an HTTP status of exactly 200 counts as success, so other 2xx codes such as 204
            // give false. The response body is not read.
            return source.getSmileToOnboardService()
                    .addInterviewEvents(transactionID, toArrayRequestBody(jsonArray))
                    .map(response -> new ResponseSuccess(response.code() == 200));
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] decoded = new Object[1];
            decodeString(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44,
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37897),
                    decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    // region Helpers
    private static JSONObject interviewEventToJson(InterviewEvent interview) throws JSONException {
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        Object[] decoded = new Object[1];
        // The event type is always written, even when getEventType() returns null. org.json's put
        // with a null value removes the key instead of storing it.
        decodeString(882 - TextUtils.getTrimmedLength(""), 4 - TextUtils.getCapsMode("", 0, 0),
                (char) (25092 - (byte) KeyEvent.getModifierMetaStateMask()), decoded);
        jsonBody.put(((String) decoded[0]).intern(), interview.getEventType());

        // Optional fields are left out entirely when null rather than sent as JSON null.
        if (interview.getOrigin() != null) {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            decoded = new Object[1];
            decodeString(886 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    6 - (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1),
                    (char) (TextUtils.getOffsetBefore("", 0) + 36889), decoded);
            jsonBody.put(((String) decoded[0]).intern(), interview.getOrigin());
        }

        if (interview.getReference() != null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decoded = new Object[1];
            decodeString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 891,
                    6 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
            jsonBody.put(((String) decoded[0]).intern(), interview.getReference());
        }

        // Either branch only decodes the key; the payload is written under whichever key results.
        if (interview.getPayload() != null) {
            int next = branchState + 81;
            branchSeed = next % 128;
            decoded = new Object[1];
            if (next % 2 != 0) {
                float length = PointF.length(2.0F, 2.0F);
                decodeString(15239 >> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1),
                        13 >>> Drawable.resolveOpacity(1, 0),
                        (char) (TextUtils.lastIndexOf("", 'P', 0) * -1), decoded);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                decodeString(898 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        Drawable.resolveOpacity(0, 0) + 15,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), decoded);
            }
            jsonBody.put(((String) decoded[0]).intern(), interview.getPayload());
        }

        // The attributes object is always sent, as an empty object when the event has none.
        JSONObject attributes = new JSONObject();

        if (interview.getAttributes() != null) {
            int next = branchState + 25;
            branchSeed = next % 128;
            // Values are copied as-is. A null value drops that key, a null key throws
            // JSONException, and a NaN or infinite number also throws JSONException.
            for (Map.Entry<String, Object> attribute : interview.getAttributes().entrySet())
                attributes.put(attribute.getKey(), attribute.getValue());
        }

        // PointF.length(0, 0) is 0, so the sign term is 0 and the length argument is 7.
        float length = PointF.length(0.0F, 0.0F);
        long uptimeMillis = SystemClock.uptimeMillis();
        decoded = new Object[1];
        decodeString(913 - (ViewConfiguration.getEdgeSlop() >> 16),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), decoded);
        jsonBody.put(((String) decoded[0]).intern(), attributes);
        return jsonBody;
    }
    // endregion

    /**
     * Requests an upload URL for an external screen.
     */
    public final Observable<ResponseExternalScreenGenerateUploadUrl> generateExternalScreenUploadUrl(String transactionID, String presignedUrl) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        Observable<ResponseExternalScreenGenerateUploadUrl> response;
        try {
            // Color.alpha(0) and Color.argb(0, 0, 0, 0) are both 0, so the start and length
            // arguments here are 920 and 7.
            Object[] decoded = new Object[1];
            decodeString(Color.alpha(0) + 920, Color.argb(0, 0, 0, 0) + 7,
                    (char) (37028 - ExpandableListView.getPackedPositionGroup(0L)), decoded);
            jsonBody.put(((String) decoded[0]).intern(), presignedUrl);
            response = getSmileToOnboardService()
                    .generateExternalScreenUploadUrl(transactionID, toRequestBody(jsonBody))
                    .map(ResponseExternalScreenGenerateUploadUrl::parseResponse);
        } catch (JSONException e) {
            // getPackedPositionGroup(0L) is 0, so the start argument is 927.
            Object[] decoded = new Object[1];
            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 927, 43 - TextUtils.getOffsetBefore("", 0),
                    (char) (39772 - TextUtils.lastIndexOf("", '0')), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        int next = branchState + 101;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return response;
    }
}
