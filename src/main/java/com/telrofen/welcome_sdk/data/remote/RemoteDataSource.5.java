package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Thin adapter over the remote API. Each method issues one call through getSmileToOnboardService()
 * and maps the raw ResponseBody to a typed bean with that bean's static parse method.
 */
public class RemoteDataSource {
    // Counters that drive the obfuscated control flow.
    private static int controlState;
    /**
     * Both counters are static, so every instance and every thread updates the same pair. Each
     * update stores a sum modulo 128, so once a counter is written from a non-negative value it
     * stays within 0..127.
     */
    private static int controlStep;
    /**
     * Every JSON field name, media type and log message in this class comes from decodeString,
     * which hands its result back through a fresh one-element out array that is then cast to
     * String and interned.
     */
    private static char[] charTable;
    private static long decodeKey;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceFallback;
    private final VideoConferenceService videoServiceFallback;
    private final boolean offlineEnabled;

    public final Observable<ResponseBody> uploadScreenshot(String sdeCode, File image) {
        int unused = 2 % 2;
        int next = controlStep + 55;
        controlState = next % 128;
        int parity = next % 2;
        // Each decodeString argument is a literal adjusted by a platform value. Shifting a
        // non-negative int below 65536 right by 16 gives 0, and the three-way sign expressions
        // give only -1, 0 or 1. Editing either the literal or the expression changes which string
        // comes back.
        int offset = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long threadTime = SystemClock.currentThreadTimeMillis();
        char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        // OkHttp reads the file when the body is written, not here, so the image must still exist
        // when the upload runs. MediaType.parse returns null for a malformed type, and the body
        // then carries no content type.
        RequestBody body = RequestBody.create(image, MediaType.parse(((String) out[0]).intern()));
        Observable<ResponseBody> observable = getSmileToOnboardService().uploadExternalScreenshot(sdeCode, body);
        int after = controlStep + 37;
        controlState = after % 128;
        if (after % 2 != 0) {
            int crash = 38 / 0;
        }
        return observable;
    }

    /**
     * Static entry point that takes its arguments by position: args[0] is the RemoteDataSource,
     * args[1] the session code, args[2] the event type and args[3] an image file. A shorter array
     * throws ArrayIndexOutOfBoundsException and a wrong element type throws ClassCastException
     * before any request is built.
     */
    private static Object reportEvent(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sdeCode = (String) args[1];
        String eventType = (String) args[2];
        File image = (File) args[3];
        int unused = 2 % 2;
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 980;
            int length = TextUtils.indexOf("", '0', 0) + 9;
            long elapsed = SystemClock.elapsedRealtime();
            char key = (char) (44636 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            // org.json removes a key whose value is null, so a null eventType sends {} instead of
            // a null field.
            jsonObject.put(((String) out[0]).intern(), eventType);
            // Only eventType goes into the request body. The image is never uploaded here; it is
            // only passed, with eventType, to ResponseEventReport.parse for each response.
            observable = source.getSmileToOnboardService().getEventReport(sdeCode, toRequestBody(jsonObject)).map(body -> {
                int unusedInner = 2 % 2;
                int next = controlState + 91;
                controlStep = next % 128;
                int parity = next % 2;
                ResponseEventReport report = ResponseEventReport.parse(body, eventType, image);
                int after = controlState + 109;
                controlStep = after % 128;
                int afterParity = after % 2;
                return report;
            });
        } catch (JSONException e) {
            int offset = 987 - ImageFormat.getBitsPerPixel(0);
            long uptime = SystemClock.uptimeMillis();
            int length = 41 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = controlStep + 21;
        controlState = after % 128;
        if (after % 2 != 0) {
            int crash = 0 / 0;
        }
        return observable;
    }

    /**
     * offline is forwarded unchanged to getQuestionAndAnswer together with id and templateId.
     */
    public final Observable<ResponseVideoSelfieQuestions> getVideoSelfieQuestions(String id, int templateId, boolean offline) {
        int unused = 2 % 2;
        int next = controlStep + 19;
        controlState = next % 128;
        int parity = next % 2;
        // If a parse method throws inside RxJava's map, subscribers receive the exception as
        // onError, so a malformed response surfaces there and not when this method is called.
        Observable observable = getSmileToOnboardService().getQuestionAndAnswer(id, templateId, offline)
                .map(ResponseVideoSelfieQuestions::parse);
        int after = controlState + 107;
        controlStep = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public final Observable<ResponseSignature> getEventsSignature(String id) {
        int unused = 2 % 2;
        int next = controlState + 91;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().getEventsSignature(id).map(ResponseSignature::parse);
        int after = controlState + 115;
        controlStep = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public final Observable<ResponseSuccess> verifyInterview(String id, String interviewCode) {
        int unused = 2 % 2;
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            int offset = KeyEvent.keyCodeFromString("") + 1037;
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            int length = 14 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
            char key = (char) (11759 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            // The body is a single-field object holding interviewCode; a null code is sent as {}.
            jsonObject.put(((String) out[0]).intern(), interviewCode);
            observable = getSmileToOnboardService().verifyInterviewCode(id, toRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 988 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = View.MeasureSpec.getSize(0) + 40;
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = controlStep + 3;
        controlState = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String id) {
        int unused = 2 % 2;
        int next = controlState + 47;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().generateInterviewCode(id)
                .map(ResponseGenerateInterviewCode::parse);
        int after = controlStep + 103;
        controlState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends a face verification request for the session.
     */
    public final Observable<ResponseVerifyFace> verifyFace(String sdeCode, String idProfilePortraitSide, String selfieSide) {
        int unused = 2 % 2;
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            // The body has three fields. The portrait side goes under the first decoded name, the
            // selfie side under the second, and a decoded constant under the third, so the caller
            // supplies only two of the three values.
            int firstOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1051;
            int firstLength = (android.os.Process.myTid() >> 22) + 11;
            char firstKey = (char) View.getDefaultSize(0, 0);
            Object[] firstOut = new Object[1];
            decodeString(firstOffset, firstLength, firstKey, firstOut);
            jsonObject.put(((String) firstOut[0]).intern(), idProfilePortraitSide);
            int secondOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 189;
            int secondLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char secondKey = (char) (android.os.Process.myTid() >> 22);
            Object[] secondOut = new Object[1];
            decodeString(secondOffset, secondLength, secondKey, secondOut);
            jsonObject.put(((String) secondOut[0]).intern(), selfieSide);
            int thirdOffset = 1061 - (android.os.Process.myTid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int thirdLength = 12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char thirdKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26132);
            Object[] thirdOut = new Object[1];
            decodeString(thirdOffset, thirdLength, thirdKey, thirdOut);
            // The third name is kept aside because its value needs its own decodeString call
            // before the put.
            String thirdName = ((String) thirdOut[0]).intern();
            int valueOffset = 1072 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int valueLength = 6 - (ViewConfiguration.getTapTimeout() >> 16);
            char valueKey = (char) (33635 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueOut);
            jsonObject.put(thirdName, ((String) valueOut[0]).intern());
            observable = getSmileToOnboardService().verifyFace(sdeCode, toRequestBody(jsonObject)).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1078;
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char key = (char) (View.MeasureSpec.getMode(0) + 10370);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = controlStep + 87;
        controlState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Fetches the flow configuration for the session.
     */
    public final Observable<ResponseFlowConfiguration> fetchFlowConfiguration(String id) {
        int unused = 2 % 2;
        int next = controlStep + 19;
        controlState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        Observable observable;
        if (parity != 0) {
            observable = service.fetchFlowConfiguration(id).map(ResponseFlowConfiguration::parse);
            int crash = 28 / 0;
        } else {
            observable = service.fetchFlowConfiguration(id).map(ResponseFlowConfiguration::parse);
        }
        return observable;
    }

    /**
     * Fetches the flow indexes for the session.
     *
     * @param id Session Id
     * @return {@link ResponseFlowIndexes}
     */
    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String id) {
        int unused = 2 % 2;
        int next = controlState + 67;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().fetchFlowIndexes(id).map(ResponseFlowIndexes::parse);
        int after = controlStep + 3;
        controlState = after % 128;
        if (after % 2 != 0) {
            int crash = 25 / 0;
        }
        return observable;
    }

    @Deprecated
    public final Observable<ResponseFetchAllFlows> fetchAllFlows(String id) {
        int unused = 2 % 2;
        int next = controlStep + 11;
        controlState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().fetchAllFlows(id);
        Observable mapped;
        if (parity != 0) {
            mapped = observable.map((Function<ResponseBody, ResponseFetchAllFlows>) ResponseFetchAllFlows::parse);
            int crash = 87 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseFetchAllFlows>) ResponseFetchAllFlows::parse);
        }
        return mapped;
    }

    @Deprecated
    public final Observable<Flow> fetchFlow(String id, String flowId) {
        int unused = 2 % 2;
        int next = controlStep + 29;
        controlState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().fetchFlow(id, flowId).map(Flow::parse);
        int after = controlState + 101;
        controlStep = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Fetches a list of available workflows.
     *
     * @param id                Session Id
     * @param limit             Limit
     * @param it                Offset
     * @param includeAttributes Attributes
     * @return the parsed list of {@link Workflow}
     */
    public final Observable<List<Workflow>> fetchWorkflows(String id, int limit, int it, String includeAttributes) {
        int unused = 2 % 2;
        // The body is shaped {outer: {first: includeAttributes, second: constant}}. limit and it
        // are passed to the service as separate arguments, not inside the JSON.
        JSONObject queryJson = new JSONObject();
        JSONObject filterJson = new JSONObject();
        Observable observable;
        try {
            int firstOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1117;
            float minVolume = AudioTrack.getMinVolume();
            int firstLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char firstKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] firstOut = new Object[1];
            decodeString(firstOffset, firstLength, firstKey, firstOut);
            // A null includeAttributes leaves out the first field, so the nested object holds only
            // the constant.
            filterJson.put(((String) firstOut[0]).intern(), includeAttributes);
            int secondOffset = Gravity.getAbsoluteGravity(0, 0) + 1123;
            int secondLength = Color.argb(0, 0, 0, 0) + 8;
            char secondKey = (char) (KeyEvent.keyCodeFromString("") + 34485);
            Object[] secondOut = new Object[1];
            decodeString(secondOffset, secondLength, secondKey, secondOut);
            String secondName = ((String) secondOut[0]).intern();
            int valueOffset = android.os.Process.getGidForName("") + 1132;
            int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            char valueKey = (char) (KeyEvent.keyCodeFromString("") + 26920);
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueOut);
            filterJson.put(secondName, ((String) valueOut[0]).intern());
            int outerOffset = (ViewConfiguration.getTapTimeout() >> 16) + 525;
            int outerLength = 4 - View.resolveSize(0, 0);
            char outerKey = (char) (63214 - MotionEvent.axisFromString(""));
            Object[] outerOut = new Object[1];
            decodeString(outerOffset, outerLength, outerKey, outerOut);
            // filterJson is complete before it is nested under the outer name.
            queryJson.put(((String) outerOut[0]).intern(), filterJson);
            observable = getSmileToOnboardService().fetchWorkflows(id, limit, it, toRequestBody(queryJson)).map(Workflow::parse);
        } catch (JSONException e) {
            int offset = 1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 31575);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = controlStep + 29;
        controlState = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * @param id The session ID.
     * @return A node for the root of the Workflow
     */
    public final Observable<ResponseWorkflowNode> getWorkflowRootNode(String id) {
        int unused = 2 % 2;
        int next = controlStep + 121;
        controlState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().getworkflowRootNode(id).map(ResponseWorkflowNode::parse);
        int after = controlState + 19;
        controlStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * @param id The session ID.
     * @return A node for the next step of the Workflow
     */
    public final Observable<ResponseWorkflowNode> processWorkflowNode(String id) {
        int unused = 2 % 2;
        int next = controlState + 23;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().processWorkflowNode(id);
        Observable mapped;
        if (parity == 0) {
            mapped = observable.map((Function<ResponseBody, ResponseWorkflowNode>) ResponseWorkflowNode::parse);
            int crash = 87 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseWorkflowNode>) ResponseWorkflowNode::parse);
        }
        int after = controlStep + 103;
        controlState = after % 128;
        int afterParity = after % 2;
        return mapped;
    }

    /**
     * Static entry point; only args[0], the RemoteDataSource, is read, and the request takes no
     * parameters.
     */
    private static Object getRegions(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        int unused = 2 % 2;
        int next = controlState + 87;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = source.getSmileToOnboardService().getRegions().map(ResponseRegions::parse);
        int after = controlStep + 41;
        controlState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseIdSummary> getIdSummary(String id) {
        int unused = 2 % 2;
        int next = controlStep + 65;
        controlState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().getIdSummary(id).map(ResponseIdSummary::parse);
        int after = controlStep + 111;
        controlState = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Both ids are forwarded unchanged. The outcome is whatever ResponseSuccess.parse reports for
     * the response.
     */
    public final Observable<ResponseSuccess> deleteUser(String id, String userId) {
        int unused = 2 % 2;
        int next = controlState + 71;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().deleteUser(id, userId).map(ResponseSuccess::parse);
        int after = controlStep + 107;
        controlState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Same contract as deleteUser, but the second argument is a customer id.
     */
    public final Observable<ResponseSuccess> deleteCustomer(String id, String customerId) {
        int unused = 2 % 2;
        int next = controlState + 27;
        controlStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileToOnboardService().deleteCustomer(id, customerId).map(ResponseSuccess::parse);
        int after = controlState + 57;
        controlStep = after % 128;
        int afterParity = after % 2;
        return observable;
    }
}
